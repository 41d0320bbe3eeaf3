/*
 * Wraps the item_pager_intro layout, whose root is a LinearLayout, and exposes its thumbnail image
 * and two text lines as final fields. inflate inflates the layout, optionally attaches it, then
 * delegates to bind, which resolves the three children by id before it builds the binding. A
 * caller that already has the inflated view can call bind directly.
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
import com.jalrolix.mocha.ui.imageview.SquareImageView;

public final class ItemPagerIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView ivThumb;

  @NonNull
  public final AppCompatTextView tvFirstLine;

  @NonNull
  public final AppCompatTextView tvSecondLine;

  private ItemPagerIntroBinding(@NonNull LinearLayout rootView, @NonNull SquareImageView ivThumb,
      @NonNull AppCompatTextView tvFirstLine, @NonNull AppCompatTextView tvSecondLine) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvFirstLine = tvFirstLine;
    this.tvSecondLine = tvSecondLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because it would then return the parent instead of the
    // layout root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.item_pager_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ivThumb, tvFirstLine and tvSecondLine are required in that order. The first one not found
      // stops the search and its resource name goes into the exception, so a layout without
      // tvSecondLine fails naming tvSecondLine.
      id = R.id.ivThumb;
      SquareImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvFirstLine;
      AppCompatTextView tvFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLine == null) {
        break missingId;
      }

      id = R.id.tvSecondLine;
      AppCompatTextView tvSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when all
      // three children were found.
      return new ItemPagerIntroBinding((LinearLayout) rootView, ivThumb, tvFirstLine, tvSecondLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
