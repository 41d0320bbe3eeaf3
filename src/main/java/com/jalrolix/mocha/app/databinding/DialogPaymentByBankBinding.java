/*
 * Gives typed access to the seven child views of the dialog_payment_by_bank layout, which sit
 * under a RelativeLayout root: two image views and five text views. Inflation and binding are
 * split: the inflate methods only produce the view tree and pass its root to bind, which does all
 * the lookups. An instance is created only when every child id is found. A missing child stops
 * bind with an exception instead, so every public field of a returned binding is non-null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogPaymentByBankBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the given root to that class before storing it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivBank;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatTextView tvCustomerRefNo;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvNote;

    @NonNull
    public final AppCompatTextView tvSeeTutorial;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Parameter order must match the argument order in bind. Five of the parameters are
     * AppCompatTextView, so the compiler would not catch two of them being swapped.
     */
    private DialogPaymentByBankBinding(
        @NonNull RelativeLayout rootView,
        @NonNull AppCompatImageView ivBank,
        @NonNull AppCompatImageView ivClose,
        @NonNull AppCompatTextView tvCustomerRefNo,
        @NonNull AppCompatTextView tvDesc,
        @NonNull AppCompatTextView tvNote,
        @NonNull AppCompatTextView tvSeeTutorial,
        @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivBank = ivBank;
        this.ivClose = ivClose;
        this.tvCustomerRefNo = tvCustomerRefNo;
        this.tvDesc = tvDesc;
        this.tvNote = tvNote;
        this.tvSeeTutorial = tvSeeTutorial;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPaymentByBankBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; the caller attaches the root if needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPaymentByBankBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself rather than the parent,
        // which is what bind needs to search.
        View root = inflater.inflate(R.layout.dialog_payment_by_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPaymentByBankBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and is reported.
        int id;
        // Example: if ivBank and ivClose exist but tvCustomerRefNo does not, id stays at
        // R.id.tvCustomerRefNo and the exception names that id.
        missingId: {
            id = R.id.ivBank;
            AppCompatImageView ivBank = ViewBindings.findChildViewById(rootView, id);
            if (ivBank == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvCustomerRefNo;
            AppCompatTextView tvCustomerRefNo = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerRefNo == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvNote;
            AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tvSeeTutorial;
            AppCompatTextView tvSeeTutorial = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeTutorial == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            // tvTitle is the last lookup, so it is reported missing only when all six views before
            // it are present.
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after all seven
            // lookups have succeeded.
            return new DialogPaymentByBankBinding((RelativeLayout) rootView, ivBank, ivClose,
                tvCustomerRefNo, tvDesc, tvNote, tvSeeTutorial, tvTitle);
        }
        // Reached only by a break, with id still holding the failed lookup; getResourceName gives
        // its readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
