/*
 * Binds the item_load_more_help_center layout, which exposes no child views, so the holder only
 * carries the RelativeLayout root. The inflate overloads build the layout and pass its root to
 * bind.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

public final class ItemLoadMoreHelpCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemLoadMoreHelpCenterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_load_more_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreHelpCenterBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check is the only validation bind performs
    // before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails on this cast with ClassCastException.
    return new ItemLoadMoreHelpCenterBinding((RelativeLayout) rootView);
  }
}
