/*
 * Binds the item_video_detail layout, rooted at a RelativeLayout, and exposes its named child
 * views as final typed fields. These include the video and controller frames, the channel and user
 * images, the action rows with their icons and counters, the promotion and ads containers, and the
 * title, description, channel and publish-time texts. Both inflate methods inflate the layout and
 * hand the root to bind, which can also be used on an already inflated view. bind resolves the
 * children one by one in a fixed order and builds the object only when all are present, throwing
 * on the first absent one.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.view.LinkTextView;
import com.jalrolix.mocha.ui.view.tab_video.SubscribeChannelLayout;

/**
 * Fields are never reassigned after construction; each one points into the view tree returned by
 * getRoot.
 */
public final class ItemVideoDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout so getRoot can return the narrower type. It is the
   * same object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup result is assigned to this declared type, so the view with id btn_subscribe_channel
   * must be a SubscribeChannelLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SubscribeChannelLayout btnSubscribeChannel;

  @NonNull
  public final FrameLayout frController;

  @NonNull
  public final FrameLayout frVideo;

  /**
   * A Guideline is a ConstraintLayout helper view, but it is still found by the same child search,
   * so it must exist below the root for bind to succeed.
   */
  @NonNull
  public final Guideline guideline15;

  /**
   * Declared as plain View, so any view type with this id is accepted; vLine below works the same
   * way.
   */
  @NonNull
  public final View hide;

  @NonNull
  public final AppCompatImageView imgPromotion;

  /**
   * ivChannel and ivUserAvatar are the only CircleImageView lookups, while the other image fields
   * use AppCompatImageView. Changing the view class in the layout therefore requires changing the
   * field type here too.
   */
  @NonNull
  public final CircleImageView ivChannel;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatImageView ivHear;

  @NonNull
  public final AppCompatImageView ivSave;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final LinearLayout llAdsContainer;

  @NonNull
  public final LinearLayout llControllerComment;

  @NonNull
  public final LinearLayout llControllerHear;

  @NonNull
  public final LinearLayout llControllerSave;

  @NonNull
  public final LinearLayout llControllerShare;

  /**
   * Typed as a FrameLayout, unlike the LinearLayout rows around it, so the ll_subscription entry
   * must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout llSubscription;

  /**
   * main is found by searching below the root, so it is always a descendant and never the root
   * object itself.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout reChannelInfo;

  @NonNull
  public final RelativeLayout rootChannelInfo;

  @NonNull
  public final LinearLayout rootComment;

  /**
   * A Space draws nothing, but it still has to be present with this id or bind fails.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvChannelName;

  /**
   * Typed as LinkTextView, so the tvDescription entry must be that class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final LinkTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvNumberComment;

  @NonNull
  public final AppCompatTextView tvNumberHear;

  @NonNull
  public final AppCompatTextView tvNumberSave;

  @NonNull
  public final AppCompatTextView tvNumberSeen;

  @NonNull
  public final AppCompatTextView tvNumberShare;

  @NonNull
  public final AppCompatTextView tvNumberSubscriptionsChannel;

  @NonNull
  public final AppCompatTextView tvSubscriptionsChannel;

  @NonNull
  public final AppCompatTextView tvTimePublish;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtPromotion;

  @NonNull
  public final View vLine;

  @NonNull
  public final LinearLayout viewPromotion;

  /**
   * Private, so bind is the only way to build an instance. It stores the references it is handed
   * and performs no checks of its own, relying on bind having already rejected nulls.
   */
  private ItemVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull SubscribeChannelLayout btnSubscribeChannel, @NonNull FrameLayout frController,
      @NonNull FrameLayout frVideo, @NonNull Guideline guideline15, @NonNull View hide,
      @NonNull AppCompatImageView imgPromotion, @NonNull CircleImageView ivChannel,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivDot,
      @NonNull AppCompatImageView ivHear, @NonNull AppCompatImageView ivSave,
      @NonNull AppCompatImageView ivShare, @NonNull CircleImageView ivUserAvatar,
      @NonNull AppCompatImageView ivVideo, @NonNull LinearLayout llAdsContainer,
      @NonNull LinearLayout llControllerComment, @NonNull LinearLayout llControllerHear,
      @NonNull LinearLayout llControllerSave, @NonNull LinearLayout llControllerShare,
      @NonNull FrameLayout llSubscription, @NonNull LinearLayout main,
      @NonNull RelativeLayout reChannelInfo, @NonNull RelativeLayout rootChannelInfo,
      @NonNull LinearLayout rootComment, @NonNull Space space,
      @NonNull AppCompatTextView tvChannelName, @NonNull LinkTextView tvDescription,
      @NonNull AppCompatTextView tvNumberComment, @NonNull AppCompatTextView tvNumberHear,
      @NonNull AppCompatTextView tvNumberSave, @NonNull AppCompatTextView tvNumberSeen,
      @NonNull AppCompatTextView tvNumberShare,
      @NonNull AppCompatTextView tvNumberSubscriptionsChannel,
      @NonNull AppCompatTextView tvSubscriptionsChannel, @NonNull AppCompatTextView tvTimePublish,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView txtPromotion,
      @NonNull View vLine, @NonNull LinearLayout viewPromotion) {
    this.rootView = rootView;
    this.btnSubscribeChannel = btnSubscribeChannel;
    this.frController = frController;
    this.frVideo = frVideo;
    this.guideline15 = guideline15;
    this.hide = hide;
    this.imgPromotion = imgPromotion;
    this.ivChannel = ivChannel;
    this.ivComment = ivComment;
    this.ivDot = ivDot;
    this.ivHear = ivHear;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVideo = ivVideo;
    this.llAdsContainer = llAdsContainer;
    this.llControllerComment = llControllerComment;
    this.llControllerHear = llControllerHear;
    this.llControllerSave = llControllerSave;
    this.llControllerShare = llControllerShare;
    this.llSubscription = llSubscription;
    this.main = main;
    this.reChannelInfo = reChannelInfo;
    this.rootChannelInfo = rootChannelInfo;
    this.rootComment = rootComment;
    this.space = space;
    this.tvChannelName = tvChannelName;
    this.tvDescription = tvDescription;
    this.tvNumberComment = tvNumberComment;
    this.tvNumberHear = tvNumberHear;
    this.tvNumberSave = tvNumberSave;
    this.tvNumberSeen = tvNumberSeen;
    this.tvNumberShare = tvNumberShare;
    this.tvNumberSubscriptionsChannel = tvNumberSubscriptionsChannel;
    this.tvSubscriptionsChannel = tvSubscriptionsChannel;
    this.tvTimePublish = tvTimePublish;
    this.tvTitle = tvTitle;
    this.txtPromotion = txtPromotion;
    this.vLine = vLine;
    this.viewPromotion = viewPromotion;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowed from the View type that the
   * ViewBinding interface requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the result is not attached and no parent
   * contributes layout params.
   */
  @NonNull
  public static ItemVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the view
    // unattached until the addView below.
    View root = inflater.inflate(R.layout.item_video_detail, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root. A layout missing any of these ids fails right here,
    // and when attachToParent was true, it fails after the view has already been added to parent.
    return bind(root);
  }

  /**
   * bind performs no inflation; it only searches the given tree. It can therefore wrap a view
   * inflated elsewhere, provided that tree carries every id looked up below.
   */
  @NonNull
  public static ItemVideoDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup and read after the labeled block, so it names the view
    // whose lookup failed.
    int id;
    // Each break leaves this block and skips every remaining lookup. Only falling through to the
    // return means all children were found.
    missingId: {
      id = R.id.btn_subscribe_channel;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself. When
      // several descendants share an id, the first match found is the one kept.
      SubscribeChannelLayout btnSubscribeChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeChannel == null) {
        break missingId;
      }

      id = R.id.frController;
      FrameLayout frController = ViewBindings.findChildViewById(rootView, id);
      if (frController == null) {
        break missingId;
      }

      id = R.id.frVideo;
      FrameLayout frVideo = ViewBindings.findChildViewById(rootView, id);
      if (frVideo == null) {
        break missingId;
      }

      id = R.id.guideline15;
      Guideline guideline15 = ViewBindings.findChildViewById(rootView, id);
      if (guideline15 == null) {
        break missingId;
      }

      id = R.id.hide;
      View hide = ViewBindings.findChildViewById(rootView, id);
      if (hide == null) {
        break missingId;
      }

      id = R.id.imgPromotion;
      AppCompatImageView imgPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotion == null) {
        break missingId;
      }

      id = R.id.ivChannel;
      CircleImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.ivComment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivHear;
      AppCompatImageView ivHear = ViewBindings.findChildViewById(rootView, id);
      if (ivHear == null) {
        break missingId;
      }

      id = R.id.ivSave;
      AppCompatImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_ads_container;
      LinearLayout llAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAdsContainer == null) {
        break missingId;
      }

      id = R.id.llControllerComment;
      LinearLayout llControllerComment = ViewBindings.findChildViewById(rootView, id);
      if (llControllerComment == null) {
        break missingId;
      }

      id = R.id.llControllerHear;
      LinearLayout llControllerHear = ViewBindings.findChildViewById(rootView, id);
      if (llControllerHear == null) {
        break missingId;
      }

      id = R.id.llControllerSave;
      LinearLayout llControllerSave = ViewBindings.findChildViewById(rootView, id);
      if (llControllerSave == null) {
        break missingId;
      }

      id = R.id.llControllerShare;
      LinearLayout llControllerShare = ViewBindings.findChildViewById(rootView, id);
      if (llControllerShare == null) {
        break missingId;
      }

      id = R.id.ll_subscription;
      FrameLayout llSubscription = ViewBindings.findChildViewById(rootView, id);
      if (llSubscription == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.reChannelInfo;
      RelativeLayout reChannelInfo = ViewBindings.findChildViewById(rootView, id);
      if (reChannelInfo == null) {
        break missingId;
      }

      id = R.id.root_channel_info;
      RelativeLayout rootChannelInfo = ViewBindings.findChildViewById(rootView, id);
      if (rootChannelInfo == null) {
        break missingId;
      }

      id = R.id.root_comment;
      LinearLayout rootComment = ViewBindings.findChildViewById(rootView, id);
      if (rootComment == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvChannelName;
      AppCompatTextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      LinkTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNumberComment;
      AppCompatTextView tvNumberComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberComment == null) {
        break missingId;
      }

      id = R.id.tvNumberHear;
      AppCompatTextView tvNumberHear = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberHear == null) {
        break missingId;
      }

      id = R.id.tvNumberSave;
      AppCompatTextView tvNumberSave = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSave == null) {
        break missingId;
      }

      id = R.id.tvNumberSeen;
      AppCompatTextView tvNumberSeen = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSeen == null) {
        break missingId;
      }

      id = R.id.tvNumberShare;
      AppCompatTextView tvNumberShare = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberShare == null) {
        break missingId;
      }

      id = R.id.tvNumberSubscriptionsChannel;
      AppCompatTextView tvNumberSubscriptionsChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberSubscriptionsChannel == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionsChannel;
      AppCompatTextView tvSubscriptionsChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionsChannel == null) {
        break missingId;
      }

      id = R.id.tv_time_publish;
      AppCompatTextView tvTimePublish = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePublish == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtPromotion;
      AppCompatTextView txtPromotion = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotion == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewPromotion;
      LinearLayout viewPromotion = ViewBindings.findChildViewById(rootView, id);
      if (viewPromotion == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups succeed. A tree that has every
      // id but a different root type therefore throws ClassCastException here rather than the
      // missing-view error.
      return new ItemVideoDetailBinding((RelativeLayout) rootView, btnSubscribeChannel, frController,
          frVideo, guideline15, hide, imgPromotion, ivChannel, ivComment, ivDot, ivHear, ivSave,
          ivShare, ivUserAvatar, ivVideo, llAdsContainer, llControllerComment, llControllerHear,
          llControllerSave, llControllerShare, llSubscription, main, reChannelInfo, rootChannelInfo,
          rootComment, space, tvChannelName, tvDescription, tvNumberComment, tvNumberHear,
          tvNumberSave, tvNumberSeen, tvNumberShare, tvNumberSubscriptionsChannel,
          tvSubscriptionsChannel, tvTimePublish, tvTitle, txtPromotion, vLine, viewPromotion);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if every
    // lookup before tv_time_publish succeeded and that one failed, the message ends with
    // id/tv_time_publish.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; after supplying it, binding again may reveal the next
    // missing id further down the order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
