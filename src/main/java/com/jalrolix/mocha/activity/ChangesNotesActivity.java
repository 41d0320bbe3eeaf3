/*
 * Fetches every app version's change notes from the self-care web service and lists them in a
 * vertical RecyclerView inside a NestedScrollView. onCreate binds the views, attaches the adapter
 * and then calls getAllVersion once. A success listener fills the adapter, while an error listener
 * or a lack of connectivity switches to the empty frame with retry views. The progress indicator
 * is shown before the request and hidden again on each outcome.
 */
package com.jalrolix.mocha.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.selfcare.adapter.ChangeNotesAdapter;
import com.jalrolix.mocha.module.selfcare.model.VersionAppModel;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCAllVersionAppModel;
import com.jalrolix.mocha.ui.ProgressLoading;

import java.util.ArrayList;

public class ChangesNotesActivity extends BaseSlidingFragmentActivity implements View.OnClickListener {
    private static final String TAG = ChangesNotesActivity.class.getSimpleName();
    private AppCompatTextView tvTitle;
    private AppCompatImageView btnBack;
    private RecyclerView recyclerView;
    /**
     * These empty-state views are read from the layout and are only touched through the show and
     * hide helpers, which skip any that are null.
     */
    LinearLayout frameEmpty;
    ImageView emptyRetryButton;
    TextView emptyRetryText2;
    TextView emptyText;
    private ChangeNotesAdapter adapter;
    private ApplicationController mApplication;
    private NestedScrollView nestedScrollView;
    /**
     * Created lazily in getAllVersion and reused if that method runs again.
     */
    private WSSCRestful wsscRestful;
    private ProgressLoading progressLoading;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changes_notes);
        tvTitle = (AppCompatTextView) findViewById(R.id.tvTitle);
        btnBack = (AppCompatImageView) findViewById(R.id.btnBack);
        recyclerView = (RecyclerView) findViewById(R.id.rcvNewVersion);
        frameEmpty = (LinearLayout) findViewById(R.id.frame_empty);
        emptyRetryText2 = (TextView) findViewById(R.id.empty_retry_text2);
        emptyRetryButton = (ImageView) findViewById(R.id.empty_retry_button);
        emptyText = (TextView) findViewById(R.id.empty_text);
        nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
        progressLoading = (ProgressLoading) findViewById(R.id.progress_loading);
        tvTitle.setText(getString(R.string.changes_notes));
        btnBack.setOnClickListener(this);
        mApplication = (ApplicationController) getApplicationContext();

        adapter = new ChangeNotesAdapter(this);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        BaseAdapter.setupVerticalRecycler(this, recyclerView,
                linearLayoutManager, adapter, false);
        // With nested scrolling off, the outer NestedScrollView does all the scrolling, so the
        // list moves as part of the page.
        recyclerView.setNestedScrollingEnabled(false);
        // The request starts only after the adapter is attached, because the response handler
        // writes straight into it.
        getAllVersion();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnBack :
                onBackPressed();
               break;
            default:
                break;
        }
    }
    private void getAllVersion() {
        progressLoading.setVisibility(View.VISIBLE);
        if (wsscRestful == null) {
            wsscRestful = new WSSCRestful(this);
        }
        wsscRestful.getAllVersion(new Response.Listener<RestSCAllVersionAppModel>() {
            @Override
            public void onResponse(RestSCAllVersionAppModel response) {
                // A null response or null data counts as empty: the frame and the empty text are
                // shown, but not the retry views.
                if (response != null && response.getData() != null) {
                    ArrayList<Object> lisfRemove = new ArrayList<>();
                    if (mApplication.isUpdateVersion()) {
                        // keep only the entries from version 1.0.96 onwards, in the returned order
                        boolean isVersionLastCache = false;
                        // The flag turns on at the first exact match and never turns off. For the
                        // data [1.0.98, 1.0.96, 1.0.95], the result is [1.0.96, 1.0.95]. If no
                        // entry matches, the list stays empty, but the scroll view is still shown
                        // and no empty message appears.
                        for (int i = 0; i < response.getData().size(); i++) {
                            VersionAppModel v = response.getData().get(i);
                            if (v.getVersion().equals("1.0.96")) {
                                isVersionLastCache = true;
                            }
                            if (isVersionLastCache) {
                                lisfRemove.add(v);
                            }
                        }
                    } else {
                        lisfRemove.addAll(response.getData());
                    }
                    adapter.setItems(lisfRemove);
                    adapter.notifyDataSetChanged();
                    // The scroll view is only made visible here, on the success path. On error
                    // paths it keeps whatever visibility the layout gave it.
                    nestedScrollView.setVisibility(View.VISIBLE);
                } else {
                    showError();
                    showErrorDataEmpty();
                }
                progressLoading.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A request failure shows the frame together with the retry button and text. The
                // empty-data text stays hidden.
                Log.e(TAG, "onErrorResponse: " + error);
                progressLoading.setVisibility(View.GONE);
                showError();
                showErrorNetwork();
            }
        });
        // This check runs after the request is queued, so an offline user sees the network error
        // at once. The error listener may later set the same views again.
        if (!NetworkHelper.isConnectInternet(this)) {
            progressLoading.setVisibility(View.GONE);
            showError();
            showErrorNetwork();
        }
    }

    /**
     * Each helper returns quietly when its view is missing, so a layout without these ids does not
     * crash the screen.
     */
    private void showErrorDataEmpty(){
        if (emptyText == null){
            return;
        }
        emptyText.setVisibility(View.VISIBLE);
    }

    /**
     * Does the reverse of showErrorDataEmpty, with the same null guard.
     */
    private void hideErrorDataEmpty(){
        if (emptyText == null){
            return;
        }
        emptyText.setVisibility(View.GONE);
    }

    /**
     * Both views are changed only when both exist, so the button and its text are never shown on
     * their own.
     */
    private void showErrorNetwork() {
        if (emptyRetryButton != null && emptyRetryText2 != null) {
            emptyRetryButton.setVisibility(View.VISIBLE);
            emptyRetryText2.setVisibility(View.VISIBLE);
        }
    }

    private void hideErrorNetwork() {
        if (emptyRetryButton != null && emptyRetryText2 != null) {
            emptyRetryButton.setVisibility(View.GONE);
            emptyRetryText2.setVisibility(View.GONE);
        }
    }

    /**
     * frameEmpty is the container. Callers pair showError with showErrorNetwork or
     * showErrorDataEmpty to choose which message appears inside it.
     */
    private void showError() {
        if (frameEmpty == null) {
            return;
        }
        frameEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Does the reverse of showError. It hides the whole frame, whatever messages are visible
     * inside.
     */
    private void hideError() {
        if (frameEmpty == null) {
            return;
        }
        frameEmpty.setVisibility(View.GONE);
    }
}
