/*
 * Wraps the item_nodata layout, whose RelativeLayout root holds one required child, imageView.
 * bind looks up that child and then builds the holder, filling both the private root and the
 * public rootView field with the same root object. inflate overloads inflate, optionally attach to
 * parent, and pass the view to bind.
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

public final class ItemNodataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Refers to the same RelativeLayout that getRoot returns; the layout's root carries an ID that
   * maps to this name, so both fields hold one object.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ItemNodataBinding(@NonNull RelativeLayout root, @NonNull AppCompatImageView imageView,
      @NonNull RelativeLayout rootView) {
    this.root = root;
    this.imageView = imageView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent below only when attachToParent is true; passing parent here
    // gives only layout params, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup is made for rootView: the root itself is that view, so the cast both checks its
      // type and fills the public field.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ItemNodataBinding((RelativeLayout) rootView, imageView, rootView_);
    }
    // Reached only when imageView is missing, since it is the sole lookup; id then names
    // R.id.imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
