/*
 * Binds the holder_guest_book_background layout, holding its RelativeLayout root, an image view
 * for the background item and a ProgressLoading indicator. inflate builds the tree and hands it to
 * bind. bind finds both children by ID and throws, naming the first absent one, while the private
 * constructor only stores the results.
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

public final class HolderGuestBookBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundItem;

  @NonNull
  public final ProgressLoading progressLoadingImg;

  private HolderGuestBookBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backgroundItem, @NonNull ProgressLoading progressLoadingImg) {
    this.rootView = rootView;
    this.backgroundItem = backgroundItem;
    this.progressLoadingImg = progressLoadingImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGuestBookBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGuestBookBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView throws; otherwise the parent
    // is used only to derive the root's layout params.
    View root = inflater.inflate(R.layout.holder_guest_book_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGuestBookBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // background_item is checked before progress_loading_img, so when both are missing the
    // exception names background_item.
    missingId: {
      id = R.id.background_item;
      AppCompatImageView backgroundItem = ViewBindings.findChildViewById(rootView, id);
      if (backgroundItem == null) {
        break missingId;
      }

      id = R.id.progress_loading_img;
      ProgressLoading progressLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingImg == null) {
        break missingId;
      }

      return new HolderGuestBookBackgroundBinding((RelativeLayout) rootView, backgroundItem,
          progressLoadingImg);
    }
    // When control falls out of the labeled block, id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
