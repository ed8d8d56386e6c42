package app.listeners;

import android.view.View;

import com.dorratia.gktricks.activity.StartActivity;

/**
 * Closes the exit dialog without playing a sound or animation.
 */
public class StartDismissListener implements View.OnClickListener {
    public final StartActivity activity;

    public StartDismissListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
