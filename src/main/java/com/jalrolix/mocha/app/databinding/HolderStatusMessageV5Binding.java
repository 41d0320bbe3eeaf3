/*
 * Gives typed access to the holder_status_message_v5 layout: a LinearLayout root with an avatar
 * image, its FrameLayout wrapper, an avatar text, and name, status and time texts. The path is
 * inflate building the view tree and bind turning it into this object. bind resolves all six
 * children by ID and casts the root before calling the private constructor. A binding therefore
 * exists only when every child is present, and the first missing one is reported in the thrown
 * exception.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class HolderStatusMessageV5Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView messageRowReceiverAvatar;

    /**
     * Found by ID like the other children, so it is a container below the root, distinct from
     * rootView.
     */
    @NonNull
    public final FrameLayout messageRowReceiverAvatarLayout;

    /**
     * Looked up separately from the avatar image. Both must be present, and neither is shown or
     * hidden here.
     */
    @NonNull
    public final AppCompatTextView messageRowReceiverAvatarText;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final AppCompatTextView tvTime;

    private HolderStatusMessageV5Binding(@NonNull LinearLayout rootView,
                                         @NonNull RoundedImageView messageRowReceiverAvatar,
                                         @NonNull FrameLayout messageRowReceiverAvatarLayout,
                                         @NonNull AppCompatTextView messageRowReceiverAvatarText,
                                         @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvStatus,
                                         @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.messageRowReceiverAvatar = messageRowReceiverAvatar;
        this.messageRowReceiverAvatarLayout = messageRowReceiverAvatarLayout;
        this.messageRowReceiverAvatarText = messageRowReceiverAvatarText;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The LinearLayout root. It is attached to a parent only when inflate was asked to attach.
        return rootView;
    }

    @NonNull
    public static HolderStatusMessageV5Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. The caller must add the root to a container
        // and give it layout parameters there.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderStatusMessageV5Binding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the lines below, so bind always receives this layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.holder_status_message_v5, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderStatusMessageV5Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Six lookups run in the order avatar, avatar layout, avatar text, tv_name, tv_status,
        // tv_time. Each break leaves id at the one that failed. If tv_name is found but tv_status
        // is not, the message names tv_status and tv_time is never searched for.
        missingId: {
            id = R.id.message_row_receiver_avatar;
            RoundedImageView messageRowReceiverAvatar = ViewBindings.findChildViewById(rootView, id);
            if (messageRowReceiverAvatar == null) {
                break missingId;
            }

            id = R.id.message_row_receiver_avatar_layout;
            FrameLayout messageRowReceiverAvatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageRowReceiverAvatarLayout == null) {
                break missingId;
            }

            id = R.id.message_row_receiver_avatar_text;
            AppCompatTextView messageRowReceiverAvatarText = ViewBindings.findChildViewById(rootView, id);
            if (messageRowReceiverAvatarText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed, so a root that is not a
            // LinearLayout raises ClassCastException instead of the missing-view error.
            return new HolderStatusMessageV5Binding((LinearLayout) rootView, messageRowReceiverAvatar,
                    messageRowReceiverAvatarLayout, messageRowReceiverAvatarText, tvName, tvStatus, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Carries the resource name of the first ID whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
