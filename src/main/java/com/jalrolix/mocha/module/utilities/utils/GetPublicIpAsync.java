/*
 * Looks through the device's network interfaces on a background thread for a usable IPv4 address
 * and hands it to the listener on the main thread. The first interface that is up and not
 * loopback, and that carries an IPv4 address outside the private, link-local, loopback and
 * wildcard ranges, gives the result. When none qualifies, or enumeration fails, the listener
 * receives NO_PUBLIC_IP.
 */
package com.jalrolix.mocha.module.utilities.utils;

import android.os.AsyncTask;

import com.jalrolix.mocha.util.Log;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Finds the device's public IPv4 address among its network interfaces, off the main thread. When
 * every address is private, loopback or link-local, the result is "0.0.0.0".
 */
public class GetPublicIpAsync extends AsyncTask<Void, Void, String> {
    private static final String TAG = "GetPublicIpAsync";
    /**
     * Returned both when no address qualifies and when reading the interfaces throws, so a caller
     * cannot tell the two apart.
     */
    public static final String NO_PUBLIC_IP = "0.0.0.0";

    public interface OnIpListener {
        void onIp(String ip);
    }

    private final OnIpListener mListener;

    public GetPublicIpAsync(OnIpListener listener) {
        mListener = listener;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            // Interfaces and addresses are taken in the order the system lists them, and the first
            // match wins.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // Site-local covers the 10/8, 172.16/12 and 192.168/16 ranges, so a device
                    // behind Wi-Fi NAT usually gets NO_PUBLIC_IP.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()
                            && !address.isSiteLocalAddress() && !address.isLinkLocalAddress()
                            && !address.isAnyLocalAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "doInBackground: " + e.getMessage());
        }
        return NO_PUBLIC_IP;
    }

    @Override
    protected void onPostExecute(String ip) {
        if (mListener != null) {
            mListener.onIp(ip);
        }
    }
}
