/*
 * Binds the fragment_verify_otp layout, rooted in a ConstraintLayout, to typed fields, one of
 * which is itself a nested binding for an included layout. The inflate overloads build the tree
 * and route it to bind. bind resolves eight views by id in declaration order and wraps the
 * included view with LayoutRequestOtpBinding.bind before it constructs the object. A missing id
 * aborts the lookup with a NullPointerException that carries the resource name, and on success
 * every field is final and non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentVerifyOtpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final AppCompatEditText edtOTP;

    @NonNull
    public final AppCompatImageView icBack;

    @NonNull
    public final AppCompatImageView imageBottom;

    /**
     * A binding object rather than a raw view, so the included layout's children are reached
     * through its own fields.
     */
    @NonNull
    public final LayoutRequestOtpBinding requestOTP;

    /**
     * Looked up by id among the root's descendants, so it is a separate object from the one
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootViewContainer;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so the only way to obtain an instance is through bind once all eight references are
     * resolved.
     */
    private FragmentVerifyOtpBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnContinue,
            @NonNull AppCompatEditText edtOTP, @NonNull AppCompatImageView icBack,
            @NonNull AppCompatImageView imageBottom, @NonNull LayoutRequestOtpBinding requestOTP,
            @NonNull ConstraintLayout rootViewContainer, @NonNull AppCompatTextView tvDescription,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.edtOTP = edtOTP;
        this.icBack = icBack;
        this.imageBottom = imageBottom;
        this.requestOTP = requestOTP;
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
    public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving the caller to place the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so the root is attached once, by
        // addView below. That step needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_verify_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVerifyOtpBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id for the error message.
        int id;
        // Ids are checked in declaration order, and the first absent one wins. If btnContinue and
        // edtOTP exist but icBack does not, id is R.id.icBack when control leaves the block, and
        // the later ids are never checked.
        missingId: {
            id = R.id.btnContinue;
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.edtOTP;
            AppCompatEditText edtOTP = ViewBindings.findChildViewById(rootView, id);
            if (edtOTP == null) {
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

            id = R.id.requestOTP;
            // Fetched as a plain View because only its existence is checked here; its contents are
            // resolved by the nested binding.
            View requestOTP = ViewBindings.findChildViewById(rootView, id);
            if (requestOTP == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind always receives a real view and
            // works within that subtree. If that call throws, its exception propagates directly
            // and the missing-id message below is not produced.
            LayoutRequestOtpBinding binding_requestOTP = LayoutRequestOtpBinding.bind(requestOTP);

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

            // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise a
            // ClassCastException is thrown here.
            return new FragmentVerifyOtpBinding((ConstraintLayout) rootView, btnContinue, edtOTP, icBack, imageBottom,
                    binding_requestOTP, rootViewContainer, tvDescription, tvTitle);
        }
        // Only reachable through a break, so id is the first unresolved resource, converted to its
        // full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
