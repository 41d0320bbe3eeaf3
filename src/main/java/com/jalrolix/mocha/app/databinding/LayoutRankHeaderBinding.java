/*
 * Binds a header whose root is an AppBarLayout holding a toolbar, a tab strip, a filter area with
 * its icon, and two text views. inflate expands R.layout.layout_rank_header and passes the root to
 * bind. bind checks six child ids in a fixed order, takes the root itself as mainAppbar, and
 * builds the binding through the private constructor. Any absent child makes bind throw a
 * NullPointerException naming its id instead of returning.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.app.R;

public final class LayoutRankHeaderBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final AppCompatImageView ivFilter;

    /**
     * The same object as rootView, so getRoot() and this field return one AppBarLayout.
     */
    @NonNull
    public final AppBarLayout mainAppbar;

    @NonNull
    public final Toolbar mainToolbar;

    @NonNull
    public final RelativeLayout rlFilter;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final AppCompatTextView tvTitleToolbar;

    @NonNull
    public final AppCompatTextView tvTotalSong;

    private LayoutRankHeaderBinding(
        @NonNull AppBarLayout rootView,
        @NonNull AppCompatImageView ivFilter,
        @NonNull AppBarLayout mainAppbar,
        @NonNull Toolbar mainToolbar,
        @NonNull RelativeLayout rlFilter,
        @NonNull TabLayout tabs,
        @NonNull AppCompatTextView tvTitleToolbar,
        @NonNull AppCompatTextView tvTotalSong
    ) {
        this.rootView = rootView;
        this.ivFilter = ivFilter;
        this.mainAppbar = mainAppbar;
        this.mainToolbar = mainToolbar;
        this.rlFilter = rlFilter;
        this.tabs = tabs;
        this.tvTitleToolbar = tvTitleToolbar;
        this.tvTotalSong = tvTotalSong;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflater. addView does the attaching and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_rank_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRankHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a null result breaks out with id naming that view. For
        // example, with ivFilter and main_toolbar present but rlFilter missing, the message names
        // rlFilter and tabs is never searched.
        missingId: {
            id = R.id.ivFilter;
            AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            // The cast comes after the first lookup, so a root that is not an AppBarLayout passes
            // the ivFilter check and then throws ClassCastException here.
            AppBarLayout mainAppbar = (AppBarLayout) rootView;

            id = R.id.main_toolbar;
            Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mainToolbar == null) {
                break missingId;
            }

            id = R.id.rlFilter;
            RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
            if (rlFilter == null) {
                break missingId;
            }

            id = R.id.tabs;
            // Typed as the Material TabLayout, so a view of another class under this id fails the
            // assignment with ClassCastException.
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.tvTitleToolbar;
            AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleToolbar == null) {
                break missingId;
            }

            id = R.id.tvTotalSong;
            AppCompatTextView tvTotalSong = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalSong == null) {
                break missingId;
            }

            return new LayoutRankHeaderBinding((AppBarLayout) rootView, ivFilter, mainAppbar, mainToolbar,
                    rlFilter, tabs, tvTitleToolbar, tvTotalSong);
        }
        // The failing id becomes its package:id/entry name in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
