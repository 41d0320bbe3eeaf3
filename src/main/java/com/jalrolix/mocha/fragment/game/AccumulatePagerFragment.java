/*
 * Shows one list page of the accumulate screen, filled from AccumulatePointHelper by a numeric
 * type read from the "fragment" argument. The type defaults to 2 and is kept across recreation
 * through saved state. The list is built at creation if the helper is ready, and rebuilt whenever
 * the helper notifies with true; false notifications are ignored. Deep-link taps open through
 * DeepLinkHelper. Exchange taps convert points behind a loading dialog, with a confirmation first
 * for type 1. Install taps log a REGISTER or CONFIRM mission depending on the item's mission
 * status.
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
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.recyclerview.DividerItemDecoration;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class AccumulatePagerFragment extends BaseRecyclerViewFragment
        implements AccumulatePointHelper.AccumulateDataChange, AccumulatePagerAdapter.ItemListener,
        BaseRecyclerViewFragment.EmptyViewListener {
    private static final String TAG = "AccumulatePagerFragment";
    private ListGamesActivity mParentActivity;
    private ApplicationController mApplication;
    private RecyclerView mRecyclerView;
    private AccumulatePagerAdapter mAdapter;
    private ArrayList<AccumulatePointItem> pointItems = new ArrayList<>();
    /**
     * Used only when neither saved state nor arguments supply a type.
     */
    private int mType = 2;
    private Resources mRes;

    public static AccumulatePagerFragment newInstance(int type) {
        AccumulatePagerFragment fragment = new AccumulatePagerFragment();
        Bundle args = new Bundle();
        // The same "fragment" key is written in onSaveInstanceState and read back in getData, so
        // the type survives recreation.
        args.putInt("fragment", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity context) {
        mParentActivity = (ListGamesActivity) context;
        mApplication = (ApplicationController) context.getApplicationContext();
        mRes = mApplication.getResources();
        // Registration pairs with removal in onDetach; while attached, every helper broadcast
        // reaches onAccumulateDataChanged.
        AccumulatePointHelper.getInstance(mApplication).addAccumulateListener(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recycle_view, container, false);
        getData(savedInstanceState);
        findViewComponent(inflater, rootView);
        // When the helper is not ready the list gets no adapter yet. On the parent's first load
        // the tab adapter is created only after data arrives, so pages made then find the helper
        // ready.
        drawDetail();
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("fragment", mType);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDetach() {
        AccumulatePointHelper.getInstance(mApplication).removeAccumulateListener(this);
        super.onDetach();
    }

    @Override
    public void onAccumulateDataChanged(boolean reset) {
        // Only true notifications reload the list; false ones, which the parent uses just for the
        // point total, are dropped.
        if (!reset) {
            return;
        }
        mParentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setAdapter();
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
        // type 1 asks for confirmation before exchanging
        if (mType == 1) {
            DialogConfirm dialog = new DialogConfirm(mParentActivity, true);
            dialog.setMessage(mRes.getString(R.string.msg_content_convert_point_to_gift));
            dialog.setNegativeLabel(mRes.getString(R.string.cancel));
            dialog.setPositiveLabel(mRes.getString(R.string.ok));
            dialog.setPositiveListener(new PositiveListener<Object>() {
                @Override
                public void onPositive(Object result) {
                    onProcessExchange(item);
                }
            });
            dialog.show();
        } else {
            onProcessExchange(item);
        }
    }

    /**
     * The loading dialog is hidden in both outcomes. On error, the server message is toasted when
     * non-empty, otherwise a generic error string is used. Neither outcome reloads the list here.
     */
    private void onProcessExchange(AccumulatePointItem item) {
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

        AccumulatePointItem.ACTION action;
        // The mission status picks the action: "new" registers and "registed" confirms; any other
        // status toasts a generic error and logs nothing.
        if ("new".equals(item.getMissionStatus())) {
            action = AccumulatePointItem.ACTION.REGISTER;
        } else if ("registed".equals(item.getMissionStatus())) {
            action = AccumulatePointItem.ACTION.CONFIRM;
        } else {
            mParentActivity.showToast(R.string.e601_error_but_undefined);
            return;
        }

        // Confirming needs the app installed; if it is missing the user is sent to its store page
        // and no log request is made.
        if (action == AccumulatePointItem.ACTION.CONFIRM) {
            if (!Utilities.isAppInstalled(mApplication, item.getAppId())) {
                NavigateActivityHelper.navigateToPlayStore(mParentActivity, item.getAppId());
                return;
            }
        }

        // The log call takes a list, here holding only this item's app id.
        ArrayList<String> accumulateIds = new ArrayList<>();
        accumulateIds.add(item.getAppId());
        AccumulatePointHelper.getInstance(mApplication).logAccumulate(action, accumulateIds,
                new AccumulatePointHelper.LogAccumulateListener() {
                    @Override
                    public void onLogSuccess(String msg) {
                        mParentActivity.showToast(msg);
                        // After a successful register the item is switched in place to "registed"
                        // with a fixed button label, so the next tap takes the confirm path; then
                        // the store page opens. A successful confirm only shows the message.
                        if (action == AccumulatePointItem.ACTION.REGISTER) {
                            item.setMissionStatus("registed");
                            item.setLabelButton("Nhận điểm");
                            mAdapter.notifyDataSetChanged();
                            NavigateActivityHelper.navigateToPlayStore(mParentActivity, item.getAppId());
                        }
                    }

                    @Override
                    public void onLogError(int errorCode, String msg) {
                        mParentActivity.showToast(msg);
                    }
                });
    }

    /**
     * Saved state wins over arguments. Bundle.getInt returns 0 when the key is missing, so a
     * bundle without "fragment" yields type 0 rather than the default 2.
     */
    private void getData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mType = savedInstanceState.getInt("fragment");
        } else if (getArguments() != null) {
            mType = getArguments().getInt("fragment");
        }
    }

    private void findViewComponent(LayoutInflater inflater, View rootView) {
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        // The base class builds the empty-view layer around the list with this fragment as its
        // listener; it starts hidden until a load decides between list and note.
        createView(inflater, mRecyclerView, this);
        hideEmptyView();
    }

    private void drawDetail() {
        if (AccumulatePointHelper.getInstance(mApplication).isReady()) {
            setAdapter();
        }
    }

    private void setAdapter() {
        Log.i(TAG, "setAdapter ---------------> " + mType);
        // A null result is replaced by an empty list, which then takes the empty-note branch
        // below.
        pointItems = AccumulatePointHelper.getInstance(mApplication).getAccumulatePointItem(mType);
        if (pointItems == null) {
            pointItems = new ArrayList<>();
        }
        // The layout manager, divider and listener are added once per list view; adding them again
        // would stack decorations and scroll listeners.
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
        // The scroll listener comes from the application and is added only on first setup,
        // together with the divider.
        mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(null));
    }
}
