/*
 * Shows a Google map in one of two modes, chosen by the type read from the fragment arguments:
 * picking a point to share, or viewing a location someone else sent. The lifecycle callbacks run
 * the setup in order: onAttach binds the host activity and its listener, onCreate builds the Play
 * services client and the location request, and onCreateView reads the arguments, binds the views
 * and asks for the map. When the map is ready, the camera is centred on either the device or the
 * received point. In pick mode every camera move starts a background reverse-geocoding task, and
 * its result is what the send button hands to the activity. Fused location updates run between
 * onResume and onPause and keep myLocation current for the directions actions.
 */
package com.jalrolix.mocha.fragment.sharelocation;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ShareLocationActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.helper.LocationHelper;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

/**
 * Implements the map, location client, click and permission callbacks itself, so one object
 * receives all of them. The host activity must be a ShareLocationActivity that also implements
 * OnFragmentAppInfoListener.
 */
public class ShareLocationFragment extends Fragment implements OnMapReadyCallback,
        GoogleMap.OnCameraChangeListener, GoogleMap.OnMarkerClickListener,
        GoogleMap.OnMyLocationButtonClickListener, GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks, LocationListener, ClickListener.IconListener,
        PermissionHelper.RequestPermissionsResult {
    private static final String TAG = "ShareLocationFragment";

    /**
     * Passed as the request code when Play services starts a resolution activity on
     * mParentActivity, so the result goes to that activity rather than to this fragment.
     */
    private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;
    private View rootView;
    private View mActionBarView;
    private ImageView mImgBack;
    private ImageView mImgCenterMakerIcon;
    private ImageView mImgFriendLocation;
    private ProgressLoading mPgbCenterMarkerLoading;
    private RoundLinearLayout layoutSendLocation;
    private AppCompatTextView tvAddress;
    private AppCompatTextView tvLocationSelected;
    private RoundTextView tvOpenRoad;
    private RoundedImageView tvOpenMap;
    private LinearLayout layoutOpenMap;

    /**
     * Latest known device position, filled from LocationManager's last known fix or from fused
     * updates. It stays null until one arrives, which is why both directions actions check it
     * before use.
     */
    private Location myLocation;
    private GoogleApiClient mGoogleApiClient;
    private Resources mRes;
    /**
     * Camera target whose geocoding task last completed. It is null until the first task finishes,
     * so tapping send before then does nothing.
     */
    private LatLng mCurrentLatLngCenter;
    private String mCurrentAddress;
    private ClickListener.IconListener mClickHandler;
    /**
     * Built by parsing the received latitude and longitude strings, either in processOnMapReady or
     * lazily by the friend-location button.
     */
    private LatLng mReceivedLatLng;
    private String mReceivedAddress;
    /**
     * Kept as the raw strings from the arguments so onSaveInstanceState writes back exactly what
     * getData read.
     */
    private String mReceivedLatitude;
    private String mReceivedLongitude;
    private Marker mReceivedMarker;
    private ApplicationController mApplication;
    private ShareLocationActivity mParentActivity;
    /**
     * At most one task is kept; starting a new one cancels the previous, and onPause cancels
     * whatever is pending.
     */
    private getCurrentAddressAsyncTask mGetCurrentAddressAsyncTask;
    private int mType;
    /**
     * One-shot latch so only the first location fix moves the camera; later fixes just update
     * myLocation and do not pull the map away from where the user panned.
     */
    private boolean updateMyLocation = false;
    private LocationRequest mLocationRequest;

    /**
     * Created in onResume and cleared in onPause; in this class its only use is as a
     * resumed-or-not flag in onPermissionsResult.
     */
    private Handler mHandler;
    private OnFragmentAppInfoListener mListener;
    private SupportMapFragment mapFragment;
    private GoogleMap mMap;
    private LocationManager mLocationManager;
    private ArrayList<ItemContextMenu> listItemOverFlow;
    private View markerInfoView;

    public ShareLocationFragment() {
    }

    /**
     * param type  1: share location, 2: received location
     */
    public static ShareLocationFragment newInstance(int type, String address, String latitude, String longitude) {
        // Stores the values under the same keys that getData and onSaveInstanceState use, so
        // arguments and saved state are read back the same way.
        ShareLocationFragment fragment = new ShareLocationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("data_location_input_type", type);
        bundle.putString("data_location_address", address);
        bundle.putString("data_location_latitude", latitude);
        bundle.putString("data_location_longitude", longitude);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after onAttach, so mParentActivity is already set when the client builder uses it
        // as its context. The permission request here can start before any view exists.
        initGoogleApiClient();
        if (!hasPermissionLocation()) {
            showDialogRequestPermission();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This cast throws ClassCastException for a different host before the try below is
        // reached, so the custom message covers only the listener cast.
        mParentActivity = (ShareLocationActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mLocationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        mRes = mParentActivity.getResources();
        try {
            mListener = (OnFragmentAppInfoListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString() + " must implement OnFragmentSettingListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters from PermissionHelper so a late permission result does not reach a detached
        // fragment.
        PermissionHelper.removeCallBack(this);
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflaterr, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflaterr.inflate(R.layout.fragment_share_location, container, false);
        // getData must run before findComponentViews because drawDetail reads mType. getMapAsync
        // needs mapFragment, which findComponentViews looks up in the child fragment manager.
        getData(savedInstanceState);
        findComponentViews(rootView, inflaterr);
        mapFragment.getMapAsync(this);
        setListener();
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("data_location_input_type", mType);
        outState.putString("data_location_address", mReceivedAddress);
        outState.putString("data_location_latitude", mReceivedLatitude);
        outState.putString("data_location_longitude", mReceivedLongitude);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        // mClickHandler is what LocationHelper's setting dialogs call back into; it is null while
        // paused, so those dialogs get no handler then.
        mClickHandler = this;
        connectLocationUpdates();
        mHandler = new Handler();
        super.onResume();
    }

    private void connectLocationUpdates() {
        // Rebuilds the client only if it is missing; the client is reused across pause and resume.
        if (mGoogleApiClient == null) {
            initGoogleApiClient();
        }
        // Connect the client.
        if (mGoogleApiClient.isConnected()) {
            // If the client is still connected, updates are registered directly. Otherwise
            // connect() is called and onConnected registers them once the connection completes.
            if (hasPermissionLocation()) {
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
            }
        } else {
            mGoogleApiClient.connect();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The overflow popup is destroyed on rotation and on stop so it is not left attached to a
        // stale window.
        PopupHelper.getInstance().destroyOverFlowMenu();
    }

    @Override
    public void onPause() {
        // Cancelling the pending geocode keeps its onPostExecute from writing to the views after
        // the fragment is paused.
        if (mGetCurrentAddressAsyncTask != null) {
            mGetCurrentAddressAsyncTask.cancel(true);
            mGetCurrentAddressAsyncTask = null;
        }
        mClickHandler = null;
        // Updates are removed before disconnecting. onResume's connectLocationUpdates reconnects,
        // and onConnected then subscribes again.
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
        mHandler = null;
        super.onPause();
    }

    @Override
    public void onStop() {
        PopupHelper.getInstance().destroyOverFlowMenu();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void getData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Arguments win over saved state, so the saved bundle is read only when the fragment has
        // no arguments.
        if (bundle != null) {
            mType = bundle.getInt("data_location_input_type");
            mReceivedAddress = bundle.getString("data_location_address");
            mReceivedLatitude = bundle.getString("data_location_latitude");
            mReceivedLongitude = bundle.getString("data_location_longitude");
        } else if (savedInstanceState != null) {
            mType = savedInstanceState.getInt("data_location_input_type");
            mReceivedAddress = savedInstanceState.getString("data_location_address");
            mReceivedLatitude = savedInstanceState.getString("data_location_latitude");
            mReceivedLongitude = savedInstanceState.getString("data_location_longitude");
        }
    }

    /**
     * Either coarse or fine location must not be declined. A request asks only for coarse, so a
     * coarse grant alone is enough for this check to report true.
     */
    private boolean hasPermissionLocation() {
        return !PermissionHelper.declinedPermission(mParentActivity, Manifest.permission.ACCESS_COARSE_LOCATION) ||
                !PermissionHelper.declinedPermission(mParentActivity, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void findComponentViews(View convertView, LayoutInflater inflater) {
        // The layout must contain a SupportMapFragment with this id, because onCreateView calls
        // getMapAsync on the result without a null check.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_send_location_map_layout);
        mPgbCenterMarkerLoading = convertView.findViewById(R.id.marker_option_progress);
        mImgCenterMakerIcon = convertView.findViewById(R.id.fragment_send_location_marker_center_icon);
        mImgFriendLocation = convertView.findViewById(R.id.fragment_send_location_friend_btn);
        mImgBack = convertView.findViewById(R.id.iv_close);
        layoutSendLocation = convertView.findViewById(R.id.layout_send_location);
        tvAddress = convertView.findViewById(R.id.tv_address);
        tvLocationSelected = convertView.findViewById(R.id.tv_content_location);
        layoutOpenMap = convertView.findViewById(R.id.layout_open_map);
        tvOpenRoad = convertView.findViewById(R.id.tv_open_road);
        tvOpenMap = convertView.findViewById(R.id.tv_open_map);

        // hide the activity toolbar
        mParentActivity.getmToolBarView().setVisibility(View.GONE);
        // Must follow the view lookups above, since it toggles those views according to mType.
        drawDetail();
    }


    private void setListener() {
        setBackListener();
        setAbSendListener();
        setButtonMoreListener();
        setButtonFriendLocationListener();

        // Directions need both ends. The start is myLocation, and the end, mReceivedLatLng, is set
        // only in received mode, in processOnMapReady or by the friend button.
        tvOpenRoad.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (myLocation != null) {
                    LatLng mLatLngFrom = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
                    mListener.navigateToDirect(mLatLngFrom, mReceivedLatLng);
                } else {
                    mParentActivity.showToast(mRes.getString(R.string.msg_not_load_location), Toast.LENGTH_LONG);
                }
            }
        });

        tvOpenMap.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Hands the received point and its address to the activity, which opens them in a
                // maps view.
                mListener.navigateToMaps(mReceivedLatLng, mReceivedAddress);
            }
        });
    }

    private void setButtonMoreListener() {
    }

    private void setBackListener() {
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mParentActivity.onBackPressed();
            }
        });
    }

    //Send location
    private void setAbSendListener() {
        // The send layout is visible only in pick mode, per drawDetail.
        layoutSendLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returnShareLocation();
            }
        });
    }

    private void mapCallbackListener() {
        mMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {
                Log.i(TAG, "onMarkerDragStart >");
            }

            @Override
            public void onMarkerDrag(Marker marker) {
                Log.i(TAG, "onMarkerDrag >");
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                Log.i(TAG, "onMarkerDragEnd >");
            }
        });
    }

    private void setButtonFriendLocationListener() {
        mImgFriendLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only in received mode. It parses the coordinates if map-ready has not yet
                // done so, then animates to them at zoom 13, the same zoom used for every camera
                // move in this class.
                if (mType == 2) {
                    if (mReceivedLatLng == null)
                        mReceivedLatLng = new LatLng(Double.parseDouble(mReceivedLatitude), Double.parseDouble(mReceivedLongitude));
                    moveCamera(mReceivedLatLng, 13);
                }

            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        Log.d(TAG, "onMapReady-->>");
        // initMaps must run first because processOnMapReady calls moveCamera and
        // createMarkerOption, and both need mMap.
        initMaps(googleMap);
        processOnMapReady();
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            handleNewLocation(location);
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // getLastLocation gives an immediate fix if one is cached; the update request then
        // delivers fixes every 10 seconds at most, or every 1 second at the fastest, as set in
        // initGoogleApiClient.
        if (hasPermissionLocation()) {
            Log.d(TAG, "onConnected: +");
            Location mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (mLastLocation != null) {
                handleNewLocation(mLastLocation);
            }
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Google Play services can resolve some errors it detects.
        // If the error has a resolution, try sending an Intent to start a Google Play
        // services activity that can resolve error.
        if (connectionResult.hasResolution()) {
            try {
                // Start an Activity that tries to resolve the error
                connectionResult.startResolutionForResult(mParentActivity, CONNECTION_FAILURE_RESOLUTION_REQUEST);
                /*
                 * Thrown if Google Play services canceled the original
                 * PendingIntent
                 */
            } catch (IntentSender.SendIntentException e) {
                // Log the error
                Log.e(TAG, "Exception", e);
            }
        } else {
            // If no resolution is available, log the error code.
            Log.i(TAG, "Location services connection failed with code " + connectionResult.getErrorCode());
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // Only pick mode geocodes. Each camera movement starts a task for the new target,
        // cancelling the one still running, so only the latest position's address lands.
        if (mType == 1) {
            getCurrentAdddress(cameraPosition.target);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Log.d(TAG, "onMarkerClick");
        // Returning true consumes the click, so the map skips its default behaviour of opening the
        // info window and centring on the marker.
        return true;
    }

    @Override
    public boolean onMyLocationButtonClick() {
        // Returns false so the map still performs its own recentring on the device after the
        // settings or permission check.
        if (hasPermissionLocation()) {
            checkShowDialogSettingLocation();
        } else {
            showDialogRequestPermission();
        }
        return false;
    }

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
        // Menu ids from the location dialogs and menus. Id 151 behaves like the open-road button,
        // 152 like the open-map button, and 1019 opens the system location source settings; any
        // other id is ignored.
        switch (menuId) {
            case 151:
                if (myLocation != null) {
                    LatLng mLatLngFrom = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
                    mListener.navigateToDirect(mLatLngFrom, mReceivedLatLng);
                } else {
                    mParentActivity.showToast(mRes.getString(R.string.msg_not_load_location), Toast.LENGTH_LONG);
                }
                break;
            case 152:
                mListener.navigateToMaps(mReceivedLatLng, mReceivedAddress);
                break;
            case 1019:
                try {
                    // The settings intent is started only while a parent activity is held, and a
                    // missing settings screen is only logged.
                    if (mParentActivity != null) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        mParentActivity.startActivity(intent);
                    }
                } catch (ActivityNotFoundException exception) {
                    Log.e(TAG, "Exception" + exception);
                }
                break;
            default:

                break;
        }
    }

    private void drawDetail() {
        // Mode 1 shows the centre pin and the send layout. Any other value, not just 2, shows the
        // open-map layout instead.
        if (mType == 1) {
            mImgCenterMakerIcon.setVisibility(View.VISIBLE);
            layoutSendLocation.setVisibility(View.VISIBLE);
            layoutOpenMap.setVisibility(View.GONE);
        } else {
            mImgCenterMakerIcon.setVisibility(View.GONE);
            layoutSendLocation.setVisibility(View.GONE);
            layoutOpenMap.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Uses mParentActivity as the builder's context, so it must run after onAttach; both callback
     * interfaces are this fragment.
     */
    private void initGoogleApiClient() {
        // Build the Google API client for location services
        mGoogleApiClient = new GoogleApiClient.Builder(mParentActivity).
                addConnectionCallbacks(this).
                addOnConnectionFailedListener(this).
                addApi(LocationServices.API).
                build();
        // Create the LocationRequest object
        mLocationRequest = LocationRequest.create().
                setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).
                setInterval(10 * 1000)        // 10 seconds, in milliseconds
                .setFastestInterval(1 * 1000); // 1 second, in milliseconds
    }

    private void initMaps(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // The my-location layer and its button are turned on only when the permission check
        // passes.
        if (hasPermissionLocation())
            mMap.setMyLocationEnabled(true);
        mMap.getUiSettings().setZoomControlsEnabled(false);
        mMap.getUiSettings().setCompassEnabled(false);
        // Both adapter methods return null, so the map draws its default info window for a marker.
        customInfoWindownAdapterMaps();
        setLayoutLocationButton();
        mMap.setOnCameraChangeListener(this);
        mMap.setOnMarkerClickListener(this);
        mMap.setOnMyLocationButtonClickListener(this);
    }

    private void customInfoWindownAdapterMaps() {
        mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }

        });
    }

    private void setLayoutLocationButton() {
        // Any failure while finding or repositioning the button is caught and logged, and the map
        // keeps its default layout. When the button is found, it is pinned to the bottom with
        // 30-pixel right and bottom margins.
        try {
            // Get the button view : button location
            View locationButton = mapFragment.getView().findViewById(2);
            if (locationButton != null) {
                // and next place it, on bottom right (as Google Maps app)
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) locationButton
                        .getLayoutParams();
                // position on right bottom
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                layoutParams.setMargins(0, 0, 30, 30);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    private void showDialogRequestPermission() {
        // The callback is registered before the request so the result can reach
        // onPermissionsResult. Request code 2 matches the check there, and only coarse location is
        // asked for.
        PermissionHelper.setCallBack(this);
        PermissionHelper.requestPermissionWithGuide(mParentActivity, Manifest.permission.ACCESS_COARSE_LOCATION, 2);
    }

    @Override
    public void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onPermissionsResult: " + requestCode);
        // A grant while resumed moves the camera to the last known location. Any denial finishes
        // the host activity. A grant that arrives while paused does nothing here; the next
        // onResume and onConnected pick up location instead.
        if (mHandler != null && requestCode == 2 && PermissionHelper.verifyPermissions(grantResults)) {
            moveToLastLocation();
        } else if (!PermissionHelper.verifyPermissions(grantResults) && getActivity() != null) {
            getActivity().finish();
        }
    }

    private void processOnMapReady() {
        // Reads LocationManager's last known fix so the camera can be centred before the fused
        // client delivers anything. If no provider name comes back, this step is skipped entirely.
        String bestProvider = LocationHelper.getInstant(mApplication).getBestAvailableLocationProvider(mLocationManager);
        if (!TextUtils.isEmpty(bestProvider)) {
            if (hasPermissionLocation()) {
                try {
                    Location location = mLocationManager.getLastKnownLocation(bestProvider);
                    if (location != null) {
                        myLocation = location;
                    }
                } catch (SecurityException ex) {
                    Log.e(TAG, "SecurityException", ex);
                } catch (IllegalArgumentException e) {
                    Log.e(TAG, "IllegalArgumentException", e);
                } catch (Exception ex) {
                    Log.e(TAG, "Exception", ex);
                }
            } else {
                showDialogRequestPermission();
            }
        }

        // In pick mode the camera centres on the device only if a fix was found above. Otherwise
        // it centres on the received point: for example, strings "21.03" and "105.85" parse to
        // LatLng(21.03, 105.85), and the address is shown under the map with a marker added there.
        if (mType == 1) {
            if (myLocation != null) {
                LatLng mLatLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
                moveCamera(mLatLng, 13);
            }
        } else {
            mReceivedLatLng = new LatLng(Double.parseDouble(mReceivedLatitude), Double.parseDouble(mReceivedLongitude));
            moveCamera(mReceivedLatLng, 13);
            tvLocationSelected.setText(mReceivedAddress);
            // The marker reference is kept in mReceivedMarker; it is null if the marker could not
            // be created.
            mReceivedMarker = createMarkerOption(mReceivedLatLng, mRes.getString(R.string.title_market_received_location), mReceivedAddress);
        }
    }

    /**
     * Called after a permission grant. Unlike handleNewLocation, it is not limited by the
     * updateMyLocation latch, so it always recentres when a fix exists.
     */
    private void moveToLastLocation() {
        String bestProvider = LocationHelper.getInstant(mApplication).getBestAvailableLocationProvider(mLocationManager);
        if (!TextUtils.isEmpty(bestProvider)) {
            try {
                Location location = mLocationManager.getLastKnownLocation(bestProvider);
                if (location != null) {
                    myLocation = location;
                    LatLng mLatLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
                    moveCamera(mLatLng, 13);
                }
            } catch (SecurityException ex) {
                Log.e(TAG, "SecurityException", ex);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "IllegalArgumentException", e);
            } catch (Exception ex) {
                Log.e(TAG, "Exception", ex);
            }
        }
    }

    private void handleNewLocation(Location location) {
        Log.d(TAG, "handleNewLocation: " + location.getLatitude() + " longitude: " + location.getLongitude());
        this.myLocation = location;
        // The first fix flips the latch; the camera moves only in pick mode, because received mode
        // stays centred on the sent point.
        if (!updateMyLocation) {
            updateMyLocation = true;
            if (mType == 1) {
                moveCamera(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), 13);
            }
        }
    }

    private void moveCamera(LatLng mLatLng, float zoomFloat) {
        // Does nothing until onMapReady has set mMap, so early location fixes only update
        // myLocation.
        if (mMap != null)
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, zoomFloat));
    }

    private Marker createMarkerOption(LatLng latLng, String title, String snippet) {
        // Any exception, including mMap still being null, is printed and turned into a null
        // return, so callers must allow for a missing marker.
        Marker marker = null;
        try {
            MarkerOptions markerOpt = new MarkerOptions();
            markerOpt.position(latLng);
            markerOpt.icon(bitmapDescriptorFromVector(mParentActivity));
            marker = mMap.addMarker(markerOpt);
            marker.showInfoWindow();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return marker;
    }

    private BitmapDescriptor bitmapDescriptorFromVector(Context context) {
        // Draws the vector drawable into an ARGB_8888 bitmap at its intrinsic size, because
        // BitmapDescriptorFactory.fromBitmap needs a raster image.
        Drawable vectorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_market_v5);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    private void showOrHideDetailMarkerCenter(boolean isShow) {
        // true hides the spinner and shows mCurrentAddress; false shows the spinner while a
        // geocode runs, leaving the old address text in place.
        if (isShow) {
            mPgbCenterMarkerLoading.setVisibility(View.GONE);
            tvAddress.setText(mCurrentAddress);
            tvAddress.setText(mCurrentAddress);
        } else {
            mPgbCenterMarkerLoading.setVisibility(View.VISIBLE);
        }
    }

    private void getCurrentAdddress(LatLng latLng) {
        // Cancelling with interrupt stops the old task's onPostExecute, so a slow older lookup
        // cannot overwrite a newer address.
        if (mGetCurrentAddressAsyncTask != null) {
            mGetCurrentAddressAsyncTask.cancel(true);
            mGetCurrentAddressAsyncTask = null;
        }
        mGetCurrentAddressAsyncTask = new getCurrentAddressAsyncTask();
        mGetCurrentAddressAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, latLng);
    }

    /**
     * return latitude, longitude, address
     */
    private void returnShareLocation() {
        // A missing address falls back to the default string, but nothing is sent until a geocode
        // has set mCurrentLatLngCenter.
        if (TextUtils.isEmpty(mCurrentAddress)) {
            mCurrentAddress = mRes.getString(R.string.address_market_default);
        }
        if (mCurrentLatLngCenter != null) {
            // Coordinates go out as decimal strings, for example 21.0285 becomes "21.0285",
            // matching the string form that received mode parses back.
            String latitude = String.valueOf(mCurrentLatLngCenter.latitude);
            String longitude = String.valueOf(mCurrentLatLngCenter.longitude);
            mListener.returnResultShareLocation(mCurrentAddress, latitude, longitude);
        }
    }

    private void checkShowDialogSettingLocation() {
        // Location services are checked first; the network-provider dialog appears only when
        // services are on but the network provider is off.
        if (!LocationHelper.getInstant(mApplication).isLocationServiceEnabled()) {
            LocationHelper.getInstant(mApplication).showDialogSettingLocationProviders(mParentActivity, mClickHandler);
        } else if (!LocationHelper.getInstant(mApplication).isNetworkLocationEnabled()) {
            LocationHelper.getInstant(mApplication).showDialogSettingHighLocation(mParentActivity, mClickHandler);
        }
    }

    /**
     * get address string from latlng
     */
    private class getCurrentAddressAsyncTask extends AsyncTask<LatLng, Void, String> {
        /**
         * Captured in doInBackground and copied to mCurrentLatLngCenter in onPostExecute, so the
         * stored centre always matches the address that was looked up, even if the camera has
         * moved since.
         */
        private LatLng currentLatLng;

        @Override
        protected void onPreExecute() {
            showOrHideDetailMarkerCenter(false);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(LatLng... params) {
            currentLatLng = params[0];
            LocationHelper.getInstant(mApplication);
            // Runs on the thread pool. The lookup blocks for as long as geocoding takes, which is
            // why it is kept off the UI thread.
            return LocationHelper.getAddressesFromLocation(mParentActivity, currentLatLng.latitude, currentLatLng.longitude);
        }

        @Override
        protected void onPostExecute(String address) {
            // A null or empty lookup result falls back to the default address string, so
            // mCurrentAddress is never empty after a task completes.
            if (TextUtils.isEmpty(address)) {
                mCurrentAddress = mRes.getString(R.string.address_market_default);
            } else {
                mCurrentAddress = address;
            }
            Log.d(TAG, "mCurrentAddress: " + mCurrentAddress);
            // The centre is updated only here, on the UI thread, together with the address, so the
            // two stay paired for returnShareLocation.
            mCurrentLatLngCenter = currentLatLng;
            showOrHideDetailMarkerCenter(true);
            super.onPostExecute(address);
        }
    }

    /**
     * Implemented by the host activity, as enforced in onAttach. It receives the shared point as
     * strings, and the start and end points for directions or a maps view.
     */
    public interface OnFragmentAppInfoListener {
        void returnResultShareLocation(String address, String latitude, String longitude);

        void navigateToDirect(LatLng latLngFrom, LatLng latLngTo);

        void navigateToMaps(LatLng latLng, String title);
    }
}
