/*
 * Creates the AES key that biometric log-in uses to encrypt and decrypt, inside the Android key
 * store so the key material stays there. The key lives under one fixed alias, and the store lets
 * it be used only after the user has authenticated, so a cipher built on it must be unlocked
 * through a biometric prompt.
 */
package com.jalrolix.mocha.util;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Keys for biometric log-in.
 */
public class BioMetricUtils {
    private static final String TAG = BioMetricUtils.class.getSimpleName();
    /**
     * Alias of the key in the store; every createKey call generates under this same alias, so a
     * new key replaces the old one.
     */
    private static final String KEY_NAME = "BIOMETRIC_TOKEN";

    private BioMetricUtils() {
    }

    /** A new AES key in the Android key store, usable only after the user authenticates. */
    public static SecretKey createKey() throws NoSuchProviderException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        // Ciphers over this key must use the AES/CBC/PKCS7Padding transformation, since the key
        // allows only that block mode and padding.
        keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .build());
        return keyGenerator.generateKey();
    }
}
