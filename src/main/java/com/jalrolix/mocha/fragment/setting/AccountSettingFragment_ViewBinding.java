/*
 * Wires three required RelativeLayout rows of AccountSettingFragment into its fields and sends
 * each row's clicks to the fragment's single onViewClicked handler, which tells them apart by the
 * clicked view. The constructor does all lookups and listener setup at once. unbind later undoes
 * them and detaches the listeners. One instance serves one bind, since unbind clears the target.
 */
package com.jalrolix.mocha.fragment.setting;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class AccountSettingFragment_ViewBinding implements Unbinder {
  private AccountSettingFragment target;

  /**
   * Row views are kept here so unbind can detach their click listeners after the fragment's fields
   * are cleared.
   */
  private View settingBackupView;

  private View settingChangeNumberView;

  private View settingDeactiveAccountView;

  public AccountSettingFragment_ViewBinding(final AccountSettingFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, so the fragment's layout must contain all three rows;
    // the description string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.setting_backup, "field 'settingBackup' and method 'onViewClicked'");
    target.settingBackup = Utils.castView(view, R.id.setting_backup, "field 'settingBackup'", RelativeLayout.class);
    settingBackupView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_change_number, "field 'settingChangeNumber' and method 'onViewClicked'");
    target.settingChangeNumber = Utils.castView(view, R.id.setting_change_number, "field 'settingChangeNumber'", RelativeLayout.class);
    settingChangeNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_deactive_account, "field 'settingDeactiveAccount' and method 'onViewClicked'");
    target.settingDeactiveAccount = Utils.castView(view, R.id.setting_deactive_account, "field 'settingDeactiveAccount'", RelativeLayout.class);
    settingDeactiveAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSettingFragment target = this.target;
    // A second unbind throws here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingBackup = null;
    target.settingChangeNumber = null;
    target.settingDeactiveAccount = null;

    settingBackupView.setOnClickListener(null);
    settingBackupView = null;
    settingChangeNumberView.setOnClickListener(null);
    settingChangeNumberView = null;
    settingDeactiveAccountView.setOnClickListener(null);
    settingDeactiveAccountView = null;
  }
}
