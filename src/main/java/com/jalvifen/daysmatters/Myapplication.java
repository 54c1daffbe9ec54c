/*
 * Runs at process start: it keeps the application context for getAppContext and decides whether to
 * initialise the ad SDK. Initialisation happens when the FIRST_OPEN preference is false, when
 * first_open2 is true, or later when the string "STAR" is posted on the default EventBus, to which
 * this object stays subscribed.
 */
package com.jalvifen.daysmatters;

import android.app.Application;
import android.content.Context;

import com.jalvifen.daysmatters.chuansad.TTAdManagerHolder;
import com.jalvifen.daysmatters.util.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Myapplication extends Application {
    /**
     * Set in onCreate, so getAppContext returns null before that.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        //注册eventbus
        EventBus.getDefault().register(this);

        context = this;

        // FIRST_OPEN defaults to true and first_open2 to false, so a fresh install starts without
        // the SDK until one of them changes or "STAR" is posted.
        boolean first_open = SharedPreferencesUtil.getBoolean(context,SharedPreferencesUtil.FIRST_OPEN,true);
        if(!first_open){
            TTAdManagerHolder.init(this);
        }
        boolean first_open2 = SharedPreferencesUtil.getBoolean(context,"first_open2",false);
        if(first_open2){
            TTAdManagerHolder.init(this);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionFinish(String action) {
            if("STAR".equals(action)){
                TTAdManagerHolder.init(this);

            }


    }


    public static Context getAppContext() {


        return context;
    }
}
