/*
 * Binds the fragment_my_history_game_iq layout, exposing four views as typed final fields under a
 * RelativeLayout root. The inflate overloads build the tree and pass its root to bind, which can
 * also take a tree inflated elsewhere. bind resolves the ids one after another and returns only a
 * complete binding. It throws, naming the first id it fails to find, when any of them is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentMyHistoryGameIqBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivBackground;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RoundTextView tvBack;

    @NonNull
    public final AppCompatTextView tvHeader;

    /**
     * Only bind invokes this, after all four lookups succeed, so every field of an instance is
     * non-null.
     */
    private FragmentMyHistoryGameIqBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivBackground, @NonNull RecyclerView recyclerView,
            @NonNull RoundTextView tvBack, @NonNull AppCompatTextView tvHeader) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.recyclerView = recyclerView;
        this.tvBack = tvBack;
        this.tvHeader = tvHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyHistoryGameIqBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller adds the root to a container and root
        // layout attributes are not applied as params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyHistoryGameIqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; when attachToParent is true, the root is
        // appended to the parent below, which therefore must not be null.
        View root = inflater.inflate(R.layout.fragment_my_history_game_iq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyHistoryGameIqBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // id is recorded before each lookup so that a break leaves the failing id. Example: if
            // iv_background and recycler_view resolve but tv_back does not, id ends as
            // R.id.tv_back, and tv_header is never searched.
            id = R.id.iv_background;
            AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_back;
            // The result is assigned to a RoundTextView variable, so a view with this id but
            // another class fails here with ClassCastException instead of the missing-view
            // exception.
            RoundTextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_header;
            AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all four lookups succeed; any other
            // root type throws ClassCastException here.
            return new FragmentMyHistoryGameIqBinding((RelativeLayout) rootView, ivBackground,
                    recyclerView, tvBack, tvHeader);
        }
        // Resolves the id to its package:type/entry name, so the message ends with, for example,
        // id/tv_header.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
