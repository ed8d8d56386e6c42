/*
 * Sends the user to the app's store page for rating, building the link from getPackageName so it
 * follows the installed package. It falls back to the web listing when no app handles market
 * links.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorratia.gktricks.activity.StartActivity;

public class StartRateListener implements View.OnClickListener {
    public final StartActivity activity;

    public StartRateListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadInterstitialAd();
        activity.secondIcon.startAnimation(activity.clickAnimation);
        activity.playEffect("click.mp3");

        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store out of the back stack once the user leaves it, while
        // MULTIPLE_TASK with NEW_DOCUMENT opens it as a separate task in recents.
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            activity.startActivity(i);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
