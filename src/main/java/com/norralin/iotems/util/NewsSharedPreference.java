package com.norralin.iotems.util;

import android.content.Context;

/**
 * The app's saved settings (server address, token, language, answers to the privacy dialogs).
 */
public class NewsSharedPreference {
    private static final String NAME = "news";

    public static String getString(String key, String defValue, Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putString(String key, String value, Context context) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
