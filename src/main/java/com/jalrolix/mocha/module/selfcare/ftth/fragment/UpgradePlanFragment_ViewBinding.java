/*
 * Connects UpgradePlanFragment's view fields to the views with matching ids in its inflated layout
 * and routes ivBack taps to the fragment's onClick. The constructor looks up each required view,
 * failing with an exception that names the field if a view is absent or of the wrong type, and
 * stores it on the fragment. unbind reverses this by clearing every field and the click listener,
 * and may run only once per binding.
 */
package com.jalrolix.mocha.module.selfcare.ftth.fragment;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class UpgradePlanFragment_ViewBinding implements Unbinder {
  private UpgradePlanFragment target;

  /**
   * Holds the back view so unbind can remove the click listener attached in the constructor.
   */
  private View view7f0a087a;

  public UpgradePlanFragment_ViewBinding(final UpgradePlanFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = view;
    view7f0a087a = view;
    // The debouncing listener filters rapid repeated taps before forwarding a click to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.exListSummaryPackage = Utils.findRequiredViewAsType(source, R.id.ex_choose_package, "field 'exListSummaryPackage'", Spinner.class);
    target.tvBandwidth = Utils.findRequiredViewAsType(source, R.id.tvBandwidth, "field 'tvBandwidth'", AppCompatTextView.class);
    target.tvFeePerMonth = Utils.findRequiredViewAsType(source, R.id.tvFeePerMonth, "field 'tvFeePerMonth'", AppCompatTextView.class);
    target.tvInstallationFee = Utils.findRequiredViewAsType(source, R.id.tvInstallationFee, "field 'tvInstallationFee'", AppCompatTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", AppCompatTextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", AppCompatTextView.class);
    target.tvDataPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvDataPhoneNumber, "field 'tvDataPhoneNumber'", AppCompatTextView.class);
    target.tvDataCurrentPackage = Utils.findRequiredViewAsType(source, R.id.tvDataCurrentPackage, "field 'tvDataCurrentPackage'", AppCompatTextView.class);
    target.tvPackageAmount = Utils.findRequiredViewAsType(source, R.id.tvPackageAmount, "field 'tvPackageAmount'", AppCompatTextView.class);
    target.btnSubmitRequest = Utils.findRequiredViewAsType(source, R.id.btn_submit_request, "field 'btnSubmitRequest'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    UpgradePlanFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.exListSummaryPackage = null;
    target.tvBandwidth = null;
    target.tvFeePerMonth = null;
    target.tvInstallationFee = null;
    target.tvDescription = null;
    target.tvCustomerName = null;
    target.tvDataPhoneNumber = null;
    target.tvDataCurrentPackage = null;
    target.tvPackageAmount = null;
    target.btnSubmitRequest = null;

    // Removing the listener stops the back view from calling into the fragment once its fields
    // have been cleared.
    view7f0a087a.setOnClickListener(null);
    view7f0a087a = null;
  }
}
