/*
 * Shows the user's scratch card history in a list and drives a loading view through finished,
 * empty, error and login states. onCreateView finds the views, wraps listData in the adapter and
 * starts the history request. The fragment is on the EventBus only between onStart and onStop,
 * where a sticky SCScratchCardEvent triggers a reload.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.activity.ClaimScratchCardActivity;
import com.jalrolix.mocha.module.selfcare.adapter.ScratchCardHistoryAdapter;
import com.jalrolix.mocha.module.selfcare.event.SCScratchCardEvent;
import com.jalrolix.mocha.module.selfcare.model.SCScratchCardHistory;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.widget.LoadingViewSC;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScratchCardHistoryFragment extends BaseScrollFragment {
    private LoadingViewSC loadingView;
    private List<SCScratchCardHistory> listData;
    private ScratchCardHistoryAdapter adapter;
    private RecyclerView recyclerHistory;

    @Override
    public String getName() {
        return "ScratchCardHistoryFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_scratch_card_history;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initView(view);
        initData();
        getListScratchCardHistory();
        return view;
    }

    /**
     * The adapter keeps a reference to listData, so the later clear and addAll plus
     * notifyDataSetChanged update the rows without calling setListData again. With no context,
     * nothing is set up.
     */
    private void initData() {
        if (getContext() == null) {
            return;
        }
        adapter = new ScratchCardHistoryAdapter(getContext());
        listData = new ArrayList<>();
        adapter.setListData(listData);
        recyclerHistory.setAdapter(adapter);
    }

    private void initView(View view) {
        loadingView = view.findViewById(R.id.loading_view);
        recyclerHistory = view.findViewById(R.id.recycler_scratch_card_history);
    }

    public static Fragment newInstance() {
        return new ScratchCardHistoryFragment();
    }

    private void getListScratchCardHistory() {
        WSSCRestful sevice = new WSSCRestful(mActivity);
        // A null response shows the error state. A non-empty list replaces listData, and an empty
        // one shows the empty state with the old rows left unchanged.
        sevice.getListScratchCardHistory(response -> {
            if (response != null) {
                loadingView.loadFinish();
                if (response.getData().size() > 0) {
                    listData.clear();
                    listData.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    loadingView.loadEmpty();
                }
            } else {
                loadingView.loadError();
            }
        }, error -> {
            // HTTP 401 or 403 shows a login prompt with the token-expired text; any other status,
            // or an error with no network response, shows the generic error.
            if (error != null && error.networkResponse != null) {
                int responseCode = error.networkResponse.statusCode;
                if (responseCode == 401 || responseCode == 403) {
                    loadingView.loadLogin(mActivity.getString(R.string.sc_token_expire));
                } else {
                    loadingView.loadError();
                }
            } else {
                loadingView.loadError();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getActivity() != null) {
            ((ClaimScratchCardActivity) getActivity()).hideKeyboard();
        }
    }

    /**
     * Because the subscription is sticky, an event posted before registering is delivered when
     * onStart registers, so the history can load a second time right after onCreateView. The
     * handler runs on the main thread, where the views are updated.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SCScratchCardEvent event) {
        if (event != null) {
            getListScratchCardHistory();
        }
    }

    /**
     * Registration here is paired with unregister in onStop, so events only arrive while the
     * fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
