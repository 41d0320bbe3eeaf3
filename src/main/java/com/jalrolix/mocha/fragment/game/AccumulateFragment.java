/*
 * Hosts the accumulate-points screen: a header with the account number and point total above a
 * three-tab pager, or a loading spinner, or an error note. In onCreateView it draws at once if
 * AccumulatePointHelper already has data, shows loading if not, and requests the detail again in
 * either case. The helper's onSuccess, onError and onAccumulateDataChanged callbacks post their
 * view work through runOnUiThread. The fragment registers with the helper in onAttach. In onDetach
 * it unregisters, cancels the request tagged ACCUMULATE_GET_DETAIL and calls resetData on the
 * shared helper.
 */
package com.jalrolix.mocha.fragment.game;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ListGamesActivity;
import com.jalrolix.mocha.adapter.AccumulateTabAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.AccumulatePointHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.ReengViewPager;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class AccumulateFragment extends Fragment
        implements AccumulatePointHelper.GetAccumulateListener, AccumulatePointHelper.AccumulateDataChange {

    private static final String TAG = "AccumulateFragment";
    private ListGamesActivity mParentActivity;
    private ApplicationController mApplication;
    private TextView mTvwNote;
    private ProgressLoading mPrgLoading;
    private LinearLayout mViewHeader;
    private TextView mTvwHeaderTitle;
    private TextView mTvwHeaderCount;
    private LinearLayout mViewContent;
    private ReengViewPager mViewPager;
    private TabLayout mTabLayout;
    private AccumulateTabAdapter mTabAdapter;
    private Resources mRes;

    public static AccumulateFragment newInstance() {
        AccumulateFragment fragment = new AccumulateFragment();
        return fragment;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        Log.d(TAG, "onAttach");
        // The cast means this fragment can only attach to a ListGamesActivity; any other host
        // throws ClassCastException here.
        mParentActivity = (ListGamesActivity) context;
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mRes = mApplication.getResources();
        // The listener added here is removed in onDetach, so header updates only reach this
        // fragment while it is attached.
        AccumulatePointHelper.getInstance(mApplication).addAccumulateListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_accumulate, container, false);
        getData(savedInstanceState);
        setToolbar(inflater);
        // Views must be bound before the show and draw calls below, because every one of them
        // writes to these fields.
        findViewComponent(rootView);
        // With data already cached, the screen draws at once and the fetch below refreshes it; the
        // later drawDetail then finds the pager adapter set and reaches initAdapter's reload
        // branch.
        if (AccumulatePointHelper.getInstance(mApplication).isReady()) {
            showDetail();
            drawDetail();
        } else {
            showLoading();
        }
        // The fetch is always issued; its outcome arrives through onSuccess or onError with this
        // fragment as the listener.
        AccumulatePointHelper.getInstance(mApplication).getAccumulateDetail(this);
        setViewListener();
        return rootView;
    }

    @Override
    public void onDetach() {
        Log.d(TAG, "onDetach");
        // The listener is removed and the tagged request cancelled before resetData, so no later
        // helper callback reaches this detached fragment.
        AccumulatePointHelper.getInstance(mApplication).removeAccumulateListener(this);
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("ACCUMULATE_GET_DETAIL");
        AccumulatePointHelper.getInstance(mApplication).resetData();
        super.onDetach();
    }

    @Override
    public void onAccumulateDataChanged(boolean notify) {
        mParentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String headerCount = String.format(mRes.getString(R.string.accumulate_header_count),
                        AccumulatePointHelper.getInstance(mApplication).getTotalPoint());
                mTvwHeaderCount.setText(TextHelper.fromHtml(headerCount));
                // Selecting the TextView is what lets a marquee-ellipsized text scroll.
                mTvwHeaderCount.setSelected(true);
            }
        });
    }

    @Override
    public void onSuccess() {
        mParentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showDetail();
                drawDetail();
            }
        });
    }

    @Override
    public void onError(final int errorCode, String message) {
        Log.d(TAG, "onError: " + message);
        // Errors replace the screen only while nothing has loaded; once data is shown, a failed
        // refresh is just logged and the current view stays.
        if (!AccumulatePointHelper.getInstance(mApplication).isReady()) {
            mParentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String note;
                    // -2: no network connection
                    if (errorCode == -2) {
                        note = mRes.getString(R.string.error_internet_disconnect);
                    } else {
                        note = mRes.getString(R.string.e601_error_but_undefined);
                    }
                    showEmptyNote(note);
                }
            });
        }
    }

    /**
     * Installs the detail toolbar layout, then finds the back button and title through the
     * activity's toolbar view; back is delegated to the activity's own back handling.
     */
    private void setToolbar(LayoutInflater inflater) {
        View toolBar = mParentActivity.getToolBarView();
        mParentActivity.setCustomViewToolBar(inflater.inflate(R.layout.ab_detail_no_action, null));
        ImageView mBtnBack = (ImageView) toolBar.findViewById(R.id.ab_back_btn);
        EllipsisTextView mTvwTitle = (EllipsisTextView) toolBar.findViewById(R.id.ab_title);
        mTvwTitle.setText(mRes.getString(R.string.accumulate_title));
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mParentActivity.onBackPressed();
            }
        });
    }

    private void getData(Bundle savedInstanceState) {
    }

    private void setViewListener() {
    }

    private void findViewComponent(View rootView) {
        mPrgLoading = rootView.findViewById(R.id.accumulate_loading);
        mTvwNote = rootView.findViewById(R.id.accumulate_note);
        mViewHeader = rootView.findViewById(R.id.accumulate_header);
        mTvwHeaderTitle = rootView.findViewById(R.id.accumulate_header_title);
        mTvwHeaderCount = rootView.findViewById(R.id.accumulate_header_count);
        mViewContent = rootView.findViewById(R.id.accumulate_content);
        mTabLayout = rootView.findViewById(R.id.accumulate_tabs);
        mViewPager = rootView.findViewById(R.id.accumulate_pager);
    }

    /**
     * Each of the three state methods sets all four views, so exactly one of note, spinner, or
     * header plus content is visible at a time.
     */
    private void showEmptyNote(String note) {
        mViewHeader.setVisibility(View.GONE);
        mViewContent.setVisibility(View.GONE);

        mPrgLoading.setVisibility(View.GONE);
        mTvwNote.setVisibility(View.VISIBLE);
        mTvwNote.setText(note);
    }

    private void showLoading() {
        mViewHeader.setVisibility(View.GONE);
        mViewContent.setVisibility(View.GONE);

        mPrgLoading.setVisibility(View.VISIBLE);
        mTvwNote.setVisibility(View.GONE);
    }

    private void showDetail() {
        mViewHeader.setVisibility(View.VISIBLE);
        mViewContent.setVisibility(View.VISIBLE);

        mPrgLoading.setVisibility(View.GONE);
        mTvwNote.setVisibility(View.GONE);
    }

    private void drawDetail() {
        // The header title is filled with the account's JID number and the count with the helper's
        // total, both rendered as HTML through TextHelper.fromHtml.
        String mMsisdn = mApplication.getReengAccountBusiness().getJidNumber();
        String headerTitle = String.format(mRes.getString(R.string.accumulate_header_title), mMsisdn);
        String headerCount = String.format(mRes.getString(R.string.accumulate_header_count),
                AccumulatePointHelper.getInstance(mApplication).getTotalPoint());

        mTvwHeaderTitle.setText(TextHelper.fromHtml(headerTitle));
        mTvwHeaderCount.setText(TextHelper.fromHtml(headerCount));
        mTvwHeaderCount.setSelected(true);

        initAdapter();
    }

    /**
     * The tab adapter is built once per view. Later loads only tell the helper to notify listeners
     * with true, which makes each tab reload its list.
     */
    private void initAdapter() {
        if (mViewPager.getAdapter() == null) {
            ArrayList<String> tabs = new ArrayList<>();
            tabs.add(mRes.getString(R.string.accumulate_tab_make));
            tabs.add(mRes.getString(R.string.accumulate_tab_exchange));
            tabs.add(mRes.getString(R.string.accumulate_tab_history));

            mTabAdapter = new AccumulateTabAdapter(getChildFragmentManager(), mParentActivity, tabs);
            mViewPager.setAdapter(mTabAdapter);
            // With three tabs, a limit of 2 keeps every page alive from any position, for example
            // tabs 1 and 2 while tab 0 shows, so each page stays registered for the reload
            // notification.
            mViewPager.setOffscreenPageLimit(2);
            // Opens on the first tab without a scroll animation.
            mViewPager.setCurrentItem(0, false);
            mTabLayout.setupWithViewPager(mViewPager);
        } else {
            AccumulatePointHelper.getInstance(mApplication).onAccumulateChanged(true);
        }
    }

}
