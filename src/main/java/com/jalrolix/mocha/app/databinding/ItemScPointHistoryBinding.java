/*
 * Inflates the item_sc_point_history layout, or binds a view already inflated from it, and keeps
 * typed references to its root LinearLayout and three text views. Both inflate methods end in
 * bind, which resolves every child before the constructor runs, so a returned object never holds a
 * null view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemScPointHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Private, so instances come only from bind, after each view has been found.
     */
    private ItemScPointHistoryBinding(@NonNull LinearLayout rootView,
                                      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvDescription,
                                      @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScPointHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters for it. Attaching happens
        // separately below, because inflate would otherwise return the parent rather than this
        // layout's root, and bind needs the root.
        View root = inflater.inflate(R.layout.item_sc_point_history, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScPointHistoryBinding bind(@NonNull View rootView) {
        // On the first missing child view, leaves the block with its id for the error message.
        int id;
        missingId:
        {
            id = R.id.tvAmount;
            AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the bound view is not a
            // LinearLayout.
            return new ItemScPointHistoryBinding((LinearLayout) rootView, tvAmount, tvDescription,
                    tvName);
        }
        // For example, if tvAmount is found but tvDescription is not, id still holds
        // R.id.tvDescription here. The message then names that view by its full package:type/entry
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
