/*
 * Screen for reminder content. It binds its views, shows a spinner dialog while NotifyLoadTask
 * fills the list, and at the same time loads one native ad into the template view. The back button
 * goes to NotifyBackListener, and native-ad success and failure go to NativeAdLoadListener and
 * NotifyAdErrorListener, each of which is given this activity.
 */
package com.dorratia.gktricks.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.dorratia.gktricks.R;

import app.listeners.AdsInitListener;
import app.listeners.NativeAdLoadListener;
import app.listeners.NotifyAdErrorListener;
import app.listeners.NotifyBackListener;
import app.listeners.NotifyLoadTask;
import ads.AdManager;

import java.util.ArrayList;

public class NotifyActivity extends AppCompatActivity {
    public TextView titleView,subtitleView;
    public TemplateView nativeAdView;
    public ImageView backButton;
    public Animation fadeAnimation;
    public AdManager adManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify);
        adManager = new AdManager(this,true);
        fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.fade);
        backButton = findViewById(R.id.notify_back_button);
        titleView = findViewById(R.id.notify_title_textview);
        subtitleView = findViewById(R.id.notify_subtitle_textview);
        nativeAdView = findViewById(R.id.my_template);
        backButton.setOnClickListener(new NotifyBackListener(this));

        // Raw list that starts empty and is handed to the task; it is not kept in a field here.
        ArrayList items = new ArrayList<>();
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Please Wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        // The dialog is shown before the task starts and is passed to the task along with the
        // list.
        new NotifyLoadTask(this,items,progressDialog).execute();
        // Mobile Ads initialization reports to AdsInitListener, but the ad request below is made
        // right away and does not wait for it.
        MobileAds.initialize(NotifyActivity.this,new AdsInitListener(this));
        
        // The native ad unit id comes from the nativetag string resource, and the native ad
        // options are left at their defaults.
        AdLoader adLoader = new AdLoader.Builder(this,getResources().getString(R.string.nativetag))
                .forNativeAd(new NativeAdLoadListener(this))
                .withAdListener(new NotifyAdErrorListener(this))
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
