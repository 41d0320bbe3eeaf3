/*
 * Gives typed access to the views of the holder_tab_home_feature_detail_group_item layout, whose
 * LinearLayout root is exposed both through getRoot and as layoutFeatureItem. inflate creates the
 * tree and passes it to bind. bind checks six children in declaration order and throws a
 * NullPointerException naming the first absent id. Each typed assignment also throws
 * ClassCastException if the layout declares a different view class for that id.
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

public final class HolderTabHomeFeatureDetailGroupItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView imgAdd;

  /**
   * Typed as LinearLayout, not an image view; code that sets an image on it must go through its
   * children.
   */
  public final LinearLayout imgNew;

  public final AppCompatImageView ivCover;

  public final AppCompatImageView ivMaintain;

  public final LinearLayout layoutFeatureItem;

  /**
   * Typed as RelativeLayout; bind finds it by id like the other children.
   */
  public final RelativeLayout llItem;

  public final AppCompatTextView tvTitle;

  private HolderTabHomeFeatureDetailGroupItemBinding(LinearLayout rootView,
      AppCompatImageView imgAdd, LinearLayout imgNew, AppCompatImageView ivCover,
      AppCompatImageView ivMaintain, LinearLayout layoutFeatureItem, RelativeLayout llItem,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgNew = imgNew;
    this.ivCover = ivCover;
    this.ivMaintain = ivMaintain;
    this.layoutFeatureItem = layoutFeatureItem;
    this.llItem = llItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTabHomeFeatureDetailGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTabHomeFeatureDetailGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.holder_tab_home_feature_detail_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTabHomeFeatureDetailGroupItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor; id keeps the value that
    // failed, for the message below.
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

      id = R.id.ivMaintain;
      AppCompatImageView ivMaintain = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintain == null) {
        break missingId;
      }

      // The root itself, cast instead of looked up. If the root is not a LinearLayout, this throws
      // ClassCastException after the first four lookups succeed.
      LinearLayout layoutFeatureItem = (LinearLayout) rootView;

      id = R.id.llItem;
      RelativeLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutFeatureItem, so both refer to the same
      // view.
      return new HolderTabHomeFeatureDetailGroupItemBinding((LinearLayout) rootView, imgAdd, imgNew,
          ivCover, ivMaintain, layoutFeatureItem, llItem, tvTitle);
    }
    // Only the first missing id is named, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
