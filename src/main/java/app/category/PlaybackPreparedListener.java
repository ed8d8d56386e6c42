/*
 * Starts a MediaPlayer once it reports that it is prepared. The adapter argument is not kept.
 */
package app.category;

import android.media.MediaPlayer;

public class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener
{


    public PlaybackPreparedListener(CategoryAdapter categoryAdapter)
    {

    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer)
    {
        mediaPlayer.start();
    }
}
