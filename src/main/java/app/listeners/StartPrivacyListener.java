/*
 * Opens PrivacyActivity from the start screen's first icon after loading an interstitial ad and
 * playing the click animation and sound. The start screen is not finished, so it stays on the back
 * stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorratia.gktricks.activity.PrivacyActivity;
import com.dorratia.gktricks.activity.StartActivity;

public class StartPrivacyListener implements View.OnClickListener {
    public final StartActivity activity;

    public StartPrivacyListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadInterstitialAd();
        activity.firstIcon.startAnimation(activity.clickAnimation);
        activity.playEffect("click.mp3");

        Intent i = new Intent(activity, PrivacyActivity.class);
        activity.startActivity(i);
    }
}
