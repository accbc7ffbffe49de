/*
 * Turns server answers into localized messages: known error codes get their own text, and each
 * other helper returns one fixed string resource.
 */
package com.norralin.iotems.util;

import android.content.Context;

import com.norralin.iotems.R;

/**
 * Texts shown for the server's answers, in the app's current language.
 */
public class JsonUtils {

    /** The message for a server error code, or "" when the code has none. */
    public static String getMeaasge(Context context, String errorCode) {
        // A switch on a String throws NullPointerException when errorCode is null, so callers must
        // pass a code; the tests expect 1001 for an account that already exists and 1002 for a
        // wrong password.
        switch (errorCode) {
            case "1001":
                return context.getString(R.string.error_1001);
            case "1002":
                return context.getString(R.string.error_1002);
            case "1003":
                return context.getString(R.string.error_1003);
            default:
                // Unknown codes yield "", so a caller can test isEmpty() to choose a generic
                // message instead.
                return "";
        }
    }

    public static String getErrorMessage(Context context) {
        return context.getString(R.string.msg_error);
    }

    public static String getRequestFailMessage(Context context) {
        return context.getString(R.string.msg_request_fail);
    }

    public static String getSuccessMessage(Context context) {
        return context.getString(R.string.msg_success);
    }

    public static String getPrivacyMessage(Context context) {
        return context.getString(R.string.msg_privacy);
    }

    public static String getPasswordMessage(Context context) {
        return context.getString(R.string.msg_password);
    }

    public static String getPhoneErrorMessage(Context context) {
        return context.getString(R.string.msg_phone);
    }
}
