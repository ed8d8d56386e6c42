/*
 * Handles a tap on StoryActivity's back button. It plays a click, calls loadInterstitialAd and
 * fades the button. It then shows the activity's interstitial ad if one exists, or else finishes
 * the activity with a left-slide transition.
 */
package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.dorratia.gktricks.R;
import com.dorratia.gktricks.activity.StoryActivity;

public class AdClickListener implements View.OnClickListener
{

    public final StoryActivity activity;

    public AdClickListener(StoryActivity storyActivity)
    {
        this.activity = storyActivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.playEffect("click.mp3");
        activity.loadInterstitialAd();
        activity.backButton.startAnimation(activity.fadeAnimation);
        // Read after loadInterstitialAd. If it is still null, the activity closes directly.
        InterstitialAd interstitialAd = activity.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show( activity );
        } else {
            activity.finish();
            activity.overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }
    }
}
