/*
 * Binds the holder_grid_movie_liked layout: the root RelativeLayout, also exposed as layoutRoot,
 * and ten children looked up by id. The inflate overloads create the tree and pass its root to
 * bind, which resolves the children in order and casts the root partway through. The private
 * constructor runs only when every lookup succeeds. Otherwise the first absent child ends bind
 * with a NullPointerException naming its resource id.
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
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding; every field is final and assigned once in the constructor.
 */
public final class HolderGridMovieLikedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonOption;

  @NonNull
  public final AppCompatImageView icPremium;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AspectRatioView layoutCover;

  /**
   * Refers to the root itself, assigned in bind without a lookup, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalView;

  /**
   * Only bind calls this. Five of the parameters are AppCompatTextView and three are
   * AppCompatImageView, so a misordered call in bind would compile and store views in the wrong
   * fields.
   */
  private HolderGridMovieLikedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonOption, @NonNull AppCompatImageView icPremium,
      @NonNull RoundedImageView ivCover, @NonNull AppCompatImageView ivLike,
      @NonNull AspectRatioView layoutCover, @NonNull RelativeLayout layoutRoot,
      @NonNull RelativeLayout layoutTitle, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalView) {
    this.rootView = rootView;
    this.buttonOption = buttonOption;
    this.icPremium = icPremium;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.layoutCover = layoutCover;
    this.layoutRoot = layoutRoot;
    this.layoutTitle = layoutTitle;
    this.tvDesc = tvDesc;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.tvTotalView = tvTotalView;
  }

  /**
   * Returns the root as a RelativeLayout, the same object as layoutRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root is unattached and gets no layout params from a parent.
   */
  @NonNull
  public static HolderGridMovieLikedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build the root's layout params, while attachToRoot stays
   * false; attaching happens below, and only on request.
   */
  @NonNull
  public static HolderGridMovieLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_grid_movie_liked, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing views for all ten child ids.
   */
  @NonNull
  public static HolderGridMovieLikedBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // id is written before each lookup, so after a break it identifies the absent view. If only
    // tv_duration is absent, six lookups succeed, id holds R.id.tv_duration, and tv_title and
    // tv_total_view are never looked up.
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

      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      AspectRatioView layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      // No id is set and no null check is made for the root. A root that is not a RelativeLayout
      // throws ClassCastException here, after five children have been found.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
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

      // Reached only after every lookup has returned a view; the cast repeats the one made for
      // layoutRoot and so succeeds.
      return new HolderGridMovieLikedBinding((RelativeLayout) rootView, buttonOption, icPremium,
          ivCover, ivLike, layoutCover, layoutRoot, layoutTitle, tvDesc, tvDuration, tvTitle,
          tvTotalView);
    }
    // Resolves id to its package:type/entry name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
