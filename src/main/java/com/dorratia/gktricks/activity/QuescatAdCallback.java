/*
 * Handles the full-screen events of an interstitial shown from a QuescatActivity, reaching that
 * activity through the activity field of the load callback it holds.
 */
package com.dorratia.gktricks.activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.dorratia.gktricks.R;

public class QuescatAdCallback extends FullScreenContentCallback {

  public final QuescatActivity.InterstitialLoadCallback parentCallback;

  public QuescatAdCallback(QuescatActivity.InterstitialLoadCallback parentCallback) {
    this.parentCallback = parentCallback;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    // The ad is cleared before reloading, so a new one appears only once loading succeeds. The
    // activity then finishes with a slide transition.
    parentCallback.activity.interstitialAd = null;
    parentCallback.activity.loadInterstitialAd();
    parentCallback.activity.finish();
    parentCallback.activity.overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
  }

  @Override
  public void onAdFailedToShowFullScreenContent(AdError adError) {
    // A failed show only drops the ad, and the activity stays open.
    parentCallback.activity.interstitialAd = null;
  }

  @Override
  public void onAdImpression() {}

  @Override
  public void onAdShowedFullScreenContent() {}

  @Override
  public void onAdClicked() {}
}
