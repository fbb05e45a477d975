/*
 * Bridges the app to the ad and analytics modules. The constructor sets the ad unit IDs and
 * creates the AdmobAdvert that calls back into this object, lifecycle calls are forwarded to it,
 * and analytics events go through AnalyticsControl with cleaned keys. Reward results are sent
 * through MainActivity's SendMsgToUnity, so OnCreate must run before any ad result arrives.
 */
package com.calsanex.block.drop2048;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.plugin.analytics.AnalyticsControl;
import com.calsanex.advert_admob.AdConfig;
import com.calsanex.advert_admob.AdmobAdvert;
import com.calsanex.sdk_module_i.IAdvertCB;
import com.calsanex.sdk_module_i.IAnaly;
import com.calsanex.sdk_module_i.IApp;
import com.calsanex.unity.app.RedEyeSdk;

import java.util.Iterator;

import org.json.JSONObject;

public class AndroidSdk extends RedEyeSdk implements IApp, IAdvertCB, IAnaly {
    private MainActivity ctx;

    public AndroidSdk(){
        iAnaly = this;
        // Set before AdmobAdvert is constructed, since its constructor reads these values.
        AdConfig.AdUnitBanner = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_UNIT_ID";
        AdConfig.AdUnitInterstitial = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_UNIT_ID";
        AdConfig.AdUnitReward = "ca-app-pub-XXXXXXXXXXXXXXXX/REWARD_UNIT_ID";
        iAdvert = new AdmobAdvert(this);
        iApp = this;
    }

    @Override
    public void OnApplication(Application app) {
        iAdvert.OnApplication(app);
        AnalyticsControl.initAnalytics(app);
    }

    @Override
    public void OnCreate(Activity activity) {
        // Requires the activity to be a MainActivity; the cast throws otherwise.
        ctx = (MainActivity)activity;
        iAdvert.OnCreate(activity);
    }

    @Override
    public void OnResume() {
    }

    @Override
    public void OnPause() {
    }

    @Override
    public void AnalysisLog(String key, JSONObject args) {
        // Values are converted to strings with optString and sent under the cleaned key.
        Bundle b = new Bundle();
        if (args != null) {
            try {
                Iterator<String> it =args.keys();
                while(it.hasNext()) {
                    String k = it.next();
                    b.putString(k, args.optString(k));
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
        AnalyticsControl.logEvent(validateKey(key), b);
    }

    @Override
    public void OnAdvertRewardNoFill() {
        Toast.makeText(ctx, "Ads is not ready，please try later or check your network.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnRewardResult(boolean result,Object item, String scene, String place) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("result", result?1:0);
        }catch (Exception ex){
            ex.printStackTrace();
        }
        // Only the result is sent, for example {"result":1}; the item, scene and place are not
        // forwarded.
        ctx.SendMsgToUnity("OnAdvertRewardResult",jo.toString());
    }
    @Override
    public void OnInterstitialResult(boolean result, String scene) {

    }

    @Override
    public void OnAdSplashClose() {

    }

    @Override
    public void OnHideSplash() {

    }

    /**
     * Adds a K prefix when the first character is not a letter, cuts the key to 40 characters,
     * then replaces every character that is not a letter, digit or underscore with an underscore.
     * For example, "1st-level" becomes "K1st-level" and then "K1st_level". Empty or null keys come
     * back unchanged.
     */
    private String validateKey(String key) {
        if (!TextUtils.isEmpty(key)) {
            if (!Character.isLetter(key.charAt(0))) {
                key = "K" + key;
            }
            if (key.length() > 40) {
                key = key.substring(0, 40);
            }
            for (int i = 0; i < key.length(); i++) {
                if (!Character.isLetterOrDigit(key.charAt(i)) && key.charAt(i) != '_') {
                    key = key.replace(key.charAt(i), '_');
                }
            }
        }
        return key;
    }
}
