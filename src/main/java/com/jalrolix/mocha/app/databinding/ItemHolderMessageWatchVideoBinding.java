/*
 * Holds typed references into the R.layout.item_holder_message_watch_video tree: its LinearLayout
 * root, an AppCompatImageView, a RelativeLayout and an AppCompatTextView. Either inflate overload
 * builds the tree and ends in bind. bind finds each child by id in a fixed order, then either
 * returns a filled instance through the private constructor or throws, naming the first absent id.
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

/**
 * @noinspection ClassCanBeRecord
 */
public final class ItemHolderMessageWatchVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgThumbWatchVideo;

    @NonNull
    public final RelativeLayout layoutThumbVideo;

    @NonNull
    public final AppCompatTextView tvwInfoVideo;

    private ItemHolderMessageWatchVideoBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imgThumbWatchVideo,
            @NonNull RelativeLayout layoutThumbVideo,
            @NonNull AppCompatTextView tvwInfoVideo) {
        this.rootView = rootView;
        this.imgThumbWatchVideo = imgThumbWatchVideo;
        this.layoutThumbVideo = layoutThumbVideo;
        this.tvwInfoVideo = tvwInfoVideo;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static ItemHolderMessageWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only shapes the root's layout params during inflation. Attaching
     * happens through addView, and only when attachToParent is true, which then needs parent to be
     * non-null. The view is attached before bind runs, so it stays attached even if bind throws.
     */
    @NonNull
    public static ItemHolderMessageWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_holder_message_watch_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups look only at descendants of rootView. A rootView that is not a ViewGroup makes
     * the first lookup fail. If all three children are found, rootView must also be a
     * LinearLayout, or the cast throws ClassCastException.
     */
    @NonNull
    public static ItemHolderMessageWatchVideoBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            id = R.id.img_thumb_watch_video;
            AppCompatImageView imgThumbWatchVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgThumbWatchVideo == null) {
                break missingId;
            }

            id = R.id.layout_thumb_video;
            RelativeLayout layoutThumbVideo = ViewBindings.findChildViewById(rootView, id);
            if (layoutThumbVideo == null) {
                break missingId;
            }

            id = R.id.tvw_info_video;
            AppCompatTextView tvwInfoVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvwInfoVideo == null) {
                break missingId;
            }

            return new ItemHolderMessageWatchVideoBinding((LinearLayout) rootView,
                    imgThumbWatchVideo, layoutThumbVideo, tvwInfoVideo);
        }
        // For example, "com.jalrolix.mocha.app:id/tvw_info_video" if that child was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
