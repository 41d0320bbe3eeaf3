/*
 * Binds a RelativeLayout row that has two AppCompatImageView children. inflate builds the row from
 * its layout and bind resolves both ids, returning a holder only when both are present and
 * otherwise throwing with the missing id's name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemImageHorizontalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgRemoveImg;

  @NonNull
  public final AppCompatImageView imgThumbOnmedia;

  /**
   * Stores the two image views that bind has already found; the constructor does no checks of its
   * own.
   */
  private ItemImageHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgRemoveImg, @NonNull AppCompatImageView imgThumbOnmedia) {
    this.rootView = rootView;
    this.imgRemoveImg = imgRemoveImg;
    this.imgThumbOnmedia = imgThumbOnmedia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout's own root is returned; addView attaches it only when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_image_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If only img_thumb_onmedia is absent, id holds it and the exception names it. If both are
   * absent, img_remove_img is named, because it is checked first.
   */
  @NonNull
  public static ItemImageHorizontalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.img_remove_img;
      AppCompatImageView imgRemoveImg = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveImg == null) {
        break missingId;
      }

      id = R.id.img_thumb_onmedia;
      AppCompatImageView imgThumbOnmedia = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbOnmedia == null) {
        break missingId;
      }

      return new ItemImageHorizontalBinding((RelativeLayout) rootView, imgRemoveImg,
          imgThumbOnmedia);
    }
    // A root that has both children but is not a RelativeLayout never reaches this point; it fails
    // earlier at the cast with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
