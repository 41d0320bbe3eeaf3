/*
 * Checks whether a newer app version exists and shows the result. onCreate binds the views, hides
 * the main layout behind a checking label and calls checkLatestVersion, which sends a request
 * through WSSCRestful. On success the listener either fills in the version details and highlight
 * list through updateData, or switches to the latest-version layout. A missing response or a
 * Volley error hides the version block and shows the empty-data error views. The update button
 * opens a store page and the change-notes row opens ChangesNotesActivity.
 */
package com.jalrolix.mocha.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.selfcare.adapter.NewVersionAdapter;
import com.jalrolix.mocha.module.selfcare.model.NewVersionModel;
import com.jalrolix.mocha.module.selfcare.model.VersionAppModel;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCLatestVersionAppModel;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

import java.util.ArrayList;

public class MyIDUpdateActivity extends BaseSlidingFragmentActivity implements View.OnClickListener {
    private static final String TAG = MyIDUpdateActivity.class.getSimpleName();
    AppCompatImageView btnBack;
    AppCompatTextView tvTitle;
    AppCompatTextView tvCheckUpdate;
    AppCompatTextView tvNotification;
    AppCompatTextView tvVersion;
    AppCompatTextView tvBuild;
    AppCompatTextView tvUpdate;
    AppCompatTextView tvUpdateSize;
    /**
     * Holds the server's isLatestVersion flag from the last response; true means there is nothing
     * to update.
     */
    private boolean isCheckUpdate = false;
    private RecyclerView recyclerView;
    private LinearLayout layoutVersion;
    private LinearLayout layoutViewChangeNotes;
    private LinearLayout layoutMain;
    private NewVersionAdapter adapter;
    RoundTextView btnUpdate;
    private WSSCRestful wsscRestful;
    LinearLayout frameEmpty;
    TextView emptyRetryText2;
    ImageView emptyRetryButton;
    LinearLayout layoutVersionMain;
    TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_idupdate);
        btnBack = findViewById(R.id.btnBack);
        tvTitle = findViewById(R.id.tvTitle);
        tvCheckUpdate = findViewById(R.id.tvCheckUpdate);
        layoutMain = findViewById(R.id.layout_main);
        tvNotification = findViewById(R.id.tvNotification);
        tvVersion = findViewById(R.id.tvVersion);
        tvBuild = findViewById(R.id.tvBuild);
        tvUpdate = findViewById(R.id.tvUpdateTime);
        btnUpdate = findViewById(R.id.btnUpdate);
        recyclerView = findViewById(R.id.rcvNewVersion);
        layoutViewChangeNotes = findViewById(R.id.layoutViewChangeNotes);
        layoutVersion = findViewById(R.id.layoutVersion);
        tvUpdateSize = findViewById(R.id.tvUpdateTime);
        frameEmpty = findViewById(R.id.frame_empty);
        emptyRetryText2 = findViewById(R.id.empty_retry_text2);
        emptyRetryButton = findViewById(R.id.empty_retry_button);
        emptyText = findViewById(R.id.empty_text);
        layoutVersionMain = findViewById(R.id.layout_version_main);

        tvTitle.setText(getString(R.string.myid_update));
        btnBack.setOnClickListener(this);
        tvCheckUpdate.setVisibility(View.VISIBLE);
        // The main layout stays hidden, with only the checking label visible, until the response
        // listener decides which layout to show.
        layoutMain.setVisibility(View.GONE);
        adapter = new NewVersionAdapter(this);
        CustomLinearLayoutManager layoutManger = new CustomLinearLayoutManager(MyIDUpdateActivity.this, RecyclerView.VERTICAL, false);
        BaseAdapter.setupVerticalRecycler(this, recyclerView, layoutManger, adapter, false);
        // With nested scrolling off, the list does not send its scroll events to a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        setUpdateListener();
        setViewChangeNotesListener();
        checkLatestVersion();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBack) {
            onBackPressed();
        }
    }

    private void checkLatestVersion() {
        // One WSSCRestful instance is created on first use and reused on later checks.
        if (wsscRestful == null) {
            wsscRestful = new WSSCRestful(this);
        }
        wsscRestful.checkLatestVersion(new Response.Listener<RestSCLatestVersionAppModel>() {
            @Override
            public void onResponse(RestSCLatestVersionAppModel response) {

                // A null at any level of the response is treated like a failed request: the
                // version block is hidden and the empty-data message is shown.
                if (response == null || response.getData() == null || response.getData().getVersionAppResponse() == null) {
                    layoutVersionMain.setVisibility(View.GONE);
                    showError();
                    showErrorDataEmpty();
                } else {
                    isCheckUpdate = response.getData().isLatestVersion();
                    // A newer version exists: the details are filled in and the update button
                    // keeps its layout visibility, so the user can open the store.
                    if (!isCheckUpdate) {
                        tvNotification.setText(getString(R.string.update_found));
                        updateData(response.getData().getVersionAppResponse());
                        tvCheckUpdate.setVisibility(View.GONE);
                        layoutMain.setVisibility(View.VISIBLE);
                    } else {
                        // Already up to date: the change-notes row is shown, while the version
                        // block, size text and update button are hidden.
                        layoutViewChangeNotes.setVisibility(View.VISIBLE);
                        layoutVersion.setVisibility(View.GONE);
                        tvUpdateSize.setVisibility(View.GONE);
                        tvNotification.setText(getString(R.string.you_are_using_latest_version));
                        tvCheckUpdate.setVisibility(View.GONE);
                        layoutMain.setVisibility(View.VISIBLE);
                        btnUpdate.setVisibility(View.GONE);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: " + error);
                layoutVersionMain.setVisibility(View.GONE);
                showError();
                showErrorDataEmpty();
            }
        });

        // This check runs after the request has been queued and does not cancel it, so the network
        // error views appear at once and a later response or error can still change the views.
        if (!NetworkHelper.isConnectInternet(this)) {
            layoutVersionMain.setVisibility(View.GONE);
            showError();
            showErrorNetwork();
        }
    }

    /**
     * Builds the list rows from the highlights: for highlights "A" and "B" the rows are a
     * "Highlights" title, then content "A" and content "B". With no highlights the list is empty
     * and the title row is skipped.
     */
    private void updateData(VersionAppModel versionAppModel) {
        tvVersion.setText(String.format(getResources().getString(R.string.version_name), versionAppModel.getVersion()));
        String build = getResources().getString(R.string.build) + ": " + versionAppModel.getBuild();
        tvBuild.setText(build);
        tvUpdateSize.setText(getString(R.string.update_size) + " " + versionAppModel.getSize());
        ArrayList<NewVersionModel> newVersionModels = new ArrayList<>();
        if (versionAppModel.getHighlight().size() > 0) {
            newVersionModels.add(new NewVersionModel("title","Highlights"));
        }
        for (int i = 0; i < versionAppModel.getHighlight().size(); i++) {
            newVersionModels.add(new NewVersionModel("content",versionAppModel.getHighlight().get(i)));
        }
        ArrayList<NewVersionModel> list = new ArrayList<>();
        list.addAll(newVersionModels);
        adapter.setItems(list);
        // The whole list is rebound, since the rows are replaced rather than edited one by one.
        adapter.notifyDataSetChanged();
    }

    private void setUpdateListener() {
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store page is opened for a fixed package name, not one read from the running
                // app.
                NavigateActivityHelper.navigateToPlayStore(MyIDUpdateActivity.this, "com.mytel.myid");
            }
        });
    }

    private void setViewChangeNotesListener() {
        layoutViewChangeNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent changeNotes = new Intent(MyIDUpdateActivity.this,ChangesNotesActivity.class);
                startActivity(changeNotes);
            }
        });
    }

    private void showErrorDataEmpty() {
        // Each show and hide helper returns silently if findViewById found no such view in the
        // layout.
        if (emptyText == null) return;
        emptyText.setVisibility(View.VISIBLE);
    }

    private void hideErrorDataEmpty() {
        if (emptyText == null) return;
        emptyText.setVisibility(View.GONE);
    }

    /**
     * The retry button and its second text line are shown only for the no-connection case, never
     * for a failed or empty response.
     */
    private void showErrorNetwork() {
        if (emptyRetryButton == null || emptyRetryText2 == null) return;
        emptyRetryButton.setVisibility(View.VISIBLE);
        emptyRetryText2.setVisibility(View.VISIBLE);
    }

    private void hideErrorNetwork() {
        if (emptyRetryButton == null || emptyRetryText2 == null) return;
        emptyRetryButton.setVisibility(View.GONE);
        emptyRetryText2.setVisibility(View.GONE);
    }

    /**
     * frameEmpty is the shared error container; callers pair showError with either
     * showErrorDataEmpty or showErrorNetwork to pick the message.
     */
    private void showError() {
        if (frameEmpty == null) return;
        frameEmpty.setVisibility(View.VISIBLE);
    }

    private void hideError() {
        if (frameEmpty == null) return;
        frameEmpty.setVisibility(View.GONE);
    }
}
