/*
 * Gives final, typed access to the views of the holder_tab_home_short layout: ivBackground and
 * ivCover as RoundedImageViews, an option icon and two text views under a ConstraintLayout root.
 * inflate inflates that layout and defers to bind. bind looks up each child by id and either
 * returns a filled binding or throws, naming the first absent id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class HolderTabHomeShortBinding implements ViewBinding {
    /**
     * rootView and layoutRoot always hold the same ConstraintLayout, since bind passes the one
     * root object for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivBackground;

    @NonNull
    public final RoundedImageView ivCover;

    @NonNull
    public final AppCompatImageView ivOption;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvView;

    private HolderTabHomeShortBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivBackground, @NonNull RoundedImageView ivCover, @NonNull AppCompatImageView ivOption, @NonNull ConstraintLayout layoutRoot, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvView) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivCover = ivCover;
        this.ivOption = ivOption;
        this.layoutRoot = layoutRoot;
        this.tvTitle = tvTitle;
        this.tvView = tvView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderTabHomeShortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderTabHomeShortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_tab_home_short, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderTabHomeShortBinding bind(@NonNull View rootView) {
        int id;
        // Any failed null check falls through to break with id holding the lookup that failed,
        // which the code after the block turns into the error message.
        missingId:
        {
            // Lookups run in the order iv_background, iv_cover, iv_option, tv_title, tv_view and
            // stop at the first miss; with both iv_option and tv_view absent, only iv_option is
            // reported.
            id = R.id.iv_background;
            RoundedImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground != null) {
                id = R.id.iv_cover;
                RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
                if (ivCover != null) {
                    id = R.id.iv_option;
                    AppCompatImageView ivOption = ViewBindings.findChildViewById(rootView, id);
                    if (ivOption != null) {
                        // A root of the wrong type only fails here, after the three image lookups
                        // succeed, and it fails with ClassCastException rather than the
                        // missing-view error.
                        ConstraintLayout layoutRoot = (ConstraintLayout) rootView;
                        id = R.id.tv_title;
                        AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            id = R.id.tv_view;
                            AppCompatTextView tvView = ViewBindings.findChildViewById(rootView, id);
                            if (tvView != null) {
                                return new HolderTabHomeShortBinding((ConstraintLayout) rootView, ivBackground, ivCover, ivOption, layoutRoot, tvTitle, tvView);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
