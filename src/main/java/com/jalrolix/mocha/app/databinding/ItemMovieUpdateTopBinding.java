/*
 * Wraps the item_movie_update_top layout: a RecyclerView and an OverflowPagerIndicator under a
 * RelativeLayout root. inflate creates the views and passes the root to bind. bind requires both
 * children, checking the indicator first, and builds the holder. A missing child ends in an
 * exception that names its id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.view.indicator.OverflowPagerIndicator;

public final class ItemMovieUpdateTopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final OverflowPagerIndicator indicatorTop;

    @NonNull
    public final RecyclerView recTop;

    private ItemMovieUpdateTopBinding(@NonNull RelativeLayout rootView,
            @NonNull OverflowPagerIndicator indicatorTop, @NonNull RecyclerView recTop) {
        this.rootView = rootView;
        this.indicatorTop = indicatorTop;
        this.recTop = recTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMovieUpdateTopBinding inflate(@NonNull LayoutInflater inflater) {
        // This matches inflate(inflater, null, false): nothing is attached and no parent layout
        // params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMovieUpdateTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to resolve the root's layout params here. Attaching, if asked,
        // happens next and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_movie_update_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMovieUpdateTopBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // This is checked first, so if both views were absent the message would name
            // indicator_top, not rec_top.
            id = R.id.indicator_top;
            OverflowPagerIndicator indicatorTop = ViewBindings.findChildViewById(rootView, id);
            if (indicatorTop == null) {
                break missingId;
            }

            id = R.id.rec_top;
            RecyclerView recTop = ViewBindings.findChildViewById(rootView, id);
            if (recTop == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout.
            return new ItemMovieUpdateTopBinding((RelativeLayout) rootView, indicatorTop, recTop);
        }
        // id holds the lookup that returned null, because each break fires right after its own
        // assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
