/*
 * Exposes about twenty views of a video card tree: a content frame, thumbnail and play images,
 * channel avatar and name, title, and controller rows with icons and count texts. Both inflate
 * overloads build R.layout.item_tab_video_info_video and hand the root to bind. bind resolves
 * every child by id, stopping at the first one not found. A binding therefore exists only when the
 * layout supplies every listed id with a matching view class.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class ItemTabVideoInfoVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContentVideo;

  /**
   * Not a looked-up child: bind assigns the root itself here, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout itemVideoRoot;

  @NonNull
  public final CircleImageView ivChannel;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivHear;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final AppCompatImageView ivWatchLater;

  @NonNull
  public final LinearLayout llController;

  /**
   * Declared as a RelativeLayout, unlike its sibling controller rows, so the layout's view with
   * this id must be one too.
   */
  @NonNull
  public final RelativeLayout llControllerChannel;

  @NonNull
  public final LinearLayout llControllerComment;

  @NonNull
  public final LinearLayout llControllerHear;

  @NonNull
  public final LinearLayout llControllerShare;

  @NonNull
  public final AppCompatTextView tvChannel;

  @NonNull
  public final AppCompatTextView tvNumberComment;

  @NonNull
  public final AppCompatTextView tvNumberHear;

  @NonNull
  public final AppCompatTextView tvNumberShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private ItemTabVideoInfoVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContentVideo, @NonNull LinearLayout itemVideoRoot,
      @NonNull CircleImageView ivChannel, @NonNull AppCompatImageView ivComment,
      @NonNull AppCompatImageView ivHear, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivThumbnail,
      @NonNull AppCompatImageView ivVideo, @NonNull AppCompatImageView ivWatchLater,
      @NonNull LinearLayout llController, @NonNull RelativeLayout llControllerChannel,
      @NonNull LinearLayout llControllerComment, @NonNull LinearLayout llControllerHear,
      @NonNull LinearLayout llControllerShare, @NonNull AppCompatTextView tvChannel,
      @NonNull AppCompatTextView tvNumberComment, @NonNull AppCompatTextView tvNumberHear,
      @NonNull AppCompatTextView tvNumberShare, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flContentVideo = flContentVideo;
    this.itemVideoRoot = itemVideoRoot;
    this.ivChannel = ivChannel;
    this.ivComment = ivComment;
    this.ivHear = ivHear;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.ivThumbnail = ivThumbnail;
    this.ivVideo = ivVideo;
    this.ivWatchLater = ivWatchLater;
    this.llController = llController;
    this.llControllerChannel = llControllerChannel;
    this.llControllerComment = llControllerComment;
    this.llControllerHear = llControllerHear;
    this.llControllerShare = llControllerShare;
    this.tvChannel = tvChannel;
    this.tvNumberComment = tvNumberComment;
    this.tvNumberHear = tvNumberHear;
    this.tvNumberShare = tvNumberShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabVideoInfoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabVideoInfoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because with true it would return the parent instead of
    // the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_tab_video_info_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabVideoInfoVideoBinding bind(@NonNull View rootView) {
    // Each lookup below assigns id first, so a break leaves the id of the first missing view for
    // the error message.
    int id;
    missingId: {
      // This is the first view checked; if it is missing, none of the later ids are looked up.
      id = R.id.fl_content_video;
      FrameLayout flContentVideo = ViewBindings.findChildViewById(rootView, id);
      if (flContentVideo == null) {
        break missingId;
      }

      // Casting the root happens only after fl_content_video is found. A root of the wrong type
      // therefore fails with ClassCastException only when that first child exists; otherwise the
      // missing-view exception comes first.
      LinearLayout itemVideoRoot = (LinearLayout) rootView;

      id = R.id.ivChannel;
      // The generic lookup casts to CircleImageView on assignment, so a plain image view under
      // this id throws ClassCastException.
      CircleImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.ivComment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivHear;
      AppCompatImageView ivHear = ViewBindings.findChildViewById(rootView, id);
      if (ivHear == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ivWatchLater;
      AppCompatImageView ivWatchLater = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchLater == null) {
        break missingId;
      }

      id = R.id.llController;
      LinearLayout llController = ViewBindings.findChildViewById(rootView, id);
      if (llController == null) {
        break missingId;
      }

      id = R.id.llControllerChannel;
      // Must be a RelativeLayout in the layout for this assignment to succeed.
      RelativeLayout llControllerChannel = ViewBindings.findChildViewById(rootView, id);
      if (llControllerChannel == null) {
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

      id = R.id.tvChannel;
      AppCompatTextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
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

      id = R.id.tvTitle;
      // tvTitle is the last lookup. Reaching the return means all nineteen looked-up children were
      // found.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Many share a type, such as seven
      // AppCompatImageView and five AppCompatTextView parameters, so a swapped pair would still
      // compile and silently bind the wrong view.
      return new ItemTabVideoInfoVideoBinding((LinearLayout) rootView, flContentVideo, itemVideoRoot,
          ivChannel, ivComment, ivHear, ivPlay, ivShare, ivThumbnail, ivVideo, ivWatchLater,
          llController, llControllerChannel, llControllerComment, llControllerHear, llControllerShare,
          tvChannel, tvNumberComment, tvNumberHear, tvNumberShare, tvTitle);
    }
    // Example: with fl_content_video present but ivShare absent, id is R.id.ivShare at the break,
    // so the message names ivShare. ivThumbnail and every later id go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
