/*
 * Holds a typed reference to the auto-scrolling view pager inside the holder_home_flash_hot
 * layout, whose root must be a LinearLayout. Both inflate overloads end in bind, which finds the
 * pager by id and either builds the binding or throws, naming that id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.slidePanel.AutoScrollViewPager;

public final class HolderHomeFlashHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoScrollViewPager viewpagerSliding;

  /**
   * Private, so the pager reference is set only after bind has found it.
   */
  private HolderHomeFlashHotBinding(@NonNull LinearLayout rootView,
      @NonNull AutoScrollViewPager viewpagerSliding) {
    this.rootView = rootView;
    this.viewpagerSliding = viewpagerSliding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeFlashHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeFlashHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; adding the view, when
    // requested, is a separate step.
    View root = inflater.inflate(R.layout.holder_home_flash_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeFlashHotBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The only required child, so whenever bind throws, the message names viewpagerSliding.
      id = R.id.viewpagerSliding;
      AutoScrollViewPager viewpagerSliding = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSliding == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new HolderHomeFlashHotBinding((LinearLayout) rootView, viewpagerSliding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
