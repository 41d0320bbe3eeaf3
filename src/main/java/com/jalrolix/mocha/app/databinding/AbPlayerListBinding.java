/*
 * Inflates the ab_player_list layout and keeps typed references to five of its child views plus
 * its RelativeLayout root. Both inflate overloads end in bind, which finds each child by id before
 * calling the private constructor, so every instance has all fields filled. The references are
 * final and set once.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;

public final class AbPlayerListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView abBackBtn;

    @NonNull
    public final LinearLayout abBackLayout;

    @NonNull
    public final LinearLayout abProfileChatLayout;

    @NonNull
    public final EllipsisTextView abTitle;

    @NonNull
    public final AppCompatImageView imgTurnoff;

    private AbPlayerListBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView abBackBtn,
                                @NonNull LinearLayout abBackLayout, @NonNull LinearLayout abProfileChatLayout,
                                @NonNull EllipsisTextView abTitle, @NonNull AppCompatImageView imgTurnoff) {
        this.rootView = rootView;
        this.abBackBtn = abBackBtn;
        this.abBackLayout = abBackLayout;
        this.abProfileChatLayout = abProfileChatLayout;
        this.abTitle = abTitle;
        this.imgTurnoff = imgTurnoff;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root itself; the narrowed RelativeLayout return type spares callers a cast.
        return rootView;
    }

    @NonNull
    public static AbPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AbPlayerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for that parent
        // yet still return the inflated root, which bind needs. A true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.ab_player_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AbPlayerListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first one missing breaks out with its id.
        int id;
        missingId:
        {
            // Because id is set before each lookup, after a break it names the failing view: if
            // ab_back_layout is absent, the message names it and the three views after it are
            // never searched.
            id = R.id.ab_back_btn;
            AppCompatImageView abBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (abBackBtn == null) {
                break missingId;
            }

            id = R.id.ab_back_layout;
            LinearLayout abBackLayout = ViewBindings.findChildViewById(rootView, id);
            if (abBackLayout == null) {
                break missingId;
            }

            id = R.id.ab_profile_chat_layout;
            LinearLayout abProfileChatLayout = ViewBindings.findChildViewById(rootView, id);
            if (abProfileChatLayout == null) {
                break missingId;
            }

            id = R.id.ab_title;
            EllipsisTextView abTitle = ViewBindings.findChildViewById(rootView, id);
            if (abTitle == null) {
                break missingId;
            }

            id = R.id.img_turnoff;
            AppCompatImageView imgTurnoff = ViewBindings.findChildViewById(rootView, id);
            if (imgTurnoff == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other type throws
            // ClassCastException here.
            return new AbPlayerListBinding((RelativeLayout) rootView, abBackBtn, abBackLayout, abProfileChatLayout,
                    abTitle, imgTurnoff);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
