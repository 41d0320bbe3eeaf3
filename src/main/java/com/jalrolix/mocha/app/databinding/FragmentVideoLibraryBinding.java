/*
 * Binds the fragment_video_library layout, rooted in a FrameLayout, to typed fields for a
 * RecyclerView, a SwipyRefreshLayout, a LinearLayout, an image and a text view. The inflate
 * overloads build the tree and hand it to bind. bind looks up all five children by id in
 * declaration order before it calls the private constructor. A missing child stops binding with a
 * NullPointerException naming its resource, so a returned instance always has every field set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.SwipyRefresh.SwipyRefreshLayout;

public final class FragmentVideoLibraryBinding implements ViewBinding {
    /**
     * Private root of the bound tree, reachable only through getRoot, which returns it typed as
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivNoDataInfo;

    @NonNull
    public final RecyclerView recyclerViewVideo;

    @NonNull
    public final LinearLayout rootNotifyNoData;

    @NonNull
    public final SwipyRefreshLayout swipyRefreshLayoutVideo;

    @NonNull
    public final AppCompatTextView tvNoDataInfo;

    /**
     * Private, so instances are built only by bind after all five lookups have returned non-null.
     */
    private FragmentVideoLibraryBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivNoDataInfo,
            @NonNull RecyclerView recyclerViewVideo, @NonNull LinearLayout rootNotifyNoData,
            @NonNull SwipyRefreshLayout swipyRefreshLayoutVideo, @NonNull AppCompatTextView tvNoDataInfo) {
        this.rootView = rootView;
        this.ivNoDataInfo = ivNoDataInfo;
        this.recyclerViewVideo = recyclerViewVideo;
        this.rootNotifyNoData = rootNotifyNoData;
        this.swipyRefreshLayoutVideo = swipyRefreshLayoutVideo;
        this.tvNoDataInfo = tvNoDataInfo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is detached and has no container
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done separately by addView rather than by the inflater, so the root is
        // added at most once. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_video_library, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoLibraryBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // Lookups stop at the first absent id. For example, with ivNoDataInfo and
        // recyclerViewVideo found but rootNotifyNoData missing, id is R.id.rootNotifyNoData at the
        // break.
        missingId: {
            id = R.id.ivNoDataInfo;
            AppCompatImageView ivNoDataInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivNoDataInfo == null) {
                break missingId;
            }

            id = R.id.recyclerViewVideo;
            RecyclerView recyclerViewVideo = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewVideo == null) {
                break missingId;
            }

            id = R.id.rootNotifyNoData;
            LinearLayout rootNotifyNoData = ViewBindings.findChildViewById(rootView, id);
            if (rootNotifyNoData == null) {
                break missingId;
            }

            id = R.id.swipyRefreshLayoutVideo;
            SwipyRefreshLayout swipyRefreshLayoutVideo = ViewBindings.findChildViewById(rootView, id);
            if (swipyRefreshLayoutVideo == null) {
                break missingId;
            }

            id = R.id.tvNoDataInfo;
            AppCompatTextView tvNoDataInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataInfo == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; any other type throws
            // ClassCastException here.
            return new FragmentVideoLibraryBinding((FrameLayout) rootView, ivNoDataInfo, recyclerViewVideo,
                    rootNotifyNoData, swipyRefreshLayoutVideo, tvNoDataInfo);
        }
        // Reached only through a break, with id holding the missing view's resource, which
        // getResourceName turns into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
