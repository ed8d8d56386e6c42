/*
 * Ad listener for the notification screen that does nothing: the constructor ignores its activity
 * argument and load failures are ignored.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.dorratia.gktricks.activity.NotifyActivity;

public class NotifyAdErrorListener extends AdListener {
    public NotifyAdErrorListener(NotifyActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError i) {
    }
}
