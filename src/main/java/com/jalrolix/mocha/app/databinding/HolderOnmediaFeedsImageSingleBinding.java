/*
 * Binds the single-image feed item layout. inflate creates the view tree and passes it to bind,
 * which resolves seven required children by id: containers, an AspectImageView, two dividers and a
 * ProgressLoading. It hands them, with the LinearLayout root, to the private constructor.
 * Instances come only from bind, so every field is non-null once an object exists. A failed lookup
 * aborts with a NullPointerException whose message carries the resource name of the missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public final class HolderOnmediaFeedsImageSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout feed;

  @NonNull
  public final RelativeLayout feedContent;

  @NonNull
  public final AspectImageView imgMediaItem;

  @NonNull
  public final View layoutDividerComment;

  @NonNull
  public final View layoutFakeDivider;

  @NonNull
  public final LinearLayout layoutFeed;

  @NonNull
  public final ProgressLoading progressLoadingImg;

  /**
   * Private so the only way in is bind, which has already checked each argument against null.
   */
  private HolderOnmediaFeedsImageSingleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout feed, @NonNull RelativeLayout feedContent,
      @NonNull AspectImageView imgMediaItem, @NonNull View layoutDividerComment,
      @NonNull View layoutFakeDivider, @NonNull LinearLayout layoutFeed,
      @NonNull ProgressLoading progressLoadingImg) {
    this.rootView = rootView;
    this.feed = feed;
    this.feedContent = feedContent;
    this.imgMediaItem = imgMediaItem;
    this.layoutDividerComment = layoutDividerComment;
    this.layoutFakeDivider = layoutFakeDivider;
    this.layoutFeed = layoutFeed;
    this.progressLoadingImg = progressLoadingImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a container and is never
   * attached.
   */
  @NonNull
  public static HolderOnmediaFeedsImageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOnmediaFeedsImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachment is
    // always left to the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_onmedia_feeds_image_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field declaration order, and id is overwritten before each one, so after a
   * break it holds exactly the first id that came back null. For example, if feed and feed_content
   * resolve but img_media_item does not, the message ends with a name of the form
   * package:id/img_media_item. The four later ids are never tried.
   */
  @NonNull
  public static HolderOnmediaFeedsImageSingleBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.feed;
      RelativeLayout feed = ViewBindings.findChildViewById(rootView, id);
      if (feed == null) {
        break missingId;
      }

      id = R.id.feed_content;
      RelativeLayout feedContent = ViewBindings.findChildViewById(rootView, id);
      if (feedContent == null) {
        break missingId;
      }

      id = R.id.img_media_item;
      // The generic lookup is assigned to AspectImageView, so a child with this id but of another
      // class fails with ClassCastException rather than returning null.
      AspectImageView imgMediaItem = ViewBindings.findChildViewById(rootView, id);
      if (imgMediaItem == null) {
        break missingId;
      }

      id = R.id.layout_divider_comment;
      View layoutDividerComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutDividerComment == null) {
        break missingId;
      }

      id = R.id.layout_fake_divider;
      View layoutFakeDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutFakeDivider == null) {
        break missingId;
      }

      id = R.id.layout_feed;
      LinearLayout layoutFeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeed == null) {
        break missingId;
      }

      id = R.id.progress_loading_img;
      ProgressLoading progressLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingImg == null) {
        break missingId;
      }

      return new HolderOnmediaFeedsImageSingleBinding((LinearLayout) rootView, feed, feedContent,
          imgMediaItem, layoutDividerComment, layoutFakeDivider, layoutFeed, progressLoadingImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
