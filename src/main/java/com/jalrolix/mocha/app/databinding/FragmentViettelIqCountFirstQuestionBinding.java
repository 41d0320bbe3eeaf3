/*
 * Inflates or wraps a layout whose root is a RelativeLayout and keeps typed references to two of
 * its children, a count-down container and its text view. Both inflate overloads end in bind,
 * which finds each child by id and hands the results to the private constructor. A child that
 * cannot be found ends binding with an exception, so every instance has all fields set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentViettelIqCountFirstQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rootCountDown;

  @NonNull
  public final AppCompatTextView tvCountDown;

  private FragmentViettelIqCountFirstQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rootCountDown, @NonNull AppCompatTextView tvCountDown) {
    this.rootView = rootView;
    this.rootCountDown = rootCountDown;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViettelIqCountFirstQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViettelIqCountFirstQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_viettel_iq_count_first_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViettelIqCountFirstQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id holding the first child not found;
    // with tv_count_down absent, the message ends in the resource name for tv_count_down.
    missingId: {
      id = R.id.root_count_down;
      LinearLayout rootCountDown = ViewBindings.findChildViewById(rootView, id);
      if (rootCountDown == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      AppCompatTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentViettelIqCountFirstQuestionBinding((RelativeLayout) rootView,
          rootCountDown, tvCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
