/*
 * Advances the story view by one. It bumps the shared click counter and currentIndex, then shows
 * that story's title and HTML body, or steps the index back if it would run past the list.
 */
package app.listeners;

import android.os.Build;
import android.text.Html;
import android.view.View;

import com.dorratia.gktricks.activity.StoryActivity;

public class StoryNextListener implements View.OnClickListener {
    public final StoryActivity activity;

    public StoryNextListener(StoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clickCount++;

        activity.loadInterstitialAd();
        activity.playEffect("click.mp3");
        activity.nextButton.startAnimation(activity.fadeAnimation);

        activity.currentIndex++;
        if (activity.currentIndex < activity.items.size()) {
            activity.titleView.setText(activity.items.get(activity.currentIndex).title);
            activity.currentHtml = activity.items.get(activity.currentIndex).description.replace("\\n", "<br/>").replace("\n", "<br/>");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                activity.storyTextView.setText(Html.fromHtml(activity.currentHtml, Html.FROM_HTML_MODE_COMPACT));
            } else {
                activity.storyTextView.setText(Html.fromHtml(activity.currentHtml));
            }
        } else {
            // Undoing the increment keeps currentIndex on the last story: with 3 stories at index
            // 2, a click tries 3, fails the check and returns to 2.
            activity.currentIndex--;
        }
    }
}
