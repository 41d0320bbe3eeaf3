/*
 * Wraps the item_channel_space layout, which has no children to look up. bind stores the given
 * root twice, as the private root and as the public rootSpace, so a binding only gives access to
 * that single view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

public final class ItemChannelSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This is always the same object as the root, because bind passes rootView for both constructor
   * arguments.
   */
  @NonNull
  public final View rootSpace;

  private ItemChannelSpaceBinding(@NonNull View rootView, @NonNull View rootSpace) {
    this.rootView = rootView;
    this.rootSpace = rootSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; the flag below decides whether the view is
    // added to it.
    View root = inflater.inflate(R.layout.item_channel_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelSpaceBinding bind(@NonNull View rootView) {
    // Because there are no child lookups, this explicit check is the only thing that rejects a
    // null root. Any view class passes, since no cast is made.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChannelSpaceBinding(rootView, rootView);
  }
}
