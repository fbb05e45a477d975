/*
 * Lifecycle hooks that an sdk module receives from the application and its activity.
 */
package com.calsanex.sdk_module_i;

import android.app.Activity;
import android.app.Application;

public interface IApp {
    void OnApplication(Application app);

    void OnCreate(Activity activity);

    void OnResume();

    void OnPause();
}
