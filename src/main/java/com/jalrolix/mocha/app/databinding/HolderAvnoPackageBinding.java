/*
 * Wraps the holder_avno_package layout so a caller reaches its five child views through typed
 * final fields rather than repeated id lookups. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind searches for each child in a fixed order, throws
 * with the resource name of the first one absent, and only then calls the private constructor. An
 * instance holds nothing beyond these view references, and none of them changes after bind
 * returns.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class HolderAvnoPackageBinding implements ViewBinding {
    /**
     * Root of the bound tree; getRoot returns it typed as RelativeLayout, narrower than the View
     * the interface declares.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public view field is non-null, because bind reaches the constructor only after all
     * five lookups have succeeded.
     */
    @NonNull
    public final CircleImageView imgPackageThumb;

    @NonNull
    public final RoundTextView tvwPackageAction;

    @NonNull
    public final AppCompatTextView tvwPackageDesc;

    @NonNull
    public final AppCompatTextView tvwPackageTitle;

    @NonNull
    public final AppCompatTextView tvwRegisterFreeNum;

    /**
     * Private, so bind is the only way to build an instance and the non-null guarantee on the
     * fields cannot be bypassed.
     */
    private HolderAvnoPackageBinding(@NonNull RelativeLayout rootView,
                                     @NonNull CircleImageView imgPackageThumb, @NonNull RoundTextView tvwPackageAction,
                                     @NonNull AppCompatTextView tvwPackageDesc,
                                     @NonNull AppCompatTextView tvwPackageTitle,
                                     @NonNull AppCompatTextView tvwRegisterFreeNum) {
        this.rootView = rootView;
        this.imgPackageThumb = imgPackageThumb;
        this.tvwPackageAction = tvwPackageAction;
        this.tvwPackageDesc = tvwPackageDesc;
        this.tvwPackageTitle = tvwPackageTitle;
        this.tvwRegisterFreeNum = tvwRegisterFreeNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Yields a tree with no parent, so the caller must add getRoot to a container itself.
     */
    @NonNull
    public static HolderAvnoPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderAvnoPackageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's XML layout parameters be resolved for that container,
        // while attaching is left to the step below; attachToParent true therefore requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.holder_avno_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderAvnoPackageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // findChildViewById searches only the descendants of rootView and returns null at once
            // if rootView is not a ViewGroup, so a bare View fails here, reporting this first id.
            id = R.id.img_package_thumb;
            CircleImageView imgPackageThumb = ViewBindings.findChildViewById(rootView, id);
            if (imgPackageThumb == null) {
                break missingId;
            }

            // Example: if the thumbnail is found but this action view is absent, id holds
            // R.id.tvw_package_action when the block is left, and the last three views are never
            // searched.
            id = R.id.tvw_package_action;
            RoundTextView tvwPackageAction = ViewBindings.findChildViewById(rootView, id);
            if (tvwPackageAction == null) {
                break missingId;
            }

            id = R.id.tvw_package_desc;
            AppCompatTextView tvwPackageDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvwPackageDesc == null) {
                break missingId;
            }

            id = R.id.tvw_package_title;
            AppCompatTextView tvwPackageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvwPackageTitle == null) {
                break missingId;
            }

            id = R.id.tvw_register_free_num;
            AppCompatTextView tvwRegisterFreeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvwRegisterFreeNum == null) {
                break missingId;
            }

            // The root is cast without a check, so a root other than a RelativeLayout throws
            // ClassCastException even when every child was found.
            return new HolderAvnoPackageBinding((RelativeLayout) rootView, imgPackageThumb,
                    tvwPackageAction, tvwPackageDesc, tvwPackageTitle, tvwRegisterFreeNum);
        }
        // Converts the numeric id into its full package:type/name form, so the message names the
        // view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child fails here at bind time instead of leaving a null field to fail on first
        // use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
