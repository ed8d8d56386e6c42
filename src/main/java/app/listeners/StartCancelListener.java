/*
 * Closes the start screen's current dialog, the feedback dialog whose cancel button uses this
 * listener, after playing the click sound and animating that button.
 */
package app.listeners;

import android.view.View;

import com.dorratia.gktricks.activity.StartActivity;

public class StartCancelListener implements View.OnClickListener {
    public final StartActivity activity;

    public StartCancelListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.playEffect("click.mp3");
        activity.cancelButton.startAnimation(activity.clickAnimation);
        activity.dialog.dismiss();
    }
}
