// Stand-in for the Unity engine's player activity, which is not rebuilt here: one plain
// full-screen view stands where the game would render.
package com.unity3d.player;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View gameView = new View(this);
        gameView.setBackgroundColor(Color.rgb(20, 90, 50));
        setContentView(gameView);
    }
}
