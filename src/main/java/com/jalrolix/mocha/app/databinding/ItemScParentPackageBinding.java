/*
 * Gives typed, final references to the views of the item_sc_parent_package layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind, which must find six
 * descendants by ID before calling the private constructor. The first missing ID aborts with an
 * exception naming it, so a returned binding has every field set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemScParentPackageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView btnMore;

    @NonNull
    public final AppCompatImageView imgGift;

    /**
     * Bound from the ID recycler_view, not recyclerView; renaming either side breaks the lookup in
     * bind.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvViewAll;

    /**
     * Stores references unchecked; bind calls this only after all six lookups succeed.
     */
    private ItemScParentPackageBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView btnMore, @NonNull AppCompatImageView imgGift,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvDescription,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvViewAll) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.imgGift = imgGift;
        this.recyclerView = recyclerView;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.tvViewAll = tvViewAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScParentPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not applied at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScParentPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only informs the layout params; the add comes next and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_sc_parent_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScParentPackageBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out and its ID is reported.
        int id;
        missingId: {
            id = R.id.btnMore;
            // The result type comes from the variable, so a view with this ID of another class
            // throws ClassCastException here.
            AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.imgGift;
            AppCompatImageView imgGift = ViewBindings.findChildViewById(rootView, id);
            if (imgGift == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvViewAll;
            AppCompatTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAll == null) {
                break missingId;
            }

            // The root is cast directly, so a non-LinearLayout root throws ClassCastException
            // rather than a missing-ID error.
            return new ItemScParentPackageBinding((LinearLayout) rootView, btnMore, imgGift,
                    recyclerView, tvDescription, tvTitle, tvViewAll);
        }
        // If btnMore and imgGift are found but recycler_view is not, id is R.id.recycler_view and
        // its full resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
