/*
 * Binds the R.layout.item_home_entertainment_hightlights tree: a ConstraintLayout root holding a
 * DotsIndicator, a RecyclerView and an AppCompatTextView. Control runs from either inflate
 * overload into bind, which resolves the three children by id before calling the private
 * constructor. Every instance therefore has each field non-null, and a missing child ends in a
 * NullPointerException that names its id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.jalrolix.mocha.app.R;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ItemHomeEntertainmentHightlightsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DotsIndicator indicator;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemHomeEntertainmentHightlightsBinding(@NonNull ConstraintLayout rootView,
            @NonNull DotsIndicator indicator, @NonNull RecyclerView rv,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.rv = rv;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the result detached.
     */
    @NonNull
    public static ItemHomeEntertainmentHightlightsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only for layout params and never lets it attach there. A true
     * attachToParent adds the root with addView, which needs parent to be non-null.
     */
    @NonNull
    public static ItemHomeEntertainmentHightlightsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_entertainment_hightlights, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeEntertainmentHightlightsBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Lookups run indicator, rv, tvTitle in that order, so when several are absent only the
        // first one is reported.
        missingId: {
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

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The cast requires a ConstraintLayout
            // root and otherwise throws ClassCastException.
            return new ItemHomeEntertainmentHightlightsBinding((ConstraintLayout) rootView,
                    indicator, rv, tvTitle);
        }
        // id holds the failing lookup's id here, since every break comes right after that id's
        // assignment and lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
