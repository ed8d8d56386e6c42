/*
 * Shares an invitation to install the app. After loading an interstitial ad and giving click
 * feedback, it sends a plain-text message with this package's store web link through a chooser,
 * where the user picks the target app.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorratia.gktricks.activity.StartActivity;

public class StartShareListener implements View.OnClickListener {
    public final StartActivity activity;

    public StartShareListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadInterstitialAd();
        activity.fourthIcon.startAnimation(activity.clickAnimation);
        activity.playEffect("click.mp3");

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Invite you to install this app : https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(sendIntent, "Share App"));
    }
}
