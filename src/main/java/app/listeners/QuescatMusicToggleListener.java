/*
 * Switches background music on the question-category screen and keeps the shared MusicState flag
 * and the button's icon in step with it. Both buttons' running animations are cleared first, so
 * only the music button's fade plays.
 */
package app.listeners;

import android.view.View;

import com.dorratia.gktricks.R;
import com.dorratia.gktricks.activity.QuescatActivity;

import music.MusicState;

/**
 * Toggles background music. MusicState.musicOff true means stopped, false means playing.
 */
public class QuescatMusicToggleListener implements View.OnClickListener {
    public final QuescatActivity activity;

    public QuescatMusicToggleListener(QuescatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.backButton.clearAnimation();
        activity.musicButton.clearAnimation();
        activity.musicButton.startAnimation(activity.fadeAnimation);
        activity.playEffect("click.mp3");
        // The flag lives in MusicState rather than in the activity, so the start screen's toggle
        // reads the same state.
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
