/*
 * Stores the recommendation switch under one boolean key in the private "push_settings"
 * preferences file; each read and write opens the preferences through the app context.
 */
package com.dalvonex.ppt.yseven.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvonex.ppt.yseven.App;

/**
 * The 个性化推荐 switch, kept in SharedPreferences; on until turned off.
 */
public class PushSettings {
    private static final String KEY_ENABLED = "enabled";

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("push_settings", Context.MODE_PRIVATE);
    }

    public static boolean isEnabled() {
        // If the key has never been written, this returns true.
        return prefs().getBoolean(KEY_ENABLED, true);
    }

    public static void setEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_ENABLED, enabled).apply();
    }
}
