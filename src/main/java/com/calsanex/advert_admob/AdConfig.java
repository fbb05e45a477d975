/*
 * Holds the three ad unit IDs read by the AdmobAdvert constructor; they must be set before that
 * constructor runs.
 */
package com.calsanex.advert_admob;

public class AdConfig {
    public static String AdUnitBanner = "";
    public static String AdUnitInterstitial = "";
    public static String AdUnitReward = "";

    public static void SetDebug() {
        AdUnitBanner = "ca-app-pub-3940256099942544/6300978111";
        AdUnitInterstitial = "ca-app-pub-3940256099942544/1033173712";
        AdUnitReward = "ca-app-pub-3940256099942544/5224354917";
    }

}
