/*
 * A blurred-background feedback screen whose toolbar back icon closes it, and which recolours the
 * toolbar and top layout on each ColosMode event from the default EventBus. onInit finds the views
 * and initv wires the submit button. Empty input shows a warning snackbar; otherwise a modal wait
 * dialog appears and, 9000 ms later, a thank-you snackbar is shown and that dialog dismissed. The
 * entered text is only checked for emptiness. mDialog is shared between the submit path, the
 * delayed runnable and onDestroy.
 */
package com.jalvifen.daysmatters.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvifen.daysmatters.R;
import com.jalvifen.daysmatters.view.Evenbus.ColosMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FallActivity extends BlurActivity implements View.OnClickListener {
    /**
     * Starts this screen, then has the launching activity call setBlurSrcAsync.
     */
    public static void show(BaseActivity activity) {
        final Intent intent = new Intent(activity, FallActivity.class);
        activity.startActivity(intent);
        activity.setBlurSrcAsync();
    }

    @Subscribe
    public void onEvent(ColosMode event) {
        // Keeps the posted colour and tints toolbar and lay_top; lay_top is assigned in onInit, so
        // an event must not arrive earlier.
        color = event.colors;
        mToolbar.setBackgroundColor(color);
        lay_top.setBackgroundColor(color);
    }

    private LinearLayout lay_top;
    private int color;

    @Override
    protected int getContentView() {
        // Subscribes to the default bus as a side effect of supplying the layout id.
        EventBus.getDefault().register(this);
        return R.layout.activity_fall;
    }

    @Override
    protected void onInitToolBar() {
        super.onInitToolBar();
        mToolbar.setNavigationIcon(R.mipmap.ic_action_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon only finishes the screen.
                finish();
            }
        });
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // Found before initv so a colour event after onInit can tint it.
        lay_top = findViewById(R.id.lay_top);
        initv();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        // A wait dialog left showing would outlive this screen, and its delayed dismiss would then
        // find it detached from the window manager; dismissed here, that later dismiss does nothing.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * background anchors every snackbar; fankui is the input checked on submit; mDialog holds the
     * latest wait dialog.
     */
    private RelativeLayout background;
    private EditText fankui;
    private Button btn_feedback;
    private MaterialDialog mDialog;

    /**
     * Called once from onInit; finds the three views and attaches the submit listener.
     */
    private void initv(){
        /*     找到布局中的控件     */
        background = findViewById(R.id.background);
        fankui = findViewById(R.id.fankui);
        btn_feedback = findViewById(R.id.btn_feedback);

        btn_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*     内容为空时提示     */
                if (fankui.getText().toString().isEmpty()) {
                    // The warning is anchored to the background layout; its action has an empty
                    // label and a listener that does nothing.
                    Snackbar.make(background, "您提交的内容不能为空！", Snackbar.LENGTH_SHORT)
                            .setAction("", new View.OnClickListener() {
                                @Override
                                public void onClick(final View v) {

                                }
                            })
                            .show();
                } else {
                        /*等待对话框*/
                    MaterialDialog.Builder builder= new MaterialDialog.Builder(FallActivity.this)
                            .title(R.string.please_wait)
                            .cancelable(false)
                            .progress(true,0);
                    // cancelable(false) stops back-press and outside taps closing it, and
                    // progress(true, 0) makes it an indeterminate spinner, so only the delayed
                    // dismiss or onDestroy closes it.
                    builder.backgroundColor(getResources().getColor(R.color.lusebb));
                    // Kept in a field, not a local, so the delayed runnable and onDestroy reach
                    // the same dialog; each submit replaces it.
                    mDialog = builder.build();
                    mDialog.show();
                        /*等待时长*/
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs 9000 ms (9 s) after the tap on the main thread, since the
                            // Handler was created inside a click callback and takes that thread's
                            // looper.
                            final Snackbar snackbar = Snackbar.make(background, "感谢您宝贵的意见，已经提交成功！", Snackbar.LENGTH_SHORT);
                            View mView = snackbar.getView();
                            // The snackbar body takes luse while its action text takes lusebb, the
                            // same colour as the wait dialog background.
                            mView.setBackgroundColor(getResources().getColor(R.color.luse));
                            snackbar.setActionTextColor(getResources().getColor(R.color.lusebb));
                            // Tapping this action closes the snackbar; its listener adds nothing
                            // more.
                            snackbar.setAction("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(final View v) {

                                }

                            }).show();
                            // The thank-you snackbar is shown first, so it appears as the spinner
                            // goes away.
                            mDialog.dismiss();
                        }
                    }, 9000);
                }
            }
        });
    }

}
