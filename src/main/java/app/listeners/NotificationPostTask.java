/*
 * Refreshes the caller's item list from the AdManager on a worker thread. Then, on the main
 * thread, it builds and posts a reminder notification with a fixed title and the first item's
 * title as its text. The list is cleared and refilled in place, so callers holding it see the new
 * contents. The MyReceiver argument is not kept.
 */
package app.listeners;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dorratia.gktricks.R;
import com.dorratia.gktricks.activity.MyReceiver;
import com.dorratia.gktricks.activity.NotifyActivity;

import java.util.ArrayList;

import ads.AdManager;
import model.CategoryItem;

/**
 * Loads items off the main thread, then posts notification 200 titled with the first item's title,
 * if there is one.
 */
public class NotificationPostTask extends AsyncTask<Void, Integer, Void> {
    public final ArrayList<CategoryItem> items;
    public final AdManager source;
    public final Context context;

    public NotificationPostTask(MyReceiver myReceiver, ArrayList<CategoryItem> items, AdManager source, Context context) {
        this.items = items;
        this.source = source;
        this.context = context;
    }

    @Override
    public Void doInBackground(Void... params) {
        // Clearing before adding replaces earlier contents instead of appending to them.
        items.clear();
        items.addAll(source.loadItems());
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // With no item there is nothing to remind of, so no notification is posted.
        if (items.isEmpty()) {
            return;
        }
        // "notifyme" is the channel id; on platforms with notification channels, the notification
        // shows only if a channel with that id exists.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "notifyme");
        mBuilder.setSmallIcon(R.drawable.notilogo);
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.fulllogo);
        // Older platforms need the large icon scaled down to the maximum notification icon size
        if (largeIcon != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            Resources resources = mBuilder.mContext.getResources();
            int maxWidth = resources.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_width);
            int maxHeight = resources.getDimensionPixelSize(androidx.core.R.dimen.compat_notification_large_icon_max_height);
            if (largeIcon.getWidth() > maxWidth || largeIcon.getHeight() > maxHeight) {
                // The smaller ratio is used so both sides fit. For example, a 512x256 icon with a
                // 256x256 limit gives min(0.5, 1.0) = 0.5 and becomes 256x128. Math.max(1, ...)
                // keeps a zero side from dividing by zero.
                double scale = Math.min((double) maxWidth / Math.max(1, largeIcon.getWidth()),
                        (double) maxHeight / Math.max(1, largeIcon.getHeight()));
                // Math.ceil rounds each side up to a whole pixel, and the final true requests
                // filtered scaling.
                largeIcon = Bitmap.createScaledBitmap(largeIcon,
                        (int) Math.ceil(largeIcon.getWidth() * scale),
                        (int) Math.ceil(largeIcon.getHeight() * scale), true);
            }
        }
        mBuilder.setLargeIcon(largeIcon);
        mBuilder.setContentTitle("आज का G.K. Tricks");
        mBuilder.setContentText(items.get(0).title);
        Intent i = new Intent(context.getApplicationContext(), NotifyActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across posts; newer
        // platforms require a mutability flag such as FLAG_IMMUTABLE.
        PendingIntent mContentIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(mContentIntent);
        mBuilder.setAutoCancel(true);
        mBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 200 makes each new post replace the previous notification rather than add
        // another.
        mNotificationManager.notify(200, mBuilder.build());
    }
}
