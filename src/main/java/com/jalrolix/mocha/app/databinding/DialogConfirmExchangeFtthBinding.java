/*
 * Collects the fifteen required child views of the dialog_confirm_exchange_ftth layout, whose root
 * must be a RelativeLayout, into typed public fields. inflate creates the layout and passes its
 * root to bind, and bind may also be used on a root inflated elsewhere. bind searches for each
 * child in declaration order, stops at the first one missing and throws with that view's resource
 * name. Only when all are found does it build the binding, whose final fields callers then read
 * directly.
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
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class DialogConfirmExchangeFtthBinding implements ViewBinding {
    /**
     * Held as the RelativeLayout that getRoot returns; it is the same view object passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivTop;

    @NonNull
    public final AppCompatTextView textView4;

    /**
     * Declared as RoundTextView, so if the view with this ID is of an unrelated class, bind fails
     * with ClassCastException rather than with the missing-view error.
     */
    @NonNull
    public final RoundTextView tvCancel;

    @NonNull
    public final RoundTextView tvConfirm;

    @NonNull
    public final AppCompatTextView tvCountData;

    @NonNull
    public final AppCompatTextView tvCountTotal;

    @NonNull
    public final AppCompatTextView tvCountValidity;

    @NonNull
    public final AppCompatTextView tvCountVoice;

    @NonNull
    public final AppCompatTextView tvData;

    @NonNull
    public final AppCompatTextView tvRecipient;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTitleRecipient;

    @NonNull
    public final AppCompatTextView tvVoice;

    /**
     * Typed as plain View, so any widget carrying this ID satisfies the lookup; only its absence
     * makes bind throw.
     */
    @NonNull
    public final View vDivider;

    @NonNull
    public final View vDividerOne;

    /**
     * Private, so an instance exists only through bind, which passes each argument only after
     * checking it is non-null.
     */
    private DialogConfirmExchangeFtthBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivTop, @NonNull AppCompatTextView textView4,
            @NonNull RoundTextView tvCancel, @NonNull RoundTextView tvConfirm,
            @NonNull AppCompatTextView tvCountData, @NonNull AppCompatTextView tvCountTotal,
            @NonNull AppCompatTextView tvCountValidity, @NonNull AppCompatTextView tvCountVoice,
            @NonNull AppCompatTextView tvData, @NonNull AppCompatTextView tvRecipient,
            @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleRecipient,
            @NonNull AppCompatTextView tvVoice, @NonNull View vDivider,
            @NonNull View vDividerOne) {
        this.rootView = rootView;
        this.ivTop = ivTop;
        this.textView4 = textView4;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvCountData = tvCountData;
        this.tvCountTotal = tvCountTotal;
        this.tvCountValidity = tvCountValidity;
        this.tvCountVoice = tvCountVoice;
        this.tvData = tvData;
        this.tvRecipient = tvRecipient;
        this.tvTitle = tvTitle;
        this.tvTitleRecipient = tvTitleRecipient;
        this.tvVoice = tvVoice;
        this.vDivider = vDivider;
        this.vDividerOne = vDividerOne;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
     * container.
     */
    @NonNull
    public static DialogConfirmExchangeFtthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with false lets the inflater derive the root's layout params from parent
     * without attaching it. addView is then called only when attachToParent is true, which
     * requires a non-null parent.
     */
    @NonNull
    public static DialogConfirmExchangeFtthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_confirm_exchange_ftth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmExchangeFtthBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the throw after it can report the ID that was being
        // looked up when a break happened.
        int id;
        // Lookups run in the order below, and a null result breaks straight to the throw. For
        // instance, if the first four views exist but tvCountData does not, id is
        // R.id.tvCountData, and tvCountTotal through vDividerOne are never searched.
        missingId: {
            id = R.id.ivTop;
            AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.textView4;
            AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            RoundTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvCountData;
            AppCompatTextView tvCountData = ViewBindings.findChildViewById(rootView, id);
            if (tvCountData == null) {
                break missingId;
            }

            id = R.id.tvCountTotal;
            AppCompatTextView tvCountTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvCountTotal == null) {
                break missingId;
            }

            id = R.id.tvCountValidity;
            AppCompatTextView tvCountValidity = ViewBindings.findChildViewById(rootView, id);
            if (tvCountValidity == null) {
                break missingId;
            }

            id = R.id.tvCountVoice;
            AppCompatTextView tvCountVoice = ViewBindings.findChildViewById(rootView, id);
            if (tvCountVoice == null) {
                break missingId;
            }

            id = R.id.tvData;
            AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
            if (tvData == null) {
                break missingId;
            }

            id = R.id.tvRecipient;
            AppCompatTextView tvRecipient = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipient == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleRecipient;
            AppCompatTextView tvTitleRecipient = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRecipient == null) {
                break missingId;
            }

            id = R.id.tvVoice;
            AppCompatTextView tvVoice = ViewBindings.findChildViewById(rootView, id);
            if (tvVoice == null) {
                break missingId;
            }

            id = R.id.vDivider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.vDividerOne;
            View vDividerOne = ViewBindings.findChildViewById(rootView, id);
            if (vDividerOne == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null views; the cast of rootView
            // to RelativeLayout is the last check before construction.
            return new DialogConfirmExchangeFtthBinding((RelativeLayout) rootView, ivTop, textView4,
                    tvCancel, tvConfirm, tvCountData, tvCountTotal, tvCountValidity, tvCountVoice,
                    tvData, tvRecipient, tvTitle, tvTitleRecipient, tvVoice, vDivider, vDividerOne);
        }
        // getResourceName gives the readable name of the failing ID for the message. The
        // NullPointerException marks a layout that lacks a view this binding needs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
