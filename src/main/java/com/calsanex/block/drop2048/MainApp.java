/*
 * Creates the SDK bridge at app start and passes it the Application.
 */
package com.calsanex.block.drop2048;

import com.calsanex.unity.app.BaseApp;

public class MainApp extends BaseApp {
    @Override
    public void onCreate() {
        super.onCreate();
        sdk = new AndroidSdk();
        sdk.OnApplication(this);
    }
}
