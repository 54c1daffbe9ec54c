/*
 * Converts dp to pixels by the display density, rounded: 10dp at density 1.5 gives 15.
 */
package com.jalvifen.daysmatters.util;

import android.content.Context;

/**
 * dp 与 px 的换算
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
