/*
 * Gives typed access to the fragment_introduce layout: a register area, a page indicator and a
 * ViewPager. inflate builds the layout and always delegates to bind. bind finds the three children
 * by ID in order and fails on the first one missing with a NullPointerException naming it.
 * Otherwise it wraps them with the root cast to RelativeLayout.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.viewpagerindicator.CirclePageIndicator;

public final class FragmentIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, not as a button, so it offers layout methods rather than Button ones.
   */
  @NonNull
  public final RelativeLayout btnRegister;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnRegister, @NonNull CirclePageIndicator indicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root, so bind always receives that
    // root and never the parent.
    View root = inflater.inflate(R.layout.fragment_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out here, so later views are not checked and id keeps the
    // failing one.
    missingId: {
      id = R.id.btn_register;
      RelativeLayout btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All three views are non-null at this point. The root cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new FragmentIntroduceBinding((RelativeLayout) rootView, btnRegister, indicator,
          viewPager);
    }
    // Converts the ID to its resource name, such as package:id/view_pager, so the exception
    // message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
