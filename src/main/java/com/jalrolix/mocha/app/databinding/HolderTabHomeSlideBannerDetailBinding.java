/*
 * Binds the holder_tab_home_slide_banner_detail layout, whose root is an AspectRatioView holding
 * one image view, iv_cover. bind needs only that one lookup, and rootView and layoutRoot are the
 * same root object.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;

public final class HolderTabHomeSlideBannerDetailBinding implements ViewBinding {
    @NonNull
    private final AspectRatioView rootView;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final AspectRatioView layoutRoot;

    private HolderTabHomeSlideBannerDetailBinding(@NonNull AspectRatioView rootView, @NonNull AppCompatImageView ivCover, @NonNull AspectRatioView layoutRoot) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.layoutRoot = layoutRoot;
    }

    @NonNull
    @Override
    public AspectRatioView getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderTabHomeSlideBannerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderTabHomeSlideBannerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_tab_home_slide_banner_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderTabHomeSlideBannerDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_cover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover != null) {
                // The root cast happens only once iv_cover is found, so a missing iv_cover gives
                // the missing-view NullPointerException even when the root is not an
                // AspectRatioView, which otherwise throws ClassCastException here.
                AspectRatioView layoutRoot = (AspectRatioView) rootView;

                return new HolderTabHomeSlideBannerDetailBinding((AspectRatioView) rootView, ivCover, layoutRoot);
            }
            // id can only be R.id.iv_cover here, the sole lookup, so the message always names that
            // view.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
