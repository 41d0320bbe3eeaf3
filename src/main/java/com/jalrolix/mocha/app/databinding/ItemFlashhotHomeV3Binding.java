/*
 * Binds the item_flashhot_home_v3 layout, whose FrameLayout root holds a DotsIndicator and a
 * RecyclerView, to typed fields. Both inflate overloads route to bind. bind finds indicator first
 * and then rv by id, and returns a binding only when both exist. Otherwise it throws with the name
 * of the first absent id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.jalrolix.mocha.app.R;

public final class ItemFlashhotHomeV3Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DotsIndicator indicator;

    @NonNull
    public final RecyclerView rv;

    private ItemFlashhotHomeV3Binding(@NonNull FrameLayout rootView,
                                      @NonNull DotsIndicator indicator,
                                      @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.rv = rv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlashhotHomeV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlashhotHomeV3Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params for the root. Adding it happens only when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_flashhot_home_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlashhotHomeV3Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            // Looked up before rv, so when both are missing the message names indicator.
            id = R.id.indicator;
            DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The root is cast, not searched for, so a root that is not a FrameLayout fails with
            // ClassCastException.
            return new ItemFlashhotHomeV3Binding((FrameLayout) rootView, indicator, rv);
        }
        // The message carries the resource name in package:type/entry form, for example ending in
        // id/rv when only rv is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
