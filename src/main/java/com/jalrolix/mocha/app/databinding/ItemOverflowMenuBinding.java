/*
 * Binds the item_overflow_menu layout to typed fields for its root RelativeLayout, an
 * AppCompatImageView and an AppCompatTextView. Both inflate methods end in bind. bind builds an
 * instance only when both children are found beneath the root; otherwise it throws, naming the
 * missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemOverflowMenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView itemOverflowMenuIcon;

    @NonNull
    public final AppCompatTextView itemOverflowMenuText;

    private ItemOverflowMenuBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView itemOverflowMenuIcon,
            @NonNull AppCompatTextView itemOverflowMenuText) {
        this.rootView = rootView;
        this.itemOverflowMenuIcon = itemOverflowMenuIcon;
        this.itemOverflowMenuText = itemOverflowMenuText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOverflowMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params only. The root is attached by addView when attachToParent is
     * true, which needs a non-null parent.
     */
    @NonNull
    public static ItemOverflowMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_overflow_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOverflowMenuBinding bind(@NonNull View rootView) {
        int id;
        // If the icon is missing, the break runs with id still equal to item_overflow_menu_icon.
        // The text view is then never looked up, and the message names the icon.
        missingId:
        {
            id = R.id.item_overflow_menu_icon;
            AppCompatImageView itemOverflowMenuIcon = ViewBindings.findChildViewById(rootView, R.id.item_overflow_menu_icon);
            if (itemOverflowMenuIcon == null) {
                break missingId;
            }

            id = R.id.item_overflow_menu_text;
            AppCompatTextView itemOverflowMenuText = ViewBindings.findChildViewById(rootView, R.id.item_overflow_menu_text);
            if (itemOverflowMenuText == null) {
                break missingId;
            }

            return new ItemOverflowMenuBinding((RelativeLayout) rootView, itemOverflowMenuIcon,
                    itemOverflowMenuText);
        }
        // Reached only by a break from the block above; the success path returns inside it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
