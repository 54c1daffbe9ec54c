package com.jalvifen.daysmatters.view;

import android.content.Context;
import android.util.AttributeSet;

import com.jalvifen.daysmatters.TimerUpdateListener;

import cn.iwgang.countdownview.CountdownView;

/**
 * A countdown that also hands the remaining milliseconds to a TimerUpdateListener on each tick.
 */
public class TimerView extends CountdownView {
    private TimerUpdateListener timerUpdateListener;

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Null removes the listener.
     */
    public void setTimerUpdateListener(TimerUpdateListener listener) {
        timerUpdateListener = listener;
    }

    @Override
    public void updateShow(long ms) {
        super.updateShow(ms);
        if (timerUpdateListener != null) {
            timerUpdateListener.onUpdateView(ms);
        }
    }
}
