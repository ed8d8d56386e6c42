/*
 * Leaves the notification screen by fading the back button, starting LogoActivity and then
 * finishing itself. The app therefore reopens at its logo screen instead of returning to whatever
 * was below.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorratia.gktricks.R;
import com.dorratia.gktricks.activity.LogoActivity;
import com.dorratia.gktricks.activity.NotifyActivity;

public class NotifyBackListener implements View.OnClickListener {
    public final NotifyActivity activity;

    public NotifyBackListener(NotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.backButton.startAnimation(activity.fadeAnimation);
        Intent i = new Intent(activity, LogoActivity.class);
        activity.startActivity(i);
        activity.overridePendingTransition(R.anim.mainfadein, R.anim.splashfadeout);
        activity.finish();
    }
}
