/*
 * Splash screen that fades the logo in and out and then hands off to the next screen through
 * LogoToStartRunnable after 3200 ms. Each time the screen is created it also creates the reminder
 * notification channel on Android 8.0 and later. It then schedules a daily, device-waking, inexact
 * broadcast to MyReceiver at about 7:00.
 */
package com.dorratia.gktricks.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorratia.gktricks.R;

import app.listeners.LogoToStartRunnable;
import ads.AdManager;

import java.util.Calendar;

public class LogoActivity extends AppCompatActivity {
    public ImageView logoView;
    /**
     * Built with the looper of the thread that constructs the activity, which is the main thread,
     * so the delayed runnable runs on the UI thread.
     */
    public Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_logo);
        logoView = findViewById(R.id.sponsors_logo_imageview2);
        TextView versionName = findViewById(R.id.versionname);
        // The version label is fixed text and is not read from the package info.
        versionName.setText("V 1.0");
        // The AdManager is created and not stored; no reference to it is kept here.
        new AdManager(LogoActivity.this,true);
        // Channels exist only from API 26, so older versions skip this block; creating a channel
        // with an existing id on later launches only updates its name and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "notifyme";
            CharSequence name = "Reminder channel";
            String description = "notify";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        Intent intent = new Intent(LogoActivity.this, MyReceiver.class);
        // Request code 100 with FLAG_UPDATE_CURRENT makes every launch reuse the same
        // PendingIntent, so setInexactRepeating replaces the earlier alarm instead of adding
        // another one.
        final PendingIntent pintent = PendingIntent.getBroadcast(LogoActivity.this, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);

        // Set the alarm to start at 7:00 a.m.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The time is today at 7:00:00, or tomorrow's once that has passed, so that the first one
        // does not fire right away.
        calendar.set(Calendar.HOUR_OF_DAY, 7);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // For example, a launch at 9:30 first gives today at 7:00, which has passed, so the alarm
        // moves to tomorrow at 7:00; a launch at 6:00 keeps today.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Inexact repeating lets the system shift delivery to batch alarms; INTERVAL_DAY repeats
        // it every 24 hours.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pintent);
        ObjectAnimator animFadeIn = ObjectAnimator.ofFloat(logoView, "alpha", 0f, 1f);
        animFadeIn.setInterpolator(new AccelerateDecelerateInterpolator());
        ObjectAnimator animFadeOut = ObjectAnimator.ofFloat(logoView, "alpha", 1f, 0f);
        animFadeOut.setInterpolator(new AccelerateDecelerateInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        // Fade in and fade out take 1500 ms each, 3000 ms in all; the move to the next screen at 3200
        // ms waits until both are done.
        animatorSet.setDuration(1500);
        // The fade-out starts only after the fade-in has ended.
        animatorSet.play(animFadeIn).before(animFadeOut);
        animatorSet.start();
        handler.postDelayed(new LogoToStartRunnable(this),3200);
    }
}
