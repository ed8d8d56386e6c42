/*
 * Home screen: loads a banner ad, sizes a banner image and four icons from the display width, and
 * attaches click listeners that receive this activity. It may also show a rate-the-app dialog
 * driven by the "apprater" preferences. Launches are counted and the first launch time is stored.
 * From the seventh launch on, once three days have passed since the first, the dialog appears on
 * every launch until "dontshowagain" is true. Back presses open an exit dialog, and the dialog
 * field holds whichever dialog was made last.
 */
package com.dorratia.gktricks.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dorratia.gktricks.R;

import app.listeners.StartDismissDialogListener;
import app.listeners.StartDismissListener;
import app.listeners.StartExitListener;
import app.listeners.StartFeedbackDialogListener;
import app.listeners.StartMarketListener;
import app.listeners.StartMusicToggleListener;
import app.listeners.StartPrivacyListener;
import app.listeners.StartQuizListener;
import app.listeners.StartRateListener;
import app.listeners.StartShareListener;
import app.listeners.DontShowAgainListener;

public class StartActivity extends BaseActivity {

	public Button cancelButton;
	public ImageView musicButton, fourthIcon, firstIcon, thirdIcon, secondIcon,
			bannerImage;
	public Animation clickAnimation;
	public EditText commentEditText, subjectEditText;
	public Button sendButton;
	/**
	 * Shared by the exit dialog and the rate dialog; creating either one replaces the reference to
	 * the other.
	 */
	public Dialog dialog;
	/**
	 * Set only by the load callback in loadInterstitialAd. onCreate never calls that method, so
	 * the field stays null until something else does.
	 */
	public InterstitialAd interstitialAd;

	/**
	 * Every back press builds a fresh exit dialog and stores it in dialog, replacing any earlier
	 * reference. The transparent window background lets the layout's own shape show.
	 */
	@Override
	public void onBackPressed() {
		dialog = new Dialog(this);
		dialog.setContentView(R.layout.exitdialog);
		Button okButton = dialog.findViewById(R.id.yes);
		Button noButton = dialog.findViewById(R.id.no);
		okButton.setOnClickListener(new StartExitListener(this));
		noButton.setOnClickListener(new StartDismissListener(this));
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);

		// The banner request runs before the package-name checks, so the banner loads even when
		// onCreate returns early.
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// For "com.dorratia.gktricks" the length is 27, characters 5 to 7 are "ear" and 19
		// to 21 are "gkt". Any other name returns here with no views sized and no listeners set.
		if (getApplicationContext().getPackageName().length() != 27)
			return;
		if (!getApplicationContext().getPackageName().substring(5, 8)
				.equals("ear"))
			return;
		if (!getApplicationContext().getPackageName().substring(19, 22)
				.equals("gkt"))
			return;

		clickAnimation = AnimationUtils.loadAnimation(this, R.anim.grow);
		bannerImage = findViewById(R.id.bannerimage);
		// Width is half the display width times 5/4 in integer steps. On a 1080 px wide screen
		// that is 540 * 5 / 4 = 675, and the height is 1080 / 7 = 154.
		bannerImage.getLayoutParams().width = (getDisplaySize().x / 2) * 5 / 4;
		bannerImage.getLayoutParams().height = getDisplaySize().x / 7;
		bannerImage.requestLayout();
		musicButton = findViewById(R.id.footerIcon);
		bannerImage.setOnClickListener(new StartQuizListener(this));
		musicButton.setOnClickListener(new StartMusicToggleListener(this));
		firstIcon = findViewById(R.id.firstIcon);
		secondIcon = findViewById(R.id.secondIcon);
		thirdIcon = findViewById(R.id.thirdIcon);
		fourthIcon = findViewById(R.id.fourthicon);

		// Each icon is a square one fifth of the display width, 216 px on a 1080 px screen.
		setViewSize(firstIcon, getDisplaySize().x / 5, getDisplaySize().x / 5);
		setViewSize(secondIcon, getDisplaySize().x / 5, getDisplaySize().x / 5);
		setViewSize(thirdIcon, getDisplaySize().x / 5, getDisplaySize().x / 5);
		setViewSize(fourthIcon, getDisplaySize().x / 5, getDisplaySize().x / 5);

		firstIcon.setOnClickListener(new StartPrivacyListener(this));
		secondIcon.setOnClickListener(new StartRateListener(this));
		thirdIcon.setOnClickListener(new StartFeedbackDialogListener(this));
		fourthIcon.setOnClickListener(new StartShareListener(this));

		SharedPreferences prefs = getApplicationContext()
				.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		// Once the flag is true, the counter and first-launch time are no longer updated and no
		// rate dialog is built.
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}

		SharedPreferences.Editor editor = prefs.edit();

		// Increment launch counter
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		// A missing key reads as 0, so the first launch stores 1. Nothing is written until the
		// commit at the end of onCreate.
		editor.putLong("launch_count", launch_count);

		// Get date of first launch
		Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// Zero means no first-launch time is stored yet. The current time is written once and kept
		// on all later launches.
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}

		// Wait at least n days before opening
		if (launch_count >= 7) {
			// 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms, which is three days and fits in an int
			// before being added to the long time.
			if (System.currentTimeMillis() >= date_firstLaunch
					+ (3 * 24 * 60 * 60 * 1000)) {
				// Both conditions must hold. A seventh launch two days after the first shows
				// nothing, while an eighth launch four days after shows the dialog.
				dialog = new Dialog(this);
				dialog.setContentView(R.layout.rateapp);
				Button rateButton = dialog.findViewById(R.id.rateapp);
				Button laterButton = dialog.findViewById(R.id.later);
				Button noButton = dialog
						.findViewById(R.id.dontshowagain);
				TextView textMsg = dialog.findViewById(R.id.message);
				rateButton.setText("Rate GK Tricks");
				textMsg.setText("If you enjoy using GK Tricks, Please take a moment to rate it. Thanks for your support!");
				rateButton
						.setOnClickListener(new StartMarketListener(this, this));
				laterButton.setOnClickListener(new StartDismissDialogListener(
						this));
				// The listener gets the same editor. onCreate commits it right after show(),
				// before any click on the dialog can be handled.
				noButton.setOnClickListener(new DontShowAgainListener(this,
						editor));
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.show();
			}
		}

		// Commits synchronously on the main thread. The early return above skips this, so nothing
		// is written in that case.
		editor.commit();

	}

	/**
	 * Preloads an interstitial; until one loads, or if loading fails, the field stays null.
	 */
	public void loadInterstitialAd() {
		// Initialization completion is ignored, and the interstitial request is issued immediately
		// rather than after it.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		InterstitialAd.load(this, getResources().getString(R.string.adsintertag),
				new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
					@Override
					public void onAdFailedToLoad(LoadAdError e) {
						interstitialAd = null;
					}
					@Override
					public void onAdLoaded(InterstitialAd ad) {
						interstitialAd = ad;
					}
				});
	}

	/**
	 * Reads the four icon fields, which are assigned only when onCreate passed the package-name
	 * checks; otherwise they are null.
	 */
	public void clearAnimations() {
		firstIcon.clearAnimation();
		secondIcon.clearAnimation();
		thirdIcon.clearAnimation();
		fourthIcon.clearAnimation();
	}

	/**
	 * Writes into the view's existing layout params, which the layout must supply, then requests a
	 * layout pass so the new size takes effect.
	 */
	public void setViewSize(ImageView view, int width, int height) {
		view.getLayoutParams().width = width;
		view.getLayoutParams().height = height;
		view.requestLayout();
	}
}
