/*
 * Robolectric tests of the splash, the daily reminder alarm and the reminder screen. The splash is
 * expected to make the notifyme channel, set a repeating 7:00 alarm aimed at MyReceiver and hand
 * over to the start screen; the receiver posts notification 200 with today's story, whose tap
 * opens the reminder screen, which shows that story and a native ad. A last test empties the story
 * table to cover the no-content path.
 */
package com.dorratia.gktricks.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorratia.gktricks.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.Calendar;

import ads.AdManager;
import model.CategoryItem;

@RunWith(RobolectricTestRunner.class)
public class SplashAndReminderTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // AsyncTask work runs on the calling thread, so loading is done before the looper is
        // idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Today's story is the first item of loadItems, whose order rotates by the day of the year;
     * the receiver and the reminder screen are checked against this same pick.
     */
    private CategoryItem todaysStory() {
        return new AdManager(app, false).loadItems().get(0);
    }

    @Test
    public void splashMakesTheChannelSetsTheDailyAlarmAndHandsOver() {
        LogoActivity splash = Robolectric.buildActivity(LogoActivity.class).setup().get();
        assertEquals("V 1.0", ((TextView) splash.findViewById(R.id.versionname)).getText().toString());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("notifyme"));

        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        // The alarm wakes the device, repeats once a day, and fires at 7:00 local time.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertEquals(MyReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // 3200 ms of looper time covers the splash's delayed hand-over, after which it has
        // finished and started StartActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200));
        assertTrue(splash.isFinishing());
        assertEquals(StartActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void alarmPostsTheReminderThatOpensTheReminderScreen() {
        // The receiver is called directly with an empty intent, then the looper is idled so any
        // work it posted has run before the notification is read.
        new MyReceiver().onReceive(app, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification =
                shadowOf(app.getSystemService(NotificationManager.class)).getNotification(200);
        assertEquals("notifyme", notification.getChannelId());
        assertEquals("आज का G.K. Tricks", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(todaysStory().title, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(NotifyActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void reminderScreenShowsTodaysStoryAndTheNativeAdAndGoesBackToTheSplash() {
        NotifyActivity screen = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        // Idling lets the screen's posted work fill the title, text and ad views.
        shadowOf(Looper.getMainLooper()).idle();
        CategoryItem today = todaysStory();
        assertEquals(today.title, screen.titleView.getText().toString());
        // HTML joins the text's lines with spaces.
        assertEquals(today.description.replace('\n', ' '), screen.subtitleView.getText().toString());
        assertEquals(View.VISIBLE, screen.nativeAdView.getVisibility());
        assertEquals("Ad", screen.nativeAdView.getText().toString());

        // Back opens the splash and nothing else; the second getNextStartedActivity returns null
        // because each call takes one started intent off the queue.
        screen.backButton.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(LogoActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void withNoStoriesTheAlarmPostsNothingAndTheReminderScreenStaysBlank() {
        // Deleting every story row makes loadItems return an empty list, so the receiver posts no
        // notification and the reminder screen leaves its title blank without closing.
        new AdManager(app, false).getWritableDatabase().delete("story", null, null);
        new MyReceiver().onReceive(app, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(200));

        NotifyActivity screen = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", screen.titleView.getText().toString());
        assertFalse(screen.isFinishing());
    }
}
