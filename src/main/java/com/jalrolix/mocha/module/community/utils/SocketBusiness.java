/*
 * Keeps one SocketManager per host string in a static map and builds the STOMP headers used to
 * register a user. getSocket creates and caches managers, removeSocket drops them, and the status
 * checks only query managers already cached. Both getSocket and getHeaders load an RSA public key
 * from a raw resource into shared static state if it is still missing.
 */
package com.jalrolix.mocha.module.community.utils;

import android.content.res.Resources;
import android.text.TextUtils;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.encrypt.EncryptUtil;

import java.io.InputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;

import ua.naiksoftware.stomp.dto.StompHeader;

public class SocketBusiness {

    /**
     * Stays null until a load succeeds, so each later initPublicKey or getSocket call tries again
     * after a failure.
     */
    private static PublicKey publicKey;
    /**
     * Keyed by the host string; a host with no entry counts as not connected and not subscribed.
     */
    private static final HashMap<String, SocketManager> mapSocket = new HashMap<>();

    /**
     * Reads the raw resource into a buffer sized by available() and decodes it as an X.509-encoded
     * RSA key; any exception is printed and swallowed.
     */
    private static void initPublicKey() {
        if (publicKey == null) {
            synchronized (SocketBusiness.class) {
                try {
                    Resources resources = ApplicationController.self().getResources();
                    InputStream is = resources.openRawResource(R.raw.pk_community);

                    byte[] keyBytes = new byte[is.available()];
                    is.read(keyBytes);
                    is.close();

                    KeyFactory kf = KeyFactory.getInstance("RSA");
                    publicKey = kf.generatePublic(new X509EncodedKeySpec(keyBytes));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Only removes the map entry, so the next getSocket for this host builds a new manager.
     */
    public static void removeSocket(String host) {
        mapSocket.remove(host);
    }

    /**
     * Reuses the cached manager for the host or creates and stores one, then loads the key the
     * same way initPublicKey does.
     */
    public static SocketManager getSocket(String hostIp) {
        SocketManager socketManager = mapSocket.get(hostIp);
        if (socketManager == null) {
            synchronized (SocketBusiness.class) {
                socketManager = new SocketManager(hostIp);
                mapSocket.put(hostIp, socketManager);
            }
        }

        if (publicKey == null) {
            try {
                Resources resources = ApplicationController.self().getResources();
                InputStream is = resources.openRawResource(R.raw.pk_community);

                byte[] keyBytes = new byte[is.available()];
                is.read(keyBytes);
                is.close();

                KeyFactory kf = KeyFactory.getInstance("RSA");
                publicKey = kf.generatePublic(new X509EncodedKeySpec(keyBytes));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return socketManager;
    }

    public static boolean isConnected(String ip) {
        // A null or empty host returns false without touching the map.
        if (TextUtils.isEmpty(ip)) return false;
        SocketManager manager = mapSocket.get(ip);
        return manager != null ? manager.isConnected() : false;
    }

    public static boolean isSubscribeTopic(String host, String destination) {
        // False when either argument is empty or the host has no cached manager.
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(destination)) return false;
        SocketManager manager = mapSocket.get(host);
        return manager != null ? manager.isSubscribeTopic(destination) : false;
    }

    public static ArrayList<StompHeader> getHeaders(String userNumber, String token) {
        // Loads the key first; the returned headers are user, the MD5 of the token as password,
        // revision, then clientType.
        initPublicKey();
        ArrayList<StompHeader> registerHeader = new ArrayList<>();
        registerHeader.add(new StompHeader("user", userNumber));
        registerHeader.add(new StompHeader("password", EncryptUtil.encryptMD5(token)));
        registerHeader.add(new StompHeader("revision", Config.REVISION));
        registerHeader.add(new StompHeader("clientType", "Android"));
        return registerHeader;

    }

}
