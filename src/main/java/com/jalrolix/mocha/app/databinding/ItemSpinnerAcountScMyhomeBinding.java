/*
 * Binds the item_spinner_acount_sc_myhome layout: a RelativeLayout root that contains an
 * account-type image and an account text view. Callers either inflate it, optionally attaching it
 * to a parent, or pass an existing view to bind. Both routes find the two children by id and build
 * an immutable holder. If either child is absent, they fail at once with the missing id's name.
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

/** @noinspection unused*/
public final class ItemSpinnerAcountScMyhomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivTypeAccount;

    @NonNull
    public final AppCompatTextView tvAccount;

    /**
     * Private, so instances come only from bind, which ensures every field is set to a found view.
     */
    private ItemSpinnerAcountScMyhomeBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivTypeAccount, @NonNull AppCompatTextView tvAccount) {
        this.rootView = rootView;
        this.ivTypeAccount = ivTypeAccount;
        this.tvAccount = tvAccount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpinnerAcountScMyhomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpinnerAcountScMyhomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens after inflation so the inflater returns the item root. When
        // attachToParent is true, parent cannot be null.
        View root = inflater.inflate(R.layout.item_spinner_acount_sc_myhome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpinnerAcountScMyhomeBinding bind(@NonNull View rootView) {
        int id;
        // ivTypeAccount is checked before tvAccount, so if both are missing, the error names
        // ivTypeAccount.
        missingId: {
            id = R.id.ivTypeAccount;
            AppCompatImageView ivTypeAccount = ViewBindings.findChildViewById(rootView, id);
            if (ivTypeAccount == null) {
                break missingId;
            }

            id = R.id.tvAccount;
            AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            // The cast needs the layout root to be a RelativeLayout.
            return new ItemSpinnerAcountScMyhomeBinding((RelativeLayout) rootView, ivTypeAccount,
                    tvAccount);
        }
        // Reached only through a break, with id holding the absent view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
