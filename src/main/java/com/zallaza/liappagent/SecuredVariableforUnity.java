/*
 * Extends the Unity player activity with static calls into native code: the two pointer getters
 * allocate a five-slot array, let a native method fill it with function pointers, and return it,
 * int-sized or long-sized.
 */
package com.zallaza.liappagent;

import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

public class SecuredVariableforUnity extends UnityPlayerActivity {

    static native boolean I1();
    // Native side fills the array with function pointers
    static native boolean G1(int[] ptrs);    
    static native boolean G2(long[] ptrs);
    
    public static boolean IsInit(){
        Log.i("LIAPP_SV", "[SecureVariableforUnity] IsInit IN");

        return false;
    }

    public static int[] getSecureFunctionPtr(){
        int[] ptrs = new int[5];
        Log.i("LIAPP_SV", "[SecureVariableforUnity] getSecureFunctionPtr IN");
        // The boolean from G1 is ignored, so slots the native side did not write stay 0.
        G1(ptrs);
        return ptrs;
    }

    public static long[] getSecureFunctionPtr64(){
        long[] ptrs = new long[5];
        Log.i("LIAPP_SV", "[SecureVariableforUnity] getSecureFunctionPtr IN");
        G2(ptrs);
        return ptrs;
    }
}
