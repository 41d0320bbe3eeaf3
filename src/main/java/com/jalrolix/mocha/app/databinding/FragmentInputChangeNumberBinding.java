/*
 * Gives typed access to the views of the fragment_input_change_number layout: a phone number
 * field, a country code spinner, a current number label and two plain views. inflate builds the
 * layout and always delegates to bind. bind resolves the five children by ID in order and throws
 * NullPointerException naming the first one missing. On success it wraps them with the root cast
 * to LinearLayout.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentInputChangeNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPhoneNumber;

  @NonNull
  public final Spinner spCountryCode;

  @NonNull
  public final AppCompatTextView tvCurrentNumber;

  /**
   * Typed as plain View, like view03, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view03;

  private FragmentInputChangeNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editPhoneNumber, @NonNull Spinner spCountryCode,
      @NonNull AppCompatTextView tvCurrentNumber, @NonNull View view01, @NonNull View view03) {
    this.rootView = rootView;
    this.editPhoneNumber = editPhoneNumber;
    this.spCountryCode = spCountryCode;
    this.tvCurrentNumber = tvCurrentNumber;
    this.view01 = view01;
    this.view03 = view03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputChangeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputChangeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root even when a parent is given. The
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_input_change_number, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputChangeNumberBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a failed lookup it still identifies the missing
    // view.
    int id;
    missingId: {
      id = R.id.edit_phone_number;
      EditText editPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.spCountryCode;
      Spinner spCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spCountryCode == null) {
        break missingId;
      }

      id = R.id.tvCurrentNumber;
      AppCompatTextView tvCurrentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNumber == null) {
        break missingId;
      }

      id = R.id.view01;
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      id = R.id.view03;
      View view03 = ViewBindings.findChildViewById(rootView, id);
      if (view03 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new FragmentInputChangeNumberBinding((LinearLayout) rootView, editPhoneNumber,
          spCountryCode, tvCurrentNumber, view01, view03);
    }
    // Builds the message from the resource name, such as package:id/spCountryCode when the spinner
    // is absent, rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
