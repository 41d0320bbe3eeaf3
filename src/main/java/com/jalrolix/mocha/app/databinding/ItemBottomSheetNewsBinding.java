/*
 * Binds the item_bottom_sheet_news layout. Its RelativeLayout root also serves as the buttonAction
 * field, alongside an icon, a title text view, three radio buttons and a SegmentedGroup. inflate
 * creates the tree from the layout and calls bind. bind reuses the root for buttonAction and looks
 * up the other six views by id, throwing with the name of the first one missing. Because
 * buttonAction and getRoot() return the same object, a listener or visibility change made through
 * one affects the other.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.newdetails.view.BaseTextView;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class ItemBottomSheetNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout buttonAction;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RadioButton rbLarge;

  @NonNull
  public final RadioButton rbNormal;

  @NonNull
  public final RadioButton rbSmall;

  @NonNull
  public final SegmentedGroup segmentedGroup;

  /**
   * Typed as the app's own BaseTextView, so the layout must declare that class for this id or the
   * typed lookup result will not match.
   */
  @NonNull
  public final BaseTextView tvTitle;

  private ItemBottomSheetNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonAction, @NonNull AppCompatImageView icon,
      @NonNull RadioButton rbLarge, @NonNull RadioButton rbNormal, @NonNull RadioButton rbSmall,
      @NonNull SegmentedGroup segmentedGroup, @NonNull BaseTextView tvTitle) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.icon = icon;
    this.rbLarge = rbLarge;
    this.rbNormal = rbNormal;
    this.rbSmall = rbSmall;
    this.segmentedGroup = segmentedGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the layout's root; addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_sheet_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // findChildViewById looks only at the children of the root, so this field is taken from the
      // root itself with a cast; a root that is not a RelativeLayout throws ClassCastException
      // here, before any lookup.
      RelativeLayout buttonAction = (RelativeLayout) rootView;

      // From here on each id is stored before its lookup, so a break reports the view that was not
      // found.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rbLarge;
      RadioButton rbLarge = ViewBindings.findChildViewById(rootView, id);
      if (rbLarge == null) {
        break missingId;
      }

      id = R.id.rbNormal;
      RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rbSmall;
      RadioButton rbSmall = ViewBindings.findChildViewById(rootView, id);
      if (rbSmall == null) {
        break missingId;
      }

      id = R.id.segmentedGroup;
      SegmentedGroup segmentedGroup = ViewBindings.findChildViewById(rootView, id);
      if (segmentedGroup == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so root and buttonAction end up pointing at the
      // same RelativeLayout.
      return new ItemBottomSheetNewsBinding((RelativeLayout) rootView, buttonAction, icon, rbLarge,
          rbNormal, rbSmall, segmentedGroup, tvTitle);
    }
    // Reached only through a break from one of the six lookups, never for buttonAction, which
    // cannot be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
