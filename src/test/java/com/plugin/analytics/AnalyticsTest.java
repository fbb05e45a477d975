/*
 * Checks the Flurry session that starts with the app, and the events the game logs through
 * BaseApp.sdk.iAnaly. Each check reads the last line FlurryAgent wrote, which it only writes once
 * a session has started.
 */
package com.plugin.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calsanex.unity.app.BaseApp;
import com.flurry.android.FlurryAgent;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Analytics as the app starts them and as the game logs through the sdk's iAnaly. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    @Test
    public void appStartStartsTheFlurrySession() {
        assertEquals("Session started: " + AnalyticsControl.FLURRY_API_KEY, lastFlurryLog());
    }

    @Test
    public void analysisLogSendsTheEventWithEachArgAsAString() throws Exception {
        // The JSON args are an int and a string, and both are expected to reach Flurry as strings.
        BaseApp.sdk.iAnaly.AnalysisLog("level_start", new JSONObject().put("level", 3).put("mode", "classic"));
        String log = lastFlurryLog();
        // The order of the map's entries is not fixed, so each key=value pair is checked with
        // contains.
        assertTrue(log, log.startsWith("Event level_start {"));
        assertTrue(log, log.contains("level=3"));
        assertTrue(log, log.contains("mode=classic"));
    }

    @Test
    public void eventKeysAreCleaned() {
        String session = " {} in session " + AnalyticsControl.FLURRY_API_KEY;
        // The key is expected to be cleaned: a leading digit gets a K prefix and other non-word
        // characters become underscores, so "9 level-start!" becomes K9_level_start_. Null args
        // give an empty map.
        BaseApp.sdk.iAnaly.AnalysisLog("9 level-start!", null);
        assertEquals("Event K9_level_start_" + session, lastFlurryLog());
        BaseApp.sdk.iAnaly.AnalysisLog("level_complete_with_all_stars_and_no_undo_used", null);
        // The 46-character key is cut to its first 40 characters.
        assertEquals("Event level_complete_with_all_stars_and_no_und" + session, lastFlurryLog());
    }

    /**
     * Returns the most recent line under the tag and throws if none was logged.
     */
    private static String lastFlurryLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(FlurryAgent.TAG);
        return logs.get(logs.size() - 1).msg;
    }
}
