/*
 * Closes StartActivity's dialog after a click sound and saves the "dontshowagain" preference as
 * true.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.dorratia.gktricks.activity.StartActivity;

public class DontShowAgainListener implements View.OnClickListener
{

    public final SharedPreferences.Editor editor;
    public final StartActivity activity;

    public DontShowAgainListener(  StartActivity startActivity, SharedPreferences.Editor editor)
    {
        this.activity = startActivity;
        this.editor = editor;
    }

    @Override
    public void onClick(View view)
    {
        activity.playEffect("click.mp3");
        // A null editor skips saving, but the dialog still closes. commit writes the change
        // synchronously.
        if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            editor.commit();
        }
        activity.dialog.dismiss();
    }
}
