/*
 * Releases each MediaPlayer when its playback completes. The adapter argument is not kept.
 */
package app.category;

import android.media.MediaPlayer;

public class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener
{


    public PlaybackCompletionListener(CategoryAdapter categoryAdapter)
    {

    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer)
    {
        mediaPlayer.release();
    }
}
