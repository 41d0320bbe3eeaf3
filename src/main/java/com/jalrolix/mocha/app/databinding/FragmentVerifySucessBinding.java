/*
 * Binds the fragment_verify_sucess layout, rooted in a ConstraintLayout, to typed fields for a
 * button, three images and two text views. The inflate overloads create the tree and pass it to
 * bind. bind finds each child by id in declaration order and throws a NullPointerException naming
 * the first one it cannot find. The rootViewContainer field is taken from the root itself, so it
 * and getRoot return the same ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentVerifySucessBinding implements ViewBinding {
    /**
     * Private root of the bound tree, the same object later stored in rootViewContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnLogin;

    @NonNull
    public final AppCompatImageView icBack;

    @NonNull
    public final AppCompatImageView imageBottom;

    @NonNull
    public final AppCompatImageView imageMark;

    /**
     * Identical to the root returned by getRoot, since bind assigns it by casting the root rather
     * than searching for it.
     */
    @NonNull
    public final ConstraintLayout rootViewContainer;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private constructor; bind is the only caller and supplies the root twice, once as rootView
     * and once as rootViewContainer.
     */
    private FragmentVerifySucessBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnLogin,
            @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView imageBottom,
            @NonNull AppCompatImageView imageMark, @NonNull ConstraintLayout rootViewContainer,
            @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.icBack = icBack;
        this.imageBottom = imageBottom;
        this.imageMark = imageMark;
        this.rootViewContainer = rootViewContainer;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVerifySucessBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument form with a null parent and attachToParent
        // false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVerifySucessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; the optional addView below does, and it dereferences parent,
        // so a null parent is only allowed when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_verify_sucess, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVerifySucessBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // Each failed lookup breaks out with id still set to that view's resource, so the error
        // reports the first gap in declaration order.
        missingId: {
            id = R.id.btnLogin;
            AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.icBack;
            AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.imageBottom;
            AppCompatImageView imageBottom = ViewBindings.findChildViewById(rootView, id);
            if (imageBottom == null) {
                break missingId;
            }

            id = R.id.imageMark;
            AppCompatImageView imageMark = ViewBindings.findChildViewById(rootView, id);
            if (imageMark == null) {
                break missingId;
            }

            // Taken directly from the root, in the same position as in the field order. If the
            // root is not a ConstraintLayout, a ClassCastException is thrown here after the first
            // four lookups, so a missing tvDescription or tvTitle would not be reported.
            ConstraintLayout rootViewContainer = (ConstraintLayout) rootView;

            id = R.id.tvDescription;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentVerifySucessBinding((ConstraintLayout) rootView, btnLogin, icBack, imageBottom,
                    imageMark, rootViewContainer, tvDescription, tvTitle);
        }
        // Runs only after a break; the id left in place is the missing one, and getResourceName
        // expands it into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
