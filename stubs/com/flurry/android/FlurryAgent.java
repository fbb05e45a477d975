// Stand-in for the Flurry analytics SDK and its server; not the real SDK.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import com.flurry.sdk.ac;
import com.flurry.sdk.ac$3;

import java.util.Map;

/** Events are written to the log once the session has started; no server is here. */
public final class FlurryAgent {
    public static final String TAG = "FlurryAgent";
    private static ac provider;

    public static void logEvent(String eventId, Map<String, String> parameters) {
        String session = provider == null ? null : provider.getSessionKey();
        if (session != null) {
            Log.i(TAG, "Event " + eventId + " " + parameters + " in session " + session);
        }
    }

    public static class Builder {
        /**
         * Ignores the context, which the real Flurry SDK needs.
         */
        public void build(Context context, String apiKey) {
            provider = new ac(apiKey);
            new ac$3(provider).run();
        }
    }
}
