/*
 * Computes the hash that Android's SMS Retriever API matches in an incoming message: SHA-256 over
 * the package name and a signing certificate, cut to 9 bytes and then to 11 Base64 characters.
 * getAppSignatures reads the signing certificates in the way the running Android version offers
 * and hashes each in turn.
 */
package com.jalrolix.mocha.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's hash for the SMS retriever: the log-in server puts it in the OTP message so that the
 * system hands the message to this app.
 */
public class SMSUtils {
    private static final String TAG = SMSUtils.class.getSimpleName();
    private static final int NUM_HASHED_BYTES = 9;
    /**
     * Nine bytes encode to 12 Base64 characters without padding; the hash keeps the first 11.
     */
    private static final int NUM_BASE64_CHAR = 11;
    private final Context mContext;

    public SMSUtils(Context context) {
        mContext = context;
    }

    /** One 11-character hash per signing certificate of the app. */
    @SuppressWarnings("deprecation")
    public ArrayList<String> getAppSignatures() {
        ArrayList<String> hashes = new ArrayList<>();
        try {
            String packageName = mContext.getPackageName();
            PackageManager pm = mContext.getPackageManager();
            Signature[] signatures;
            // From Android 9 the signing-info API takes over from the deprecated signatures field;
            // getApkContentsSigners gives the certificates the APK is currently signed with.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                signatures = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                        .signingInfo.getApkContentsSigners();
            } else {
                signatures = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            }
            if (signatures == null) return hashes;
            for (Signature signature : signatures) {
                // toCharsString is the certificate as hex text, the form the retriever hash is
                // defined over.
                String hash = hash(packageName, signature.toCharsString());
                if (hash != null) hashes.add(hash);
            }
        } catch (Exception e) {
            Log.e(TAG, "getAppSignatures", e);
        }
        return hashes;
    }

    private static String hash(String packageName, String signature) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // Package name and certificate text, joined by one space, hashed as UTF-8.
            md.update((packageName + " " + signature).getBytes(StandardCharsets.UTF_8));
            // Keeps the first 9 of the digest's 32 bytes.
            byte[] hashed = Arrays.copyOfRange(md.digest(), 0, NUM_HASHED_BYTES);
            String base64 = Base64.encodeToString(hashed, Base64.NO_PADDING | Base64.NO_WRAP);
            return base64.substring(0, NUM_BASE64_CHAR);
        } catch (Exception e) {
            Log.e(TAG, "hash", e);
            return null;
        }
    }
}
