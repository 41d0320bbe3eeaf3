package com.jalrolix.mocha.helper.encrypt;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of short texts (numbers, PINs, OTPs) with a server's public key, RSA/ECB/
 * PKCS1Padding, Base64 out.
 */
public class RSAEncrypt {
    private static final String TAG = RSAEncrypt.class.getSimpleName();
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final String PREF_NAME = "com.jalrolix.reeng.app";
    private static final String PREF_PUBLIC_RSA_KEY = "PREF_PUBLIC_RSA_KEY";
    private static RSAEncrypt mInstance;

    private RSAEncrypt() {
    }

    public static synchronized RSAEncrypt getInStance(Context context) {
        if (mInstance == null) {
            mInstance = new RSAEncrypt();
        }
        return mInstance;
    }

    /** A public key from its Base64 X.509 form. */
    public static PublicKey getPublicKeyFromString(String key) throws Exception {
        byte[] bytes = Base64.decode(key, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(bytes));
    }

    /**
     * The text encrypted with the server's key: the one the server last sent, or the app's own
     * (UrlConfigHelper.RSA_KEY).
     */
    public String encrypt(Context context, String text) {
        String key = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(PREF_PUBLIC_RSA_KEY, null);
        if (TextUtils.isEmpty(key)) key = UrlConfigHelper.RSA_KEY;
        try {
            return encrypt(context, text, getPublicKeyFromString(key));
        } catch (Exception e) {
            Log.e(TAG, "encrypt", e);
            return null;
        }
    }

    /** The text encrypted with the key, in Base64; null when it cannot be encrypted. */
    public String encrypt(Context context, String text, PublicKey publicKey) {
        if (text == null || publicKey == null) return null;
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e(TAG, "encrypt", e);
            return null;
        }
    }
}
