/*
 * Shows the feed's cached discovery items in a two-column grid, and tapping one opens the detail
 * activity at that item's position. The data comes from the feed business list and is pushed into
 * the adapter again on each resume, so changes made while away appear on return. A detail area
 * starts hidden, and isShowDetail and hideViewDetail let the host check and close it, for example
 * before handling back.
 */
package com.jalrolix.mocha.fragment.onmedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.OMDiscoveryDetailActivity;
import com.jalrolix.mocha.adapter.ContentDiscoveryAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.onmedia.ContentDiscovery;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.util.ArrayList;

/**
 * Grid of discovery videos the feed keeps; a press opens the video. The detail area above the grid
 * is closed by back first.
 */
public class HomeDiscoveryNewFragment extends Fragment implements RecyclerClickListener {
    private static final String TAG = HomeDiscoveryNewFragment.class.getSimpleName();

    private View mLayoutDetail;
    private ContentDiscoveryAdapter mAdapter;

    public static HomeDiscoveryNewFragment newInstance() {
        return new HomeDiscoveryNewFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discovery_new, container, false);
        mLayoutDetail = view.findViewById(R.id.layout_detail);
        // Hidden from the start, so isShowDetail is false until something shows it.
        mLayoutDetail.setVisibility(View.GONE);
        RecyclerView recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 2));
        ArrayList<ContentDiscovery> list = ApplicationController.self().getFeedBusiness().getListContentDiscoveries();
        // A null cached list is replaced by an empty one so the adapter can be built.
        mAdapter = new ContentDiscoveryAdapter(ApplicationController.self(), list == null ? new ArrayList<>() : list, this);
        recyclerView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter != null) {
            // Picks up changes made while the fragment was not visible, such as after returning
            // from the detail activity.
            mAdapter.setListData(ApplicationController.self().getFeedBusiness().getListContentDiscoveries());
            mAdapter.notifyDataSetChanged();
        }
    }

    public boolean isShowDetail() {
        // False before the view is created, so it is safe to call early.
        return mLayoutDetail != null && mLayoutDetail.getVisibility() == View.VISIBLE;
    }

    public void hideViewDetail() {
        if (mLayoutDetail != null) mLayoutDetail.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view, int position, Object object) {
        Intent intent = new Intent(getActivity(), OMDiscoveryDetailActivity.class);
        // The grid position is the only thing passed, so the detail screen must read the same
        // cached list in the same order for the index to match.
        intent.putExtra("index_video_discovery", position);
        startActivity(intent);
    }

    @Override
    public void onLongClick(View view, int position, Object object) {
    }
}
