/*
 * Shrinks the story text by 2 pixels per click. getTextSize returns pixels, so COMPLEX_UNIT_PX is
 * used; with the default sp unit, 42 px at scale 3 would become 40 sp, which is 120 px.
 */
package app.listeners;

import android.util.TypedValue;
import android.view.View;

import com.dorratia.gktricks.activity.StoryActivity;

public class StoryFontDecreaseListener implements View.OnClickListener {
    public final StoryActivity activity;

    public StoryFontDecreaseListener(StoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.playEffect("click.mp3");
        activity.loadInterstitialAd();
        activity.fontDecreaseButton.startAnimation(activity.fadeAnimation);

        float size = activity.storyTextView.getTextSize();
        activity.storyTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size - 2.0f);
    }
}
