/*
 * Binds the item_subscribe_channel_header layout: a LinearLayout root with a RecyclerView for
 * channels and three text views for the channels title, a see-all label and the videos title. bind
 * finds the four children in declaration order and builds the holder only after every lookup
 * succeeds. A partly filled binding therefore never exists. A missing child stops binding with a
 * NullPointerException naming the first id that failed, and inflate always goes through bind.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/** @noinspection unused*/
public final class ItemSubscribeChannelHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the reference is stored. The binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView channelsRecyclerView;

    @NonNull
    public final AppCompatTextView tvChannelsTitle;

    @NonNull
    public final AppCompatTextView tvSeeAll;

    @NonNull
    public final AppCompatTextView tvVideosTitle;

    private ItemSubscribeChannelHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView channelsRecyclerView,
            @NonNull AppCompatTextView tvChannelsTitle, @NonNull AppCompatTextView tvSeeAll,
            @NonNull AppCompatTextView tvVideosTitle) {
        this.rootView = rootView;
        this.channelsRecyclerView = channelsRecyclerView;
        this.tvChannelsTitle = tvChannelsTitle;
        this.tvSeeAll = tvSeeAll;
        this.tvVideosTitle = tvVideosTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscribeChannelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscribeChannelHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the header root. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_subscribe_channel_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscribeChannelHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order: channels_recycler_view, tv_channels_title, tv_see_all,
        // tv_videos_title. If the second and fourth are both missing, the message names
        // tv_channels_title.
        missingId: {
            id = R.id.channels_recycler_view;
            RecyclerView channelsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (channelsRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_channels_title;
            AppCompatTextView tvChannelsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelsTitle == null) {
                break missingId;
            }

            id = R.id.tv_see_all;
            AppCompatTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeAll == null) {
                break missingId;
            }

            id = R.id.tv_videos_title;
            AppCompatTextView tvVideosTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVideosTitle == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout.
            return new ItemSubscribeChannelHeaderBinding((LinearLayout) rootView,
                    channelsRecyclerView, tvChannelsTitle, tvSeeAll, tvVideosTitle);
        }
        // Reached only through a break, with id holding the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
