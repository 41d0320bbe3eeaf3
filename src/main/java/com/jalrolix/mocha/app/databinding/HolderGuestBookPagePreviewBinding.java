/*
 * Binds the holder_guest_book_page_preview layout, made of a LinearLayout root that holds a
 * preview image view and a text view for the item name. inflate builds the tree and passes it to
 * bind. bind finds both children by ID and returns a binding, or throws, naming the first one it
 * could not find.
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

public final class HolderGuestBookPagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView pagePreviewImage;

  @NonNull
  public final AppCompatTextView pagePreviewItemName;

  private HolderGuestBookPagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView pagePreviewImage,
      @NonNull AppCompatTextView pagePreviewItemName) {
    this.rootView = rootView;
    this.pagePreviewImage = pagePreviewImage;
    this.pagePreviewItemName = pagePreviewItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGuestBookPagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGuestBookPagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that inflate returns the row root; if attachToParent is
    // true, it is added to parent by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.holder_guest_book_page_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGuestBookPagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // page_preview_image is looked up first, so if both views are missing the exception names
    // page_preview_image.
    missingId: {
      id = R.id.page_preview_image;
      AppCompatImageView pagePreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (pagePreviewImage == null) {
        break missingId;
      }

      id = R.id.page_preview_item_name;
      AppCompatTextView pagePreviewItemName = ViewBindings.findChildViewById(rootView, id);
      if (pagePreviewItemName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new HolderGuestBookPagePreviewBinding((LinearLayout) rootView, pagePreviewImage,
          pagePreviewItemName);
    }
    // Converts the failed integer ID into its resource name so that the exception text identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
