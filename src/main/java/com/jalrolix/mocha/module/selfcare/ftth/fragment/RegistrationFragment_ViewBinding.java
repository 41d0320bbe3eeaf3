/*
 * Connects RegistrationFragment's annotated fields to the views of an inflated layout, and wires
 * the back icon and the register button to the fragment's click methods. The constructor looks up
 * each view by id and assigns it to the target. unbind later nulls every field and detaches both
 * listeners, and it may run only once per instance.
 */
package com.jalrolix.mocha.module.selfcare.ftth.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public class RegistrationFragment_ViewBinding implements Unbinder {
  private RegistrationFragment target;

  /**
   * The back and register views are kept here so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View backView;

  private View registerView;

  public RegistrationFragment_ViewBinding(final RegistrationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = view;
    backView = view;
    // DebouncingOnClickListener ignores repeated rapid clicks, so a quick double tap does not call
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", RoundedImageView.class);
    target.tvBandwidth = Utils.findRequiredViewAsType(source, R.id.tvBandwidth, "field 'tvBandwidth'", AppCompatTextView.class);
    target.tvFeePerMonth = Utils.findRequiredViewAsType(source, R.id.tvFeePerMonth, "field 'tvFeePerMonth'", AppCompatTextView.class);
    target.tvInsFree = Utils.findRequiredViewAsType(source, R.id.tvInstallationFee, "field 'tvInsFree'", AppCompatTextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", RoundTextView.class);
    target.tvPackageCode = Utils.findRequiredViewAsType(source, R.id.tvPackageCode, "field 'tvPackageCode'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onRegisterClick'");
    // castView checks the found view's type against RoundTextView, while registerView keeps the
    // same view untyped for unbind.
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", RoundTextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRegisterClick();
      }
    });
    target.rvAdvancePromo = Utils.findRequiredViewAsType(source, R.id.rvAdvancePromo, "field 'rvAdvancePromo'", RecyclerView.class);
    target.rlAdvancePromotion = Utils.findRequiredViewAsType(source, R.id.rl_advance_promotion, "field 'rlAdvancePromotion'", RelativeLayout.class);
    target.tvDescriptionPackage = Utils.findRequiredViewAsType(source, R.id.tv_description_package, "field 'tvDescriptionPackage'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    RegistrationFragment target = this.target;
    // A second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.btnBack = null;
    target.ivBanner = null;
    target.tvBandwidth = null;
    target.tvFeePerMonth = null;
    target.tvInsFree = null;
    target.tvDesc = null;
    target.tvPackageCode = null;
    target.btnRegister = null;
    target.rvAdvancePromo = null;
    target.rlAdvancePromotion = null;
    target.tvDescriptionPackage = null;

    // Listeners are removed through the saved references, because target.btnBack is already null
    // at this point.
    backView.setOnClickListener(null);
    backView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
