/*
 * Holds typed references to the views of a popup layout: two divider views, a radio group with
 * three radio buttons, and three text views. inflate expands
 * R.layout.layout_popup_menu_option_thead_list and feeds the root to bind. bind looks up nine
 * children by id in a fixed order and takes the root itself as rootPopupMenu. It then either
 * builds the binding through the private constructor or throws naming the first missing id. All
 * fields are final, so a binding reflects one view tree for its lifetime.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutPopupMenuOptionTheadListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineTop;

    @NonNull
    public final RadioButton rbtAll;

    @NonNull
    public final RadioButton rbtGroup;

    @NonNull
    public final RadioButton rbtIndividuals;

    @NonNull
    public final RadioGroup rdgType;

    /**
     * Same view as rootView, taken by cast in bind, so getRoot() and this field return one object.
     */
    @NonNull
    public final RelativeLayout rootPopupMenu;

    @NonNull
    public final AppCompatTextView tvMarkAllRead;

    @NonNull
    public final AppCompatTextView tvSetting;

    @NonNull
    public final AppCompatTextView tvTitleChatList;

    /**
     * Private, so bind, after all nine lookups succeed, is the only way to obtain an instance.
     */
    private LayoutPopupMenuOptionTheadListBinding(
        @NonNull RelativeLayout rootView,
        @NonNull View lineBottom,
        @NonNull View lineTop,
        @NonNull RadioButton rbtAll,
        @NonNull RadioButton rbtGroup,
        @NonNull RadioButton rbtIndividuals,
        @NonNull RadioGroup rdgType,
        @NonNull RelativeLayout rootPopupMenu,
        @NonNull AppCompatTextView tvMarkAllRead,
        @NonNull AppCompatTextView tvSetting,
        @NonNull AppCompatTextView tvTitleChatList
    ) {
        this.rootView = rootView;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.rbtAll = rbtAll;
        this.rbtGroup = rbtGroup;
        this.rbtIndividuals = rbtIndividuals;
        this.rdgType = rdgType;
        this.rootPopupMenu = rootPopupMenu;
        this.tvMarkAllRead = tvMarkAllRead;
        this.tvSetting = tvSetting;
        this.tvTitleChatList = tvTitleChatList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPopupMenuOptionTheadListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPopupMenuOptionTheadListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false and the parent only supplies layout params. Attaching is done
        // by addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_popup_menu_option_thead_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPopupMenuOptionTheadListBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search and a null result breaks to the throw below. If
        // rbt_group is absent, line_bottom, line_top and rbt_all have already been found, id
        // equals R.id.rbt_group, and the later views are never searched.
        missingId: {
            id = R.id.line_bottom;
            View lineBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.line_top;
            View lineTop = ViewBindings.findChildViewById(rootView, id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.rbt_all;
            // Assigned to a RadioButton, so an id matching a view of another class fails with
            // ClassCastException instead of a missing-view error.
            RadioButton rbtAll = ViewBindings.findChildViewById(rootView, id);
            if (rbtAll == null) {
                break missingId;
            }

            id = R.id.rbt_group;
            RadioButton rbtGroup = ViewBindings.findChildViewById(rootView, id);
            if (rbtGroup == null) {
                break missingId;
            }

            id = R.id.rbt_individuals;
            RadioButton rbtIndividuals = ViewBindings.findChildViewById(rootView, id);
            if (rbtIndividuals == null) {
                break missingId;
            }

            id = R.id.rdg_type;
            RadioGroup rdgType = ViewBindings.findChildViewById(rootView, id);
            if (rdgType == null) {
                break missingId;
            }

            // This cast sits between lookups, so a non-RelativeLayout root throws
            // ClassCastException only after the six earlier lookups have passed.
            RelativeLayout rootPopupMenu = (RelativeLayout) rootView;

            id = R.id.tv_mark_all_read;
            AppCompatTextView tvMarkAllRead = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkAllRead == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            AppCompatTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.tv_title_chat_list;
            AppCompatTextView tvTitleChatList = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleChatList == null) {
                break missingId;
            }

            return new LayoutPopupMenuOptionTheadListBinding((RelativeLayout) rootView, lineBottom, lineTop,
                    rbtAll, rbtGroup, rbtIndividuals, rdgType, rootPopupMenu, tvMarkAllRead, tvSetting,
                    tvTitleChatList);
        }
        // Converts the failing id to its package:id/entry name so the message identifies which
        // view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
