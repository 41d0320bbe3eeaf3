/*
 * Binds the fragment_verify_otp_v2 layout, whose root is a CardView, to typed fields for an entry
 * field, a button, an image and several text views. inflate creates the tree and defers to bind.
 * bind checks seven ids in order and aborts with a NullPointerException naming the first absent
 * one. The viewBox field is not looked up but taken from the root itself, so viewBox and getRoot
 * refer to the same CardView.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentVerifyOtpV2Binding implements ViewBinding {
    /**
     * The root CardView, returned by getRoot and also stored a second time as viewBox.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final AppCompatEditText edtOtp;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvSubDesc;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView txtResendOtp;

    /**
     * Same object as rootView, filled by a cast in bind rather than by a child lookup.
     */
    @NonNull
    public final CardView viewBox;

    /**
     * Private, so every instance passes through bind's checks; the first and last arguments
     * receive the same CardView.
     */
    private FragmentVerifyOtpV2Binding(@NonNull CardView rootView, @NonNull AppCompatButton btnContinue,
            @NonNull AppCompatEditText edtOtp, @NonNull AppCompatImageView imgClose,
            @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvSubDesc,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView txtResendOtp, @NonNull CardView viewBox) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.edtOtp = edtOtp;
        this.imgClose = imgClose;
        this.tvDescription = tvDescription;
        this.tvSubDesc = tvSubDesc;
        this.tvTitle = tvTitle;
        this.txtResendOtp = txtResendOtp;
        this.viewBox = viewBox;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVerifyOtpV2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root is created without container layout parameters and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVerifyOtpV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters during inflation. Attaching happens
        // afterwards through addView, which requires parent to be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_verify_otp_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVerifyOtpV2Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // Checks run in declaration order, so with several views absent, only the earliest one is
        // named. For example, a layout lacking tvSubDesc and txtResendOtp reports tvSubDesc,
        // because the break happens while id holds that value.
        missingId: {
            id = R.id.btnContinue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.edtOtp;
            AppCompatEditText edtOtp = ViewBindings.findChildViewById(rootView, id);
            if (edtOtp == null) {
                break missingId;
            }

            id = R.id.imgClose;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvSubDesc;
            AppCompatTextView tvSubDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSubDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txtResendOtp;
            AppCompatTextView txtResendOtp = ViewBindings.findChildViewById(rootView, id);
            if (txtResendOtp == null) {
                break missingId;
            }

            // Needs no null check because rootView itself is the view. A root that is not a
            // CardView throws ClassCastException here, after all seven lookups have already
            // succeeded.
            CardView viewBox = (CardView) rootView;

            return new FragmentVerifyOtpV2Binding((CardView) rootView, btnContinue, edtOtp, imgClose, tvDescription,
                    tvSubDesc, tvTitle, txtResendOtp, viewBox);
        }
        // id holds whichever lookup failed last before the break, and getResourceName expands it
        // into a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
