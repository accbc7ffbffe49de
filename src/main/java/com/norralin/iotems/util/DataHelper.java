package com.norralin.iotems.util;

import android.content.Context;

/**
 * Saved values read by the main screen; null when a value was never set.
 */
public class DataHelper {

    public static void setStringSF(Context context, String key, String value) {
        NewsSharedPreference.putString(key, value, context);
    }

    public static String getStringSF(Context context, String key) {
        return NewsSharedPreference.getString(key, null, context);
    }
}
