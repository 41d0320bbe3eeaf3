/*
 * Maps the holder_ls_like_video layout onto six typed child fields plus a LinearLayout root.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated view to bind. bind checks each child in declaration order and builds the instance only
 * when all are found. The first absent ID stops the search and is reported by resource name in a
 * NullPointerException. Once built, the binding only holds references and has no other state.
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
import com.jalrolix.mocha.ui.androidtagview.TagGroup;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;

public final class HolderLsLikeVideoBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot, so the only way to reach the root is the
     * ViewBinding accessor.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundRelativeLayout content;

    @NonNull
    public final CircleImageView ivAvatar;

    /**
     * Has the same class as ivAvatar, so the two can be told apart only by their IDs, not by their
     * types.
     */
    @NonNull
    public final CircleImageView ivThreadInfo;

    @NonNull
    public final TagGroup tagLikeVideo;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final FrameLayout viewAvatar;

    /**
     * Reached only from bind, after every lookup has returned a view.
     */
    private HolderLsLikeVideoBinding(@NonNull LinearLayout rootView, @NonNull RoundRelativeLayout content,
            @NonNull CircleImageView ivAvatar, @NonNull CircleImageView ivThreadInfo, @NonNull TagGroup tagLikeVideo,
            @NonNull AppCompatTextView tvContent, @NonNull FrameLayout viewAvatar) {
        this.rootView = rootView;
        this.content = content;
        this.ivAvatar = ivAvatar;
        this.ivThreadInfo = ivThreadInfo;
        this.tagLikeVideo = tagLikeVideo;
        this.tvContent = tvContent;
        this.viewAvatar = viewAvatar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderLsLikeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root has no layout params
        // from a parent until a caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderLsLikeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build layout params here. It is attached in a separate step,
        // so a null parent is allowed only when attachToParent is false.
        View root = inflater.inflate(R.layout.holder_ls_like_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderLsLikeVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Each null result breaks out of this block with id set to the failing ID. Example: if
        // content, ivAvatar and ivThreadInfo are found but tagLikeVideo is not, the error path
        // resolves R.id.tagLikeVideo and the views after it are never looked up.
        missingId: {
            id = R.id.content;
            RoundRelativeLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivThreadInfo;
            // Each lookup searches only below rootView. A view that exists under this ID but is
            // not a CircleImageView throws ClassCastException, not the missing-view exception.
            CircleImageView ivThreadInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivThreadInfo == null) {
                break missingId;
            }

            id = R.id.tagLikeVideo;
            TagGroup tagLikeVideo = ViewBindings.findChildViewById(rootView, id);
            if (tagLikeVideo == null) {
                break missingId;
            }

            id = R.id.tvContent;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.viewAvatar;
            FrameLayout viewAvatar = ViewBindings.findChildViewById(rootView, id);
            if (viewAvatar == null) {
                break missingId;
            }

            // The root itself is cast, not looked up, so a layout whose top element is not a
            // LinearLayout fails at this cast.
            return new HolderLsLikeVideoBinding((LinearLayout) rootView, content, ivAvatar, ivThreadInfo, tagLikeVideo,
                    tvContent, viewAvatar);
        }
        // Runs only after a break, so id always holds the first ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
