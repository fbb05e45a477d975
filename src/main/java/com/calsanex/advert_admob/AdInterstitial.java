/*
 * Loads one full-screen interstitial ad at a time and reloads it after each close or failed show.
 * OnInit creates the ad with the activity held by AdmobAdvert and starts loading. Show reports to
 * the owner's callback whether an ad was available, and the listener callbacks keep the loading
 * and readiness flags up to date.
 */
package com.calsanex.advert_admob;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

public class AdInterstitial extends AdListener {
    private final AdmobAdvert advert;
    private InterstitialAd interstitialAd;
    private boolean isLoading = false;
    private boolean isInitOk = false;
    private boolean isReady;
    private final String AdInterstitialUnit;

    public AdInterstitial(AdmobAdvert ad, String id) {
        advert = ad;
        AdInterstitialUnit = id;
    }

    public void OnCreate() {

    }

    public void OnInit() {
        if (isInitOk) {
            return;
        }
        isInitOk = true;
        interstitialAd = new InterstitialAd(advert.ctx);
        interstitialAd.setAdUnitId(AdInterstitialUnit);
        interstitialAd.setAdListener(this);
        Load();
    }

    /**
     * isReady is cleared when a load begins and set only in onAdLoaded; while a load is pending
     * this call does nothing.
     */
    private void Load() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        isReady = false;
        interstitialAd.loadAd(AdmobAdvert.buildRequest());
    }

    public void Show(String place) {
        // Before OnInit there is no ad object, so the call returns without notifying the callback.
        if (!isInitOk) {
            return;
        }
        if (interstitialAd.isLoaded()) {
            isReady = false;
            // The result is reported before show() is called, so the callback hears of the shown
            // ad before any of its open or close events.
            advert.callback.OnInterstitialResult(true, place);
            interstitialAd.show();
        } else {
            advert.callback.OnInterstitialResult(false, place);
            // A miss starts a new load so a later Show can succeed.
            Load();
        }
    }

    public boolean IsReady() {
        return isReady;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.i(AdmobAdvert.TAG, "AdInterstitial onAdFailedToLoad - " + loadAdError.toString());
        isLoading = false;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Log.i(AdmobAdvert.TAG, "AdInterstitial onAdLoaded");
        isLoading = false;
        isReady = true;
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        Log.i(AdmobAdvert.TAG, "AdInterstitial onAdOpened");
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Starts the next load as soon as the shown ad closes.
        Load();
        Log.i(AdmobAdvert.TAG, "AdInterstitial onAdClosed");
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Log.i(AdmobAdvert.TAG, "AdInterstitial onAdImpression");
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Log.i(AdmobAdvert.TAG, "AdInterstitial onAdClicked");
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        Log.i(AdmobAdvert.TAG, "AdInterstitial onAdLeftApplication");
    }
}
