/*
 * Logs one named analytics event with its arguments as a JSON object.
 */
package com.calsanex.sdk_module_i;

import org.json.JSONObject;

public interface IAnaly {
    void AnalysisLog(String key, JSONObject args);
}
