/*
 * Binds the views of the fragment_list_result_details layout to typed final fields: a LinearLayout
 * root holding a back icon, a GPS icon, a TestingResultView and three text views. Callers get an
 * instance from inflate, which inflates the layout and passes its root to bind, or by calling bind
 * on an already inflated view. bind looks up each id in a fixed order and throws on the first one
 * that is absent, so a returned binding has every field set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.utilities.widget.TestingResultView;

public final class FragmentListResultDetailsBinding implements ViewBinding {
  /**
   * Root passed to bind, held so getRoot returns the exact view under which the fields were found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgGps;

  @NonNull
  public final TestingResultView testingResult;

  @NonNull
  public final TextView tvTypeNetwork;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDateTest;

  private FragmentListResultDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull ImageView imgGps,
      @NonNull TestingResultView testingResult, @NonNull TextView tvTypeNetwork,
      @NonNull TextView txtAddress, @NonNull TextView txtDateTest) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgGps = imgGps;
    this.testingResult = testingResult;
    this.tvTypeNetwork = tvTypeNetwork;
    this.txtAddress = txtAddress;
    this.txtDateTest = txtDateTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams to go into, and the root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. A given parent then only supplies
    // LayoutParams for the root, and inflate returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_list_result_details, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListResultDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was not
    // found. For example, if img_back is found but img_gps is not, id holds R.id.img_gps when
    // control reaches the throw.
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_gps;
      ImageView imgGps = ViewBindings.findChildViewById(rootView, id);
      if (imgGps == null) {
        break missingId;
      }

      id = R.id.testingResult;
      TestingResultView testingResult = ViewBindings.findChildViewById(rootView, id);
      if (testingResult == null) {
        break missingId;
      }

      id = R.id.tv_type_network;
      TextView tvTypeNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNetwork == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_date_test;
      TextView txtDateTest = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTest == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new FragmentListResultDetailsBinding((LinearLayout) rootView, imgBack, imgGps,
          testingResult, tvTypeNetwork, txtAddress, txtDateTest);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
