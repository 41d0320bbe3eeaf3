/*
 * Binds the popup_play_full_gif layout: inflate builds the view tree and calls bind, which
 * requires an image view with id img_sticker_preview and a ProgressLoading with id
 * progress_loading_sticker beneath a RelativeLayout root. Both children and the root are kept in
 * final fields for callers, and a missing child makes bind throw a NullPointerException naming its
 * id.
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
import com.jalrolix.mocha.ui.ProgressLoading;

public final class PopupPlayFullGifBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgStickerPreview;

  @NonNull
  public final ProgressLoading progressLoadingSticker;

  private PopupPlayFullGifBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgStickerPreview,
      @NonNull ProgressLoading progressLoadingSticker) {
    this.rootView = rootView;
    this.imgStickerPreview = imgStickerPreview;
    this.progressLoadingSticker = progressLoadingSticker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPlayFullGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPlayFullGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a given parent only shapes the layout params until the optional addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_play_full_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPlayFullGifBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_sticker_preview;
      AppCompatImageView imgStickerPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgStickerPreview == null) {
        break missingId;
      }

      // Checked only after the image view was found, so with both missing the message names
      // img_sticker_preview.
      id = R.id.progress_loading_sticker;
      ProgressLoading progressLoadingSticker = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingSticker == null) {
        break missingId;
      }

      // Assumes a RelativeLayout root; any other type throws ClassCastException here.
      return new PopupPlayFullGifBinding((RelativeLayout) rootView, imgStickerPreview,
          progressLoadingSticker);
    }
    // id still holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
