/*
 * Wraps an inflated holder_share_location_send layout in an object that holds typed references to
 * its root LinearLayout and nine child views, so callers reach each view through a field instead
 * of repeated id lookups. Both inflate overloads build the tree from that layout resource and pass
 * its root to bind. bind finds every child and only then calls the private constructor. A binding
 * therefore never holds a null field, and its fields are final, so it keeps pointing at the views
 * found when it was bound.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class HolderShareLocationSendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivStatusMessage;

    @NonNull
    public final LinearLayout layoutMessageStatus;

    @NonNull
    public final LinearLayout messageDetailContentLayout;

    @NonNull
    public final RoundLinearLayout messageReceivedBorderBgr;

    @NonNull
    public final LinearLayout messageSeparatorLayout;

    @NonNull
    public final RoundedImageView messageShareLocationThumbnail;

    @NonNull
    public final AppCompatTextView messageSmsNotice;

    @NonNull
    public final AppCompatTextView messageTextContent;

    @NonNull
    public final RelativeLayout viewDrag;

    /**
     * Private, so bind is the only way to get an instance. Several parameters share a type, such
     * as the three child LinearLayouts, so swapped arguments would still compile and would bind
     * the wrong view.
     */
    private HolderShareLocationSendBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivStatusMessage, @NonNull LinearLayout layoutMessageStatus,
            @NonNull LinearLayout messageDetailContentLayout,
            @NonNull RoundLinearLayout messageReceivedBorderBgr,
            @NonNull LinearLayout messageSeparatorLayout,
            @NonNull RoundedImageView messageShareLocationThumbnail,
            @NonNull AppCompatTextView messageSmsNotice, @NonNull AppCompatTextView messageTextContent,
            @NonNull RelativeLayout viewDrag) {
        this.rootView = rootView;
        this.ivStatusMessage = ivStatusMessage;
        this.layoutMessageStatus = layoutMessageStatus;
        this.messageDetailContentLayout = messageDetailContentLayout;
        this.messageReceivedBorderBgr = messageReceivedBorderBgr;
        this.messageSeparatorLayout = messageSeparatorLayout;
        this.messageShareLocationThumbnail = messageShareLocationThumbnail;
        this.messageSmsNotice = messageSmsNotice;
        this.messageTextContent = messageTextContent;
        this.viewDrag = viewDrag;
    }

    /**
     * Every public field refers to a view inside this root, so this is the view to place on
     * screen.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and stays unattached.
     */
    @NonNull
    public static HolderShareLocationSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderShareLocationSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attachToParent is true, so inflate returns the new root rather
        // than parent, and bind receives the layout's own LinearLayout; parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.holder_share_location_send, parent, false);
        // A true flag with a null parent fails here with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the cast in the constructor call throws
     * ClassCastException after every lookup has succeeded.
     */
    @NonNull
    public static HolderShareLocationSendBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, breaks out with its id.
        int id;
        missingId: {
            // The variable's type fixes the lookup's result type, so a view with this id but of
            // another class throws ClassCastException here instead of being reported as missing.
            id = R.id.iv_status_message;
            AppCompatImageView ivStatusMessage = ViewBindings.findChildViewById(rootView, id);
            if (ivStatusMessage == null) {
                break missingId;
            }

            id = R.id.layout_message_status;
            LinearLayout layoutMessageStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutMessageStatus == null) {
                break missingId;
            }

            id = R.id.message_detail_content_layout;
            LinearLayout messageDetailContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageDetailContentLayout == null) {
                break missingId;
            }

            id = R.id.message_received_border_bgr;
            RoundLinearLayout messageReceivedBorderBgr = ViewBindings.findChildViewById(rootView, id);
            if (messageReceivedBorderBgr == null) {
                break missingId;
            }

            id = R.id.message_separator_layout;
            LinearLayout messageSeparatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageSeparatorLayout == null) {
                break missingId;
            }

            id = R.id.message_share_location_thumbnail;
            RoundedImageView messageShareLocationThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (messageShareLocationThumbnail == null) {
                break missingId;
            }

            id = R.id.message_sms_notice;
            AppCompatTextView messageSmsNotice = ViewBindings.findChildViewById(rootView, id);
            if (messageSmsNotice == null) {
                break missingId;
            }

            id = R.id.message_text_content;
            AppCompatTextView messageTextContent = ViewBindings.findChildViewById(rootView, id);
            if (messageTextContent == null) {
                break missingId;
            }

            id = R.id.viewDrag;
            RelativeLayout viewDrag = ViewBindings.findChildViewById(rootView, id);
            if (viewDrag == null) {
                break missingId;
            }

            return new HolderShareLocationSendBinding((LinearLayout) rootView, ivStatusMessage,
                    layoutMessageStatus, messageDetailContentLayout, messageReceivedBorderBgr,
                    messageSeparatorLayout, messageShareLocationThumbnail, messageSmsNotice,
                    messageTextContent, viewDrag);
        }
        // id still holds the id that was not found, and getResourceName turns it into a qualified
        // package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups run in alphabetical order of field name and stop at the first null. If
        // message_sms_notice and viewDrag were both absent, only message_sms_notice would be
        // named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
