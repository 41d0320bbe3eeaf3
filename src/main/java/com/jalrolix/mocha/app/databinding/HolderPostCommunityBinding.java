/*
 * Holds typed references to the views of the holder_post_community layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up 18 child views in a fixed order and returns a binding only if every one is found; otherwise
 * it throws, naming the first missing ID. Callers then read the public final fields directly
 * instead of searching the tree again. getRoot hands back the root view to place on screen.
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
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.ui.textview.EmoTagTextViewListChat;

public final class HolderPostCommunityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is assigned exactly once by the private constructor. It can rely on being
   * non-null, because bind returns only after each lookup has succeeded.
   */
  @NonNull
  public final AppCompatImageView imgPlayVideo;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivPost;

  @NonNull
  public final RelativeLayout layoutContentPost;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final RelativeLayout layoutPostVideo;

  @NonNull
  public final RelativeLayout layoutPostedBy;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RoundRelativeLayout messageReceivedBorderBgr;

  @NonNull
  public final FrameLayout messageRowReceiverAvatarLayout;

  @NonNull
  public final AppCompatTextView messageRowReceiverAvatarText;

  @NonNull
  public final EmoTagTextViewListChat tvContent;

  @NonNull
  public final RoundTextView tvDurationVideo;

  @NonNull
  public final AppCompatTextView tvNotification;

  @NonNull
  public final AppCompatTextView tvNumComment;

  @NonNull
  public final AppCompatTextView tvPostedBy;

  @NonNull
  public final AppCompatTextView tvSeparatorDate;

  @NonNull
  public final AppCompatTextView tvTimePost;

  /**
   * Only bind calls this constructor. Arguments are matched by position, and six of them are
   * AppCompatTextView. Swapping two of those in bind's call would still compile but would wire the
   * wrong views to the fields.
   */
  private HolderPostCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgPlayVideo, @NonNull RoundedImageView ivAvatar,
      @NonNull RoundedImageView ivPost, @NonNull RelativeLayout layoutContentPost,
      @NonNull ConstraintLayout layoutImage, @NonNull RelativeLayout layoutPostVideo,
      @NonNull RelativeLayout layoutPostedBy, @NonNull View line,
      @NonNull RoundRelativeLayout messageReceivedBorderBgr,
      @NonNull FrameLayout messageRowReceiverAvatarLayout,
      @NonNull AppCompatTextView messageRowReceiverAvatarText,
      @NonNull EmoTagTextViewListChat tvContent, @NonNull RoundTextView tvDurationVideo,
      @NonNull AppCompatTextView tvNotification, @NonNull AppCompatTextView tvNumComment,
      @NonNull AppCompatTextView tvPostedBy, @NonNull AppCompatTextView tvSeparatorDate,
      @NonNull AppCompatTextView tvTimePost) {
    this.rootView = rootView;
    this.imgPlayVideo = imgPlayVideo;
    this.ivAvatar = ivAvatar;
    this.ivPost = ivPost;
    this.layoutContentPost = layoutContentPost;
    this.layoutImage = layoutImage;
    this.layoutPostVideo = layoutPostVideo;
    this.layoutPostedBy = layoutPostedBy;
    this.line = line;
    this.messageReceivedBorderBgr = messageReceivedBorderBgr;
    this.messageRowReceiverAvatarLayout = messageRowReceiverAvatarLayout;
    this.messageRowReceiverAvatarText = messageRowReceiverAvatarText;
    this.tvContent = tvContent;
    this.tvDurationVideo = tvDurationVideo;
    this.tvNotification = tvNotification;
    this.tvNumComment = tvNumComment;
    this.tvPostedBy = tvPostedBy;
    this.tvSeparatorDate = tvSeparatorDate;
    this.tvTimePost = tvTimePost;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get layout methods
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. LayoutInflater then has no parent to build LayoutParams from, so the
   * root's layout_ attributes in the XML are not applied until the view is added somewhere.
   */
  @NonNull
  public static HolderPostCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPostCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. That makes the return value the layout's own root
    // and never the parent, while a non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.holder_post_community, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, not only one from inflate. rootView must be a
   * RelativeLayout, but the cast happens only at the return, after all lookups pass, so a missing
   * child is reported before a wrong root type.
   */
  @NonNull
  public static HolderPostCommunityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in field order, and only the first failure is reported. If both iv_post and
      // tv_content were absent, the message would name iv_post.
      id = R.id.img_play_video;
      AppCompatImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_post;
      RoundedImageView ivPost = ViewBindings.findChildViewById(rootView, id);
      if (ivPost == null) {
        break missingId;
      }

      id = R.id.layout_content_post;
      RelativeLayout layoutContentPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentPost == null) {
        break missingId;
      }

      id = R.id.layout_image;
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_post_video;
      RelativeLayout layoutPostVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostVideo == null) {
        break missingId;
      }

      id = R.id.layout_posted_by;
      RelativeLayout layoutPostedBy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostedBy == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.message_received_border_bgr;
      RoundRelativeLayout messageReceivedBorderBgr = ViewBindings.findChildViewById(rootView, id);
      if (messageReceivedBorderBgr == null) {
        break missingId;
      }

      id = R.id.message_row_receiver_avatar_layout;
      FrameLayout messageRowReceiverAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageRowReceiverAvatarLayout == null) {
        break missingId;
      }

      id = R.id.message_row_receiver_avatar_text;
      AppCompatTextView messageRowReceiverAvatarText = ViewBindings.findChildViewById(rootView, id);
      if (messageRowReceiverAvatarText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EmoTagTextViewListChat tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_duration_video;
      RoundTextView tvDurationVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationVideo == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      AppCompatTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_num_comment;
      AppCompatTextView tvNumComment = ViewBindings.findChildViewById(rootView, id);
      if (tvNumComment == null) {
        break missingId;
      }

      id = R.id.tv_posted_by;
      AppCompatTextView tvPostedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPostedBy == null) {
        break missingId;
      }

      id = R.id.tv_separator_date;
      AppCompatTextView tvSeparatorDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSeparatorDate == null) {
        break missingId;
      }

      id = R.id.tv_time_post;
      AppCompatTextView tvTimePost = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePost == null) {
        break missingId;
      }

      // The RelativeLayout cast lives here. A root of another type throws ClassCastException even
      // when all children were found.
      return new HolderPostCommunityBinding((RelativeLayout) rootView, imgPlayVideo, ivAvatar,
          ivPost, layoutContentPost, layoutImage, layoutPostVideo, layoutPostedBy, line,
          messageReceivedBorderBgr, messageRowReceiverAvatarLayout, messageRowReceiverAvatarText,
          tvContent, tvDurationVideo, tvNotification, tvNumComment, tvPostedBy, tvSeparatorDate,
          tvTimePost);
    }
    // Turns the int ID kept from the failed lookup into its full resource name, for example one
    // ending in id/tv_time_post, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child therefore surfaces as an exception from bind rather than as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
