/*
 * Binds the views of the holder_ls_friend_watch layout to typed final fields, so callers look each
 * view up only once. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by ID in a fixed order and calls the private constructor only when all
 * six are present. If any lookup fails, bind throws a NullPointerException that names that ID, so
 * an instance never holds a null field. getRoot returns the LinearLayout at the top of the tree.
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

public final class HolderLsFriendWatchBinding implements ViewBinding {
    /**
     * The root is private and is reached through getRoot, the one accessor that ViewBinding
     * requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundRelativeLayout content;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final TagGroup tagGroup;

    @NonNull
    public final AppCompatTextView tvAvatar;

    @NonNull
    public final AppCompatTextView tvSayHi;

    @NonNull
    public final FrameLayout viewAvatar;

    /**
     * Only bind calls this constructor, and only after every lookup has returned a view, which is
     * what keeps the non-null annotations true.
     */
    private HolderLsFriendWatchBinding(@NonNull LinearLayout rootView, @NonNull RoundRelativeLayout content,
            @NonNull CircleImageView ivAvatar, @NonNull TagGroup tagGroup, @NonNull AppCompatTextView tvAvatar,
            @NonNull AppCompatTextView tvSayHi, @NonNull FrameLayout viewAvatar) {
        this.rootView = rootView;
        this.content = content;
        this.ivAvatar = ivAvatar;
        this.tagGroup = tagGroup;
        this.tvAvatar = tvAvatar;
        this.tvSayHi = tvSayHi;
        this.viewAvatar = viewAvatar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderLsFriendWatchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater drops the layout_* attributes of the XML root element, so
        // the root takes its size from whatever container it is later added to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderLsFriendWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // root's XML attributes, while the check below decides whether to add it. When
        // attachToParent is true, parent must be non-null because it is dereferenced there.
        View root = inflater.inflate(R.layout.holder_ls_friend_watch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderLsFriendWatchBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block and skips the constructor, with id
        // still holding the ID that failed. Lookups run top to bottom, so only the first missing
        // view is reported. For example, if content and ivAvatar are found but tag_group is
        // absent, the break leaves id equal to R.id.tag_group.
        missingId: {
            id = R.id.content;
            // findChildViewById searches the descendants of rootView, not rootView itself. The
            // result is cast to the declared type, so a view of another class under this ID throws
            // ClassCastException.
            RoundRelativeLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tag_group;
            TagGroup tagGroup = ViewBindings.findChildViewById(rootView, id);
            if (tagGroup == null) {
                break missingId;
            }

            id = R.id.tvAvatar;
            AppCompatTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (tvAvatar == null) {
                break missingId;
            }

            id = R.id.tvSayHi;
            AppCompatTextView tvSayHi = ViewBindings.findChildViewById(rootView, id);
            if (tvSayHi == null) {
                break missingId;
            }

            id = R.id.viewAvatar;
            FrameLayout viewAvatar = ViewBindings.findChildViewById(rootView, id);
            if (viewAvatar == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout. Any other root
            // type fails here with ClassCastException, not with the missing-view message.
            return new HolderLsFriendWatchBinding((LinearLayout) rootView, content, ivAvatar, tagGroup, tvAvatar,
                    tvSayHi, viewAvatar);
        }
        // getResourceName returns the full "<package>:id/<name>" form, so the message names the
        // exact entry to restore in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
