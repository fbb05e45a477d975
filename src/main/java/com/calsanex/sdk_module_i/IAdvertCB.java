/*
 * Callbacks that report ad outcomes: reward no-fill, reward and interstitial results, and the
 * splash closing or hiding.
 */
package com.calsanex.sdk_module_i;

public interface IAdvertCB {
    void OnAdvertRewardNoFill();

    void OnRewardResult(boolean result, Object item, String scene, String place);

    void OnInterstitialResult(boolean result, String scene);

    void OnAdSplashClose();

    void OnHideSplash();
}
