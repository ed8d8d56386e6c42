/*
 * Handles the question-category screen's button: after the click sound and fade, it shows the
 * interstitial ad if one is set. Otherwise it finishes the activity with a fade transition.
 */
package app.listeners;

import android.view.View;

import com.dorratia.gktricks.R;
import com.dorratia.gktricks.activity.QuescatActivity;

public class QuescatNextClickListener implements View.OnClickListener {
    public final QuescatActivity activity;

    public QuescatNextClickListener(QuescatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.backButton.clearAnimation();
        activity.musicButton.clearAnimation();
        activity.playEffect("click.mp3");
        activity.backButton.startAnimation(activity.fadeAnimation);
        // When the ad is shown, the activity is not finished here.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show(activity);
        } else {
            activity.finish();
            activity.overridePendingTransition(R.anim.fadein, R.anim.quescatfadeout);
        }
    }
}
