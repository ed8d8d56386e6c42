/*
 * Shared base screen that creates an ad manager at start and ties looping background music to
 * whether the screen is visible. onResume starts the music track from assets and onPause stops and
 * frees it, but only while the global MusicState.musicOff flag is false. Effects and music are
 * each read from an asset file descriptor, prepared synchronously and then started. Effect players
 * free themselves when their clip ends. getDisplaySize gives subclasses the default display's size
 * in pixels.
 */
package com.dorratia.gktricks.activity;

import android.annotation.TargetApi;
import android.content.res.AssetFileDescriptor;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import music.MusicState;
import ads.AdManager;

public class BaseActivity extends AppCompatActivity {
	
	/**
	 * Replaced on each playBackgroundMusic call; stopBackgroundMusic stops and releases whichever
	 * player it holds at that moment.
	 */
	public MediaPlayer backgroundPlayer;
	public MediaPlayer effectPlayer;
	public AdManager adManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Passes false to AdManager here, while LogoActivity and NotifyActivity pass true.
		adManager = new AdManager(this,false);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (!MusicState.musicOff) {
			stopBackgroundMusic();
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		if (!MusicState.musicOff) {
			playBackgroundMusic("backmusic.mp3");
		}
	}

	@TargetApi(value = Build.VERSION_CODES.HONEYCOMB_MR2)
    public Point getDisplaySize() {

		Point size = new Point();

		// Fills size in place with the display's width and height in pixels; x holds the width.
		getWindowManager().getDefaultDisplay().getSize(size);

		return size;

	}

	public void playEffect(String fileName) {

		try {
			// Each call makes a fresh player, so effects can overlap; the field keeps only the
			// latest one.
			effectPlayer = new MediaPlayer();

			AssetFileDescriptor fileDescriptor = getAssets().openFd(fileName);

			effectPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
					fileDescriptor.getStartOffset(),
					fileDescriptor.getLength());

			// The player has already taken the data source, so the descriptor can be closed before
			// prepare.
			fileDescriptor.close();
			effectPlayer.prepare();
			effectPlayer.setVolume(1f, 1f);
			effectPlayer.start();
			effectPlayer
					.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer player) {

							// Each effect player releases itself when its clip ends, so no caller
							// has to free it.
							player.release();

						}
					});
			effectPlayer
					.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

						public void onPrepared(MediaPlayer mp) {
							mp.start();
						}

					});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Stops the music player while it is playing, and frees it; a null player or one in a bad
	 * state throws, and that is ignored.
	 */
	public void stopBackgroundMusic() {

			try {
				if (backgroundPlayer.isPlaying()) {
					backgroundPlayer.stop();
				}
				backgroundPlayer.release();
			} catch (Exception e) {
			}


	}

	public void playBackgroundMusic(String fileName) {

		try {
			backgroundPlayer = new MediaPlayer();

			AssetFileDescriptor fileDescriptor = getAssets().openFd(fileName);

			backgroundPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
					fileDescriptor.getStartOffset(),
					fileDescriptor.getLength());

			fileDescriptor.close();
			backgroundPlayer.prepare();
			// Music plays at 0.2 on both channels, a fifth of the 1.0 that effects use.
			backgroundPlayer.setVolume(0.2f, 0.2f);
			backgroundPlayer.start();
			backgroundPlayer.setLooping(true);
			backgroundPlayer
					.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer player) {

							backgroundPlayer.release();
							backgroundPlayer = new MediaPlayer();
						}
					});
			backgroundPlayer
					.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

						public void onPrepared(MediaPlayer mp) {

							backgroundPlayer.start();
						}

					});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
