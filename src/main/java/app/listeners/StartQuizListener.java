/*
 * Opens the quiz dashboard from the start screen's banner. QuescatActivity receives a category
 * name and the page name "dashboard", the same string QuescatLoadTask compares pageName against
 * when it chooses categories over stories.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorratia.gktricks.R;
import com.dorratia.gktricks.activity.QuescatActivity;
import com.dorratia.gktricks.activity.StartActivity;

public class StartQuizListener implements View.OnClickListener {
    public final StartActivity activity;

    public StartQuizListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bannerImage.clearAnimation();
        activity.musicButton.clearAnimation();
        activity.bannerImage.startAnimation(activity.clickAnimation);
        activity.playEffect("click.mp3");

        Intent i = new Intent(activity, QuescatActivity.class);
        i.putExtra("categoryname", "सामान्य ज्ञान");
        i.putExtra("pagename", "dashboard");
        activity.startActivity(i);
        // The start screen is not finished, so pressing back returns to it.
        activity.overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);
    }
}
