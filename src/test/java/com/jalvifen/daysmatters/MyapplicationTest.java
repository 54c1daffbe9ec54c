/*
 * Checks when Myapplication's startup brings up the ad SDK. It reruns onCreate on the one test
 * application after writing the two prefs flags, and takes a new manager object from
 * TTAdManagerHolder as the sign of a start. Prefs written by one call stay for the next, so the
 * order of calls in the first test matters.
 */
package com.jalvifen.daysmatters;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.jalvifen.daysmatters.chuansad.TTAdManagerHolder;
import com.jalvifen.daysmatters.util.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyapplicationTest {
    private final Myapplication app = (Myapplication) RuntimeEnvironment.getApplication();

    /** Runs the app's start again with the given prefs; true when it started the ad SDK. */
    private boolean startsAdSdk(Boolean firstOpen, Boolean firstOpen2) {
        if (firstOpen != null) SharedPreferencesUtil.putBoolean(app, "first_open", firstOpen);
        if (firstOpen2 != null) SharedPreferencesUtil.putBoolean(app, "first_open2", firstOpen2);
        TTAdManager before = TTAdManagerHolder.get();
        // EventBus throws when the same subscriber registers twice, so the app is unregistered
        // before onCreate runs again.
        EventBus.getDefault().unregister(app);
        app.onCreate();
        return TTAdManagerHolder.get() != before;
    }

    @Test
    public void adSdkStartsOnlyWhenNotFirstOpenOrFirstOpen2() {
        // assertSame works on these booleans because autoboxing gives the cached Boolean.TRUE and
        // Boolean.FALSE. Of the written pairs, only (true, false) leaves the SDK off; (false,
        // false) and (true, true) start it.
        assertSame(false, startsAdSdk(null, null));
        assertSame(false, startsAdSdk(true, false));
        assertSame(true, startsAdSdk(false, false));
        assertSame(true, startsAdSdk(true, true));
    }

    @Test
    public void postedStarStartsAdSdk() {
        TTAdManager before = TTAdManagerHolder.get();
        EventBus.getDefault().post("OTHER");
        assertSame(before, TTAdManagerHolder.get());
        EventBus.getDefault().post("STAR");
        assertNotSame(before, TTAdManagerHolder.get());
    }
}
