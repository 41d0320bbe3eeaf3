/*
 * Assigns ReportFragment's four view fields by id when constructed, and clears them on unbind. No
 * click listeners are set, so unbind only nulls fields. A missing id makes the lookup throw, and a
 * second unbind throws IllegalStateException.
 */
package com.jalrolix.mocha.module.selfcare.ftth.fragment;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class ReportFragment_ViewBinding implements Unbinder {
  private ReportFragment target;

  public ReportFragment_ViewBinding(ReportFragment target, View source) {
    this.target = target;

    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinnerType, "field 'spinnerType'", Spinner.class);
    target.edtInputDetail = Utils.findRequiredViewAsType(source, R.id.edtInputDetail, "field 'edtInputDetail'", AppCompatEditText.class);
    // The two buttons are stored as plain View, so no type cast is checked for them.
    target.btnReport = Utils.findRequiredView(source, R.id.btnReport, "field 'btnReport'");
    target.btnCallHelper = Utils.findRequiredView(source, R.id.btnCallHelper, "field 'btnCallHelper'");
  }

  @Override
  public void unbind() {
    ReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.spinnerType = null;
    target.edtInputDetail = null;
    target.btnReport = null;
    target.btnCallHelper = null;
  }
}
