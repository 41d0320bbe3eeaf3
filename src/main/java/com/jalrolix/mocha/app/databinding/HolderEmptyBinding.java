/*
 * Wraps the holder_empty layout and exposes only its root view. No children are looked up, so bind
 * accepts any non-null View, and inflate differs only by creating that view from the layout
 * resource first.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

public final class HolderEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HolderEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEmptyBinding bind(@NonNull View rootView) {
    // This explicit check throws NullPointerException with the message "rootView" rather than
    // storing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HolderEmptyBinding(rootView);
  }
}
