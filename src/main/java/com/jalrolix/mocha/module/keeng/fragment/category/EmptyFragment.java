/*
 * Shows a list page that never loads anything. It takes the view the base class builds, turns off
 * the refresh control and puts the loading view into its empty state, so the page reads as empty
 * as soon as it appears.
 */
package com.jalrolix.mocha.module.keeng.fragment.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.widget.LoadingView;

/**
 * The one page of a detail screen that has nothing to show: the empty state of the loading view.
 */
public class EmptyFragment extends BaseFragment {

    public static EmptyFragment newInstance() {
        EmptyFragment fragment = new EmptyFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) return null;
        // Both lookups are null-checked, so a layout without either view still shows. The refresh
        // control is disabled because this page has nothing to reload.
        View refresh = view.findViewById(R.id.refresh);
        if (refresh != null) refresh.setEnabled(false);
        LoadingView loadingView = view.findViewById(R.id.loading_view);
        if (loadingView != null) loadingView.loadEmpty();
        return view;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_recyclerview_swipe;
    }

    @Override
    public String getName() {
        return "EmptyFragment";
    }
}
