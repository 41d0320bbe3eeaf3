/*
 * Holds the item_poll_create_add_option layout, whose only bound view is its LinearLayout root.
 * bind needs no child lookups, so it cannot fail on a missing id.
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

public final class ItemPollCreateAddOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed under the layout's own id name.
   */
  @NonNull
  public final LinearLayout rootItemPollCreate;

  private ItemPollCreateAddOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootItemPollCreate) {
    this.rootView = rootView;
    this.rootItemPollCreate = rootItemPollCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPollCreateAddOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPollCreateAddOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_poll_create_add_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPollCreateAddOptionBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this check is the only thing that stops a null root from being
    // cast, since casting null succeeds, and then stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout rootItemPollCreate = (LinearLayout) rootView;

    return new ItemPollCreateAddOptionBinding((LinearLayout) rootView, rootItemPollCreate);
  }
}
