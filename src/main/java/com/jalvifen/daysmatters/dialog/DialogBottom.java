package com.jalvifen.daysmatters.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * A dialog at the bottom of the screen, in the size it is given.
 */
public class DialogBottom extends Dialog {
    protected Context mContext;
    protected SelectOptionListener mSelectOptionListener;
    private final int height;
    private final int width;

    public DialogBottom(int height, int width, Context context) {
        super(context);
        mContext = context;
        this.height = height;
        this.width = width;
    }

    /**
     * As wide as the screen.
     */
    public DialogBottom(int height, Context context) {
        this(height, ViewGroup.LayoutParams.MATCH_PARENT, context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After setContentView, which sizes a floating window to its content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(width, height);
    }

    public void setSelectOptionListener(SelectOptionListener listener) {
        mSelectOptionListener = listener;
    }

    /**
     * Handed in by whoever opens the dialog, for a subclass to tell of the option chosen.
     */
    public interface SelectOptionListener {
    }
}
