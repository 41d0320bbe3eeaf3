/*
 * Binds the holder_search_feature_detail_group_item layout, whose LinearLayout root holds imgAdd,
 * imgNew, a cover image, llItem and a title. Each inflate overload passes its root to bind. bind
 * checks these five children in declaration order and throws on the first absent one, so every
 * child field of a built instance is non-null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderSearchFeatureDetailGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final LinearLayout imgNew;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * The root under another name; bind assigns the cast root here and to rootView.
   */
  @NonNull
  public final LinearLayout layoutFeatureItem;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind, with every child already found.
   */
  private HolderSearchFeatureDetailGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgAdd, @NonNull LinearLayout imgNew,
      @NonNull AppCompatImageView ivCover, @NonNull LinearLayout layoutFeatureItem,
      @NonNull LinearLayout llItem, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgNew = imgNew;
    this.ivCover = ivCover;
    this.layoutFeatureItem = layoutFeatureItem;
    this.llItem = llItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root detached.
   */
  @NonNull
  public static HolderSearchFeatureDetailGroupItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and attached by addView only when asked, so attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static HolderSearchFeatureDetailGroupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_search_feature_detail_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSearchFeatureDetailGroupItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set right before each search, so a break leaves it naming the missing view. If imgAdd
    // and imgNew exist but iv_cover does not, the error names iv_cover.
    missingId: {
      id = R.id.imgAdd;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgNew;
      LinearLayout imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // Taken from the root by cast rather than searched. A root that is not a LinearLayout throws
      // ClassCastException here, after imgAdd, imgNew and iv_cover have been found.
      LinearLayout layoutFeatureItem = (LinearLayout) rootView;

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderSearchFeatureDetailGroupItemBinding((LinearLayout) rootView, imgAdd, imgNew,
          ivCover, layoutFeatureItem, llItem, tvTitle);
    }
    // Reports the missing id by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
