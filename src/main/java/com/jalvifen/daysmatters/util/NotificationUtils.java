/*
 * Shows reminder notifications and schedules one daily reminder alarm per event.
 * buildRepeatedReminder computes the next trigger at the event's time of day. It puts the title, a
 * days-left text and the event's data into a broadcast for ReminderReceiver, then sets a one-shot
 * wake-up alarm. The extras carry everything the receiver needs to schedule the following alarm.
 * daysContent and startOfDay turn the trigger and event times into a whole-day difference.
 */
package com.jalvifen.daysmatters.util;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.jalvifen.daysmatters.R;
import com.jalvifen.daysmatters.ReminderReceiver;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * 提醒通知与每日重复提醒
 */
public class NotificationUtils {
    /**
     * Every reminder posts to this one channel, which must exist on API 26 and later before
     * notifying.
     */
    private static final String CHANNEL_ID = "reminder";

    public static void showNotification(Context context, String title, String content) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists has no further effect, so doing it on every
        // call only matters the first time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true);
        // The id is the current time cut to an int, so notifications posted at different moments
        // usually get different ids and stack instead of replacing each other.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }

    /**
     * Sets the next daily reminder of an event: the first time after now at the event date's time of
     * day. Its broadcast reaches ReminderReceiver, which shows it and sets the one after. One alarm
     * per event id, so a new one replaces the old.
     */
    public static void buildRepeatedReminder(Context context, long eventDate, String eventTitle, String eventId) {
        Calendar trigger = Calendar.getInstance();
        Calendar event = Calendar.getInstance();
        event.setTimeInMillis(eventDate);
        trigger.set(Calendar.HOUR_OF_DAY, event.get(Calendar.HOUR_OF_DAY));
        trigger.set(Calendar.MINUTE, event.get(Calendar.MINUTE));
        trigger.set(Calendar.SECOND, event.get(Calendar.SECOND));
        trigger.set(Calendar.MILLISECOND, event.get(Calendar.MILLISECOND));
        // Example: the event's time is 09:00 and it is now 10:00, so today's 09:00 has passed and
        // the trigger moves to tomorrow at 09:00.
        if (trigger.getTimeInMillis() <= System.currentTimeMillis()) {
            trigger.add(Calendar.DAY_OF_MONTH, 1);
        }

        Intent intent = new Intent(context, ReminderReceiver.class);
        intent.putExtra("IS_REPEATED", true);
        intent.putExtra("NOTIFICATION_TITLE", eventTitle);
        intent.putExtra("NOTIFICATION_CONTENT", daysContent(context, trigger, event));
        intent.putExtra("EVENT_TITLE", eventTitle);
        intent.putExtra("EVENT_DATE", eventDate);
        intent.putExtra("EVENT_ID", eventId);
        // The request code comes from the event id and the intent always targets the same
        // receiver, so each event maps to one PendingIntent. FLAG_UPDATE_CURRENT refreshes its
        // extras, and setting an alarm with an equal PendingIntent replaces the earlier one.
        // FLAG_IMMUTABLE is required on API 31 and later.
        PendingIntent operation = PendingIntent.getBroadcast(context, eventId.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // A one-shot alarm, and inexact on API 19 and later; the repetition comes only from the
        // receiver calling this method again.
        alarmManager.set(AlarmManager.RTC_WAKEUP, trigger.getTimeInMillis(), operation);
    }

    /**
     * Days left to (or passed since) the event, counted in calendar days from the day the reminder
     * shows.
     */
    private static String daysContent(Context context, Calendar shownAt, Calendar event) {
        // Both times are moved to midnight first, so the time of day does not matter, and rounding
        // absorbs a 23- or 25-hour day from a daylight-saving change. Example: shown on the 7th
        // for an event on the 10th gives 3.
        long days = Math.round((startOfDay(event) - startOfDay(shownAt)) / (double) TimeUnit.DAYS.toMillis(1));
        if (days < 0) {
            // Negative means the event day is behind; the count is shown positive, so shown on the
            // 12th for the 10th reads as 2 days passed.
            return context.getString(R.string.reminder_days_passed, -days);
        }
        return days == 0 ? context.getString(R.string.reminder_today)
                : context.getString(R.string.reminder_days_left, days);
    }

    private static long startOfDay(Calendar calendar) {
        // Works on a copy so the caller's calendar, such as the trigger used later for the alarm,
        // keeps its time of day.
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }
}
