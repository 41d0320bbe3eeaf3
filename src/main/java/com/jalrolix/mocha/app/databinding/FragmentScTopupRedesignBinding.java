/*
 * Binds the views of the fragment_sc_topup_redesign layout to typed, final fields so callers can
 * reach them without their own id lookups. Callers go through inflate, which inflates the layout
 * and hands its root to bind, or call bind on a tree that is already inflated. bind looks up all
 * 44 child views by id in a fixed order and stops at the first one it cannot find. It throws a
 * NullPointerException naming that id, so a binding only exists once every view has been found.
 * The instance holds only view references, and none of its fields change after construction.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.selfcare.widget.MoneyInputEditText;

public final class FragmentScTopupRedesignBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts it to
   * RelativeLayout, so the layout's top element has to be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ImageView btnClearCode;

  @NonNull
  public final TextView btnConnectMytelpay;

  @NonNull
  public final ImageView btnMytelpay;

  @NonNull
  public final ImageView btnScanQr;

  @NonNull
  public final Button btnTopUp;

  /**
   * The type comes from the app's own selfcare widget package, so the layout must declare exactly
   * that class for this id; a plain EditText there fails the cast in bind.
   */
  @NonNull
  public final MoneyInputEditText edtAmountToTopup;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final EditText edtSratchCode;

  @NonNull
  public final ImageView imgValidScratchCard;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final LinearLayout llRadioScratch;

  @NonNull
  public final LinearLayout llTextMytelpay;

  @NonNull
  public final RadioButton radioBtnMytelpay;

  @NonNull
  public final RadioButton radioBtnScratch;

  @NonNull
  public final RelativeLayout rlChooseMethod;

  @NonNull
  public final RelativeLayout rlChooseMytelpay;

  @NonNull
  public final RelativeLayout rlInputPhoneNumber;

  @NonNull
  public final RelativeLayout rlMytelpay;

  @NonNull
  public final RelativeLayout rlScratchCard;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RelativeLayout rlUrgent;

  /**
   * Declared as AppCompatTextView rather than TextView, like tvOne, tvTwo and tvThree, so the
   * views under these ids must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvFive;

  @NonNull
  public final TextView tvMycredit;

  @NonNull
  public final TextView tvMytelpayBalance;

  @NonNull
  public final TextView tvMytelpayNumber;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final AppCompatTextView tvThree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePhone;

  @NonNull
  public final TextView tvTitleTopup;

  @NonNull
  public final AppCompatTextView tvTwo;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView txtBonusMytelpay;

  @NonNull
  public final TextView txtBonusScratchCard;

  @NonNull
  public final TextView txtInvalidScratchCard;

  @NonNull
  public final LinearLayout viewConnectMytelpay;

  @NonNull
  public final RelativeLayout viewDisableScratchCard;

  @NonNull
  public final LinearLayout viewMyCredit;

  @NonNull
  public final LinearLayout viewMytelpayDetail;

  @NonNull
  public final RelativeLayout viewScratchCode;

  /**
   * Private, so within this class instances come only from the call in bind, which passes each
   * view in this parameter order after confirming none is null. It does nothing beyond storing the
   * references, so adding a view means adding a field, a parameter here, an assignment and a
   * matching lookup and argument in bind.
   */
  private FragmentScTopupRedesignBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClear, @NonNull ImageView btnClearCode, @NonNull TextView btnConnectMytelpay,
      @NonNull ImageView btnMytelpay, @NonNull ImageView btnScanQr, @NonNull Button btnTopUp,
      @NonNull MoneyInputEditText edtAmountToTopup, @NonNull EditText edtPhoneNumber,
      @NonNull EditText edtSratchCode, @NonNull ImageView imgValidScratchCard, @NonNull ImageView ivContact,
      @NonNull ImageView ivDivider, @NonNull LinearLayout llRadioScratch, @NonNull LinearLayout llTextMytelpay,
      @NonNull RadioButton radioBtnMytelpay, @NonNull RadioButton radioBtnScratch,
      @NonNull RelativeLayout rlChooseMethod, @NonNull RelativeLayout rlChooseMytelpay,
      @NonNull RelativeLayout rlInputPhoneNumber, @NonNull RelativeLayout rlMytelpay,
      @NonNull RelativeLayout rlScratchCard, @NonNull RelativeLayout rlToolbar, @NonNull RelativeLayout rlUrgent,
      @NonNull AppCompatTextView tvFive, @NonNull TextView tvMycredit, @NonNull TextView tvMytelpayBalance,
      @NonNull TextView tvMytelpayNumber, @NonNull AppCompatTextView tvOne, @NonNull TextView tvOperator,
      @NonNull AppCompatTextView tvThree, @NonNull TextView tvTitle, @NonNull TextView tvTitlePhone,
      @NonNull TextView tvTitleTopup, @NonNull AppCompatTextView tvTwo, @NonNull TextView tvUnit,
      @NonNull TextView txtBonusMytelpay, @NonNull TextView txtBonusScratchCard,
      @NonNull TextView txtInvalidScratchCard, @NonNull LinearLayout viewConnectMytelpay,
      @NonNull RelativeLayout viewDisableScratchCard, @NonNull LinearLayout viewMyCredit,
      @NonNull LinearLayout viewMytelpayDetail, @NonNull RelativeLayout viewScratchCode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnClearCode = btnClearCode;
    this.btnConnectMytelpay = btnConnectMytelpay;
    this.btnMytelpay = btnMytelpay;
    this.btnScanQr = btnScanQr;
    this.btnTopUp = btnTopUp;
    this.edtAmountToTopup = edtAmountToTopup;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtSratchCode = edtSratchCode;
    this.imgValidScratchCard = imgValidScratchCard;
    this.ivContact = ivContact;
    this.ivDivider = ivDivider;
    this.llRadioScratch = llRadioScratch;
    this.llTextMytelpay = llTextMytelpay;
    this.radioBtnMytelpay = radioBtnMytelpay;
    this.radioBtnScratch = radioBtnScratch;
    this.rlChooseMethod = rlChooseMethod;
    this.rlChooseMytelpay = rlChooseMytelpay;
    this.rlInputPhoneNumber = rlInputPhoneNumber;
    this.rlMytelpay = rlMytelpay;
    this.rlScratchCard = rlScratchCard;
    this.rlToolbar = rlToolbar;
    this.rlUrgent = rlUrgent;
    this.tvFive = tvFive;
    this.tvMycredit = tvMycredit;
    this.tvMytelpayBalance = tvMytelpayBalance;
    this.tvMytelpayNumber = tvMytelpayNumber;
    this.tvOne = tvOne;
    this.tvOperator = tvOperator;
    this.tvThree = tvThree;
    this.tvTitle = tvTitle;
    this.tvTitlePhone = tvTitlePhone;
    this.tvTitleTopup = tvTitleTopup;
    this.tvTwo = tvTwo;
    this.tvUnit = tvUnit;
    this.txtBonusMytelpay = txtBonusMytelpay;
    this.txtBonusScratchCard = txtBonusScratchCard;
    this.txtInvalidScratchCard = txtInvalidScratchCard;
    this.viewConnectMytelpay = viewConnectMytelpay;
    this.viewDisableScratchCard = viewDisableScratchCard;
    this.viewMyCredit = viewMyCredit;
    this.viewMytelpayDetail = viewMytelpayDetail;
    this.viewScratchCode = viewScratchCode;
  }

  /**
   * Returns the same RelativeLayout object bind received, with no copy or re-inflation. Fragments
   * typically return this from onCreateView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. With a null parent, LayoutInflater does
   * not build layout params for the root element, so any layout_width or layout_height on it is
   * not applied until the view is added somewhere.
   */
  @NonNull
  public static FragmentScTopupRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null, because it is used directly to add the
   * root. When parent is given but attachToParent is false, parent only supplies layout params for
   * the root, and the caller, for example a fragment container, attaches it later.
   */
  @NonNull
  public static FragmentScTopupRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. LayoutInflater
    // returns the parent rather than the new root when it attaches itself, and bind needs the root
    // itself. The manual addView just below then does the attaching.
    View root = inflater.inflate(R.layout.fragment_sc_topup_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so the tree is already in its parent when the
    // lookups run; lookups search only under root, so the result is the same either way.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout containing every listed id, whether it
   * came from inflate or from a view a fragment already holds. It either returns a fully populated
   * binding or throws; it never returns a partial one.
   */
  @NonNull
  public static FragmentScTopupRedesignBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id, which is reported below.
    int id;
    // Labeled block: every successful lookup falls through to the return at the end, and any break
    // skips the return and lands on the error path after the block. This avoids nesting 44 ifs.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found. Because lookups run in this order, only the first missing view is reported: if
      // btn_clear and tv_unit are both absent, the message names btn_clear.
      id = R.id.btn_back;
      // findChildViewById returns a generic type, and the assignment casts the result to the
      // declared widget class. A view that exists under this id but has the wrong class throws
      // ClassCastException here instead of taking the missing-id path.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_clear_code;
      ImageView btnClearCode = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCode == null) {
        break missingId;
      }

      id = R.id.btn_connect_mytelpay;
      TextView btnConnectMytelpay = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectMytelpay == null) {
        break missingId;
      }

      id = R.id.btn_mytelpay;
      ImageView btnMytelpay = ViewBindings.findChildViewById(rootView, id);
      if (btnMytelpay == null) {
        break missingId;
      }

      id = R.id.btn_scan_qr;
      ImageView btnScanQr = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQr == null) {
        break missingId;
      }

      id = R.id.btn_top_up;
      // btn_top_up has to be a Button, or a subclass of it, in the layout, since the local is
      // typed Button and not View.
      Button btnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (btnTopUp == null) {
        break missingId;
      }

      id = R.id.edt_amount_to_topup;
      // Same pattern as the other lookups. The result is cast to MoneyInputEditText, which is the
      // type that callers of edtAmountToTopup rely on.
      MoneyInputEditText edtAmountToTopup = ViewBindings.findChildViewById(rootView, id);
      if (edtAmountToTopup == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      EditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      // The id and field keep the spelling edt_sratch_code and edtSratchCode, so code that refers
      // to this view must use that exact spelling.
      id = R.id.edt_sratch_code;
      EditText edtSratchCode = ViewBindings.findChildViewById(rootView, id);
      if (edtSratchCode == null) {
        break missingId;
      }

      id = R.id.img_valid_scratch_card;
      ImageView imgValidScratchCard = ViewBindings.findChildViewById(rootView, id);
      if (imgValidScratchCard == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_divider;
      ImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.ll_radio_scratch;
      LinearLayout llRadioScratch = ViewBindings.findChildViewById(rootView, id);
      if (llRadioScratch == null) {
        break missingId;
      }

      id = R.id.ll_text_mytelpay;
      LinearLayout llTextMytelpay = ViewBindings.findChildViewById(rootView, id);
      if (llTextMytelpay == null) {
        break missingId;
      }

      id = R.id.radio_btn_mytelpay;
      RadioButton radioBtnMytelpay = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnMytelpay == null) {
        break missingId;
      }

      id = R.id.radio_btn_scratch;
      RadioButton radioBtnScratch = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnScratch == null) {
        break missingId;
      }

      id = R.id.rl_choose_method;
      RelativeLayout rlChooseMethod = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseMethod == null) {
        break missingId;
      }

      id = R.id.rl_choose_mytelpay;
      RelativeLayout rlChooseMytelpay = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseMytelpay == null) {
        break missingId;
      }

      id = R.id.rl_input_phone_number;
      RelativeLayout rlInputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlInputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rl_mytelpay;
      RelativeLayout rlMytelpay = ViewBindings.findChildViewById(rootView, id);
      if (rlMytelpay == null) {
        break missingId;
      }

      id = R.id.rl_scratch_card;
      RelativeLayout rlScratchCard = ViewBindings.findChildViewById(rootView, id);
      if (rlScratchCard == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rl_urgent;
      RelativeLayout rlUrgent = ViewBindings.findChildViewById(rootView, id);
      if (rlUrgent == null) {
        break missingId;
      }

      // This id and tvOne, tvTwo and tvThree are written in camelCase in R.id, unlike the
      // snake_case ids around them. The field names come out the same either way, but the resource
      // name reported on failure will read tvFive.
      id = R.id.tvFive;
      AppCompatTextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_mycredit;
      TextView tvMycredit = ViewBindings.findChildViewById(rootView, id);
      if (tvMycredit == null) {
        break missingId;
      }

      id = R.id.tv_mytelpay_balance;
      TextView tvMytelpayBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMytelpayBalance == null) {
        break missingId;
      }

      id = R.id.tv_mytelpay_number;
      TextView tvMytelpayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMytelpayNumber == null) {
        break missingId;
      }

      id = R.id.tvOne;
      AppCompatTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tvThree;
      AppCompatTextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_phone;
      TextView tvTitlePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      id = R.id.tv_title_topup;
      TextView tvTitleTopup = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTopup == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      AppCompatTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.txt_bonus_mytelpay;
      TextView txtBonusMytelpay = ViewBindings.findChildViewById(rootView, id);
      if (txtBonusMytelpay == null) {
        break missingId;
      }

      id = R.id.txt_bonus_scratch_card;
      TextView txtBonusScratchCard = ViewBindings.findChildViewById(rootView, id);
      if (txtBonusScratchCard == null) {
        break missingId;
      }

      id = R.id.txt_invalid_scratch_card;
      TextView txtInvalidScratchCard = ViewBindings.findChildViewById(rootView, id);
      if (txtInvalidScratchCard == null) {
        break missingId;
      }

      id = R.id.view_connect_mytelpay;
      LinearLayout viewConnectMytelpay = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectMytelpay == null) {
        break missingId;
      }

      id = R.id.view_disable_scratch_card;
      RelativeLayout viewDisableScratchCard = ViewBindings.findChildViewById(rootView, id);
      if (viewDisableScratchCard == null) {
        break missingId;
      }

      id = R.id.view_my_credit;
      LinearLayout viewMyCredit = ViewBindings.findChildViewById(rootView, id);
      if (viewMyCredit == null) {
        break missingId;
      }

      id = R.id.view_mytelpay_detail;
      LinearLayout viewMytelpayDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewMytelpayDetail == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 44 locals are non-null, which is what the
      // NonNull annotations on the fields promise.
      id = R.id.view_scratch_code;
      RelativeLayout viewScratchCode = ViewBindings.findChildViewById(rootView, id);
      if (viewScratchCode == null) {
        break missingId;
      }

      // The cast assumes the root view is a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded. The arguments must stay in the
      // constructor's parameter order, because neighbouring parameters share types and a swap
      // would still compile.
      return new FragmentScTopupRedesignBinding((RelativeLayout) rootView, btnBack, btnClear,
          btnClearCode, btnConnectMytelpay, btnMytelpay, btnScanQr, btnTopUp, edtAmountToTopup,
          edtPhoneNumber, edtSratchCode, imgValidScratchCard, ivContact, ivDivider, llRadioScratch,
          llTextMytelpay, radioBtnMytelpay, radioBtnScratch, rlChooseMethod, rlChooseMytelpay,
          rlInputPhoneNumber, rlMytelpay, rlScratchCard, rlToolbar, rlUrgent, tvFive, tvMycredit,
          tvMytelpayBalance, tvMytelpayNumber, tvOne, tvOperator, tvThree, tvTitle, tvTitlePhone,
          tvTitleTopup, tvTwo, tvUnit, txtBonusMytelpay, txtBonusScratchCard,
          txtInvalidScratchCard, viewConnectMytelpay, viewDisableScratchCard, viewMyCredit,
          viewMytelpayDetail, viewScratchCode);
    }
    // Reached only through a break. getResources().getResourceName turns the numeric id into its
    // package:type/entry form, so the message names the id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails here, at bind time, with one clear message, instead
    // of failing later wherever that field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
