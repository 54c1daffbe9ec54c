/*
 * Screens whose window background is a blurred snapshot of the screen that opened them. The bitmap
 * arrives as a sticky EventBus event, posted from a background thread by
 * BaseActivity.setBlurSrcAsync().
 */
package com.jalvifen.daysmatters.view.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A screen over a blurred snapshot of the screen that opened it (BaseActivity.setBlurSrcAsync()).
 */
public abstract class BlurActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Sticky delivery hands over the bitmap whether it was posted before or after registration;
     * MAIN mode lets the window be changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onBlurSrc(Bitmap blurSrc) {
        // Removed so a later screen does not receive this stale snapshot.
        EventBus.getDefault().removeStickyEvent(blurSrc);
        getWindow().setBackgroundDrawable(new BitmapDrawable(getResources(), blurSrc));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
