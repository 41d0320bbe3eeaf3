/*
 * Holds typed references to the views of the fragment_verify_number layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * seven child views by id in a fixed order and, when all exist, passes them to the private
 * constructor. The first absent id ends the lookup with a NullPointerException naming that
 * resource. The resulting object never changes, and getRoot returns the same root that was bound.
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

import com.google.android.material.textfield.TextInputLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentVerifyNumberBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot, which narrows the
     * return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundTextView btnFinish;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final TextInputLayout tilInputOtp;

    @NonNull
    public final AppCompatTextView tvNumberVerify;

    @NonNull
    public final AppCompatTextView tvOtpSendTo;

    @NonNull
    public final AppCompatTextView tvResend;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so instances come only from bind, after every reference has been checked non-null.
     */
    private FragmentVerifyNumberBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView btnFinish,
            @NonNull AppCompatImageView ivBack, @NonNull TextInputLayout tilInputOtp,
            @NonNull AppCompatTextView tvNumberVerify, @NonNull AppCompatTextView tvOtpSendTo,
            @NonNull AppCompatTextView tvResend, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnFinish = btnFinish;
        this.ivBack = ivBack;
        this.tilInputOtp = tilInputOtp;
        this.tvNumberVerify = tvNumberVerify;
        this.tvOtpSendTo = tvOtpSendTo;
        this.tvResend = tvResend;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVerifyNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout parameters from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVerifyNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent goes to the inflater only to build layout parameters, and attaching is left
        // to the step below, so the root is added at most once. With attachToParent true, parent
        // must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_verify_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVerifyNumberBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // Lookups run in field declaration order, and only the first missing view in that order is
        // reported. For example, with btnFinish present and iv_back absent, id still holds
        // R.id.iv_back at the break, so the message names iv_back even if later views are missing
        // too.
        missingId: {
            id = R.id.btnFinish;
            RoundTextView btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tilInputOtp;
            TextInputLayout tilInputOtp = ViewBindings.findChildViewById(rootView, id);
            if (tilInputOtp == null) {
                break missingId;
            }

            id = R.id.tvNumberVerify;
            AppCompatTextView tvNumberVerify = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberVerify == null) {
                break missingId;
            }

            id = R.id.tvOtpSendTo;
            AppCompatTextView tvOtpSendTo = ViewBindings.findChildViewById(rootView, id);
            if (tvOtpSendTo == null) {
                break missingId;
            }

            id = R.id.tvResend;
            AppCompatTextView tvResend = ViewBindings.findChildViewById(rootView, id);
            if (tvResend == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new FragmentVerifyNumberBinding((LinearLayout) rootView, btnFinish, ivBack, tilInputOtp,
                    tvNumberVerify, tvOtpSendTo, tvResend, tvTitle);
        }
        // Reached only through a break, so id holds the resource that was not found;
        // getResourceName turns it into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
