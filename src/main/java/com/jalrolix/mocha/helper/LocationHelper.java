/*
 * Provides one shared instance that gets the device location through the fused location provider,
 * keeps the latest fix in memory and stores the first one in shared preferences, and builds map
 * URLs and reverse-geocoded addresses. Callers pass a GetLocationListener to getCurrentLatLng. It
 * answers at once from the cached fix where it can; otherwise it connects the GoogleApiClient. The
 * onConnected callback then delivers the last known location, or starts periodic updates that
 * report to the same listener. All callbacks share the single mGetLocationListener field, so each
 * new request replaces the previous listener. disconnectGoogleApiClient stops updates and clears
 * the client, so the next connect builds a new one.
 */
package com.jalrolix.mocha.helper;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ConfigurationInfo;
import android.content.res.Resources;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.firebase.FireBaseHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationHelper {
    private static final String TAG = LocationHelper.class.getSimpleName();
    /**
     * Created lazily by getInstant and kept for the life of the process.
     */
    private static LocationHelper mInstant;
    /**
     * Placeholders are latitude, longitude and a label shown in parentheses, at a fixed zoom of
     * 14.
     */
    private static final String MAPS_VIEW = "http://maps.google.com/maps?q=loc:%1$s,%2$s(%3$s)&z=14";
    /**
     * Start latitude and longitude, then destination latitude and longitude.
     */
    private static final String DIRECT_MAPS = "http://maps.google.com/maps?saddr=%1$s,%2$s&daddr=%3$s,%4$s";
    /**
     * Centre latitude and longitude, zoom, width and height, then a marker at the same point;
     * getThumbnailLocation passes the coordinates twice to fill both pairs.
     */
    private static final String THUMBNAIL_MAPS_URL
            = "https://maps.googleapis.com/maps/api/staticmap?center=%s,%s&zoom=%d&size=%dx%d&markers=color:purple|%s,%s";
    /**
     * Static, so one registered receiver serves every caller; onRequestActivityResult reads it
     * only when its delayed runnable fires.
     */
    private static RequestActivityResult mCallBack;
    private ApplicationController mApplication;
    private Context mContext;
    private Resources mRes;
    /**
     * Built by initGoogleApiClient and nulled by disconnectGoogleApiClient; mLocationRequest is
     * created and cleared together with it.
     */
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    private SharedPreferences mPref;
    /**
     * Only one listener slot: getCurrentLatLng, getCurrentLatLngNotConnectGoogleApi and
     * setGetLocationListener each overwrite it, and the connection and location callbacks report
     * to whichever listener is stored when they fire.
     */
    private GetLocationListener mGetLocationListener;
    /**
     * The stored "lat;lng" text; while it is non-empty, saveLastLocationToPref writes nothing
     * more.
     */
    private String currentLocationPrefString;
    /**
     * Latest known fix, seeded from preferences in the constructor and replaced by each fix from
     * the fused provider.
     */
    private Location currentLocation;
    private LocationManager mLocationManager;
    // 30 days in seconds
    private long DAY_30 = 2592000L;
    private GoogleApiClient.ConnectionCallbacks connectionCallbacks =
            new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected(Bundle bundle) {
                    // After disconnectGoogleApiClient has nulled the client and request, a late
                    // callback falls through and does nothing.
                    if (mGoogleApiClient != null && mLocationRequest != null && locationListener != null) {
                        Location currentLocationTmp = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                        // A null last location means the provider has no recent fix; updates are
                        // then requested, and they arrive in locationListener instead of here.
                        if (currentLocationTmp == null) {
                            // Updates keep arriving at the intervals set in initGoogleApiClient
                            // until disconnectGoogleApiClient removes them.
                            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, locationListener);
                        } else {
                            currentLocation = currentLocationTmp;
                            saveLastLocationToPref(currentLocation);
                            if (mGetLocationListener != null) {
                                mGetLocationListener.onResponse(currentLocationTmp);
                            }
                            Log.d(TAG, "onConnected: +");
                        }
                    }
                }

                @Override
                public void onConnectionSuspended(int i) {
                    // A suspended connection is reported as a failure; nothing here reconnects.
                    if (mGetLocationListener != null) {
                        mGetLocationListener.onFail();
                    }
                }
            };
    private GoogleApiClient.OnConnectionFailedListener connectionFailedListener =
            new GoogleApiClient.OnConnectionFailedListener() {
                @Override
                public void onConnectionFailed(ConnectionResult connectionResult) {
                    if (mGetLocationListener != null) {
                        mGetLocationListener.onFail();
                    }
                }
            };
    /**
     * Receives the periodic updates started in onConnected; null fixes are ignored and leave the
     * cache unchanged.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            Log.d(TAG, "locationListener: onLocationChanged-: ");
            if (location != null) {
                currentLocation = location;
                saveLastLocationToPref(currentLocation);
                if (mGetLocationListener != null) {
                    mGetLocationListener.onResponse(location);
                }
            }
        }
    };

    /**
     * Synchronized so that concurrent first calls create a single instance; the app argument is
     * used only on that first call.
     */
    public static synchronized LocationHelper getInstant(ApplicationController app) {
        if (mInstant == null) {
            mInstant = new LocationHelper(app);
        }
        return mInstant;
    }

    /**
     * Uses the application context, so the instance does not hold on to an activity; it opens the
     * same preference file that LogContentHelper uses.
     */
    private LocationHelper(ApplicationController app) {
        this.mApplication = app;
        mContext = mApplication.getApplicationContext();
        mRes = mContext.getResources();
        mPref = mApplication.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
        mLocationManager = (LocationManager) mApplication.getSystemService(Context.LOCATION_SERVICE);
        // Loading the cached point also reverse-geocodes it, and Geocoder lookups block, so the
        // first getInstant call waits for that lookup.
        getLocationFromPref();
    }

    public boolean checkLocationProviders() {
        // True only when both network and GPS providers are on; callers treat false as the case
        // where the cached fix should be returned without connecting.
        return mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                && mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public boolean isLocationServiceEnabled() {
        return isGPSLocationEnabled() || isNetworkLocationEnabled();
    }

    public boolean isNetworkLocationEnabled() {
        if (mLocationManager == null) {
            return false;
        }
        return mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public boolean isGPSLocationEnabled() {
        if (mLocationManager == null) {
            return false;
        }
        return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public boolean isHighAccuracyLocationEnabled() {
        return (isGPSLocationEnabled() && isNetworkLocationEnabled());
    }

    public boolean checkGooglePlayService() {
        return FireBaseHelper.getInstance(mApplication).checkPlayServices();
    }

    /**
     * reqGlEsVersion keeps the major version in the upper 16 bits and the minor version in the
     * lower 16, so 0x20000 is 2.0. For example, 3.0 (0x30000) passes and 1.1 (0x10001) fails.
     */
    public boolean checkSupportGLEV2() {
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = am.getDeviceConfigurationInfo();
        Log.d(TAG, "glEsVersionV2Available---getGlEsVersion : " + info.getGlEsVersion() + " reqGlEsVersion: " + info.reqGlEsVersion);
        return info.reqGlEsVersion >= 0x20000;
    }

    public void showDialogGGPlayService(BaseSlidingFragmentActivity activity, ClickListener.IconListener listener) {
        String ok = mRes.getString(R.string.ok);
        String cancel = mRes.getString(R.string.cancel);
        String title = mRes.getString(R.string.note_title);
        String info = mRes.getString(R.string.need_install_play_service);
        PopupHelper.getInstance().showDialogConfirm(activity, title, info, ok, cancel, listener,
                null, 142);
    }

    public void showDialogSettingLocationProviders(BaseSlidingFragmentActivity activity, ClickListener.IconListener listener) {
        String ok = mRes.getString(R.string.ok);
        String cancel = mRes.getString(R.string.cancel);
        String title = mRes.getString(R.string.note_title);
        String info = mRes.getString(R.string.need_turn_on_location);
        PopupHelper.getInstance().showDialogConfirm(activity, title, info, ok, cancel, listener,
                null, 1019);
    }

    public void showDialogSettingHighLocation(BaseSlidingFragmentActivity activity, ClickListener.IconListener listener) {
        // Returns without a dialog once the user has ticked the checkbox in an earlier dialog.
        if (mPref != null && mPref.getBoolean("PREF_LOCATION_NOT_SHOW_AGAIN", false)) {
            return;
        }
        String setting = mRes.getString(R.string.setting);
        String cancel = mRes.getString(R.string.cancel);
        String title = mRes.getString(R.string.location_improvement_title);
        String info = mRes.getString(R.string.location_improvement_des);
        PopupHelper.getInstance().showDialogConfirm(activity, title, info, setting, cancel, listener,
                null, 1019, true, true,
                new ClickListener.CheckboxListener() {
                    @Override
                    public void onChecked(boolean isCheck) {
                        if (mPref != null) {
                            mPref.edit().putBoolean("PREF_LOCATION_NOT_SHOW_AGAIN",
                                    isCheck).apply();
                        }
                    }
                });
    }

    /**
     * Asks for a fine, low-power provider that reports altitude, bearing and speed; because
     * enabledOnly is true, only an enabled provider name can be returned, or null.
     */
    public String getBestAvailableLocationProvider(LocationManager lm) {
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        criteria.setAltitudeRequired(true);
        criteria.setBearingRequired(true);
        criteria.setSpeedRequired(true);
        criteria.setCostAllowed(true);
        return lm.getBestProvider(criteria, true);
    }

    /**
     * Joins the non-empty address lines of the first geocoder match with ", ". Returns null when
     * there is no match or on IOException, and an empty string if every line is empty.
     */
    public static String getAddressesFromLocation(Context mContext, double lat, double lng) {
        String addressesStr = null;

        try {
            Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses.size() > 0) {
                StringBuilder address = new StringBuilder();
                Address ad = addresses.get(0);
                int maxIndex = ad.getMaxAddressLineIndex();
                // getMaxAddressLineIndex is inclusive, hence <=; it is -1 when there are no lines,
                // and the loop is then skipped.
                for (int i = 0; i <= maxIndex; i++) {
                    if (!TextUtils.isEmpty(ad.getAddressLine(i))) {
                        address.append(ad.getAddressLine(i)).append(", ");
                    }
                }
                int length = address.length();
                // Strips the trailing ", ": lines "12 Main St" and "Springfield" build "12 Main
                // St, Springfield, ", which becomes "12 Main St, Springfield".
                if (length > 2) address.delete(length - 2, length);
                addressesStr = address.toString();
            }
        } catch (IOException e) {
            Log.e(TAG, "Exception", e);
        }
        return addressesStr;
    }

    /**
     * Answers only from the cache and never connects. With both providers on, a cached fix and a
     * disconnected client, it calls onFail.
     */
    public void getCurrentLatLngNotConnectGoogleApi(GetLocationListener listener) {
        mGetLocationListener = listener;
        if (!checkLocationProviders() && currentLocation != null) {
            mGetLocationListener.onResponse(currentLocation);
            return;
        }
        if (currentLocation != null
                && (mGoogleApiClient != null && mGoogleApiClient.isConnected())) {
            if (mGetLocationListener != null) {
                mGetLocationListener.onResponse(currentLocation);
            }
        } else {
            listener.onFail();
        }
    }

    /**
     * Same single-result lookup as getAddressesFromLocation, but returns the raw Address, or null
     * on no match or IOException.
     */
    public static Address getAddressesFromLatLng(Context mContext, double lat, double lng) {
        Address addresses = null;
        try {
            Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
            List<Address> addressList = geocoder.getFromLocation(lat, lng, 1);
            if (addressList.size() > 0) {
                addresses = addressList.get(0);
            }
        } catch (IOException e) {
            Log.e(TAG, "Exception", e);
        }
        return addresses;
    }

    public String getThumbnailLocation(String lat, String lng, int scale, int width, int height) {
        // The scale argument fills the zoom slot; for example ("10.5", "20.1", 15, 300, 200) gives
        // center=10.5,20.1&zoom=15&size=300x200 with the marker at 10.5,20.1.
        String result = String.format(THUMBNAIL_MAPS_URL, lat, lng, scale, width, height, lat, lng);
        return result;
    }

    public String getUrlDirectIntent(LatLng userPoint, LatLng destinationPoint) {
        return String.format(DIRECT_MAPS, String.valueOf(userPoint.latitude), String.valueOf(userPoint.longitude),
                String.valueOf(destinationPoint.latitude), String.valueOf(destinationPoint.longitude));
    }

    public String getUrlMapsView(LatLng point, String address) {
        // The address fills the label slot in parentheses after the coordinates.
        return String.format(MAPS_VIEW, String.valueOf(point.latitude),
                String.valueOf(point.longitude), address);
    }

    /**
     * If either provider is off and a fix is cached, the cached fix is returned without contacting
     * play services. If not, the fix is returned only while the client is connected; otherwise a
     * connection starts and the answer arrives later through onConnected or locationListener.
     */
    public void getCurrentLatLng(GetLocationListener listener) {
        mGetLocationListener = listener;
        if (!checkLocationProviders() && currentLocation != null) {
            if (mGetLocationListener != null) {
                mGetLocationListener.onResponse(currentLocation);
            }
            return;
        }
        if (currentLocation != null
                && (mGoogleApiClient != null && mGoogleApiClient.isConnected())) {
            if (mGetLocationListener != null) {
                mGetLocationListener.onResponse(currentLocation);
            }
        } else {
            connectGoogleApiClient();
        }
    }

    private void initGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(mApplication)
                .addConnectionCallbacks(connectionCallbacks)
                .addOnConnectionFailedListener(connectionFailedListener)
                .addApi(LocationServices.API)
                .build();
        // High accuracy with a 10 s update interval; the 1 s fastest interval lets updates arrive
        // up to once a second when other requests produce fixes sooner.
        mLocationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10 * 1000)
                .setFastestInterval(1 * 1000);
    }

    public void connectGoogleApiClient() {
        // When either permission has been declined it returns silently, so the stored listener
        // gets neither onResponse nor onFail.
        if (declinedPermissionLocation()) {
            return;
        }
        if (mGoogleApiClient == null || mLocationRequest == null) {
            initGoogleApiClient();
        }
        mGoogleApiClient.connect();
    }

    /**
     * Updates are removed before disconnecting, because removal needs a connected client; the
     * fields are nulled in every case so the next connect rebuilds them.
     */
    public void disconnectGoogleApiClient() {
        if (mGoogleApiClient != null
                && mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, locationListener);
            mGoogleApiClient.disconnect();
        }
        mGoogleApiClient = null;
        mLocationRequest = null;
    }

    public void setGetLocationListener(GetLocationListener mGetLocationListener) {
        this.mGetLocationListener = mGetLocationListener;
    }

    /**
     * Needs both the stored string and the in-memory fix, so a location that failed to parse from
     * preferences does not count.
     */
    public boolean isExistCacheLocation() {
        return !TextUtils.isEmpty(currentLocationPrefString) && currentLocation != null;
    }

    private boolean declinedPermissionLocation() {
        // Declining either coarse or fine location is enough to block connecting.
        return PermissionHelper.declinedPermission(mApplication, Manifest.permission.ACCESS_COARSE_LOCATION)
                || PermissionHelper.declinedPermission(mApplication, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void saveLastLocationToPref(Location location) {
        // Writes only while nothing is stored, so the first fix is kept in preferences and later
        // fixes change only currentLocation; a fix at 21.0, 105.8 is stored as "21.0;105.8".
        if (location != null && TextUtils.isEmpty(currentLocationPrefString)) {
            String locationStr = location.getLatitude() + ";" + location.getLongitude();
            mPref.edit().putString("PREF_AROUND_LOCATION",
                    locationStr).apply();
            currentLocationPrefString = locationStr;
        }
    }

    /**
     * Reads the "lat;lng" text written by saveLastLocationToPref. Text that does not split into
     * exactly two parts leaves currentLocation unchanged, and a part that fails to parse becomes
     * 0.
     */
    public void getLocationFromPref() {
        currentLocationPrefString = mPref.getString("PREF_AROUND_LOCATION", null);
        if (!TextUtils.isEmpty(currentLocationPrefString)) {
            String[] separated = currentLocationPrefString.split(";");
            if (separated != null && separated.length == 2) {
                // The provider name only labels the rebuilt Location; it was not necessarily
                // produced by GPS.
                Location location = new Location(LocationManager.GPS_PROVIDER);
                double lat = TextHelper.parserDoubleFromString(separated[0], 0);
                double lng = TextHelper.parserDoubleFromString(separated[1], 0);
                location.setLatitude(lat);
                location.setLongitude(lng);
                currentLocation = location;
                // The resolved address, which may be null, is sent as a custom analytics attribute
                // each time preferences are loaded.
                String address = getAddressesFromLocation(mContext, lat, lng);
                InsiderUtils.logInsiderCustomAttrString(address,
                        "user_current_location");
            }
        }
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }

    public static void onRequestActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread; the 500 ms delay runs before the callback is
        // read.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCallBack != null) {
                    mCallBack.onRequestActivityResult(requestCode, resultCode, intent);
                }
            }
        }, 500);
    }

    /**
     * Passing null stops delivery of later results.
     */
    public static synchronized void setCallBack(RequestActivityResult callBack) {
        LocationHelper.mCallBack = callBack;
    }

    public void getMyLocation(int i) {
        Log.i(TAG, "getMyLocation: " + i);
    }

    /**
     * Posts the location as form fields; a response whose "code" is "200" records the upload time
     * in milliseconds in preferences, and other codes or parse errors only log.
     */
    private void sendMyLocation(LocationObject locationObject) {
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfOnMedia(Config.UrlEnum.POST_LOCATION);
        StringRequest stringRequest = new StringRequest(StringRequest.Method.POST
                , url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    Log.i(TAG, "response sendMyLocation: " + response);
                    String code = object.optString("code");
                    if ("200".equals(code)) {
                        mPref.edit().putLong("PREF_LAST_TIME_UPLOAD_LOCATION", System.currentTimeMillis()).apply();
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "JSONException", e);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onError sendMyLocation" + error.toString());
            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // One time value feeds created_at, the signature text and the timestamp field, so
                // all three describe the same instant.
                long time = System.currentTimeMillis();
                String created_at = TimeHelper.formatTimeLocation(time);
                StringBuilder builder = new StringBuilder();
                // security: phone, country_code, country_name, city, postal, latitude, longitude, IPv4, state,
                // created_at, clientType, revision, token, timestamp
                builder.append(mApplication.getReengAccountBusiness().getJidNumber())
                        .append(locationObject.countryCode)
                        .append(locationObject.countryName)
                        .append(locationObject.city)
                        .append(locationObject.postal)
                        .append(locationObject.latitude)
                        .append(locationObject.longitude)
                        .append(locationObject.IPv4)
                        .append(locationObject.state)
                        .append(created_at)
                        .append("Android")
                        .append(Config.REVISION)
                        .append(mApplication.getReengAccountBusiness().getToken())
                        .append(time);
                String security = HttpHelper.encryptDataV2(mApplication, builder.toString(), mApplication.getReengAccountBusiness().getToken());
                params.put("msisdn", mApplication.getReengAccountBusiness().getJidNumber());
                params.put("country_code", locationObject.countryCode);
                params.put("country_name", locationObject.countryName);
                params.put("city", locationObject.city);
                params.put("postal", locationObject.postal);
                params.put("latitude", locationObject.latitude);
                params.put("longitude", locationObject.longitude);
                params.put("IPv4", locationObject.IPv4);
                params.put("state", locationObject.state);
                params.put("created_at", created_at);
                params.put("clientType", "Android");
                params.put("revision", Config.REVISION);
                params.put("timestamp", String.valueOf(time));
                params.put("security", security);

                Log.i(TAG, "params: " + params.toString());

                return params;
            }
        };
        Log.i(TAG, "sendMyLocation: " + url);
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG, false);
    }

    /**
     * Plain holder; every field, coordinates included, is kept as a string and sent as-is.
     */
    class LocationObject {
        String countryCode;
        String countryName;
        String city;
        String postal;
        String latitude;
        String longitude;
        String IPv4;
        String state;

        public LocationObject(String countryCode, String countryName,
                              String city, String postal, String latitude, String longitude,
                              String IPv4, String state) {
            this.countryCode = countryCode;
            this.countryName = countryName;
            this.city = city;
            this.postal = postal;
            this.latitude = latitude;
            this.longitude = longitude;
            this.IPv4 = IPv4;
            this.state = state;
        }
    }

    /**
     * Returns the first non-null last-known fix in the order getAllProviders lists providers,
     * which is not necessarily the newest; returns null when no provider has one.
     */
    public static LatLng gpsLoc(Context context) {
        LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (mLocationManager != null) {
            List<String> providers = mLocationManager.getAllProviders();
            for (String provider : providers) {
                Location location = mLocationManager.getLastKnownLocation(provider);
                if (location != null) {
                    double lati = location.getLatitude();
                    double longi = location.getLongitude();
                    return new LatLng(lati, longi);
                }
            }
        }
        return null;
    }

    /**
     * onResponse can fire several times for one request while periodic updates run, until the
     * client is disconnected.
     */
    public interface GetLocationListener {
        public void onResponse(Location location);

        public void onFail();
    }

    /**
     * Receiver for results forwarded by onRequestActivityResult after its delay.
     */
    public interface RequestActivityResult {
        void onRequestActivityResult(int requestCode, int resultCode, Intent intent);
    }
}
