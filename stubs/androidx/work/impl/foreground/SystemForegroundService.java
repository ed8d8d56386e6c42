package androidx.work.impl.foreground;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Stand-in for androidx.work's foreground service, whose served build keeps this member
 * package-private: it holds the notification manager of the context that it was made with.
 */
public class SystemForegroundService {

    public final NotificationManager mNotificationManager;

    public SystemForegroundService(Context context) {
        mNotificationManager = context.getSystemService(NotificationManager.class);
    }
}
