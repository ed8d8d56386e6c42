/*
 * Toggles background music on StoryActivity. The on/off state lives in the static
 * MusicState.musicOff flag, so every reader of that flag sees the change. Each tap also calls
 * loadInterstitialAd, fades the music button and plays a click.
 */
package app.listeners;

import android.view.View;

import com.dorratia.gktricks.R;
import com.dorratia.gktricks.activity.StoryActivity;

import music.MusicState;

public class MusicToggleListener implements View.OnClickListener
{

    public final StoryActivity activity;

    public MusicToggleListener(  StoryActivity storyActivity)
    {
        activity = storyActivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.loadInterstitialAd();
        activity.musicButton.startAnimation(activity.fadeAnimation);
        activity.playEffect("click.mp3");
        // When the music is off, it is started and the flag is cleared.
        if (MusicState.musicOff) {
            activity.playBackgroundMusic("backmusic.mp3");
            MusicState.musicOff = false;
            activity.musicButton.setBackgroundResource(R.drawable.musim);
        } else {
            // When music is on, the flag is set, the button switches to the mutim drawable and the
            // music stops.
            MusicState.musicOff = true;
            activity.musicButton.setBackgroundResource(R.drawable.mutim);
            activity.stopBackgroundMusic();
        }
    }
}
