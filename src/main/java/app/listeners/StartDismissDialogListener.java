/*
 * Dismisses whichever dialog is currently stored in the StartActivity's dialog field, so the
 * activity must assign that field before this listener fires.
 */
package app.listeners;

import android.view.View;

import com.dorratia.gktricks.activity.StartActivity;

/**
 * Plays the click sound, then closes the rating dialog.
 */
public class StartDismissDialogListener implements View.OnClickListener {
    public final StartActivity activity;

    public StartDismissDialogListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.playEffect("click.mp3");
        activity.dialog.dismiss();
    }
}
