/*
 * Wraps a tab layout that is a single AppCompatImageView, which is exposed both as the root and as
 * tab.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

public final class CustomTabNewsBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final AppCompatImageView tab;

  private CustomTabNewsBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView tab) {
    this.rootView = rootView;
    this.tab = tab;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given only supplies layout parameters; attaching is done through addView below,
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_tab_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabNewsBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failure path is a null root, which throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the root is not an AppCompatImageView.
    AppCompatImageView tab = (AppCompatImageView) rootView;

    return new CustomTabNewsBinding((AppCompatImageView) rootView, tab);
  }
}
