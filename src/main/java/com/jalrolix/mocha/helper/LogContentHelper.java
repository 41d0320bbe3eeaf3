/*
 * Prefixes each log record with device and network context and stores it through LogDataSource.
 * The prefix holds time, account number, platform, revision, network type, IP, cached coordinates
 * and signal strength, joined by "|". The list-insert and table-delete methods pass straight to
 * the same data source.
 */
package com.jalrolix.mocha.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.datasource.LogDataSource;
import com.jalrolix.mocha.database.model.LogKQI;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class LogContentHelper {
    private static final String TAG = LogContentHelper.class.getSimpleName();
    private ApplicationController mApplication;
    private SharedPreferences mPref;

    public LogContentHelper(ApplicationController app) {
        this.mApplication = app;
        mPref = mApplication.getSharedPreferences("com.jalrolix.reeng.app",
                Context.MODE_PRIVATE);
    }

    public void insertLogContent(LogKQI log) {
        // time stamp | msisdn | device type | revision | access type | sub type | IP
        // | longitude | latitude | signal strength | log
        ConnectivityManager cm =
                (ConnectivityManager) mApplication.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // subType stays 0 unless the active network is mobile.
        int accessType = 0; //0: unknow, 1: mobile, 2: wifi
        int subType = 0;
        if (activeNetwork != null) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                accessType = 2;
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                accessType = 1;
                // The mobile subtype number is the platform's network-type code, recorded as-is.
                subType = activeNetwork.getSubtype();
            }
        }
        StringBuilder builder = new StringBuilder();
        builder.append(System.currentTimeMillis()).append("|")
                .append(mApplication.getReengAccountBusiness().getJidNumber()).append("|");
        builder.append("ANDROID").append("|")
                .append(Config.REVISION).append("|")
                .append(accessType).append("|")
                .append(subType).append("|")
                .append(NetworkHelper.getIPAddress(true));
        // "0" is written for both coordinates when LocationHelper has no cached fix; longitude
        // comes before latitude in the record.
        String lng = "0";
        String lat = "0";
        if (LocationHelper.getInstant(mApplication).isExistCacheLocation()) {
            lng = String.valueOf(LocationHelper.getInstant(mApplication).getCurrentLocation().getLongitude());
            lat = String.valueOf(LocationHelper.getInstant(mApplication).getCurrentLocation().getLatitude());
        }
        builder.append("|").append(lng).append("|").append(lat).append("|")
                .append(SignalStrengthHelper.getInstant(mApplication).getSignalStrength());
        String info = builder.toString();
        // The record's own info goes last, for example
        // "<millis>|<number>|ANDROID|<revision>|2|0|<ip>|<lng>|<lat>|<signal>|<original>"; the
        // passed object is changed in place before it is stored.
        info = info + "|" + log.getInfo();
        log.setInfo(info);
        Log.i(TAG, "log content: " + log.getInfo());
        LogDataSource.getInstance(mApplication).insertLog(log);
    }

    public void insertListLogContent(ArrayList<LogKQI> logs) {
        LogDataSource.getInstance(mApplication).insertListLog(logs);
    }

    public void dropTableLogContent() {
        LogDataSource.getInstance(mApplication).deleteTable();
    }

    public void uploadLogContent() {
        // Does nothing while there is no internet connection.
        if (!NetworkHelper.isConnectInternet(mApplication)) return;
        mApplication.getReengAccountBusiness().getCurrentAccount();
        mApplication.getReengAccountBusiness().isValidAccount();
    }
}
