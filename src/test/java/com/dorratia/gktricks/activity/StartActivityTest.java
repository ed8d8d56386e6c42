/*
 * Robolectric tests of the start screen's actions through the listener classes in app.listeners,
 * each called directly with the view it serves: opening the dashboard, toggling music, the privacy
 * screen, rating through the store or web page, the feedback form, sharing, the exit prompt and
 * the rating prompt. setUp builds the screen and fills the fields the listeners read; nextStarted
 * and chosen read each started intent, unwrapping a chooser; noStoreButABrowser lets only the web
 * intent resolve, to reach the fallback path.
 */
package com.dorratia.gktricks.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.dorratia.gktricks.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.listeners.DontShowAgainListener;
import app.listeners.StartDismissDialogListener;
import app.listeners.StartFeedbackDialogListener;
import app.listeners.StartMarketListener;
import app.listeners.StartMusicToggleListener;
import app.listeners.StartPrivacyListener;
import app.listeners.StartQuizListener;
import app.listeners.StartRateListener;
import app.listeners.StartShareListener;
import music.MusicState;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * The store-scheme link is tried first; WEB is what is expected when nothing handles it.
     */
    private static final String STORE = "market://details?id=com.dorratia.gktricks";
    private static final String WEB = "http://play.google.com/store/apps/details?id=com.dorratia.gktricks";

    private StartActivity activity;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The switch is static, so it is reset before the screen reads it.
        MusicState.musicOff = false;
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Under this package the package-name check returns before the icons are wired: the test
        // sets from the screen's layout what the code after the check sets.
        assertNull(activity.bannerImage);
        // The listeners read these fields from the activity, so they must be set before any test
        // clicks.
        activity.clickAnimation = AnimationUtils.loadAnimation(activity, R.anim.grow);
        activity.bannerImage = activity.findViewById(R.id.bannerimage);
        activity.musicButton = activity.findViewById(R.id.footerIcon);
        activity.firstIcon = activity.findViewById(R.id.firstIcon);
        activity.secondIcon = activity.findViewById(R.id.secondIcon);
        activity.thirdIcon = activity.findViewById(R.id.thirdIcon);
        activity.fourthIcon = activity.findViewById(R.id.fourthicon);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call gives the next one and
     * null once none is left.
     */
    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent chosen() {
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real intent in EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void bannerOpensTheDashboard() {
        new StartQuizListener(activity).onClick(activity.bannerImage);
        Intent intent = nextStarted();
        assertEquals(QuescatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("dashboard", intent.getStringExtra("pagename"));
    }

    @Test
    public void footerIconTurnsTheMusicOffAndOn() {
        // One listener flips the switch both ways: the first click turns music off with the mutim
        // icon, the second turns it on with a playing player and the musim icon.
        StartMusicToggleListener listener = new StartMusicToggleListener(activity);
        listener.onClick(activity.musicButton);
        assertTrue(MusicState.musicOff);
        assertEquals(R.drawable.mutim, shadowOf(activity.musicButton.getBackground()).getCreatedFromResId());
        listener.onClick(activity.musicButton);
        assertFalse(MusicState.musicOff);
        assertTrue(activity.backgroundPlayer.isPlaying());
        assertEquals(R.drawable.musim, shadowOf(activity.musicButton.getBackground()).getCreatedFromResId());
    }

    @Test
    public void firstIconOpensThePrivacyScreen() {
        new StartPrivacyListener(activity).onClick(activity.firstIcon);
        assertEquals(PrivacyActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void secondIconOpensTheStorePageElseTheWebPage() {
        // By default the shadow does not check that an activity resolves, so the store link is
        // started as it is.
        new StartRateListener(activity).onClick(activity.secondIcon);
        assertEquals(STORE, nextStarted().getDataString());

        noStoreButABrowser();
        new StartRateListener(activity).onClick(activity.secondIcon);
        assertEquals(WEB, nextStarted().getDataString());
    }

    /** No store app answers; a browser does. */
    private void noStoreButABrowser() {
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, so only the web intent registered below can start.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB)), browser);
    }

    @Test
    public void feedbackFormWantsSubjectAndCommentThenOpensTheMailChooser() {
        new StartFeedbackDialogListener(activity).onClick(activity.thirdIcon);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The subject is checked first: with both empty only the subject gets an error; with a
        // subject but no comment the comment gets one and nothing starts.
        activity.sendButton.performClick();
        assertEquals("Subject cannot be Empty", activity.subjectEditText.getError().toString());
        assertNull(activity.commentEditText.getError());

        activity.subjectEditText.setText("Hello");
        activity.sendButton.performClick();
        assertEquals("Comment cannot be Empty", activity.commentEditText.getError().toString());
        assertNull(nextStarted());

        activity.commentEditText.setText("Nice app");
        // With both filled, the mail chooser starts with the subject and with the comment followed
        // by three newlines and the app's name, and the screen finishes.
        activity.sendButton.performClick();
        Intent mail = chosen();
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Nice app\n\n\nGK Tricks", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackCancelClosesTheForm() {
        new StartFeedbackDialogListener(activity).onClick(activity.thirdIcon);
        // Cancel dismisses the form but keeps the screen open.
        activity.cancelButton.performClick();
        assertFalse(activity.dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void fourthIconSharesTheStoreLink() {
        new StartShareListener(activity).onClick(activity.fourthIcon);
        assertTrue(chosen().getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.dorratia.gktricks"));
    }

    @Test
    public void backAsksBeforeEndingTheApp() {
        // Back shows a confirm dialog: no dismisses it and stays, yes dismisses it and finishes.
        activity.onBackPressed();
        activity.dialog.findViewById(R.id.no).performClick();
        assertFalse(activity.dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        activity.dialog.findViewById(R.id.yes).performClick();
        assertFalse(activity.dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    /**
     * The rating prompt is built by hand on activity.dialog, the field the prompt's listeners
     * dismiss.
     */
    private void showRatingPrompt() {
        activity.dialog = new Dialog(activity);
        activity.dialog.setContentView(R.layout.rateapp);
        activity.dialog.show();
    }

    @Test
    public void ratingPromptRatesPostponesOrStopsAsking() {
        // Mode 0 is MODE_PRIVATE; the dontshowagain flag lives in the apprater file.
        SharedPreferences prefs = activity.getSharedPreferences("apprater", 0);
        showRatingPrompt();
        new StartMarketListener(activity, activity).onClick(activity.dialog.findViewById(R.id.rateapp));
        assertFalse(activity.dialog.isShowing());
        assertEquals(STORE, nextStarted().getDataString());

        noStoreButABrowser();
        showRatingPrompt();
        new StartMarketListener(activity, activity).onClick(activity.dialog.findViewById(R.id.rateapp));
        assertEquals(WEB, nextStarted().getDataString());

        showRatingPrompt();
        // Later only closes the prompt and leaves dontshowagain false, while the next button sets
        // it true.
        new StartDismissDialogListener(activity).onClick(activity.dialog.findViewById(R.id.later));
        assertFalse(activity.dialog.isShowing());
        assertFalse(prefs.getBoolean("dontshowagain", false));

        showRatingPrompt();
        new DontShowAgainListener(activity, prefs.edit()).onClick(activity.dialog.findViewById(R.id.dontshowagain));
        assertFalse(activity.dialog.isShowing());
        assertTrue(prefs.getBoolean("dontshowagain", false));
    }

    @Test
    public void bannerAdIsRequested() {
        // The banner slot at R.id.adView shows the text Ad once setup has run.
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
    }
}
