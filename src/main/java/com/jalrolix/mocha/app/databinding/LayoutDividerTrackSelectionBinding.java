/*
 * Binds layout_divider_track_selection, whose binding exposes only the root view and looks up no
 * children. bind wraps whatever non-null view it receives as that root.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

public final class LayoutDividerTrackSelectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutDividerTrackSelectionBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDividerTrackSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDividerTrackSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same attach rule holds here: parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_divider_track_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDividerTrackSelectionBinding bind(@NonNull View rootView) {
    // This is the only check bind performs: a null root throws NullPointerException with the
    // message "rootView", and any non-null View is accepted since no cast is needed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutDividerTrackSelectionBinding(rootView);
  }
}
