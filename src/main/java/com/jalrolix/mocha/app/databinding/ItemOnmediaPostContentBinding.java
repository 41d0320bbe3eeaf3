/*
 * Binds the item_onmedia_post_content layout, whose root is a RelativeLayout, to typed fields for
 * six required descendants plus the root itself. Both inflate methods hand their view to bind,
 * which looks up each child id in turn. On the first missing one, bind jumps to an exception
 * naming it. Unlike the other fields, viewPostContentHot is not looked up: it is the root cast to
 * RelativeLayout, so it and getRoot return the same object.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class ItemOnmediaPostContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView imgOnmediaAvatarHeader;

    @NonNull
    public final FrameLayout layoutAvatarWriteStatus;

    @NonNull
    public final AppCompatTextView tvwOnmediaAvatarHeader;

    @NonNull
    public final AppCompatTextView tvwWriteStatus;

    /**
     * Same view as rootView; bind assigns the root here instead of searching for it.
     */
    @NonNull
    public final RelativeLayout viewPostContentHot;

    @NonNull
    public final AppCompatImageView viewPostLink;

    @NonNull
    public final AppCompatImageView viewPostPhoto;

    private ItemOnmediaPostContentBinding(@NonNull RelativeLayout rootView,
                                          @NonNull CircleImageView imgOnmediaAvatarHeader,
                                          @NonNull FrameLayout layoutAvatarWriteStatus,
                                          @NonNull AppCompatTextView tvwOnmediaAvatarHeader,
                                          @NonNull AppCompatTextView tvwWriteStatus,
                                          @NonNull RelativeLayout viewPostContentHot,
                                          @NonNull AppCompatImageView viewPostLink,
                                          @NonNull AppCompatImageView viewPostPhoto) {
        this.rootView = rootView;
        this.imgOnmediaAvatarHeader = imgOnmediaAvatarHeader;
        this.layoutAvatarWriteStatus = layoutAvatarWriteStatus;
        this.tvwOnmediaAvatarHeader = tvwOnmediaAvatarHeader;
        this.tvwWriteStatus = tvwWriteStatus;
        this.viewPostContentHot = viewPostContentHot;
        this.viewPostLink = viewPostLink;
        this.viewPostPhoto = viewPostPhoto;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnmediaPostContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only for layout params, since attachToRoot is false.
     * Attaching happens afterwards when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static ItemOnmediaPostContentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_onmedia_post_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnmediaPostContentBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so a break reports the right name. For
        // example, if tvw_write_status is missing after the first three lookups succeed, the
        // message names tvw_write_status and the last two lookups never run.
        missingId:
        {
            id = R.id.img_onmedia_avatar_header;
            CircleImageView imgOnmediaAvatarHeader = ViewBindings.findChildViewById(rootView, R.id.img_onmedia_avatar_header);
            if (imgOnmediaAvatarHeader == null) {
                break missingId;
            }

            id = R.id.layout_avatar_write_status;
            FrameLayout layoutAvatarWriteStatus = ViewBindings.findChildViewById(rootView, R.id.layout_avatar_write_status);
            if (layoutAvatarWriteStatus == null) {
                break missingId;
            }

            id = R.id.tvw_onmedia_avatar_header;
            AppCompatTextView tvwOnmediaAvatarHeader = ViewBindings.findChildViewById(rootView, R.id.tvw_onmedia_avatar_header);
            if (tvwOnmediaAvatarHeader == null) {
                break missingId;
            }

            id = R.id.tvw_write_status;
            AppCompatTextView tvwWriteStatus = ViewBindings.findChildViewById(rootView, R.id.tvw_write_status);
            if (tvwWriteStatus == null) {
                break missingId;
            }

            // The root is taken as viewPostContentHot without a lookup, because findChildViewById
            // looks only beneath the root and could not return the root itself. No id is set or
            // checked for this step, and a root that is not a RelativeLayout throws
            // ClassCastException here.
            RelativeLayout viewPostContentHot = (RelativeLayout) rootView;

            id = R.id.view_post_link;
            AppCompatImageView viewPostLink = ViewBindings.findChildViewById(rootView, R.id.view_post_link);
            if (viewPostLink == null) {
                break missingId;
            }

            id = R.id.view_post_photo;
            AppCompatImageView viewPostPhoto = ViewBindings.findChildViewById(rootView, R.id.view_post_photo);
            if (viewPostPhoto == null) {
                break missingId;
            }

            // Passes the root twice, once as rootView and once as viewPostContentHot.
            return new ItemOnmediaPostContentBinding((RelativeLayout) rootView, imgOnmediaAvatarHeader,
                    layoutAvatarWriteStatus, tvwOnmediaAvatarHeader, tvwWriteStatus, viewPostContentHot, viewPostLink,
                    viewPostPhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
