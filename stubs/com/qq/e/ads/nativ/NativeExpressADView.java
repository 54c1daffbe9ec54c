/*
 * Stand-in for the Tencent ad SDK's express ad view (see NativeExpressAD): a plain placeholder, one
 * solid-coloured block of the ad's size, an image ad with no video.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    /** Pattern type of an image ad; 2 is a video ad. */
    static final int PATTERN_IMAGE = 1;

    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, ADSize adSize, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        float density = context.getResources().getDisplayMetrics().density;
        setBackgroundColor(Color.rgb(41, 182, 246));
        setLayoutParams(new ViewGroup.LayoutParams(
                Math.round(adSize.width * density), Math.round(adSize.height * density)));
    }

    public AdData getBoundData() {
        return new AdData(PATTERN_IMAGE);
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
    }

    public void render() {
        listener.onRenderSuccess(this);
    }

    public void destroy() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public static class AdData {
        private final int adPatternType;

        AdData(int adPatternType) {
            this.adPatternType = adPatternType;
        }

        public int getAdPatternType() {
            return adPatternType;
        }
    }
}
