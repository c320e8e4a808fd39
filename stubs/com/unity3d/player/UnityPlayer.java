// Stand-in for the Unity engine's message bridge, which is not rebuilt here: each message the
// Android side sends to a game object is logged and kept, in order, in "messages".
package com.unity3d.player;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer {

    /** Each message as "object.method(message)". */
    public static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());

    public static void UnitySendMessage(String gameObject, String method, String message) {
        String call = gameObject + "." + method + "(" + message + ")";
        Log.i("Unity", call);
        messages.add(call);
    }
}
