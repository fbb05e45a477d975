/*
 * Hosts the Unity player screen, passes its create, resume and pause on to the shared sdk in
 * BaseApp, and sends messages to the Unity game object named by UNITY_RECEIVER.
 */
package com.calsanex.block.drop2048;

import android.os.Bundle;

import com.calsanex.unity.app.BaseApp;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {
    /** The game object that receives the messages sent to Unity. */
    public static final String UNITY_RECEIVER = "AndroidSdk";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs BaseApp.sdk to be set before the activity is created; it runs after super, so the
        // Unity player is already the content view when the sdk adds its own views.
        BaseApp.sdk.OnCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseApp.sdk.OnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BaseApp.sdk.OnPause();
    }

    public void SendMsgToUnity(String method, String message) {
        // The message is a plain string, such as the JSON {"result":1} that the reward test
        // expects.
        UnityPlayer.UnitySendMessage(UNITY_RECEIVER, method, message);
    }
}
