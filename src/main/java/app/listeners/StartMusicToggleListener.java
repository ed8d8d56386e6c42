package app.listeners;

import android.view.View;

import com.dorratia.gktricks.R;
import com.dorratia.gktricks.activity.StartActivity;

import settings.MusicState;

/**
 * Same music toggle as on the quiz screen; MusicState.playing is true when music is stopped.
 */
public class StartMusicToggleListener implements View.OnClickListener {
    public final StartActivity activity;

    public StartMusicToggleListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.quizButton.clearAnimation();
        activity.musicButton.clearAnimation();
        activity.musicButton.startAnimation(activity.clickAnimation);
        activity.playEffect("click.mp3");

        if (!MusicState.playing) {
            // Flag true goes with stopping playback and showing the mute icon.
            MusicState.playing = true;
            activity.musicButton.setBackgroundResource(R.drawable.mutim);
            activity.stopBackgroundMusic();
        } else {
            activity.playBackgroundMusic("backmusic.mp3");
            MusicState.playing = false;
            activity.musicButton.setBackgroundResource(R.drawable.musim);
        }
    }
}
