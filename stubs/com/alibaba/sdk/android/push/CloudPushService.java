package com.alibaba.sdk.android.push;

/**
 * Stand-in for the push cloud SDK (not served here): the device's aliases.
 */
public interface CloudPushService {
    void addAlias(String alias, CommonCallback callback);

    void removeAlias(String alias, CommonCallback callback);
}
