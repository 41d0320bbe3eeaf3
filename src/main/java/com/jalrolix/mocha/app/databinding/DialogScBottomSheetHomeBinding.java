/*
 * Gives typed access to the views of the dialog_sc_bottom_sheet_home layout, whose root and its
 * eight looked-up children are all LinearLayout instances. Either inflate overload builds the view
 * tree and hands the root to bind. bind resolves each child id in a fixed order and then passes
 * the root and every found child to the private constructor. No instance exists unless every id
 * was found, so the public fields are never null. A missing id ends in a NullPointerException that
 * names it.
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

public final class DialogScBottomSheetHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed view to LinearLayout, so a
   * layout whose root has another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutConnect;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutMyAccount;

  @NonNull
  public final LinearLayout layoutMyPackage;

  @NonNull
  public final LinearLayout layoutMyUtilities;

  @NonNull
  public final LinearLayout layoutStore;

  @NonNull
  public final LinearLayout layoutUsageHistory;

  @NonNull
  public final LinearLayout layoutValue;

  private DialogScBottomSheetHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutConnect, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutMyAccount, @NonNull LinearLayout layoutMyPackage,
      @NonNull LinearLayout layoutMyUtilities, @NonNull LinearLayout layoutStore,
      @NonNull LinearLayout layoutUsageHistory, @NonNull LinearLayout layoutValue) {
    this.rootView = rootView;
    this.layoutConnect = layoutConnect;
    this.layoutEmpty = layoutEmpty;
    this.layoutMyAccount = layoutMyAccount;
    this.layoutMyPackage = layoutMyPackage;
    this.layoutMyUtilities = layoutMyUtilities;
    this.layoutStore = layoutStore;
    this.layoutUsageHistory = layoutUsageHistory;
    this.layoutValue = layoutValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScBottomSheetHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and gets no LayoutParams built from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScBottomSheetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become that parent's LayoutParams.
    // Attaching with false here makes inflate return the new root rather than the parent, which is
    // what bind needs. When attachToParent is true, parent must not be null, or addView below
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_sc_bottom_sheet_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScBottomSheetHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block while id still holds the id that failed. For
    // example, if layout_connect is found but layout_empty is not, id equals R.id.layout_empty
    // when control lands after the block, and the remaining six ids are never searched.
    missingId: {
      id = R.id.layout_connect;
      LinearLayout layoutConnect = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnect == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_my_account;
      LinearLayout layoutMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyAccount == null) {
        break missingId;
      }

      id = R.id.layout_my_package;
      LinearLayout layoutMyPackage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyPackage == null) {
        break missingId;
      }

      id = R.id.layout_my_utilities;
      LinearLayout layoutMyUtilities = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyUtilities == null) {
        break missingId;
      }

      id = R.id.layout_store;
      LinearLayout layoutStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutStore == null) {
        break missingId;
      }

      id = R.id.layout_usage_history;
      LinearLayout layoutUsageHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsageHistory == null) {
        break missingId;
      }

      id = R.id.layout_value;
      LinearLayout layoutValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutValue == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new DialogScBottomSheetHomeBinding((LinearLayout) rootView, layoutConnect, layoutEmpty,
          layoutMyAccount, layoutMyPackage, layoutMyUtilities, layoutStore, layoutUsageHistory,
          layoutValue);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which layout entry is absent. This call itself throws Resources.NotFoundException if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
