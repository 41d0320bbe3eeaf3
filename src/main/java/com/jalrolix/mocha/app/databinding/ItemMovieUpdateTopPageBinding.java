/*
 * Gives typed access to one item_mp_top_page view set: a thumbnail image, title and description
 * text, and the RelativeLayout root exposed a second time as rootItemMovieUpdateTopPage. inflate
 * turns the item_movie_update_top_page layout into views and delegates to bind. bind checks
 * iv_thumb, tv_des and tv_title in that order, then either builds the holder or throws a
 * NullPointerException naming the first absent id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemMovieUpdateTopPageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivThumb;

    /**
     * Refers to the same view as rootView, because bind assigns the root cast to RelativeLayout to
     * both.
     */
    @NonNull
    public final RelativeLayout rootItemMovieUpdateTopPage;

    @NonNull
    public final AppCompatTextView tvDes;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemMovieUpdateTopPageBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivThumb, @NonNull RelativeLayout rootItemMovieUpdateTopPage,
            @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivThumb = ivThumb;
        this.rootItemMovieUpdateTopPage = rootItemMovieUpdateTopPage;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMovieUpdateTopPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMovieUpdateTopPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false, so the returned root is the item itself.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_movie_update_top_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMovieUpdateTopPageBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_thumb;
            AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
            if (ivThumb == null) {
                break missingId;
            }

            // No lookup happens here because the root is its own binding. A root that is not a
            // RelativeLayout throws ClassCastException at this cast, after iv_thumb was found.
            RelativeLayout rootItemMovieUpdateTopPage = (RelativeLayout) rootView;

            id = R.id.tv_des;
            AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            // With iv_thumb and tv_des present but tv_title missing, id becomes R.id.tv_title and
            // the break fires. The thrown message then ends with that entry name.
            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemMovieUpdateTopPageBinding((RelativeLayout) rootView, ivThumb,
                    rootItemMovieUpdateTopPage, tvDes, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
