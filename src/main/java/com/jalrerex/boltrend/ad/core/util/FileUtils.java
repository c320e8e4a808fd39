/*
 * Reads a text asset into a single string line by line, returning null if opening or reading
 * throws.
 */
package com.jalrerex.boltrend.ad.core.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Android 文件读取工具类
 */
public class FileUtils {
    /**
     * 读取文本 assets 文件
     */
    public static String readStringFromAssets(Context context, String fileName) {
        InputStreamReader reader;
        try {
            reader = new InputStreamReader(context.getResources().getAssets().open(fileName));
            BufferedReader br = new BufferedReader(reader);
            StringBuilder sb = new StringBuilder("");

            String str = "";
            // readLine strips line terminators, so lines are joined with no separator: "a\nb"
            // yields "ab".
            while ((str = br.readLine()) != null) {
                sb.append(str);
            }
            br.close();

            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, whose stack trace is printed first.
        return null;
    }

}
