/*
 * Binds the holder_bottom_sheet layout, whose RelativeLayout root doubles as buttonAction,
 * together with an icon and a title. bind checks the icon first, then the title, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * Built only through bind. Its fields are fixed once set.
 */
public final class HolderBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so a listener set on it applies to the whole row.
   */
  @NonNull
  public final RelativeLayout buttonAction;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HolderBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonAction, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.icon = icon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is this layout's view and not parent.
    View root = inflater.inflate(R.layout.holder_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBottomSheetBinding bind(@NonNull View rootView) {
    // The root view itself is the buttonAction view.
    RelativeLayout buttonAction = (RelativeLayout) rootView;

    // The RelativeLayout cast above has already run, so a wrong root type throws
    // ClassCastException before any lookup.
    int id;
    missingId: {
      id = R.id.icon;
      // findChildViewById does not match rootView itself, only views beneath it.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderBottomSheetBinding((RelativeLayout) rootView, buttonAction, icon, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
