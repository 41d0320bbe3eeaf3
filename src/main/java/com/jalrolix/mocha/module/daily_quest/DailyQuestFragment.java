/*
 * Page fragment for the daily login quest. When its view is created, it asks WSSCRestful for the
 * quest info, hands the model and its days to SCDailyQuestAdapter, and passes the start and end
 * dates to the host listener. The adapter reports claim taps through onClickClaim. A successful
 * claim shows a SuccessDialog with the points, then reloads the page so every row's state comes
 * from the server. One loading view covers both requests, and answers that arrive after the view
 * is gone are dropped.
 */
package com.jalrolix.mocha.module.daily_quest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.daily_quest.adapter.SCDailyQuestAdapter;
import com.jalrolix.mocha.module.daily_quest.model.InfoDailyQuestModel;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.util.Log;

/**
 * Daily quest page: the login days with their rewards; the day that can be claimed is claimed from
 * its row. Once loaded, the quest period goes to the host through the FragmentListener.
 */
public class DailyQuestFragment extends Fragment implements SCDailyQuestAdapter.OnClickClaimDailyQuestListener {
    private static final String TAG = "DailyQuestFragment";

    /**
     * Optional; it is read only when a load finishes, so it may be set before or after the
     * fragment is shown.
     */
    private FragmentListener mListener;
    private WSSCRestful mRestful;
    private RecyclerView mRecyclerView;
    private View mLoadingView;
    private SCDailyQuestAdapter mAdapter;

    public static DailyQuestFragment newInstance() {
        DailyQuestFragment fragment = new DailyQuestFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public void setListener(FragmentListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before any view exists, and kept for the fragment's life across
        // view recreation.
        mRestful = new WSSCRestful(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_daily_quest, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.rvDaily);
        mLoadingView = view.findViewById(R.id.progressLoading);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter is rebuilt with each new view, and the fragment registers itself to receive
        // claim taps.
        mAdapter = new SCDailyQuestAdapter(getActivity());
        mAdapter.setListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // Loading starts here, so each recreation of the view fetches the data again.
        loadData();
    }

    public void loadData() {
        mLoadingView.setVisibility(View.VISIBLE);
        mRestful.getInfoDailyQuestInfo(response -> {
            // The answer can arrive after the view was destroyed, when the view fields point at a
            // dead layout; the result is then dropped.
            if (getView() == null) {
                return;
            }
            mLoadingView.setVisibility(View.GONE);
            InfoDailyQuestModel model = response != null ? response.getResult() : null;
            if (model == null) {
                return;
            }
            // Stamps the model, on the device clock, with the time the answer arrived, before the
            // adapter receives it.
            model.setCurrentTimeGetResponse(System.currentTimeMillis());
            mAdapter.setDailyQuestModel(model);
            // A missing days list keeps the rows from the last load; notifyDataSetChanged still
            // redraws them against the new model.
            if (model.getDaysList() != null) {
                mAdapter.submitList(model.getDaysList());
            }
            mAdapter.notifyDataSetChanged();
            // The period is sent to the host only when both a listener and a duration are present.
            if (mListener != null && model.getDurationDailyQuest() != null) {
                mListener.onDuration(model.getDurationDailyQuest().getStartDate(), model.getDurationDailyQuest().getEndDate());
            }
        }, error -> {
            if (getView() != null) {
                mLoadingView.setVisibility(View.GONE);
            }
            Log.e(TAG, "getInfoDailyQuestInfo: " + error);
        });
    }

    @Override
    public void onClickClaim(InfoDailyQuestModel.DayList data, int pos) {
        mLoadingView.setVisibility(View.VISIBLE);
        mRestful.claimDaily(response -> {
            if (getView() == null) {
                return;
            }
            mLoadingView.setVisibility(View.GONE);
            if (response != null && response.success) {
                // The dialog shows the amount the server granted; if the answer has no result, it
                // falls back to the points listed on the tapped day.
                new SuccessDialog(requireContext(), response.result != null ? response.result.amount : data.point).show();
                // Reloading takes the claimed state of each day from the server instead of editing
                // the row locally.
                loadData();
            } else if (response != null) {
                // A refused claim shows the server's message; a null answer shows nothing beyond
                // hiding the loading view.
                ToastUtils.makeText(getContext(), response.message);
            }
        }, error -> {
            if (getView() != null) {
                mLoadingView.setVisibility(View.GONE);
                // Request errors show a generic server error message, and only while the view
                // still exists.
                ToastUtils.makeText(getContext(), getString(R.string.e500_internal_server_error));
            }
        });
    }
}
