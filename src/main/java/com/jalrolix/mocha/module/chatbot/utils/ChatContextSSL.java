package com.jalrolix.mocha.module.chatbot.utils;

import com.jalrolix.mocha.util.Log;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

/**
 * SSL context for the chatbot socket, set up with the platform's key and trust managers.
 */
public class ChatContextSSL {
    private static final String TAG = ChatContextSSL.class.getSimpleName();

    private ChatContextSSL() {
    }

    public static SSLContext getInstance(String protocol) throws NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance(protocol);
        try {
            context.init(null, null, null);
        } catch (KeyManagementException e) {
            Log.e(TAG, "init SSLContext", e);
        }
        return context;
    }
}
