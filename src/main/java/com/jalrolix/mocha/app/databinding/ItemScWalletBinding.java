/*
 * Binds the item_sc_wallet layout. inflate builds the view tree from the layout resource, adds it
 * to a parent only on request, and passes it to bind. bind looks up the image and text children by
 * id and casts the root to ConstraintLayout. The result keeps those views in final fields, so
 * callers reach them without repeated lookups, and getRoot returns the inflated root.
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

public final class ItemScWalletBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatImageView appCompatImageView;

  @NonNull public final AppCompatTextView txtPhone;

  /**
   * Same object as rootView. bind fills it by casting the root a second time, so the root is also
   * reachable under this public name.
   */
  @NonNull public final ConstraintLayout viewRoot;

  private ItemScWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView txtPhone,
      @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.txtPhone = txtPhone;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it supplies layout params while attaching
    // stays under attachToParent's control. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sc_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScWalletBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    // For example, if txtPhone is absent, id is R.id.txtPhone and the message ends in id/txtPhone.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      AppCompatTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new ItemScWalletBinding((ConstraintLayout) rootView, appCompatImageView, txtPhone,
          viewRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
