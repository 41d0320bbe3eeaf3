/*
 * Binds R.layout.item_testing_challenge, whose root is itself an ItemChallengeView with no
 * looked-up children. inflate builds the tree and passes the root to bind, which only checks and
 * casts the root.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.utilities.widget.ItemChallengeView;

public final class ItemTestingChallengeBinding implements ViewBinding {
  @NonNull
  private final ItemChallengeView rootView;

  /**
   * Same object as rootView, because bind passes the root cast for both arguments.
   */
  @NonNull
  public final ItemChallengeView itemChallengeView;

  private ItemTestingChallengeBinding(@NonNull ItemChallengeView rootView,
      @NonNull ItemChallengeView itemChallengeView) {
    this.rootView = rootView;
    this.itemChallengeView = itemChallengeView;
  }

  @Override
  @NonNull
  public ItemChallengeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestingChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestingChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_testing_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestingChallengeBinding bind(@NonNull View rootView) {
    // Casting null does not fail in Java, so without this check a null root would yield a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ItemChallengeView throws ClassCastException here. bind does no id
    // lookup, so there is no missing-view case.
    ItemChallengeView itemChallengeView = (ItemChallengeView) rootView;

    return new ItemTestingChallengeBinding((ItemChallengeView) rootView, itemChallengeView);
  }
}
