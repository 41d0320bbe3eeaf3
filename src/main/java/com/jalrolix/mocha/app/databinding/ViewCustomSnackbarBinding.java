/*
 * Binds the custom snackbar layout, which is inflated straight into a caller-supplied parent
 * rather than as a separate tree. The binding's root is therefore that parent. bind looks up the
 * buttonSubmit text view, the constraint container and the title under it, and throws a
 * NullPointerException naming the first one absent.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ViewCustomSnackbarBinding implements ViewBinding {
    /**
     * Typed as a plain View because it is whatever parent or view the caller bound, not a
     * layout-specific root.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatTextView buttonSubmit;

    @NonNull
    public final ConstraintLayout snackConstraint;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ViewCustomSnackbarBinding(@NonNull View rootView,
            @NonNull AppCompatTextView buttonSubmit, @NonNull ConstraintLayout snackConstraint,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.buttonSubmit = buttonSubmit;
        this.snackConstraint = snackConstraint;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Unlike the other bindings, there is no detached form: the layout's views always become
     * children of parent.
     */
    @NonNull
    public static ViewCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Parent is required because the layout is attached into it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this LayoutInflater overload attaches the inflated views to
        // parent, so bind then runs on parent itself.
        inflater.inflate(R.layout.view_custom_snackbar, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewCustomSnackbarBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.button_submit;
            AppCompatTextView buttonSubmit = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubmit == null) {
                break missingId;
            }

            id = R.id.snack_constraint;
            ConstraintLayout snackConstraint = ViewBindings.findChildViewById(rootView, id);
            if (snackConstraint == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is stored as given, with no cast.
            return new ViewCustomSnackbarBinding(rootView, buttonSubmit, snackConstraint, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
