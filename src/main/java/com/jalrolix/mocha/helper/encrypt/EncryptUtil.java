/*
 * Turns text into lowercase hex digests: encryptMD5 and encryptSHA256 each pass a fixed algorithm
 * name to one shared helper that hashes the UTF-8 bytes, and getVerify goes through encryptMD5.
 */
package com.jalrolix.mocha.helper.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hex digests of text.
 */
public final class EncryptUtil {
    private static final String TAG = "EncryptUtil";

    private EncryptUtil() {
    }

    /**
     * Null text and an algorithm the platform lacks both give "" rather than an exception, so
     * callers cannot tell these cases from each other.
     */
    private static String digest(String algorithm, String text) {
        if (text == null) return "";
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            byte[] hash = md.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Masking with 0xff stops a negative byte from sign-extending, so -1 prints as
                // "ff"; each byte gives two characters, so MD5 yields 32 and SHA-256 yields 64.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static String encryptMD5(String text) {
        return digest("MD5", text);
    }

    public static String encryptSHA256(String text) {
        return digest("SHA-256", text);
    }

    /** Check value sent with avatar links: the MD5 of the value. */
    public static String getVerify(String value) {
        return encryptMD5(value);
    }
}
