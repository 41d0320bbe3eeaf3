/*
 * Binds a network-provider row on a ConstraintLayout with a circular image and a discount label.
 * The same root object is held twice: privately as root, which getRoot returns, and publicly as
 * rootView, so callers can reach the container through a field. bind finds img and then
 * tvDiscount, throwing a NullPointerException named after the first one missing.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class ItemNetworkProviderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final CircleImageView img;

    /**
     * Same instance as root, set from the cast made in bind rather than from an id lookup.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvDiscount;

    private ItemNetworkProviderBinding(@NonNull ConstraintLayout root, @NonNull CircleImageView img,
                                       @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvDiscount) {
        this.root = root;
        this.img = img;
        this.rootView = rootView;
        this.tvDiscount = tvDiscount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemNetworkProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNetworkProviderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_network_provider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNetworkProviderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported.
        int id;
        missingId:
        {
            id = R.id.img;
            CircleImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            // This cast sits between the two lookups, so a root of the wrong type throws
            // ClassCastException after img is found but before tvDiscount is looked up.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.tvDiscount;
            AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            return new ItemNetworkProviderBinding((ConstraintLayout) rootView, img, rootView_, tvDiscount);
        }
        // Reached only through a break, with id naming the last lookup tried, so the message names
        // either img or tvDiscount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
