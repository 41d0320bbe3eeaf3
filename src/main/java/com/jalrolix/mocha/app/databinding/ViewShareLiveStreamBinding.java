/*
 * Binds the views of the view_share_live_stream layout, whose root is a RelativeLayout, to typed
 * final fields so callers reach the panel's controls without doing their own lookups. Callers
 * start at either inflate overload, which builds the view tree and hands it to bind, or they call
 * bind directly on a tree inflated elsewhere. bind looks up each required child by id in a fixed
 * order. It either returns one instance holding all of them or throws an exception naming the
 * first id it could not find. An instance keeps no state beyond these view references.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.ui.view.tab_video.SubscribeChannelLayout;

/**
 * Every field is final and set once by the private constructor, so an instance reflects the tree
 * as it was at bind time; views added or replaced later are not picked up.
 */
public final class ViewShareLiveStreamBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as the public rootView
   * field, because bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final SubscribeChannelLayout btnSubscribeChannel;

  @NonNull
  public final CircleImageView ivChannel;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivHear;

  @NonNull
  public final AppCompatImageView ivQuality;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivSwitchComment;

  @NonNull
  public final LinearLayout layoutActionVideo;

  @NonNull
  public final NestedScrollView layoutDesc;

  @NonNull
  public final LinearLayout llControllerComment;

  @NonNull
  public final LinearLayout llControllerHear;

  @NonNull
  public final LinearLayout llControllerShare;

  @NonNull
  public final RelativeLayout llLikeShareCmt;

  @NonNull
  public final FrameLayout llSubscription;

  @NonNull
  public final RelativeLayout reChannelInfo;

  @NonNull
  public final RoundRelativeLayout rootChannelInfo;

  /**
   * This view is not found by id: ViewBindings.findChildViewById skips the view it searches from,
   * so bind supplies the cast root here instead.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvChannelName;

  @NonNull
  public final AppCompatTextView tvDesVideo;

  @NonNull
  public final RoundTextView tvLiveTime;

  @NonNull
  public final AppCompatTextView tvNumberComment;

  @NonNull
  public final AppCompatTextView tvNumberHear;

  @NonNull
  public final AppCompatTextView tvNumberShare;

  @NonNull
  public final AppCompatTextView tvNumberSubscriptionsChannel;

  @NonNull
  public final RoundTextView tvShareLandscape;

  @NonNull
  public final RoundTextView tvSharePortrait;

  @NonNull
  public final AppCompatTextView tvSubscriptionsChannel;

  @NonNull
  public final AppCompatTextView tvTitleVideo;

  @NonNull
  public final RoundTextView tvTotalConnect;

  /**
   * The constructor is private, so bind is the only way to get an instance; it stores each
   * argument as given and checks nothing, relying on bind to have rejected missing views first.
   */
  private ViewShareLiveStreamBinding(@NonNull RelativeLayout rootView_,
      @NonNull SubscribeChannelLayout btnSubscribeChannel, @NonNull CircleImageView ivChannel,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivComment,
      @NonNull AppCompatImageView ivFullScreen, @NonNull AppCompatImageView ivHear,
      @NonNull AppCompatImageView ivQuality, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView ivSwitchComment, @NonNull LinearLayout layoutActionVideo,
      @NonNull NestedScrollView layoutDesc, @NonNull LinearLayout llControllerComment,
      @NonNull LinearLayout llControllerHear, @NonNull LinearLayout llControllerShare,
      @NonNull RelativeLayout llLikeShareCmt, @NonNull FrameLayout llSubscription,
      @NonNull RelativeLayout reChannelInfo, @NonNull RoundRelativeLayout rootChannelInfo,
      @NonNull RelativeLayout rootView, @NonNull AppCompatTextView tvChannelName,
      @NonNull AppCompatTextView tvDesVideo, @NonNull RoundTextView tvLiveTime,
      @NonNull AppCompatTextView tvNumberComment, @NonNull AppCompatTextView tvNumberHear,
      @NonNull AppCompatTextView tvNumberShare,
      @NonNull AppCompatTextView tvNumberSubscriptionsChannel,
      @NonNull RoundTextView tvShareLandscape, @NonNull RoundTextView tvSharePortrait,
      @NonNull AppCompatTextView tvSubscriptionsChannel, @NonNull AppCompatTextView tvTitleVideo,
      @NonNull RoundTextView tvTotalConnect) {
    this.rootView_ = rootView_;
    this.btnSubscribeChannel = btnSubscribeChannel;
    this.ivChannel = ivChannel;
    this.ivClose = ivClose;
    this.ivComment = ivComment;
    this.ivFullScreen = ivFullScreen;
    this.ivHear = ivHear;
    this.ivQuality = ivQuality;
    this.ivShare = ivShare;
    this.ivSwitchComment = ivSwitchComment;
    this.layoutActionVideo = layoutActionVideo;
    this.layoutDesc = layoutDesc;
    this.llControllerComment = llControllerComment;
    this.llControllerHear = llControllerHear;
    this.llControllerShare = llControllerShare;
    this.llLikeShareCmt = llLikeShareCmt;
    this.llSubscription = llSubscription;
    this.reChannelInfo = reChannelInfo;
    this.rootChannelInfo = rootChannelInfo;
    this.rootView = rootView;
    this.tvChannelName = tvChannelName;
    this.tvDesVideo = tvDesVideo;
    this.tvLiveTime = tvLiveTime;
    this.tvNumberComment = tvNumberComment;
    this.tvNumberHear = tvNumberHear;
    this.tvNumberShare = tvNumberShare;
    this.tvNumberSubscriptionsChannel = tvNumberSubscriptionsChannel;
    this.tvShareLandscape = tvShareLandscape;
    this.tvSharePortrait = tvSharePortrait;
    this.tvSubscriptionsChannel = tvSubscriptionsChannel;
    this.tvTitleVideo = tvTitleVideo;
    this.tvTotalConnect = tvTotalConnect;
  }

  /**
   * Returns the outermost view, which the caller must attach to a container itself unless
   * attachToParent was true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a container and is left
   * detached, so the caller must add getRoot() somewhere.
   */
  @NonNull
  public static ViewShareLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout attributes are resolved for that container type,
   * but always with attach set to false, then adds the root by hand when asked. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ViewShareLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_share_live_stream, parent, false);
    if (attachToParent) {
      // addView appends the root as parent's last child and keeps the layout params that the
      // inflate call above generated for it.
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Checks that every required child exists before building anything. findChildViewById is
   * generic, so the cast to each variable's type happens at the assignment; a view with the right
   * id but the wrong class fails there with ClassCastException, not through the missing-id path.
   */
  @NonNull
  public static ViewShareLiveStreamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so on a break, id already holds the view that was
    // absent. For example, if btn_subscribe_channel and ivChannel are found but ivClose is not,
    // the block exits with id equal to R.id.ivClose, and no later id is searched.
    missingId: {
      id = R.id.btn_subscribe_channel;
      SubscribeChannelLayout btnSubscribeChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeChannel == null) {
        break missingId;
      }

      id = R.id.ivChannel;
      CircleImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivComment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivHear;
      AppCompatImageView ivHear = ViewBindings.findChildViewById(rootView, id);
      if (ivHear == null) {
        break missingId;
      }

      id = R.id.ivQuality;
      AppCompatImageView ivQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivQuality == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivSwitchComment;
      AppCompatImageView ivSwitchComment = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchComment == null) {
        break missingId;
      }

      id = R.id.layout_action_video;
      LinearLayout layoutActionVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionVideo == null) {
        break missingId;
      }

      id = R.id.layout_desc;
      NestedScrollView layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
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

      id = R.id.llControllerShare;
      LinearLayout llControllerShare = ViewBindings.findChildViewById(rootView, id);
      if (llControllerShare == null) {
        break missingId;
      }

      id = R.id.llLikeShareCmt;
      RelativeLayout llLikeShareCmt = ViewBindings.findChildViewById(rootView, id);
      if (llLikeShareCmt == null) {
        break missingId;
      }

      id = R.id.ll_subscription;
      FrameLayout llSubscription = ViewBindings.findChildViewById(rootView, id);
      if (llSubscription == null) {
        break missingId;
      }

      id = R.id.reChannelInfo;
      RelativeLayout reChannelInfo = ViewBindings.findChildViewById(rootView, id);
      if (reChannelInfo == null) {
        break missingId;
      }

      id = R.id.root_channel_info;
      RoundRelativeLayout rootChannelInfo = ViewBindings.findChildViewById(rootView, id);
      if (rootChannelInfo == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups. A root that is not a RelativeLayout
      // therefore raises ClassCastException only after the eighteen checks above have passed; if
      // an earlier id is missing, the NullPointerException path is taken instead.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tvChannelName;
      AppCompatTextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tvDesVideo;
      AppCompatTextView tvDesVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDesVideo == null) {
        break missingId;
      }

      id = R.id.tvLiveTime;
      RoundTextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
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

      id = R.id.tvShareLandscape;
      RoundTextView tvShareLandscape = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLandscape == null) {
        break missingId;
      }

      id = R.id.tvSharePortrait;
      RoundTextView tvSharePortrait = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePortrait == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionsChannel;
      AppCompatTextView tvSubscriptionsChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionsChannel == null) {
        break missingId;
      }

      id = R.id.tvTitleVideo;
      AppCompatTextView tvTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      id = R.id.tvTotalConnect;
      RoundTextView tvTotalConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalConnect == null) {
        break missingId;
      }

      // The root is passed twice: once cast again as the private root that getRoot returns, and
      // once as rootView_ for the public rootView field. The constructor's parameter order places
      // that field between rootChannelInfo and tvChannelName.
      return new ViewShareLiveStreamBinding((RelativeLayout) rootView, btnSubscribeChannel,
          ivChannel, ivClose, ivComment, ivFullScreen, ivHear, ivQuality, ivShare, ivSwitchComment,
          layoutActionVideo, layoutDesc, llControllerComment, llControllerHear, llControllerShare,
          llLikeShareCmt, llSubscription, reChannelInfo, rootChannelInfo, rootView_, tvChannelName,
          tvDesVideo, tvLiveTime, tvNumberComment, tvNumberHear, tvNumberShare,
          tvNumberSubscriptionsChannel, tvShareLandscape, tvSharePortrait, tvSubscriptionsChannel,
          tvTitleVideo, tvTotalConnect);
    }
    // Reached only through a break. getResourceName turns the saved id into its full
    // package:type/entry name, so the message identifies the missing view rather than showing a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException means callers need no try block, but the app fails at bind
    // time when the layout lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
