/*
 * Lists the rooms held by the officer business in a recycler view inside the settings screen, and
 * sets the host's toolbar to a titled bar with back and search buttons. The room list is read
 * once, when the view is created. A null list is replaced by an empty one and shows the empty
 * note. A press on a room with a server id hands it to the deep-link helper to follow. Search is
 * delegated to the host through OnFragmentListRoomListener when the host implements it.
 */
package com.jalrolix.mocha.fragment.setting;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.adapter.OfficerListAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.fragment.BaseRecyclerViewFragment;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.util.ArrayList;

/**
 * The chat rooms the user can follow; a press follows and opens the room, search searches them.
 */
public class ListRoomFragment extends BaseRecyclerViewFragment {
    private static final String TAG = ListRoomFragment.class.getSimpleName();

    private SettingActivity mParentActivity;
    private ApplicationController mApplication;
    private OnFragmentListRoomListener mListener;
    private OfficerListAdapter mAdapter;

    public static ListRoomFragment newInstance() {
        ListRoomFragment fragment = new ListRoomFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a SettingActivity; any other activity makes this cast throw.
        mParentActivity = (SettingActivity) activity;
        mApplication = (ApplicationController) activity.getApplicationContext();
        // The listener is optional, so the search button does nothing in a host that doesn't
        // implement it.
        if (activity instanceof OnFragmentListRoomListener) {
            mListener = (OnFragmentListRoomListener) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recycle_view, container, false);
        // The toolbar view is replaced before it is read back on the next line, so the ids below
        // are looked up in ab_detail.
        mParentActivity.setCustomViewToolBar(inflater.inflate(R.layout.ab_detail, null));
        View abView = mParentActivity.getToolBarView();
        ((TextView) abView.findViewById(R.id.ab_title)).setText(R.string.music_room);
        abView.findViewById(R.id.ab_back_btn).setOnClickListener(v -> mParentActivity.onBackPressed());
        ImageView search = abView.findViewById(R.id.ab_search_btn);
        search.setVisibility(View.VISIBLE);
        search.setOnClickListener(v -> {
            if (mListener != null) mListener.navigateToSearchFragmnet();
        });
        abView.findViewById(R.id.ab_more_btn).setVisibility(View.GONE);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        createView(inflater, recyclerView, null);
        ArrayList<OfficerAccount> rooms = mApplication.getOfficerBusiness().getmListRoomTab();
        // The adapter gets a fresh empty list when the room list is null, while the check below
        // still sees the null.
        mAdapter = new OfficerListAdapter(mApplication, 1, rooms == null ? new ArrayList<>() : rooms);
        mAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object object) {
                OfficerAccount account = (OfficerAccount) object;
                // Rows without a server id are ignored; the name and avatar go along with the id
                // to the follow call.
                if (account != null && !TextUtils.isEmpty(account.getServerId())) {
                    DeepLinkHelper.getInstance().handleFollowRoom(mApplication, mParentActivity,
                            account.getServerId(), account.getName(), account.getAvatarUrl());
                }
            }

            @Override
            public void onLongClick(View view, int position, Object object) {
            }
        });
        recyclerView.setAdapter(mAdapter);
        // Both a null and an empty list show the empty note.
        if (rooms == null || rooms.isEmpty()) {
            showEmptyNote(getString(R.string.list_empty));
        } else {
            hideEmptyView();
        }
        return rootView;
    }

    /**
     * Implemented by the host to open the room search.
     */
    public interface OnFragmentListRoomListener {
        void navigateToSearchFragmnet();
    }
}
