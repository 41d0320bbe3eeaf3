/*
 * Binds the holder_bottom_sheet_menu layout, a LinearLayout root holding an icon and a text view,
 * to typed fields. inflate builds the tree and hands its root to bind. bind looks up the icon and
 * then the text, and only if both exist does it construct the binding. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * The private constructor leaves bind as the single entry point.
 */
public final class HolderBottomSheetMenuBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot and never reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bottomSheetHolderIcon;

  @NonNull
  public final AppCompatTextView bottomSheetHolderText;

  private HolderBottomSheetMenuBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bottomSheetHolderIcon,
      @NonNull AppCompatTextView bottomSheetHolderText) {
    this.rootView = rootView;
    this.bottomSheetHolderIcon = bottomSheetHolderIcon;
    this.bottomSheetHolderText = bottomSheetHolderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, so parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.holder_bottom_sheet_menu, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBottomSheetMenuBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The icon is looked up before the text, so that order decides which id is reported when both
    // are absent.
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

      // Reached only with both children found. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new HolderBottomSheetMenuBinding((LinearLayout) rootView, bottomSheetHolderIcon,
          bottomSheetHolderText);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
