/*
 * Wraps the holder_search_all_short_video_submit_detail layout: a ConstraintLayout root whose
 * children are looked up under the same five ids, with the same types, as the short video detail
 * row. inflate creates the tree and passes its root to bind; bind checks each child in a fixed
 * order and either builds a binding with all six public fields non-null or throws. Because the two
 * classes share field names and ids, code that fills one row can usually be written the same way
 * for the other, but the two types are distinct.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class HolderSearchAllShortVideoSubmitDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like ivCover, this is a project RoundedImageView, so code setting images on it must use that
   * type, not a plain ImageView.
   */
  @NonNull
  public final RoundedImageView ivBackground;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final AppCompatImageView ivOption;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvView;

  private HolderSearchAllShortVideoSubmitDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBackground, @NonNull RoundedImageView ivCover,
      @NonNull AppCompatImageView ivOption, @NonNull ConstraintLayout layoutRoot,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvView) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivCover = ivCover;
    this.ivOption = ivOption;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSearchAllShortVideoSubmitDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attach; the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSearchAllShortVideoSubmitDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is left
    // to the addView call, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.holder_search_all_short_video_submit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSearchAllShortVideoSubmitDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several children are absent only the first one
      // checked, iv_background before iv_cover and so on, is reported.
      id = R.id.iv_background;
      RoundedImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // findChildViewById returns whatever view carries the id and casts it to the declared type,
      // so a view of another class under iv_cover throws ClassCastException here.
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_option;
      AppCompatImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      // The root is both layoutRoot and the value returned by getRoot, so changing one changes the
      // other.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view;
      AppCompatTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      return new HolderSearchAllShortVideoSubmitDetailBinding((ConstraintLayout) rootView,
          ivBackground, ivCover, ivOption, layoutRoot, tvTitle, tvView);
    }
    // getResourceName yields the full package:id/entry form of the id, which makes the thrown
    // message point straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
