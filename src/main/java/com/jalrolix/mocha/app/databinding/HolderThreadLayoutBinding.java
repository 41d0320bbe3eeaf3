/*
 * Binds the holder_thread_layout layout, whose RelativeLayout root holds sixteen child views that
 * bind finds by id, and also exposes that root again as rlRoot. The inflate overloads create the
 * layout and pass its root to bind. bind checks the children one at a time in declaration order
 * and builds the binding only after all sixteen are found. A caller therefore gets either every
 * field filled or a NullPointerException naming the first absent id. Both the root field and
 * rlRoot come from casting the same root view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.ui.textview.TextDrawableView;

/**
 * The constructor is private, so bind is the only way to get an instance, and each of the
 * seventeen public fields is non-null by construction.
 */
public final class HolderThreadLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView contactAvatarText;

    @NonNull
    public final AppCompatImageView holderCheckbox;

    @NonNull
    public final LinearLayout holderCheckboxLayout;

    @NonNull
    public final AppCompatImageView ivIconPin;

    @NonNull
    public final AppCompatImageView ivOffNotify;

    @NonNull
    public final CircleImageView ivThreadInfo;

    @NonNull
    public final FrameLayout layoutThreadAvatar;

    /**
     * rlRoot is the same object as rootView, so changing it changes the view returned by getRoot.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final AppCompatTextView threadHolderType;

    @NonNull
    public final EllipsisTextView threadLastContent;

    @NonNull
    public final AppCompatImageView threadLastStatus;

    @NonNull
    public final AppCompatTextView threadLastTime;

    @NonNull
    public final TextDrawableView threadName;

    /**
     * threadNumberUnread and threadNumberUnreadLl are separate views with separate ids, and both
     * must exist for bind to succeed.
     */
    @NonNull
    public final RoundTextView threadNumberUnread;

    @NonNull
    public final LinearLayout threadNumberUnreadLl;

    @NonNull
    public final AppCompatImageView threadSongIc;

    @NonNull
    public final AppCompatImageView threadWatchVideo;

    /**
     * Takes the views in the same order bind finds them, with rlRoot placed between
     * layoutThreadAvatar and threadHolderType. Reordering the parameters means changing the call
     * at the end of bind to match, since several parameters share a type and a mismatch would
     * still compile.
     */
    private HolderThreadLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView contactAvatarText,
            @NonNull AppCompatImageView holderCheckbox,
            @NonNull LinearLayout holderCheckboxLayout, @NonNull AppCompatImageView ivIconPin,
            @NonNull AppCompatImageView ivOffNotify, @NonNull CircleImageView ivThreadInfo,
            @NonNull FrameLayout layoutThreadAvatar, @NonNull RelativeLayout rlRoot,
            @NonNull AppCompatTextView threadHolderType,
            @NonNull EllipsisTextView threadLastContent,
            @NonNull AppCompatImageView threadLastStatus,
            @NonNull AppCompatTextView threadLastTime, @NonNull TextDrawableView threadName,
            @NonNull RoundTextView threadNumberUnread,
            @NonNull LinearLayout threadNumberUnreadLl,
            @NonNull AppCompatImageView threadSongIc,
            @NonNull AppCompatImageView threadWatchVideo) {
        this.rootView = rootView;
        this.contactAvatarText = contactAvatarText;
        this.holderCheckbox = holderCheckbox;
        this.holderCheckboxLayout = holderCheckboxLayout;
        this.ivIconPin = ivIconPin;
        this.ivOffNotify = ivOffNotify;
        this.ivThreadInfo = ivThreadInfo;
        this.layoutThreadAvatar = layoutThreadAvatar;
        this.rlRoot = rlRoot;
        this.threadHolderType = threadHolderType;
        this.threadLastContent = threadLastContent;
        this.threadLastStatus = threadLastStatus;
        this.threadLastTime = threadLastTime;
        this.threadName = threadName;
        this.threadNumberUnread = threadNumberUnread;
        this.threadNumberUnreadLl = threadNumberUnreadLl;
        this.threadSongIc = threadSongIc;
        this.threadWatchVideo = threadWatchVideo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderThreadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the return value is the new root rather than parent. With
     * attachToParent true the root is then added to parent, which must not be null.
     */
    @NonNull
    public static HolderThreadLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_thread_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderThreadLayoutBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so the throw after it can read the last id
        // tried.
        int id;
        missingId: {
            id = R.id.contact_avatar_text;
            // The variable's declared type decides what the found view is cast to. A view with
            // this id but an incompatible class makes the assignment throw ClassCastException
            // instead of taking the missing-id path.
            AppCompatTextView contactAvatarText = ViewBindings.findChildViewById(rootView, id);
            if (contactAvatarText == null) {
                break missingId;
            }

            id = R.id.holder_checkbox;
            AppCompatImageView holderCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (holderCheckbox == null) {
                break missingId;
            }

            id = R.id.holder_checkbox_layout;
            LinearLayout holderCheckboxLayout = ViewBindings.findChildViewById(rootView, id);
            if (holderCheckboxLayout == null) {
                break missingId;
            }

            id = R.id.ivIconPin;
            AppCompatImageView ivIconPin = ViewBindings.findChildViewById(rootView, id);
            if (ivIconPin == null) {
                break missingId;
            }

            id = R.id.iv_off_notify;
            AppCompatImageView ivOffNotify = ViewBindings.findChildViewById(rootView, id);
            if (ivOffNotify == null) {
                break missingId;
            }

            id = R.id.ivThreadInfo;
            CircleImageView ivThreadInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivThreadInfo == null) {
                break missingId;
            }

            id = R.id.layout_thread_avatar;
            FrameLayout layoutThreadAvatar = ViewBindings.findChildViewById(rootView, id);
            if (layoutThreadAvatar == null) {
                break missingId;
            }

            // rlRoot needs no lookup and cannot fail, since it is the root cast to RelativeLayout;
            // a root of any other class throws ClassCastException here.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.thread_holder_type;
            AppCompatTextView threadHolderType = ViewBindings.findChildViewById(rootView, id);
            if (threadHolderType == null) {
                break missingId;
            }

            id = R.id.thread_last_content;
            EllipsisTextView threadLastContent = ViewBindings.findChildViewById(rootView, id);
            if (threadLastContent == null) {
                break missingId;
            }

            id = R.id.thread_last_status;
            AppCompatImageView threadLastStatus = ViewBindings.findChildViewById(rootView, id);
            if (threadLastStatus == null) {
                break missingId;
            }

            id = R.id.thread_last_time;
            AppCompatTextView threadLastTime = ViewBindings.findChildViewById(rootView, id);
            if (threadLastTime == null) {
                break missingId;
            }

            id = R.id.thread_name;
            TextDrawableView threadName = ViewBindings.findChildViewById(rootView, id);
            if (threadName == null) {
                break missingId;
            }

            // Lookup order matters only for error reporting: if both thread_number_unread and
            // thread_song_ic are missing, the message names thread_number_unread because it is
            // checked first.
            id = R.id.thread_number_unread;
            RoundTextView threadNumberUnread = ViewBindings.findChildViewById(rootView, id);
            if (threadNumberUnread == null) {
                break missingId;
            }

            id = R.id.thread_number_unread_ll;
            LinearLayout threadNumberUnreadLl = ViewBindings.findChildViewById(rootView, id);
            if (threadNumberUnreadLl == null) {
                break missingId;
            }

            id = R.id.thread_song_ic;
            AppCompatImageView threadSongIc = ViewBindings.findChildViewById(rootView, id);
            if (threadSongIc == null) {
                break missingId;
            }

            id = R.id.thread_watch_video;
            AppCompatImageView threadWatchVideo = ViewBindings.findChildViewById(rootView, id);
            if (threadWatchVideo == null) {
                break missingId;
            }

            // The root is cast a second time here for the rootView field, and it refers to the
            // same object as rlRoot.
            return new HolderThreadLayoutBinding((RelativeLayout) rootView, contactAvatarText,
                    holderCheckbox, holderCheckboxLayout, ivIconPin, ivOffNotify, ivThreadInfo,
                    layoutThreadAvatar, rlRoot, threadHolderType, threadLastContent,
                    threadLastStatus, threadLastTime, threadName, threadNumberUnread,
                    threadNumberUnreadLl, threadSongIc, threadWatchVideo);
        }
        // getResourceName gives the full package:id/entry form, so a missing thread_watch_video,
        // the last check, produces a message ending in id/thread_watch_video.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
