/*
 * Binds a LinearLayout row from R.layout.layout_radio_button_mv holding an AppCompatCheckBox and
 * an AppCompatTextView. It uses the same two ids as LayoutRadioButtonBinding, but iv_check_box
 * must be a checkbox here. inflate passes the root to bind, which checks both ids in order and
 * throws naming the first absent one.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutRadioButtonMvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as AppCompatCheckBox, so bind's assignment fails with ClassCastException if the layout
     * puts another view class under iv_check_box.
     */
    @NonNull
    public final AppCompatCheckBox ivCheckBox;

    @NonNull
    public final AppCompatTextView tvCheckBox;

    private LayoutRadioButtonMvBinding(
        @NonNull LinearLayout rootView,
        @NonNull AppCompatCheckBox ivCheckBox,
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
    public static LayoutRadioButtonMvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRadioButtonMvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false and attaching is left to addView, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_radio_button_mv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRadioButtonMvBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id still holding that view's id, so the message names
        // it. For example, id is R.id.tv_check_box when only the text view is missing.
        missingId: {
            id = R.id.iv_check_box;
            AppCompatCheckBox ivCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckBox == null) {
                break missingId;
            }

            id = R.id.tv_check_box;
            AppCompatTextView tvCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckBox == null) {
                break missingId;
            }

            return new LayoutRadioButtonMvBinding((LinearLayout) rootView, ivCheckBox, tvCheckBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
