/*
 * Inflates or wraps the item_song_v2 layout and holds typed references to its ConstraintLayout
 * root and four child views: two image views and two text views. Both inflate overloads end in
 * bind, which finds each child by id in a fixed order. bind builds the immutable holder only after
 * every lookup succeeds. The first missing id stops the lookups and raises a NullPointerException
 * that names that resource.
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

/** @noinspection unused*/
public final class ItemSongV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icMenu;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView tvListen;

    @NonNull
    public final AppCompatTextView tvName;

    private ItemSongV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView icMenu, @NonNull AppCompatImageView image,
            @NonNull AppCompatTextView tvListen, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.icMenu = icMenu;
        this.image = image;
        this.tvListen = tvListen;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSongV2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the item's root layout attributes are not resolved against any
        // container, and the view comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSongV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, because with true it would return the
        // parent instead of the item root that bind needs. Passing parent still lets the inflater
        // build layout params for the root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_song_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSongV2Binding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the missing view's id,
        // so the code after the block can report it. Reaching the return means all four views were
        // found.
        missingId: {
            id = R.id.icMenu;
            AppCompatImageView icMenu = ViewBindings.findChildViewById(rootView, id);
            if (icMenu == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.tvListen;
            AppCompatTextView tvListen = ViewBindings.findChildViewById(rootView, id);
            if (tvListen == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout. Any other root type throws
            // ClassCastException here.
            return new ItemSongV2Binding((ConstraintLayout) rootView, icMenu, image, tvListen,
                    tvName);
        }
        // Turns the numeric id into its resource name. For example, a missing tvListen gives a
        // message ending in id/tvListen.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
