/*
 * Wraps an inflated holder_bottom_sheet_menu_mv layout so callers reach its icon, text and divider
 * through typed fields. Both inflate overloads end in bind, which looks up each child by id and
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderBottomSheetMenuMvBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView bottomSheetHolderIcon;

  @NonNull
  public final AppCompatTextView bottomSheetHolderText;

  @NonNull
  public final View dividerView;

  private HolderBottomSheetMenuMvBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView bottomSheetHolderIcon,
      @NonNull AppCompatTextView bottomSheetHolderText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.bottomSheetHolderIcon = bottomSheetHolderIcon;
    this.bottomSheetHolderText = bottomSheetHolderText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBottomSheetMenuMvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBottomSheetMenuMvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it, but attaching
    // is done by hand below; with attachToParent true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.holder_bottom_sheet_menu_mv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBottomSheetMenuMvBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still names the view that failed; with
    // icon, text, divider checked in that order, only the first missing one is reported.
    missingId: {
      id = R.id.bottom_sheet_holder_icon;
      AppCompatImageView bottomSheetHolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHolderIcon == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_holder_text;
      AppCompatTextView bottomSheetHolderText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHolderText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new HolderBottomSheetMenuMvBinding((LinearLayoutCompat) rootView, bottomSheetHolderIcon,
          bottomSheetHolderText, dividerView);
    }
    // For example, if only divider_view is absent, the message ends with that id's full resource
    // name in package:id/divider_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
