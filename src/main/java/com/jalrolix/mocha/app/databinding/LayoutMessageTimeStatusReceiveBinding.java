/*
 * Binds layout_message_time_status_receive, whose LinearLayout root is also exposed as
 * layoutMessageStatus, holding a retry ImageButton, a status image view and a time text view.
 * inflate builds the tree and calls bind. bind casts the root, then looks up message_retry,
 * message_status and message_time in that order, returning the holder when all three exist. The
 * fields match LayoutMessageTimeStatusSendBinding, but each class inflates its own layout
 * resource.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutMessageTimeStatusReceiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is the same object as rootView, because bind takes it from a cast of the root
     * rather than from a lookup.
     */
    @NonNull
    public final LinearLayout layoutMessageStatus;

    @NonNull
    public final ImageButton messageRetry;

    @NonNull
    public final AppCompatImageView messageStatus;

    @NonNull
    public final AppCompatTextView messageTime;

    private LayoutMessageTimeStatusReceiveBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutMessageStatus, @NonNull ImageButton messageRetry,
            @NonNull AppCompatImageView messageStatus, @NonNull AppCompatTextView messageTime) {
        this.rootView = rootView;
        this.layoutMessageStatus = layoutMessageStatus;
        this.messageRetry = messageRetry;
        this.messageStatus = messageStatus;
        this.messageTime = messageTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMessageTimeStatusReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMessageTimeStatusReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params, while the branch below does any attaching; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_message_time_status_receive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMessageTimeStatusReceiveBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        LinearLayout layoutMessageStatus = (LinearLayout) rootView;

        // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException whatever children it has.
        int id;
        missingId: {
            // The order matters for errors: if message_retry and message_time are both absent, the
            // message names message_retry.
            id = R.id.message_retry;
            ImageButton messageRetry = ViewBindings.findChildViewById(rootView, id);
            if (messageRetry == null) {
                break missingId;
            }

            id = R.id.message_status;
            AppCompatImageView messageStatus = ViewBindings.findChildViewById(rootView, id);
            if (messageStatus == null) {
                break missingId;
            }

            id = R.id.message_time;
            AppCompatTextView messageTime = ViewBindings.findChildViewById(rootView, id);
            if (messageTime == null) {
                break missingId;
            }

            return new LayoutMessageTimeStatusReceiveBinding((LinearLayout) rootView,
                    layoutMessageStatus, messageRetry, messageStatus, messageTime);
        }
        // id still holds the last assigned value, such as R.id.message_status when only that view
        // is missing, and getResourceName expands it into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
