/*
 * Gives typed access to the floating remove-target layout: one image view and the RelativeLayout
 * root, which is exposed both through getRoot and as removeRelativelayout. inflate builds the tree
 * and passes it to bind. bind finds the single child by id or throws, naming it.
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

public final class LayoutKeengFloatingRemoveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imvRemove;

  /**
   * This holds the root view itself rather than a child, so it is identical to what getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout removeRelativelayout;

  private LayoutKeengFloatingRemoveBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imvRemove, @NonNull RelativeLayout removeRelativelayout) {
    this.rootView = rootView;
    this.imvRemove = imvRemove;
    this.removeRelativelayout = removeRelativelayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeengFloatingRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent only for layout params. When attachToParent is true, the root is
   * added explicitly, which requires a non-null parent.
   */
  @NonNull
  public static LayoutKeengFloatingRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_keeng_floating_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeengFloatingRemoveBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // imvRemove is the only lookup, so whenever the break fires, id is R.id.imvRemove.
    missingId: {
      id = R.id.imvRemove;
      AppCompatImageView imvRemove = ViewBindings.findChildViewById(rootView, id);
      if (imvRemove == null) {
        break missingId;
      }

      // The root is reused without a lookup. A root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout removeRelativelayout = (RelativeLayout) rootView;

      return new LayoutKeengFloatingRemoveBinding((RelativeLayout) rootView, imvRemove,
          removeRelativelayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
