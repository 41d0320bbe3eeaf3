/*
 * Shows shops on a list and a map, chosen either by province and district spinners or by the
 * device's current position. The province list loads when the view is built; picking a province
 * loads its districts and that province's stores, and picking a district too narrows the store
 * query. Each successful store response replaces listStores, refreshes the adapter and redraws the
 * map markers. Location goes through a permission check, then location-settings dialogs, then a
 * GoogleApiClient connection whose onConnected takes the last fused location, centres the map and
 * loads stores near it with empty region ids. Request codes 2 and 1019 link the permission request
 * and the settings screen back to onPermissionsResult and onActivityResult.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.RegionSpinnerAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.LocationHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.module.keeng.App;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.adapter.SCStoreAdapter;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.model.SCProvince;
import com.jalrolix.mocha.module.selfcare.model.SCStore;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCProvince;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCStore;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is itself the callback for store clicks, map readiness, permission results, dialog
 * icon clicks, the my-location button, location updates and client connection events, so those
 * flows all run through its methods.
 */
public class SCStoreFragment extends BaseFragment implements AbsInterface.OnStoreListener, OnMapReadyCallback,
    PermissionHelper.RequestPermissionsResult, ClickListener.IconListener, GoogleMap.OnMyLocationButtonClickListener,
    LocationListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

  private ImageView btnBack;
  private Spinner spProvince, spDistrict;
  /**
   * Each list keeps a placeholder with id "0" at index 0, labelled as a prompt; the selection
   * listeners treat id "0" as no choice.
   */
  private ArrayList<SCProvince> listProvince = new ArrayList<>(), listDistrict = new ArrayList<>();
  private RegionSpinnerAdapter provinceAdapter, districtAdapter;
  private RecyclerView recyclerView;
  private SCStoreAdapter adapter;
  /**
   * Holds the rows from the last successful store response; updateMap reads it to place markers.
   */
  private ArrayList<SCStore> listStores = new ArrayList<>();

  /**
   * Stays null until moveToLastLocation or onConnected finds a position; while null, store queries
   * send empty latitude and longitude strings.
   */
  private Location myLocation;
  private GoogleApiClient mGoogleApiClient;
  private LocationManager mLocationManager;
  private SupportMapFragment mapFragment;
  private LocationRequest mLocationRequest;
  private GoogleMap mMap;
  private LinearLayoutManager layoutManager;

  public static SCStoreFragment newInstance() {
    return new SCStoreFragment();
  }

  /**
   * The base class inflates the layout from getResIdView; initView must run before
   * loadDataProvinces because the province response writes into provinceAdapter.
   */
  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    initView(view);
    loadDataProvinces();
    return view;
  }

  private void initView(View view) {
    mLocationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
    // The map is a child fragment of this layout, and getMapAsync calls onMapReady later, so mMap
    // can still be null when stores arrive; moveCamera and updateMap check for that.
    mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_send_location_map_layout);
    mapFragment.getMapAsync(this);
    btnBack = (ImageView) view.findViewById(R.id.btnBack);
    spProvince = (Spinner) view.findViewById(R.id.spProvince);
    spDistrict = (Spinner) view.findViewById(R.id.spDistrict);
    recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

    // Both spinners get their placeholder before any network list arrives, so neither is empty and
    // getSelectedItem always yields an SCProvince.
    listDistrict.clear();
    listDistrict.add(new SCProvince("0", mActivity.getString(R.string.sc_store_township)));
    districtAdapter = new RegionSpinnerAdapter<>(mActivity, listDistrict);
    spDistrict.setAdapter(districtAdapter);

    listProvince.clear();
    listProvince.add(new SCProvince("0", mActivity.getString(R.string.sc_store_state)));
    provinceAdapter = new RegionSpinnerAdapter<>(mActivity, listProvince);
    spProvince.setAdapter(provinceAdapter);

    recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
    adapter = new SCStoreAdapter(mActivity, this);
    // The layout manager and fixed-size setup only run when the RecyclerView has no item
    // decorations; the adapter is set either way.
    if (recyclerView.getItemDecorationCount() <= 0) {
      layoutManager = new CustomLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);
      recyclerView.setHasFixedSize(true);
      recyclerView.setNestedScrollingEnabled(false);
      recyclerView.setLayoutManager(layoutManager);
    }
    recyclerView.setAdapter(adapter);

    spProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Choosing the placeholder only resets the district spinner and leaves the current stores
        // on screen. A real province starts two independent requests, districts and stores, with
        // the store query using the province alone (null district).
        if (listProvince.get(position).getId().equals("0")) {
          listDistrict.clear();
          listDistrict.add(new SCProvince("0", mActivity.getString(R.string.sc_store_township)));
          districtAdapter.setListRegions(listDistrict);
          districtAdapter.notifyDataSetChanged();
        } else {
          loadDataDistrict(listProvince.get(position).getId());
          loadStores(listProvince.get(position).getId(), null);
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });

    spDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads both spinners' current items, so stores load only when both are real; for example
        // province "12" with district "0" sends no request.
        String provinceId = ((SCProvince) spProvince.getSelectedItem()).getId();
        String districtId = ((SCProvince) spDistrict.getSelectedItem()).getId();
        if (!"0".equals(provinceId) && !"0".equals(districtId))
          loadStores(provinceId, districtId);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });

    btnBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mActivity.onBackPressed();
      }
    });

    // The client is built before the permission flow because checkShowDialogSettingLocation can
    // reach connectLocationUpdates, which uses it.
    initGoogleApiClient();
    if (!hasPermissionLocation()) {
      showDialogRequestPermission();
    } else {
      checkShowDialogSettingLocation();
    }
  }

  /**
   * Coordinates are sent as strings by concatenation, e.g. latitude 16.8 becomes "16.8". A null
   * response or null data, and any Volley error, leave listStores and the map as they were.
   */
  private void loadStores(String provinceId, String districtId) {
    new WSSCRestful(mActivity).getStores(provinceId, districtId, myLocation != null ? myLocation.getLatitude() + "" : "",
        myLocation != null ? myLocation.getLongitude() + "" : "", new ListenerRest<RestSCStore>() {
          @Override
          public void onResponse(RestSCStore restSCStore) {
            super.onResponse(restSCStore);
            if (restSCStore != null && restSCStore.getData() != null) {
              listStores.clear();
              listStores.addAll(restSCStore.getData());
              adapter.setItemsList(listStores);
              adapter.notifyDataSetChanged();
              updateMap();
            }
          }
        }, new Response.ErrorListener() {
          @Override
          public void onErrorResponse(VolleyError error) {
          }
        });
  }

  /**
   * Rebuilds the whole list with the placeholder first, so index 0 stays id "0" after the server
   * rows are added.
   */
  private void loadDataProvinces() {
    new WSSCRestful(mActivity).getProvince(new ListenerRest<RestSCProvince>() {
      @Override
      public void onResponse(RestSCProvince restSCProvince) {
        super.onResponse(restSCProvince);
        if (restSCProvince != null && restSCProvince.getData() != null) {
          listProvince.clear();
          listProvince.add(new SCProvince("0", mActivity.getString(R.string.sc_store_state)));
          listProvince.addAll(restSCProvince.getData());
          provinceAdapter.setListRegions(listProvince);
          provinceAdapter.notifyDataSetChanged();
        }
      }
    }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
      }
    });
  }

  /**
   * Replaces the district list the same way on each response, placeholder first, so the spinner
   * always starts with the prompt.
   */
  private void loadDataDistrict(String provinceId) {
    new WSSCRestful(mActivity).getDistrict(provinceId, new ListenerRest<RestSCProvince>() {
      @Override
      public void onResponse(RestSCProvince restSCProvince) {
        super.onResponse(restSCProvince);
        if (restSCProvince != null && restSCProvince.getData() != null) {
          listDistrict.clear();
          listDistrict.add(new SCProvince("0", mActivity.getString(R.string.sc_store_township)));
          listDistrict.addAll(restSCProvince.getData());
          districtAdapter.setListRegions(listDistrict);
          districtAdapter.notifyDataSetChanged();
        }
      }
    }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
      }
    });
  }

  /**
   * The store goes in as a Serializable under "STORE_DATA"; the cast needs the host activity to be
   * a TabSelfCareActivity.
   */
  @Override
  public void onStoreClick(SCStore store) {
    Bundle bundle = new Bundle();
    bundle.putSerializable("STORE_DATA", store);
    ((TabSelfCareActivity) (mActivity)).gotoStoreDetail(bundle);
  }

  /**
   * Only builds the client, with this fragment as its connection callbacks; connecting happens
   * later in connectLocationUpdates.
   */
  private void initGoogleApiClient() {
    mGoogleApiClient = new GoogleApiClient.Builder(mActivity)
        .addConnectionCallbacks(this)
        .addOnConnectionFailedListener(this)
        .addApi(LocationServices.API)
        .build();
    mLocationRequest = LocationRequest.create()
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        .setInterval(10 * 1000)            // 10 seconds, in milliseconds
        .setFastestInterval(1 * 1000); // 1 second, in milliseconds
  }

  /**
   * One call covers both client states: when already connected it asks for updates directly,
   * otherwise it connects and onConnected asks for them.
   */
  private void connectLocationUpdates() {
    if (mGoogleApiClient == null) {
      initGoogleApiClient();
    }
    //Ket noi
    if (mGoogleApiClient.isConnected()) {
      if (hasPermissionLocation()) {
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
      }
    } else {
      mGoogleApiClient.connect();
    }
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    mMap = googleMap;
    if (hasPermissionLocation()) {
      mMap.setMyLocationEnabled(true);
      moveToLastLocation();
    }
    mMap.setOnMyLocationButtonClickListener(this);
    mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
      @Override
      public void onMapLoaded() {
      }
    });
  }

  @Override
  public void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Code 2 matches the one used in showDialogRequestPermission; after a grant the flow continues
    // to the location-settings checks.
    if (requestCode == 2 && PermissionHelper.verifyPermissions(grantResults)) {
      checkShowDialogSettingLocation();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Log.d(TAG, "onActivityResult");
    // Code 1019 is the one used when opening system location settings in onIconClickListener; the
    // client reconnects only if network location is on after returning, otherwise nothing happens.
    if (requestCode == 1019
        && LocationHelper.getInstant(ApplicationController.self()).isNetworkLocationEnabled()) {
      connectLocationUpdates();
    }
  }

  @Override
  public String getName() {
    return "SCStoreFragment";
  }

  @Override
  public int getResIdView() {
    return R.layout.fragment_sc_store;
  }

  /**
   * Checks run in order: location services off shows the providers dialog, network location off
   * shows the high-accuracy dialog, and only when both are on does it connect. Passing this makes
   * the dialog buttons call onIconClickListener.
   */
  private void checkShowDialogSettingLocation() {
    if (!LocationHelper.getInstant(ApplicationController.self()).isLocationServiceEnabled()) {
      LocationHelper.getInstant(ApplicationController.self()).showDialogSettingLocationProviders(mActivity, this);
    } else if (!LocationHelper.getInstant(ApplicationController.self()).isNetworkLocationEnabled()) {
      LocationHelper.getInstant(ApplicationController.self()).showDialogSettingHighLocation(mActivity, this);
    } else {
      connectLocationUpdates();
    }
  }

  /**
   * Returns true only when neither coarse nor fine location has been declined.
   */
  private boolean hasPermissionLocation() {
    if (PermissionHelper.declinedPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION)
        || PermissionHelper.declinedPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
      return false;
    }
    return true;
  }

  /**
   * Registers the callback before asking, so the result reaches onPermissionsResult; each missing
   * permission is requested on its own, both with code 2.
   */
  private void showDialogRequestPermission() {
    PermissionHelper.setCallBack(this);
    if (PermissionHelper.declinedPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
      PermissionHelper.requestPermissionWithGuide(
          mActivity, Manifest.permission.ACCESS_FINE_LOCATION,
          2);
    }
    if (PermissionHelper.declinedPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
      PermissionHelper.requestPermissionWithGuide(
          mActivity, Manifest.permission.ACCESS_COARSE_LOCATION,
          2);
    }
  }

  @Override
  public void onIconClickListener(View view, Object entry, int menuId) {
    // Menu id 142 opens the Play Store page for the Google Play services package; 1019 opens
    // system location settings, whose result returns through onActivityResult with the same code.
    // Any other id is ignored.
    switch (menuId) {

      case 142:
        NavigateActivityHelper.navigateToPlayStore(mActivity, "com.google.android.gms");
        break;
      case 1019:
        try {
          Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
          startActivityForResult(intent, 1019);
        } catch (ActivityNotFoundException e) {
          Log.e(TAG, "Exception" + e);
        }
        break;
      default:
        break;
    }
  }

  @Override
  public boolean onMyLocationButtonClick() {
    if (hasPermissionLocation()) {
      checkShowDialogSettingLocation();
    } else {
      showDialogRequestPermission();
    }
    return false;
  }

  /**
   * The provider name comes from LocationHelper, and an empty name skips everything.
   * getLastKnownLocation can throw SecurityException without permission, which is caught and
   * logged. When a fix exists it is stored, the camera moves in at zoom 13, and the looked-up
   * address is logged as a custom attribute.
   */
  private void moveToLastLocation() {
    //1. Lấy thông tin vị trí của nhà cung cấp
    String providerName = LocationHelper.getInstant(ApplicationController.self()).getBestAvailableLocationProvider(mLocationManager);
    if (!TextUtils.isEmpty(providerName)) {
      try {
        Location location = mLocationManager.getLastKnownLocation(providerName);
        if (location != null) {
          myLocation = location;
          moveCamera(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), 13);
          String addressLocation = LocationHelper.getAddressesFromLocation(mActivity, myLocation.getLatitude(), myLocation.getLongitude());
          InsiderUtils.logInsiderCustomAttrString(addressLocation, "user_current_location");
        }
      } catch (SecurityException e) {
        Log.e(TAG, "Exception", e);
      }
    }
  }

  private void moveCamera(LatLng pos, float zoom) {
    if (mMap != null) {
      mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(pos, zoom));
    }
  }

  /**
   * Markers are cleared on every call, even with no stores. With stores, each gets a marker titled
   * with its address, and the camera fits bounds built from the first and last points with 200 px
   * padding; one store gives a single-point bounds. With no stores, the camera centres on
   * myLocation if known.
   */
  private void updateMap() {
    if (mMap != null) {
      mMap.clear();
    }
    if (listStores.size() > 0 && mMap != null) {
      List<LatLng> listPoints = new ArrayList<>();
      LatLng latlng;
      for (SCStore store : listStores) {
        // Latitude and longitude arrive as strings; Double.parseDouble throws
        // NumberFormatException for text that is not a number.
        latlng = new LatLng(Double.parseDouble(store.getLatitude()), Double.parseDouble(store.getLongitude()));
        listPoints.add(latlng);
        mMap.addMarker(new MarkerOptions().position(latlng).title(store.getAddr()));
      }
      LatLngBounds.Builder builder = new LatLngBounds.Builder();
      builder.include(listPoints.get(0));
      builder.include(listPoints.get(listPoints.size() - 1));
      int padding = 200;
      LatLngBounds bounds = builder.build();
      mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
    } else if (myLocation != null) {
      moveCamera(new LatLng(myLocation.getLatitude(), this.myLocation.getLongitude()), 13);
    }
  }

  /**
   * Empty province and district ids make the store query depend only on the coordinates just
   * stored.
   */
  private void updateMyLocation(Location location) {
    myLocation = location;
    if (myLocation != null) {
      moveCamera(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()), 13);
      loadStores("", "");
    }
  }

  @Override
  public void onLocationChanged(Location location) {

  }

  /**
   * The last fused location can be null right after connecting; updates are requested either way,
   * and nothing happens without permission.
   */
  @Override
  public void onConnected(@Nullable Bundle bundle) {
    if (hasPermissionLocation()) {
      Log.d(TAG, "onConnected: +");
      Location mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
      if (mCurrentLocation != null) {
        updateMyLocation(mCurrentLocation);
      }
      LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
    }
  }

  @Override
  public void onConnectionSuspended(int i) {
  }

  @Override
  public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    if (connectionResult.hasResolution()) {
      try {
        // Start an Activity that tries to resolve the error
        connectionResult.startResolutionForResult(mActivity, 9000);
      } catch (IntentSender.SendIntentException e) {
        Log.e(TAG, "Exception", e);
      }
    } else {
      Log.i(TAG, "Location services connection failed with code " + connectionResult.getErrorCode());
    }
  }

  /**
   * Updates are removed and the client disconnected only when it is connected. Pending store
   * search requests are then cancelled by their URL tag before the view is destroyed.
   */
  @Override
  public void onDestroyView() {
    //Ngat ket noi Google client
    if (mGoogleApiClient.isConnected()) {
      LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
      mGoogleApiClient.disconnect();
      mGoogleApiClient.unregisterConnectionCallbacks(this);
      mGoogleApiClient.unregisterConnectionFailedListener(this);
    }
    App.getInstance().cancelPendingRequests("https://api.store-service.example/csm/v1.0/api/store/search");
    super.onDestroyView();
  }
}
