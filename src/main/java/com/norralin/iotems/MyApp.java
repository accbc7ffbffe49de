/*
 * Applies the saved language to the application before any screen opens, then starts the push
 * service.
 */
package com.norralin.iotems;

import android.app.Application;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.norralin.iotems.util.MultiLanguageUtils;
import com.norralin.iotems.util.NewsSharedPreference;

import java.util.Locale;

/**
 * Applies the language chosen in the settings and starts the push service.
 */
public class MyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        String lang = NewsSharedPreference.getString("lang", "", this);
        // Empty means no language was saved, so the system one stays; otherwise the value is read
        // as a language tag such as "zh-CN".
        if (!lang.isEmpty()) {
            MultiLanguageUtils.setAppLanguage(this, Locale.forLanguageTag(lang));
        }
        PushServiceFactory.init(this);
    }
}
