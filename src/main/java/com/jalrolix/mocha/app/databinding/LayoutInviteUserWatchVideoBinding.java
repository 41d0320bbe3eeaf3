/*
 * Binds the invite-to-watch-video layout R.layout.layout_invite_user_watch_video. It exposes four
 * image views, a CardView, a title text view and the root RelativeLayout, which also appears as
 * rootInviteUserWatchVideo. inflate creates the tree and passes it to bind. bind finds each child
 * by id in turn and builds the binding through the private constructor only when all are present.
 * Otherwise it throws a NullPointerException with the resource name of the first missing view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutInviteUserWatchVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFocus;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivVideo;

  @NonNull
  public final CardView layoutContent;

  /**
   * This is the root view itself, taken by a cast in bind. It is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootInviteUserWatchVideo;

  @NonNull
  public final AppCompatTextView tvTitleVideo;

  private LayoutInviteUserWatchVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivFocus,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivVideo,
      @NonNull CardView layoutContent, @NonNull RelativeLayout rootInviteUserWatchVideo,
      @NonNull AppCompatTextView tvTitleVideo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFocus = ivFocus;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.layoutContent = layoutContent;
    this.rootInviteUserWatchVideo = rootInviteUserWatchVideo;
    this.tvTitleVideo = tvTitleVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteUserWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteUserWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root. When
    // attachToParent is true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_invite_user_watch_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteUserWatchVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup. On a break it still names the view whose lookup
      // returned null, which the failure path turns into a readable name.
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFocus;
      AppCompatImageView ivFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivFocus == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      AppCompatImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // The view found for layout_content must be a CardView. A view of another type with this id
      // makes the assignment throw ClassCastException instead of returning null.
      id = R.id.layout_content;
      CardView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The cast sits between lookups. If the top element is not a RelativeLayout,
      // ClassCastException is thrown here and tvTitleVideo is never checked.
      RelativeLayout rootInviteUserWatchVideo = (RelativeLayout) rootView;

      id = R.id.tvTitleVideo;
      AppCompatTextView tvTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      return new LayoutInviteUserWatchVideoBinding((RelativeLayout) rootView, ivClose, ivFocus,
          ivPlay, ivVideo, layoutContent, rootInviteUserWatchVideo, tvTitleVideo);
    }
    // For example, if ivClose, ivFocus and ivPlay are found but ivVideo is not, id still equals
    // R.id.ivVideo and the message names ivVideo's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
