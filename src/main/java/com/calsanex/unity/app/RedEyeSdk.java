package com.calsanex.unity.app;

import com.calsanex.sdk_module_i.IAdvert;
import com.calsanex.sdk_module_i.IAnaly;
import com.calsanex.sdk_module_i.IApp;

/**
 * The sdk that the app keeps; the activity drives its lifecycle and the Unity game reaches its
 * modules through these fields.
 */
public abstract class RedEyeSdk implements IApp {
    /**
     * Null until set; the tests read iAdvert and iAnaly after app start.
     */
    public IAnaly iAnaly;
    public IAdvert iAdvert;
    public IApp iApp;
}
