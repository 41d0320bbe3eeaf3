/*
 * Binds the hot news item, whose root is a RelativeLayout rather than a LinearLayout, and exposes
 * one image view and two text views. inflate builds the layout and hands its root to bind. bind
 * takes the root as holderParent, then finds the three children by id. It throws a
 * NullPointerException naming the first one that is absent.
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

public final class ItemNewsHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as getRoot().
   */
  @NonNull
  public final RelativeLayout holderParent;

  @NonNull
  public final AppCompatImageView imvImage;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemNewsHotBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout holderParent, @NonNull AppCompatImageView imvImage,
      @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.holderParent = holderParent;
    this.imvImage = imvImage;
    this.tvCategory = tvCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root rather than parent; addView
    // attaches it only on request.
    View root = inflater.inflate(R.layout.item_news_hot, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before a missing child could be reported.
      RelativeLayout holderParent = (RelativeLayout) rootView;

      id = R.id.imvImage;
      AppCompatImageView imvImage = ViewBindings.findChildViewById(rootView, id);
      if (imvImage == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNewsHotBinding((RelativeLayout) rootView, holderParent, imvImage, tvCategory,
          tvTitle);
    }
    // The block exits only after id is set, so id is imvImage, tvCategory or tvTitle. Example: a
    // missing tvCategory is named here, and tvTitle is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
