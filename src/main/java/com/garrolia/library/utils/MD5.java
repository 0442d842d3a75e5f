/*
 * Hashes text or raw bytes with MD5 and spells out the 16-byte digest as 32 hex characters.
 */
package com.garrolia.library.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as lower-case hex.
 */
public class MD5 {

    public static String stringToMD5(String text) {
        // Uses UTF-8 rather than the default charset, so the same text gives the same digest on
        // every device.
        return getMessageDigest(text.getBytes(Charset.forName("UTF-8")));
    }

    public static String getMessageDigest(byte[] buffer) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(buffer);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // The mask gives 0 to 255, so each byte prints as exactly two digits: -1 gives ff
                // and 5 gives 05.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
