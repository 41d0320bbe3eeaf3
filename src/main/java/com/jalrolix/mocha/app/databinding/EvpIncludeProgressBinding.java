/*
 * Wraps the root of the evp_include_progress layout, which has no bound children, so the binding
 * exposes only that FrameLayout through getRoot.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

public final class EvpIncludeProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EvpIncludeProgressBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvpIncludeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvpIncludeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evp_include_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvpIncludeProgressBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, this check is what stops a null root from being cast and
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the layout's root to be a FrameLayout; any other class throws
    // ClassCastException.
    return new EvpIncludeProgressBinding((FrameLayout) rootView);
  }
}
