/*
 * Shows a bottom dialog with two text buttons and a container that receives a native template ad.
 * Each constructor passes its sizing to DialogBottom, then init inflates the layout, binds the
 * views through ButterKnife and requests one ad at once. The binding has to come before the
 * request because onADLoaded writes into container. When the ad SDK delivers views to onADLoaded,
 * the first one replaces any earlier ad in container and is rendered, while the other listener
 * callbacks are empty hooks.
 */
package com.jalvifen.daysmatters.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvifen.daysmatters.R;
import com.jalvifen.daysmatters.util.Constants;
import com.jalvifen.daysmatters.util.DisplayUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class DialogFinsh extends DialogBottom implements NativeExpressAD.NativeExpressADListener {
    /**
     * Used by the 240dp factory; init runs after the super constructor and receives mContext, the
     * field inherited from DialogBottom.
     */
    public DialogFinsh(int height, int width, Context context) {
        super(height, width,context);
        init(mContext);
    }

    /**
     * Assigned by ButterKnife.bind in init, so it stays null until init has run.
     */
    @BindView(R.id.container)
    ViewGroup container;

    public DialogFinsh(int height, Context context) {
        super(height, context);
        init(mContext);
    }
    /**
     * Sets the height to WRAP_CONTENT and delegates to the two-argument constructor.
     */
    public DialogFinsh(Context context) {
        this(ViewGroup.LayoutParams.WRAP_CONTENT, context);
    }
    protected void init(Context context) {
        // The layout must be set before binding, because the binder looks up txfinsh, restar and
        // container in it and throws if any is missing.
        setContentView(R.layout.dialog_finsh);
        ButterKnife.bind(this);
        // Every construction of the dialog starts one ad request.
        refreshAd();
    }

    @BindView(R.id.txfinsh)
    TextView txfinsh;
    @BindView(R.id.restar)

    TextView restar;
    @OnClick({R.id.txfinsh,R.id.restar})
    public void onClice(View view){
        switch (view.getId()){
            case R.id.txfinsh:
                System.exit(0);
                break;
            case R.id.restar:
                dismiss();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private NativeExpressAD nativeExpressAD;   //创建原生模板广告实例
    private NativeExpressADView nativeExpressADView;   //广告对象
    /**
     * getMyADSize passes these to ADSize, so the ad is always requested at 291 by 250, whatever
     * width the dialog has.
     */
    private int adWidth=291;   //广告宽度
    private int adHeight=250;   //广告高度

    /**
     * 刷新广告
     */
    private void refreshAd() {
        Log.i("refreshAd", "refreshAd");
        try {
            Log.i("refreshAd-", "refreshAd-");
            // The dialog itself is the listener, so load results come back to onADLoaded and
            // onNoAD below.
            nativeExpressAD = new NativeExpressAD(mContext, getMyADSize(), Constants.APPID, "YOUR_POS_ID", this);
            nativeExpressAD.setVideoOption(new VideoOption.Builder()
                    // 设置广告视频播放策略
                    .setAutoPlayPolicy(0)
                    // 设置自动播放视频时，是否静音
                    .setAutoPlayMuted(true)
                    .build());
            // Requests a single ad, and onADLoaded reads only the first entry of the result.
            nativeExpressAD.loadAD(1);
        } catch (NumberFormatException e) {
            Toast.makeText(mContext, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取广告尺寸
     * @return
     */
    private ADSize getMyADSize() {
        return new ADSize(adWidth, adHeight);
    }

    /**
     * Converts 240dp to pixels for the current screen with DisplayUtil.dip2px, builds the dialog
     * with WRAP_CONTENT height and that width, then attaches the listener.
     */
    public static DialogFinsh get240BottomCheckOptionsDialog(Context context, DialogBottom.SelectOptionListener listener) {
        int dialogWidth = DisplayUtil.dip2px(context, 240);
        DialogFinsh checkOptionsDialog = new DialogFinsh(ViewGroup.LayoutParams.WRAP_CONTENT, dialogWidth, context);
        checkOptionsDialog.setSelectOptionListener(listener);
        return checkOptionsDialog;
    }
    /**
     * Delegates to the two-argument factory with the same context and listener.
     */
    public static DialogFinsh get240BottomCheckOptionsDialog(Context context,String[] options, DialogBottom.SelectOptionListener listener) {
        return get240BottomCheckOptionsDialog(context,listener);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        Log.i("onADLoaded","onADLoaded");
        // Destroys the ad view shown before, if any, so that a repeated load does not keep the old
        // ad alive.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
        // Makes sure the container is shown once an ad is available, whatever visibility it had
        // before.
        if(container.getVisibility()!=View.VISIBLE){
            container.setVisibility(View.VISIBLE);
        }
        // Clearing the old children keeps at most one ad view in the container.
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        nativeExpressADView = list.get(0);
        Log.i("onADLoaded-","onADLoaded-");
        // 2 为视频广告类型
        if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
            // Sends video events to mediaListener, whose callbacks do nothing.
            nativeExpressADView.setMediaListener(mediaListener);
        }
        container.addView(nativeExpressADView);
        // Rendering is requested after the view is attached, and its outcome comes back through
        // onRenderSuccess or onRenderFail.
        nativeExpressADView.render();
    }
    /**
     * Receives playback events for video-type ads; every callback is empty, so these events have
     * no effect.
     */
    private NativeExpressMediaListener mediaListener = new NativeExpressMediaListener() {
        @Override
        public void onVideoInit(NativeExpressADView nativeExpressADView) {
        }

        @Override
        public void onVideoLoading(NativeExpressADView nativeExpressADView) {

        }

        @Override
        public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {

        }

        @Override
        public void onVideoStart(NativeExpressADView nativeExpressADView) {
            //视频开始回调
        }

        @Override
        public void onVideoPause(NativeExpressADView nativeExpressADView) {
            //视频暂停回调
        }

        @Override
        public void onVideoComplete(NativeExpressADView nativeExpressADView) {
            //视频播放完成回调
        }

        @Override
        public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
            //视频播放错误回调
        }

        @Override
        public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
            //视频详情页打开回调
        }

        @Override
        public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
            //视频详情页关闭回调
        }
    };
    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        //模板广告渲染失败回调
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        //模板广告渲染成功回调，广告展示的最佳时机
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        //广告曝光回调
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        //广告点击回调
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        //广告因用户关闭或点击不再喜欢而移除回调
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        //广告离开应用回调
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
        //广告打开浮层页面回调
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
        //广告关闭浮层页面回调
    }

    /**
     * When loading fails, container is left unchanged and no message is shown or retry made.
     */
    @Override
    public void onNoAD(AdError adError) {
        //广告加载失败回调
    }
}
