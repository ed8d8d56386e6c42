/*
 * Category list screen. It reads the page name, category name and id from its launch extras and
 * shows the category name as the title. It sets up a one-column grid of CategoryAdapter rows sized
 * to the display width, then starts QuescatLoadTask behind a spinner dialog. A banner ad loads in
 * place, and an interstitial loads in the background; back shows that interstitial if it has
 * loaded and otherwise closes the screen with a slide transition.
 */
package com.dorratia.gktricks.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dorratia.gktricks.R;

import app.category.CategoryAdapter;
import app.listeners.QuescatLoadTask;
import app.listeners.QuescatMusicToggleListener;
import app.listeners.QuescatNextClickListener;
import model.CategoryItem;

import java.util.ArrayList;

public class QuescatActivity extends BaseActivity {
	/**
	 * A span of one makes GridLayoutManager lay the items out as a single vertical column.
	 */
	public int spanCount = 1;
	public ArrayList<CategoryItem> items;
	public CategoryAdapter adapter;
	public RecyclerView recyclerView;
	public TextView titleView;
	public String pageName,categoryName;
	public int categoryId;
	public ImageView musicButton,backButton;
	public ProgressDialog loadingDialog;
	public InterstitialAd interstitialAd;
	public Animation fadeAnimation;

	@Override
	public void onBackPressed() {
		// Null until the load callback succeeds, and set back to null on failure; when the ad is
		// shown, finish() is not called here, so leaving is up to QuescatAdCallback.
		if(interstitialAd!=null){
			interstitialAd.show(QuescatActivity.this);
		} else {
			finish();
			overridePendingTransition(R.anim.left_in,R.anim.right_out);
		}
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_question_and_categories);
		AdView adView = findViewById(R.id.quescatbannerads);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		loadInterstitialAd();
		fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.fade);
		musicButton = findViewById(R.id.next_button);
		backButton = findViewById(R.id.back_button);
		backButton.setOnClickListener(new QuescatNextClickListener(this));
		// getExtras() is null if the intent carries no extras, so this screen must be launched
		// with pagename, categoryname and categoryid set; a missing categoryid reads as 0.
		pageName = getIntent().getExtras().getString("pagename");
		categoryName = getIntent().getExtras().getString("categoryname");
		categoryId = getIntent().getExtras().getInt("categoryid");
		items = new ArrayList<>();
		recyclerView = findViewById(R.id.list);
        titleView = findViewById(R.id.notify_title_textview);
		GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(),spanCount);
		recyclerView.setLayoutManager(layoutManager);
		// The adapter gets the display width in pixels from getDisplaySize().x, along with the
		// page name.
		adapter = new CategoryAdapter(this,items,getDisplaySize().x,pageName);
		recyclerView.setAdapter(adapter);
		titleView.setText(categoryName);
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setMessage("Loading Please Wait...");
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// The dialog is kept in a field, so any code holding this activity, such as the load task,
		// can dismiss it.
		loadingDialog.show();
		QuescatLoadTask quescatLoadTask = new QuescatLoadTask(this);
		quescatLoadTask.execute();
		musicButton.setOnClickListener(new QuescatMusicToggleListener(this));
	}

	public void loadInterstitialAd(){
		// The completion callback is empty, and the load below starts without waiting for
		// initialization to finish.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		AdRequest interadRequest = new AdRequest.Builder().build();
		// Asynchronous: the callback later stores the ad on success or null on failure.
		InterstitialAd.load(
				QuescatActivity.this,
				getResources().getString(R.string.adsintertag),
				interadRequest, new InterstitialLoadCallback() {
					@Override
					public void onAdFailedToLoad(LoadAdError e) {
						// After a failure back simply closes the screen.
						interstitialAd = null;
					}
					@Override
					public void onAdLoaded(InterstitialAd ad) {
						interstitialAd = ad;
						// The callback is an anonymous subclass of InterstitialLoadCallback, so
						// this refers to that callback, and QuescatAdCallback reaches the screen
						// through its activity field.
						interstitialAd
								.setFullScreenContentCallback(
										new QuescatAdCallback(
												this));
					}
				});
	}

	/**
	 * The interstitial's load callback; QuescatAdCallback reaches the screen through it.
	 */
	public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
		/**
		 * Holds the enclosing activity, captured when the callback is constructed.
		 */
		public final QuescatActivity activity = QuescatActivity.this;
	}

}
