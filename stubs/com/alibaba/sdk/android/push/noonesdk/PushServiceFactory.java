package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the push cloud SDK (not served here; no push cloud is reached): keeps the device's
 * aliases in memory and answers onSuccess, or onFailed before init, for an empty alias or for
 * removing an alias the device does not have.
 */
public class PushServiceFactory {
    private static final LocalPushService SERVICE = new LocalPushService();

    public static void init(Context context) {
        SERVICE.initialised = true;
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static class LocalPushService implements CloudPushService {
        private final Set<String> aliases = ConcurrentHashMap.newKeySet();
        private volatile boolean initialised;

        @Override
        public void addAlias(String alias, CommonCallback callback) {
            if (check(alias, callback)) {
                aliases.add(alias);
                callback.onSuccess(alias);
            }
        }

        @Override
        public void removeAlias(String alias, CommonCallback callback) {
            if (check(alias, callback)) {
                if (aliases.remove(alias)) {
                    callback.onSuccess(alias);
                } else {
                    callback.onFailed("ALIAS_NOT_FOUND", "alias " + alias + " is not set");
                }
            }
        }

        private boolean check(String alias, CommonCallback callback) {
            if (!initialised) {
                callback.onFailed("NOT_INIT", "push service is not initialised");
            } else if (alias == null || alias.isEmpty()) {
                callback.onFailed("EMPTY_ALIAS", "alias is empty");
            } else {
                return true;
            }
            return false;
        }
    }
}
