package com.jalvifen.daysmatters.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateTimeUtils {

    /**
     * Type 0: the date with its weekday (the details screen); type 2: the date alone (the edit screen).
     */
    public static String longToString(long time, int type) {
        String pattern = type == 0 ? "yyyy-MM-dd EEEE" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * The share of a span already passed, in percent, from its total length and the time left.
     */
    public static float countPercent(long total, long residue) {
        return (total - residue) * 100f / total;
    }
}
