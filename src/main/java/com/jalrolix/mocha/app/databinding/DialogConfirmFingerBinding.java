/*
 * Wraps five required views inside the dialog_confirm_finger layout, whose root is a CardView, in
 * typed fields. inflate builds the layout and hands its root to bind. bind checks each ID in turn
 * and either returns a binding holding all five or throws, naming the first absent one. The
 * instance keeps the root and children in final fields for the caller to use.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogConfirmFingerBinding implements ViewBinding {
    /**
     * The CardView that getRoot returns, set from the root given to bind.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final AppCompatTextView appCompatTextView4;

    @NonNull
    public final AppCompatTextView appCompatTextView6;

    @NonNull
    public final AppCompatButton btnEnableFinger;

    @NonNull
    public final AppCompatImageView imgClose;

    /**
     * Only bind calls this, after all five lookups have succeeded.
     */
    private DialogConfirmFingerBinding(@NonNull CardView rootView,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatTextView appCompatTextView4,
            @NonNull AppCompatTextView appCompatTextView6,
            @NonNull AppCompatButton btnEnableFinger, @NonNull AppCompatImageView imgClose) {
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.appCompatTextView4 = appCompatTextView4;
        this.appCompatTextView6 = appCompatTextView6;
        this.btnEnableFinger = btnEnableFinger;
        this.imgClose = imgClose;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmFingerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent for its layout params but is not attached by the
     * inflater itself; attachToParent true requires a non-null parent for addView.
     */
    @NonNull
    public static DialogConfirmFingerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_confirm_finger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmFingerBinding bind(@NonNull View rootView) {
        // Tracks the ID being searched so that a break leaves the failing one for the error
        // message.
        int id;
        // For example, if appCompatImageView and appCompatTextView4 are found but
        // appCompatTextView6 is not, the break at that step leaves id as R.id.appCompatTextView6.
        // btnEnableFinger and imgClose are then not searched.
        missingId: {
            id = R.id.appCompatImageView;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.appCompatTextView4;
            AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView4 == null) {
                break missingId;
            }

            id = R.id.appCompatTextView6;
            AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView6 == null) {
                break missingId;
            }

            id = R.id.btnEnableFinger;
            AppCompatButton btnEnableFinger = ViewBindings.findChildViewById(rootView, id);
            if (btnEnableFinger == null) {
                break missingId;
            }

            id = R.id.imgClose;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            // Casting rootView here throws ClassCastException when bind is given a root that is
            // not a CardView.
            return new DialogConfirmFingerBinding((CardView) rootView, appCompatImageView,
                    appCompatTextView4, appCompatTextView6, btnEnableFinger, imgClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
