package app.listeners;

import android.view.View;

import com.dorratia.gktricks.activity.StoryActivity;

import state.MusicState;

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
        activity.prepareAd();
        activity.musicButton.startAnimation(activity.clickAnimation);
        activity.playEffect("click.mp3");
        // The flag is read in reverse: when it is true, music is started and the flag is cleared.
        if (MusicState.enabled) {
            activity.playBackgroundMusic("backmusic.mp3");
            // The flag lives in static MusicState, so it is shared by every screen that reads it.
            MusicState.enabled = false;
            // Raw drawable IDs, tied to the generated R values.
            activity.musicButton.setBackgroundResource(2131099737);
        } else {
            MusicState.enabled = true;
            activity.musicButton.setBackgroundResource(2131099836);
            activity.stopBackgroundMusic();
        }
    }
}
