/*
 * Binds the holder_guest_book_preview layout: a RelativeLayout root holding a PreviewImageView
 * from the sticker utilities package and a ProgressLoading indicator. inflate creates the tree and
 * passes it to bind. bind finds both children by ID and either builds the binding or throws a
 * NullPointerException naming the first missing view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.editor.sticker.utils.PreviewImageView;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;

public final class HolderGuestBookPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PreviewImageView holderGuestBookPreviewImage;

  @NonNull
  public final ProgressLoading progressLoadingImg;

  private HolderGuestBookPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull PreviewImageView holderGuestBookPreviewImage,
      @NonNull ProgressLoading progressLoadingImg) {
    this.rootView = rootView;
    this.holderGuestBookPreviewImage = holderGuestBookPreviewImage;
    this.progressLoadingImg = progressLoadingImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGuestBookPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGuestBookPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because addView is called on it; without
    // attaching, the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.holder_guest_book_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGuestBookPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The image lookup comes before the progress lookup, so when both are absent the error names
    // holder_guest_book_preview_image.
    missingId: {
      id = R.id.holder_guest_book_preview_image;
      PreviewImageView holderGuestBookPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (holderGuestBookPreviewImage == null) {
        break missingId;
      }

      id = R.id.progress_loading_img;
      ProgressLoading progressLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingImg == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a RelativeLayout fails even after both
      // lookups succeed.
      return new HolderGuestBookPreviewBinding((RelativeLayout) rootView,
          holderGuestBookPreviewImage, progressLoadingImg);
    }
    // id still holds the lookup that broke out of the block, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
