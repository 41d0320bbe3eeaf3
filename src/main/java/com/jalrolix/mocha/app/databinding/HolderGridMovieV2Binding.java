/*
 * Gives typed access to the views of the holder_grid_movie_v2 layout, including a
 * TagContainerLayout child. The inflate methods create the view tree and pass it to bind, while
 * bind alone can wrap a tree that was inflated elsewhere. bind resolves nine children by id. If
 * any child is absent it throws and builds nothing, so every field of a built instance is
 * non-null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.AspectRatioView;
import com.jalrolix.mocha.ui.androidtagview.TagContainerLayout;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class HolderGridMovieV2Binding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot and shared with layoutRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonOption;

  @NonNull
  public final AppCompatImageView icPremium;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final AspectRatioView layoutCover;

  /**
   * Holds the root view passed to bind rather than a searched child, so it can never be reported
   * as missing.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TagContainerLayout tagView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalView;

  /**
   * Only bind calls this, after every child lookup has succeeded.
   */
  private HolderGridMovieV2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonOption, @NonNull AppCompatImageView icPremium,
      @NonNull RoundedImageView ivCover, @NonNull AspectRatioView layoutCover,
      @NonNull RelativeLayout layoutRoot, @NonNull RelativeLayout layoutTitle,
      @NonNull TagContainerLayout tagView, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTotalView) {
    this.rootView = rootView;
    this.buttonOption = buttonOption;
    this.icPremium = icPremium;
    this.ivCover = ivCover;
    this.layoutCover = layoutCover;
    this.layoutRoot = layoutRoot;
    this.layoutTitle = layoutTitle;
    this.tagView = tagView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTotalView = tvTotalView;
  }

  /**
   * Covariant return: callers get the RelativeLayout type directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached view: with a null parent the root's XML layout params are dropped,
   * and the caller must add the view to a container itself.
   */
  @NonNull
  public static HolderGridMovieV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGridMovieV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root. Attaching is done by
    // hand below, so bind never receives the parent by mistake.
    View root = inflater.inflate(R.layout.holder_grid_movie_v2, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to RelativeLayout without checking, so a view of another type throws
   * ClassCastException before any child is looked up.
   */
  @NonNull
  public static HolderGridMovieV2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    // The first absent id in this order decides the message: if tag_view and tv_desc are both
    // missing, tag_view is reported.
    missingId: {
      id = R.id.button_option;
      AppCompatImageView buttonOption = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption == null) {
        break missingId;
      }

      id = R.id.icPremium;
      AppCompatImageView icPremium = ViewBindings.findChildViewById(rootView, id);
      if (icPremium == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      AspectRatioView layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TagContainerLayout tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_view;
      AppCompatTextView tvTotalView = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded.
      return new HolderGridMovieV2Binding((RelativeLayout) rootView, buttonOption, icPremium,
          ivCover, layoutCover, layoutRoot, layoutTitle, tagView, tvDesc, tvTitle, tvTotalView);
    }
    // The full resource name, such as "<package>:id/tag_view", tells which view is missing from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
