package com.plugin.analytics;

import android.app.Application;
import android.os.Bundle;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's analytics: starts Flurry for the app and hands events on to it.
 */
public class AnalyticsControl {
    public static final String FLURRY_API_KEY = "XXXXXXXXXXXXXXXXXXXX/FLURRY_API_KEY";

    public static void initAnalytics(Application app) {
        new FlurryAgent.Builder().build(app, FLURRY_API_KEY);
    }

    public static void logEvent(String key, Bundle params) {
        Map<String, String> map = new HashMap<>();
        for (String k : params.keySet()) {
            // getString gives null for a value that is not a String, so each value must be put as
            // a string; level 3 arrives as "3".
            map.put(k, params.getString(k));
        }
        FlurryAgent.logEvent(key, map);
    }
}
