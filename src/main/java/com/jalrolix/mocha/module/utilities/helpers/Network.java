/*
 * Reads the connection type once at construction; the three checks compare it against fixed
 * strings, so at most one is true, and any other value makes all three false.
 */
package com.jalrolix.mocha.module.utilities.helpers;

import android.content.Context;

import com.jalrolix.util.LogDebugHelper;

public class Network {
    private final String mNetwork;

    public Network(Context context) {
        mNetwork = LogDebugHelper.checkTypeConnection(context);
    }

    public boolean isOtherNetwork(){
        return ("N/A".equals(mNetwork));
    }

    public boolean isWifiNetwork(){
        return ("WIFI".equals(mNetwork));
    }

    public boolean isMobileNetwork(){
        return ("MOBILE".equals(mNetwork));
    }

}
