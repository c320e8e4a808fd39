// Stand-in for the NuSDK framework's ini reader (not rebuilt here): reads an ini file from the class
// path, where an APK serves its assets, and hands the parsing on to ini4j.
package com.netease.nusdk.utils.ini;

import org.ini4j.Ini;

import java.io.IOException;
import java.io.InputStream;

public class IniFileLoader {

    private final Ini ini = new Ini();

    public IniFileLoader(String path) throws IOException {
        InputStream in = IniFileLoader.class.getResourceAsStream(path);
        if (in == null) {
            throw new IOException("not on the class path: " + path);
        }
        try {
            ini.load(in);
        } finally {
            in.close();
        }
    }

    public String getItemValue(String section, String key) {
        return ini.get(section, key);
    }
}
