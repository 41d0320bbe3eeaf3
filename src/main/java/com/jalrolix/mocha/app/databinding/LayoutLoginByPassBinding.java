/*
 * Binds layout_login_by_pass, exposing its ConstraintLayout root, the tvForgotPassword text view
 * and a nested LayoutInputPasswordBinding for the viewInputPassword subtree. inflate builds the
 * tree and hands it to bind. bind finds the forgot-password text, then finds the viewInputPassword
 * view and binds it through LayoutInputPasswordBinding.bind, so the nested holder wraps part of
 * this one's view tree.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutLoginByPassBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvForgotPassword;

    /**
     * This field holds a holder for the viewInputPassword subtree rather than a raw view, so
     * callers reach that subtree's views through this object.
     */
    @NonNull
    public final LayoutInputPasswordBinding viewInputPassword;

    private LayoutLoginByPassBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvForgotPassword,
            @NonNull LayoutInputPasswordBinding viewInputPassword) {
        this.rootView = rootView;
        this.tvForgotPassword = tvForgotPassword;
        this.viewInputPassword = viewInputPassword;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoginByPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoginByPassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent for layout params only; the addView below attaches, and a
        // true attachToParent with a null parent would fail there.
        View root = inflater.inflate(R.layout.layout_login_by_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoginByPassBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.tvForgotPassword;
            AppCompatTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvForgotPassword == null) {
                break missingId;
            }

            id = R.id.viewInputPassword;
            // The view is fetched as a plain View because only its presence is checked here; its
            // own children are resolved by the nested bind.
            View viewInputPassword = ViewBindings.findChildViewById(rootView, id);
            if (viewInputPassword == null) {
                break missingId;
            }
            // This call runs only after the null check, so the nested bind always receives the
            // found view; any exception it throws propagates unchanged out of this bind.
            LayoutInputPasswordBinding binding = LayoutInputPasswordBinding.bind(viewInputPassword);

            return new LayoutLoginByPassBinding((ConstraintLayout) rootView, tvForgotPassword,
                    binding);
        }
        // If tvForgotPassword is absent, id still holds its id, so the message names it and
        // viewInputPassword is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
