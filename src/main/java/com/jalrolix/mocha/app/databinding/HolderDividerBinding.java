/*
 * Wraps the holder_divider layout as a typed handle: inflate builds the view tree from the layout
 * resource, bind wraps a view that already exists, and getRoot hands back the top view. The
 * layout's root is itself exposed as vDivider, so both fields point at one view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

public final class HolderDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View vDivider;

  private HolderDividerBinding(@NonNull View rootView, @NonNull View vDivider) {
    this.rootView = rootView;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_divider, parent, false);
    if (attachToParent) {
      // The inflater is always told not to attach, so attaching happens here. Passing
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here. The divider is the root view, so bind accepts any non-null
    // View.
    View vDivider = rootView;

    return new HolderDividerBinding((View) rootView, vDivider);
  }
}
