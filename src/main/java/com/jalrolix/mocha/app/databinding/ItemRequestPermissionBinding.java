/*
 * Binds the item_request_permission layout to a LinearLayout root, a CircleImageView and an
 * AppCompatTextView. Both inflate overloads end in bind, which finds each child by id and throws
 * if one is absent, so a returned instance always has every field set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class ItemRequestPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView itemPermissionImage;

  @NonNull
  public final AppCompatTextView itemPermissionText;

  private ItemRequestPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemPermissionImage,
      @NonNull AppCompatTextView itemPermissionText) {
    this.rootView = rootView;
    this.itemPermissionImage = itemPermissionImage;
    this.itemPermissionText = itemPermissionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params but
    // return the layout's own root. Attaching is done by hand on the next lines, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestPermissionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id. For
    // example, if the image is found but the text is not, id is R.id.item_permission_text and the
    // exception names that entry.
    missingId: {
      id = R.id.item_permission_image;
      CircleImageView itemPermissionImage = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionImage == null) {
        break missingId;
      }

      id = R.id.item_permission_text;
      AppCompatTextView itemPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (itemPermissionText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemRequestPermissionBinding((LinearLayout) rootView, itemPermissionImage,
          itemPermissionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
