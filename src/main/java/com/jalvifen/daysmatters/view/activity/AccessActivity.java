/*
 * A blurred-background screen with a toolbar whose back icon closes it, which recolours that
 * toolbar and its top layout whenever a ColosMode event reaches the default EventBus. show starts
 * it from a BaseActivity and then has that launching activity call setBlurSrcAsync. Registration
 * with the bus is made inside getContentView, so subscription starts when the layout id is
 * requested.
 */
package com.jalvifen.daysmatters.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvifen.daysmatters.R;
import com.jalvifen.daysmatters.view.Evenbus.ColosMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccessActivity extends BlurActivity implements View.OnClickListener {

    public static void show(BaseActivity activity) {
        final Intent intent = new Intent(activity, AccessActivity.class);
        activity.startActivity(intent);
        activity.setBlurSrcAsync();
    }

    private LinearLayout lay_top;

    private TextView accid;

    private int color;

    @Subscribe
    public void onEvent(ColosMode event) {
        color = event.colors;
        mToolbar.setBackgroundColor(color);
        lay_top.setBackgroundColor(color);
    }

    @Override
    protected int getContentView() {
        // Registers as a side effect of supplying the layout id.
        EventBus.getDefault().register(this);
        return R.layout.activity_access;
    }

    @Override
    protected void onInitToolBar() {
        super.onInitToolBar();
        mToolbar.setNavigationIcon(R.mipmap.ic_action_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon does nothing but finish this screen.
                finish();
            }
        });
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        lay_top = findViewById(R.id.lay_top);
        accid = findViewById(R.id.accid);
        accid.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }
}
