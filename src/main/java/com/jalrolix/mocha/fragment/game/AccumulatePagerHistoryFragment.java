/*
 * Shows the accumulate history list, always the helper's type 2 items, in its own tab page. It
 * registers as the helper's history listener in onAttach and removes itself in onDetach. At
 * creation it draws if the history is ready and shows a progress spinner otherwise. A later
 * onSuccess rebuilds the list, while onError only chooses between the empty note and the items
 * already shown. Exchange taps convert points directly, without the confirmation step the other
 * pages use for type 1.
 */
package com.jalrolix.mocha.fragment.game;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ListGamesActivity;
import com.jalrolix.mocha.adapter.AccumulatePagerAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.game.AccumulatePointItem;
import com.jalrolix.mocha.fragment.BaseRecyclerViewFragment;
import com.jalrolix.mocha.helper.AccumulatePointHelper;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.ui.recyclerview.DividerItemDecoration;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class AccumulatePagerHistoryFragment extends BaseRecyclerViewFragment
        implements AccumulatePointHelper.AccumulateHistoryListener, AccumulatePagerAdapter.ItemListener,
        BaseRecyclerViewFragment.EmptyViewListener {
    private static final String TAG = "AccumulatePagerHistoryFragment";
    private ListGamesActivity mParentActivity;
    private ApplicationController mApplication;
    private RecyclerView mRecyclerView;
    private AccumulatePagerAdapter mAdapter;
    private ArrayList<AccumulatePointItem> pointItems = new ArrayList<>();
    private Resources mRes;

    public static AccumulatePagerHistoryFragment newInstance() {
        AccumulatePagerHistoryFragment fragment = new AccumulatePagerHistoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity context) {
        mParentActivity = (ListGamesActivity) context;
        mApplication = (ApplicationController) context.getApplicationContext();
        mRes = mApplication.getResources();
        // This uses the helper's separate history listener list, so this page receives onSuccess
        // and onError rather than data-change notifications.
        AccumulatePointHelper.getInstance(mApplication).addAccumulateHistoryListener(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recycle_view, container, false);
        findViewComponent(inflater, rootView);
        drawDetail();
        return rootView;
    }

    @Override
    public void onDetach() {
        AccumulatePointHelper.getInstance(mApplication).removeAccumulateHistoryListener(this);
        super.onDetach();
    }

    @Override
    public void onSuccess() {
        mParentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setAdapter();
            }
        });
    }

    @Override
    public void onError(int errorCode, String reason) {
        mParentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A failed load does not clear existing rows: with items already shown the list
                // stays visible, and otherwise the empty note replaces the spinner.
                if (pointItems == null || pointItems.isEmpty()) {
                    showEmptyNote(mRes.getString(R.string.list_empty));
                } else {
                    hideEmptyView();
                }
            }
        });
    }

    @Override
    public void onRetryClick() {

    }

    @Override
    public void onDeepLinkClick(AccumulatePointItem item) {
        String deepLink = item.getDeepLink();
        DeepLinkHelper.getInstance().openSchemaLink(mParentActivity, deepLink);
    }

    @Override
    public void onExchangeClick(AccumulatePointItem item) {
        // The dialog is hidden on both outcomes; an empty error message falls back to the generic
        // error string, and the list is not reloaded afterwards.
        mParentActivity.showLoadingDialog(null, R.string.waiting);
        AccumulatePointHelper.getInstance(mApplication).convertGiftPoint(item,
                new AccumulatePointHelper.GiftPointListener() {
                    @Override
                    public void onSuccess(String msg) {
                        mParentActivity.showToast(msg, Toast.LENGTH_LONG);
                        mParentActivity.hideLoadingDialog();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        mParentActivity.hideLoadingDialog();
                        if (!TextUtils.isEmpty(msg)) {
                            mParentActivity.showToast(msg, Toast.LENGTH_LONG);
                        } else {
                            mParentActivity.showToast(R.string.e601_error_but_undefined);
                        }
                    }
                });
    }

    @Override
    public void onInstallAppClick(AccumulatePointItem item) {

    }

    private void findViewComponent(LayoutInflater inflater, View rootView) {
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        createView(inflater, mRecyclerView, this);
        hideEmptyView();
    }

    private void drawDetail() {
        // History has its own readiness flag, separate from isReady, so this page can wait on its
        // own request.
        if (AccumulatePointHelper.getInstance(mApplication).isHistoryReady()) {
            setAdapter();
        } else {
            // The spinner stays until onSuccess or onError swaps it for the list or the empty
            // note.
            showProgressLoading();
        }
    }

    private void setAdapter() {
        // type 2 is the history list
        Log.i(TAG, "setAdapter ---------------> " + 2);
        // A null result becomes an empty list, so a missing history shows the empty note rather
        // than failing.
        pointItems = AccumulatePointHelper.getInstance(mApplication).getAccumulatePointItem(2);
        if (pointItems == null) {
            pointItems = new ArrayList<>();
        }
        // Setup runs once per list view, so dividers and scroll listeners are not added again on
        // later reloads; later loads only replace the items.
        if (mRecyclerView.getAdapter() == null) {
            mAdapter = new AccumulatePagerAdapter(mApplication, pointItems);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mApplication));
            mRecyclerView.addItemDecoration(new DividerItemDecoration(mApplication, 1));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.setAdapter(mAdapter);
            setItemListener();
        } else {
            mAdapter.setListItem(pointItems);
            mAdapter.notifyDataSetChanged();
        }
        if (pointItems.isEmpty()) {
            showEmptyNote(mRes.getString(R.string.list_empty));
        } else {
            hideEmptyView();
        }
    }

    private void setItemListener() {
        mAdapter.setListener(this);
        // Added only on first setup, so repeated loads never stack scroll listeners on the same
        // list.
        mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(null));
    }
}
