/*
 * Gives typed access to the seven child views of the dialog_pay_mytel_pay layout: two
 * RoundTextView buttons, an amount field, a MultiLineEdittextTag content field, an image, a unit
 * label and a divider. Both inflate methods build the tree and finish in bind, and a caller that
 * already has the root can call bind itself. bind resolves the children in a fixed order and
 * builds the binding only when all of them exist. Otherwise it throws, naming the first id it
 * could not find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.chatviews.MultiLineEdittextTag;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class DialogPayMytelPayBinding implements ViewBinding {
    /**
     * getRoot returns this as a FrameLayout, which is narrower than the View that the ViewBinding
     * interface declares.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundTextView btnPay;

    @NonNull
    public final RoundTextView btnRequest;

    @NonNull
    public final AppCompatEditText edtAmount;

    @NonNull
    public final MultiLineEdittextTag edtContent;

    @NonNull
    public final AppCompatImageView imgMytelPay;

    @NonNull
    public final AppCompatTextView tvUnit;

    /**
     * Declared as a plain View, so any view class that carries the viewDivider id passes bind.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Private, so bind is the only way to get an instance, and every field is set from a lookup
     * already checked for null.
     */
    private DialogPayMytelPayBinding(
        @NonNull FrameLayout rootView,
        @NonNull RoundTextView btnPay,
        @NonNull RoundTextView btnRequest,
        @NonNull AppCompatEditText edtAmount,
        @NonNull MultiLineEdittextTag edtContent,
        @NonNull AppCompatImageView imgMytelPay,
        @NonNull AppCompatTextView tvUnit,
        @NonNull View viewDivider) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.btnRequest = btnRequest;
        this.edtAmount = edtAmount;
        this.edtContent = edtContent;
        this.imgMytelPay = imgMytelPay;
        this.tvUnit = tvUnit;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPayMytelPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent: the root gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayMytelPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; attachment happens only through the addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_pay_mytel_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayMytelPayBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and is reported.
        int id;
        // Example: with every id present except tvUnit, five lookups succeed, id stops at
        // R.id.tvUnit, and viewDivider is never searched.
        missingId: {
            id = R.id.btnPay;
            RoundTextView btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.btnRequest;
            RoundTextView btnRequest = ViewBindings.findChildViewById(rootView, id);
            if (btnRequest == null) {
                break missingId;
            }

            id = R.id.edtAmount;
            AppCompatEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
            if (edtAmount == null) {
                break missingId;
            }

            id = R.id.edtContent;
            // The generic lookup result is cast to MultiLineEdittextTag at this assignment, so a
            // different view class under edtContent throws ClassCastException before the null
            // check is reached.
            MultiLineEdittextTag edtContent = ViewBindings.findChildViewById(rootView, id);
            if (edtContent == null) {
                break missingId;
            }

            id = R.id.imgMytelPay;
            AppCompatImageView imgMytelPay = ViewBindings.findChildViewById(rootView, id);
            if (imgMytelPay == null) {
                break missingId;
            }

            id = R.id.tvUnit;
            AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Needs a FrameLayout root; any other root class fails this cast after all seven
            // lookups have passed.
            return new DialogPayMytelPayBinding((FrameLayout) rootView, btnPay, btnRequest,
                edtAmount, edtContent, imgMytelPay, tvUnit, viewDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so code that catches that type also catches a layout
        // with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
