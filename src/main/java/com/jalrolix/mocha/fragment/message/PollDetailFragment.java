/*
 * Shows one row per option of a poll, its title followed by its vote count, in a plain ListView
 * built in code. onCreateView reads the poll id and thread id that newInstance stored, then
 * fetches the poll through PollRequestHelper. On success, mItems and the adapter's strings are
 * refilled from the poll's options in the same order, so a row's position is also the index of its
 * option in mItems. A press hands the poll id and that option's item id to the host, but only when
 * the host implements OnFragmentInteractionListener.
 */
package com.jalrolix.mocha.fragment.message;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.database.model.PollItem;
import com.jalrolix.mocha.database.model.PollObject;
import com.jalrolix.mocha.helper.httprequest.PollRequestHelper;

import java.util.ArrayList;

/**
 * The options of a poll with their vote counts; a press on one asks the host to show who voted
 * for it.
 */
public class PollDetailFragment extends Fragment {
    private static final String TAG = PollDetailFragment.class.getSimpleName();

    private OnFragmentInteractionListener mListener;
    private String mPollId;
    private int mThreadId;
    /**
     * The options behind the rows, in the same order as the adapter's strings; the click handler
     * looks an option up by row position.
     */
    private final ArrayList<PollItem> mItems = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    public static PollDetailFragment newInstance(String pollId, int threadId) {
        PollDetailFragment fragment = new PollDetailFragment();
        Bundle args = new Bundle();
        args.putString("poll_id", pollId);
        args.putInt("thread_id", threadId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            mPollId = getArguments().getString("poll_id");
            // -1 when the argument is missing; the value goes to findByIdV2 unchanged.
            mThreadId = getArguments().getInt("thread_id", -1);
        }
        ListView listView = new ListView(inflater.getContext());
        mAdapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The press is ignored when the host gave no listener or when the row has no matching
            // option in mItems.
            if (mListener != null && position < mItems.size()) {
                mListener.navigateToPollItemDetail(mPollId, mItems.get(position).getItemId());
            }
        });
        loadData();
        return listView;
    }

    private void loadData() {
        // Without a poll id nothing is requested and the list stays empty.
        if (mPollId == null) return;
        PollRequestHelper.getInstance(ApplicationController.self()).findByIdV2(mPollId, new ApiCallbackV2<PollObject>() {
            @Override
            public void onSuccess(String msg, PollObject poll) {
                // An answer without a poll or without options leaves the rows as they are.
                if (poll == null || poll.getListItems() == null || mAdapter == null) return;
                mItems.clear();
                // mItems is refilled before the rows, so each row index keeps pointing at its
                // option.
                mItems.addAll(poll.getListItems());
                mAdapter.clear();
                for (PollItem item : mItems) {
                    // For example, an option titled Tea with 3 votes shows as "Tea (3)".
                    mAdapter.add(item.getTitle() + " (" + item.getTotalVoted() + ")");
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onComplete() {
            }
        }, mThreadId);
    }

    public interface OnFragmentInteractionListener {
        void navigateToPollItemDetail(String pollId, String optionId);
    }
}
