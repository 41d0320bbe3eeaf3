/*
 * Wraps the dialog_backup_network_setting layout in typed references to one numbered radio button,
 * a default radio button and their radio group, under a LinearLayout root. Whichever inflate
 * overload is used, control ends in bind, which checks each view and only then builds the
 * instance. The fields are final and non-null for the binding's whole life.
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

import com.jalrolix.mocha.app.R;

public final class DialogBackupNetworkSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radioDefault;

  @NonNull
  public final RadioGroup radioGroupBackup;

  private DialogBackupNetworkSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radio1, @NonNull RadioButton radioDefault,
      @NonNull RadioGroup radioGroupBackup) {
    this.rootView = rootView;
    this.radio1 = radio1;
    this.radioDefault = radioDefault;
    this.radioGroupBackup = radioGroupBackup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackupNetworkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller gets a detached root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackupNetworkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, which bind needs. With true
    // it would be the parent.
    View root = inflater.inflate(R.layout.dialog_backup_network_setting, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackupNetworkSettingBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      // Checked first, so when several views are missing, the message reports radio1 before
      // radio_default or radio_group_backup.
      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio_default;
      RadioButton radioDefault = ViewBindings.findChildViewById(rootView, id);
      if (radioDefault == null) {
        break missingId;
      }

      id = R.id.radio_group_backup;
      RadioGroup radioGroupBackup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBackup == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the bound view is not a LinearLayout.
      return new DialogBackupNetworkSettingBinding((LinearLayout) rootView, radio1, radioDefault,
          radioGroupBackup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing id, for example one ending in
    // id/radio_default.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
