// Stand-in for the Google Mobile Ads SDK: no ad network is here, so every load fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A blank banner view; a load is answered on a later turn of the main looper. */
public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        // Always fills, whereas a real AdView load can fail.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded());
    }
}
