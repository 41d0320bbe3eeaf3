package com.jalrolix.mocha.helper.encrypt;

/**
 * Reads the app's bundled settings blobs. Those blobs and their key are not part of this source
 * tree, so there is nothing here to read them with: decrypt always fails, and UrlConfigHelper,
 * which catches the failure, stays without the values.
 */
public class AESCrypt {
    private static final String TAG = "AESCrypt";
    private static AESCrypt mInstance;

    private AESCrypt() {
    }

    public static synchronized AESCrypt getInStance() {
        if (mInstance == null) {
            mInstance = new AESCrypt();
        }
        return mInstance;
    }

    public String decrypt(String source) throws Exception {
        throw new UnsupportedOperationException("bundled settings are not in this build");
    }
}
