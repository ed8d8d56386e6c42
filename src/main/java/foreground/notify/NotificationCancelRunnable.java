/*
 * Runnable that, when run, removes the notification with the stored id through the service's
 * notification manager.
 */
package foreground.notify;

import androidx.work.impl.foreground.SystemForegroundService;

public class NotificationCancelRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public NotificationCancelRunnable(SystemForegroundService service, int notificationId){
        this.service = service;
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        service.mNotificationManager.cancel(notificationId);
    }
}
