/*
 * Notification listener service whose posted and removed callbacks are empty, so it handles no
 * notifications; NewApi lint checks are suppressed.
 */
package com.mk.hanyu.main.jpush;

import android.annotation.SuppressLint;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

@SuppressLint("NewApi")
public class DService extends NotificationListenerService{
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
    }

}
