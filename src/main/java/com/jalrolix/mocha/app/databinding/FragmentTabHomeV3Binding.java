/*
 * Wraps the root of the fragment_tab_home_v3 layout, a CoordinatorLayout, and exposes no child
 * views, so inflate and bind only create or take the tree and keep its root.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

@SuppressWarnings("deprecation")
public final class FragmentTabHomeV3Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private FragmentTabHomeV3Binding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabHomeV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_home_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabHomeV3Binding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case bind checks, and it throws with the
    // message rootView; a non-null root of another type still fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTabHomeV3Binding((CoordinatorLayout) rootView);
  }
}
