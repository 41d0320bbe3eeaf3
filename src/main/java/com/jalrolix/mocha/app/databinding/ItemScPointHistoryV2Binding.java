/*
 * Inflates item_sc_point_history_v2, or binds an existing view of it, and holds its
 * ConstraintLayout root with the same three text views as the LinearLayout variant. Every path to
 * an instance runs through bind, which checks each id in a fixed order and throws on the first one
 * that is absent.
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

public final class ItemScPointHistoryV2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Reached only from bind, so every argument has already been checked as non-null.
     */
    private ItemScPointHistoryV2Binding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvDescription,
                                        @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvDescription = tvDescription;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScPointHistoryV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout parameters are not fitted to any container; use the
        // three-argument overload when the target parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScPointHistoryV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is kept false here so inflate returns the layout's own root. The manual
        // addView below does the attaching, and it requires parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_sc_point_history_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScPointHistoryV2Binding bind(@NonNull View rootView) {
        // On the first missing child view, leaves the block with its id for the error message.
        int id;
        missingId:
        {
            // Lookups run tvAmount, tvDescription, tvName; whichever is missing first is the one
            // reported.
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

            // A root that is not a ConstraintLayout passes the lookups but fails this cast with
            // ClassCastException.
            return new ItemScPointHistoryV2Binding((ConstraintLayout) rootView, tvAmount,
                    tvDescription, tvName);
        }
        // id holds the last id tried, which is the one that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
