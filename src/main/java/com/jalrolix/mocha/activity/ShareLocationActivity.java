/*
 * Hosts ShareLocationFragment and serves its callbacks. A chosen place goes back to the caller as
 * result extras, and direction or map requests become ACTION_VIEW intents. The input type and any
 * given address and coordinates are passed from the launching intent into the fragment, which
 * decides what to show.
 */
package com.jalrolix.mocha.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.mytel.myid.R;
import com.jalrolix.mocha.fragment.sharelocation.ShareLocationFragment;

/**
 * Picks a place to send in a chat (input type 1) or shows a place that was received, with the way
 * there. The picked place goes back as "data_location_address", "data_location_latitude" and
 * "data_location_longitude".
 */
public class ShareLocationActivity extends BaseSlidingFragmentActivity implements ShareLocationFragment.OnFragmentAppInfoListener {
    private static final String TAG = ShareLocationActivity.class.getSimpleName();

    private View mToolBarView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        changeStatusBar(true);
        mToolBarView = findViewById(R.id.tool_bar);
        setToolBar(mToolBarView);
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores it, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // A caller that gives no type gets type 1.
            int type = intent.getIntExtra("data_location_input_type", 1);
            executeFragmentTransaction(ShareLocationFragment.newInstance(type,
                    intent.getStringExtra("data_location_address"),
                    intent.getStringExtra("data_location_latitude"),
                    intent.getStringExtra("data_location_longitude")), R.id.fragment_container, false, false);
        }
        trackingScreen(TAG);
    }

    public View getmToolBarView() {
        return mToolBarView;
    }

    @Override
    public void returnResultShareLocation(String address, String latitude, String longitude) {
        Intent data = new Intent();
        // The result uses the same keys the activity reads as input, with coordinates as strings.
        data.putExtra("data_location_address", address);
        data.putExtra("data_location_latitude", latitude);
        data.putExtra("data_location_longitude", longitude);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void navigateToDirect(LatLng latLngFrom, LatLng latLngTo) {
        // Without a destination no link can be built, so nothing opens. A missing origin only
        // drops that parameter; for example, destination 21.0,105.8 gives
        // ".../dir/?api=1&destination=21.0,105.8".
        if (latLngTo == null) return;
        String uri = "https://www.google.com/maps/dir/?api=1&destination=" + latLngTo.latitude + "," + latLngTo.longitude;
        if (latLngFrom != null) uri += "&origin=" + latLngFrom.latitude + "," + latLngFrom.longitude;
        openUri(Uri.parse(uri));
    }

    @Override
    public void navigateToMaps(LatLng latLng, String title) {
        if (latLng == null) return;
        // Builds a geo URI that centers on and marks the point. For example, the title "My place"
        // at 21.0,105.8 gives "geo:21.0,105.8?q=21.0,105.8(My%20place)".
        openUri(Uri.parse("geo:" + latLng.latitude + "," + latLng.longitude + "?q=" + latLng.latitude + ","
                + latLng.longitude + (title == null ? "" : "(" + Uri.encode(title) + ")")));
    }

    /**
     * When no installed app handles the URI, startActivity throws ActivityNotFoundException;
     * catching it shows a not-supported toast instead of crashing.
     */
    private void openUri(Uri uri) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            showToast(R.string.e667_device_not_support_function);
        }
    }
}
