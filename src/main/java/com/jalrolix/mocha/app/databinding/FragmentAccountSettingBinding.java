/*
 * Binds the fragment_account_setting layout, a LinearLayout root with three setting rows each
 * paired with an icon container, to typed fields. inflate builds the view tree and hands it to
 * bind. bind checks six ids in order and either constructs the binding with all of them or throws
 * an exception naming the first id it could not find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentAccountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the snake_case id R.id.setting_backup, and the other five fields map to their ids
   * the same way. A renamed id in the layout must therefore be renamed in bind too.
   */
  @NonNull
  public final RelativeLayout settingBackup;

  /**
   * Icon fields are LinearLayout while their rows are RelativeLayout. bind assigns each lookup to
   * these types, so changing a container's class in the layout means changing the matching field
   * type here.
   */
  @NonNull
  public final LinearLayout settingBackupIcon;

  @NonNull
  public final RelativeLayout settingChangeNumber;

  @NonNull
  public final LinearLayout settingChangeNumberIcon;

  @NonNull
  public final RelativeLayout settingDeactiveAccount;

  @NonNull
  public final LinearLayout settingDeactiveAccountIcon;

  /**
   * Private, and only bind calls it. The rows share one type and the icons share another, so
   * swapping two rows or two icons in the call would compile yet wire the views to the wrong
   * fields.
   */
  private FragmentAccountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout settingBackup, @NonNull LinearLayout settingBackupIcon,
      @NonNull RelativeLayout settingChangeNumber, @NonNull LinearLayout settingChangeNumberIcon,
      @NonNull RelativeLayout settingDeactiveAccount,
      @NonNull LinearLayout settingDeactiveAccountIcon) {
    this.rootView = rootView;
    this.settingBackup = settingBackup;
    this.settingBackupIcon = settingBackupIcon;
    this.settingChangeNumber = settingChangeNumber;
    this.settingChangeNumberIcon = settingChangeNumberIcon;
    this.settingDeactiveAccount = settingDeactiveAccount;
    this.settingDeactiveAccountIcon = settingDeactiveAccountIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only, and attaching is done by hand with addView.
    // Calling this with attachToParent true and a null parent therefore throws.
    View root = inflater.inflate(R.layout.fragment_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, if any.
    int id;
    // The lookups stop at the first null result. If all six ids are absent, only setting_backup is
    // named in the exception.
    missingId: {
      id = R.id.setting_backup;
      RelativeLayout settingBackup = ViewBindings.findChildViewById(rootView, id);
      if (settingBackup == null) {
        break missingId;
      }

      id = R.id.setting_backup_icon;
      LinearLayout settingBackupIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingBackupIcon == null) {
        break missingId;
      }

      id = R.id.setting_change_number;
      RelativeLayout settingChangeNumber = ViewBindings.findChildViewById(rootView, id);
      if (settingChangeNumber == null) {
        break missingId;
      }

      id = R.id.setting_change_number_icon;
      LinearLayout settingChangeNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingChangeNumberIcon == null) {
        break missingId;
      }

      id = R.id.setting_deactive_account;
      RelativeLayout settingDeactiveAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingDeactiveAccount == null) {
        break missingId;
      }

      id = R.id.setting_deactive_account_icon;
      LinearLayout settingDeactiveAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingDeactiveAccountIcon == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all six lookups have succeeded, so a root of another
      // type throws a ClassCastException only here.
      return new FragmentAccountSettingBinding((LinearLayout) rootView, settingBackup,
          settingBackupIcon, settingChangeNumber, settingChangeNumberIcon, settingDeactiveAccount,
          settingDeactiveAccountIcon);
    }
    // Resolves the id that failed to its package:type/entry resource name, so the message shows
    // the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
