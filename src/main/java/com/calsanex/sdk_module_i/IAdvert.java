/*
 * Ad calls the Unity game makes through the sdk: setup, banner show and hide, and interstitial and
 * reward ads, each checked for readiness before showing.
 */
package com.calsanex.sdk_module_i;

import android.app.Activity;
import android.app.Application;

public interface IAdvert {
    void OnApplication(Application app);

    void OnCreate(Activity a);

    void BannerShow();

    void BannerHide();

    void InterstitialShow(String place);

    boolean InterstitialIsReady(String place);

    void RewardBadgeCheck(String ad, String... args);

    void RewardShow(String scene, String portal);

    boolean RewardIsReady(String scene, String portal);
}
