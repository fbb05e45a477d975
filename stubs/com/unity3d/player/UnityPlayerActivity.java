// Stand-in for Unity's player activity; the Unity engine is not part of this project.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

/** Shows a blank player view as its content, where Unity would render the game. */
public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
    }
}
