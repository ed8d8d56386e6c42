/*
 * Switches background music from the start screen: it flips the shared MusicState flag, swaps the
 * button between its muted and playing icons, and stops or starts backmusic.mp3. The banner's and
 * music button's animations are cleared first, so only the click animation runs on the music
 * button.
 */
package app.listeners;

import android.view.View;

import com.dorratia.gktricks.R;
import com.dorratia.gktricks.activity.StartActivity;

import music.MusicState;

/**
 * Same music toggle as on the quiz screen; MusicState.musicOff is true when music is stopped.
 */
public class StartMusicToggleListener implements View.OnClickListener {
    public final StartActivity activity;

    public StartMusicToggleListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.bannerImage.clearAnimation();
        activity.musicButton.clearAnimation();
        activity.musicButton.startAnimation(activity.clickAnimation);
        activity.playEffect("click.mp3");

        if (!MusicState.musicOff) {
            MusicState.musicOff = true;
            activity.musicButton.setBackgroundResource(R.drawable.mutim);
            activity.stopBackgroundMusic();
        } else {
            activity.playBackgroundMusic("backmusic.mp3");
            MusicState.musicOff = false;
            activity.musicButton.setBackgroundResource(R.drawable.musim);
        }
    }
}
