/*
 * Wraps the item_number_loyalty layout, whose whole content is a single AppCompatTextView, in a
 * holder. Having no children to find, bind only null-checks the root and casts it, so the text
 * view is reached through getRoot.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

public final class ItemNumberLoyaltyBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemNumberLoyaltyBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; the view is added to it below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_number_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberLoyaltyBinding bind(@NonNull View rootView) {
    // The explicit check stands in for the child lookups other bindings use, failing with the
    // parameter name instead of a view ID.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException if the inflated root is not an AppCompatTextView.
    return new ItemNumberLoyaltyBinding((AppCompatTextView) rootView);
  }
}
