/*
 * Binds the views of the jz_layout_live_stream layout to typed fields, so callers can reach each
 * child view without their own findViewById calls. Callers either inflate the layout through one
 * of the two inflate methods, which hand the new root to bind, or pass an already inflated root
 * straight to bind. bind looks up all 43 child views by resource ID and throws at the first one
 * that is absent; otherwise it passes them, with the root, to the private constructor. The
 * resulting object only holds references: it keeps no other state and adds no listeners.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Each instance wraps exactly one inflated view tree and its fields point into that tree, so a new
 * binding is needed whenever the layout is inflated again.
 */
public final class JzLayoutLiveStreamBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the given root to that class;
   * callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public final fields below are set once by the constructor and are never null once bind
   * returns, since bind refuses to build an instance if any lookup fails.
   */
  @NonNull
  public final AppCompatImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnComment;

  @NonNull
  public final AppCompatImageView btnCommentTop;

  /**
   * Declared as the project's RoundTextView, so the layout element with this ID must be that class
   * or a subclass, or the typed lookup in bind fails with a cast error.
   */
  @NonNull
  public final RoundTextView btnFollow;

  @NonNull
  public final AppCompatImageView btnFullscreen;

  @NonNull
  public final AppCompatImageView btnOption;

  @NonNull
  public final AppCompatImageView btnQuality;

  @NonNull
  public final AppCompatCheckBox cbLock;

  @NonNull
  public final AppCompatTextView iconLive;

  @NonNull
  public final AppCompatTextView iconLiveTop;

  @NonNull
  public final AppCompatImageView ivArmorialDonate;

  @NonNull
  public final AppCompatImageView ivArmorialVip;

  /**
   * The RoundedImageView and CircleImageView fields likewise tie the layout to those custom
   * classes for their IDs.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBgSubUserPlayer;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivGiftReceiver;

  @NonNull
  public final CircleImageView ivSenderAvatar;

  @NonNull
  public final CircleImageView ivSubUserPlayer;

  @NonNull
  public final RelativeLayout layoutAvatarSubPlayer;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutGiftReceiver;

  @NonNull
  public final RelativeLayout layoutInfo;

  /**
   * A nested ConstraintLayout, distinct from the root; it and the views inside it are each looked
   * up separately from the same root.
   */
  @NonNull
  public final ConstraintLayout layoutNoNetwork;

  @NonNull
  public final RelativeLayout layoutTextSub;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutUseSubPlayer;

  @NonNull
  public final ProgressBar loading;

  /**
   * retryBtn and tvNoNetworkRetry share a class but have separate IDs, so each must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvNameStreamer;

  @NonNull
  public final AppCompatTextView tvNoNetwork;

  @NonNull
  public final AppCompatTextView tvNoNetworkRetry;

  @NonNull
  public final AppCompatTextView tvSenderName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RoundTextView tvTotalViews;

  @NonNull
  public final RoundTextView tvTotalViewsTop;

  @NonNull
  public final AppCompatTextView tvUserSub;

  @NonNull
  public final ConstraintLayout videoControlLayout;

  /**
   * Only bind calls this, after every argument has been checked for null, so the annotations here
   * hold by construction. The argument order must match the order used at the call in bind.
   */
  private JzLayoutLiveStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView batteryLevel, @NonNull LinearLayout batteryTimeLayout,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnComment,
      @NonNull AppCompatImageView btnCommentTop, @NonNull RoundTextView btnFollow,
      @NonNull AppCompatImageView btnFullscreen, @NonNull AppCompatImageView btnOption,
      @NonNull AppCompatImageView btnQuality, @NonNull AppCompatCheckBox cbLock,
      @NonNull AppCompatTextView iconLive, @NonNull AppCompatTextView iconLiveTop,
      @NonNull AppCompatImageView ivArmorialDonate, @NonNull AppCompatImageView ivArmorialVip,
      @NonNull RoundedImageView ivAvatar, @NonNull AppCompatImageView ivBgSubUserPlayer,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivGiftReceiver,
      @NonNull CircleImageView ivSenderAvatar, @NonNull CircleImageView ivSubUserPlayer,
      @NonNull RelativeLayout layoutAvatarSubPlayer, @NonNull ConstraintLayout layoutBottom,
      @NonNull LinearLayout layoutGiftReceiver, @NonNull RelativeLayout layoutInfo,
      @NonNull ConstraintLayout layoutNoNetwork, @NonNull RelativeLayout layoutTextSub,
      @NonNull RelativeLayout layoutTitle, @NonNull ConstraintLayout layoutTop,
      @NonNull RelativeLayout layoutUseSubPlayer, @NonNull ProgressBar loading,
      @NonNull AppCompatTextView retryBtn, @NonNull LinearLayout retryLayout,
      @NonNull FrameLayout surfaceContainer, @NonNull AppCompatTextView tvCurrentTime,
      @NonNull AppCompatTextView tvNameStreamer, @NonNull AppCompatTextView tvNoNetwork,
      @NonNull AppCompatTextView tvNoNetworkRetry, @NonNull AppCompatTextView tvSenderName,
      @NonNull AppCompatTextView tvTitle, @NonNull RoundTextView tvTotalViews,
      @NonNull RoundTextView tvTotalViewsTop, @NonNull AppCompatTextView tvUserSub,
      @NonNull ConstraintLayout videoControlLayout) {
    // Plain assignments; no view is copied or changed here.
    this.rootView = rootView;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.btnBack = btnBack;
    this.btnComment = btnComment;
    this.btnCommentTop = btnCommentTop;
    this.btnFollow = btnFollow;
    this.btnFullscreen = btnFullscreen;
    this.btnOption = btnOption;
    this.btnQuality = btnQuality;
    this.cbLock = cbLock;
    this.iconLive = iconLive;
    this.iconLiveTop = iconLiveTop;
    this.ivArmorialDonate = ivArmorialDonate;
    this.ivArmorialVip = ivArmorialVip;
    this.ivAvatar = ivAvatar;
    this.ivBgSubUserPlayer = ivBgSubUserPlayer;
    this.ivCover = ivCover;
    this.ivGiftReceiver = ivGiftReceiver;
    this.ivSenderAvatar = ivSenderAvatar;
    this.ivSubUserPlayer = ivSubUserPlayer;
    this.layoutAvatarSubPlayer = layoutAvatarSubPlayer;
    this.layoutBottom = layoutBottom;
    this.layoutGiftReceiver = layoutGiftReceiver;
    this.layoutInfo = layoutInfo;
    this.layoutNoNetwork = layoutNoNetwork;
    this.layoutTextSub = layoutTextSub;
    this.layoutTitle = layoutTitle;
    this.layoutTop = layoutTop;
    this.layoutUseSubPlayer = layoutUseSubPlayer;
    this.loading = loading;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.surfaceContainer = surfaceContainer;
    this.tvCurrentTime = tvCurrentTime;
    this.tvNameStreamer = tvNameStreamer;
    this.tvNoNetwork = tvNoNetwork;
    this.tvNoNetworkRetry = tvNoNetworkRetry;
    this.tvSenderName = tvSenderName;
    this.tvTitle = tvTitle;
    this.tvTotalViews = tvTotalViews;
    this.tvTotalViewsTop = tvTotalViewsTop;
    this.tvUserSub = tvUserSub;
    this.videoControlLayout = videoControlLayout;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, which for the inflate methods is
   * the freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, so the root is built without layout parameters from
   * a parent, and the caller must add it to a container for it to be shown.
   */
  @NonNull
  public static JzLayoutLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given but attachToParent is false, the inflater still uses parent to create
   * suitable layout parameters for the root, yet the root is not added to it.
   */
  @NonNull
  public static JzLayoutLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, because inflating with
    // attach set to true would return the parent instead of the new root, and bind needs the root
    // itself.
    View root = inflater.inflate(R.layout.jz_layout_live_stream, parent, false);
    // parent is marked nullable only for the case where attachToParent is false; passing null
    // together with true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind then throws, the incomplete layout stays
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains the expected IDs, for example a root inflated elsewhere.
   * The root itself must be a ConstraintLayout for the cast at the end.
   */
  @NonNull
  public static JzLayoutLiveStreamBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A labeled block stands in for a chain of nested ifs. Every failed lookup breaks out with id
    // still set to the ID that was tried, and only a complete run reaches the return inside the
    // block.
    missingId: {
      // id is assigned before each lookup so that, on failure, the code after the block knows
      // which resource was missing.
      id = R.id.battery_level;
      // findChildViewById searches the descendants of rootView, skipping rootView itself. The
      // result is cast to the declared type through the generic return, so a view of a different
      // class under this ID raises ClassCastException instead of returning null.
      AppCompatImageView batteryLevel = ViewBindings.findChildViewById(rootView, id);
      // A null here means no descendant carries this ID; none of the later lookups run in that
      // case.
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      AppCompatImageView btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_comment_top;
      AppCompatImageView btnCommentTop = ViewBindings.findChildViewById(rootView, id);
      if (btnCommentTop == null) {
        break missingId;
      }

      // Lookups run in this fixed sequence, sorted by ID name, so when several views are missing
      // only the first in the sequence is reported; after that is fixed, the next run may report
      // another.
      id = R.id.btn_follow;
      RoundTextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_fullscreen;
      AppCompatImageView btnFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = R.id.btn_option;
      AppCompatImageView btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.btn_quality;
      AppCompatImageView btnQuality = ViewBindings.findChildViewById(rootView, id);
      if (btnQuality == null) {
        break missingId;
      }

      id = R.id.cb_lock;
      AppCompatCheckBox cbLock = ViewBindings.findChildViewById(rootView, id);
      if (cbLock == null) {
        break missingId;
      }

      id = R.id.icon_live;
      AppCompatTextView iconLive = ViewBindings.findChildViewById(rootView, id);
      if (iconLive == null) {
        break missingId;
      }

      id = R.id.icon_live_top;
      AppCompatTextView iconLiveTop = ViewBindings.findChildViewById(rootView, id);
      if (iconLiveTop == null) {
        break missingId;
      }

      id = R.id.iv_armorial_donate;
      AppCompatImageView ivArmorialDonate = ViewBindings.findChildViewById(rootView, id);
      if (ivArmorialDonate == null) {
        break missingId;
      }

      id = R.id.iv_armorial_vip;
      AppCompatImageView ivArmorialVip = ViewBindings.findChildViewById(rootView, id);
      if (ivArmorialVip == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg_sub_user_player;
      AppCompatImageView ivBgSubUserPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivBgSubUserPlayer == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_gift_receiver;
      AppCompatImageView ivGiftReceiver = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftReceiver == null) {
        break missingId;
      }

      id = R.id.iv_sender_avatar;
      CircleImageView ivSenderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSenderAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sub_user_player;
      CircleImageView ivSubUserPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivSubUserPlayer == null) {
        break missingId;
      }

      id = R.id.layout_avatar_sub_player;
      RelativeLayout layoutAvatarSubPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatarSubPlayer == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_gift_receiver;
      LinearLayout layoutGiftReceiver = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftReceiver == null) {
        break missingId;
      }

      id = R.id.layout_info;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_no_network;
      ConstraintLayout layoutNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNetwork == null) {
        break missingId;
      }

      id = R.id.layout_text_sub;
      RelativeLayout layoutTextSub = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextSub == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_use_sub_player;
      RelativeLayout layoutUseSubPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutUseSubPlayer == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      AppCompatTextView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      AppCompatTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_name_streamer;
      AppCompatTextView tvNameStreamer = ViewBindings.findChildViewById(rootView, id);
      if (tvNameStreamer == null) {
        break missingId;
      }

      id = R.id.tv_no_network;
      AppCompatTextView tvNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNetwork == null) {
        break missingId;
      }

      id = R.id.tv_no_network_retry;
      AppCompatTextView tvNoNetworkRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNetworkRetry == null) {
        break missingId;
      }

      id = R.id.tv_sender_name;
      AppCompatTextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_views;
      RoundTextView tvTotalViews = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalViews == null) {
        break missingId;
      }

      id = R.id.tv_total_views_top;
      RoundTextView tvTotalViewsTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalViewsTop == null) {
        break missingId;
      }

      id = R.id.tv_user_sub;
      AppCompatTextView tvUserSub = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSub == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all 43 views were found.
      id = R.id.video_control_layout;
      ConstraintLayout videoControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoControlLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and this check
      // happens only after every child lookup has succeeded.
      return new JzLayoutLiveStreamBinding((ConstraintLayout) rootView, batteryLevel,
          batteryTimeLayout, btnBack, btnComment, btnCommentTop, btnFollow, btnFullscreen,
          btnOption, btnQuality, cbLock, iconLive, iconLiveTop, ivArmorialDonate, ivArmorialVip,
          ivAvatar, ivBgSubUserPlayer, ivCover, ivGiftReceiver, ivSenderAvatar, ivSubUserPlayer,
          layoutAvatarSubPlayer, layoutBottom, layoutGiftReceiver, layoutInfo, layoutNoNetwork,
          layoutTextSub, layoutTitle, layoutTop, layoutUseSubPlayer, loading, retryBtn, retryLayout,
          surfaceContainer, tvCurrentTime, tvNameStreamer, tvNoNetwork, tvNoNetworkRetry,
          tvSenderName, tvTitle, tvTotalViews, tvTotalViewsTop, tvUserSub, videoControlLayout);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name, of
    // the form package:id/entry. For example, if btn_follow is the first missing view, the entry
    // part is btn_follow, because id still holds R.id.btn_follow from its failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is thrown rather than returning null, so callers never receive a
    // partly filled binding; the message carries the full resource name from above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
