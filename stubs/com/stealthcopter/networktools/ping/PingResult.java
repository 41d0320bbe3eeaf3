/*
 * Stand-in for the AndroidNetworkTools library, which no registry serves: only the members this
 * app calls. The result of one ping.
 */
package com.stealthcopter.networktools.ping;

import java.net.InetAddress;

public class PingResult {
    public final InetAddress ia;
    public boolean isReachable;
    public String error;
    public float timeTaken;
    public String fullString;
    public String result;

    public PingResult(InetAddress ia) {
        this.ia = ia;
    }

    public InetAddress getAddress() {
        return ia;
    }

    public boolean isReachable() {
        return isReachable;
    }

    public boolean hasError() {
        return error != null;
    }

    public String getError() {
        return error;
    }

    /**
     * Round-trip time in ms.
     */
    public float getTimeTaken() {
        return timeTaken;
    }
}
