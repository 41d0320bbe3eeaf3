/*
 * Wraps the holder_search_all_short_video_detail layout in one object with a typed field for each
 * view the row uses: a ConstraintLayout root, two RoundedImageView images, one AppCompatImageView
 * and two AppCompatTextView texts. Callers either call inflate, which builds the view tree and
 * passes its root to bind, or call bind on a root they already hold. bind finds each child by id
 * and either returns a binding with every field set or throws, so a returned binding never holds a
 * null view.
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

public final class HolderSearchAllShortVideoDetailBinding implements ViewBinding {
  /**
   * The same object as layoutRoot; it is kept private and exposed through getRoot to meet the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  private HolderSearchAllShortVideoDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static HolderSearchAllShortVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSearchAllShortVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attachToParent is true: parent serves only to build the root's
    // layout params, and the root is added by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.holder_search_all_short_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSearchAllShortVideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_background;
      RoundedImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_option;
      AppCompatImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      // No lookup here, because ViewBindings.findChildViewById searches only the root's children
      // and never the root itself; the root is cast instead, and a root of another class fails
      // with ClassCastException, not the missing-view error.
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

      return new HolderSearchAllShortVideoDetailBinding((ConstraintLayout) rootView, ivBackground,
          ivCover, ivOption, layoutRoot, tvTitle, tvView);
    }
    // The name comes from the id left over when the block was left, so if only iv_option is absent
    // the message names iv_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
