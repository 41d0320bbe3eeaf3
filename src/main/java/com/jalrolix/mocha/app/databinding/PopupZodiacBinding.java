/*
 * Inflates R.layout.popup_zodiac and exposes its views as final fields of one binding object. Both
 * inflate overloads inflate without attaching, add the root to the parent only when attachToParent
 * is true, and pass it to bind. bind looks up nine child views by ID, in alphabetical order of
 * their ID names, and constructs the binding only when all of them are found. The first gap ends
 * bind with a NullPointerException naming that ID. The root must be a RelativeLayout, because it
 * is cast to one for rootView.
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
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class PopupZodiacBinding implements ViewBinding {
    /**
     * Returned by getRoot. Unlike every other field, it holds the inflated root itself rather than
     * a looked-up child.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView zodiacAvatarFriend;

    @NonNull
    public final FrameLayout zodiacAvatarLayout;

    @NonNull
    public final CircleImageView zodiacAvatarMe;

    @NonNull
    public final LinearLayout zodiacButtonLayout;

    @NonNull
    public final AppCompatImageView zodiacButtonSend;

    @NonNull
    public final AppCompatImageView zodiacButtonShare;

    @NonNull
    public final AppCompatTextView zodiacContent;

    /**
     * A child found by R.id.zodiac_parent_frame, not the root; getRoot() returns the
     * RelativeLayout it sits under.
     */
    @NonNull
    public final FrameLayout zodiacParentFrame;

    @NonNull
    public final AppCompatTextView zodiacPercent;

    /**
     * Private; bind is the only caller and supplies views already checked for null.
     */
    private PopupZodiacBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView zodiacAvatarFriend,
            @NonNull FrameLayout zodiacAvatarLayout, @NonNull CircleImageView zodiacAvatarMe,
            @NonNull LinearLayout zodiacButtonLayout,
            @NonNull AppCompatImageView zodiacButtonSend,
            @NonNull AppCompatImageView zodiacButtonShare,
            @NonNull AppCompatTextView zodiacContent, @NonNull FrameLayout zodiacParentFrame,
            @NonNull AppCompatTextView zodiacPercent) {
        this.rootView = rootView;
        this.zodiacAvatarFriend = zodiacAvatarFriend;
        this.zodiacAvatarLayout = zodiacAvatarLayout;
        this.zodiacAvatarMe = zodiacAvatarMe;
        this.zodiacButtonLayout = zodiacButtonLayout;
        this.zodiacButtonSend = zodiacButtonSend;
        this.zodiacButtonShare = zodiacButtonShare;
        this.zodiacContent = zodiacContent;
        this.zodiacParentFrame = zodiacParentFrame;
        this.zodiacPercent = zodiacPercent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupZodiacBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's own layout_* attributes have no container to be resolved
        // against until it is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupZodiacBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only. Adding happens below, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_zodiac, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupZodiacBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // id is set before each lookup, so a break leaves it pointing at the missing view. For
        // example, with zodiac_content absent, six lookups succeed and the message names
        // zodiac_content.
        missingId: {
            id = R.id.zodiac_avatar_friend;
            CircleImageView zodiacAvatarFriend = ViewBindings.findChildViewById(rootView, id);
            if (zodiacAvatarFriend == null) {
                break missingId;
            }

            id = R.id.zodiac_avatar_layout;
            FrameLayout zodiacAvatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (zodiacAvatarLayout == null) {
                break missingId;
            }

            id = R.id.zodiac_avatar_me;
            CircleImageView zodiacAvatarMe = ViewBindings.findChildViewById(rootView, id);
            if (zodiacAvatarMe == null) {
                break missingId;
            }

            id = R.id.zodiac_button_layout;
            LinearLayout zodiacButtonLayout = ViewBindings.findChildViewById(rootView, id);
            if (zodiacButtonLayout == null) {
                break missingId;
            }

            id = R.id.zodiac_button_send;
            AppCompatImageView zodiacButtonSend = ViewBindings.findChildViewById(rootView, id);
            if (zodiacButtonSend == null) {
                break missingId;
            }

            id = R.id.zodiac_button_share;
            AppCompatImageView zodiacButtonShare = ViewBindings.findChildViewById(rootView, id);
            if (zodiacButtonShare == null) {
                break missingId;
            }

            id = R.id.zodiac_content;
            AppCompatTextView zodiacContent = ViewBindings.findChildViewById(rootView, id);
            if (zodiacContent == null) {
                break missingId;
            }

            id = R.id.zodiac_parent_frame;
            FrameLayout zodiacParentFrame = ViewBindings.findChildViewById(rootView, id);
            if (zodiacParentFrame == null) {
                break missingId;
            }

            id = R.id.zodiac_percent;
            AppCompatTextView zodiacPercent = ViewBindings.findChildViewById(rootView, id);
            if (zodiacPercent == null) {
                break missingId;
            }

            // Reached only when all nine lookups have returned views. A root of any other type
            // throws ClassCastException here.
            return new PopupZodiacBinding((RelativeLayout) rootView, zodiacAvatarFriend,
                    zodiacAvatarLayout, zodiacAvatarMe, zodiacButtonLayout, zodiacButtonSend,
                    zodiacButtonShare, zodiacContent, zodiacParentFrame, zodiacPercent);
        }
        // getResourceName converts the saved numeric ID into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
