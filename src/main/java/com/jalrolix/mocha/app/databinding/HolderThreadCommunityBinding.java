/*
 * Binds the holder_thread_community layout to typed fields. inflate creates the layout and hands
 * its root to bind, which looks up iv_avatar, tv_content and tv_name under it, in that order. The
 * root itself must be a RelativeLayout and is exposed twice, through getRoot and through
 * layoutRoot. A missing child ends the lookup with a NullPointerException that names that id.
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
import com.jalrolix.mocha.ui.textview.TextDrawableView;

public final class HolderThreadCommunityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final TextDrawableView tvName;

    private HolderThreadCommunityBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivAvatar, @NonNull RelativeLayout layoutRoot,
            @NonNull AppCompatTextView tvContent, @NonNull TextDrawableView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.layoutRoot = layoutRoot;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderThreadCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so bind receives the layout's own root. When attachToParent is
     * true the root is added to parent afterwards, which requires parent to be non-null.
     */
    @NonNull
    public static HolderThreadCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_thread_community, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderThreadCommunityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_avatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // layoutRoot is the root view itself, taken by cast rather than by lookup, so it
            // cannot trigger the missing-id path and refers to the same object getRoot returns.
            RelativeLayout layoutRoot = (RelativeLayout) rootView;

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextDrawableView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new HolderThreadCommunityBinding((RelativeLayout) rootView, ivAvatar,
                    layoutRoot, tvContent, tvName);
        }
        // Reached only through a break, with id holding the lookup that failed: tv_content, for
        // example, when the avatar was found but the content text was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
