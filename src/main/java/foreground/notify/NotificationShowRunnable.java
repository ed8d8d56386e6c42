/*
 * Runnable that, when run, posts the stored notification under the stored id through the service's
 * notification manager; posting again with the same id replaces the notification that is showing.
 */
package foreground.notify;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public class NotificationShowRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;

    public NotificationShowRunnable(SystemForegroundService service, int notificationId, Notification notification){
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override
    public void run() {
        service.mNotificationManager.notify(notificationId, notification);
    }
}
