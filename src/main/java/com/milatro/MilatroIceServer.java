/*
 * Holds one ICE server's address and credentials in final fields, and toString prints the uri and
 * username but leaves the password out.
 */
package com.milatro;

/**
 * One TURN/STUN server handed to a call.
 */
public class MilatroIceServer {
    public final String uri;
    public final String username;
    public final String password;

    public MilatroIceServer(String uri, String username, String password) {
        this.uri = uri;
        this.username = username;
        this.password = password;
    }

    @Override
    public String toString() {
        return uri + " [" + username + "]";
    }
}
