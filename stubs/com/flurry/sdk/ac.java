// Stand-in for the Flurry analytics SDK and its server; not the real SDK.
package com.flurry.sdk;

import android.util.Log;

import com.flurry.android.FlurryAgent;

/** The session provider for one API key; d and then c start its session. */
public final class ac {
    private final String apiKey;
    private String sessionKey;
    private boolean started;

    public ac(String apiKey) {
        this.apiKey = apiKey;
    }

    /** Takes the API key for the session. */
    static void d(ac provider) {
        provider.sessionKey = provider.apiKey;
    }

    /** Marks the session started. */
    static void c(ac provider) {
        provider.started = true;
        Log.i(FlurryAgent.TAG, "Session started: " + provider.sessionKey);
    }

    /** The key of the started session, or null before it has started. */
    public String getSessionKey() {
        return started ? sessionKey : null;
    }
}
