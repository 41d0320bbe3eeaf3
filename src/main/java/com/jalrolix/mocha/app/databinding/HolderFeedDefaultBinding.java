/*
 * Wraps the holder_feed_default layout, whose root LinearLayout is also exposed as feedLastRow, so
 * both fields refer to one view. bind does no child lookups; it only checks for null and casts.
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

public final class HolderFeedDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * feedLastRow is the root itself, so any change made through it, such as adding children, acts
   * on the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout feedLastRow;

  private HolderFeedDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout feedLastRow) {
    this.rootView = rootView;
    this.feedLastRow = feedLastRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFeedDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFeedDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_feed_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFeedDefaultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here, before the constructor
    // runs. The same view is cast again in the next statement.
    LinearLayout feedLastRow = (LinearLayout) rootView;

    return new HolderFeedDefaultBinding((LinearLayout) rootView, feedLastRow);
  }
}
