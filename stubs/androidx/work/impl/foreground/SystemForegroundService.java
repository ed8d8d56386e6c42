package androidx.work.impl.foreground;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Stand-in for androidx.work's foreground service, whose served build has no member of this name:
 * it holds the notification manager of the context that it was made with.
 */
public class SystemForegroundService {

    public final NotificationManager i;

    public SystemForegroundService(Context context) {
        i = context.getSystemService(NotificationManager.class);
    }
}
