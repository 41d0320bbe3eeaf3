/*
 * Shows the guest book vote screen as a two-tab pager, "week" and "total", inside
 * GuestBookActivity. onCreateView gets the helper, sets the toolbar title and back button, finds
 * the pager and tab strip, then sets banner type 2 and builds the pages. Tab contents come from
 * GuestBookVoteTabAdapter, and the tab strip follows the pager through setupWithViewPager.
 */
package com.jalrolix.mocha.fragment.guestbook;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.GuestBookActivity;
import com.jalrolix.mocha.adapter.guestbook.GuestBookVoteTabAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.httprequest.GuestBookHelper;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ReengViewPager;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class GuestBookVoteTabFragment  extends Fragment implements View.OnClickListener {
    private static final String TAG = "GuestBookVoteTabFragment";
    // variable
    private Resources mRes;
    private GuestBookActivity mParentActivity;
    private ApplicationController mApplication;
    private GuestBookHelper mGuestBookHelper;
    // attribute
    private int tabPos = 0;
    // View
    private EllipsisTextView mAbTitle;
    private TabLayout mTabLayout;
    private ReengViewPager mViewPager;
    /**
     * Kept across view rebuilds because it is a field of the fragment instance, so a recreated
     * pager can reuse it.
     */
    private GuestBookVoteTabAdapter mAdapter;

    public static GuestBookVoteTabFragment newInstance() {
        GuestBookVoteTabFragment fragment = new GuestBookVoteTabFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a GuestBookActivity or this cast throws ClassCastException.
        mParentActivity = (GuestBookActivity) activity;
        mApplication = (ApplicationController) activity.getApplicationContext();
        mRes = mApplication.getResources();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_tab_pager, container, false);
        getData(savedInstanceState);
        setToolbar(inflater);
        findComponentViews(rootView, container, inflater);
        drawDetail();
        setViewListener();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ab_back_btn:
                mParentActivity.onBackPressed();
                break;
            default:
                break;
        }
    }

    // function
    private void setToolbar(LayoutInflater inflater) {
        mParentActivity.setCustomViewToolBar(inflater.inflate(R.layout.ab_detail_no_action, null));
        View toolbarView = mParentActivity.getToolBarView();
        mAbTitle = (EllipsisTextView) toolbarView.findViewById(R.id.ab_title);
        mAbTitle.setText(mRes.getString(R.string.guest_book_vote_title));
        toolbarView.findViewById(R.id.ab_back_btn).setOnClickListener(this);
    }

    private void getData(Bundle savedInstanceState) {
        mGuestBookHelper = GuestBookHelper.getInstance(mApplication);
    }

    private void findComponentViews(View rootView, ViewGroup container, LayoutInflater inflater) {
        mViewPager = rootView.findViewById(R.id.fragment_pager);
        mTabLayout = rootView.findViewById(R.id.tabs_strip);
    }


    private void drawDetail() {
        // Banner type 2 selects the vote banner; the update screen uses 0.
        mParentActivity.setBannerType(2);
        initAdapter();
    }

    private void initAdapter() {
        Log.d(TAG, "initAdapter");
        mTabLayout.setVisibility(View.VISIBLE);
        ArrayList<String> listTitle = new ArrayList<>();
        listTitle.add(mRes.getString(R.string.guest_book_vote_tab_week));
        listTitle.add(mRes.getString(R.string.guest_book_vote_tab_total));
        // First run: builds the adapter with the child fragment manager, because the tab pages are
        // fragments nested in this one.
        if (mAdapter == null) {
            Log.d(TAG, "initAdapter == null");
            mAdapter = new GuestBookVoteTabAdapter(getChildFragmentManager(), mParentActivity, listTitle);
            mViewPager.setAdapter(mAdapter);
            // With only two pages, a limit of 1 keeps the other tab's page alive, so switching
            // tabs does not rebuild it.
            mViewPager.setOffscreenPageLimit(1);
            // Clamp to a real tab: with two titles, a tabPos of 2 becomes 0.
            if (tabPos >= listTitle.size()) {
                tabPos = 0;
            }
            // Passing false jumps straight to the tab with no scroll animation.
            mViewPager.setCurrentItem(tabPos, false);
            mTabLayout.setupWithViewPager(mViewPager);
        } else if (mViewPager.getAdapter() == null) {
            Log.d(TAG, "getAdapter() == null");
            mViewPager.setAdapter(mAdapter);
            mViewPager.setOffscreenPageLimit(1);
            if (tabPos >= listTitle.size()) {
                tabPos = 0;
            }
            mViewPager.setCurrentItem(tabPos, false);
            mTabLayout.setupWithViewPager(mViewPager);
        } else {
            mAdapter.setListTitle(listTitle);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void setViewListener() {
    }
}
