/*
 * Gives typed access to the views of the fragment_link_with_myid layout, whose root is a
 * ConstraintLayout holding an account field, a continue button, icons, texts and an included
 * password input. inflate builds the tree and passes it to bind. bind finds each child by id in a
 * fixed order, stops at the first one that is missing, and reports it by name. The password block
 * is found as a plain view and then wrapped in its own binding class. So this binding holds that
 * nested binding rather than the raw view, and every field is non-null once bind returns.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentLinkWithMyidBinding implements ViewBinding {
    /**
     * Private root, returned through getRoot; its type comes from the cast at the end of bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final AppCompatEditText edtAccount;

    @NonNull
    public final AppCompatImageView icBack;

    @NonNull
    public final AppCompatImageView icDelete;

    @NonNull
    public final AppCompatImageView imageBottom;

    /**
     * A separate ConstraintLayout found by the id rootViewContainer among the root's children, so
     * it is a different view from rootView.
     */
    @NonNull
    public final ConstraintLayout rootViewContainer;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Holds the binding object that bind builds from the view with id viewInputPassword, not that
     * view itself.
     */
    @NonNull
    public final LayoutInputPasswordBinding viewInputPassword;

    @NonNull
    public final LinearLayoutCompat viewInputUserName;

    /**
     * Private so instances come only from bind, which null-checks every view and builds the nested
     * password binding first.
     */
    private FragmentLinkWithMyidBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnContinue,
            @NonNull AppCompatEditText edtAccount, @NonNull AppCompatImageView icBack,
            @NonNull AppCompatImageView icDelete, @NonNull AppCompatImageView imageBottom,
            @NonNull ConstraintLayout rootViewContainer, @NonNull AppCompatTextView tvDescription,
            @NonNull AppCompatTextView tvTitle, @NonNull LayoutInputPasswordBinding viewInputPassword,
            @NonNull LinearLayoutCompat viewInputUserName) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.edtAccount = edtAccount;
        this.icBack = icBack;
        this.icDelete = icDelete;
        this.imageBottom = imageBottom;
        this.rootViewContainer = rootViewContainer;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.viewInputPassword = viewInputPassword;
        this.viewInputUserName = viewInputUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLinkWithMyidBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so layout parameters that the root declares for a parent are
        // not resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLinkWithMyidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so bind gets the layout's own root; a true
        // attachToParent needs a non-null parent, or the next line throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_link_with_myid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLinkWithMyidBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // id is updated before every lookup, so a break leaves it pointing at the first
            // missing view and the error names that view.
            id = R.id.btnContinue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.edtAccount;
            AppCompatEditText edtAccount = ViewBindings.findChildViewById(rootView, id);
            if (edtAccount == null) {
                break missingId;
            }

            id = R.id.icBack;
            AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.icDelete;
            AppCompatImageView icDelete = ViewBindings.findChildViewById(rootView, id);
            if (icDelete == null) {
                break missingId;
            }

            id = R.id.imageBottom;
            AppCompatImageView imageBottom = ViewBindings.findChildViewById(rootView, id);
            if (imageBottom == null) {
                break missingId;
            }

            id = R.id.rootViewContainer;
            ConstraintLayout rootViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (rootViewContainer == null) {
                break missingId;
            }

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

            id = R.id.viewInputPassword;
            // Looked up as a plain View because only its presence is checked here; the typed
            // wrapping follows on the next step.
            View viewInputPassword = ViewBindings.findChildViewById(rootView, id);
            if (viewInputPassword == null) {
                break missingId;
            }
            // The wrapping happens right after the null check and before viewInputUserName is
            // looked up, so anything LayoutInputPasswordBinding.bind throws comes out before that
            // last lookup runs.
            LayoutInputPasswordBinding binding_viewInputPassword = LayoutInputPasswordBinding.bind(viewInputPassword);

            id = R.id.viewInputUserName;
            LinearLayoutCompat viewInputUserName = ViewBindings.findChildViewById(rootView, id);
            if (viewInputUserName == null) {
                break missingId;
            }

            // Runs only after all ten lookups succeed; a root that is not a ConstraintLayout
            // throws a ClassCastException from this cast.
            return new FragmentLinkWithMyidBinding((ConstraintLayout) rootView, btnContinue, edtAccount, icBack,
                    icDelete, imageBottom, rootViewContainer, tvDescription, tvTitle, binding_viewInputPassword,
                    viewInputUserName);
        }
        // Example: if every view up to tvTitle exists but viewInputPassword does not, id is
        // R.id.viewInputPassword and the message ends with a name of the form
        // package:id/viewInputPassword.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
