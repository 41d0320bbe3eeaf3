/*
 * Delivers one location to a callback from a process-wide instance built on the application
 * context. getLocation first picks the newest last-known fix among enabled providers and returns
 * it at once when it is under two minutes old. Otherwise it asks the network provider, or GPS when
 * network is off, for a single update on the main looper, and falls back to the older fix if that
 * update comes back null. isGPSEnabled and checkOpenGPS let an activity send the user to location
 * settings when both providers are off.
 */
package com.jalrolix.mocha.module.utilities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import com.android.volley.Response;
import com.jalrolix.mocha.util.Log;

/**
 * Location of the network test: the last known fix when it is fresh enough, otherwise one new fix
 * from the GPS or network provider. Without permission or providers the listener gets null.
 */
public class GPSTracker {
    private static final String TAG = "GPSTracker";
    /**
     * Two minutes in milliseconds. A last-known fix this old or older causes a fresh request.
     */
    private static final long MAX_AGE_MILLIS = 2 * 60 * 1000L;
    public static final int REQUEST_OPEN_GPS = 111;
    private static GPSTracker mInstance;

    private final Context mContext;
    private final LocationManager mLocationManager;

    private GPSTracker(Context context) {
        // Keeps the application context so the long-lived instance does not hold on to the
        // caller's activity; the given context is used only when it has none.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Only the first caller's context is used; contexts passed on later calls are ignored.
     */
    public static synchronized GPSTracker getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new GPSTracker(context);
        }
        return mInstance;
    }

    public boolean isGPSEnabled() {
        return mLocationManager != null && (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Opens the system location settings when location is switched off; the activity hears back
     * with REQUEST_OPEN_GPS.
     */
    public void checkOpenGPS(Activity activity) {
        if (activity == null || isGPSEnabled()) {
            return;
        }
        try {
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_OPEN_GPS);
        } catch (Exception e) {
            Log.e(TAG, "checkOpenGPS: " + e.getMessage());
        }
    }

    @SuppressLint("MissingPermission")
    public void getLocation(final Response.Listener<Location> listener) {
        // Without a location service the callback gets null right away, on the caller's thread.
        if (mLocationManager == null) {
            listener.onResponse(null);
            return;
        }
        try {
            Location best = null;
            // getProviders(true) lists only enabled providers, and the fix with the latest getTime
            // wins; for example, a network fix stamped 5 s after a GPS fix is chosen.
            for (String provider : mLocationManager.getProviders(true)) {
                Location location = mLocationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            // For example, a fix 90 s old is returned directly, while one 150 s old leads to a new
            // request.
            if (best != null && System.currentTimeMillis() - best.getTime() < MAX_AGE_MILLIS) {
                listener.onResponse(best);
                return;
            }
            // Network is tried before GPS; when neither is enabled, provider stays null.
            String provider = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    ? LocationManager.NETWORK_PROVIDER
                    : mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : null;
            if (provider == null) {
                // With no provider enabled, the caller gets the stale fix, or null if there was
                // none.
                listener.onResponse(best);
                return;
            }
            final Location fallback = best;
            mLocationManager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // A null update is replaced by the stale fix captured in fallback.
                    listener.onResponse(location != null ? location : fallback);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            // A missing location permission ends here, and the callback gets null.
            Log.e(TAG, "getLocation: " + e.getMessage());
            listener.onResponse(null);
        }
    }
}
