/*
 * Binds the top-up layout's views to fields of SCTopupRedesignFragment and sends taps on 14 of
 * them to the fragment's single onClick(View) handler, which must branch on the view id. The views
 * include a toolbar and a phone number entry with clear, contact and QR buttons. They also include
 * an amount field with the numbered views tvOne, tvTwo, tvThree and tvFive, and sections for
 * tvMycredit, a scratch card and the Mytelpay rows. The constructor must run on the inflated
 * layout before the fragment reads these fields. unbind() clears them all and may run only once.
 */
package com.jalrolix.mocha.module.selfcare.fragment.topup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrolix.mocha.module.selfcare.widget.MoneyInputEditText;
import com.mytel.myid.R;

public class SCTopupRedesignFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind(); a null value there means the bindings were already released.
   */
  private SCTopupRedesignFragment target;

  /**
   * One stored reference per clickable view, 14 in all, used only to remove its listener in
   * unbind(); each of these views also has a matching field on the fragment.
   */
  private View btnBackView;
  private View btnClearView;
  private View ivContactView;
  private View btnScanQrView;
  private View tvOneView;
  private View tvTwoView;
  private View tvThreeView;
  private View tvFiveView;
  private View tvMycreditView;
  private View btnTopUpView;
  private View btnClearCodeView;
  private View tvMytelpayNumberView;
  private View btnMytelpayView;
  private View btnConnectMytelpayView;

  /**
   * Each lookup below throws with the quoted field description if the id is missing from the
   * layout or the view has another type, so a layout change shows up at bind time rather than as a
   * null field later.
   */
  @UiThread
  public SCTopupRedesignFragment_ViewBinding(final SCTopupRedesignFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each clickable view is found once, cast into the fragment's field and kept here for
    // unbinding. It then gets a debounced listener that passes the tapped view to onClick, so a
    // quick double tap does not run the handler twice.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields such as rlToolbar are looked up and cast in one step and get no listener.
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edtPhoneNumber'", EditText.class);
    // btnClear, ivContact and btnScanQr all reach the same onClick; the handler can tell them
    // apart only by R.id.btn_clear, R.id.iv_contact and R.id.btn_scan_qr.
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", ImageView.class);
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contact, "field 'ivContact' and method 'onClick'");
    target.ivContact = Utils.castView(view, R.id.iv_contact, "field 'ivContact'", ImageView.class);
    ivContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scan_qr, "field 'btnScanQr' and method 'onClick'");
    target.btnScanQr = Utils.castView(view, R.id.btn_scan_qr, "field 'btnScanQr'", ImageView.class);
    btnScanQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.ivDivider = Utils.findRequiredViewAsType(source, R.id.iv_divider, "field 'ivDivider'", ImageView.class);
    target.tvTitleTopup = Utils.findRequiredViewAsType(source, R.id.tv_title_topup, "field 'tvTitleTopup'", TextView.class);
    // The amount field must be a MoneyInputEditText in the layout; a plain EditText there fails
    // the type check at bind time.
    target.edtAmountToTopup = Utils.findRequiredViewAsType(source, R.id.edt_amount_to_topup, "field 'edtAmountToTopup'", MoneyInputEditText.class);
    target.rlInputPhoneNumber = Utils.findRequiredViewAsType(source, R.id.rl_input_phone_number, "field 'rlInputPhoneNumber'", RelativeLayout.class);
    // tvOne, tvTwo, tvThree and tvFive are bound in that order, with no tvFour; each forwards to
    // onClick like the buttons.
    view = Utils.findRequiredView(source, R.id.tvOne, "field 'tvOne' and method 'onClick'");
    target.tvOne = Utils.castView(view, R.id.tvOne, "field 'tvOne'", AppCompatTextView.class);
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTwo, "field 'tvTwo' and method 'onClick'");
    target.tvTwo = Utils.castView(view, R.id.tvTwo, "field 'tvTwo'", AppCompatTextView.class);
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvThree, "field 'tvThree' and method 'onClick'");
    target.tvThree = Utils.castView(view, R.id.tvThree, "field 'tvThree'", AppCompatTextView.class);
    tvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFive, "field 'tvFive' and method 'onClick'");
    target.tvFive = Utils.castView(view, R.id.tvFive, "field 'tvFive'", AppCompatTextView.class);
    tvFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlChooseMytelpay = Utils.findRequiredViewAsType(source, R.id.rl_choose_mytelpay, "field 'rlChooseMytelpay'", RelativeLayout.class);
    target.rlUrgent = Utils.findRequiredViewAsType(source, R.id.rl_urgent, "field 'rlUrgent'", RelativeLayout.class);
    target.rlChooseMethod = Utils.findRequiredViewAsType(source, R.id.rl_choose_method, "field 'rlChooseMethod'", RelativeLayout.class);
    target.viewMyCredit = Utils.findRequiredViewAsType(source, R.id.view_my_credit, "field 'viewMyCredit'", LinearLayout.class);
    target.tvTitlePhone = Utils.findRequiredViewAsType(source, R.id.tv_title_phone, "field 'tvTitlePhone'", TextView.class);
    // Only tvMycredit, not its container viewMyCredit, gets a listener from this binder.
    view = Utils.findRequiredView(source, R.id.tv_mycredit, "field 'tvMycredit' and method 'onClick'");
    target.tvMycredit = Utils.castView(view, R.id.tv_mycredit, "field 'tvMycredit'", TextView.class);
    tvMycreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnTopUp uses the same onClick as every other clickable view; no separate handler is bound
    // for it.
    view = Utils.findRequiredView(source, R.id.btn_top_up, "field 'btnTopUp' and method 'onClick'");
    target.btnTopUp = Utils.castView(view, R.id.btn_top_up, "field 'btnTopUp'", Button.class);
    btnTopUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // In the scratch-card group, the radio button, bonus text, code field and validity views are
    // fields only; btnClearCode is the one view here that gets a click listener, and
    // radioBtnScratch gets none.
    target.radioBtnScratch = Utils.findRequiredViewAsType(source, R.id.radio_btn_scratch, "field 'radioBtnScratch'", RadioButton.class);
    target.llRadioScratch = Utils.findRequiredViewAsType(source, R.id.ll_radio_scratch, "field 'llRadioScratch'", LinearLayout.class);
    target.txtBonusScratchCard = Utils.findRequiredViewAsType(source, R.id.txt_bonus_scratch_card, "field 'txtBonusScratchCard'", TextView.class);
    target.rlScratchCard = Utils.findRequiredViewAsType(source, R.id.rl_scratch_card, "field 'rlScratchCard'", RelativeLayout.class);
    target.viewScratchCode = Utils.findRequiredViewAsType(source, R.id.view_scratch_code, "field 'viewScratchCode'", RelativeLayout.class);
    target.edtSratchCode = Utils.findRequiredViewAsType(source, R.id.edt_sratch_code, "field 'edtSratchCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_clear_code, "field 'btnClearCode' and method 'onClick'");
    target.btnClearCode = Utils.castView(view, R.id.btn_clear_code, "field 'btnClearCode'", ImageView.class);
    btnClearCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgValidScratchCard = Utils.findRequiredViewAsType(source, R.id.img_valid_scratch_card, "field 'imgValidScratchCard'", ImageView.class);
    target.txtInvalidScratchCard = Utils.findRequiredViewAsType(source, R.id.txt_invalid_scratch_card, "field 'txtInvalidScratchCard'", TextView.class);
    target.viewDisableScratchCard = Utils.findRequiredViewAsType(source, R.id.view_disable_scratch_card, "field 'viewDisableScratchCard'", RelativeLayout.class);
    // In the Mytelpay group, tvMytelpayNumber, btnMytelpay and btnConnectMytelpay are clickable,
    // while radioBtnMytelpay, the balance and bonus texts and the containers are fields only.
    target.radioBtnMytelpay = Utils.findRequiredViewAsType(source, R.id.radio_btn_mytelpay, "field 'radioBtnMytelpay'", RadioButton.class);
    target.rlMytelpay = Utils.findRequiredViewAsType(source, R.id.rl_mytelpay, "field 'rlMytelpay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mytelpay_number, "field 'tvMytelpayNumber' and method 'onClick'");
    target.tvMytelpayNumber = Utils.castView(view, R.id.tv_mytelpay_number, "field 'tvMytelpayNumber'", TextView.class);
    tvMytelpayNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMytelpayBalance = Utils.findRequiredViewAsType(source, R.id.tv_mytelpay_balance, "field 'tvMytelpayBalance'", TextView.class);
    target.txtBonusMytelPay = Utils.findRequiredViewAsType(source, R.id.txt_bonus_mytelpay, "field 'txtBonusMytelPay'", TextView.class);
    target.llTextMytelpay = Utils.findRequiredViewAsType(source, R.id.ll_text_mytelpay, "field 'llTextMytelpay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_mytelpay, "field 'btnMytelpay' and method 'onClick'");
    target.btnMytelpay = Utils.castView(view, R.id.btn_mytelpay, "field 'btnMytelpay'", ImageView.class);
    btnMytelpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_connect_mytelpay, "field 'btnConnectMytelpay' and method 'onClick'");
    target.btnConnectMytelpay = Utils.castView(view, R.id.btn_connect_mytelpay, "field 'btnConnectMytelpay'", TextView.class);
    btnConnectMytelpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewConnectMytelpay = Utils.findRequiredViewAsType(source, R.id.view_connect_mytelpay, "field 'viewConnectMytelpay'", LinearLayout.class);
    target.viewMytelpayDetail = Utils.findRequiredViewAsType(source, R.id.view_mytelpay_detail, "field 'viewMytelpayDetail'", LinearLayout.class);
  }

  /**
   * Releases every view reference and listener; after it returns, the fragment's bound fields are
   * null, so any code that still reads them must check for null first.
   */
  @Override
  @CallSuper
  public void unbind() {
    SCTopupRedesignFragment target = this.target;
    // A second call throws; the target is cleared before anything else so the binder cannot be
    // used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so adding a binding means adding its line
    // in both places.
    target.tvTitle = null;
    target.btnBack = null;
    target.rlToolbar = null;
    target.edtPhoneNumber = null;
    target.btnClear = null;
    target.ivContact = null;
    target.btnScanQr = null;
    target.tvOperator = null;
    target.ivDivider = null;
    target.tvTitleTopup = null;
    target.edtAmountToTopup = null;
    target.rlInputPhoneNumber = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFive = null;
    target.rlChooseMytelpay = null;
    target.rlUrgent = null;
    target.rlChooseMethod = null;
    target.viewMyCredit = null;
    target.tvTitlePhone = null;
    target.tvMycredit = null;
    target.btnTopUp = null;
    target.radioBtnScratch = null;
    target.llRadioScratch = null;
    target.txtBonusScratchCard = null;
    target.rlScratchCard = null;
    target.viewScratchCode = null;
    target.edtSratchCode = null;
    target.btnClearCode = null;
    target.imgValidScratchCard = null;
    target.txtInvalidScratchCard = null;
    target.viewDisableScratchCard = null;
    target.radioBtnMytelpay = null;
    target.rlMytelpay = null;
    target.tvMytelpayNumber = null;
    target.tvMytelpayBalance = null;
    target.txtBonusMytelPay = null;
    target.llTextMytelpay = null;
    target.btnMytelpay = null;
    target.tvUnit = null;
    target.btnConnectMytelpay = null;
    target.viewConnectMytelpay = null;
    target.viewMytelpayDetail = null;

    // Each stored view has its listener removed, which drops the listener's hold on the fragment,
    // and then the reference itself is cleared.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    ivContactView.setOnClickListener(null);
    ivContactView = null;
    btnScanQrView.setOnClickListener(null);
    btnScanQrView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    tvThreeView.setOnClickListener(null);
    tvThreeView = null;
    tvFiveView.setOnClickListener(null);
    tvFiveView = null;
    tvMycreditView.setOnClickListener(null);
    tvMycreditView = null;
    btnTopUpView.setOnClickListener(null);
    btnTopUpView = null;
    btnClearCodeView.setOnClickListener(null);
    btnClearCodeView = null;
    tvMytelpayNumberView.setOnClickListener(null);
    tvMytelpayNumberView = null;
    btnMytelpayView.setOnClickListener(null);
    btnMytelpayView = null;
    btnConnectMytelpayView.setOnClickListener(null);
    btnConnectMytelpayView = null;
  }
}
