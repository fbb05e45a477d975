// Stand-in for the Flurry analytics SDK and its server; not the real SDK.
package com.flurry.sdk;

import android.util.Log;

import com.flurry.android.FlurryAgent;

/** The SDK's guarded task: run() calls a() and logs what it throws. */
public abstract class eb implements Runnable {
    public abstract void a() throws Exception;

    @Override
    public final void run() {
        try {
            a();
        } catch (Throwable t) {
            Log.e(FlurryAgent.TAG, "Task failed", t);
        }
    }
}
