/*
 * Binds the holder_search_all_channel_video_detail layout to typed final fields; its root is a
 * RelativeLayout with a CircleImageView, an AspectRatioView and two text views. Inflation through
 * either overload ends in bind, which checks the four children one by one and only then calls the
 * private constructor. A missing child ends the checks and raises a NullPointerException carrying
 * that child's resource name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class HolderSearchAllChannelVideoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivCover;

  @NonNull
  public final AspectRatioView layoutCover;

  /**
   * Assigned the root itself in bind, so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewAll;

  private HolderSearchAllChannelVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivCover, @NonNull AspectRatioView layoutCover,
      @NonNull RelativeLayout layoutRoot, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvViewAll) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.layoutCover = layoutCover;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSearchAllChannelVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout params from XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSearchAllChannelVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout root, which bind needs; adding
    // to parent happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_search_all_channel_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSearchAllChannelVideoDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_cover;
      CircleImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      AspectRatioView layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      // The cast does not update id, so a root of another type throws ClassCastException, not the
      // missing-view exception.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      AppCompatTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new HolderSearchAllChannelVideoDetailBinding((RelativeLayout) rootView, ivCover,
          layoutCover, layoutRoot, tvTitle, tvViewAll);
    }
    // Example: if layout_cover is absent, the iv_cover check has passed, id holds
    // R.id.layout_cover, and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
