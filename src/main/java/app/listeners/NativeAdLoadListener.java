/*
 * Receives a loaded native ad and places it in the NotifyActivity's template view, after giving
 * that view a default template style built with no options set.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.nativead.NativeAd;
import com.dorratia.gktricks.activity.NotifyActivity;

public class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final NotifyActivity activity;

    public NativeAdLoadListener(NotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
        activity.nativeAdView.setStyles(styles);
        activity.nativeAdView.setNativeAd(nativeAd);
    }
}
