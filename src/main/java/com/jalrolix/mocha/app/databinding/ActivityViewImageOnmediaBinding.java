/*
 * Binds a RelativeLayout-rooted image-preview layout to eighteen typed child views, among them a
 * PreviewPager. inflate creates the tree from R.layout.activity_view_image_onmedia and passes its
 * root to bind. bind checks each child in a fixed order and only then calls the private
 * constructor. Every child is required, and the first absent one stops binding with a
 * NullPointerException that names its id, so code holding a binding can read any public field
 * without a null check.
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
import com.jalrolix.mocha.ui.PreviewPager;

public final class ActivityViewImageOnmediaBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and handed out only through getRoot with its
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgAbBack;

  @NonNull
  public final AppCompatImageView imgAbDownload;

  @NonNull
  public final AppCompatImageView imgAbOverflow;

  @NonNull
  public final AppCompatImageView imgCommentFeed;

  @NonNull
  public final AppCompatImageView imgLikeFeed;

  @NonNull
  public final AppCompatImageView imgShareFeed;

  @NonNull
  public final LinearLayout layoutAbViewImg;

  @NonNull
  public final RelativeLayout layoutLikeCmtShare;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutViewImageLikeShare;

  @NonNull
  public final AppCompatTextView tvwAbNumberImage;

  @NonNull
  public final AppCompatTextView tvwAbTime;

  @NonNull
  public final AppCompatTextView tvwAbTitle;

  @NonNull
  public final AppCompatTextView tvwNumberComment;

  @NonNull
  public final AppCompatTextView tvwNumberLike;

  @NonNull
  public final AppCompatTextView tvwNumberShare;

  @NonNull
  public final AppCompatTextView tvwTitleLike;

  /**
   * The lookup casts the view it finds at this id to PreviewPager, so the layout must declare that
   * class there; any other view type fails with ClassCastException in bind.
   */
  @NonNull
  public final PreviewPager viewpagerPreviewImage;

  /**
   * Reached only from bind once all eighteen lookups have returned non-null views, so every field
   * it sets is non-null.
   */
  private ActivityViewImageOnmediaBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgAbBack, @NonNull AppCompatImageView imgAbDownload,
      @NonNull AppCompatImageView imgAbOverflow, @NonNull AppCompatImageView imgCommentFeed,
      @NonNull AppCompatImageView imgLikeFeed, @NonNull AppCompatImageView imgShareFeed,
      @NonNull LinearLayout layoutAbViewImg, @NonNull RelativeLayout layoutLikeCmtShare,
      @NonNull LinearLayout layoutShare, @NonNull LinearLayout layoutViewImageLikeShare,
      @NonNull AppCompatTextView tvwAbNumberImage, @NonNull AppCompatTextView tvwAbTime,
      @NonNull AppCompatTextView tvwAbTitle, @NonNull AppCompatTextView tvwNumberComment,
      @NonNull AppCompatTextView tvwNumberLike, @NonNull AppCompatTextView tvwNumberShare,
      @NonNull AppCompatTextView tvwTitleLike, @NonNull PreviewPager viewpagerPreviewImage) {
    this.rootView = rootView;
    this.imgAbBack = imgAbBack;
    this.imgAbDownload = imgAbDownload;
    this.imgAbOverflow = imgAbOverflow;
    this.imgCommentFeed = imgCommentFeed;
    this.imgLikeFeed = imgLikeFeed;
    this.imgShareFeed = imgShareFeed;
    this.layoutAbViewImg = layoutAbViewImg;
    this.layoutLikeCmtShare = layoutLikeCmtShare;
    this.layoutShare = layoutShare;
    this.layoutViewImageLikeShare = layoutViewImageLikeShare;
    this.tvwAbNumberImage = tvwAbNumberImage;
    this.tvwAbTime = tvwAbTime;
    this.tvwAbTitle = tvwAbTitle;
    this.tvwNumberComment = tvwNumberComment;
    this.tvwNumberLike = tvwNumberLike;
    this.tvwNumberShare = tvwNumberShare;
    this.tvwTitleLike = tvwTitleLike;
    this.viewpagerPreviewImage = viewpagerPreviewImage;
  }

  /**
   * This is the same view that was passed to bind, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root receives no layout params from a container
   * and is attached to nothing.
   */
  @NonNull
  public static ActivityViewImageOnmediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated with attach set to false and added afterwards only if
   * attachToParent is true. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityViewImageOnmediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_image_onmedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewImageOnmediaBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    // A break skips the return at the end of this block, so the throw below runs only after a
    // failed lookup, with id set to that lookup's value.
    missingId: {
      id = R.id.img_ab_back;
      AppCompatImageView imgAbBack = ViewBindings.findChildViewById(rootView, id);
      if (imgAbBack == null) {
        break missingId;
      }

      id = R.id.img_ab_download;
      AppCompatImageView imgAbDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgAbDownload == null) {
        break missingId;
      }

      id = R.id.img_ab_overflow;
      AppCompatImageView imgAbOverflow = ViewBindings.findChildViewById(rootView, id);
      if (imgAbOverflow == null) {
        break missingId;
      }

      id = R.id.img_comment_feed;
      AppCompatImageView imgCommentFeed = ViewBindings.findChildViewById(rootView, id);
      if (imgCommentFeed == null) {
        break missingId;
      }

      id = R.id.img_like_feed;
      AppCompatImageView imgLikeFeed = ViewBindings.findChildViewById(rootView, id);
      if (imgLikeFeed == null) {
        break missingId;
      }

      id = R.id.img_share_feed;
      AppCompatImageView imgShareFeed = ViewBindings.findChildViewById(rootView, id);
      if (imgShareFeed == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several are missing. For example,
      // with both img_ab_back and layout_share absent, only img_ab_back is named, because its
      // check comes first.
      id = R.id.layout_ab_view_img;
      LinearLayout layoutAbViewImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbViewImg == null) {
        break missingId;
      }

      id = R.id.layout_like_cmt_share;
      RelativeLayout layoutLikeCmtShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutLikeCmtShare == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_view_image_like_share;
      LinearLayout layoutViewImageLikeShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewImageLikeShare == null) {
        break missingId;
      }

      id = R.id.tvw_ab_number_image;
      AppCompatTextView tvwAbNumberImage = ViewBindings.findChildViewById(rootView, id);
      if (tvwAbNumberImage == null) {
        break missingId;
      }

      id = R.id.tvw_ab_time;
      AppCompatTextView tvwAbTime = ViewBindings.findChildViewById(rootView, id);
      if (tvwAbTime == null) {
        break missingId;
      }

      id = R.id.tvw_ab_title;
      AppCompatTextView tvwAbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvwAbTitle == null) {
        break missingId;
      }

      id = R.id.tvw_number_comment;
      AppCompatTextView tvwNumberComment = ViewBindings.findChildViewById(rootView, id);
      if (tvwNumberComment == null) {
        break missingId;
      }

      id = R.id.tvw_number_like;
      AppCompatTextView tvwNumberLike = ViewBindings.findChildViewById(rootView, id);
      if (tvwNumberLike == null) {
        break missingId;
      }

      id = R.id.tvw_number_share;
      AppCompatTextView tvwNumberShare = ViewBindings.findChildViewById(rootView, id);
      if (tvwNumberShare == null) {
        break missingId;
      }

      id = R.id.tvw_title_like;
      AppCompatTextView tvwTitleLike = ViewBindings.findChildViewById(rootView, id);
      if (tvwTitleLike == null) {
        break missingId;
      }

      // Checked last, so a layout that lacks only the pager still runs all seventeen earlier
      // lookups before it fails.
      id = R.id.viewpager_preview_image;
      PreviewPager viewpagerPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPreviewImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here even though every child was found.
      return new ActivityViewImageOnmediaBinding((RelativeLayout) rootView, imgAbBack, imgAbDownload,
          imgAbOverflow, imgCommentFeed, imgLikeFeed, imgShareFeed, layoutAbViewImg,
          layoutLikeCmtShare, layoutShare, layoutViewImageLikeShare, tvwAbNumberImage, tvwAbTime,
          tvwAbTitle, tvwNumberComment, tvwNumberLike, tvwNumberShare, tvwTitleLike,
          viewpagerPreviewImage);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. The exception type is NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
