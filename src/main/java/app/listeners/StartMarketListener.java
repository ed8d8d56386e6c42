/*
 * Opens this app's store listing from a start-screen dialog: it closes the dialog, then tries the
 * market scheme through the Context it was given. The package id is written out in full here,
 * whereas StartRateListener builds it from getPackageName.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorratia.gktricks.activity.StartActivity;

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
        try {
            context.startActivity(i);
        } catch (ActivityNotFoundException e) {
            // With no store app, the listing opens on the web.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=com.dorratia.gktricks")));
        }
    }
}
