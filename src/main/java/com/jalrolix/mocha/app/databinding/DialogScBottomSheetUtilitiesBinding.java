/*
 * Binds the dialog_sc_bottom_sheet_utilities layout, a LinearLayout root holding two
 * AppCompatTextView children. The inflate overloads create the tree and call bind, which finds
 * btnMyCredit and then btnMyShare. The object is built only when both exist; otherwise bind throws
 * a NullPointerException naming the first absent id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogScBottomSheetUtilitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnMyCredit;

  @NonNull
  public final AppCompatTextView btnMyShare;

  private DialogScBottomSheetUtilitiesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnMyCredit, @NonNull AppCompatTextView btnMyShare) {
    this.rootView = rootView;
    this.btnMyCredit = btnMyCredit;
    this.btnMyShare = btnMyShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScBottomSheetUtilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScBottomSheetUtilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than the parent, which bind
    // needs. Attaching is then done by addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_sc_bottom_sheet_utilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScBottomSheetUtilitiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If btnMyCredit is absent, the break fires before btnMyShare is looked up, so only the first
    // missing id is ever reported.
    missingId: {
      id = R.id.btnMyCredit;
      AppCompatTextView btnMyCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnMyCredit == null) {
        break missingId;
      }

      id = R.id.btnMyShare;
      AppCompatTextView btnMyShare = ViewBindings.findChildViewById(rootView, id);
      if (btnMyShare == null) {
        break missingId;
      }

      return new DialogScBottomSheetUtilitiesBinding((LinearLayout) rootView, btnMyCredit,
          btnMyShare);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
