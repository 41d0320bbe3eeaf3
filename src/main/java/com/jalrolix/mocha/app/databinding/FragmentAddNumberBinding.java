/*
 * Binds the fragment_add_number layout: a LinearLayout root with two RoundTextView buttons, an
 * AppCompatImageView and a TextInputLayout. Either inflate overload builds the tree and hands it
 * to bind. bind verifies each id in turn and returns a filled binding or throws a
 * NullPointerException naming the first id that is absent.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentAddNumberBinding implements ViewBinding {
    /**
     * Exposed only via getRoot, typed as LinearLayout to match the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundTextView btnNext;

    @NonNull
    public final RoundTextView btnSkip;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final TextInputLayout tilAddNumber;

    /**
     * Private, so instances come only from bind, after each view has passed its null check.
     */
    private FragmentAddNumberBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView btnNext,
            @NonNull RoundTextView btnSkip, @NonNull AppCompatImageView ivBack,
            @NonNull TextInputLayout tilAddNumber) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
        this.ivBack = ivBack;
        this.tilAddNumber = tilAddNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument form with no parent and no attaching.
     */
    @NonNull
    public static FragmentAddNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. Passing parent only lets it create layout params for the
        // root, and the following addView attaches on request, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_add_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with ClassCastException if rootView is not a LinearLayout, and with
     * NullPointerException if btnNext, btnSkip, iv_back or tilAddNumber is absent.
     */
    @NonNull
    public static FragmentAddNumberBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The shared id is assigned before every lookup, so whichever check breaks out leaves the
        // matching id for the message; with both buttons missing, only btnNext is named.
        missingId: {
            id = R.id.btnNext;
            RoundTextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnSkip;
            RoundTextView btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tilAddNumber;
            TextInputLayout tilAddNumber = ViewBindings.findChildViewById(rootView, id);
            if (tilAddNumber == null) {
                break missingId;
            }

            // Only reached when all four lookups succeed, so no field of the new binding is null.
            return new FragmentAddNumberBinding((LinearLayout) rootView, btnNext, btnSkip, ivBack,
                    tilAddNumber);
        }
        // Converts the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
