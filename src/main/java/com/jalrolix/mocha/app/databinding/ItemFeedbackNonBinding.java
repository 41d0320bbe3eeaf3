/*
 * Binds the item_feedback_non layout, whose root is a SquareFrameLayout with no bound children;
 * inflate creates the view and bind wraps it after a null check.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.view.SquareFrameLayout;

public final class ItemFeedbackNonBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  private ItemFeedbackNonBinding(@NonNull SquareFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackNonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackNonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens at addView, so a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_feedback_non, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackNonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than SquareFrameLayout fails this cast with ClassCastException, since
    // nothing else is checked.
    return new ItemFeedbackNonBinding((SquareFrameLayout) rootView);
  }
}
