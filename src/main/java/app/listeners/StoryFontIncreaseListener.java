/*
 * Enlarges the story text by 2 pixels per click; each click also asks the activity to load an
 * interstitial ad. The unit stays in pixels because getTextSize reports pixels, so 40 px becomes
 * 42 px.
 */
package app.listeners;

import android.util.TypedValue;
import android.view.View;

import com.dorratia.gktricks.activity.StoryActivity;

public class StoryFontIncreaseListener implements View.OnClickListener {
    public final StoryActivity activity;

    public StoryFontIncreaseListener(StoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.playEffect("click.mp3");
        activity.loadInterstitialAd();
        activity.fontIncreaseButton.startAnimation(activity.fadeAnimation);

        float size = activity.storyTextView.getTextSize();
        activity.storyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size + 2.0f);
    }
}
