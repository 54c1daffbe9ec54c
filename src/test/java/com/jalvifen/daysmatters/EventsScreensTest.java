/*
 * Robolectric tests of the events list and the edit screen. They list stored events, open a blank
 * or an existing event, fill fields through the dialogs the rows open, and check the refusals on
 * save. Views are reached through the current navigation fragment and its data binding, and rows
 * are found by their label text. Saved results are checked both in EventsDatabase and in the
 * rebuilt list.
 */
package com.jalvifen.daysmatters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.jalvifen.daysmatters.data.Event;
import com.jalvifen.daysmatters.data.EventsDatabase;
import com.jalvifen.daysmatters.databinding.FragmentEditBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventsScreensTest {
    private static final long DAY = 24 * 3600 * 1000L;
    private final EventsDatabase database = new EventsDatabase(RuntimeEnvironment.getApplication());
    private MainActivity activity;

    private void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    private View screen() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    private FragmentEditBinding editBinding() {
        return (FragmentEditBinding) screen().getTag(R.id.dataBinding);
    }

    /** The row of the edit screen whose label has this text. */
    private static View row(View root, int label) {
        // Depth-first search: a TextView whose text equals the label is the label itself, and its
        // parent is the clickable row. Returns null when nothing in this subtree matches.
        String text = root.getResources().getString(label);
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (View) root.getParent();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void chooseFromList(int rowLabel, int item) {
        row(screen(), rowLabel).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position and id are both the item index, and the dialog's listener takes the chosen
        // entry from them.
        dialog.getListView().performItemClick(null, item, item);
        idle();
    }

    private List<String> listedTitles() {
        ListView list = screen().findViewById(R.id.events_list);
        List<String> titles = new java.util.ArrayList<>();
        // Titles come straight from the adapter, in list order.
        for (int i = 0; i < list.getAdapter().getCount(); i++) titles.add((String) list.getAdapter().getItem(i));
        return titles;
    }

    @Test
    public void listShowsStoredEventsAndAddOpensNewEvent() {
        // The list shows events in the order they were saved, so it expects Exam before Trip.
        database.save(new Event("a", "Exam", "", "Inbox", 0, 0, System.currentTimeMillis() + DAY, false, 1));
        database.save(new Event("b", "Trip", "", "Inbox", 0, 0, System.currentTimeMillis() + DAY, false, 1));
        launch();
        assertEquals(List.of("Exam", "Trip"), listedTitles());

        screen().findViewById(R.id.fab_add).performClick();
        idle();
        assertEquals(R.id.edit, nav().getCurrentDestination().getId());
        FragmentEditBinding binding = editBinding();
        assertEquals("", binding.titleEdit.getText().toString());
        // The completion checkbox is hidden for a new event.
        assertEquals(View.INVISIBLE, binding.taskCheckbox.getVisibility());
        // Child 1 of a row is its value text. A new event shows the unselected text for the due
        // date and the default category's display name.
        assertEquals("未选择", ((TextView) ((ViewGroup) row(screen(), R.string.due_date)).getChildAt(1)).getText());
        assertEquals("收件箱", ((TextView) ((ViewGroup) row(screen(), R.string.category)).getChildAt(1)).getText());

        // The info button opens a dialog whose message is the durable_tips string.
        binding.typeTips.performClick();
        TextView tips = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.durable_tips), tips.getText().toString());
    }

    @Test
    public void newEventIsSavedFromTheScreen() {
        launch();
        screen().findViewById(R.id.fab_add).performClick();
        idle();
        FragmentEditBinding binding = editBinding();
        binding.titleEdit.setText("Exam");
        binding.noteEdit.setText("room 101");
        Calendar due = Calendar.getInstance();
        // A due date a year ahead keeps the non-durable event before its due date, so it is saved
        // with state 1.
        due.add(Calendar.YEAR, 1);
        row(screen(), R.string.due_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(due.get(Calendar.YEAR), due.get(Calendar.MONTH), due.get(Calendar.DAY_OF_MONTH));
        // Confirming the picker sets the due date; without it the save is refused.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Category entry 2 is saved as its list text. Priority entry 3 is saved as the number 3
        // and shown in the row as its label.
        chooseFromList(R.string.category, 2);
        chooseFromList(R.string.priority, 3);
        assertEquals("高", ((TextView) ((ViewGroup) row(screen(), R.string.priority)).getChildAt(1)).getText());
        binding.fabConfirm.performClick();
        idle();

        // A successful save returns to the events list.
        assertEquals(R.id.events, nav().getCurrentDestination().getId());
        assertEquals(List.of("Exam"), listedTitles());
        Event saved = database.getEvents().get(0);
        assertEquals("room 101", saved.getNote());
        assertEquals("工作", saved.getCategory());
        assertEquals(3, saved.getPriority());
        Calendar savedDue = Calendar.getInstance();
        savedDue.setTimeInMillis(saved.getEndDate());
        // Only the day is compared, because the picker sets a date and the stored time of day is
        // not checked.
        assertEquals(due.get(Calendar.DAY_OF_YEAR), savedDue.get(Calendar.DAY_OF_YEAR));
        assertEquals(1, saved.getState());
    }

    @Test
    public void existingEventIsLoadedAndChanged() {
        database.save(new Event("a", "Exam", "old", "Inbox", 1, 0, System.currentTimeMillis() + DAY, false, 1));
        database.save(new Event("b", "Trip", "", "Inbox", 0, 0, System.currentTimeMillis() + DAY, false, 1));
        launch();
        Bundle args = new Bundle();
        // The edit destination takes the id to load from this argument, so the screen opens with
        // event "a".
        args.putString("EDIT_EVENT_ID", "a");
        nav().navigate(R.id.add_event, args);
        idle();
        FragmentEditBinding binding = editBinding();
        assertEquals("Exam", binding.titleEdit.getText().toString());
        assertEquals("old", binding.noteEdit.getText().toString());
        // An existing event shows the completion checkbox.
        assertEquals(View.VISIBLE, binding.taskCheckbox.getVisibility());

        binding.titleEdit.setText("Final exam");
        // Ticking completion disables the note field and makes the save store state 3.
        binding.taskCheckbox.performClick();
        idle();
        assertTrue(!binding.noteEdit.isEnabled());
        binding.fabConfirm.performClick();
        idle();

        // "a" is saved again under the same id, so it changes in place and keeps its list
        // position; the untouched priority 1 survives.
        assertEquals(List.of("Final exam", "Trip"), listedTitles());
        Event saved = database.getEvent("a");
        assertEquals(3, saved.getState());
        assertEquals(1, saved.getPriority());
    }

    @Test
    public void emptyTitleOrUnsetDueDateIsRefused() {
        launch();
        screen().findViewById(R.id.fab_add).performClick();
        idle();
        FragmentEditBinding binding = editBinding();
        // With both fields missing, the title is checked first, so its message shows; once a title
        // is set, the due-date message follows.
        binding.fabConfirm.performClick();
        idle();
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        binding.titleEdit.setText("Exam");
        binding.fabConfirm.performClick();
        idle();
        assertEquals("请选择结束日期", ShadowToast.getTextOfLatestToast());

        // A refused save stays on the edit screen and stores nothing.
        assertEquals(R.id.edit, nav().getCurrentDestination().getId());
        assertTrue(database.getEvents().isEmpty());
    }
}
