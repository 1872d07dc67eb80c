/*
 * Lazily creates one wrapper around the private "app_config" preferences file and stores booleans
 * and ints in it.
 */
package com.daldaria.module_comm.utils;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.AppContext;

/**
 * description:SharedPreferences 存取
 */
public class SpUtils {

    private static final String SP_NAME = "app_config";
    private static volatile SpUtils instance;
    private final SharedPreferences sp;

    private SpUtils() {
        sp = AppContext.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance() {
        if (instance == null) {
            synchronized (SpUtils.class) {
                if (instance == null) {
                    instance = new SpUtils();
                }
            }
        }
        return instance;
    }

    public void put(String key, boolean value) {
        // apply writes to disk in the background, but the in-memory values update at once, so a
        // get right after sees the new value.
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * 未保存时为 false
     */
    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    /**
     * 未保存时为 -1
     */
    public int getInt(String key) {
        // A stored -1 also returns -1, so callers cannot tell it apart from a missing key.
        return sp.getInt(key, -1);
    }
}
