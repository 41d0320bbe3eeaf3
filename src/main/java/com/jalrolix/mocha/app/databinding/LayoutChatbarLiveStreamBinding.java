/*
 * Binds the live-stream chat bar: a RoundRelativeLayout root that also appears as viewComment,
 * plus a send button and a comment input of type TagsCompletionView. It also binds an avatar
 * image, an avatar text and a FrameLayout avatar holder, like and share icons, and two container
 * views. inflate loads R.layout.layout_chatbar_live_stream and passes the tree to bind, which
 * finds ten children by id in field order. The result is either a binding with every field set or
 * a NullPointerException naming the first absent view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;
import com.jalrolix.mocha.ui.tokenautocomplete.TagsCompletionView;

public final class LayoutChatbarLiveStreamBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnSend;

  /**
   * Typed as plain View, so any widget carrying button_fixed satisfies bind; callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View buttonFixed;

  @NonNull
  public final TagsCompletionView etComment;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ConstraintLayout layoutComment;

  @NonNull
  public final RelativeLayout spaceFake;

  @NonNull
  public final AppCompatTextView tvAvatar;

  @NonNull
  public final FrameLayout viewAvatar;

  /**
   * Cast from the root in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RoundRelativeLayout viewComment;

  private LayoutChatbarLiveStreamBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull AppCompatImageView btnSend, @NonNull View buttonFixed,
      @NonNull TagsCompletionView etComment, @NonNull CircleImageView ivAvatar,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivShare,
      @NonNull ConstraintLayout layoutComment, @NonNull RelativeLayout spaceFake,
      @NonNull AppCompatTextView tvAvatar, @NonNull FrameLayout viewAvatar,
      @NonNull RoundRelativeLayout viewComment) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.buttonFixed = buttonFixed;
    this.etComment = etComment;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.layoutComment = layoutComment;
    this.spaceFake = spaceFake;
    this.tvAvatar = tvAvatar;
    this.viewAvatar = viewAvatar;
    this.viewComment = viewComment;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatbarLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatbarLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the root is added at most once, by the addView below. That
    // call throws NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_chatbar_live_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatbarLiveStreamBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id first, so a break leaves id on the failing view. If ivLike is
    // missing, the error names ivLike, and ivShare through viewAvatar are not searched.
    missingId: {
      id = R.id.btnSend;
      AppCompatImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.button_fixed;
      View buttonFixed = ViewBindings.findChildViewById(rootView, id);
      if (buttonFixed == null) {
        break missingId;
      }

      id = R.id.etComment;
      TagsCompletionView etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      ConstraintLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.spaceFake;
      RelativeLayout spaceFake = ViewBindings.findChildViewById(rootView, id);
      if (spaceFake == null) {
        break missingId;
      }

      id = R.id.tvAvatar;
      AppCompatTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.viewAvatar;
      FrameLayout viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root's children, never the root itself, so the
      // root is cast rather than looked up. A root of another type throws ClassCastException here
      // and never reaches the null-check path below.
      RoundRelativeLayout viewComment = (RoundRelativeLayout) rootView;

      return new LayoutChatbarLiveStreamBinding((RoundRelativeLayout) rootView, btnSend, buttonFixed,
          etComment, ivAvatar, ivLike, ivShare, layoutComment, spaceFake, tvAvatar, viewAvatar,
          viewComment);
    }
    // Resolves the remembered id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
