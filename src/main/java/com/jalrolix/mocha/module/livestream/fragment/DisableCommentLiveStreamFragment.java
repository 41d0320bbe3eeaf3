/*
 * The pager page shown when live comments are off. It inflates its own layout, binds rootView and
 * viewContent, and holds the Unbinder from onCreateView until onDestroyView releases the binding.
 */
package com.jalrolix.mocha.module.livestream.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mytel.myid.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Shown under a live video whose comments are turned off.
 */
public class DisableCommentLiveStreamFragment extends Fragment {
    private static final String TAG = "DisableCommentLiveStreamFragment";

    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.layout_content)
    View viewContent;

    private Unbinder unbinder;

    /**
     * Takes no arguments, so a recreated instance has nothing to restore.
     */
    public static DisableCommentLiveStreamFragment newInstance() {
        return new DisableCommentLiveStreamFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_disable_comment_livestream, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view in the pager, so the binding is released each time the
        // view goes.
        if (unbinder != null) unbinder.unbind();
    }
}
