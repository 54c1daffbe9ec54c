package com.jalvifen.daysmatters.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 封装SharedPreferences的boolean数据读写
 */

public class SharedPreferencesUtil {
    /**
     * This holds the same name as the literal used in both methods below, so all reads and writes
     * go to one file.
     */
    private static final String spFileName = "welcomePage";

    public static final String FIRST_OPEN = "first_open";

    /**
     * 保存boolean数据方法
     * @param context 上下文环境
     * @param strKey 存储节点名称
     * @param strData 存储节点的数据
     */
    public static void putBoolean(Context context,String strKey,Boolean strData){
        // Mode 0 is MODE_PRIVATE. commit() writes synchronously and blocks this thread. A null
        // strData throws when it is unboxed.
        SharedPreferences mSharedPreferences = context.getSharedPreferences("welcomePage", 0);
        SharedPreferences.Editor editor = mSharedPreferences.edit();//获取编辑器
        editor.putBoolean(strKey,strData);
        editor.commit();
    }

    /**
     * 获取xml文件里boolean类型
     * @param context 上下文环境
     * @param strKey 存储节点名称
     * @param strDefault 默认值
     */
    public static Boolean getBoolean(Context context,String strKey,Boolean strDefault){
        // A null strDefault throws NullPointerException when it is unboxed to the primitive
        // parameter.
        SharedPreferences sharePre = context.getSharedPreferences("welcomePage", 0);
        Boolean result = sharePre.getBoolean(strKey,strDefault);
        return result;
    }
}
