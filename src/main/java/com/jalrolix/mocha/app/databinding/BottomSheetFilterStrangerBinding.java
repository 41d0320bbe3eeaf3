/*
 * Wraps the bottom_sheet_filter_stranger layout by holding typed references to its root
 * LinearLayout and seven child views, so callers reach them through final fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves each child by id in a fixed order and builds the object through the private
 * constructor. bind can also be called on a tree inflated elsewhere, and since the fields are
 * final one instance stays tied to one view tree.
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
import com.jalrolix.mocha.ui.RangeSeekBar;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class BottomSheetFilterStrangerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RangeSeekBar filterStrangerAgeSeekbar;

  @NonNull
  public final RoundTextView filterStrangerDone;

  @NonNull
  public final LinearLayout filterStrangerLocationLayout;

  @NonNull
  public final AppCompatTextView filterStrangerLocationText;

  @NonNull
  public final AppCompatTextView filterStrangerSexAll;

  @NonNull
  public final LinearLayout filterStrangerSexFemale;

  @NonNull
  public final LinearLayout filterStrangerSexMale;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private BottomSheetFilterStrangerBinding(@NonNull LinearLayout rootView,
      @NonNull RangeSeekBar filterStrangerAgeSeekbar,
      @NonNull RoundTextView filterStrangerDone,
      @NonNull LinearLayout filterStrangerLocationLayout,
      @NonNull AppCompatTextView filterStrangerLocationText,
      @NonNull AppCompatTextView filterStrangerSexAll,
      @NonNull LinearLayout filterStrangerSexFemale, @NonNull LinearLayout filterStrangerSexMale) {
    this.rootView = rootView;
    this.filterStrangerAgeSeekbar = filterStrangerAgeSeekbar;
    this.filterStrangerDone = filterStrangerDone;
    this.filterStrangerLocationLayout = filterStrangerLocationLayout;
    this.filterStrangerLocationText = filterStrangerLocationText;
    this.filterStrangerSexAll = filterStrangerSexAll;
    this.filterStrangerSexFemale = filterStrangerSexFemale;
    this.filterStrangerSexMale = filterStrangerSexMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterStrangerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterStrangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the inflater build layout params for that parent,
    // and attaching is done by hand only when asked; if attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_filter_stranger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterStrangerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    // Each lookup is checked before the next one runs, so only the first missing view in this
    // order is reported; for example, if both the seekbar and the done button are absent, the
    // message names filter_stranger_age_seekbar.
    missingId: {
      id = R.id.filter_stranger_age_seekbar;
      RangeSeekBar filterStrangerAgeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (filterStrangerAgeSeekbar == null) {
        break missingId;
      }

      id = R.id.filter_stranger_done;
      RoundTextView filterStrangerDone = ViewBindings.findChildViewById(rootView, id);
      if (filterStrangerDone == null) {
        break missingId;
      }

      id = R.id.filter_stranger_location_layout;
      LinearLayout filterStrangerLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterStrangerLocationLayout == null) {
        break missingId;
      }

      id = R.id.filter_stranger_location_text;
      AppCompatTextView filterStrangerLocationText = ViewBindings.findChildViewById(rootView, id);
      if (filterStrangerLocationText == null) {
        break missingId;
      }

      id = R.id.filter_stranger_sex_all;
      AppCompatTextView filterStrangerSexAll = ViewBindings.findChildViewById(rootView, id);
      if (filterStrangerSexAll == null) {
        break missingId;
      }

      id = R.id.filter_stranger_sex_female;
      LinearLayout filterStrangerSexFemale = ViewBindings.findChildViewById(rootView, id);
      if (filterStrangerSexFemale == null) {
        break missingId;
      }

      id = R.id.filter_stranger_sex_male;
      LinearLayout filterStrangerSexMale = ViewBindings.findChildViewById(rootView, id);
      if (filterStrangerSexMale == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a LinearLayout, otherwise
      // this cast throws a ClassCastException instead of the missing-view error.
      return new BottomSheetFilterStrangerBinding((LinearLayout) rootView, filterStrangerAgeSeekbar,
          filterStrangerDone, filterStrangerLocationLayout, filterStrangerLocationText,
          filterStrangerSexAll, filterStrangerSexFemale, filterStrangerSexMale);
    }
    // Turns the numeric id into its full package:id/name resource name, so the exception message
    // is readable rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
