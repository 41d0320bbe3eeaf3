/*
 * Binds item_search_show_all_basic, a ConstraintLayout root with one required text child,
 * txtViewAll. inflate builds the tree and optionally attaches it. bind casts the root, looks up
 * txtViewAll, and either builds the binding or throws naming that id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemSearchShowAllBasicBinding implements ViewBinding {

  /**
   * Same object as rootView, since both are set from the root passed to bind.
   */
  @NonNull public final ConstraintLayout layoutRoot;

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatTextView txtViewAll;

  private ItemSearchShowAllBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull AppCompatTextView txtViewAll) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.txtViewAll = txtViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchShowAllBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchShowAllBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_show_all_basic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchShowAllBasicBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a wrong root type throws ClassCastException
      // rather than reaching the missing-view message.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.txtViewAll;
      AppCompatTextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
        break missingId;
      }

      return new ItemSearchShowAllBasicBinding((ConstraintLayout) rootView, layoutRoot, txtViewAll);
    }
    // Reached only when txtViewAll is absent, since it is the only lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
