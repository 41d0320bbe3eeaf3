/*
 * Binds the item_videoview_thread_chat layout: a RelativeLayout root holding a VideoView, four
 * image views, two nested RelativeLayouts, a ProgressBar, a ProgressLoading and three text views.
 * Each inflate overload creates the views and runs bind, which is the only place the children are
 * resolved. bind checks twelve children one by one and returns a binding only when all of them
 * exist. The root is stored twice, as rootView behind getRoot and as the public field layoutVideo,
 * so both always refer to one object.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class ItemVideoviewThreadChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCloseVideo;

  @NonNull
  public final AppCompatImageView imgControlPlay;

  @NonNull
  public final AppCompatImageView imgThumbVideo;

  @NonNull
  public final AppCompatImageView imgToggleScreen;

  @NonNull
  public final RelativeLayout layoutMediaControl;

  /**
   * Not a child: bind sets it by casting the root, so it is the same view getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutVideo;

  @NonNull
  public final RelativeLayout layoutVideoView;

  @NonNull
  public final ProgressBar progressVideo;

  @NonNull
  public final AppCompatTextView tvwFullTimeVideo;

  @NonNull
  public final AppCompatTextView tvwTitleVideo;

  @NonNull
  public final AppCompatTextView tvwVideoTime;

  @NonNull
  public final VideoView video;

  @NonNull
  public final ProgressLoading videoProgress;

  private ItemVideoviewThreadChatBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCloseVideo, @NonNull AppCompatImageView imgControlPlay,
      @NonNull AppCompatImageView imgThumbVideo, @NonNull AppCompatImageView imgToggleScreen,
      @NonNull RelativeLayout layoutMediaControl, @NonNull RelativeLayout layoutVideo,
      @NonNull RelativeLayout layoutVideoView, @NonNull ProgressBar progressVideo,
      @NonNull AppCompatTextView tvwFullTimeVideo, @NonNull AppCompatTextView tvwTitleVideo,
      @NonNull AppCompatTextView tvwVideoTime, @NonNull VideoView video,
      @NonNull ProgressLoading videoProgress) {
    this.rootView = rootView;
    this.imgCloseVideo = imgCloseVideo;
    this.imgControlPlay = imgControlPlay;
    this.imgThumbVideo = imgThumbVideo;
    this.imgToggleScreen = imgToggleScreen;
    this.layoutMediaControl = layoutMediaControl;
    this.layoutVideo = layoutVideo;
    this.layoutVideoView = layoutVideoView;
    this.progressVideo = progressVideo;
    this.tvwFullTimeVideo = tvwFullTimeVideo;
    this.tvwTitleVideo = tvwTitleVideo;
    this.tvwVideoTime = tvwVideoTime;
    this.video = video;
    this.videoProgress = videoProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoviewThreadChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoviewThreadChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because an attaching inflate returns parent, not the new view, and
    // bind must receive the layout's own RelativeLayout root; parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.item_videoview_thread_chat, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so such calls need a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoviewThreadChatBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, breaks out with its id.
    int id;
    // Any break leaves this block with id set to the child just checked; the block cannot end
    // without a break, because its last statement returns.
    missingId: {
      id = R.id.img_close_video;
      AppCompatImageView imgCloseVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseVideo == null) {
        break missingId;
      }

      id = R.id.img_control_play;
      AppCompatImageView imgControlPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgControlPlay == null) {
        break missingId;
      }

      id = R.id.img_thumb_video;
      AppCompatImageView imgThumbVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbVideo == null) {
        break missingId;
      }

      id = R.id.img_toggle_screen;
      AppCompatImageView imgToggleScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgToggleScreen == null) {
        break missingId;
      }

      id = R.id.layout_media_control;
      RelativeLayout layoutMediaControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutMediaControl == null) {
        break missingId;
      }

      // findChildViewById searches below the root only, so layoutVideo is taken from rootView by
      // cast. A root of another type throws ClassCastException here, after the first five children
      // have been found.
      RelativeLayout layoutVideo = (RelativeLayout) rootView;

      id = R.id.layout_video_view;
      RelativeLayout layoutVideoView = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoView == null) {
        break missingId;
      }

      id = R.id.progress_video;
      ProgressBar progressVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressVideo == null) {
        break missingId;
      }

      id = R.id.tvw_full_time_video;
      AppCompatTextView tvwFullTimeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvwFullTimeVideo == null) {
        break missingId;
      }

      id = R.id.tvw_title_video;
      AppCompatTextView tvwTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvwTitleVideo == null) {
        break missingId;
      }

      id = R.id.tvw_video_time;
      AppCompatTextView tvwVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvwVideoTime == null) {
        break missingId;
      }

      // R.id.video is checked near the end, so a missing VideoView is reported only if every child
      // checked before it is present.
      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_progress;
      ProgressLoading videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      return new ItemVideoviewThreadChatBinding((RelativeLayout) rootView, imgCloseVideo,
          imgControlPlay, imgThumbVideo, imgToggleScreen, layoutMediaControl, layoutVideo,
          layoutVideoView, progressVideo, tvwFullTimeVideo, tvwTitleVideo, tvwVideoTime, video,
          videoProgress);
    }
    // For example, if img_control_play and video are both absent, the second check breaks first,
    // so the message ends with the resource name for img_control_play; getResourceName gives the
    // full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
