/*
 * Wraps the dialog_setting_off_notification layout so callers get its four radio choices, their
 * RadioGroup and two text buttons as typed fields. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child, throws with the resource name of the first
 * one missing, and only then creates the immutable holder whose getRoot is the layout's
 * LinearLayout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogSettingOffNotificationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the interface's View return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView dialogButtonNegative;

  @NonNull
  public final AppCompatTextView dialogButtonPositive;

  @NonNull
  public final RadioButton radio15mins;

  @NonNull
  public final RadioButton radio1hour;

  @NonNull
  public final RadioButton radio24hours;

  @NonNull
  public final RadioButton radio8hours;

  @NonNull
  public final RadioGroup radioGroupNotify;

  /**
   * Private so that every instance comes from bind, after each view has been checked as non-null.
   */
  private DialogSettingOffNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView dialogButtonNegative,
      @NonNull AppCompatTextView dialogButtonPositive, @NonNull RadioButton radio15mins,
      @NonNull RadioButton radio1hour, @NonNull RadioButton radio24hours,
      @NonNull RadioButton radio8hours, @NonNull RadioGroup radioGroupNotify) {
    this.rootView = rootView;
    this.dialogButtonNegative = dialogButtonNegative;
    this.dialogButtonPositive = dialogButtonPositive;
    this.radio15mins = radio15mins;
    this.radio1hour = radio1hour;
    this.radio24hours = radio24hours;
    this.radio8hours = radio8hours;
    this.radioGroupNotify = radioGroupNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingOffNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingOffNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view separately, so bind always gets the
    // layout's own root; passing parent still lets the inflater take layout params from it.
    View root = inflater.inflate(R.layout.dialog_setting_off_notification, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingOffNotificationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that was
    // not found; the lookups run in the order below.
    int id;
    missingId: {
      id = R.id.dialog_button_negative;
      AppCompatTextView dialogButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonNegative == null) {
        break missingId;
      }

      id = R.id.dialog_button_positive;
      AppCompatTextView dialogButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonPositive == null) {
        break missingId;
      }

      id = R.id.radio_15mins;
      RadioButton radio15mins = ViewBindings.findChildViewById(rootView, id);
      if (radio15mins == null) {
        break missingId;
      }

      id = R.id.radio_1hour;
      RadioButton radio1hour = ViewBindings.findChildViewById(rootView, id);
      if (radio1hour == null) {
        break missingId;
      }

      id = R.id.radio_24hours;
      RadioButton radio24hours = ViewBindings.findChildViewById(rootView, id);
      if (radio24hours == null) {
        break missingId;
      }

      id = R.id.radio_8hours;
      RadioButton radio8hours = ViewBindings.findChildViewById(rootView, id);
      if (radio8hours == null) {
        break missingId;
      }

      id = R.id.radio_group_notify;
      RadioGroup radioGroupNotify = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupNotify == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new DialogSettingOffNotificationBinding((LinearLayout) rootView, dialogButtonNegative,
          dialogButtonPositive, radio15mins, radio1hour, radio24hours, radio8hours,
          radioGroupNotify);
    }
    // Example: if only radio_1hour is absent, the three earlier lookups pass and the three later
    // ones are never tried. id still equals R.id.radio_1hour, and the message ends with a name of
    // the form package:id/radio_1hour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
