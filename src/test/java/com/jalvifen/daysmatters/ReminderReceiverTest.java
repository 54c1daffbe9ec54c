/*
 * Calls ReminderReceiver.onReceive straight from the test and reads its effects through
 * Robolectric shadows: notifications posted to the NotificationManager and alarms set on the
 * AlarmManager. A plain reminder must only notify; one marked IS_REPEATED must also set one alarm
 * that delivers the same receiver again, with the event extras carried over.
 */
package com.jalvifen.daysmatters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReminderReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    private final ShadowAlarmManager alarms =
            shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));

    /**
     * Needs at least one notification, and every posted one must carry the given title and
     * content, so repeated posts of the same reminder still pass.
     */
    private void assertPosted(String title, String content) {
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertTrue(!posted.isEmpty());
        for (Notification notification : posted) {
            assertEquals(title, shadowOf(notification).getContentTitle().toString());
            assertEquals(content, shadowOf(notification).getContentText().toString());
        }
    }

    @Test
    public void oneOffReminderPostsNotificationOnly() {
        Intent intent = new Intent(context, ReminderReceiver.class)
                .putExtra("NOTIFICATION_TITLE", "Exam")
                .putExtra("NOTIFICATION_CONTENT", "tomorrow");
        new ReminderReceiver().onReceive(context, intent);

        assertPosted("Exam", "tomorrow");
        assertNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void repeatedReminderPostsAndSetsNextDailyAlarm() {
        // The event lies 3 days minus 1 minute ahead. Event minus 2 days is then 1 day minus 1
        // minute from now: the first future moment at the event's time of day, which the test
        // expects as the next alarm. The minus minute keeps event minus 3 days strictly in the
        // past.
        Calendar event = Calendar.getInstance();
        event.add(Calendar.DAY_OF_MONTH, 3);
        event.add(Calendar.MINUTE, -1);
        Intent intent = new Intent(context, ReminderReceiver.class)
                .putExtra("IS_REPEATED", true)
                .putExtra("NOTIFICATION_TITLE", "Trip")
                .putExtra("NOTIFICATION_CONTENT", "soon")
                .putExtra("EVENT_TITLE", "Trip")
                .putExtra("EVENT_DATE", event.getTimeInMillis())
                .putExtra("EVENT_ID", "id-1");
        new ReminderReceiver().onReceive(context, intent);
        // Running twice while expecting one scheduled alarm shows that setting an alarm for an
        // equal PendingIntent replaces the earlier one instead of adding a second.
        new ReminderReceiver().onReceive(context, intent);

        assertPosted("Trip", "soon");
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Calendar expected = (Calendar) event.clone();
        expected.add(Calendar.DAY_OF_MONTH, -2);
        assertEquals(expected.getTimeInMillis(), alarm.getTriggerAtMs());
        // The saved intent is what the alarm will deliver, so its extras must let the next run
        // repeat the same steps.
        Intent next = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ReminderReceiver.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("IS_REPEATED", false));
        assertEquals("Trip", next.getStringExtra("NOTIFICATION_TITLE"));
        // From the alarm time the event is 2 days off, and the new content names that count.
        assertEquals("还有 2 天", next.getStringExtra("NOTIFICATION_CONTENT"));
        assertEquals("Trip", next.getStringExtra("EVENT_TITLE"));
        assertEquals(event.getTimeInMillis(), next.getLongExtra("EVENT_DATE", 0));
        assertEquals("id-1", next.getStringExtra("EVENT_ID"));
    }
}
