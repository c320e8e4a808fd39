/*
 * Computes a lowercase hex digest of this app's own signing certificate. getMD5Signature passes
 * "MD5" to getSingInfo, which reads the package signatures through getSignatures and hashes the
 * first one with getSignatureString. Any algorithm other than "MD5" gives an empty string.
 */
package com.jalrerex.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 获取游戏的签名
 *
 */

public class AppInfoUtils {
    public final static String MD5 = "MD5";

    /**
     * 获取App的MD5签名
     */
    public static String getMD5Signature(Context context) {
        return getSingInfo(context, MD5);
    }

    /**
     * Only "MD5" is honoured: for any other algorithm the loop never assigns, so "" is returned.
     * The break means only the first signature is hashed, even when the package has several.
     */
    public static String getSingInfo(Context context, String algorithm) {
        String sign = "";
        Signature[] sigs = getSignatures(context);
        for (Signature sig : sigs) {
            if (MD5.equals(algorithm)) {
                sign = getSignatureString(sig, algorithm);
                break;
            }
        }
        return sign;
    }

    /**
     * Asks PackageManager for this package's own info with signatures. It returns null when the
     * package name cannot be found.
     */
    public static Signature[] getSignatures(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return packageInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getSignatureString(Signature sig, String algorithm) {
        byte[] certificateBytes = sig.toByteArray();
        // Stays "error!" when the runtime has no MessageDigest for the given algorithm.
        String fingerprint = "error!";
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            if (digest != null) {
                byte[] digestBytes = digest.digest(certificateBytes);
                StringBuilder sb = new StringBuilder();
                for (byte digestByte : digestBytes) {
                    // OR-ing with 0x100 forces three hex digits, so the last two are always a
                    // zero-padded byte. For example, 0x0A gives 0x10A, then "10a", then "0a"; -1
                    // gives 0x1FF, then "ff".
                    sb.append(Integer.toHexString((digestByte & 0xFF) | 0x100).substring(1, 3));
                }
                fingerprint = sb.toString();
                fingerprint = fingerprint.toLowerCase().replaceAll(":", "");
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return fingerprint;
    }
}
