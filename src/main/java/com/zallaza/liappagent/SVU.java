package com.zallaza.liappagent;

import com.unity3d.player.UnityPlayerActivity;

public class SVU extends UnityPlayerActivity {

    static native boolean SVU1();
    // Native side fills the array with function pointers
    static native boolean SVUG1(int[] ptrs);
    static native boolean SVUG2(long[] ptrs);

    /**
     * Returns false when the native library is missing, because the UnsatisfiedLinkError is caught
     * here instead of reaching the caller.
     */
    public static boolean SVUI1() {
        boolean result = false;
        try {
            result = SVU1();
        } catch (UnsatisfiedLinkError e) {
            // native library not loaded: report as unavailable
        }
        return result;
    }

    /**
     * Always returns five slots; any slot the native call leaves unset stays zero.
     */
    public static int[] SVUG1() {
        int[] ptrs = new int[5];
        SVUG1(ptrs);
        return ptrs;
    }

    public static long[] SVUG2() {
        long[] ptrs = new long[5];
        SVUG2(ptrs);
        return ptrs;
    }
}
