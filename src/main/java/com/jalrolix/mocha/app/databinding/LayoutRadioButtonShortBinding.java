/*
 * Binds the LinearLayout row inflated from R.layout.layout_radio_button_short, exposing its image
 * and text views by the same ids and types that LayoutRadioButtonBinding uses. inflate hands the
 * root to bind, which resolves both ids in order and either builds the binding or throws naming
 * the first missing one.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutRadioButtonShortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivCheckBox;

    @NonNull
    public final AppCompatTextView tvCheckBox;

    /**
     * Private, so an instance exists only once bind has found both children.
     */
    private LayoutRadioButtonShortBinding(
        @NonNull LinearLayout rootView,
        @NonNull AppCompatImageView ivCheckBox,
        @NonNull AppCompatTextView tvCheckBox
    ) {
        this.rootView = rootView;
        this.ivCheckBox = ivCheckBox;
        this.tvCheckBox = tvCheckBox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRadioButtonShortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRadioButtonShortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; addView performs the attach and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_radio_button_short, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRadioButtonShortBinding bind(@NonNull View rootView) {
        int id;
        // id records the current lookup, so on a null result the break leaves it naming the
        // missing view. A missing iv_check_box ends the search before tv_check_box is tried.
        missingId: {
            id = R.id.iv_check_box;
            AppCompatImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckBox == null) {
                break missingId;
            }

            id = R.id.tv_check_box;
            AppCompatTextView tvCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckBox == null) {
                break missingId;
            }

            return new LayoutRadioButtonShortBinding((LinearLayout) rootView, ivCheckBox, tvCheckBox);
        }
        // getResourceName yields the package:id/entry form, for example ending in
        // :id/tv_check_box.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
