/*
 * Checks app start as Robolectric runs it from the manifest: the application class, the sdk and
 * its advert module, and the exact ad unit ids. It then builds the fully set-up game screen and
 * checks its layout and first ad loads.
 */
package com.calsanex.block.drop2048;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calsanex.advert_admob.AdConfig;
import com.calsanex.advert_admob.AdmobAdvert;
import com.calsanex.unity.app.BaseApp;
import com.google.android.gms.ads.AdView;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app from its manifest, then its launcher activity, as the host does. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appStartMakesTheSdkWithItsAdUnits() {
        // Application start alone must already have set the static sdk, before any activity is
        // built.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApp);
        assertTrue(BaseApp.sdk instanceof AndroidSdk);
        assertTrue(BaseApp.sdk.iAdvert instanceof AdmobAdvert);
        // The ids are compared exactly, so any change to AdConfig must also be made here.
        assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_UNIT_ID", AdConfig.AdUnitBanner);
        assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_UNIT_ID", AdConfig.AdUnitInterstitial);
        assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/REWARD_UNIT_ID", AdConfig.AdUnitReward);
    }

    @Test
    public void gameScreenShowsThePlayerWithTheBannerAtTheBottomAndLoadsAds() {
        // Unlike the create-only screen in AdvertTest, the full setup leaves the first loads
        // answered, as the ready checks below expect.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        FrameLayout banner = (FrameLayout) content.getChildAt(1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        // Converts 50 dp to pixels by the density and truncates, so a density of 1.5 gives 75.
        assertEquals((int) (50 * activity.getResources().getDisplayMetrics().density), params.height);
        // Pins the banner to the bottom edge and centres it across the screen.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertTrue(BaseApp.sdk.iAdvert.InterstitialIsReady("start"));
        assertTrue(BaseApp.sdk.iAdvert.RewardIsReady("start", "start"));
    }
}
