/*
 * Reports the device's connection state, kind and mobile generation, read from the active network
 * that ConnectivityManager gives. Every connection query goes through getActiveNetworkInfo, which
 * turns a null context, a missing service or any thrown exception into null, so callers see that
 * as not connected. getTextTypeConnectionForLog combines checkTypeConnection with
 * getNetworkSubType, and onNetworkConnectivityChanged sends isConnectInternet and
 * checkTypeConnection results to the single listener held in a static field. Separately it reads
 * local interface addresses and SIM operator codes, looks codes up in a fixed table, and runs the
 * system ping command to collect round-trip times.
 */
package com.jalrolix.mocha.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.jalrolix.mocha.listeners.NetworkConnectivityChangeListener;
import com.jalrolix.mocha.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Connection state and type, the device's IP address and mobile network codes. checkTypeConnection
 * gives TYPE_WIFI (1), TYPE_MOBILE (0) or TYPE_NONE (-1).
 */
public class NetworkHelper {
    private static final String TAG = NetworkHelper.class.getSimpleName();
    public static final int TYPE_NONE = -1;
    public static final int TYPE_MOBILE = 0;
    public static final int TYPE_WIFI = 1;

    /**
     * Each row is {code, name}; getOperator matches the code by exact string equality and returns
     * the name.
     */
    private static final String[][] OTHER_OPERATORS = {
            {"41401", "MPT"}, {"41405", "Ooredoo"}, {"41406", "Telenor"}};

    /**
     * Created lazily by getInstance; the object keeps no state of its own and exists only to reach
     * the two non-static methods.
     */
    private static NetworkHelper mInstance;
    /**
     * Static, so every caller shares one listener and the last one set wins.
     */
    private static NetworkConnectivityChangeListener mConnectivityListener;

    private NetworkHelper() {
    }

    /**
     * Synchronized so two threads racing on the first call cannot create two instances.
     */
    public static synchronized NetworkHelper getInstance() {
        if (mInstance == null) {
            mInstance = new NetworkHelper();
        }
        return mInstance;
    }

    /**
     * Null here means "no usable network" to every caller, whether the context was null, the
     * service missing, or the query threw.
     */
    private static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) return null;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return null;
        try {
            return cm.getActiveNetworkInfo();
        } catch (Exception e) {
            Log.e(TAG, "getActiveNetworkInfo", e);
            return null;
        }
    }

    public static boolean isConnectInternet(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static int checkTypeConnection(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // A network that exists but is not connected yet (for example still connecting) still
        // counts as TYPE_NONE.
        if (info == null || !info.isConnected()) return TYPE_NONE;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return TYPE_WIFI;
        // Any connected type other than Wi-Fi is reported as TYPE_MOBILE, not only cellular ones.
        return TYPE_MOBILE;
    }

    /** "WIFI", the mobile generation ("2G", "3G", "4G", "5G"), or "" when not connected. */
    public static String getNetworkSubType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null || !info.isConnected()) return "";
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "WIFI";
        // The subtype is only read once Wi-Fi is ruled out, since it describes the mobile radio
        // technology.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                // Subtype codes not listed fall back to the system's subtype name, or "" when it
                // has none.
                return info.getSubtypeName() == null ? "" : info.getSubtypeName();
        }
    }

    /** Connection kind and sub type for log lines, for example "MOBILE_4G" or "WIFI". */
    public static String getTextTypeConnectionForLog(Context context) {
        int type = checkTypeConnection(context);
        if (type == TYPE_WIFI) return "WIFI";
        // The active network is queried again inside getNetworkSubType, so if the connection drops
        // in between, the result can be just "MOBILE_".
        if (type == TYPE_MOBILE) return "MOBILE_" + getNetworkSubType(context);
        return "NONE";
    }

    /** The first non-loopback address of the device, IPv4 or IPv6 as asked; "" when none. */
    public static String getIPAddress(boolean useIPv4) {
        try {
            // Any exception while listing interfaces or addresses ends the search and gives "".
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                    // Only loopback is skipped, so the first match can be a link-local address.
                    if (addr.isLoopbackAddress()) continue;
                    String sAddr = addr.getHostAddress();
                    if (sAddr == null) continue;
                    boolean isIPv4 = addr instanceof Inet4Address;
                    if (useIPv4) {
                        if (isIPv4) return sAddr;
                    } else if (!isIPv4) {
                        // IPv6 text may carry a zone suffix after '%'; it is cut and the rest
                        // uppercased, e.g. "fe80::1%wlan0" becomes "FE80::1".
                        int delim = sAddr.indexOf('%');
                        return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getIPAddress", e);
        }
        return "";
    }

    /** MCC and MNC of the SIM (for example "41401"); "" when unknown. */
    public static String getMCNNetwork(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) return "";
        String mcn = tm.getSimOperator();
        // When the SIM operator is empty, for example with no SIM, the registered network's
        // operator code is used instead.
        if (TextUtils.isEmpty(mcn)) mcn = tm.getNetworkOperator();
        return mcn == null ? "" : mcn;
    }

    /** The name of another operator for its MCC and MNC; "" for the app's own network or unknown codes. */
    public static String getOperator(String mcn) {
        if (TextUtils.isEmpty(mcn)) return "";
        for (String[] op : OTHER_OPERATORS) {
            if (op[0].equals(mcn)) return op[1];
        }
        return "";
    }

    /** Subscription id of the SIM that carries mobile data. */
    @SuppressLint("MissingPermission")
    public static int getDataSimOperatorDefault(Context context) {
        // getDefaultDataSubscriptionId exists only from API 24, so older devices get
        // INVALID_SUBSCRIPTION_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return SubscriptionManager.getDefaultDataSubscriptionId();
        }
        return SubscriptionManager.INVALID_SUBSCRIPTION_ID;
    }

    /**
     * Sets the one connectivity listener, replacing the one before; null clears it.
     */
    public static void addNetworkConnectivityChangeListener(NetworkConnectivityChangeListener listener) {
        mConnectivityListener = listener;
    }

    /** Tells the listener the current state. */
    public void onNetworkConnectivityChanged(Context context) {
        // Copying the static field to a local keeps a listener cleared on another thread between
        // the check and the call from causing a NullPointerException.
        NetworkConnectivityChangeListener listener = mConnectivityListener;
        if (listener != null) {
            listener.onConnectivityChanged(isConnectInternet(context), checkTypeConnection(context));
        }
    }

    /** Pings the host four times and gives each round-trip time in milliseconds. */
    public List<Long> getPingIPAddress(String host) {
        List<Long> result = new ArrayList<>();
        Process process = null;
        try {
            // Four echo requests, waiting up to 2 seconds for each reply; stderr is merged so
            // error text passes through the same reader and simply fails to match.
            process = new ProcessBuilder("ping", "-c", "4", "-W", "2", host).redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // Matches both "time=12.3 ms" and "time<1 ms"; group 1 is the number.
            Pattern pattern = Pattern.compile("time[=<]([0-9.]+)\\s*ms");
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher m = pattern.matcher(line);
                if (m.find()) {
                    // Rounded to whole milliseconds, e.g. "12.6" gives 13; lost replies print no
                    // time, so the list can hold fewer than four values, or none on failure.
                    result.add(Math.round(Double.parseDouble(m.group(1))));
                }
            }
            // Called after the output is read to its end, so waiting cannot block on a full output
            // pipe.
            process.waitFor();
        } catch (Exception e) {
            Log.e(TAG, "getPingIPAddress", e);
        } finally {
            // In finally so the ping process is ended even when reading or parsing throws.
            if (process != null) process.destroy();
        }
        return result;
    }
}
