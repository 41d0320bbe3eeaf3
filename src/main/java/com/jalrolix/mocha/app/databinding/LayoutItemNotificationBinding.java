/*
 * Gives typed access to the notification-item layout: a circular avatar, a rounded thumbnail, a
 * header and an avatar container, four text views, and the ConstraintLayout root under two names.
 * inflate builds the tree and hands it to bind. bind checks nine children in a fixed order and
 * stops at the first one missing, throwing an exception that names it. A successful bind yields a
 * set of final references tied to that one view tree.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class LayoutItemNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivThumb;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final FrameLayout layoutNotifyAvatar;

  /**
   * This is not a separate child. bind fills it with the root view itself, so layoutRoot and
   * getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleInsider;

  @NonNull
  public final AppCompatTextView tvwNotifyAvatar;

  private LayoutItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull RoundedImageView ivThumb,
      @NonNull RelativeLayout layoutHeader, @NonNull FrameLayout layoutNotifyAvatar,
      @NonNull ConstraintLayout layoutRoot, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTitleInsider, @NonNull AppCompatTextView tvwNotifyAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivThumb = ivThumb;
    this.layoutHeader = layoutHeader;
    this.layoutNotifyAvatar = layoutNotifyAvatar;
    this.layoutRoot = layoutRoot;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleInsider = tvTitleInsider;
    this.tvwNotifyAvatar = tvwNotifyAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater, and attaching is done separately with
   * addView. A null parent with attachToParent set to true throws at that call.
   */
  @NonNull
  public static LayoutItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNotificationBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Example: if tv_desc is absent, the first four lookups succeed, id equals R.id.tv_desc when
    // the break fires, and the exception message names tv_desc rather than any later view.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      RoundedImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_notify_avatar;
      FrameLayout layoutNotifyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifyAvatar == null) {
        break missingId;
      }

      // No lookup happens here and id is left unchanged, so this step can never cause the
      // missing-view error. A root of another type fails with ClassCastException instead.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_insider;
      AppCompatTextView tvTitleInsider = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInsider == null) {
        break missingId;
      }

      id = R.id.tvw_notify_avatar;
      AppCompatTextView tvwNotifyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvwNotifyAvatar == null) {
        break missingId;
      }

      // The same cast as for layoutRoot is applied again, so both fields point at one object. The
      // argument order must match the constructor's parameter list.
      return new LayoutItemNotificationBinding((ConstraintLayout) rootView, ivAvatar, ivThumb,
          layoutHeader, layoutNotifyAvatar, layoutRoot, tvDesc, tvTime, tvTitle, tvTitleInsider,
          tvwNotifyAvatar);
    }
    // The id is the one last assigned before the break, turned into its resource name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
