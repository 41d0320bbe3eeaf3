/*
 * Binds the holder_avno_pay_as_go layout, a LinearLayout root with an image, a rounded
 * LinearLayout content area and three text views. Either inflate overload builds the tree and
 * passes its root to bind. bind finds the five children in order, throws with the resource name of
 * the first one absent, and otherwise hands all of them to the private constructor. A returned
 * instance keeps only these final, non-null view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class HolderAvnoPayAsGoBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set only by the constructor; bind checks this and the other four children for null first.
     */
    @NonNull
    public final AppCompatImageView ivThumbPrice;

    @NonNull
    public final RoundLinearLayout llContent;

    @NonNull
    public final AppCompatTextView tvDesPayAsGo;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvTitlePayAsGo;

    /**
     * Private, so instances come only from bind.
     */
    private HolderAvnoPayAsGoBinding(@NonNull LinearLayout rootView,
                                     @NonNull AppCompatImageView ivThumbPrice,
                                     @NonNull RoundLinearLayout llContent,
                                     @NonNull AppCompatTextView tvDesPayAsGo,
                                     @NonNull AppCompatTextView tvPrice,
                                     @NonNull AppCompatTextView tvTitlePayAsGo) {
        this.rootView = rootView;
        this.ivThumbPrice = ivThumbPrice;
        this.llContent = llContent;
        this.tvDesPayAsGo = tvDesPayAsGo;
        this.tvPrice = tvPrice;
        this.tvTitlePayAsGo = tvTitlePayAsGo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout parameters are not resolved against any container, and
     * nothing is attached.
     */
    @NonNull
    public static HolderAvnoPayAsGoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderAvnoPayAsGoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed on: the inflater always gets false and addView below
        // attaches, so true requires a non-null parent.
        View root = inflater.inflate(R.layout.holder_avno_pay_as_go, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderAvnoPayAsGoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The ids ivThumbPrice and llContent also appear in the new-package binding; the
            // search is limited to this root's descendants, so only views inside this tree can
            // match.
            id = R.id.ivThumbPrice;
            AppCompatImageView ivThumbPrice = ViewBindings.findChildViewById(rootView, id);
            if (ivThumbPrice == null) {
                break missingId;
            }

            id = R.id.llContent;
            // The view under R.id.llContent must be a RoundLinearLayout; another type throws
            // ClassCastException at this assignment.
            RoundLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tvDesPayAsGo;
            AppCompatTextView tvDesPayAsGo = ViewBindings.findChildViewById(rootView, id);
            if (tvDesPayAsGo == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // Example: if the first four lookups succeed and tvTitlePayAsGo is absent, id stays
            // R.id.tvTitlePayAsGo, and the error names it.
            id = R.id.tvTitlePayAsGo;
            AppCompatTextView tvTitlePayAsGo = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlePayAsGo == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new HolderAvnoPayAsGoBinding((LinearLayout) rootView, ivThumbPrice, llContent,
                    tvDesPayAsGo, tvPrice, tvTitlePayAsGo);
        }
        // Reached only after a break, so id is the failed lookup's id, rendered as
        // package:type/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
