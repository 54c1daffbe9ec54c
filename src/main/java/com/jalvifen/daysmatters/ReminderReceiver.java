/*
 * Shows a notification from the title and content extras of each reminder broadcast. When
 * IS_REPEATED is true, it also passes the event date, title and id extras to
 * NotificationUtils.buildRepeatedReminder.
 */
package com.jalvifen.daysmatters;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalvifen.daysmatters.util.NotificationUtils;

public class ReminderReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    boolean repeated = intent.getBooleanExtra("IS_REPEATED", false);
    String notificationTitle =
        intent.getStringExtra("NOTIFICATION_TITLE");
    String notificationContent =
        intent.getStringExtra("NOTIFICATION_CONTENT");
    if (!repeated) {
      NotificationUtils.showNotification(context, notificationTitle, notificationContent);
    } else {
      NotificationUtils.showNotification(context, notificationTitle, notificationContent);
      String eventTitle = intent.getStringExtra("EVENT_TITLE");
      // A missing EVENT_DATE extra yields 0.
      long millis = intent.getLongExtra("EVENT_DATE",0);
      String eventId = intent.getStringExtra("EVENT_ID");
      NotificationUtils.buildRepeatedReminder(context, millis,eventTitle, eventId);
    }
  }
}
