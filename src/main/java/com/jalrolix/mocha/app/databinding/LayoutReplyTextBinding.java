/*
 * Gives typed access to the layout_reply_text layout: a RelativeLayout root holding two image
 * views, an EllipsisTextView, a RoundedImageView and a RoundLinearLayout. Both inflate overloads
 * end in bind, which finds the five children by ID in declaration order. It stops at the first
 * absent one with a NullPointerException naming it. On success the constructor stores all five
 * with the root, and getRoot returns the RelativeLayout.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

/**
 * Layout binding for R.layout.layout_reply_text.
 */
public final class LayoutReplyTextBinding implements ViewBinding {
    /**
     * The root is reachable only through getRoot; no public field aliases it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView icFile;

    @NonNull
    public final AppCompatImageView ivPlayReply;

    @NonNull
    public final EllipsisTextView messageReplyContent;

    @NonNull
    public final RoundedImageView messageReplyImage;

    @NonNull
    public final RoundLinearLayout messageReplyImageThumb;

    private LayoutReplyTextBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView icFile,
            @NonNull AppCompatImageView ivPlayReply, @NonNull EllipsisTextView messageReplyContent,
            @NonNull RoundedImageView messageReplyImage, @NonNull RoundLinearLayout messageReplyImageThumb) {
        this.rootView = rootView;
        this.icFile = icFile;
        this.ivPlayReply = ivPlayReply;
        this.messageReplyContent = messageReplyContent;
        this.messageReplyImage = messageReplyImage;
        this.messageReplyImageThumb = messageReplyImageThumb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReplyTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for standalone inflation with no parent, which leaves the root without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReplyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; if attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_reply_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReplyTextBinding bind(@NonNull View rootView) {
        // Set before every lookup so the error path can report which ID failed.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing only the first one in
            // this sequence is reported.
            id = R.id.icFile;
            AppCompatImageView icFile = ViewBindings.findChildViewById(rootView, id);
            if (icFile == null) {
                break missingId;
            }

            id = R.id.iv_play_reply;
            AppCompatImageView ivPlayReply = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayReply == null) {
                break missingId;
            }

            id = R.id.message_reply_content;
            EllipsisTextView messageReplyContent = ViewBindings.findChildViewById(rootView, id);
            if (messageReplyContent == null) {
                break missingId;
            }

            id = R.id.message_reply_image;
            RoundedImageView messageReplyImage = ViewBindings.findChildViewById(rootView, id);
            if (messageReplyImage == null) {
                break missingId;
            }

            id = R.id.message_reply_image_thumb;
            RoundLinearLayout messageReplyImageThumb = ViewBindings.findChildViewById(rootView, id);
            if (messageReplyImageThumb == null) {
                break missingId;
            }

            // The root cast comes last, so every lookup succeeds or fails before a wrong root type
            // surfaces as ClassCastException.
            return new LayoutReplyTextBinding((RelativeLayout) rootView, icFile, ivPlayReply, messageReplyContent,
                    messageReplyImage, messageReplyImageThumb);
        }
        // getResourceName gives the package-qualified name; for example, a missing
        // message_reply_image yields a message ending in id/message_reply_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
