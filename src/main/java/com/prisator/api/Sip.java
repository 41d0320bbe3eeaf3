/*
 * SIP credential pair nested in the device request data; the constructor gives both fields
 * non-null defaults.
 */
package com.prisator.api;

public class Sip {
    public String username;
    public String password;

    public Sip() {
        username = "";
        password = "123456";
    }
}
