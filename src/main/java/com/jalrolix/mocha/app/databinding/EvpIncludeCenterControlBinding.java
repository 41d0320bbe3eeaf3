/*
 * Binds a RelativeLayout-rooted layout with thirteen child views: image views, text views,
 * LinearLayout and RelativeLayout containers, a DonutProgress and two plain View fields. Both
 * inflate overloads produce the tree and defer to bind. bind looks up the thirteen children by id
 * in a fixed order and builds the binding only if each one is found; the first absent id ends the
 * search with a NullPointerException naming it.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.DonutProgress;

public final class EvpIncludeCenterControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View bgNextVideo;

  @NonNull
  public final AppCompatImageView btnPlayPause;

  @NonNull
  public final LinearLayout controlCenterLayout;

  @NonNull
  public final AppCompatImageView imgNextVideo;

  @NonNull
  public final AppCompatImageView imgPreviousVideo;

  /**
   * Despite the image-like name, this is a RelativeLayout container, so image setters are not
   * available on it.
   */
  @NonNull
  public final RelativeLayout imgReplayVideo;

  /**
   * The one custom view type here; the view under this id must be a DonutProgress or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DonutProgress progressLoadNextVideo;

  /**
   * A separate RelativeLayout found by its own id; bind checks it after the DonutProgress, so if
   * both are absent the DonutProgress id is the one reported.
   */
  @NonNull
  public final RelativeLayout progressLoadNextVideoLayout;

  @NonNull
  public final AppCompatTextView tvwCancel;

  @NonNull
  public final AppCompatTextView tvwNextVideo;

  @NonNull
  public final AppCompatTextView txtNextVideoTittle;

  @NonNull
  public final LinearLayout viewNextVideo;

  /**
   * As with bgNextVideo, only presence is checked, not the view class.
   */
  @NonNull
  public final View viewWaiting;

  private EvpIncludeCenterControlBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgNextVideo, @NonNull AppCompatImageView btnPlayPause,
      @NonNull LinearLayout controlCenterLayout, @NonNull AppCompatImageView imgNextVideo,
      @NonNull AppCompatImageView imgPreviousVideo, @NonNull RelativeLayout imgReplayVideo,
      @NonNull DonutProgress progressLoadNextVideo,
      @NonNull RelativeLayout progressLoadNextVideoLayout, @NonNull AppCompatTextView tvwCancel,
      @NonNull AppCompatTextView tvwNextVideo, @NonNull AppCompatTextView txtNextVideoTittle,
      @NonNull LinearLayout viewNextVideo, @NonNull View viewWaiting) {
    this.rootView = rootView;
    this.bgNextVideo = bgNextVideo;
    this.btnPlayPause = btnPlayPause;
    this.controlCenterLayout = controlCenterLayout;
    this.imgNextVideo = imgNextVideo;
    this.imgPreviousVideo = imgPreviousVideo;
    this.imgReplayVideo = imgReplayVideo;
    this.progressLoadNextVideo = progressLoadNextVideo;
    this.progressLoadNextVideoLayout = progressLoadNextVideoLayout;
    this.tvwCancel = tvwCancel;
    this.tvwNextVideo = tvwNextVideo;
    this.txtNextVideoTittle = txtNextVideoTittle;
    this.viewNextVideo = viewNextVideo;
    this.viewWaiting = viewWaiting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvpIncludeCenterControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvpIncludeCenterControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the explicit addView below is the only attach; a true flag with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.evp_include_center_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvpIncludeCenterControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Thirteen lookups in this order; for example, if tvw_cancel and view_waiting are both absent,
    // the exception names tvw_cancel because it is checked first.
    missingId: {
      id = R.id.bg_next_video;
      View bgNextVideo = ViewBindings.findChildViewById(rootView, id);
      if (bgNextVideo == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      AppCompatImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.control_center_layout;
      LinearLayout controlCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlCenterLayout == null) {
        break missingId;
      }

      id = R.id.img_next_video;
      AppCompatImageView imgNextVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgNextVideo == null) {
        break missingId;
      }

      id = R.id.img_previous_video;
      AppCompatImageView imgPreviousVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPreviousVideo == null) {
        break missingId;
      }

      id = R.id.img_replay_video;
      RelativeLayout imgReplayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgReplayVideo == null) {
        break missingId;
      }

      id = R.id.progress_load_next_video;
      DonutProgress progressLoadNextVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadNextVideo == null) {
        break missingId;
      }

      id = R.id.progress_load_next_video_layout;
      RelativeLayout progressLoadNextVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadNextVideoLayout == null) {
        break missingId;
      }

      id = R.id.tvw_cancel;
      AppCompatTextView tvwCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvwCancel == null) {
        break missingId;
      }

      id = R.id.tvw_next_video;
      AppCompatTextView tvwNextVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvwNextVideo == null) {
        break missingId;
      }

      id = R.id.txt_next_video_tittle;
      AppCompatTextView txtNextVideoTittle = ViewBindings.findChildViewById(rootView, id);
      if (txtNextVideoTittle == null) {
        break missingId;
      }

      id = R.id.view_next_video;
      LinearLayout viewNextVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewNextVideo == null) {
        break missingId;
      }

      id = R.id.view_waiting;
      View viewWaiting = ViewBindings.findChildViewById(rootView, id);
      if (viewWaiting == null) {
        break missingId;
      }

      // Every lookup succeeded; casting the root to RelativeLayout is the last check and throws
      // ClassCastException for any other root type.
      return new EvpIncludeCenterControlBinding((RelativeLayout) rootView, bgNextVideo,
          btnPlayPause, controlCenterLayout, imgNextVideo, imgPreviousVideo, imgReplayVideo,
          progressLoadNextVideo, progressLoadNextVideoLayout, tvwCancel, tvwNextVideo,
          txtNextVideoTittle, viewNextVideo, viewWaiting);
    }
    // id still holds the id of the lookup that failed, so the message points at exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
