/*
 * Shows the users returned for one url in a list built in code. It makes the same getListComment
 * request as the like list and fills the adapter from the names in the response, ignoring the
 * comment actions. Row actions go to the host activity if it implements the adapter's listener,
 * and are otherwise unhandled. An error changes nothing, so the list stays empty or keeps its last
 * content.
 */
package com.jalrolix.mocha.fragment.onmedia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.adapter.UserActionAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.onmedia.FeedAction;
import com.jalrolix.mocha.listeners.OnMediaInterfaceListener;
import com.jalrolix.mocha.restful.WSOnMedia;

import java.util.ArrayList;

/**
 * The people who shared a post or link (its url), each with a chat button. The list comes with the post's likes.
 */
public class ListUserShareFragment extends Fragment implements OnMediaInterfaceListener.GetListComment {
    private static final String TAG = ListUserShareFragment.class.getSimpleName();

    private String mUrl;
    private final ArrayList<UserInfo> mUsers = new ArrayList<>();
    private UserActionAdapter mAdapter;

    public static ListUserShareFragment newInstance(String url) {
        ListUserShareFragment fragment = new ListUserShareFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing arguments bundle gives a null url, and then no request is made.
        mUrl = getArguments() == null ? null : getArguments().getString("url");
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The activity handles row actions only if it implements the listener; otherwise null is
        // passed.
        UserActionAdapter.FeedUserInteractionListener listener = getActivity() instanceof UserActionAdapter.FeedUserInteractionListener
                ? (UserActionAdapter.FeedUserInteractionListener) getActivity() : null;
        mAdapter = new UserActionAdapter(ApplicationController.self(), mUsers, listener);
        recyclerView.setAdapter(mAdapter);
        // Same request as the like list: getListComment for this url, answered by the callbacks
        // below.
        if (mUrl != null) new WSOnMedia(ApplicationController.self()).getListComment(mUrl, "", this, TAG, true);
        return recyclerView;
    }

    @Override
    public void onGetListCommentSuccess(ArrayList<FeedAction> actions, ArrayList<UserInfo> names, FeedAction headerMode, long longTime) {
        // Guards against results that arrive before the view is built.
        if (mAdapter == null) return;
        mUsers.clear();
        // Only the names list is shown; a null one leaves the list empty.
        if (names != null) mUsers.addAll(names);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetListCommentError(int code, String des) {
    }
}
