/*
 * Exits from the start screen's dialog: it plays the click sound, dismisses the dialog, then
 * finishes this activity and, through finishAffinity, the activities beneath it with the same
 * affinity.
 */
package app.listeners;

import android.view.View;

import com.dorratia.gktricks.activity.StartActivity;

public class StartExitListener implements View.OnClickListener {
    public final StartActivity activity;

    public StartExitListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.playEffect("click.mp3");
        activity.dialog.dismiss();
        activity.finish();
        activity.finishAffinity();
    }
}
