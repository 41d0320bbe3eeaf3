/*
 * Gives typed access to the holder_tab_home_music_playlist layout: the root RelativeLayout plus
 * eleven child views looked up by id, among them four corner images held in left and right
 * columns, a cover and two text views. Inflating and binding form one path, since both inflate
 * overloads finish by calling bind. bind either finds all eleven ids and builds the object or
 * stops at the first absent one and throws with its resource name. All references are final and
 * set only in the private constructor.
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
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;

public final class HolderTabHomeMusicPlaylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every field here, non-null once bind returns, because bind throws rather than pass a null
   * to the constructor.
   */
  @NonNull
  public final AppCompatImageView bottomLeftImage;

  @NonNull
  public final AppCompatImageView bottomRightImage;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AspectRatioView layoutCover;

  @NonNull
  public final LinearLayout layoutImage;

  /**
   * Holds the root view itself, cast in bind; it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout leftImageLayout;

  @NonNull
  public final LinearLayout rightImageLayout;

  @NonNull
  public final AppCompatImageView topLeftImage;

  @NonNull
  public final AppCompatImageView topRightImage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewAll;

  /**
   * The four corner image arguments share one type, as do the three LinearLayouts. A transposed
   * argument in bind's call compiles and binds the wrong view, so keep both lists in the field
   * order.
   */
  private HolderTabHomeMusicPlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView bottomLeftImage, @NonNull AppCompatImageView bottomRightImage,
      @NonNull AppCompatImageView ivCover, @NonNull AspectRatioView layoutCover,
      @NonNull LinearLayout layoutImage, @NonNull RelativeLayout layoutRoot,
      @NonNull LinearLayout leftImageLayout, @NonNull LinearLayout rightImageLayout,
      @NonNull AppCompatImageView topLeftImage, @NonNull AppCompatImageView topRightImage,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvViewAll) {
    this.rootView = rootView;
    this.bottomLeftImage = bottomLeftImage;
    this.bottomRightImage = bottomRightImage;
    this.ivCover = ivCover;
    this.layoutCover = layoutCover;
    this.layoutImage = layoutImage;
    this.layoutRoot = layoutRoot;
    this.leftImageLayout = leftImageLayout;
    this.rightImageLayout = rightImageLayout;
    this.topLeftImage = topLeftImage;
    this.topRightImage = topRightImage;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTabHomeMusicPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTabHomeMusicPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the addView below dereferences
    // it; the inflater itself never attaches.
    View root = inflater.inflate(R.layout.holder_tab_home_music_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTabHomeMusicPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // The label turns each null check into a jump to the error path with id set to the failed
    // lookup. For example, if top_right_image is missing, eight views are found, id becomes
    // R.id.top_right_image, and the tv_title and tv_view_all lookups never run.
    missingId: {
      id = R.id.bottom_left_image;
      AppCompatImageView bottomLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftImage == null) {
        break missingId;
      }

      id = R.id.bottom_right_image;
      AppCompatImageView bottomRightImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightImage == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      AspectRatioView layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      id = R.id.layout_image;
      LinearLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      // Cast in the middle of the lookups, so a non-RelativeLayout root throws ClassCastException
      // only after the first five views have been found.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.left_image_layout;
      LinearLayout leftImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftImageLayout == null) {
        break missingId;
      }

      id = R.id.right_image_layout;
      LinearLayout rightImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightImageLayout == null) {
        break missingId;
      }

      id = R.id.top_left_image;
      AppCompatImageView topLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (topLeftImage == null) {
        break missingId;
      }

      id = R.id.top_right_image;
      AppCompatImageView topRightImage = ViewBindings.findChildViewById(rootView, id);
      if (topRightImage == null) {
        break missingId;
      }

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

      // Runs only after all eleven lookups succeeded. The root is cast again here for the private
      // field, giving the same object as layoutRoot.
      return new HolderTabHomeMusicPlaylistBinding((RelativeLayout) rootView, bottomLeftImage,
          bottomRightImage, ivCover, layoutCover, layoutImage, layoutRoot, leftImageLayout,
          rightImageLayout, topLeftImage, topRightImage, tvTitle, tvViewAll);
    }
    // Converts the numeric id left by the break into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
