/*
 * Binds the views of the holder_thread_banner_layout layout to typed fields, so callers can reach
 * them without doing their own lookups. Either inflate overload creates the layout and passes its
 * root to bind. bind looks up six child views by id in a fixed order and builds the binding only
 * when every one is found. The root must be a RelativeLayout, and getRoot returns it. A missing
 * child stops the lookup at that id and raises a NullPointerException that names it.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

/**
 * The constructor is private, so instances come only from bind, and each public field below holds
 * a view found under the root and is never null.
 */
public final class HolderThreadBannerLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout layoutThreadAvatar;

    @NonNull
    public final CircleImageView threadAvatar;

    @NonNull
    public final AspectImageView threadBannerImage;

    @NonNull
    public final RelativeLayout threadBannerLabel;

    @NonNull
    public final EllipsisTextView threadLastContent;

    @NonNull
    public final AppCompatTextView threadName;

    private HolderThreadBannerLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout layoutThreadAvatar, @NonNull CircleImageView threadAvatar,
            @NonNull AspectImageView threadBannerImage, @NonNull RelativeLayout threadBannerLabel,
            @NonNull EllipsisTextView threadLastContent, @NonNull AppCompatTextView threadName) {
        this.rootView = rootView;
        this.layoutThreadAvatar = layoutThreadAvatar;
        this.threadAvatar = threadAvatar;
        this.threadBannerImage = threadBannerImage;
        this.threadBannerLabel = threadBannerLabel;
        this.threadLastContent = threadLastContent;
        this.threadName = threadName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent view.
     */
    @NonNull
    public static HolderThreadBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderThreadBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when a parent is given, because
        // attaching would make it return the parent instead of the new root, and bind needs the
        // layout's own root. The parent still supplies layout params, and attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.holder_thread_banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderThreadBannerLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block and skips the return, so id still holds the
        // id being looked for when control reaches the throw below.
        missingId: {
            id = R.id.layout_thread_avatar;
            FrameLayout layoutThreadAvatar = ViewBindings.findChildViewById(rootView, id);
            if (layoutThreadAvatar == null) {
                break missingId;
            }

            id = R.id.thread_avatar;
            CircleImageView threadAvatar = ViewBindings.findChildViewById(rootView, id);
            if (threadAvatar == null) {
                break missingId;
            }

            id = R.id.thread_banner_image;
            AspectImageView threadBannerImage = ViewBindings.findChildViewById(rootView, id);
            if (threadBannerImage == null) {
                break missingId;
            }

            id = R.id.thread_banner_label;
            RelativeLayout threadBannerLabel = ViewBindings.findChildViewById(rootView, id);
            if (threadBannerLabel == null) {
                break missingId;
            }

            id = R.id.thread_last_content;
            EllipsisTextView threadLastContent = ViewBindings.findChildViewById(rootView, id);
            if (threadLastContent == null) {
                break missingId;
            }

            id = R.id.thread_name;
            AppCompatTextView threadName = ViewBindings.findChildViewById(rootView, id);
            if (threadName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new HolderThreadBannerLayoutBinding((RelativeLayout) rootView,
                    layoutThreadAvatar, threadAvatar, threadBannerImage, threadBannerLabel,
                    threadLastContent, threadName);
        }
        // Turns the id into its full resource name in package:id/entry form, so if
        // layout_thread_avatar is found but thread_avatar is not, the message ends with
        // id/thread_avatar. Only the first missing id in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
