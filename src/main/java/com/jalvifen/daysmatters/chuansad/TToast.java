/*
 * Shows the given text in a short toast.
 */
package com.jalvifen.daysmatters.chuansad;

import android.content.Context;
import android.widget.Toast;

/**
 * 广告提示
 */
public class TToast {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
