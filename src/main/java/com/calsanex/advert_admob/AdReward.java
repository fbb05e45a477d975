/*
 * Manages a rewarded ad: OnInit starts a load, Show displays the ad when it is loaded or reports
 * no fill, and a fresh ad is loaded after each close. A readiness check can also start a load when
 * asked to. The scene and portal passed to Show are kept in fields and read by the reward callback
 * when it fires, so results carry the values from the latest Show.
 */
package com.calsanex.advert_admob;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdReward {
    private final AdmobAdvert advert;
    private final String AdRewardUnit;
    private boolean isInitOk = false;
    private String scene = "";
    private String portal = "";
    private RewardedAd adReward;
    /**
     * True from the start of a load until its load callback fires; it stops loads from stacking.
     */
    private boolean IsRewardLoading = false;

    public AdReward(AdmobAdvert ad, String id) {
        advert = ad;
        AdRewardUnit = id;
    }

    public void OnCreate() {
    }

    public void OnInit() {
        if (isInitOk) {
            return;
        }
        isInitOk = true;
        adReward = createAndLoadRewardedAd(true);
    }

    public void Show(String scene, String portal) {
        this.scene = scene;
        this.portal = portal;
        if (IsReady(true)) {
            adReward.show(advert.ctx, new GameRewardCallback(this,this));
        } else {
            advert.callback.OnAdvertRewardNoFill();
        }
    }

    /**
     * With _try true and no loaded ad, a load begins or the pending one is kept, and false is
     * still returned for this call.
     */
    public boolean IsReady(boolean _try) {
        boolean result = adReward != null && adReward.isLoaded();
        if (!result && _try) {
            adReward = createAndLoadRewardedAd(false);
        }
        return result;
    }

    private RewardedAd createAndLoadRewardedAd(boolean force) {
        // While a load is in flight, a non-forced request reuses the pending ad instead of
        // starting another; force=true always starts a new one.
        if (IsRewardLoading && !force && adReward != null) {
            return adReward;
        }

        RewardedAd rewardedAd = new RewardedAd(advert.ctx, this.AdRewardUnit);
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                IsRewardLoading = false;
                Log.i(AdmobAdvert.TAG, "AdReward AdLoad");
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError error) {
                IsRewardLoading = false;
                Log.i(AdmobAdvert.TAG, "AdReward AdFailedToLoad " + error.toString());
            }
        };
        rewardedAd.loadAd(AdmobAdvert.buildRequest(), adLoadCallback);
        IsRewardLoading = true;
        return rewardedAd;
    }


    /**
     * Show passes the same AdReward twice, so owner and item refer to one object.
     */
    private final static class GameRewardCallback extends RewardedAdCallback {

        private final AdReward owner;
        private final AdReward item;
        GameRewardCallback(AdReward owner, AdReward item){
            this.owner = owner;
            this.item = item;
        }
        /**
         * A new callback is made for each Show, so this flag starts false for every display.
         */
        private boolean isRewarded = false;

        @Override
        public void onUserEarnedReward(RewardItem reward) {
            // User earned reward.
            isRewarded = true;
            owner.advert.callback.OnRewardResult(true,reward,owner.scene,owner.portal);
        }

        @Override
        public void onRewardedAdClosed() {
            super.onRewardedAdClosed();
            // Reports failure only when the user closed the ad without earning, so a close after
            // an earned reward sends no second result.
            if (!isRewarded) {
                owner.advert.callback.OnRewardResult(false,null,owner.scene,owner.portal);
            }
            // 重新获取广告
            item.adReward = item.createAndLoadRewardedAd(true);
        }
    }
}
