/*
 * Binds the views of an MPFTTHFragment layout to the fragment's fields, sends clicks on four of
 * them to the fragment's onClick, and undoes both in unbind. The constructor looks up each view in
 * source by id and fails fast, naming the quoted field, if a view is missing or has the wrong
 * type. The back, contact, proceed and info views also get a debouncing click listener and are
 * kept in private fields, so unbind can detach those listeners later. unbind may run only once: a
 * second call throws because target is already null.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mocha.module.selfcare.widget.EnhancedWrapContentViewPager;
import com.mytel.myid.R;
import com.rd.PageIndicatorView;

public class MPFTTHFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private MPFTTHFragment target;

  /**
   * These views are kept only so unbind can clear their click listeners. By the time the listeners
   * are cleared, the fragment's own fields are already null.
   */
  private View btnBackView;
  private View btnContactView;
  private View btnProceedView;
  private View btnInfoView;

  /**
   * Runs on the UI thread, and source must be the inflated root holding every id below. A missing
   * id or a view of another type throws IllegalStateException naming the field, so a renamed id in
   * the layout breaks here rather than later as a null.
   */
  @UiThread
  public MPFTTHFragment_ViewBinding(final MPFTTHFragment target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    // The view is looked up untyped first, so the same View can be cast into the field and also
    // stored for unbind. Every view that gets a click handler uses this two-step form.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    btnBackView = view;
    // Each click passes the clicked view on, so the fragment's single onClick must tell the four
    // sources apart by that view. The debouncing base class drops repeated clicks that come in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    // The radio group and its four buttons are bound without listeners; no selection handler is
    // attached here.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.rbFtthAccount = Utils.findRequiredViewAsType(source, R.id.rb_ftth_account, "field 'rbFtthAccount'", RadioButton.class);
    target.rbContractId = Utils.findRequiredViewAsType(source, R.id.rb_contract_id, "field 'rbContractId'", RadioButton.class);
    target.rbPhoneNo = Utils.findRequiredViewAsType(source, R.id.rb_phone_no, "field 'rbPhoneNo'", RadioButton.class);
    target.rbNrc = Utils.findRequiredViewAsType(source, R.id.rb_nrc, "field 'rbNrc'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'onClick'");
    target.btnContact = Utils.castView(view, R.id.btn_contact, "field 'btnContact'", ImageView.class);
    btnContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtValue = Utils.findRequiredViewAsType(source, R.id.edt_value, "field 'edtValue'", EditText.class);
    target.layoutEdtPhone = Utils.findRequiredViewAsType(source, R.id.layout_edt_phone, "field 'layoutEdtPhone'", LinearLayout.class);
    target.txtNrcNumber = Utils.findRequiredViewAsType(source, R.id.txt_nrc_number, "field 'txtNrcNumber'", TextView.class);
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner_1, "field 'spinner1'", Spinner.class);
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner_2, "field 'spinner2'", Spinner.class);
    target.spinner3 = Utils.findRequiredViewAsType(source, R.id.spinner_3, "field 'spinner3'", Spinner.class);
    target.edtNrc = Utils.findRequiredViewAsType(source, R.id.edt_nrc, "field 'edtNrc'", EditText.class);
    target.layoutNrc = Utils.findRequiredViewAsType(source, R.id.layout_nrc, "field 'layoutNrc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_proceed, "field 'btnProceed' and method 'onClick'");
    target.btnProceed = Utils.castView(view, R.id.btn_proceed, "field 'btnProceed'", Button.class);
    btnProceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutPromotion = Utils.findRequiredViewAsType(source, R.id.layout_promotion, "field 'layoutPromotion'", RelativeLayout.class);
    // Both custom widget types are checked by the cast, so the layout must declare exactly these
    // classes for these ids or binding throws.
    target.viewpagerSliding = Utils.findRequiredViewAsType(source, R.id.viewpagerSliding, "field 'viewpagerSliding'", EnhancedWrapContentViewPager.class);
    target.pageIndicatorBannerView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorBannerView, "field 'pageIndicatorBannerView'", PageIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.btn_info, "field 'btnInfo' and method 'onClick'");
    target.btnInfo = Utils.castView(view, R.id.btn_info, "field 'btnInfo'", TextView.class);
    btnInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so the fields can still be cleared after this.target
    // is nulled. Nulling this.target before anything else makes a second unbind throw instead of
    // clearing twice.
    MPFTTHFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the fragment holds, so the view tree can be collected once the
    // fragment's view is gone. The fragment must not use these fields after unbind.
    target.imgBack = null;
    target.btnBack = null;
    target.imgLogo = null;
    target.radioGroup = null;
    target.rbFtthAccount = null;
    target.rbContractId = null;
    target.rbPhoneNo = null;
    target.rbNrc = null;
    target.btnContact = null;
    target.edtValue = null;
    target.layoutEdtPhone = null;
    target.txtNrcNumber = null;
    target.spinner1 = null;
    target.spinner2 = null;
    target.spinner3 = null;
    target.edtNrc = null;
    target.layoutNrc = null;
    target.btnProceed = null;
    target.layoutPromotion = null;
    target.viewpagerSliding = null;
    target.pageIndicatorBannerView = null;
    target.btnInfo = null;

    // Each anonymous listener holds target. Without removing them, a view that outlives the
    // binding would still call into the fragment.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnContactView.setOnClickListener(null);
    btnContactView = null;
    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
    btnInfoView.setOnClickListener(null);
    btnInfoView = null;
  }
}
