/*
 * Wraps the item_setting_category layout: a RelativeLayout root with two image views and a title
 * text view. Each inflate overload builds the views and delegates to bind. bind finds the three
 * children in the order btnFollow, btnMoveList, tvTitle. It returns a holder whose final fields
 * never change, or throws naming the first absent child.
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

public final class ItemSettingCategoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView btnFollow;

    @NonNull
    public final AppCompatImageView btnMoveList;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Both image views have the same type, so the order of btnFollow and btnMoveList here must
     * match the call in bind. Swapping them would still compile but bind the wrong views.
     */
    private ItemSettingCategoryBinding(@NonNull RelativeLayout rootView,
                                       @NonNull AppCompatImageView btnFollow,
                                       @NonNull AppCompatImageView btnMoveList,
                                       @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnFollow = btnFollow;
        this.btnMoveList = btnMoveList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to resolve layout params; the view is added by hand below, and only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_setting_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // If btnFollow is found but btnMoveList is not, id already holds btnMoveList's id when
            // the break runs, so the message names btnMoveList.
            id = R.id.btnFollow;
            AppCompatImageView btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }

            id = R.id.btnMoveList;
            AppCompatImageView btnMoveList = ViewBindings.findChildViewById(rootView, id);
            if (btnMoveList == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the inflated root is a
            // RelativeLayout.
            return new ItemSettingCategoryBinding((RelativeLayout) rootView, btnFollow, btnMoveList,
                    tvTitle);
        }
        // Builds a message ending in the full resource name, such as ":id/tvTitle" when the title
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
