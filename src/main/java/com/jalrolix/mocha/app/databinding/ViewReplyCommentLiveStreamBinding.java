/*
 * Holds references to the views of the view_reply_comment_live_stream layout: a header with a
 * title and close icon, a comment's avatar, name, time, content, like and reply views, and a
 * RecyclerView. Both inflate overloads end in bind, which checks fifteen child ids in order and
 * throws an exception naming the first one that is absent. The root itself is exposed twice,
 * through getRoot and as the public root field. Every field is final and set once by the private
 * constructor.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.TagTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class ViewReplyCommentLiveStreamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final CircleImageView ivAvatarComment;

  @NonNull
  public final AppCompatImageView ivLikeCmt;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * Same object as rootView, taken from the root cast rather than an id lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvCommentLevel2;

  @NonNull
  public final AppCompatTextView tvAvatarComment;

  @NonNull
  public final TagTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDot;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumberLike;

  @NonNull
  public final AppCompatTextView tvReply;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final FrameLayout viewAvatarComment;

  /**
   * Private, and bind is its only caller, so every field is assigned exactly once here and none is
   * ever null.
   */
  private ViewReplyCommentLiveStreamBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull CircleImageView ivAvatarComment,
      @NonNull AppCompatImageView ivLikeCmt, @NonNull RelativeLayout layoutContent,
      @NonNull RelativeLayout layoutTitle, @NonNull RelativeLayout root,
      @NonNull RecyclerView rvCommentLevel2, @NonNull AppCompatTextView tvAvatarComment,
      @NonNull TagTextView tvContent, @NonNull AppCompatTextView tvDot,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNumberLike,
      @NonNull AppCompatTextView tvReply, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull FrameLayout viewAvatarComment) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivAvatarComment = ivAvatarComment;
    this.ivLikeCmt = ivLikeCmt;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
    this.root = root;
    this.rvCommentLevel2 = rvCommentLevel2;
    this.tvAvatarComment = tvAvatarComment;
    this.tvContent = tvContent;
    this.tvDot = tvDot;
    this.tvName = tvName;
    this.tvNumberLike = tvNumberLike;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewAvatarComment = viewAvatarComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  @UiThread
  public static ViewReplyCommentLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @UiThread
  public static ViewReplyCommentLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params because attachToRoot is false; attaching happens below on
    // request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_reply_comment_live_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReplyCommentLiveStreamBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and after a break it is the id that returned null. For
    // instance, if tvReply is absent, the eleven earlier lookups succeed, id becomes R.id.tvReply,
    // and the exception names that resource.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivAvatarComment;
      CircleImageView ivAvatarComment = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarComment == null) {
        break missingId;
      }

      id = R.id.ivLikeCmt;
      AppCompatImageView ivLikeCmt = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeCmt == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The root is cast here, not looked up, and id is left unchanged, so this step cannot break
      // out; a root that is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rvCommentLevel2;
      // Lookups search below rootView, so these ids must belong to descendants; the RecyclerView
      // is only bound, and no adapter or layout manager is set here.
      RecyclerView rvCommentLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentLevel2 == null) {
        break missingId;
      }

      id = R.id.tvAvatarComment;
      AppCompatTextView tvAvatarComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarComment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // TagTextView is a project view class; the typed assignment throws ClassCastException if the
      // view with this id is of another type.
      TagTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDot;
      AppCompatTextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumberLike;
      AppCompatTextView tvNumberLike = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberLike == null) {
        break missingId;
      }

      id = R.id.tvReply;
      AppCompatTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewAvatarComment;
      FrameLayout viewAvatarComment = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarComment == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so rootView and root refer to the same
      // RelativeLayout.
      return new ViewReplyCommentLiveStreamBinding((RelativeLayout) rootView, btnClose,
          ivAvatarComment, ivLikeCmt, layoutContent, layoutTitle, root, rvCommentLevel2,
          tvAvatarComment, tvContent, tvDot, tvName, tvNumberLike, tvReply, tvTime, tvTitle,
          viewAvatarComment);
    }
    // Reached only through a break; getResourceName converts the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
