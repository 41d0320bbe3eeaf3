/*
 * Gives typed access to the views of the dialog_confirm_ekyc layout, so callers do not look each
 * one up themselves. The inflate methods inflate that layout and pass its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind looks up six required children in a fixed
 * order. It either builds an instance holding all of them or throws, naming the first ID it could
 * not find. The fields are final, so a binding stays tied to the views it was built with.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class DialogConfirmEkycBinding implements ViewBinding {
    /**
     * Same object as the root passed to bind, cast to ConstraintLayout there; a root of any other
     * type fails that cast with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundTextView btnCancel;

    @NonNull
    public final RoundTextView btnConfirm;

    @NonNull
    public final AppCompatImageView imgStateFailure;

    @NonNull
    public final AppCompatTextView tvMessage;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final ConstraintLayout viewContent;

    private DialogConfirmEkycBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView btnCancel, @NonNull RoundTextView btnConfirm,
            @NonNull AppCompatImageView imgStateFailure, @NonNull AppCompatTextView tvMessage,
            @NonNull AppCompatTextView tvTitle, @NonNull ConstraintLayout viewContent) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.imgStateFailure = imgStateFailure;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.viewContent = viewContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container until it is
     * added to one.
     */
    @NonNull
    public static DialogConfirmEkycBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so it can build layout params for the root; attachment
     * is left to the check below. With attachToParent true, parent must be non-null because
     * addView is called on it.
     */
    @NonNull
    public static DialogConfirmEkycBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_confirm_ekyc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmEkycBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed.
        int id;
        // Any null lookup breaks out of this block and skips the return, so later views are not
        // searched. For example, if btnCancel is found but btnConfirm is not, control reaches the
        // throw with id equal to R.id.btnConfirm.
        missingId: {
            id = R.id.btnCancel;
            RoundTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            RoundTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.imgStateFailure;
            AppCompatImageView imgStateFailure = ViewBindings.findChildViewById(rootView, id);
            if (imgStateFailure == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewContent;
            ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
            if (viewContent == null) {
                break missingId;
            }

            return new DialogConfirmEkycBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
                    imgStateFailure, tvMessage, tvTitle, viewContent);
        }
        // Turns the numeric ID into its resource name so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
