/*
 * Binds the item_more_home_holder layout: a LinearLayout root with an image child and a text
 * child. inflate inflates the layout and passes the root to bind. bind looks up ivHomeItem and
 * tvHomeItem, and exposes the root a second time as the parent field. A missing child ends in a
 * NullPointerException naming its id.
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

public final class ItemMoreHomeHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHomeItem;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final AppCompatTextView tvHomeItem;

  private ItemMoreHomeHolderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHomeItem, @NonNull LinearLayout parent,
      @NonNull AppCompatTextView tvHomeItem) {
    this.rootView = rootView;
    this.ivHomeItem = ivHomeItem;
    this.parent = parent;
    this.tvHomeItem = tvHomeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreHomeHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreHomeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_home_holder, parent, false);
    // This parent is the method argument, unrelated to the parent field set by bind. It must be
    // non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreHomeHolderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ivHomeItem;
      AppCompatImageView ivHomeItem = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeItem == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by a lookup, because findChildViewById searches
      // only the root's children and would not match the root's own id.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tvHomeItem;
      AppCompatTextView tvHomeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeItem == null) {
        break missingId;
      }

      return new ItemMoreHomeHolderBinding((LinearLayout) rootView, ivHomeItem, parent, tvHomeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
