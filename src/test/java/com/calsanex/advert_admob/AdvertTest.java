/*
 * Robolectric tests of the ads the game drives through BaseApp.sdk.iAdvert on a MainActivity that
 * has only been created. The ad SDK here answers each load by posting to the main looper, so
 * nothing is ready until answerLoads runs that looper. Showing an ad runs its open, close or
 * reward callbacks at once. Results are read from the log: the advert's own TAG lines and, for
 * rewards, the line that UnitySendMessage writes under the UnityPlayer tag.
 */
package com.calsanex.advert_admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.calsanex.block.drop2048.MainActivity;
import com.calsanex.sdk_module_i.IAdvert;
import com.calsanex.unity.app.BaseApp;
import com.google.android.gms.ads.LoadAdError;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Drives the ads as the Unity game does, through the sdk's iAdvert on the game screen. */
@RunWith(RobolectricTestRunner.class)
public class AdvertTest {
    private MainActivity activity;
    private IAdvert advert;

    @Before
    public void createGameScreen() {
        // Created only, so the loads that it starts have not been answered yet.
        activity = Robolectric.buildActivity(MainActivity.class).create().get();
        advert = BaseApp.sdk.iAdvert;
    }

    @Test
    public void bannerHideAndShowToggleTheBottomContainer() {
        // Child 0 of the content is the Unity player and child 1 is the banner container added
        // after it.
        View container = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1);
        advert.BannerHide();
        assertEquals(View.INVISIBLE, container.getVisibility());
        advert.BannerShow();
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void interstitialShowsOnceLoadedAndLoadsTheNext() {
        // Loads have started but none has been answered, so nothing is ready yet.
        assertFalse(advert.InterstitialIsReady("level"));
        answerLoads();
        assertTrue(advert.InterstitialIsReady("level"));

        // The show opens and closes at once, so both lines are logged before the next assertion,
        // and a new load is expected to be posted.
        advert.InterstitialShow("level");
        assertEquals(1, logged("AdInterstitial onAdOpened"));
        assertEquals(1, logged("AdInterstitial onAdClosed"));
        assertFalse(advert.InterstitialIsReady("level"));
        answerLoads();
        assertTrue(advert.InterstitialIsReady("level"));
    }

    @Test
    public void rewardReachesTheGameOnceLoadedAndANoFillShowsAToast() {
        assertFalse(advert.RewardIsReady("shop", "coins"));
        // Showing before any load is answered is expected to send nothing to Unity and to show
        // this toast.
        advert.RewardShow("shop", "coins");
        assertEquals("Ads is not ready，please try later or check your network.",
                ShadowToast.getTextOfLatestToast());
        answerLoads();
        assertTrue(advert.RewardIsReady("shop", "coins"));

        advert.RewardShow("shop", "coins");
        // Index 0 works because the earlier show sent nothing to Unity, so this is the first
        // UnityPlayer line in the test.
        assertEquals("UnitySendMessage " + MainActivity.UNITY_RECEIVER + " OnAdvertRewardResult {\"result\":1}",
                ShadowLog.getLogsForTag("UnityPlayer").get(0).msg);
        assertFalse(advert.RewardIsReady("shop", "coins"));
        answerLoads();
        assertTrue(advert.RewardIsReady("shop", "coins"));
    }

    @Test
    public void aFailedLoadLetsTheNextLoadRequestAgain() throws Exception {
        // The test calls the listeners directly with this error instead of going through a real
        // load.
        LoadAdError noFill = new LoadAdError(3, "No fill");
        // field reads private members by reflection, so renaming bannerAd or interstitialAd breaks
        // this test.
        AdBanner banner = (AdBanner) field(advert, "bannerAd");
        banner.onAdFailedToLoad(noFill);
        banner.Load();
        ((AdInterstitial) field(advert, "interstitialAd")).onAdFailedToLoad(noFill);
        // With nothing loaded, this show is expected to request a new load instead of opening an
        // ad.
        advert.InterstitialShow("level");
        answerLoads();

        // Two banner loads: the one started at create and the one from Load after the failure. The
        // interstitial also loads twice and never opens.
        assertEquals(2, logged("AdBanner onAdLoaded"));
        assertEquals(2, logged("AdInterstitial onAdLoaded"));
        assertEquals(0, logged("AdInterstitial onAdOpened"));
    }

    /**
     * Runs every message posted to the main looper, where each load's answer waits.
     */
    private static void answerLoads() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts exact matches among the advert TAG's lines. Robolectric resets ShadowLog between
     * tests, so counts start at zero.
     */
    private static long logged(String message) {
        return ShadowLog.getLogsForTag(AdmobAdvert.TAG).stream().filter(l -> l.msg.equals(message)).count();
    }

    /**
     * getDeclaredField looks only at the owner's own class, so it cannot find a field the class
     * inherits.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
