package com.dorratia.gktricks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * Starts the app under Robolectric as a device would: the manifest's application and launcher
 * activity, then the main looper past the splash's hand-over, and prints the screen that shows.
 * Run it with the README's start command; the test run does not take it for a test.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // The host plays the app's sounds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent names the manifest's launcher activity as its component, which show
        // reads.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        show(launch);
        // 3200 ms lets the splash's delayed hand-over run. The activity it starts is the next one
        // recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        show(shadowOf(app).getNextStartedActivity());
    }

    /** Starts the activity that the intent names, as the system would, and prints it. */
    private static void show(Intent intent) throws ClassNotFoundException {
        // setup drives create, start, resume and visible, so the views exist before printing.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("== " + activity.getClass().getSimpleName()
                + " in " + activity.getApplication().getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // The return comes before the children, so a hidden view's whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        // Only views with an id and non-empty text print, under the id's entry name.
        if (view.getId() != View.NO_ID && text != null && text.length() > 0) {
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": " + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
