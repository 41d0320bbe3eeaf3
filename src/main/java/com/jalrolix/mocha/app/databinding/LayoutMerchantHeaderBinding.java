/*
 * Binds layout_merchant_header, exposing its ConstraintLayout root together with a
 * RoundedImageView, a LinearLayout and three text views as final fields. inflate creates the tree
 * and forwards it to bind, which looks up the five children in declaration order and builds the
 * holder only when all five are present. The first absent child ends the search, and its id
 * becomes the NullPointerException message, so every field of a returned holder is non-null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class LayoutMerchantHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView ivVoucher;

    @NonNull
    public final LinearLayout llDivider;

    @NonNull
    public final AppCompatTextView tvDes;

    @NonNull
    public final AppCompatTextView tvMerchantOffer;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The constructor is private, so instances come only from bind, which passes the views in the
     * field order shown.
     */
    private LayoutMerchantHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView ivVoucher, @NonNull LinearLayout llDivider,
            @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvMerchantOffer,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivVoucher = ivVoucher;
        this.llDivider = llDivider;
        this.tvDes = tvDes;
        this.tvMerchantOffer = tvMerchantOffer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMerchantHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMerchantHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching preserves the parent's layout params;
        // attachment happens only in the branch below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_merchant_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMerchantHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // ivVoucher is checked first. With ivVoucher and tvTitle both missing, the error names
            // ivVoucher and the remaining four lookups never run.
            id = R.id.ivVoucher;
            RoundedImageView ivVoucher = ViewBindings.findChildViewById(rootView, id);
            if (ivVoucher == null) {
                break missingId;
            }

            id = R.id.llDivider;
            LinearLayout llDivider = ViewBindings.findChildViewById(rootView, id);
            if (llDivider == null) {
                break missingId;
            }

            id = R.id.tvDes;
            AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvMerchantOffer;
            AppCompatTextView tvMerchantOffer = ViewBindings.findChildViewById(rootView, id);
            if (tvMerchantOffer == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; it is reached only after all five lookups
            // succeed, so a wrong root type shows up as ClassCastException.
            return new LayoutMerchantHeaderBinding((ConstraintLayout) rootView, ivVoucher,
                    llDivider, tvDes, tvMerchantOffer, tvTitle);
        }
        // id holds the failing lookup's id: with only tvDes absent, the first two checks pass and
        // the message names tvDes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
