package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorratia.gktricks.activity.StartActivity;

/**
 * Closes the dialog and opens a store listing whose package id is hard-coded rather than taken
 * from the runtime package name.
 */
public class StartMarketListener implements View.OnClickListener {
    public final StartActivity activity;
    public final Context context;

    public StartMarketListener(StartActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        activity.playEffect("click.mp3");
        activity.dialog.dismiss();
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dorratia.gktricks"));
        // No fallback here; the call throws if no app handles market links.
        context.startActivity(i);
    }
}
