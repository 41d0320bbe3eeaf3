/*
 * Binds the three children of R.layout.dialog_link_account_ftth_success, under a ConstraintLayout
 * root, to typed fields. The inflate overloads build the tree and hand it to bind. bind resolves
 * btn_finish, iv_icon and tv_link_success in that order and constructs the binding only if all
 * three exist. The first missing one is reported by name in a NullPointerException.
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

public final class DialogLinkAccountFtthSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnFinish;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatTextView tvLinkSuccess;

    /**
     * Only bind reaches this private constructor, so all three fields are non-null once set.
     */
    private DialogLinkAccountFtthSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnFinish, @NonNull AppCompatImageView ivIcon,
            @NonNull AppCompatTextView tvLinkSuccess) {
        this.rootView = rootView;
        this.btnFinish = btnFinish;
        this.ivIcon = ivIcon;
        this.tvLinkSuccess = tvLinkSuccess;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLinkAccountFtthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent serves only for layout params during inflation; attaching happens separately through
     * addView, and asking to attach with a null parent throws.
     */
    @NonNull
    public static DialogLinkAccountFtthSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_link_account_ftth_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLinkAccountFtthSuccessBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the error.
        int id;
        missingId: {
            // Resource ids use underscores while fields are camel case, so R.id.btn_finish fills
            // btnFinish.
            id = R.id.btn_finish;
            AppCompatTextView btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_link_success;
            AppCompatTextView tvLinkSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvLinkSuccess == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new DialogLinkAccountFtthSuccessBinding((ConstraintLayout) rootView, btnFinish,
                    ivIcon, tvLinkSuccess);
        }
        // id keeps the value of the failed lookup, so the message names that child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
