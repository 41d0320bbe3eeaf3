/*
 * Binds a popup layout with a RelativeLayout row, a divider view and three text views, giving
 * callers typed references without repeated lookups. inflate expands
 * R.layout.layout_popup_create_chat and passes the root to bind. bind resolves each child by id in
 * a fixed order and throws naming the first one absent; otherwise it constructs a holder whose
 * fields never change.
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

public final class LayoutPopupCreateChatBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout layoutCommunity;

    @NonNull
    public final View line;

    /**
     * Same object as the private root; bind obtains it by casting rather than by id lookup.
     */
    @NonNull
    public final RelativeLayout rootPopupMenu;

    @NonNull
    public final AppCompatTextView tvNewChat;

    @NonNull
    public final AppCompatTextView tvNewCommunity;

    @NonNull
    public final AppCompatTextView tvNewGroup;

    private LayoutPopupCreateChatBinding(
        @NonNull RelativeLayout rootView,
        @NonNull RelativeLayout layoutCommunity,
        @NonNull View line,
        @NonNull RelativeLayout rootPopupMenu,
        @NonNull AppCompatTextView tvNewChat,
        @NonNull AppCompatTextView tvNewCommunity,
        @NonNull AppCompatTextView tvNewGroup
    ) {
        this.rootView = rootView;
        this.layoutCommunity = layoutCommunity;
        this.line = line;
        this.rootPopupMenu = rootPopupMenu;
        this.tvNewChat = tvNewChat;
        this.tvNewCommunity = tvNewCommunity;
        this.tvNewGroup = tvNewGroup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPopupCreateChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPopupCreateChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes the root's layout params here. Passing attachToParent
        // true with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.layout_popup_create_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPopupCreateChatBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before the search, so a null result breaks out with id naming
        // that view. For example, if tv_new_chat is missing, layout_community and line have
        // already been found and id is R.id.tv_new_chat when the message is built.
        missingId: {
            id = R.id.layout_community;
            RelativeLayout layoutCommunity = ViewBindings.findChildViewById(rootView, id);
            if (layoutCommunity == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // Taken by cast rather than looked up, so a root that is not a RelativeLayout throws
            // ClassCastException here, after the first two lookups.
            RelativeLayout rootPopupMenu = (RelativeLayout) rootView;

            id = R.id.tv_new_chat;
            AppCompatTextView tvNewChat = ViewBindings.findChildViewById(rootView, id);
            if (tvNewChat == null) {
                break missingId;
            }

            id = R.id.tv_new_community;
            AppCompatTextView tvNewCommunity = ViewBindings.findChildViewById(rootView, id);
            if (tvNewCommunity == null) {
                break missingId;
            }

            id = R.id.tv_new_group;
            AppCompatTextView tvNewGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvNewGroup == null) {
                break missingId;
            }

            return new LayoutPopupCreateChatBinding((RelativeLayout) rootView, layoutCommunity, line,
                    rootPopupMenu, tvNewChat, tvNewCommunity, tvNewGroup);
        }
        // The resource name has the form package:id/entry, giving a message that names the missing
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
