/*
 * Binds the voucher card layout to typed view references. inflate builds the view tree and hands
 * its root to bind. bind looks up each required child by id and returns a holder with the card
 * root, the more-button image and the title text. bind can also be called directly on a tree
 * inflated elsewhere; either way a missing child throws at once instead of leaving a null field
 * behind.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutScLoyaltyVoucherBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView btnMore;

    @NonNull
    public final AppCompatTextView tvTitle;

    private LayoutScLoyaltyVoucherBinding(@NonNull CardView rootView,
                                          @NonNull AppCompatImageView btnMore,
                                          @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutScLoyaltyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutScLoyaltyVoucherBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it, while false
        // leaves attaching to the next step; when attachToParent is true, parent is dereferenced
        // and must not be null.
        View root = inflater.inflate(R.layout.layout_sc_loyalty_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutScLoyaltyVoucherBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path. id always
        // holds the id of the lookup that failed, so the message names the first absent view: with
        // btnMore present and tvTitle absent, it reports tvTitle.
        missingId:
        {
            id = R.id.btnMore;
            AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when both children were found; the cast throws ClassCastException if
            // the layout's root is not a CardView.
            return new LayoutScLoyaltyVoucherBinding((CardView) rootView, btnMore, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, which is more
        // readable in a crash report than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
