/*
 * Prepares the values for foreground NFC dispatch to one activity and turns a dispatched tag's id
 * into hex text. The constructor fills shared static fields, so they are null until an instance is
 * built and afterwards describe the most recently built activity.
 */
package com.norralin.iotems.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.os.Build;

/**
 * Foreground dispatch of NFC tags to the given activity, and the tag id of a dispatched intent.
 */
public class NfcUtils {
    public static NfcAdapter mNfcAdapter;
    public static PendingIntent mPendingIntent;
    public static IntentFilter[] mIntentFilter;
    public static String[][] mTechList;

    public NfcUtils(Activity activity) {
        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        // SINGLE_TOP delivers the tag to an instance already on top through onNewIntent instead of
        // stacking a new copy.
        Intent intent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // From Android 12 a PendingIntent must declare its mutability, and this one must be
        // mutable because the system adds the tag extras when it fires.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
        mPendingIntent = PendingIntent.getActivity(activity, 0, intent, flags);
        mIntentFilter = new IntentFilter[]{
                new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED),
                new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
                new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)};
        // Each inner array is one alternative, and a tag matches when it supports every technology
        // of any single entry; one per row accepts a tag with any of them.
        mTechList = new String[][]{{IsoDep.class.getName()}, {NfcA.class.getName()}, {NfcB.class.getName()},
                {NfcF.class.getName()}, {NfcV.class.getName()}, {Ndef.class.getName()},
                {MifareClassic.class.getName()}, {MifareUltralight.class.getName()}};
    }

    /** The tag id of an NFC intent in hexadecimal, "" when the intent carries none. */
    public static String readNFCId(Intent intent) {
        byte[] id = intent == null ? null : intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);
        StringBuilder hex = new StringBuilder();
        if (id != null) {
            for (byte b : id) {
                // Masking gives 0..255, so each byte prints as exactly two lowercase digits; bytes
                // 0x04 and 0xA1 give "04a1".
                hex.append(String.format("%02x", b & 0xFF));
            }
        }
        return hex.toString();
    }
}
