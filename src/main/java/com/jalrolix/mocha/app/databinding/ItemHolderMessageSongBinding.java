/*
 * Wraps an inflated R.layout.item_holder_message_song view tree and holds direct references to its
 * RelativeLayout root and three required children: a RoundedImageView and two EllipsisTextView
 * fields. Both inflate overloads build the tree through the LayoutInflater and pass it to bind.
 * Only bind calls the private constructor, after it has found each child by id. The fields are
 * final, so callers read the children without repeating view lookups.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

/**
 * @noinspection ClassCanBeRecord
 */
public final class ItemHolderMessageSongBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as a RelativeLayout rather than a
     * plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView messageShareMusicSendAvatar;

    @NonNull
    public final EllipsisTextView messageShareMusicSendSongName;

    @NonNull
    public final EllipsisTextView messageShareMusicSendSongSinger;

    private ItemHolderMessageSongBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView messageShareMusicSendAvatar,
            @NonNull EllipsisTextView messageShareMusicSendSongName,
            @NonNull EllipsisTextView messageShareMusicSendSongSinger) {
        this.rootView = rootView;
        this.messageShareMusicSendAvatar = messageShareMusicSendAvatar;
        this.messageShareMusicSendSongName = messageShareMusicSendSongName;
        this.messageShareMusicSendSongSinger = messageShareMusicSendSongSinger;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false). With no parent, the inflater creates no layout
     * params for the root from one, and the tree stays detached.
     */
    @NonNull
    public static ItemHolderMessageSongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the parent only supplies layout params.
     * Attaching, when asked, is done afterwards with addView, so attachToParent true needs a
     * non-null parent.
     */
    @NonNull
    public static ItemHolderMessageSongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_holder_message_song, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById searches only beneath rootView and finds nothing when rootView is not a
     * ViewGroup, so such a root is reported as a missing avatar id. If all three children are
     * found but rootView is not a RelativeLayout, the cast below throws ClassCastException.
     */
    @NonNull
    public static ItemHolderMessageSongBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            id = R.id.message_share_music_send_avatar;
            RoundedImageView messageShareMusicSendAvatar =
                    ViewBindings.findChildViewById(rootView, id);
            if (messageShareMusicSendAvatar == null) {
                break missingId;
            }

            id = R.id.message_share_music_send_song_name;
            EllipsisTextView messageShareMusicSendSongName =
                    ViewBindings.findChildViewById(rootView, id);
            if (messageShareMusicSendSongName == null) {
                break missingId;
            }

            id = R.id.message_share_music_send_song_singer;
            EllipsisTextView messageShareMusicSendSongSinger =
                    ViewBindings.findChildViewById(rootView, id);
            if (messageShareMusicSendSongSinger == null) {
                break missingId;
            }

            return new ItemHolderMessageSongBinding((RelativeLayout) rootView,
                    messageShareMusicSendAvatar, messageShareMusicSendSongName,
                    messageShareMusicSendSongSinger);
        }
        // The resource name has the form package:type/entry, such as
        // "com.jalrolix.mocha.app:id/message_share_music_send_avatar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
