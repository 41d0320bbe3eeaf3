/*
 * Wraps the item_setting_category_add layout: a RelativeLayout root holding a SwitchCompat and a
 * BaseTextView. Both inflate overloads create the views and hand the root to bind. bind looks up
 * both children by id and returns an immutable holder, or throws naming the first child it could
 * not find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.newdetails.view.BaseTextView;

public final class ItemSettingCategoryAddBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SwitchCompat swOnOff;

    @NonNull
    public final BaseTextView tvTitle;

    private ItemSettingCategoryAddBinding(@NonNull RelativeLayout rootView,
                                          @NonNull SwitchCompat swOnOff, @NonNull BaseTextView tvTitle) {
        this.rootView = rootView;
        this.swOnOff = swOnOff;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingCategoryAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingCategoryAddBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only so it can build layout params; attaching is done by hand.
        // A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_setting_category_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingCategoryAddBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in a fixed order, so if both views are absent the error names swOnOff,
            // not tvTitle.
            id = R.id.swOnOff;
            SwitchCompat swOnOff = ViewBindings.findChildViewById(rootView, id);
            if (swOnOff == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            // The result is cast to BaseTextView on assignment, so a view with this id of another
            // class throws ClassCastException rather than returning null.
            BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout.
            return new ItemSettingCategoryAddBinding((RelativeLayout) rootView, swOnOff, tvTitle);
        }
        // Reached only through a break, when id holds the id of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
