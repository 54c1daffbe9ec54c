/*
 * Shows the dialog built by DialogFinsh.get240BottomCheckOptionsDialog over a bare Activity. It
 * checks that the window sits at the bottom, 240 dp wide and wrap-content high, and that its
 * container holds exactly one Tencent express ad view. It then checks that clicking restar
 * dismisses the dialog.
 */
package com.jalvifen.daysmatters.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.jalvifen.daysmatters.R;
import com.jalvifen.daysmatters.util.DisplayUtil;
import com.qq.e.ads.nativ.NativeExpressADView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogFinshTest {

    @Test
    public void exitDialogShowsAdAtBottomAndRestarDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The anonymous listener overrides nothing, so option callbacks are not observed here.
        DialogFinsh dialog = DialogFinsh.get240BottomCheckOptionsDialog(activity, new DialogBottom.SelectOptionListener() {
        });
        dialog.show();
        // Drains the main looper so that any work the dialog posted while showing has run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialog.isShowing());
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
        // The expected width comes from the same dip2px helper, so the check holds at any screen
        // density.
        assertEquals(DisplayUtil.dip2px(activity, 240), dialog.getWindow().getAttributes().width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, dialog.getWindow().getAttributes().height);
        ViewGroup container = dialog.findViewById(R.id.container);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof NativeExpressADView);

        dialog.findViewById(R.id.restar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
