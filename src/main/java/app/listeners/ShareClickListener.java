/*
 * Shares the current story as plain text through a system chooser titled "Share App", after a
 * click sound and a fade on the share button.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorratia.gktricks.activity.StoryActivity;

public class ShareClickListener implements View.OnClickListener
{

    public final StoryActivity activity;

    public ShareClickListener(  StoryActivity storyActivity)
    {
        this.activity = storyActivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.playEffect("click.mp3");
        // Runs before the chooser opens, so every share tap also calls loadInterstitialAd.
        activity.loadInterstitialAd();
        activity.shareButton.startAnimation(activity.fadeAnimation);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The text is the title, a blank line, then the story. For example, title "Tip" and story
        // "Body" give "Tip\n\nBody".
        shareIntent.putExtra(Intent.EXTRA_TEXT, activity.titleView.getText().toString() + "\n\n" + activity.storyTextView.getText().toString());
        activity.startActivity(Intent.createChooser(shareIntent, "Share App"));
    }
}
