/*
 * Places a bottom-anchored banner ad over the activity and keeps at most one load request in
 * flight. OnCreate must run first: it takes the activity from the owning AdmobAdvert and adds an
 * empty container to the content view. OnInit then builds the ad view inside that container and
 * starts the first load. Show and Hide change only the container's visibility, and the listener
 * callbacks clear the loading flag so Load can run again.
 */
package com.calsanex.advert_admob;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Registers itself as the ad view's listener, so the callbacks below report this banner's load
 * results.
 */
public class AdBanner extends AdListener {
    private final AdmobAdvert advert;
    private FrameLayout bannerContainer;
    private AdView bannerView;
    private Activity ctx;
    private boolean isLoading = false;
    private boolean isInitOk = false;
    private final String AdBannerUnit;

    public AdBanner(AdmobAdvert ad, String id) {
        advert = ad;
        AdBannerUnit = id;
    }

    public void OnCreate() {
        ctx = advert.ctx;
        // The null check stops repeated OnCreate calls from adding a second container, though ctx
        // is still refreshed each time.
        if (bannerContainer == null) {
            bannerContainer = new FrameLayout(advert.ctx);
            DisplayMetrics d = ctx.getResources().getDisplayMetrics();
            // Height is 50 density-independent pixels converted to pixels and truncated; at
            // density 2.75 that is 137.5, stored as 137.
            int dp = (int)(50*d.density);
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp);
            flp.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
            ctx.addContentView(bannerContainer,flp);
        }
    }

    public void OnInit() {
        // Guard so a second OnInit never adds another ad view to the container.
        if (isInitOk) {
            return;
        }
        isInitOk = true;
        bannerView = new AdView(ctx);
        bannerView.setAdListener(this);
        bannerView.setAdSize(AdSize.BANNER);
        bannerView.setAdUnitId(AdBannerUnit);
        DisplayMetrics d = ctx.getResources().getDisplayMetrics();
        int dp = (int)(50*d.density);
        bannerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp));
        bannerContainer.addView(bannerView);
        Load();
    }

    public void Show() {
        bannerContainer.setVisibility(View.VISIBLE);
    }

    public void Hide() {
        bannerContainer.setVisibility(View.INVISIBLE);
    }

    public void Load() {
        // Skips the request while one is pending; the flag is cleared only in onAdLoaded or
        // onAdFailedToLoad.
        if (isLoading) {
            return;
        }
        isLoading = true;
        bannerView.loadAd(AdmobAdvert.buildRequest());
    }


    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.i(AdmobAdvert.TAG, "AdBanner onAdFailedToLoad - " + loadAdError.toString());
        isLoading = false;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Log.i(AdmobAdvert.TAG, "AdBanner onAdLoaded");
        isLoading = false;
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        Log.i(AdmobAdvert.TAG, "AdBanner onAdOpened");
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Log.i(AdmobAdvert.TAG, "AdBanner onAdClosed");
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Log.i(AdmobAdvert.TAG, "AdBanner onAdImpression");
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Log.i(AdmobAdvert.TAG, "AdBanner onAdClicked");
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        Log.i(AdmobAdvert.TAG, "AdBanner onAdLeftApplication");
    }
}
