/*
 * Binds the item_image_viewer layout, exposing a selection check box, an AspectImageView, a
 * selected-state icon, a RelativeLayout container and two text views. inflate creates the tree and
 * passes it to bind. bind looks up the six children in a fixed order and stops at the first one
 * that is absent. If all six are present, they and the RelativeLayout root go into final fields
 * that stay fixed for the binding's life.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public final class ItemImageViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbxSelectedImg;

  @NonNull
  public final AspectImageView imgImage;

  @NonNull
  public final AppCompatImageView imgSelectedSimpleImg;

  @NonNull
  public final RelativeLayout infoMedia;

  @NonNull
  public final AppCompatTextView txtMediaDuration;

  @NonNull
  public final AppCompatTextView txtMediaSize;

  private ItemImageViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbxSelectedImg, @NonNull AspectImageView imgImage,
      @NonNull AppCompatImageView imgSelectedSimpleImg, @NonNull RelativeLayout infoMedia,
      @NonNull AppCompatTextView txtMediaDuration, @NonNull AppCompatTextView txtMediaSize) {
    this.rootView = rootView;
    this.cbxSelectedImg = cbxSelectedImg;
    this.imgImage = imgImage;
    this.imgSelectedSimpleImg = imgSelectedSimpleImg;
    this.infoMedia = infoMedia;
    this.txtMediaDuration = txtMediaDuration;
    this.txtMediaSize = txtMediaSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; whether the view joins the parent is
    // decided solely by attachToParent below.
    View root = inflater.inflate(R.layout.item_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageViewerBinding bind(@NonNull View rootView) {
    int id;
    // If img_selected_simple_img were absent, the first two lookups would succeed, id would then
    // hold R.id.img_selected_simple_img, and the break would skip the constructor. The message
    // would then end in id/img_selected_simple_img.
    missingId: {
      id = R.id.cbx_selected_img;
      CheckBox cbxSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (cbxSelectedImg == null) {
        break missingId;
      }

      id = R.id.img_image;
      AspectImageView imgImage = ViewBindings.findChildViewById(rootView, id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.img_selected_simple_img;
      AppCompatImageView imgSelectedSimpleImg = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedSimpleImg == null) {
        break missingId;
      }

      id = R.id.info_media;
      // findChildViewById searches below the root, so views nested inside info_media, such as the
      // two text views, can still be found by their own ids.
      RelativeLayout infoMedia = ViewBindings.findChildViewById(rootView, id);
      if (infoMedia == null) {
        break missingId;
      }

      id = R.id.txt_media_duration;
      AppCompatTextView txtMediaDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtMediaDuration == null) {
        break missingId;
      }

      id = R.id.txt_media_size;
      AppCompatTextView txtMediaSize = ViewBindings.findChildViewById(rootView, id);
      if (txtMediaSize == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails with ClassCastException, and
      // only after all six lookups have passed.
      return new ItemImageViewerBinding((RelativeLayout) rootView, cbxSelectedImg, imgImage,
          imgSelectedSimpleImg, infoMedia, txtMediaDuration, txtMediaSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
