/*
 * Binds a layout whose LinearLayout root has no required children; bind only checks that the view
 * is non-null and wraps it.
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

public final class ItemNewsHomeNormalNoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout holderParent;

  private ItemNewsHomeNormalNoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout holderParent) {
    this.rootView = rootView;
    this.holderParent = holderParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsHomeNormalNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsHomeNormalNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_home_normal_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHomeNormalNoneBinding bind(@NonNull View rootView) {
    // The annotation does not stop a Java caller passing null, and casting null would succeed.
    // Without this check, a binding with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout holderParent = (LinearLayout) rootView;

    return new ItemNewsHomeNormalNoneBinding((LinearLayout) rootView, holderParent);
  }
}
