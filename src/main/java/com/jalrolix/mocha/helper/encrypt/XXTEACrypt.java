/*
 * Works on data as arrays of 32-bit little-endian words: the public byte methods pack data and key
 * with toIntArray, run the word rounds of encrypt or decrypt in place, and unpack with
 * toByteArray. Encryption adds the plain length as an extra last word before the rounds, and
 * decryption reads it back to drop the padding, so the two byte methods only work as a pair.
 */
package com.jalrolix.mocha.helper.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * XXTEA block cipher (corrected block TEA) on byte arrays, with Base64 text wrappers. The key
 * is the UTF-8 bytes of the key text, padded or cut to 16 bytes.
 */
public final class XXTEACrypt {
    private static final String TAG = "XXTEACrypt";
    private static final int DELTA = 0x9E3779B9;

    private XXTEACrypt() {
    }

    /**
     * Since & binds tighter than ^, the key index is (p & 3) ^ e, which is always 0 to 3, so the
     * key must hold exactly four words.
     */
    private static int mx(int sum, int y, int z, int p, int e, int[] k) {
        return (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (sum ^ y) + (k[p & 3 ^ e] ^ z);
    }

    /**
     * Key bytes are packed into words first, so a 20-byte key gives five words and the fifth is
     * dropped, while a 6-byte key gives two words and the other two stay 0.
     */
    private static int[] fixKey(int[] key) {
        if (key.length == 4) return key;
        int[] fixed = new int[4];
        System.arraycopy(key, 0, fixed, 0, Math.min(key.length, 4));
        return fixed;
    }

    private static int[] toIntArray(byte[] data, boolean includeLength) {
        // Rounds the byte count up to whole words: 5 bytes take 2 words, plus a third word holding
        // 5 when includeLength is set.
        int n = (data.length & 3) == 0 ? (data.length >>> 2) : ((data.length >>> 2) + 1);
        int[] result;
        if (includeLength) {
            result = new int[n + 1];
            result[n] = data.length;
        } else {
            result = new int[n];
        }
        for (int i = 0; i < data.length; i++) {
            result[i >>> 2] |= (0xff & data[i]) << ((i & 3) << 3);
        }
        return result;
    }

    private static byte[] toByteArray(int[] data, boolean includeLength) {
        int n = data.length << 2;
        if (includeLength) {
            int m = data[data.length - 1];
            n -= 4;
            // The stored length must land inside the last data word: with 3 words n is 8, so only
            // 5 to 8 passes; anything else, as after a wrong key, gives null.
            if (m < n - 3 || m > n) return null;
            n = m;
        }
        byte[] result = new byte[n];
        for (int i = 0; i < n; i++) {
            result[i] = (byte) (data[i >>> 2] >>> ((i & 3) << 3));
        }
        return result;
    }

    private static int[] encrypt(int[] v, int[] k) {
        int n = v.length - 1;
        if (n < 1) return v;
        // Fewer words get more rounds: 3 words give 6 + 52 / 3 = 23 rounds, and fewer than two
        // words are returned unchanged above.
        int p, q = 6 + 52 / (n + 1);
        int z = v[n], y, sum = 0, e;
        while (q-- > 0) {
            sum = sum + DELTA;
            e = sum >>> 2 & 3;
            for (p = 0; p < n; p++) {
                y = v[p + 1];
                z = v[p] += mx(sum, y, z, p, e, k);
            }
            y = v[0];
            z = v[n] += mx(sum, y, z, p, e, k);
        }
        return v;
    }

    private static int[] decrypt(int[] v, int[] k) {
        int n = v.length - 1;
        if (n < 1) return v;
        int p, q = 6 + 52 / (n + 1);
        // Starts from the sum encryption ended with, since int overflow wraps the same way in
        // both, and undoes the rounds in reverse order until the sum is back to 0.
        int z, y = v[0], sum = q * DELTA, e;
        while (sum != 0) {
            e = sum >>> 2 & 3;
            for (p = n; p > 0; p--) {
                z = v[p - 1];
                y = v[p] -= mx(sum, y, z, p, e, k);
            }
            z = v[n];
            y = v[0] -= mx(sum, y, z, p, e, k);
            sum = sum - DELTA;
        }
        return v;
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        // Null or empty data comes back as is; otherwise the output is whole words including the
        // length word, so 5 bytes encrypt to 12.
        if (data == null || data.length == 0) return data;
        return toByteArray(encrypt(toIntArray(data, true), fixKey(toIntArray(key, false))), false);
    }

    public static byte[] decrypt(byte[] data, byte[] key) {
        if (data == null || data.length == 0) return data;
        return toByteArray(decrypt(toIntArray(data, false), fixKey(toIntArray(key, false))), true);
    }

    public static String encryptToBase64String(String data, String key) {
        if (data == null || key == null) return null;
        byte[] encrypted = encrypt(data.getBytes(StandardCharsets.UTF_8), key.getBytes(StandardCharsets.UTF_8));
        return encrypted == null ? null : Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /** Null when the text is not Base64 or does not decrypt with the key. */
    public static String decryptBase64StringToString(String data, String key) {
        if (data == null || key == null) return null;
        try {
            byte[] decrypted = decrypt(Base64.decode(data, Base64.DEFAULT), key.getBytes(StandardCharsets.UTF_8));
            return decrypted == null ? null : new String(decrypted, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
