/*
 * Helpers for the network test. They read the connection kind from the active network and the
 * telephony service, look for a VPN among the device's interfaces, and turn measured speeds into
 * rounded megabit values. Every method is static. Each one catches its failures and returns a
 * neutral value instead: 0, an empty string or false.
 */
package com.jalrolix.mocha.module.utilities.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import com.jalrolix.mocha.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * Network helpers of the network test: the kind of connection (WIFI, 2G to 5G), whether a VPN is
 * up, and the rounding and units of the measured speeds.
 */
public class NetworkUtil {
    private static final String TAG = "NetworkUtil";
    /**
     * The value getNetworkType returns when the active network uses the Wi-Fi transport.
     */
    public static final String WIFI = "WIFI";

    private NetworkUtil() {
    }

    /**
     * Rounds to two decimals; a missing value counts as 0.
     */
    public static Double roundingDouble(Double value) {
        // NaN and infinities count as missing too, because BigDecimal cannot be built from them.
        if (value == null || value.isNaN() || value.isInfinite()) {
            return 0d;
        }
        // Rounds half up at two decimals, so 3.14159 becomes 3.14 and 2.999 becomes 3.0.
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Bits per second to megabits per second.
     */
    public static double convertBpsToMbps(double bps) {
        // Uses decimal megabits, so 25,000,000 bps gives 25.0.
        return bps / 1000000d;
    }

    /**
     * "WIFI" on Wi-Fi, otherwise the generation of the mobile data network ("2G", "3G", "4G",
     * "5G"); an empty string when it cannot be told.
     */
    public static String getNetworkType(Context context) {
        // A null context or a missing service gives an empty string rather than an exception.
        if (context == null) {
            return "";
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                // Wi-Fi is checked first on the active network. When there is no active network,
                // its capabilities are null and the check falls through to the mobile data type.
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
                if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return WIFI;
                }
            }
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return "";
            }
            // Reading the data network type can throw SecurityException without the phone-state
            // permission; that case is caught below and gives an empty string.
            return getGeneration(tm.getDataNetworkType());
        } catch (SecurityException e) {
            Log.e(TAG, "getNetworkType: " + e.getMessage());
            return "";
        }
    }

    private static String getGeneration(int networkType) {
        // Maps the telephony network type code to its generation. IWLAN counts as 4G, and any code
        // not listed, including unknown, gives an empty string.
        switch (networkType) {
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
                return "";
        }
    }

    /**
     * A VPN tunnel interface (tun, ppp, pptp, ipsec) is up.
     */
    public static boolean isVpnConnection() {
        // Only interfaces that are up count. The interface name is matched by prefix, so tun0 or
        // ppp1 matches.
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (!networkInterface.isUp()) {
                    continue;
                }
                String name = networkInterface.getName();
                if (name.startsWith("tun") || name.startsWith("ppp") || name.startsWith("pptp")
                        || name.startsWith("ipsec")) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any failure while enumerating the interfaces is logged and reported as no VPN.
            Log.e(TAG, "isVpnConnection: " + e.getMessage());
        }
        return false;
    }
}
