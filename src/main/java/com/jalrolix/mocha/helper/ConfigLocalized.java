/*
 * Holds compile-time constants for this build: whether TLS is on, the hosts and ports for
 * messaging, file storage, media, community, OTP, music and image services, and defaults for three
 * preferences. Some entries carry an http or ws scheme while others are bare host or host:port
 * values.
 */
package com.jalrolix.mocha.helper;

/**
 * As compile-time constants these values are inlined into the classes that use them, so a change
 * only takes effect once those classes are recompiled.
 */
public class ConfigLocalized {
    public static final boolean ENABLE_TLS = true;
    public static final String DOMAIN_MSG = "messaging.example";
    public static final String DOMAIN_FILE = "portal.example";
    public static final String BASE_DOMAIN = "portal.example";
    public static final String DOMAIN_FILE_V1 = "http://filestore.example:80";
    /**
     * Same host as DOMAIN_FILE_V1, differing only in port.
     */
    public static final String DOMAIN_FILE_V1_TEST = "http://filestore.example:8088";
    public static final int PORT_NON_SSL = 5225;
    public static final String DOMAIN_LOG_DEVICE = "reporter.example:8080";
    public static final String DOMAIN_ON_MEDIA = "portal.example";
    public static final String DOMAIN_MC_VIDEO = "http://portal.example";
    public static final String DOMAIN_KMOVIES = "http://portal.example";
    public static final String DOMAIN_API_COMMUNITY = "http://portal.example:8080";
    public static final String DOMAIN_SOCKET_COMMUNITY =  "ws://socket.example:8086";
    /**
     * Differs from the production community socket only in port.
     */
    public static final String DOMAIN_SOCKET_COMMUNITY_DEV =  "ws://socket.example:8082";
    public static final String DOMAIN_UPLOAD_COMMUNITY = "http://portal.example";
    public static final String DOMAIN_GEN_OTP = "portal.example";
    public static final String DOMAIN_SERVICE_KEENG = "music-api.example:80";
    public static final String DOMAIN_IMAGE_KEENG = "pictures.example";
    public static final String DOMAIN_MEDIA2_KEENG = "203.0.113.10:8080";
    /**
     * Identical to DOMAIN_MEDIA2_KEENG.
     */
    public static final String DOMAIN_IMAGE = "203.0.113.10:8080";
    public static final boolean PREF_DEF_SETUP_KEYBOARD_SEND = false;
    public static final boolean PREF_DEF_REPLY_SMS = true;
    public static final boolean PREF_DEF_SHOW_MEDIA = true;
}
