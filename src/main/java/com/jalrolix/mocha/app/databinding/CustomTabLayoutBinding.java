/*
 * Binds a navigation tab layout that has a ConstraintLayout root, an icon and a label. The root is
 * exposed twice, as rootView and as navTab. bind takes navTab straight from the root and looks up
 * only tabIcon and tabLabel. If either is missing, bind throws a NullPointerException naming it.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class CustomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout navTab;

  @NonNull
  public final AppCompatImageView tabIcon;

  @NonNull
  public final AppCompatTextView tabLabel;

  private CustomTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout navTab, @NonNull AppCompatImageView tabIcon,
      @NonNull AppCompatTextView tabLabel) {
    this.rootView = rootView;
    this.navTab = navTab;
    this.tabIcon = tabIcon;
    this.tabLabel = tabLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing child is reported.
    ConstraintLayout navTab = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // These IDs are camelCase, tabIcon and tabLabel, and those exact names appear in the
      // missing-ID message.
      id = R.id.tabIcon;
      AppCompatImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabLabel;
      AppCompatTextView tabLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabLabel == null) {
        break missingId;
      }

      return new CustomTabLayoutBinding((ConstraintLayout) rootView, navTab, tabIcon, tabLabel);
    }
    // This is reached only when tabIcon or tabLabel was absent, whichever id holds at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
