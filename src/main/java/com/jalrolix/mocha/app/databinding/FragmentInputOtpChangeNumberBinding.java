/*
 * Gives typed access to the views of the fragment_input_otp_change_number layout: three text views
 * and a PinEntryEditText. inflate builds the layout and passes its root to bind. bind resolves
 * each child by ID in order, leaves the labeled block at the first one missing and throws an
 * exception naming it. When all are found it returns an instance holding them with the root cast
 * to RelativeLayout.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.view.PinEntryEditText;

public final class FragmentInputOtpChangeNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView passwordNoteSms;

  @NonNull
  public final AppCompatTextView tvDesInfo;

  @NonNull
  public final AppCompatTextView tvNumber;

  /**
   * findChildViewById is generic over its return type, so no cast is written in bind. If the view
   * with this ID is of another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PinEntryEditText txtPinEntry;

  private FragmentInputOtpChangeNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView passwordNoteSms, @NonNull AppCompatTextView tvDesInfo,
      @NonNull AppCompatTextView tvNumber, @NonNull PinEntryEditText txtPinEntry) {
    this.rootView = rootView;
    this.passwordNoteSms = passwordNoteSms;
    this.tvDesInfo = tvDesInfo;
    this.tvNumber = tvNumber;
    this.txtPinEntry = txtPinEntry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputOtpChangeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputOtpChangeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the view handed to bind is the layout's own root. A given
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_input_otp_change_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputOtpChangeNumberBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means one lookup returned null. Control then reaches the exception
    // code with id set to that view.
    missingId: {
      id = R.id.password_note_sms;
      AppCompatTextView passwordNoteSms = ViewBindings.findChildViewById(rootView, id);
      if (passwordNoteSms == null) {
        break missingId;
      }

      id = R.id.tvDesInfo;
      AppCompatTextView tvDesInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDesInfo == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.txt_pin_entry;
      PinEntryEditText txtPinEntry = ViewBindings.findChildViewById(rootView, id);
      if (txtPinEntry == null) {
        break missingId;
      }

      // Only reached after all four lookups succeeded, so the constructor gets no null view. The
      // root itself is cast rather than looked up.
      return new FragmentInputOtpChangeNumberBinding((RelativeLayout) rootView, passwordNoteSms,
          tvDesInfo, tvNumber, txtPinEntry);
    }
    // getResourceName gives the readable name, for example package:id/txt_pin_entry, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
