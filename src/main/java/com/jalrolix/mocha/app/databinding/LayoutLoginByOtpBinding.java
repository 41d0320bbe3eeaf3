/*
 * Binds layout_login_by_otp, exposing its ConstraintLayout root, the edtOTP edit text and the
 * tvDescription text view as final fields. inflate builds the tree and calls bind, which looks up
 * edtOTP first and tvDescription second. It returns the holder only when both exist; otherwise it
 * throws a NullPointerException naming whichever id failed first.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutLoginByOtpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText edtOTP;

    @NonNull
    public final AppCompatTextView tvDescription;

    private LayoutLoginByOtpBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText edtOTP, @NonNull AppCompatTextView tvDescription) {
        this.rootView = rootView;
        this.edtOTP = edtOTP;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoginByOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoginByOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; the addView below does the attaching,
        // and only when attachToParent is true with a non-null parent.
        View root = inflater.inflate(R.layout.layout_login_by_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoginByOtpBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // This check runs first, so if both views are absent the error names edtOTP and
            // tvDescription is never looked up.
            id = R.id.edtOTP;
            AppCompatEditText edtOTP = ViewBindings.findChildViewById(rootView, id);
            if (edtOTP == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; another root type throws
            // ClassCastException, but only after both lookups have passed.
            return new LayoutLoginByOtpBinding((ConstraintLayout) rootView, edtOTP, tvDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
