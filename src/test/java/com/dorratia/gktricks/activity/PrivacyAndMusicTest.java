/*
 * Robolectric tests of the privacy screen and of the music switch that the list, reader and start
 * screens share through MusicState. The privacy test checks the title and policy text and that
 * both back and the home button close it; the music test follows one list screen through pause and
 * resume before and after the switch is turned off, then turns it back on from a reader.
 */
package com.dorratia.gktricks.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.dorratia.gktricks.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import music.MusicState;

@RunWith(RobolectricTestRunner.class)
public class PrivacyAndMusicTest {

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // MusicState.musicOff is static and outlives a test, so each test starts with the music
        // on.
        MusicState.musicOff = false;
    }

    @Test
    public void privacyScreenShowsItsTitleAndPolicyAndCloses() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals("Privacy Policy", privacy.getSupportActionBar().getTitle().toString().trim());
        assertTrue(((TextView) privacy.findViewById(R.id.privacy_policy_j)).getText().toString()
                .contains("privacy@contact.example"));
        privacy.onBackPressed();
        assertTrue(privacy.isFinishing());

        PrivacyActivity home = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // The up button arrives as android.R.id.home; the screen reports it handled and finishes.
        assertTrue(home.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(home.isFinishing());
    }

    @Test
    public void musicStopsOnPauseAndStaysOffOnceSwitchedOff() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuescatActivity.class)
                .putExtra("pagename", "dashboard");
        ActivityController<QuescatActivity> controller =
                Robolectric.buildActivity(QuescatActivity.class, intent).setup();
        QuescatActivity list = controller.get();
        MediaPlayer playing = list.backgroundPlayer;
        assertTrue(playing.isPlaying());
        // Pausing releases the player, which leaves it in the END state; resuming gives
        // backgroundPlayer a playing player again.
        controller.pause();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        controller.resume();
        assertTrue(list.backgroundPlayer.isPlaying());

        // The list's music icon switches it off; coming back does not start it again.
        list.musicButton.performClick();
        assertTrue(MusicState.musicOff);
        MediaPlayer stopped = list.backgroundPlayer;
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(stopped).getState());
        controller.pause().resume();
        // With the switch off, resume leaves the released player in place and starts none.
        assertSame(stopped, list.backgroundPlayer);

        // The reader's icon flips the same switch back on.
        StoryActivity reader = Robolectric.buildActivity(StoryActivity.class,
                new Intent().putExtra("categoryid", 1)).setup().get();
        // A reader opened while music is off makes no player until its icon is tapped, which then
        // plays and shows the musim drawable.
        assertNull(reader.backgroundPlayer);
        reader.musicButton.performClick();
        assertFalse(MusicState.musicOff);
        assertTrue(reader.backgroundPlayer.isPlaying());
        assertEquals(R.drawable.musim, shadowOf(reader.musicButton.getBackground()).getCreatedFromResId());
    }
}
