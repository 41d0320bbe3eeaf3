/*
 * Binds the holder_search_all_music_song layout, whose root is a LinearLayout, to typed fields for
 * its cover image, info container, end line, title and description. inflate builds the view tree
 * and hands it to bind. bind looks up each child by id in turn and either returns a fully
 * populated binding or throws an exception naming the first missing id.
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

@SuppressWarnings("unused")
public final class HolderSearchAllMusicSongBinding implements ViewBinding {
    /**
     * This is the same object as layoutRoot. getRoot returns it so that callers such as list
     * holders can use the top view of the item.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivCover;

    @NonNull
    public final RelativeLayout layoutInfo;

    @NonNull
    public final LinearLayout layoutRoot;

    /**
     * The field is held as a plain View, so any view class carrying the id line_end satisfies
     * bind.
     */
    @NonNull
    public final View lineEnd;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The constructor only stores references. Every check that an argument exists happens earlier,
     * in bind.
     */
    private HolderSearchAllMusicSongBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivCover, @NonNull RelativeLayout layoutInfo,
            @NonNull LinearLayout layoutRoot, @NonNull View lineEnd,
            @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.layoutInfo = layoutInfo;
        this.layoutRoot = layoutRoot;
        this.lineEnd = lineEnd;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderSearchAllMusicSongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderSearchAllMusicSongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root take layout params that
        // suit that parent. If attachToParent is true, the parent must be non-null because addView
        // is called on it.
        View root = inflater.inflate(R.layout.holder_search_all_music_song, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderSearchAllMusicSongBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so a missing view can be named in the exception.
        int id;
        // A missing view jumps past the return to the throw below. For example, with iv_cover
        // present but layout_info absent, id still holds layout_info when the block is left.
        missingId: {
            id = R.id.iv_cover;
            AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.layout_info;
            RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfo == null) {
                break missingId;
            }

            // The root doubles as layoutRoot, so this step has no id and cannot reach the
            // missing-view path. A root that is not a LinearLayout fails the cast instead.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.line_end;
            View lineEnd = ViewBindings.findChildViewById(rootView, id);
            if (lineEnd == null) {
                break missingId;
            }

            id = R.id.tv_description;
            AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new HolderSearchAllMusicSongBinding((LinearLayout) rootView, ivCover, layoutInfo,
                    layoutRoot, lineEnd, tvDescription, tvTitle);
        }
        // The id is resolved to its resource name for the message. For example, a missing tv_title
        // yields a message ending in a package:id/tv_title name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
