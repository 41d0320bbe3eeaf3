/*
 * Binds the activity_selfcare layout, whose RelativeLayout root holds a support image view and a
 * FrameLayout tab container. inflate feeds into bind. bind checks the two children by id before
 * building the instance, and throws with the resource name of the first one missing.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ActivitySelfcareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView fabSupport;

  @NonNull
  public final FrameLayout tabContent;

  @NonNull
  public final RelativeLayout viewGroup;

  private ActivitySelfcareBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView fabSupport, @NonNull FrameLayout tabContent,
      @NonNull RelativeLayout viewGroup) {
    this.rootView = rootView;
    this.fabSupport = fabSupport;
    this.tabContent = tabContent;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfcareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfcareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_selfcare, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfcareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fabSupport;
      AppCompatImageView fabSupport = ViewBindings.findChildViewById(rootView, id);
      if (fabSupport == null) {
        break missingId;
      }

      id = R.id.tabContent;
      FrameLayout tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      // viewGroup is not looked up by id: it is the root view itself, so viewGroup and getRoot()
      // return the same object.
      RelativeLayout viewGroup = (RelativeLayout) rootView;

      return new ActivitySelfcareBinding((RelativeLayout) rootView, fabSupport, tabContent,
          viewGroup);
    }
    // Reached only by a break, with id holding the lookup that returned null; for example, it is
    // R.id.tabContent when fabSupport was found but tabContent was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
