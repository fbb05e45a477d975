/*
 * Implements the advert interface by delegating to one banner, one interstitial and one
 * rewarded-ad helper, each reading the activity and callback fields held here. The mobile ads SDK
 * is initialized from the Application. OnCreate must run before any show or readiness call, since
 * the helpers create their ad objects there.
 */
package com.calsanex.advert_admob;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.calsanex.sdk_module_i.IAdvert;
import com.calsanex.sdk_module_i.IAdvertCB;

public class AdmobAdvert implements IAdvert {
    public static String TAG = "AdmobAdvert";
    IAdvertCB callback;
    Activity ctx;
    private final AdBanner bannerAd;
    private final AdInterstitial interstitialAd;
    private final AdReward rewardAd;

    public AdmobAdvert(IAdvertCB ad) {
        callback = ad;
        // The unit IDs are read from AdConfig now, so later changes to AdConfig do not reach these
        // helpers.
        bannerAd = new AdBanner(this, AdConfig.AdUnitBanner);
        interstitialAd = new AdInterstitial(this, AdConfig.AdUnitInterstitial);
        rewardAd = new AdReward(this, AdConfig.AdUnitReward);
    }

    @Override
    public void OnApplication(Application app) {
        MobileAds.initialize(app, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }

    @Override
    public void OnCreate(Activity a) {
        ctx = a;
        bannerAd.OnCreate();
        interstitialAd.OnCreate();
        rewardAd.OnCreate();
        // Every OnCreate call finishes before any OnInit, so the banner container exists when the
        // banner's ad view is added.
        bannerAd.OnInit();
        interstitialAd.OnInit();
        rewardAd.OnInit();
    }

    @Override
    public void BannerShow() {
        bannerAd.Show();
    }

    @Override
    public void BannerHide() {
        bannerAd.Hide();
    }

    @Override
    public void InterstitialShow(String place) {
        interstitialAd.Show(place);
    }

    @Override
    public boolean InterstitialIsReady(String place) {
        // The place argument is ignored; readiness comes from the interstitial's own flag.
        return interstitialAd.IsReady();
    }

    @Override
    public void RewardBadgeCheck(String ad, String... args) {

    }

    @Override
    public void RewardShow(String scene, String portal) {
        rewardAd.Show(scene, portal);
    }

    @Override
    public boolean RewardIsReady(String scene, String portal) {
        // Passes false so that checking readiness never starts a load.
        return rewardAd.IsReady(false);
    }


    public static AdRequest buildRequest() {
        return new AdRequest.Builder().build();
    }

}
