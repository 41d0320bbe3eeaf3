/*
 * Binds the fragment_video_detail layout, rooted in a RelativeLayout, to typed fields for a close
 * image, a FrameLayout, a header, a RecyclerView and a plain View. inflate builds the tree and
 * calls bind, which resolves the children by id in declaration order. The first child it cannot
 * find ends binding with a NullPointerException naming that id. The rootVideoDetail field is the
 * root itself, taken by a cast.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentVideoDetailBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; rootVideoDetail refers to the same RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final FrameLayout layoutAds;

    @NonNull
    public final RelativeLayout reHeader;

    /**
     * Same object as the root, assigned in bind by casting instead of by searching for an id.
     */
    @NonNull
    public final RelativeLayout rootVideoDetail;

    @NonNull
    public final RecyclerView videoRecyclerView;

    /**
     * Typed as a plain View, so the lookup accepts whatever view type the layout uses for this id.
     */
    @NonNull
    public final View viewLineAds;

    private FragmentVideoDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivClose,
            @NonNull FrameLayout layoutAds, @NonNull RelativeLayout reHeader, @NonNull RelativeLayout rootVideoDetail,
            @NonNull RecyclerView videoRecyclerView, @NonNull View viewLineAds) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.layoutAds = layoutAds;
        this.reHeader = reHeader;
        this.rootVideoDetail = rootVideoDetail;
        this.videoRecyclerView = videoRecyclerView;
        this.viewLineAds = viewLineAds;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout parameters during inflation. With attachToParent true, it
        // is then added once via addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // If ivClose is found but layout_ads is not, id equals R.id.layout_ads at the break, and
        // later lookups are skipped.
        missingId: {
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layout_ads;
            FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
            if (layoutAds == null) {
                break missingId;
            }

            id = R.id.reHeader;
            RelativeLayout reHeader = ViewBindings.findChildViewById(rootView, id);
            if (reHeader == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after the first
            // three lookups have already passed.
            RelativeLayout rootVideoDetail = (RelativeLayout) rootView;

            id = R.id.videoRecyclerView;
            RecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (videoRecyclerView == null) {
                break missingId;
            }

            id = R.id.viewLineAds;
            View viewLineAds = ViewBindings.findChildViewById(rootView, id);
            if (viewLineAds == null) {
                break missingId;
            }

            return new FragmentVideoDetailBinding((RelativeLayout) rootView, ivClose, layoutAds, reHeader,
                    rootVideoDetail, videoRecyclerView, viewLineAds);
        }
        // id identifies the view whose lookup failed, expanded into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
