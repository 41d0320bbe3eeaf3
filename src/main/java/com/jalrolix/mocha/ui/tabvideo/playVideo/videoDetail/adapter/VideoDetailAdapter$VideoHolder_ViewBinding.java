/*
 * Wires each view field of a VideoDetailAdapter.VideoHolder to the matching view in an inflated
 * item layout, and later clears those fields again. The constructor looks up every id under the
 * given root view and assigns the result to the holder field of the same role, cast to the field's
 * declared type. unbind reverses this by nulling each of those fields. The binding keeps the
 * holder in its target field between the two calls, so unbind works once after construction and a
 * second call fails.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.view.LinkTextView;
import com.jalrolix.mocha.ui.view.tab_video.SubscribeChannelLayout;

public class VideoDetailAdapter$VideoHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose view fields the constructor filled; unbind sets this to null, and that null is
     * how a repeated unbind is detected.
     */
    private VideoDetailAdapter.VideoHolder target;

    /**
     * Every lookup here is required: a missing id, or a view of another class, makes the
     * ButterKnife helper throw, and the quoted string names the field in that error. Ids are
     * searched beneath source, so source must be the holder's item view or a view that contains
     * it.
     */
    public VideoDetailAdapter$VideoHolder_ViewBinding(VideoDetailAdapter.VideoHolder target, View source) {
        this.target = target;

        target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
        target.tvSubscriptionsChannel = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionsChannel, "field 'tvSubscriptionsChannel'", TextView.class);
        target.llSubscription = Utils.findRequiredViewAsType(source, R.id.ll_subscription, "field 'llSubscription'", FrameLayout.class);
        target.ivChannel = Utils.findRequiredViewAsType(source, R.id.ivChannel, "field 'ivChannel'", CircleImageView.class);
        target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tvChannelName, "field 'tvChannelName'", TextView.class);
        target.tvNumberSubscriptionsChannel = Utils.findRequiredViewAsType(source, R.id.tvNumberSubscriptionsChannel, "field 'tvNumberSubscriptionsChannel'", TextView.class);
        target.btnSubscribeChannel = Utils.findRequiredViewAsType(source, R.id.btn_subscribe_channel, "field 'btnSubscribeChannel'", SubscribeChannelLayout.class);
        target.reChannelInfo = Utils.findRequiredViewAsType(source, R.id.reChannelInfo, "field 'reChannelInfo'", RelativeLayout.class);
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.ivVideo, "field 'ivVideo'", ImageView.class);
        target.frVideo = Utils.findRequiredViewAsType(source, R.id.frVideo, "field 'frVideo'", FrameLayout.class);
        target.frController = Utils.findRequiredViewAsType(source, R.id.frController, "field 'frController'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvNumberSeen = Utils.findRequiredViewAsType(source, R.id.tvNumberSeen, "field 'tvNumberSeen'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", LinkTextView.class);
        target.ivHear = Utils.findRequiredViewAsType(source, R.id.ivHear, "field 'ivHear'", ImageView.class);
        target.tvNumberHear = Utils.findRequiredViewAsType(source, R.id.tvNumberHear, "field 'tvNumberHear'", TextView.class);
        target.llControllerHear = Utils.findRequiredViewAsType(source, R.id.llControllerHear, "field 'llControllerHear'", LinearLayout.class);
        target.ivComment = Utils.findRequiredViewAsType(source, R.id.ivComment, "field 'ivComment'", ImageView.class);
        target.tvNumberComment = Utils.findRequiredViewAsType(source, R.id.tvNumberComment, "field 'tvNumberComment'", TextView.class);
        target.llControllerComment = Utils.findRequiredViewAsType(source, R.id.llControllerComment, "field 'llControllerComment'", LinearLayout.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
        target.tvNumberShare = Utils.findRequiredViewAsType(source, R.id.tvNumberShare, "field 'tvNumberShare'", TextView.class);
        target.llControllerShare = Utils.findRequiredViewAsType(source, R.id.llControllerShare, "field 'llControllerShare'", LinearLayout.class);
        target.ivSave = Utils.findRequiredViewAsType(source, R.id.ivSave, "field 'ivSave'", ImageView.class);
        target.tvNumberSave = Utils.findRequiredViewAsType(source, R.id.tvNumberSave, "field 'tvNumberSave'", TextView.class);
        target.llControllerSave = Utils.findRequiredViewAsType(source, R.id.llControllerSave, "field 'llControllerSave'", LinearLayout.class);
        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", CircleImageView.class);
        target.rootComment = Utils.findRequiredViewAsType(source, R.id.root_comment, "field 'rootComment'", LinearLayout.class);
        // vLine, hide, ivDot and viewPromotion are declared as plain View on the holder, so they
        // use the untyped lookup with no cast.
        target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
        target.hide = Utils.findRequiredView(source, R.id.hide, "field 'hide'");
        target.tvTimePublish = Utils.findRequiredViewAsType(source, R.id.tv_time_publish, "field 'tvTimePublish'", TextView.class);
        target.ivDot = Utils.findRequiredView(source, R.id.iv_dot, "field 'ivDot'");
        target.llAdsContainer = Utils.findRequiredViewAsType(source, R.id.ll_ads_container, "field 'llAdsContainer'", LinearLayout.class);
        target.viewPromotion = Utils.findRequiredView(source, R.id.viewPromotion, "field 'viewPromotion'");
        // The promotion image and text are AppCompat widgets, matching the types declared on the
        // holder.
        target.imgPromotion = Utils.findRequiredViewAsType(source, R.id.imgPromotion, "field 'imgPromotion'", AppCompatImageView.class);
        target.txtPromotion = Utils.findRequiredViewAsType(source, R.id.txtPromotion, "field 'txtPromotion'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local before the field is cleared, so the nulling below
        // still reaches the holder while the binding already counts as cleared.
        VideoDetailAdapter.VideoHolder target = this.target;
        // A second unbind, with the target already null, throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference lets the views be collected even if the holder object stays
        // reachable; after this the holder's view fields are null and must not be touched.
        target.space = null;
        target.tvSubscriptionsChannel = null;
        target.llSubscription = null;
        target.ivChannel = null;
        target.tvChannelName = null;
        target.tvNumberSubscriptionsChannel = null;
        target.btnSubscribeChannel = null;
        target.reChannelInfo = null;
        target.ivVideo = null;
        target.frVideo = null;
        target.frController = null;
        target.tvTitle = null;
        target.tvNumberSeen = null;
        target.tvDescription = null;
        target.ivHear = null;
        target.tvNumberHear = null;
        target.llControllerHear = null;
        target.ivComment = null;
        target.tvNumberComment = null;
        target.llControllerComment = null;
        target.ivShare = null;
        target.tvNumberShare = null;
        target.llControllerShare = null;
        target.ivSave = null;
        target.tvNumberSave = null;
        target.llControllerSave = null;
        target.ivUserAvatar = null;
        target.rootComment = null;
        target.vLine = null;
        target.main = null;
        target.hide = null;
        target.tvTimePublish = null;
        target.ivDot = null;
        target.llAdsContainer = null;
        target.viewPromotion = null;
        target.imgPromotion = null;
        target.txtPromotion = null;
    }
}
