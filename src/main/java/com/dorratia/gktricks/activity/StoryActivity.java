/*
 * Shows the stories of one category, chosen by the intent extras categoryid, position,
 * categoryname and description. onCreate loads a banner, starts preloading an interstitial, shows
 * a spinner and starts StoryLoadTask with this activity. It then sizes the toolbar buttons and
 * attaches listeners that work on its public fields. Back shows the interstitial when one is
 * loaded; dismissing it reloads, finishes and slides out. With no ad loaded, back finishes
 * directly.
 */
package com.dorratia.gktricks.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dorratia.gktricks.R;

import app.listeners.StoryFontIncreaseListener;
import app.listeners.StoryFontDecreaseListener;
import app.listeners.StoryLoadTask;
import app.listeners.ShareClickListener;
import app.listeners.AdClickListener;
import app.listeners.MusicToggleListener;

import model.CategoryItem;

import java.util.ArrayList;

public class StoryActivity extends BaseActivity {

	/**
	 * position and currentIndex both start from the position extra. clickCount is never assigned
	 * here, so it starts at 0.
	 */
	public int position = 0, categoryId, clickCount;
	public int currentIndex = 0;

	public TextView nextButton;
	public TextView previousButton;
	public ImageView musicButton, shareButton, backButton;
	public TextView fontDecreaseButton, fontIncreaseButton, titleLabel, titleView, storyTextView;
	/**
	 * Created empty in onCreate before StoryLoadTask starts, so it is non-null by the time the
	 * task runs.
	 */
	public ArrayList<CategoryItem> items;
	public String categoryName, description, currentHtml;
	public Animation fadeAnimation;
	public ProgressDialog loadingDialog;

	public InterstitialAd interstitialAd;


	@Override
	public void onBackPressed() {
		// While the ad is showing, the activity stays open and only the dismissal callback
		// finishes it. If the show fails, the field is cleared and the next back press takes the
		// finish branch.
		if (interstitialAd != null) {
			interstitialAd.show(this);
		} else {
			finish();
			overridePendingTransition(R.anim.pull_in_left,
					R.anim.push_out_right);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_story);

		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		loadInterstitialAd();

		titleView = findViewById(R.id.titleView);

		// getExtras() must be non-null here. A missing int key reads as 0 and a missing string key
		// as null.
		categoryId = getIntent().getExtras().getInt("categoryid");
		currentIndex = position = getIntent().getExtras().getInt("position");
		categoryName = getIntent().getExtras().getString("categoryname");
		description = getIntent().getExtras().getString("description");

		fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.grow);
		items = new ArrayList<CategoryItem>();
		shareButton = findViewById(R.id.fourthicon);
		musicButton = findViewById(R.id.footerIcon);
		fontDecreaseButton = findViewById(R.id.minusicon);
		fontIncreaseButton = findViewById(R.id.fifthIcon);
		backButton = findViewById(R.id.backicon);
		nextButton = findViewById(R.id.nexticon);
		previousButton = findViewById(R.id.previcon);
		titleLabel = findViewById(R.id.titleLabel);
		storyTextView = findViewById(R.id.storytext);

		// The spinner is shown before the task starts, and nothing in onCreate dismisses it.
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setMessage("Loading Please Wait...");
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.show();

		// Runs after every view field above is assigned, so the activity it receives already has
		// them set.
		new StoryLoadTask(this).execute();
		titleLabel.setText(categoryName);
		// Each button becomes a square one seventh of the display width, for example 154 px on a
		// 1080 px screen.
		setViewSize(nextButton);
		setViewSize(previousButton);
		setViewSize(fontIncreaseButton);
		setViewSize(fontDecreaseButton);
		setViewSize(shareButton);

		shareButton.setOnClickListener(new ShareClickListener(this));

		backButton.setOnClickListener(new AdClickListener(this));

		musicButton.setOnClickListener(new MusicToggleListener(this));

		fontIncreaseButton.setOnClickListener(new StoryFontIncreaseListener(this));

		fontDecreaseButton.setOnClickListener(new StoryFontDecreaseListener(this));

	}

	/**
	 * Every field it touches is assigned in onCreate, so it needs onCreate to have run.
	 */
	public void clearAnimations() {
		nextButton.clearAnimation();
		previousButton.clearAnimation();
		backButton.clearAnimation();
		musicButton.clearAnimation();
		fontIncreaseButton.clearAnimation();
		fontDecreaseButton.clearAnimation();
		shareButton.clearAnimation();
	}

	public void loadInterstitialAd() {
		MobileAds.initialize(this,
				new OnInitializationCompleteListener() {
					@Override
					public void onInitializationComplete(
							InitializationStatus initializationStatus) {
					}
				});

		AdRequest adRequest = new AdRequest.Builder().build();

		InterstitialAd.load(this,
				getResources().getString(R.string.admob_interstitial),
				adRequest, new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd ad) {
						// The callback is attached on each load, so every ad that is shown carries
						// the dismiss and failure handling.
						interstitialAd = ad;
						interstitialAd
								.setFullScreenContentCallback(new FullScreenContentCallback() {
									@Override
									public void onAdDismissedFullScreenContent() {
										interstitialAd = null;
										// The reload is requested before finish(), so its result
										// may arrive after the activity has finished.
										loadInterstitialAd();
										finish();
										overridePendingTransition(
												R.anim.pull_in_left,
												R.anim.push_out_right);
									}

									@Override
									public void onAdFailedToShowFullScreenContent(
											AdError adError) {
										// Clearing the field makes the next back press take the
										// finish branch.
										interstitialAd = null;
									}

									@Override
									public void onAdImpression() {
									}

									@Override
									public void onAdShowedFullScreenContent() {
									}

									@Override
									public void onAdClicked() {
									}
								});
					}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						// With no ad, back just finishes. Nothing retries the load until
						// loadInterstitialAd runs again.
						interstitialAd = null;
					}
				});
	}

	/**
	 * Sets both dimensions of the existing layout params to the same value, then requests a layout
	 * pass so the change applies.
	 */
	public void setViewSize(View view) {
		view.getLayoutParams().width = getDisplaySize().x / 7;
		view.getLayoutParams().height = getDisplaySize().x / 7;
		view.requestLayout();
	}

}
