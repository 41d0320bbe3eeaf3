/*
 * Wraps the TV home item layout and exposes only its LinearLayout root, without searching for any
 * child view.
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

public final class ItemNewsHomeTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemNewsHomeTvBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsHomeTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsHomeTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root; parent only supplies layout parameters until
    // addView attaches it.
    View root = inflater.inflate(R.layout.item_news_home_tv, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHomeTvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Stops a null root here; the cast below would otherwise pass null straight into the
      // binding.
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails with ClassCastException.
    return new ItemNewsHomeTvBinding((LinearLayout) rootView);
  }
}
