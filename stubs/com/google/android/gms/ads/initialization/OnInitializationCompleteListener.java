// Stand-in for the Google Mobile Ads SDK: no ad network is here, so every load fills.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
