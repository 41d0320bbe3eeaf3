/*
 * Keeps direct references to the like, comment and share controls of a video item layout: three
 * containers, three icons and three count labels. inflate creates the layout and forwards its root
 * to bind, and bind can also be called on a view already inflated elsewhere. bind resolves all
 * nine children by id in a fixed order and throws as soon as one is absent, naming that id. The
 * root itself is exposed only through getRoot, not as a separate field.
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

public final class ItemLikeShareVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgCommentFeed;

  @NonNull
  public final AppCompatImageView imgLikeFeed;

  @NonNull
  public final AppCompatImageView imgShareFeed;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final AppCompatTextView tvwNumberComment;

  @NonNull
  public final AppCompatTextView tvwNumberLike;

  @NonNull
  public final AppCompatTextView tvwNumberShare;

  /**
   * Private, so instances come only from bind, and only once all nine lookups have returned
   * non-null views.
   */
  private ItemLikeShareVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgCommentFeed, @NonNull AppCompatImageView imgLikeFeed,
      @NonNull AppCompatImageView imgShareFeed, @NonNull LinearLayout layoutComment,
      @NonNull LinearLayout layoutLike, @NonNull LinearLayout layoutShare,
      @NonNull AppCompatTextView tvwNumberComment, @NonNull AppCompatTextView tvwNumberLike,
      @NonNull AppCompatTextView tvwNumberShare) {
    this.rootView = rootView;
    this.imgCommentFeed = imgCommentFeed;
    this.imgLikeFeed = imgLikeFeed;
    this.imgShareFeed = imgShareFeed;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.layoutShare = layoutShare;
    this.tvwNumberComment = tvwNumberComment;
    this.tvwNumberLike = tvwNumberLike;
    this.tvwNumberShare = tvwNumberShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeShareVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes are not applied against a
    // container and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeShareVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater never attaches the view itself; a non-null
    // parent only supplies layout params. Attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_like_share_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeShareVideoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // findChildViewById searches the whole subtree below the root, so the icons and count labels
      // are found even if they sit inside the layout_* containers. The order matters only for
      // reporting: with nine checks, a missing img_comment_feed stops the scan at the first one.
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

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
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

      // The root is cast without a prior type check, so a root that is not a RelativeLayout fails
      // here with ClassCastException instead of a missing-view error.
      return new ItemLikeShareVideoBinding((RelativeLayout) rootView, imgCommentFeed, imgLikeFeed,
          imgShareFeed, layoutComment, layoutLike, layoutShare, tvwNumberComment, tvwNumberLike,
          tvwNumberShare);
    }
    // Only a break reaches this line, and id still holds the value set just before the null
    // lookup. That value is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
