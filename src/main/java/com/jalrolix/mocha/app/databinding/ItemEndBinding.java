/*
 * Wraps the item_end layout: a LinearLayout root with no child views bound, so the binding carries
 * only that root.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

/**
 * The {@link ViewBinding} class for @layout/item_end.xml without any data-binding annotations.
 *
 */
public final class ItemEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemEndBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the new root. It is added to parent by hand only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndBinding bind(@NonNull View rootView) {
    // Guards at run time against a null root, since @NonNull alone does not stop one from being
    // passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEndBinding((LinearLayout) rootView);
  }
}
