/*
 * Shows an album preview. It sets up a toolbar with only a back button, reads a thread name, phone
 * number and image list, and hands them to AlbumPreviewFragment in the shared container. After a
 * recreation the three values come from the saved state, otherwise from the launching intent,
 * under the same keys "name", "msisdn" and "list_image". onSaveInstanceState writes them back
 * under those keys, so a recreated screen gets the same data. getParam must run before
 * displayFragment, because the fragment is built from the fields it fills.
 */
package com.jalrolix.mocha.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.ImageProfile;
import com.jalrolix.mocha.fragment.browser.AlbumPreviewFragment;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class AlbumViewActivity extends BaseSlidingFragmentActivity {
    public static final int REQUEST_PREVIEW_IMAGE = 1;
    private static String TAG = "AlbumViewActivity";
    private String mThreadName;
    /**
     * Starts empty, but getParam always overwrites it with what the bundle or intent holds, which
     * is null when the key is absent.
     */
    private String mPhoneNumber = "";
    private ArrayList<ImageProfile> mListImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, " onCreate ... ");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);
        changeStatusBar(true);
        trackingScreen(TAG);

        findComponent();
        getParam(savedInstanceState);
        displayFragment();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("name", mThreadName);
        outState.putString("msisdn", mPhoneNumber);
        outState.putSerializable("list_image", mListImage);
    }

    private void getParam(Bundle savedInstanceState) {
        // Saved state takes priority over the intent; onSaveInstanceState fills it with the same
        // three keys.
        if (savedInstanceState != null) {
            mThreadName = savedInstanceState.getString("name");
            mPhoneNumber = savedInstanceState.getString("msisdn");
            mListImage = (ArrayList<ImageProfile>) savedInstanceState.getSerializable("list_image");
        } else {
            mThreadName = getIntent().getStringExtra("name");
            mPhoneNumber = getIntent().getStringExtra("msisdn");
            mListImage = (ArrayList<ImageProfile>) getIntent().getSerializableExtra("list_image");
        }

    }

    private void findComponent() {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View actionBar = findViewById(R.id.tool_bar);
        setToolBar(actionBar);
        setCustomViewToolBar(inflater.inflate(R.layout.ab_detail, null));
        // ab_more_btn and ab_back_btn are looked up from the tool_bar view, so both must be found
        // there or the calls on them throw.
        ImageView icMore = (ImageView) actionBar.findViewById(R.id.ab_more_btn);
        icMore.setVisibility(View.GONE);
        ImageView icBack = (ImageView) actionBar.findViewById(R.id.ab_back_btn);
        icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void displayFragment() {
        AlbumPreviewFragment fragment = AlbumPreviewFragment.newInstance(mThreadName, mPhoneNumber, mListImage);
        // Built only after findComponent and getParam have run in onCreate, so the toolbar exists
        // and the fields hold the loaded values.
        executeFragmentTransaction(fragment, R.id.fragment_container, false, true);
    }

}
