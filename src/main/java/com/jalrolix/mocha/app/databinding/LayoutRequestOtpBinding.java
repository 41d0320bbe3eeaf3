/*
 * Binds the layout_request_otp layout: a FlexboxLayout root with one required AppCompatTextView,
 * tvRequestAgain. inflate delegates to bind, which looks that view up and either builds the
 * binding or throws a NullPointerException naming the missing ID.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.jalrolix.mocha.app.R;

/**
 * Layout binding for R.layout.layout_request_otp.
 */
public final class LayoutRequestOtpBinding implements ViewBinding {
    @NonNull
    private final FlexboxLayout rootView;

    @NonNull
    public final AppCompatTextView tvRequestAgain;

    private LayoutRequestOtpBinding(@NonNull FlexboxLayout rootView, @NonNull AppCompatTextView tvRequestAgain) {
        this.rootView = rootView;
        this.tvRequestAgain = tvRequestAgain;
    }

    @Override
    @NonNull
    public FlexboxLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRequestOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the result is a free-standing view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRequestOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach false stops the inflater from adding the view. Attaching happens below only when
        // requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_request_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRequestOtpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvRequestAgain;
            AppCompatTextView tvRequestAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestAgain == null) {
                break missingId;
            }

            // Casts the root after the lookup; a root that is not a FlexboxLayout throws
            // ClassCastException.
            return new LayoutRequestOtpBinding((FlexboxLayout) rootView, tvRequestAgain);
        }
        // Reached only by break, with id still holding R.id.tvRequestAgain, the single ID checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
