/*
 * Lists the members who voted for one option of a poll, found by fetching the whole poll again.
 * newInstance stores the poll id and option id, and onCreateView reads them back. It then builds a
 * full-size ListView with a PollItemDetailAdapter and requests the poll through PollRequestHelper.
 * On success, the first option whose item id equals the option id hands its voters to the adapter.
 */
package com.jalrolix.mocha.fragment.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.jalrolix.mocha.adapter.PollItemDetailAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.database.model.PollItem;
import com.jalrolix.mocha.database.model.PollObject;
import com.jalrolix.mocha.helper.httprequest.PollRequestHelper;

import java.util.ArrayList;

/**
 * The members who voted for one option of a poll.
 */
public class PollItemDetailFragment extends Fragment {
    private static final String TAG = PollItemDetailFragment.class.getSimpleName();

    private String mPollId;
    private String mOptionId;
    private PollItemDetailAdapter mAdapter;

    public static PollItemDetailFragment newInstance(String pollId, String optionId) {
        PollItemDetailFragment fragment = new PollItemDetailFragment();
        Bundle args = new Bundle();
        args.putString("poll_id", pollId);
        args.putString("option_id", optionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            mPollId = getArguments().getString("poll_id");
            mOptionId = getArguments().getString("option_id");
        }
        ListView listView = new ListView(inflater.getContext());
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The adapter starts with an empty list and is filled only when the poll arrives.
        mAdapter = new PollItemDetailAdapter(ApplicationController.self(), new ArrayList<String>());
        listView.setAdapter(mAdapter);
        loadData();
        return listView;
    }

    private void loadData() {
        if (mPollId == null) return;
        // The thread id passed is fixed at -1, the same value PollDetailFragment uses when its
        // thread argument is missing.
        PollRequestHelper.getInstance(ApplicationController.self()).findByIdV2(mPollId, new ApiCallbackV2<PollObject>() {
            @Override
            public void onSuccess(String msg, PollObject poll) {
                if (poll == null || poll.getListItems() == null || mAdapter == null) return;
                for (PollItem item : poll.getListItems()) {
                    // The comparison starts from the item's id, so options without an id are
                    // skipped and a null option id matches nothing, leaving the list empty.
                    if (item.getItemId() != null && item.getItemId().equals(mOptionId)) {
                        // A null voter list becomes an empty list before it reaches the adapter.
                        mAdapter.setListData(item.getMemberVoted() == null ? new ArrayList<String>() : item.getMemberVoted());
                        mAdapter.notifyDataSetChanged();
                        // Only the first matching option is used.
                        break;
                    }
                }
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onComplete() {
            }
        }, -1);
    }
}
