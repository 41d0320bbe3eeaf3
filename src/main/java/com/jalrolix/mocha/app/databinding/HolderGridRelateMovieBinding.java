/*
 * Wraps the inflated holder_grid_relate_movie layout as a ViewBinding and exposes each required
 * child view as a typed final field, so callers avoid repeated findViewById lookups. Control runs
 * from inflate to bind to the private constructor. inflate builds the view tree, bind finds each
 * child by ID and throws as soon as one is absent, and the constructor only stores the references.
 * A binding never changes after it is built, and getRoot returns the same RelativeLayout that bind
 * received.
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
import com.jalrolix.mocha.ui.textview.TextDrawableView;

public final class HolderGridRelateMovieBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is the same object as layoutRoot, because bind passes the cast
   * root view for both.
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
  public final TextDrawableView tvTotalView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HolderGridRelateMovieBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonOption, @NonNull AppCompatImageView icPremium,
      @NonNull RoundedImageView ivCover, @NonNull AspectRatioView layoutCover,
      @NonNull RelativeLayout layoutRoot, @NonNull RelativeLayout layoutTitle,
      @NonNull TagContainerLayout tagView, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTitle, @NonNull TextDrawableView tvTotalView) {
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGridRelateMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, so views meant for a
    // ViewGroup should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGridRelateMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's
    // attributes; attaching is done by hand below, and attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.holder_grid_relate_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGridRelateMovieBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still holding
    // the failing ID. Lookups run in field order, so if both iv_cover and tv_title were absent,
    // the message would name iv_cover.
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

      // The root itself serves as layoutRoot instead of being looked up, because findChildViewById
      // searches the root's children and never matches the root.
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
      TextDrawableView tvTotalView = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, even after every
      // child was found.
      return new HolderGridRelateMovieBinding((RelativeLayout) rootView, buttonOption, icPremium,
          ivCover, layoutCover, layoutRoot, layoutTitle, tagView, tvDesc, tvTitle, tvTotalView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
