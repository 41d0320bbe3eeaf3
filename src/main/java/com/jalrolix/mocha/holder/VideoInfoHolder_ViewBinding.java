package com.jalrolix.mocha.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.ui.view.LinkTextView;
import com.jalrolix.mocha.ui.view.tab_video.SubscribeChannelLayout;

/**
 * Binds views from a VideoInfoHolder layout into the holder's fields and attaches click handlers;
 * unbind() reverses both. Every lookup is required, so a layout missing any of these ids fails at
 * construction instead of leaving a null field.
 */
public class VideoInfoHolder_ViewBinding implements Unbinder {
  private VideoInfoHolder target;

  /**
   * Each clickable view is kept here as well as on the target so unbind() can detach its listener
   * after the target's fields have been nulled.
   */
  private View rootChannelInfoClickView;

  private View llControllerHearClickView;

  private View llControllerCommentClickView;

  private View llControllerShareClickView;

  private View ivSaveClickView;

  private View rootCommentClickView;

  /**
   * Every id must exist in source and match the declared class, or construction throws before the
   * holder is usable. The field names in the description strings only shape that error message.
   */
  public VideoInfoHolder_ViewBinding(final VideoInfoHolder target, View source) {
    this.target = target;

    View view;
    target.space = Utils.findRequiredViewAsType(source, R.id.space, "field 'space'", Space.class);
    target.btnSubscribeChannel = Utils.findRequiredViewAsType(source, R.id.btn_subscribe_channel, "field 'btnSubscribeChannel'", SubscribeChannelLayout.class);
    target.tvSubscriptionsChannel = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionsChannel, "field 'tvSubscriptionsChannel'", TextView.class);
    target.llSubscription = Utils.findRequiredViewAsType(source, R.id.ll_subscription, "field 'llSubscription'", FrameLayout.class);
    target.ivChannel = Utils.findRequiredViewAsType(source, R.id.ivChannel, "field 'ivChannel'", CircleImageView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tvChannelName, "field 'tvChannelName'", TextView.class);
    target.tvNumberSubscriptionsChannel = Utils.findRequiredViewAsType(source, R.id.tvNumberSubscriptionsChannel, "field 'tvNumberSubscriptionsChannel'", TextView.class);
    target.reChannelInfo = Utils.findRequiredViewAsType(source, R.id.reChannelInfo, "field 'reChannelInfo'", RelativeLayout.class);
    // The root view is fetched once, cast into the field and kept for the listener, so the field
    // and the click source are always the same object.
    view = Utils.findRequiredView(source, R.id.root_channel_info, "field 'rootChannelInfo' and method 'onRootChannelInfoClicked'");
    target.rootChannelInfo = Utils.castView(view, R.id.root_channel_info, "field 'rootChannelInfo'", RelativeLayout.class);
    rootChannelInfoClickView = view;
    // The debouncing listener drops a rapid repeat tap, so onRootChannelInfoClicked is not run
    // twice for one double tap; the other click views below behave the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootChannelInfoClicked();
      }
    });
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.ivVideo, "field 'ivVideo'", ImageView.class);
    target.frVideo = Utils.findRequiredViewAsType(source, R.id.frVideo, "field 'frVideo'", FrameLayout.class);
    target.frController = Utils.findRequiredViewAsType(source, R.id.frController, "field 'frController'", FrameLayout.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    // Plain View fields such as dark, vLine, hide and ivDot need no cast, so only presence is
    // checked.
    target.dark = Utils.findRequiredView(source, R.id.dark, "field 'dark'");
    target.ivIconBanner = Utils.findRequiredViewAsType(source, R.id.iv_icon_banner, "field 'ivIconBanner'", ImageView.class);
    target.tvContentBanner = Utils.findRequiredViewAsType(source, R.id.tv_content_banner, "field 'tvContentBanner'", TextView.class);
    target.btnBanner = Utils.findRequiredViewAsType(source, R.id.btn_banner, "field 'btnBanner'", RoundTextView.class);
    target.frameBanner = Utils.findRequiredViewAsType(source, R.id.frame_banner, "field 'frameBanner'", LinearLayout.class);
    target.ivIconBannerConform = Utils.findRequiredViewAsType(source, R.id.iv_icon_banner_conform, "field 'ivIconBannerConform'", ImageView.class);
    target.tvContentBannerConform = Utils.findRequiredViewAsType(source, R.id.tv_content_banner_conform, "field 'tvContentBannerConform'", TextView.class);
    target.tvBtnBannerConform = Utils.findRequiredViewAsType(source, R.id.tv_btn_banner_conform, "field 'tvBtnBannerConform'", RoundTextView.class);
    target.frameBannerConform = Utils.findRequiredViewAsType(source, R.id.frame_banner_conform, "field 'frameBannerConform'", LinearLayout.class);
    target.rootFrameBanner = Utils.findRequiredViewAsType(source, R.id.root_frame_banner, "field 'rootFrameBanner'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNumberSeen = Utils.findRequiredViewAsType(source, R.id.tvNumberSeen, "field 'tvNumberSeen'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", LinkTextView.class);
    target.ivHear = Utils.findRequiredViewAsType(source, R.id.ivHear, "field 'ivHear'", ImageView.class);
    target.tvNumberHear = Utils.findRequiredViewAsType(source, R.id.tvNumberHear, "field 'tvNumberHear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llControllerHear, "field 'llControllerHear' and method 'onLlControllerHearClicked'");
    target.llControllerHear = Utils.castView(view, R.id.llControllerHear, "field 'llControllerHear'", LinearLayout.class);
    llControllerHearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlControllerHearClicked();
      }
    });
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.ivComment, "field 'ivComment'", ImageView.class);
    target.tvNumberComment = Utils.findRequiredViewAsType(source, R.id.tvNumberComment, "field 'tvNumberComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llControllerComment, "field 'llControllerComment' and method 'onLlControllerCommentClicked'");
    target.llControllerComment = Utils.castView(view, R.id.llControllerComment, "field 'llControllerComment'", LinearLayout.class);
    llControllerCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlControllerCommentClicked();
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.tvNumberShare = Utils.findRequiredViewAsType(source, R.id.tvNumberShare, "field 'tvNumberShare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llControllerShare, "field 'llControllerShare' and method 'onLlControllerShareClicked'");
    target.llControllerShare = Utils.castView(view, R.id.llControllerShare, "field 'llControllerShare'", LinearLayout.class);
    llControllerShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlControllerShareClicked();
      }
    });
    // ivSave is the only ImageView here that gets a click handler; its field is typed ImageView
    // while the listener sits on the same view instance.
    view = Utils.findRequiredView(source, R.id.ivSave, "field 'ivSave' and method 'onIvSaveClicked'");
    target.ivSave = Utils.castView(view, R.id.ivSave, "field 'ivSave'", ImageView.class);
    ivSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvSaveClicked();
      }
    });
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.root_comment, "field 'rootComment' and method 'onRootCommentClicked'");
    target.rootComment = Utils.castView(view, R.id.root_comment, "field 'rootComment'", LinearLayout.class);
    rootCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootCommentClicked();
      }
    });
    target.vLine = Utils.findRequiredView(source, R.id.vLine, "field 'vLine'");
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.hide = Utils.findRequiredView(source, R.id.hide, "field 'hide'");
    target.tvTimePublish = Utils.findRequiredViewAsType(source, R.id.tv_time_publish, "field 'tvTimePublish'", TextView.class);
    target.ivDot = Utils.findRequiredView(source, R.id.iv_dot, "field 'ivDot'");
  }

  /**
   * May run only once: a second call throws because target is already null. Clearing target first
   * means a failure later in this method still blocks a repeat call.
   */
  @Override
  public void unbind() {
    VideoInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields lets the views be collected even if the holder outlives them.
    target.space = null;
    target.btnSubscribeChannel = null;
    target.tvSubscriptionsChannel = null;
    target.llSubscription = null;
    target.ivChannel = null;
    target.tvChannelName = null;
    target.tvNumberSubscriptionsChannel = null;
    target.reChannelInfo = null;
    target.rootChannelInfo = null;
    target.ivVideo = null;
    target.frVideo = null;
    target.frController = null;
    target.ivBackground = null;
    target.dark = null;
    target.ivIconBanner = null;
    target.tvContentBanner = null;
    target.btnBanner = null;
    target.frameBanner = null;
    target.ivIconBannerConform = null;
    target.tvContentBannerConform = null;
    target.tvBtnBannerConform = null;
    target.frameBannerConform = null;
    target.rootFrameBanner = null;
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
    target.ivUserAvatar = null;
    target.rootComment = null;
    target.vLine = null;
    target.main = null;
    target.hide = null;
    target.tvTimePublish = null;
    target.ivDot = null;

    // Listeners are removed after the fields are cleared; this only works because the click views
    // are held separately in this binding and not read back from the target.
    rootChannelInfoClickView.setOnClickListener(null);
    rootChannelInfoClickView = null;
    llControllerHearClickView.setOnClickListener(null);
    llControllerHearClickView = null;
    llControllerCommentClickView.setOnClickListener(null);
    llControllerCommentClickView = null;
    llControllerShareClickView.setOnClickListener(null);
    llControllerShareClickView = null;
    ivSaveClickView.setOnClickListener(null);
    ivSaveClickView = null;
    rootCommentClickView.setOnClickListener(null);
    rootCommentClickView = null;
  }
}
