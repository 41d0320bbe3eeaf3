/*
 * Gives typed access to the six child views of the dialog_permission layout under its
 * RelativeLayout root: a cancel image, a request text view, a divider, a header LinearLayout, a
 * ListView and a description text. The inflate methods build the tree and pass its root to bind.
 * bind finds every child by its snake_case resource id and stores it in the matching camelCase
 * field, failing fast if one is absent. The class sets no adapter, listener or text, so filling
 * the views is left to the caller.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogPermissionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * An image view bound under the btn_cancel_permission id; only ImageView methods are reachable
     * through this field.
     */
    @NonNull
    public final AppCompatImageView btnCancelPermission;

    @NonNull
    public final AppCompatTextView btnRequestPermission;

    /**
     * Declared as a plain View, so any view class that carries divider_view passes bind.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout headerPermissionLayout;

    /**
     * Only the ListView itself is bound. Its rows depend on an adapter the caller sets, because
     * nothing here assigns one.
     */
    @NonNull
    public final ListView permissionListview;

    @NonNull
    public final AppCompatTextView tvPermissionDescription;

    /**
     * Reached only from bind once all six lookups are non-null, so no field can be null
     * afterwards.
     */
    private DialogPermissionBinding(
        @NonNull RelativeLayout rootView,
        @NonNull AppCompatImageView btnCancelPermission,
        @NonNull AppCompatTextView btnRequestPermission,
        @NonNull View dividerView,
        @NonNull LinearLayout headerPermissionLayout,
        @NonNull ListView permissionListview,
        @NonNull AppCompatTextView tvPermissionDescription) {
        this.rootView = rootView;
        this.btnCancelPermission = btnCancelPermission;
        this.btnRequestPermission = btnRequestPermission;
        this.dividerView = dividerView;
        this.headerPermissionLayout = headerPermissionLayout;
        this.permissionListview = permissionListview;
        this.tvPermissionDescription = tvPermissionDescription;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never allowed to attach the root; the addView below does that, and it
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and is reported.
        int id;
        // Ids here are snake_case while the fields are camelCase. Example: a missing list is
        // reported as package:id/permission_listview, not as permissionListview.
        missingId: {
            id = R.id.btn_cancel_permission;
            AppCompatImageView btnCancelPermission = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelPermission == null) {
                break missingId;
            }

            id = R.id.btn_request_permission;
            AppCompatTextView btnRequestPermission = ViewBindings.findChildViewById(rootView, id);
            if (btnRequestPermission == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.header_permission_layout;
            LinearLayout headerPermissionLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerPermissionLayout == null) {
                break missingId;
            }

            id = R.id.permission_listview;
            ListView permissionListview = ViewBindings.findChildViewById(rootView, id);
            if (permissionListview == null) {
                break missingId;
            }

            id = R.id.tv_permission_description;
            AppCompatTextView tvPermissionDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvPermissionDescription == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout; any other class throws ClassCastException
            // here.
            return new DialogPermissionBinding((RelativeLayout) rootView, btnCancelPermission,
                btnRequestPermission, dividerView, headerPermissionLayout, permissionListview,
                tvPermissionDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers that catch that type also catch a layout with
        // a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
