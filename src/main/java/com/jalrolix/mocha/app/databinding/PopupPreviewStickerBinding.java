/*
 * Binds the popup_preview_sticker layout: inflate creates the view tree and passes its root to
 * bind. bind looks up four required descendants by id (an image view, an inner RelativeLayout, a
 * ProgressLoading and a text view) and stores them with the root in final fields. bind stops at
 * the first child it cannot find and throws a NullPointerException with that id's resource name,
 * so callers get either a complete binding or none.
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
import com.jalrolix.mocha.ui.ProgressLoading;

public final class PopupPreviewStickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgStickerPreview;

  /**
   * A RelativeLayout found by id below the root, so it is a different view from rootView even
   * though both share the type.
   */
  @NonNull
  public final RelativeLayout layoutStickerPreview;

  @NonNull
  public final ProgressLoading progressLoadingSticker;

  @NonNull
  public final AppCompatTextView stickerGuide;

  private PopupPreviewStickerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgStickerPreview,
      @NonNull RelativeLayout layoutStickerPreview,
      @NonNull ProgressLoading progressLoadingSticker,
      @NonNull AppCompatTextView stickerGuide) {
    this.rootView = rootView;
    this.imgStickerPreview = imgStickerPreview;
    this.layoutStickerPreview = layoutStickerPreview;
    this.progressLoadingSticker = progressLoadingSticker;
    this.stickerGuide = stickerGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPreviewStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPreviewStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to addView below; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.popup_preview_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPreviewStickerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_sticker_preview;
      AppCompatImageView imgStickerPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgStickerPreview == null) {
        break missingId;
      }

      // The generic lookup result is checked against RelativeLayout on assignment, so a view with
      // this id but another type throws ClassCastException instead of giving null.
      id = R.id.layout_sticker_preview;
      RelativeLayout layoutStickerPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutStickerPreview == null) {
        break missingId;
      }

      id = R.id.progress_loading_sticker;
      ProgressLoading progressLoadingSticker = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingSticker == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all four children were found.
      id = R.id.sticker_guide;
      AppCompatTextView stickerGuide = ViewBindings.findChildViewById(rootView, id);
      if (stickerGuide == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; another root type throws ClassCastException.
      return new PopupPreviewStickerBinding((RelativeLayout) rootView, imgStickerPreview,
          layoutStickerPreview, progressLoadingSticker, stickerGuide);
    }
    // For example, with only sticker_guide absent the message names the sticker_guide id, since
    // the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
