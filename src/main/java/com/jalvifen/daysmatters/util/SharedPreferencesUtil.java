package com.jalvifen.daysmatters.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 封装SharedPreferences的boolean数据读写
 */

public class SharedPreferencesUtil {
    /**
     * The one file that both methods below read and write.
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
        // commit() writes synchronously and blocks this thread. A null strData throws when it is
        // unboxed.
        SharedPreferences mSharedPreferences = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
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
        SharedPreferences sharePre = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
        return sharePre.getBoolean(strKey,strDefault);
    }
}
