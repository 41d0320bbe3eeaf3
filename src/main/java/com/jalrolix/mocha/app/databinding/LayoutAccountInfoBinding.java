/*
 * Binds layout_account_info, whose root is a LinearLayout, to a radio group, two radio buttons and
 * five TextInputLayout fields. The inflate overloads inflate that layout and pass the root to
 * bind. bind searches for the eight views in a fixed order and throws a NullPointerException
 * naming the first one not found. The constructor is private and reached only from bind, so every
 * field is non-null once an instance exists.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrolix.mocha.app.R;

public final class LayoutAccountInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout after all lookups pass, so a
   * root of any other type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The group and the two radio buttons are bound as separate fields. bind looks each one up on
   * its own and does not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup groupSex;

  @NonNull
  public final RadioButton radioSexFemale;

  @NonNull
  public final RadioButton radioSexMale;

  @NonNull
  public final TextInputLayout tilBirthday;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFullName;

  @NonNull
  public final TextInputLayout tilIdentify;

  @NonNull
  public final TextInputLayout tilPhone;

  private LayoutAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup groupSex,
      @NonNull RadioButton radioSexFemale, @NonNull RadioButton radioSexMale,
      @NonNull TextInputLayout tilBirthday, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilFullName, @NonNull TextInputLayout tilIdentify,
      @NonNull TextInputLayout tilPhone) {
    this.rootView = rootView;
    this.groupSex = groupSex;
    this.radioSexFemale = radioSexFemale;
    this.radioSexMale = radioSexMale;
    this.tilBirthday = tilBirthday;
    this.tilEmail = tilEmail;
    this.tilFullName = tilFullName;
    this.tilIdentify = tilIdentify;
    this.tilPhone = tilPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not the parent, comes back; the parent only supplies
    // layout parameters. The root is added to the parent explicitly below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, with id set to the failed view's id. The block
    // completes normally only through the return.
    missingId: {
      id = R.id.group_sex;
      RadioGroup groupSex = ViewBindings.findChildViewById(rootView, id);
      if (groupSex == null) {
        break missingId;
      }

      id = R.id.radio_sex_female;
      RadioButton radioSexFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioSexFemale == null) {
        break missingId;
      }

      id = R.id.radio_sex_male;
      RadioButton radioSexMale = ViewBindings.findChildViewById(rootView, id);
      if (radioSexMale == null) {
        break missingId;
      }

      // The TextInputLayout wrappers are bound, not their edit fields. Callers reach the input
      // through the wrapper, for example with getEditText().
      id = R.id.tilBirthday;
      TextInputLayout tilBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tilBirthday == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilFullName;
      TextInputLayout tilFullName = ViewBindings.findChildViewById(rootView, id);
      if (tilFullName == null) {
        break missingId;
      }

      id = R.id.tilIdentify;
      TextInputLayout tilIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tilIdentify == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      return new LayoutAccountInfoBinding((LinearLayout) rootView, groupSex, radioSexFemale,
          radioSexMale, tilBirthday, tilEmail, tilFullName, tilIdentify, tilPhone);
    }
    // Example: if tilEmail were absent, the first four lookups succeed, id is R.id.tilEmail at the
    // break, and the message ends with that id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
