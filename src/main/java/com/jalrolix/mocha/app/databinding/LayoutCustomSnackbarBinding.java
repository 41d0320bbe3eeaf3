/*
 * Binds layout_custom_snackbar, whose root is itself a CustomSnackBarView with no child views to
 * look up. inflate creates the view, and bind only checks the root for null and casts it.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.snackbar.CustomSnackBarView;

public final class LayoutCustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final CustomSnackBarView rootView;

  private LayoutCustomSnackbarBinding(@NonNull CustomSnackBarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomSnackBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomSnackbarBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard: a null root becomes a
    // NullPointerException with the message "rootView" before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a CustomSnackBarView.
    return new LayoutCustomSnackbarBinding((CustomSnackBarView) rootView);
  }
}
