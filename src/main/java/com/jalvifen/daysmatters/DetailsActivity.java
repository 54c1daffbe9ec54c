/*
 * Shows one event's countdown on a detail screen and loads a single banner ad below it.
 * onCreateView inflates the layout and makes the status bar transparent. onActivityCreated then
 * reads the arguments (view model, event id, list position), binds the views and picks a display
 * from the event's state, and finally creates the ad loader and requests a banner. Durable events
 * move through waiting, ongoing, gone and completed, advancing when a countdown ends and saving
 * each new state through the view model; other events only compare their end date with now.
 * onDestroyView stops the timer and destroys the loaded ad.
 */
package com.jalvifen.daysmatters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalvifen.daysmatters.chuansad.DislikeDialog;
import com.jalvifen.daysmatters.chuansad.TTAdManagerHolder;
import com.jalvifen.daysmatters.chuansad.TToast;
import com.jalvifen.daysmatters.data.Event;
import com.jalvifen.daysmatters.events.EventsViewModel;
import com.jalvifen.daysmatters.util.DateTimeUtils;
import com.jalvifen.daysmatters.view.TimerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles its own button clicks through onClick, but the listener is attached in iniview only when
 * a view model was supplied.
 */
public  class DetailsActivity extends Fragment implements View.OnClickListener {
    /**
     * Argument keys read in loadData: EVENT_Id holds the id forwarded to the edit screen,
     * M_VIEWMODEL the view model and POSTION_Clike_id the index into its event list.
     */
    public static final String EVENT_Id = "EVENT_Id";
    public static final String M_VIEWMODEL = "M_VIEWMODEL";

    public static final String POSTION_Clike_id = "POSTION_Clike_id";

    private TimerView mTimer;
    private TextView mTimerState;
    private TextView mPercent;
    private TextView mTitle;
    private TextView mDueDate;
    private ImageButton btn_back;
    private ImageButton btn_edit;
    List<Event> mEvents;
    private String postion="";
    /**
     * Index into mViewModel.getEvents(); stays 0 when no arguments are given.
     */
    private int posti=0;
    /**
     * Forwarded unchanged as EDIT_EVENT_ID when the edit button is pressed.
     */
    private String eventid="";
    private EventsViewModel mViewModel;
    public static final String EXTRA_HAS_OPEN_TYPE_TIPS = "EXTRA_HAS_OPEN_TYPE_TIPS";
    /**
     * Root inflated in onCreateView; every findViewById in this class goes through it, so it must
     * be set before onActivityCreated runs.
     */
    View view;
    /**
     * Hosting activity, captured in onCreateView and used to create the ad loader and the custom
     * dislike dialog.
     */
    private Context context;
    private FrameLayout bannerContainer;

    //穿山甲广告
    private TTAdNative mTTAdNative;

    /**
     * Banner from the last successful load; it is rendered right after loading and destroyed in
     * onDestroyView.
     */
    private TTNativeExpressAd mTTAd;
    /**
     * Set to true on the first download-progress callback and not reset in this class.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Time the banner arrived, so the render success and failure logs report elapsed milliseconds.
     */
    private long startTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent view, so the fragment machinery attaches the returned root
        // itself.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_detailsitem_event, null);

        context=getActivity();
        // setStatusBarColor needs API 21, so on older devices the status bar keeps its default
        // look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            // 两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // These calls change the hosting activity's window, so the transparent bar stays after
            // this screen is left.
            window.setStatusBarColor(Color.TRANSPARENT);
        }


        return  view;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: loadData must fill mViewModel and posti before iniview reads them, and
        // initTTSDKConfig must create mTTAdNative before initViewBanner uses it.
        loadData();
        iniview();
        initTTSDKConfig();
        initViewBanner();
    }

    /**
     * Requests one 600 by 55 banner for a fixed slot id, to be placed in the banner container.
     */
    private void initViewBanner(){
        bannerContainer = view.findViewById(R.id.banner);
        loadExpressAd("951387731",600,55);
    }
    /**
     * Rendering is asynchronous: the view reaches the container only in onRenderSuccess. The
     * method does nothing before an ad has loaded.
     */
    private void clikebanner(){
        if (mTTAd != null) {
            mTTAd.render();
        }

    }

    /**
     * Creates the ad loader for the hosting activity from the shared manager. It must run before
     * loadExpressAd, which calls mTTAdNative.
     */
    private void initTTSDKConfig() {
        //step1:获取TTAdManager对象
        TTAdManager ttAdManager= TTAdManagerHolder.get();
        //step2:创建TTAdNative对象
        mTTAdNative= ttAdManager.createAdNative(context);
    }
    /**
     * Clears any previous banner, then asks for exactly one ad of the given size; the result
     * arrives later in the listener below.
     */
    private void loadExpressAd(String adid, int width, int height) {
        bannerContainer.removeAllViews();
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder().setCodeId(adid)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .build();

        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {

                // On a load error the container is left empty, not showing a stale banner.
                bannerContainer.removeAllViews();

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result is ignored, so mTTAd keeps its previous value.
                if (ads == null || ads.size() == 0) {
                    return;
                }


                mTTAd = ads.get(0);
                // Slide interval of 30 * 1000 = 30000 milliseconds.
                mTTAd.setSlideIntervalTime(30*1000);
                // Listeners are bound before render is called, so the render callbacks are not
                // missed.
                bindAdListener(mTTAd);
                startTime = System.currentTimeMillis();
                 clikebanner();
            }
        });

    }
    //与广告绑定
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {



            }

            @Override
            public void onAdShow(View view, int type) {



            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView","render fail:"+(System.currentTimeMillis() - startTime));

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clears the container before adding the freshly rendered view, so it holds one
                // banner after each successful render.
                bannerContainer.removeAllViews();
                Log.e("ExpressView","render suc:"+(System.currentTimeMillis() - startTime));
                //返回view的宽高 单位 dp
                bannerContainer.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false);
        // Download callbacks matter only for ads whose interaction type is download; any other
        // type returns here.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;



        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {



            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Only the first progress callback changes the flag; later ones leave it as it is.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;



                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {



            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {



            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {



            }

            @Override
            public void onInstalled(String fileName, String appName) {



            }
        });
    }
    //dislike设置
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // bindAdListener always passes false, so in practice the default-template callback further
        // down is installed.
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // With no filter words there is nothing to offer, so no dislike dialog is attached at
            // all.
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(context, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //用户选择不喜欢原因后，移除广告展示



                    bannerContainer.removeAllViews();


                }
            });

            dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                @Override
                public void onClick(PersonalizationPrompt personalizationPrompt) {



                }
            });
            // Returns so that the default dislike callback is not installed as well.
            ad.setDislikeDialog(dislikeDialog);
            return;



        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(getActivity(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {



            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {


                // Whatever reason the user picks, the banner is removed. When enforce is set, the
                // SDK has already closed the view, and a toast reports it.
                bannerContainer.removeAllViews();

                if (enforce) {
                    TToast.show(getActivity(), "模版Banner 穿山甲sdk强制将view关闭了");
                }
            }

            @Override
            public void onCancel() {



                TToast.show(getActivity(), "点击取消 ");
            }
        });
    }


    /**
     * With missing or empty arguments the defaults remain: a null view model, an empty id and
     * index 0. The M_VIEWMODEL value is cast, so the caller must store an EventsViewModel there.
     */
    private void loadData() {
        if(getArguments()!=null && !getArguments().isEmpty()){
            Bundle args= getArguments();
            mViewModel=  (EventsViewModel) args.getSerializable(M_VIEWMODEL);
            eventid =args.getString(EVENT_Id);
            posti=args.getInt(POSTION_Clike_id);
        }
    }

    private void iniview() {
        mEvents = new ArrayList<>();
        mTimer = view.findViewById(R.id.event_timer);
        mTimerState = view.findViewById(R.id.event_timer_state);
        mPercent = view.findViewById(R.id.event_percent);
        mTitle = view.findViewById(R.id.event_title);
        mDueDate = view.findViewById(R.id.event_due_date);
        btn_back = view.findViewById(R.id.btn_back);
        btn_edit = view.findViewById(R.id.btn_edit);
        // Without a view model, the views are found but left unfilled, and neither button gets a
        // click listener.
        if(mViewModel==null) return ;
        // posti must be a valid index into the event list, or get throws; for example, 0 shows the
        // first event.
        Event mEvent =mViewModel.getEvents().get(posti);
        mTitle.setText("距"+mEvent.getTitle()+"还有");
        mDueDate.setText(DateTimeUtils.longToString(mEvent.getEndDate(), 0));
        // Durable events have both a start and an end and go through refreshState; other events
        // only compare their end date with now.
        if (mEvent.isDurableEvent()) {
            refreshState(mEvent, mEvent.getState());
        } else {
            refreshNormal(mEvent, mEvent.getState());
        }
        btn_back.setOnClickListener(this);
        btn_edit.setOnClickListener(this);
    }

    private void refreshNormal(final Event mEvent, int state) {
        // 3: completed
        if (state == 3) {
            // State 3 stops the timer and strikes through the title, whatever the dates are.
            onCompleted(mEvent);
        } else {
            // Undoes the completed styling (strike-through, padding) in case these views were
            // drawn that way before.
            activeEvent();
            // Example: an end date two hours ahead gives a diff of 7,200,000 ms, which is counted
            // on the teal theme. An end date one hour past gives a negative diff, so the timer
            // starts at 3,600,000 ms on the red theme.
            long diff = mEvent.getEndDate() - System.currentTimeMillis();
            if (diff <= 0) {
                // Passed.
                mTimer.start(System.currentTimeMillis() - mEvent.getEndDate());
                toRedTheme();
                mTimerState.setText(R.string.timer_state_passed);
            } else {
                mTimer.start(mEvent.getEndDate() - System.currentTimeMillis());
                // To start.
                toTealTheme();
                mTimerState.setText(R.string.timer_state_to_reach);
            }
        }
    }

    private void onCompleted(Event mEvent) {
        mTitle.setTextColor(getResources().getColor(R.color.black_negative));
        mTitle.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        mDueDate.setTextColor(getResources().getColor(R.color.teal_600));
        // A non-zero priority reserves 56 pixels of right padding on the due date.
        if (mEvent.getPriority() != 0) {
            mDueDate.setPadding(0, 0, 56, 0);
        } else {
            mDueDate.setPadding(0, 0, 0, 0);
        }


        mTimer.stop();
    }

    private void activeEvent() {

        // Replaces every paint flag, which clears the strike-through set in onCompleted but keeps
        // anti-aliasing.
        mTitle.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        mDueDate.setPadding(0, 0, 0, 0);
    }

    /**
     * Passed-date theme: minutes and seconds are hidden from the timer display.
     */
    private void toRedTheme() {
        mTitle.setTextColor(getResources().getColor(R.color.white));

        mDueDate.setTextColor(getResources().getColor(R.color.yellow_300));

        mTimerState.setTextColor(getResources().getColor(R.color.white_secondary));

        DynamicConfig.Builder builder = new DynamicConfig.Builder();
        builder.setTimeTextColor(getResources().getColor(R.color.white_secondary))
                .setSuffixTextColor(getResources().getColor(R.color.white_secondary))
                .setShowSecond(false).setShowMinute(false);
        mTimer.dynamicShow(builder.build());
        // Clearing the update listener stops an earlier ongoing-state listener from rewriting
        // mPercent.
        mTimer.setTimerUpdateListener(null);
    }

    /**
     * Same colours as the red theme, but minutes and seconds are shown; the update listener is
     * left as it is.
     */
    private void toTealTheme() {
        mTitle.setTextColor(getResources().getColor(R.color.white));
        mDueDate.setTextColor(getResources().getColor(R.color.yellow_300));
        mTimerState.setTextColor(getResources().getColor(R.color.white_secondary));
        DynamicConfig.Builder builder = new DynamicConfig.Builder();
        builder.setTimeTextColor(getResources().getColor(R.color.white_secondary))
                .setSuffixTextColor(getResources().getColor(R.color.white_secondary))
                .setShowSecond(true).setShowMinute(true);
        mTimer.dynamicShow(builder.build());



    }

    // States: 0 gone, 1 ongoing, 2 waiting, 3 completed
    private void refreshState(Event mEvent, int state) {
        // Waiting becomes ongoing once the start date is reached, and ongoing becomes gone once
        // the end date is reached. Each change is saved through the view model before redisplay.
        // Any state other than 0 to 3 leaves the views as iniview bound them.
        switch (state) {
            case 2:
                // Example: a start 90 seconds away gives 90000 and a countdown to the start. A
                // start already past saves state 1 and re-enters with state 1 to check the end
                // date.
                long timeRemaining = mEvent.getStartDate() - System.currentTimeMillis();
                if (timeRemaining <= 0) {
                    // Time to start the event.
                    mViewModel.updateEventState(mEvent, 1);
                    // The recursion goes only one level deep, because the state 1 branch never
                    // calls refreshState.
                    refreshState(mEvent, 1);
                } else {
                    onStateWaiting(mEvent, timeRemaining);
                }
                break;
            case 1:
                timeRemaining = mEvent.getEndDate() - System.currentTimeMillis();
                if (timeRemaining <= 0) {
                    // Time to end the event.
                    mViewModel.updateEventState(mEvent, 0);
                    onStateGone(mEvent);
                } else {
                    timeRemaining = mEvent.getEndDate() - System.currentTimeMillis();
                    // The full span from start to end, later used to turn the remaining time into
                    // a percentage.
                    long totalTime = mEvent.getEndDate() - mEvent.getStartDate();
                    onStateOngoing(mEvent, timeRemaining, totalTime);
                }
                break;
            case 0:
                onStateGone(mEvent);
                break;
            case 3:
                onCompleted(mEvent);
                break;
        }
    }
    private void onStateOngoing(final Event mEvent, long timeRemaining, final long totalTime) {
        activeEvent();

        toTealTheme();

        mTimerState.setText(R.string.timer_state_to_end);
        mTimer.start(timeRemaining);



        // On each tick the remaining milliseconds and totalTime go through
        // DateTimeUtils.countPercent, and the float result is shown via R.string.percent.
        mTimer.setTimerUpdateListener(new TimerUpdateListener() {
            @Override
            public void onUpdateView(long residueTime) {
                float percent = DateTimeUtils.countPercent(totalTime, residueTime);
                mPercent.setText(getString(R.string.percent, percent));

            }
        });
        // When the countdown reaches zero, the screen switches to the gone display and saves state
        // 0. This matches the refreshState path for an end date that is already past.
        mTimer.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                onStateGone(mEvent);
                // Update view model
                mViewModel.updateEventState(mEvent, 0);
            }
        });
    }

    private void onStateGone(Event mEvent) {
        activeEvent();
        // Passed.
        toRedTheme();


        mTimerState.setText(R.string.timer_state_passed);
        // Starts the timer with the time elapsed since the end date; for example, an end one day
        // ago starts it at 86,400,000 ms.
        mTimer.start(System.currentTimeMillis() - mEvent.getEndDate());

    }

    private void onStateWaiting(final Event mEvent, long timeRemaining) {
        activeEvent();
        // Change layout style.
        mTitle.setTextColor(getResources().getColor(R.color.black_negative));
        mDueDate.setTextColor(getResources().getColor(R.color.black_secondary));
        mTimerState.setText(R.string.timer_state_to_start);
        mTimerState.setTextColor(getResources().getColor(R.color.black_a70));
        DynamicConfig.Builder builder = new DynamicConfig.Builder();
        builder.setTimeTextColor(getResources().getColor(R.color.black_a70))
                .setSuffixTextColor(getResources().getColor(R.color.black_a70))
                .setShowSecond(true).setShowMinute(true);
        mTimer.dynamicShow(builder.build());
        mTimer.start(timeRemaining);
        // On reaching the start date, it redraws through refreshState as ongoing and saves state
        // 1.
        mTimer.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                refreshState(mEvent, 1);
                // Update view model
                mViewModel.updateEventState(mEvent, 1);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                // Back pops this screen off the navigation stack.
                Navigation.findNavController(getView()).navigateUp();
                break;
            case R.id.btn_edit:
                Bundle bundle = new Bundle();
                // Edit opens the R.id.detail destination with the event id under EDIT_EVENT_ID.
                bundle.putString("EDIT_EVENT_ID", eventid);
                Navigation.findNavController(getView()).navigate(R.id.detail, bundle);


                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is stopped so it stops ticking and calling back once the view is destroyed;
        // the banner is released, and the next view loads its own.
        mTimer.stop();
        // mTTAd is still null if no banner ever loaded.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }


}
