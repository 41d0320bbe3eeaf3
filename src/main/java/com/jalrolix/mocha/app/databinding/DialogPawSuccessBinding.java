/*
 * Binds the four children of the dialog_paw_success layout to typed fields under a RelativeLayout
 * root. Both inflate overloads inflate the layout and pass it to bind, which looks up each child
 * in order and builds the instance only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class DialogPawSuccessBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * A RoundTextView from the roundview UI package rather than an AppCompat widget. The layout
     * element must be that class, or the typed lookup in bind throws ClassCastException.
     */
    @NonNull
    public final RoundTextView btnOk;
    @NonNull
    public final AppCompatImageView ivTop;
    @NonNull
    public final AppCompatTextView tvDes;
    @NonNull
    public final AppCompatTextView tvTitle;

    private DialogPawSuccessBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RoundTextView btnOk,
            @NonNull AppCompatImageView ivTop,
            @NonNull AppCompatTextView tvDes,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.ivTop = ivTop;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; addView does that when attachToParent is true, which requires a
     * non-null parent. Attaching happens before bind, so the view stays in parent even if bind
     * throws.
     */
    @NonNull
    public static DialogPawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_paw_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPawSuccessBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the exception below.
        int id;
        // Each break from this block carries the current id to the exception below.
        missingId:
        {
            id = R.id.btnOk;
            RoundTextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.ivTop;
            AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.tvDes;
            AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after all four lookups pass, so a changed root
            // element gives ClassCastException rather than the missing-id message.
            return new DialogPawSuccessBinding((RelativeLayout) rootView, btnOk, ivTop, tvDes,
                    tvTitle);
        }
        // If tvDes is absent, id still holds R.id.tvDes here, and the message ends with that
        // resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
