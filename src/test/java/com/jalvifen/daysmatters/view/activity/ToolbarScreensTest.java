/*
 * Covers AccessActivity and FallActivity, both BaseActivity subclasses. Each opens through its
 * static show() with a bitmap decor background, repaints its toolbar and top bar on a posted
 * ColosMode, and finishes from the toolbar's back button. Feedback refuses empty text with a
 * Snackbar. Otherwise it shows a please-wait MaterialDialog that closes about nine seconds of
 * looper time later, followed by a success Snackbar.
 */
package com.jalvifen.daysmatters.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvifen.daysmatters.R;
import com.jalvifen.daysmatters.view.Evenbus.ColosMode;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ToolbarScreensTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text a Snackbar shows on this screen, or null. */
    private static String snackbarText(BaseActivity activity) {
        // findViewById on the decor view gives null while no Snackbar is shown, which callers read
        // as no message.
        View text = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    private static void assertRecolouredByColosMode(BaseActivity activity) {
        EventBus.getDefault().post(new ColosMode(Color.RED));
        // Checked right after post, so the repaint must happen during delivery; a background that
        // is not a ColorDrawable fails the cast.
        assertEquals(Color.RED, ((ColorDrawable) activity.mToolbar.getBackground()).getColor());
        assertEquals(Color.RED, ((ColorDrawable) activity.findViewById(R.id.lay_top).getBackground()).getColor());
    }

    private static void pressToolbarBack(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Clicks every ImageButton child of the toolbar, which includes the navigation button
            // that serves as back.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
    }

    /** Opens the screen through its show(BaseActivity) from another screen, as the app does. */
    private static <T extends BaseActivity> T open(Class<T> screen, BaseActivity from) throws InterruptedException {
        // Only these two screens are handled; any other class falls to AccessActivity.show and
        // fails the component check below.
        if (screen == FallActivity.class) FallActivity.show(from);
        else AccessActivity.show(from);
        // Null when show started nothing, which fails with a NullPointerException on the next
        // line.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Polls up to 200 times with 10 ms of real sleep, about two seconds, until the background
        // becomes a BitmapDrawable. The sleep lets work on other threads finish, and the idle runs
        // what they posted. It returns even on timeout, leaving the caller's assertion to fail.
        for (int i = 0; i < 200 && !(activity.getWindow().getDecorView().getBackground() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            idle();
        }
        return activity;
    }

    @Test
    public void accessScreenShowsOverBlurRecoloursAndGoesBack() throws Exception {
        FallActivity from = Robolectric.buildActivity(FallActivity.class).setup().get();
        AccessActivity access = open(AccessActivity.class, from);
        assertTrue(access.getWindow().getDecorView().getBackground() instanceof BitmapDrawable);
        assertEquals(access.getString(R.string.about_text), ((TextView) access.findViewById(R.id.accid)).getText());

        assertRecolouredByColosMode(access);
        pressToolbarBack(access.mToolbar);
        assertTrue(access.isFinishing());
    }

    @Test
    public void feedbackScreenRecoloursAndGoesBack() throws Exception {
        AccessActivity from = Robolectric.buildActivity(AccessActivity.class).setup().get();
        FallActivity fall = open(FallActivity.class, from);
        assertRecolouredByColosMode(fall);
        pressToolbarBack(fall.mToolbar);
        assertTrue(fall.isFinishing());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        FallActivity fall = Robolectric.buildActivity(FallActivity.class).setup().get();
        fall.findViewById(R.id.btn_feedback).performClick();
        idle();
        assertEquals("您提交的内容不能为空！", snackbarText(fall));
        // No dialog was shown in this test, so empty text never reaches the wait dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void feedbackWaitsThenReportsSuccess() {
        FallActivity fall = Robolectric.buildActivity(FallActivity.class).setup().get();
        ((EditText) fall.findViewById(R.id.fankui)).setText("more themes");
        fall.findViewById(R.id.btn_feedback).performClick();
        idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(fall.getString(R.string.please_wait), dialog.getTitleView().getText().toString());
        assertNull(snackbarText(fall));

        // idleFor moves the paused looper's clock and runs the tasks that fall due. The dialog
        // still shows at 8.9 s and is gone by 9.1 s, which bounds its delay between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8900));
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(dialog.isShowing());
        assertEquals("感谢您宝贵的意见，已经提交成功！", snackbarText(fall));
    }
}
