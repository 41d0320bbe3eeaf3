/*
 * Request body for password login that combines the credentials with device and app details. Every
 * value except clientIp is fixed by the constructor.
 */
package com.jalrolix.mocha.module.auth.service.request_body;

public class LoginByPassBody {
    public final String phoneNumber;
    public final String password;
    public final String os;
    public final String version;
    public final String imei;
    /**
     * The private fields have no accessors. A reflection-based serializer still writes them out,
     * but Java code cannot read them back after construction.
     */
    private String deviceId;
    private String appVersion;
    private String osApp;
    private String buildVersionApp;
    private String clientIp;


    public LoginByPassBody(String phoneNumber, String password, String os, String version, String imei, String deviceId, String appVersion, String osApp, String buildVersionApp) {
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.os = os;
        this.version = version;
        this.imei = imei;
        this.deviceId = deviceId;
        this.appVersion = appVersion;
        this.osApp = osApp;
        this.buildVersionApp = buildVersionApp;
    }
}
