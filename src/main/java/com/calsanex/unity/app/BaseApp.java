/*
 * Application whose static sdk field the activity and the tests all read.
 */
package com.calsanex.unity.app;

import android.app.Application;

public class BaseApp extends Application {
    public static RedEyeSdk sdk;
}
