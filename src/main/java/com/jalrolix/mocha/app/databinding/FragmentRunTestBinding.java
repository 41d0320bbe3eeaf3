/*
 * Binds the views of the fragment_run_test layout to typed fields, so a caller reaches them
 * without repeated lookups. The inflate overloads create the layout and hand its root to bind, and
 * a caller holding an already inflated root can call bind directly. bind finds the six required
 * children in a fixed order and builds the binding only when every one is present. Otherwise it
 * throws, naming the first id it could not find.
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
import com.jalrolix.mocha.module.utilities.widget.InfoTestingView;
import com.jalrolix.mocha.module.utilities.widget.TestingResultView;

public final class FragmentRunTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgWifi;

  @NonNull
  public final InfoTestingView infoTesting;

  @NonNull
  public final TestingResultView testingResult;

  @NonNull
  public final AppCompatTextView tvTimeTaken;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Private, so every instance comes from bind after each view has been found non-null.
   */
  private FragmentRunTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgWifi, @NonNull InfoTestingView infoTesting,
      @NonNull TestingResultView testingResult, @NonNull AppCompatTextView tvTimeTaken,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.imgWifi = imgWifi;
    this.infoTesting = infoTesting;
    this.testingResult = testingResult;
    this.tvTimeTaken = tvTimeTaken;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false for attachment lets the inflater build the root's layout
    // params from that parent without adding the root to it yet.
    View root = inflater.inflate(R.layout.fragment_run_test, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block, skips the return and reaches the throw below with id still set to
    // the lookup that failed. If tvTimeTaken were absent, id would be R.id.tvTimeTaken and the
    // message would carry its resource name.
    missingId: {
      id = R.id.img_wifi;
      AppCompatImageView imgWifi = ViewBindings.findChildViewById(rootView, id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.infoTesting;
      InfoTestingView infoTesting = ViewBindings.findChildViewById(rootView, id);
      if (infoTesting == null) {
        break missingId;
      }

      id = R.id.testingResult;
      TestingResultView testingResult = ViewBindings.findChildViewById(rootView, id);
      if (testingResult == null) {
        break missingId;
      }

      id = R.id.tvTimeTaken;
      AppCompatTextView tvTimeTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTaken == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all six lookups have passed.
      return new FragmentRunTestBinding((ConstraintLayout) rootView, imgWifi, infoTesting,
          testingResult, tvTimeTaken, tvTitle, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
