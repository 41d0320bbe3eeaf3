/*
 * Binds the holder_onmedia_feeds_album layout's LinearLayout root and four descendants, two of
 * them plain View dividers, to typed fields. inflate builds the tree without attaching, optionally
 * adds it to the parent, and hands it to bind, which returns a complete binding or throws naming
 * the first missing id.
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

public final class HolderOnmediaFeedsAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout feed;

  /**
   * Typed as plain View, so whatever widget class the layout uses for this divider binds without a
   * cast failure.
   */
  @NonNull
  public final View layoutDividerComment;

  /**
   * Also a plain View; the banner binding has a field with the same id name, layout_fake_divider.
   */
  @NonNull
  public final View layoutFakeDivider;

  @NonNull
  public final LinearLayout layoutFeed;

  private HolderOnmediaFeedsAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout feed, @NonNull View layoutDividerComment,
      @NonNull View layoutFakeDivider, @NonNull LinearLayout layoutFeed) {
    this.rootView = rootView;
    this.feed = feed;
    this.layoutDividerComment = layoutDividerComment;
    this.layoutFakeDivider = layoutFakeDivider;
    this.layoutFeed = layoutFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOnmediaFeedsAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-specific LayoutParams are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOnmediaFeedsAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.holder_onmedia_feeds_album, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOnmediaFeedsAlbumBinding bind(@NonNull View rootView) {
    // Any child that is not found breaks out with its id for the error below.
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found.
    // Example: feed found but layout_divider_comment absent leaves id as
    // R.id.layout_divider_comment.
    missingId: {
      id = R.id.feed;
      RelativeLayout feed = ViewBindings.findChildViewById(rootView, id);
      if (feed == null) {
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

      // bind requires a LinearLayout root; any other root class throws ClassCastException here.
      return new HolderOnmediaFeedsAlbumBinding((LinearLayout) rootView, feed, layoutDividerComment,
          layoutFakeDivider, layoutFeed);
    }
    // Converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
