/*
 * Steps the story view back by one, mirroring StoryNextListener: it counts the click, decrements
 * currentIndex and shows that story, or clamps the index to 0 when it drops below the start.
 */
package app.listeners;

import android.os.Build;
import android.text.Html;
import android.view.View;

import com.dorratia.gktricks.activity.StoryActivity;

public class StoryPreviousListener implements View.OnClickListener {
    public final StoryActivity activity;

    public StoryPreviousListener(StoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clickCount++;

        activity.loadInterstitialAd();
        activity.playEffect("click.mp3");
        activity.previousButton.startAnimation(activity.fadeAnimation);

        activity.currentIndex--;
        if (activity.currentIndex >= 0) {
            activity.titleView.setText(activity.items.get(activity.currentIndex).title);
            activity.currentHtml = activity.items.get(activity.currentIndex).description.replace("\\n", "<br/>").replace("\n", "<br/>");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                activity.storyTextView.setText(Html.fromHtml(activity.currentHtml, Html.FROM_HTML_MODE_COMPACT));
            } else {
                activity.storyTextView.setText(Html.fromHtml(activity.currentHtml));
            }
        } else {
            // At index 0 a click tries -1 and is reset to 0, leaving the first story displayed
            // without redrawing it.
            activity.currentIndex = 0;
        }
    }
}
