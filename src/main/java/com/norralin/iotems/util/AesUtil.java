/*
 * Encrypts a string with AES under a built-in key and returns it as single-line Base64.
 */
package com.norralin.iotems.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the login parameters for the server: AES/ECB/PKCS5Padding, Base64 without line breaks.
 */
public class AesUtil {
    private static final String KEY = "norralin-iotems!";

    public static String encrypt(String data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key string's UTF-8 bytes are used directly as the AES key, so their count must
            // be 16, 24 or 32.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, a null argument included, becomes an unchecked IllegalStateException
            // and never a null result.
            throw new IllegalStateException(e);
        }
    }
}
