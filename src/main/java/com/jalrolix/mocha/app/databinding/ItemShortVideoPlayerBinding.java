/*
 * Holds references to every control of the item_short_video_player layout: the player, seek bar,
 * channel info, action buttons, promotion views and ad frame. Each inflate overload creates the
 * tree and passes its ConstraintLayout root to bind. bind resolves 25 children by id in a fixed
 * order, then passes them with the root to the private constructor. The first child that is not
 * found stops the process with an exception naming its id. All fields are final and set once, so a
 * holder always reflects the tree it was built from.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.short_video.player.JzvdStdTikTok;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.view.tab_video.SubscribeChannelLayout;

public final class ItemShortVideoPlayerBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind also stores this same object in contraintRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so any view class with this id satisfies the lookup; the same holds
     * for spaceEnd and viewBottom.
     */
    @NonNull
    public final View bgSeekbar;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final AppCompatTextView btnComment;

    /**
     * Typed as SubscribeChannelLayout, so the view with id btn_follow must be that class or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SubscribeChannelLayout btnFollow;

    @NonNull
    public final AppCompatTextView btnLike;

    @NonNull
    public final AppCompatImageView btnOption;

    @NonNull
    public final AppCompatTextView btnSave;

    @NonNull
    public final AppCompatImageView btnSearch;

    @NonNull
    public final AppCompatTextView btnShare;

    /**
     * Not looked up by id: bind assigns the cast root itself, so contraintRoot == getRoot() for
     * every instance.
     */
    @NonNull
    public final ConstraintLayout contraintRoot;

    @NonNull
    public final FrameLayout frameAdsVideo;

    @NonNull
    public final AppCompatImageView imgBackground;

    @NonNull
    public final AppCompatImageView imgPromotion;

    @NonNull
    public final RoundedImageView ivChannel;

    @NonNull
    public final ConstraintLayout layoutChannel;

    @NonNull
    public final ConstraintLayout layoutControl;

    @NonNull
    public final LinearLayoutCompat layoutOption;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final View spaceEnd;

    @NonNull
    public final AppCompatTextView tvChannelName;

    @NonNull
    public final AppCompatTextView tvCurrentTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView txtPromotion;

    /**
     * Typed as JzvdStdTikTok; the layout's video_player view must be that class for bind to
     * succeed.
     */
    @NonNull
    public final JzvdStdTikTok videoPlayer;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final LinearLayout viewPromotion;

    /**
     * Takes 27 views in the same order as the call in bind. Several neighbouring parameters share
     * a type, such as btnComment and btnLike, or layoutChannel and layoutControl. Reordering them
     * would still compile but wire the wrong views.
     */
    private ItemShortVideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull View bgSeekbar,
                                        @NonNull AppCompatImageView btnBack,
                                        @NonNull AppCompatTextView btnComment,
                                        @NonNull SubscribeChannelLayout btnFollow,
                                        @NonNull AppCompatTextView btnLike,
                                        @NonNull AppCompatImageView btnOption,
                                        @NonNull AppCompatTextView btnSave,
                                        @NonNull AppCompatImageView btnSearch,
                                        @NonNull AppCompatTextView btnShare,
                                        @NonNull ConstraintLayout contraintRoot,
                                        @NonNull FrameLayout frameAdsVideo,
                                        @NonNull AppCompatImageView imgBackground,
                                        @NonNull AppCompatImageView imgPromotion,
                                        @NonNull RoundedImageView ivChannel,
                                        @NonNull ConstraintLayout layoutChannel,
                                        @NonNull ConstraintLayout layoutControl,
                                        @NonNull LinearLayoutCompat layoutOption,
                                        @NonNull SeekBar seekBar, @NonNull View spaceEnd,
                                        @NonNull AppCompatTextView tvChannelName,
                                        @NonNull AppCompatTextView tvCurrentTime,
                                        @NonNull AppCompatTextView tvTitle,
                                        @NonNull AppCompatTextView txtPromotion,
                                        @NonNull JzvdStdTikTok videoPlayer, @NonNull View viewBottom,
                                        @NonNull LinearLayout viewPromotion) {
        this.rootView = rootView;
        this.bgSeekbar = bgSeekbar;
        this.btnBack = btnBack;
        this.btnComment = btnComment;
        this.btnFollow = btnFollow;
        this.btnLike = btnLike;
        this.btnOption = btnOption;
        this.btnSave = btnSave;
        this.btnSearch = btnSearch;
        this.btnShare = btnShare;
        this.contraintRoot = contraintRoot;
        this.frameAdsVideo = frameAdsVideo;
        this.imgBackground = imgBackground;
        this.imgPromotion = imgPromotion;
        this.ivChannel = ivChannel;
        this.layoutChannel = layoutChannel;
        this.layoutControl = layoutControl;
        this.layoutOption = layoutOption;
        this.seekBar = seekBar;
        this.spaceEnd = spaceEnd;
        this.tvChannelName = tvChannelName;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTitle = tvTitle;
        this.txtPromotion = txtPromotion;
        this.videoPlayer = videoPlayer;
        this.viewBottom = viewBottom;
        this.viewPromotion = viewPromotion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShortVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShortVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lets the inflater build layout params; attaching is done by hand below.
        // With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_short_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShortVideoPlayerBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so whenever a break leaves this block, id names
        // the view that was not found.
        missingId:
        {
            // Lookups follow a fixed order. If both btn_comment and seekBar were absent, the
            // exception would name btn_comment, since the break happens there first.
            id = R.id.bgSeekbar;
            View bgSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (bgSeekbar == null) {
                break missingId;
            }

            // Layout ids such as btn_back differ in spelling from field names such as btnBack, so
            // renaming a view in the layout means changing the R.id reference here.
            id = R.id.btn_back;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_comment;
            AppCompatTextView btnComment = ViewBindings.findChildViewById(rootView, id);
            if (btnComment == null) {
                break missingId;
            }

            id = R.id.btn_follow;
            SubscribeChannelLayout btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
                break missingId;
            }

            id = R.id.btn_like;
            AppCompatTextView btnLike = ViewBindings.findChildViewById(rootView, id);
            if (btnLike == null) {
                break missingId;
            }

            id = R.id.btn_option;
            AppCompatImageView btnOption = ViewBindings.findChildViewById(rootView, id);
            if (btnOption == null) {
                break missingId;
            }

            id = R.id.btn_save;
            AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btn_search;
            AppCompatImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.btn_share;
            AppCompatTextView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            // The root cast sits between lookups. A root that is not a ConstraintLayout passes the
            // nine button checks above, then throws ClassCastException before frame_ads_video is
            // searched.
            ConstraintLayout contraintRoot = (ConstraintLayout) rootView;

            id = R.id.frame_ads_video;
            FrameLayout frameAdsVideo = ViewBindings.findChildViewById(rootView, id);
            if (frameAdsVideo == null) {
                break missingId;
            }

            id = R.id.imgBackground;
            AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            id = R.id.imgPromotion;
            AppCompatImageView imgPromotion = ViewBindings.findChildViewById(rootView, id);
            if (imgPromotion == null) {
                break missingId;
            }

            id = R.id.iv_channel;
            // The lookup result is cast to RoundedImageView on assignment, so a view with id
            // iv_channel of another class throws ClassCastException instead of giving null.
            RoundedImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
            if (ivChannel == null) {
                break missingId;
            }

            id = R.id.layout_channel;
            ConstraintLayout layoutChannel = ViewBindings.findChildViewById(rootView, id);
            if (layoutChannel == null) {
                break missingId;
            }

            id = R.id.layout_control;
            ConstraintLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
            if (layoutControl == null) {
                break missingId;
            }

            id = R.id.layout_option;
            LinearLayoutCompat layoutOption = ViewBindings.findChildViewById(rootView, id);
            if (layoutOption == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.space_end;
            View spaceEnd = ViewBindings.findChildViewById(rootView, id);
            if (spaceEnd == null) {
                break missingId;
            }

            id = R.id.tv_channel_name;
            AppCompatTextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelName == null) {
                break missingId;
            }

            id = R.id.tv_current_time;
            AppCompatTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txtPromotion;
            AppCompatTextView txtPromotion = ViewBindings.findChildViewById(rootView, id);
            if (txtPromotion == null) {
                break missingId;
            }

            // The player is required like every other child here; a layout without video_player
            // makes bind throw instead of returning a partial holder.
            id = R.id.video_player;
            JzvdStdTikTok videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            id = R.id.viewBottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.viewPromotion;
            LinearLayout viewPromotion = ViewBindings.findChildViewById(rootView, id);
            if (viewPromotion == null) {
                break missingId;
            }

            // The root is cast again for the first argument; that succeeds because the same cast
            // above already passed.
            return new ItemShortVideoPlayerBinding((ConstraintLayout) rootView, bgSeekbar, btnBack,
                    btnComment, btnFollow, btnLike, btnOption, btnSave, btnSearch, btnShare,
                    contraintRoot, frameAdsVideo, imgBackground, imgPromotion, ivChannel,
                    layoutChannel, layoutControl, layoutOption, seekBar, spaceEnd, tvChannelName,
                    tvCurrentTime, tvTitle, txtPromotion, videoPlayer, viewBottom, viewPromotion);
        }
        // Built from the id left by the failed step, as the full package:type/entry name, such as
        // one ending in ":id/video_player".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
