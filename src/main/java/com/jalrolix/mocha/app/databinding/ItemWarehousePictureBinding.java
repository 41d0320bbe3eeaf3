/*
 * Binds the item_warehouse_picture layout, whose LinearLayout root holds one required
 * RoundedImageView. inflate feeds its root to bind, which resolves iv_cover and throws if it is
 * absent. The root is kept both as the private root used by getRoot and as the public rootView
 * field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class ItemWarehousePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayout rootView;

  private ItemWarehousePictureBinding(@NonNull LinearLayout root,
      @NonNull RoundedImageView ivCover, @NonNull LinearLayout rootView) {
    this.root = root;
    this.ivCover = ivCover;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWarehousePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehousePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout's root; parent only supplies layout
    // params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_warehouse_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehousePictureBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block or id variable; the id is passed directly and
    // reused for the error message.
    RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, R.id.iv_cover);
    if (ivCover == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_cover);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException only once iv_cover was found.
    LinearLayout rootView_ = (LinearLayout) rootView;

    return new ItemWarehousePictureBinding((LinearLayout) rootView, ivCover, rootView_);
  }
}
