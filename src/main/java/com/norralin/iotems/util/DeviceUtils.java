package com.norralin.iotems.util;

import android.content.Context;
import android.nfc.NfcAdapter;

public class DeviceUtils {

    /** Whether the device has NFC and it is switched on. */
    public static boolean isNfc(Context context) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        return adapter != null && adapter.isEnabled();
    }
}
