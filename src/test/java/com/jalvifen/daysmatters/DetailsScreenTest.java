/*
 * Robolectric tests of the event details screen, reached the way a user reaches it. Events are
 * saved straight into EventsDatabase, MainActivity is started, and a list row is tapped.
 * Assertions read the details views, the countdown's remaining time and the states written back to
 * the database. They cover normal, completed and durable events, the round trip through the edit
 * screen, and the banner. The main looper is idled after each action so navigation and fragment
 * work finish before anything is checked.
 */
package com.jalvifen.daysmatters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.jalvifen.daysmatters.data.Event;
import com.jalvifen.daysmatters.data.EventsDatabase;
import com.jalvifen.daysmatters.databinding.FragmentEditBinding;
import com.jalvifen.daysmatters.util.DateTimeUtils;
import com.jalvifen.daysmatters.view.TimerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DetailsScreenTest {
    /**
     * One day in milliseconds, 86,400,000.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    private final EventsDatabase database = new EventsDatabase(RuntimeEnvironment.getApplication());
    private MainActivity activity;

    private static void idle() {
        // Navigation and fragment transactions run as main-looper tasks, so every check after a
        // click needs them run first.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View screen() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The view of the fragment now on top of the navigation host, so helpers always read the
        // current screen.
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    private NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    private String text(int id) {
        return ((TextView) screen().findViewById(id)).getText().toString();
    }

    /** Stores the events, starts the app and taps the event at this position in the list. */
    private void openDetails(int position, Event... events) {
        for (Event event : events) database.save(event);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ListView list = screen().findViewById(R.id.events_list);
        shadowOf(list).performItemClick(position);
        idle();
        // Fails at once if the tap did not open the details destination.
        assertEquals(R.id.details, nav().getCurrentDestination().getId());
    }

    private static Event event(String id, long start, long due, boolean durable, int state) {
        // The title is "T" plus the id, so event "b" shows as "Tb"; the note is empty, the
        // category is Inbox and the priority is 0.
        return new Event(id, "T" + id, "", "Inbox", 0, start, due, durable, state);
    }

    private long remain() {
        return ((TimerView) screen().findViewById(R.id.event_timer)).getRemainTime();
    }

    @Test
    public void normalEventAheadCountsDownToItsDueDate() {
        long due = System.currentTimeMillis() + 2 * DAY;
        // Rows follow insertion order, so position 1 is "b". Event "a" is due a day later, so
        // opening the wrong event would fail the due-date check.
        openDetails(1, event("a", 0, due + DAY, false, 1), event("b", 0, due, false, 1));
        assertEquals("距Tb还有", text(R.id.event_title));
        assertEquals(DateTimeUtils.longToString(due, 0), text(R.id.event_due_date));
        assertEquals("距目标日", text(R.id.event_timer_state));
        // The timer reads the clock slightly after due was computed, so a one-minute tolerance
        // absorbs the gap.
        assertTrue(Math.abs(remain() - 2 * DAY) < 60_000);
        // An event that is not completed shows its title in white.
        assertEquals(activity.getColor(R.color.white), ((TextView) screen().findViewById(R.id.event_title)).getCurrentTextColor());
    }

    @Test
    public void normalEventPassedCountsTheTimeSince() {
        // Two days past due, the timer counts the time since, which is also about two days.
        openDetails(0, event("a", 0, System.currentTimeMillis() - 2 * DAY, false, 1));
        assertEquals("已过去", text(R.id.event_timer_state));
        assertTrue(Math.abs(remain() - 2 * DAY) < 60_000);
    }

    @Test
    public void completedEventIsStruckThrough() {
        openDetails(0, event("a", 0, System.currentTimeMillis() + DAY, false, 3));
        TextView title = screen().findViewById(R.id.event_title);
        assertTrue((title.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(activity.getColor(R.color.black_negative), title.getCurrentTextColor());
    }

    @Test
    public void durableEventWaitingStartsWhenItsTimerEnds() {
        long now = System.currentTimeMillis();
        // The event starts 20 seconds ahead with stored state 2. Idling 21 seconds lets the
        // countdown end, which must switch the label and write state 1.
        openDetails(0, event("a", now + 20_000, now + DAY, true, 2));
        assertEquals("距开始", text(R.id.event_timer_state));
        assertEquals(2, database.getEvent("a").getState());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertEquals("距结束", text(R.id.event_timer_state));
        assertEquals(1, database.getEvent("a").getState());
    }

    @Test
    public void durableEventOngoingCountsToItsEnd() {
        long now = System.currentTimeMillis();
        openDetails(0, event("a", now - DAY, now + DAY, true, 1));
        assertEquals("距结束", text(R.id.event_timer_state));
        assertTrue(Math.abs(remain() - DAY) < 60_000);
        assertEquals(1, database.getEvent("a").getState());
    }

    @Test
    public void durableEventGoneShowsPassed() {
        long now = System.currentTimeMillis();
        // Both start and due have passed, so the label shows the passed text.
        openDetails(0, event("a", now - 2 * DAY, now - DAY, true, 0));
        assertEquals("已过去", text(R.id.event_timer_state));
    }

    @Test
    public void durableStatesPastTheirTimeAreWrittenBack() {
        long now = System.currentTimeMillis();
        // "a" is stored as 2 though it started a day ago, and "b" is stored as 1 though it was due
        // yesterday. Opening each one must correct its state, so the stored state alone does not
        // decide the display.
        openDetails(0, event("a", now - DAY, now + DAY, true, 2), event("b", now - 2 * DAY, now - DAY, true, 1));
        assertEquals(1, database.getEvent("a").getState());
        assertEquals("距结束", text(R.id.event_timer_state));
        assertTrue(Math.abs(remain() - DAY) < 60_000);
        // Back returns to the list, whose view is rebuilt, and then the second event is opened.
        screen().findViewById(R.id.btn_back).performClick();
        idle();
        shadowOf((ListView) screen().findViewById(R.id.events_list)).performItemClick(1);
        idle();
        assertEquals(0, database.getEvent("b").getState());
        assertEquals("已过去", text(R.id.event_timer_state));
    }

    @Test
    public void editButtonOpensTheEventAndBackShowsTheChange() {
        long now = System.currentTimeMillis();
        openDetails(1, event("a", 0, now + DAY, false, 1), event("b", 0, now + DAY, false, 1));
        screen().findViewById(R.id.btn_edit).performClick();
        idle();
        assertEquals(R.id.edit, nav().getCurrentDestination().getId());
        // Data binding keeps the binding in the root view's dataBinding tag, which gives access to
        // the edit fields.
        FragmentEditBinding binding = (FragmentEditBinding) screen().getTag(R.id.dataBinding);
        assertEquals("Tb", binding.titleEdit.getText().toString());

        binding.titleEdit.setText("Party");
        // Confirm saves the change and returns to details, which reloads the event and shows the
        // new title.
        binding.fabConfirm.performClick();
        idle();
        assertEquals(R.id.details, nav().getCurrentDestination().getId());
        assertEquals("距Party还有", text(R.id.event_title));
    }

    @Test
    public void bannerShowsOnceTheAdSdkStarted() {
        long now = System.currentTimeMillis();
        openDetails(0, event("a", 0, now + DAY, false, 1));
        // Before the message, the banner container has no child.
        assertEquals(0, ((FrameLayout) screen().findViewById(R.id.banner)).getChildCount());

        // The message is posted while details is open; only the next opening of details must add a
        // banner with a non-zero height.
        EventBus.getDefault().post("STAR");
        screen().findViewById(R.id.btn_back).performClick();
        idle();
        shadowOf((ListView) screen().findViewById(R.id.events_list)).performItemClick(0);
        idle();
        FrameLayout banner = screen().findViewById(R.id.banner);
        assertEquals(1, banner.getChildCount());
        assertNotEquals(0, banner.getChildAt(0).getLayoutParams().height);
    }
}
