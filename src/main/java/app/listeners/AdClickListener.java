package app.listeners;

import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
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
        activity.prepareAd();
        activity.adButton.startAnimation(activity.clickAnimation);
        InterstitialAd interstitialAd = activity.interstitialAd;
        // With no interstitial loaded, the tap leaves the story screen at once instead of showing
        // an ad.
        if (interstitialAd != null) {
            interstitialAd.show( activity );
        } else {
            activity.finish();
            // The exit animations are raw resource IDs, so they must match the generated R values.
            activity.overridePendingTransition(2130771995, 2130771998);
        }
    }
}
