/*
 * Stand-in for the Pangle ad SDK's express ad (see TTAdSdk): its view is a plain placeholder, one
 * solid-coloured block of the slot's size, handed over by render(). No video, no download.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;

public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot adSlot;
    private ExpressAdInteractionListener interactionListener;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
    }

    public void setSlideIntervalTime(int intervalTime) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void render() {
        float density = context.getResources().getDisplayMetrics().density;
        View view = new View(context);
        view.setBackgroundColor(Color.rgb(255, 193, 7));
        view.setLayoutParams(new ViewGroup.LayoutParams(
                Math.round(adSlot.expressWidth * density), Math.round(adSlot.expressHeight * density)));
        // Calls back inside render, and only with onRenderSuccess; the real SDK renders
        // asynchronously and can report onRenderFail.
        if (interactionListener != null) {
            interactionListener.onRenderSuccess(view, adSlot.expressWidth, adSlot.expressHeight);
        }
    }

    /** Releases the listener; a destroyed ad hands over no view. */
    public void destroy() {
        interactionListener = null;
    }

    /**
     * Fixed at the browser type here; the real SDK reports each ad's own interaction type, which
     * may be a download.
     */
    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public DislikeInfo getDislikeInfo() {
        return new DislikeInfo(Collections.<FilterWord>emptyList(), null);
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
