/*
 * Reveals the NotifyActivity's native ad view once the mobile ads SDK reports that initialization
 * has finished, by setting that view, held through the activity passed in, to visible.
 */
package app.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.dorratia.gktricks.activity.NotifyActivity;

public class AdsInitListener implements OnInitializationCompleteListener {
    public final NotifyActivity activity;

    public AdsInitListener(NotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
        activity.nativeAdView.setVisibility(View.VISIBLE);
    }
}
