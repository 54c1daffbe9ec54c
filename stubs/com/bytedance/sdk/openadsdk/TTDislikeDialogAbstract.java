/*
 * Stand-in for the Pangle ad SDK's base of a custom dislike dialog (see TTAdSdk).
 */
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;

public abstract class TTDislikeDialogAbstract extends Dialog {

    public TTDislikeDialogAbstract(Context context) {
        super(context);
    }
}
