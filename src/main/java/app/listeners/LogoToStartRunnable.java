/*
 * Moves from the logo screen to the start screen when run: it launches StartActivity, finishes the
 * logo activity so it leaves the back stack, then applies a fade transition.
 */
package app.listeners;

import android.content.Intent;

import com.dorratia.gktricks.R;
import com.dorratia.gktricks.activity.LogoActivity;
import com.dorratia.gktricks.activity.StartActivity;

public class LogoToStartRunnable implements Runnable {
    public final LogoActivity activity;

    public LogoToStartRunnable(LogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent i = new Intent(activity.getBaseContext(), StartActivity.class);
        activity.startActivity(i);
        activity.finish();
        activity.overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);
    }
}
