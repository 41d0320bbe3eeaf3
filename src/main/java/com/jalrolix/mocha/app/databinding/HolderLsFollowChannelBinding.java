/*
 * Gives typed access to the holder_ls_follow_channel layout, a LinearLayout root with six required
 * children: a RoundRelativeLayout content, two CircleImageViews, a TagGroup, a text view and a
 * FrameLayout. Both inflate overloads end in bind, which searches for content, ivAvatar,
 * ivThreadInfo, tagFollowChannel, tvSayHi and viewAvatar in that order. The first child not found
 * ends the search with a NullPointerException naming its id. When all are present the constructor
 * stores them once, with no further state.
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

public final class HolderLsFollowChannelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A custom RoundRelativeLayout, so the layout's content view must be of that type for the
     * field to hold it.
     */
    @NonNull
    public final RoundRelativeLayout content;

    @NonNull
    public final CircleImageView ivAvatar;

    /**
     * A second CircleImageView, looked up by its own id, independent of ivAvatar.
     */
    @NonNull
    public final CircleImageView ivThreadInfo;

    @NonNull
    public final TagGroup tagFollowChannel;

    @NonNull
    public final AppCompatTextView tvSayHi;

    /**
     * Looked up last; a layout missing only this view still fails after the other five lookups
     * succeed.
     */
    @NonNull
    public final FrameLayout viewAvatar;

    private HolderLsFollowChannelBinding(@NonNull LinearLayout rootView,
            @NonNull RoundRelativeLayout content, @NonNull CircleImageView ivAvatar,
            @NonNull CircleImageView ivThreadInfo, @NonNull TagGroup tagFollowChannel,
            @NonNull AppCompatTextView tvSayHi, @NonNull FrameLayout viewAvatar) {
        this.rootView = rootView;
        this.content = content;
        this.ivAvatar = ivAvatar;
        this.ivThreadInfo = ivThreadInfo;
        this.tagFollowChannel = tagFollowChannel;
        this.tvSayHi = tvSayHi;
        this.viewAvatar = viewAvatar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderLsFollowChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root is detached and has no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderLsFollowChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in the inflater call, so root stays the layout root that bind
        // expects, whatever the flag.
        View root = inflater.inflate(R.layout.holder_ls_follow_channel, parent, false);
        // The parent must be non-null when this is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderLsFollowChannelBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Searched first, so a layout missing both content and ivAvatar reports content.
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
            CircleImageView ivThreadInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivThreadInfo == null) {
                break missingId;
            }

            id = R.id.tagFollowChannel;
            TagGroup tagFollowChannel = ViewBindings.findChildViewById(rootView, id);
            if (tagFollowChannel == null) {
                break missingId;
            }

            id = R.id.tvSayHi;
            AppCompatTextView tvSayHi = ViewBindings.findChildViewById(rootView, id);
            if (tvSayHi == null) {
                break missingId;
            }

            // id is set before each lookup so that, after a break, it names the view that was not
            // found.
            id = R.id.viewAvatar;
            FrameLayout viewAvatar = ViewBindings.findChildViewById(rootView, id);
            if (viewAvatar == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new HolderLsFollowChannelBinding((LinearLayout) rootView, content, ivAvatar,
                    ivThreadInfo, tagFollowChannel, tvSayHi, viewAvatar);
        }
        // Turns the last assigned id into its resource name so the exception identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
