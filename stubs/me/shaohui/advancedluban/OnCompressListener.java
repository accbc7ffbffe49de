package me.shaohui.advancedluban;

import java.io.File;

/**
 * Stand-in for the AdvancedLuban library (not served here): the result of a compression.
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
