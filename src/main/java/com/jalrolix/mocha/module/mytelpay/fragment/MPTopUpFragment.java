/*
 * Shows a bottom sheet where the user enters a beneficiary phone number and a top-up amount,
 * checks both against the selected operator's limits and asks the server for an OTP. initView
 * binds the views, starts an asynchronous fetch of the operator list and installs text watchers:
 * each change to the phone number runs a regex classification that picks operatorSelect from the
 * fetched list and fills the bonus labels, while each change to the amount highlights the matching
 * preset chip. The proceed click validates input against operatorSelect, then getTopUpOtp requests
 * the OTP and opens MPServiceOTPFragment with the beneficiary, amount and service in a bundle. The
 * fragment listens on the default EventBus from attach to detach, taking a picked contact's number
 * from a sticky SCRechargeEvent and closing itself on any MytelPayEvent.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.tooltip.Tooltip;
import com.jalrolix.mocha.activity.ChooseContactActivity;
import com.jalrolix.mocha.module.mytelpay.adapter.MPOperatorAdapter;
import com.jalrolix.mocha.module.mytelpay.eventbus.MytelPayEvent;
import com.jalrolix.mocha.module.mytelpay.network.WSMPRestful;
import com.jalrolix.mocha.module.mytelpay.network.response.Operator;
import com.jalrolix.mocha.module.mytelpay.widget.MPErrorDialog;
import com.jalrolix.mocha.module.selfcare.event.SCRechargeEvent;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MPTopUpFragment extends MPBaseBottomSheetFragment {
  /**
   * Set in initView and released in onDestroy; stays null if the view was never created.
   */
  Unbinder unbinder;
  @BindView(R.id.img_logo)
  ImageView imgLogo;
  @BindView(R.id.img_back)
  ImageView imgBack;
  @BindView(R.id.btn_back)
  RelativeLayout btnBack;
  @BindView(R.id.edt_phone)
  EditText edtPhone;
  @BindView(R.id.rcv_operator)
  RecyclerView rcvOperator;
  @BindView(R.id.view_money)
  LinearLayout viewMoney;
  @BindView(R.id.note_promotion)
  TextView notePromotion;
  @BindView(R.id.img_note_toast)
  ImageView imgNoteToast;
  @BindView(R.id.edt_amount_money)
  EditText edtAmountMoney;
  @BindView(R.id.txt_money_num1)
  TextView txtMoneyNum1;
  @BindView(R.id.txt_money_num2)
  TextView txtMoneyNum2;
  @BindView(R.id.txt_money_num3)
  TextView txtMoneyNum3;
  @BindView(R.id.txt_your_bonus)
  TextView txtYourBonus;
  @BindView(R.id.txt_num_bonus_for_you)
  TextView txtNumBonusForYou;
  @BindView(R.id.txt_other_bonus)
  TextView txtOtherBonus;
  @BindView(R.id.txt_num_other_bonus)
  TextView txtNumOtherBonus;
  @BindView(R.id.btn_proceed)
  Button btnProceed;

  WSMPRestful restful;
  private MPOperatorAdapter operatorAdapter;
  /**
   * The same list instance is passed to the adapter, so getListOperator refills it in place
   * instead of replacing it.
   */
  private ArrayList<Operator> operators = new ArrayList<>();

  /**
   * Null when the typed number matches no fetched operator or the list has not arrived yet;
   * proceed refuses to continue while it is null.
   */
  private Operator operatorSelect;

  public MPTopUpFragment() {
  }

  public static MPTopUpFragment newInstance() {
    return new MPTopUpFragment();
  }

  @Override
  public int getResIdView() {
    return R.layout.fragment_mp_topup;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    initView(view);
    return view;
  }

  private void initView(View view) {
    unbinder = ButterKnife.bind(this, view);
    restful = new WSMPRestful(mActivity);
    operatorAdapter = new MPOperatorAdapter(operators);
    rcvOperator.setAdapter(operatorAdapter);
    // The response comes back asynchronously, so until it arrives operators is empty and
    // selectOperator can only set operatorSelect to null.
    getListOperator();

    // Registered before the prefill below so that setting the text already runs selectOperator for
    // the account's own number.
    edtPhone.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        selectOperator();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }
    });
    edtPhone.setText(SCUtils.formatPhoneNumber(SCUtils.getPhoneNumber()));

    edtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean b) {
        if (!b) {
          hideKeyboard(view);
        }
      }
    });

    edtAmountMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View view, boolean b) {
        if (!b) {
          hideKeyboard(view);
        }
      }
    });

    edtAmountMoney.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only an exact string match highlights a preset chip; for example "1500" or "01000"
        // leaves all three chips in their unselected style.
        if (s.toString().equals("1000")) {
          onSelectAmount1000();
        } else if (s.toString().equals("2000")) {
          onSelectAmount2000();
        } else if (s.toString().equals("3000")) {
          onSelectAmount3000();
        } else {
          txtMoneyNum1.setBackgroundResource(R.drawable.bg_mp_stroke_while);
          txtMoneyNum1.setTextColor(ContextCompat.getColor(mActivity, R.color.color_mp_text_dialog_error));
          txtMoneyNum2.setBackgroundResource(R.drawable.bg_mp_stroke_while);
          txtMoneyNum2.setTextColor(ContextCompat.getColor(mActivity, R.color.color_mp_text_dialog_error));
          txtMoneyNum3.setBackgroundResource(R.drawable.bg_mp_stroke_while);
          txtMoneyNum3.setTextColor(ContextCompat.getColor(mActivity, R.color.color_mp_text_dialog_error));
        }
      }
    });

  }

  @OnClick({R.id.btn_back, R.id.btn_contact, R.id.btn_proceed, R.id.img_note_toast, 2131362970, R.id.txt_money_num1, R.id.txt_money_num2, R.id.txt_money_num3
  })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_back:
        dismiss();
        break;
      case R.id.btn_contact:
        Intent intent = new Intent(mActivity, ChooseContactActivity.class);
        intent.putExtra("action_type", 47);
        mActivity.startActivity(intent, true);
        break;
      case R.id.btn_proceed:
        String numberPhone = edtPhone.getText().toString();
        String amount = edtAmountMoney.getText().toString();
        // The checks run in this order, and an empty number and an unrecognized operator show the
        // same message.
        if (numberPhone.isEmpty()) {
          mActivity.showToast(getString(R.string.mp_enter_bebeficiary_phone));
        } else if (amount.isEmpty()) {
          mActivity.showToast(getString(R.string.mp_enter_the_amount_of_money));
        } else if (operatorSelect == null) {
          mActivity.showToast(getString(R.string.mp_enter_bebeficiary_phone));
        } else {
          // Example with min 1000, max 50000 and step 500: 1500 passes all three checks, while
          // 1200 fails the step check because 1200 % 500 is 200.
          Long mAmount = Long.parseLong(amount);
          // Both limits are inclusive, so an amount equal to the minimum or maximum is accepted.
          if (mAmount < operatorSelect.getMinAmount()) {
            mActivity.showToast(getString(R.string.mp_error_topup_min, operatorSelect.getMinAmount()));
          } else if (mAmount > operatorSelect.getMaxAmount()) {
            mActivity.showToast(getString(R.string.mp_error_topup_max, operatorSelect.getMaxAmount()));
          } else if (mAmount % operatorSelect.getIncreaseAmount() != 0) {
            mActivity.showToast(getString(R.string.mp_error_topup_increase));
          } else {
            getTopUpOtp();
          }
        }
        break;
      case R.id.img_note_toast:
        showTooltip();
        break;
      case R.id.txt_money_num1:
        // The chips only set the text; the amount watcher then applies the highlight, so typing
        // the same value by hand looks identical.
        edtAmountMoney.setText("1000");
        break;
      case R.id.txt_money_num2:
        edtAmountMoney.setText("2000");
        break;
      case R.id.txt_money_num3:
        edtAmountMoney.setText("3000");
        break;

      default:
        break;
    }
  }

  /**
   * Each of the three helpers marks one chip as selected and resets the other two to the
   * unselected background and text color.
   */
  private void onSelectAmount1000() {
    txtMoneyNum1.setBackgroundResource(R.drawable.bg_mp_amount_selected);
    txtMoneyNum1.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
    txtMoneyNum2.setBackgroundResource(R.drawable.bg_mp_stroke_while);
    txtMoneyNum2.setTextColor(ContextCompat.getColor(mActivity, R.color.color_mp_text_dialog_error));
    txtMoneyNum3.setBackgroundResource(R.drawable.bg_mp_stroke_while);
    txtMoneyNum3.setTextColor(ContextCompat.getColor(mActivity, R.color.color_mp_text_dialog_error));
  }

  private void onSelectAmount2000() {
    txtMoneyNum2.setBackgroundResource(R.drawable.bg_mp_amount_selected);
    txtMoneyNum2.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
    txtMoneyNum1.setBackgroundResource(R.drawable.bg_mp_stroke_while);
    txtMoneyNum1.setTextColor(ContextCompat.getColor(mActivity, R.color.color_mp_text_dialog_error));
    txtMoneyNum3.setBackgroundResource(R.drawable.bg_mp_stroke_while);
    txtMoneyNum3.setTextColor(ContextCompat.getColor(mActivity, R.color.color_mp_text_dialog_error));
  }

  private void onSelectAmount3000() {
    txtMoneyNum3.setBackgroundResource(R.drawable.bg_mp_amount_selected);
    txtMoneyNum3.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
    txtMoneyNum1.setBackgroundResource(R.drawable.bg_mp_stroke_while);
    txtMoneyNum1.setTextColor(ContextCompat.getColor(mActivity, R.color.color_mp_text_dialog_error));
    txtMoneyNum2.setBackgroundResource(R.drawable.bg_mp_stroke_while);
    txtMoneyNum2.setTextColor(ContextCompat.getColor(mActivity, R.color.color_mp_text_dialog_error));
  }

  private void showTooltip() {
    // Without a matched operator there is no promotion text, so the icon click does nothing.
    if (operatorSelect != null) {
      new Tooltip.Builder(imgNoteToast)
              .setText(operatorSelect.getDetailPromotion())
              .setTextColor(Color.WHITE)
              .setCornerRadius(8f)
              .setCancelable(true)
              .setDismissOnClick(true)
              .setBackgroundColor(getContext().getResources().getColor(R.color.color_mp_FF8900))
              .show();
    }
  }

  private void getListOperator() {
    restful = new WSMPRestful(mActivity);
    restful.getListOperator(response -> {
      // Both 0 and 200 count as success here; the isAdded check drops a response that arrives
      // after the fragment has left its activity, and failures are ignored, so the list keeps its
      // earlier content.
      if (response != null && (response.getErrorCode() == 0 || response.getErrorCode() == 200) && response.getData() != null && isAdded()) {
        operators.clear();
        operators.addAll(response.getData());
        // Rerun because a number may already be in the field and now needs matching against the
        // fresh list.
        selectOperator();
      }
    }, error -> {
    });
  }

  private void selectOperator() {
    // For example "09612345678" is a leading 0, the prefix 96 and eight digits, so it gets the
    // first label in checkOperator.
    String operator = checkOperator(edtPhone.getText().toString());
    if (operator.equals("MYTEL")) {
      notePromotion.setVisibility(View.VISIBLE);
      imgNoteToast.setVisibility(View.VISIBLE);
    } else {
      notePromotion.setVisibility(View.GONE);
      imgNoteToast.setVisibility(View.GONE);
    }
    // The adapter receives the label even when it is "UNKNOWN", so its highlighting tracks every
    // edit of the number.
    operatorAdapter.select(operator);
    // select operator
    operatorSelect = null;
    // operatorSelect was reset above so a previous number's operator never survives an edit; if
    // several entries share a label, the last one wins.
    for (int i = 0; i < operators.size(); i++) {
      if (operator.equals(operators.get(i).getOperator())) {
        operatorSelect = operators.get(i);
      }
    }
    // amount promotion
    if (operatorSelect != null) {
      viewMoney.setVisibility(View.VISIBLE);

      txtYourBonus.setText(operatorSelect.getForUDesc());
      // The server values are shown as given, with only a percent sign appended.
      txtNumBonusForYou.setText(operatorSelect.getTopupForU() + "%");

      txtOtherBonus.setText(operatorSelect.getForOtherDesc());
      txtNumOtherBonus.setText(operatorSelect.getTopupForOthers() + "%");
    } else {
      // INVISIBLE rather than GONE keeps the amount area's space in the layout while no operator
      // matches.
      viewMoney.setVisibility(View.INVISIBLE);
      txtNumBonusForYou.setText("0%");
      txtNumOtherBonus.setText("0%");
    }
  }

  private String checkOperator(String phoneNumber) {
    // Patterns are tried in order and the first match decides; "(0|)" makes the leading 0
    // optional, and "[+]?95" accepts the country prefix with or without a plus sign, so
    // "+959612345678" and "959612345678" also match.
    if (Pattern.matches("^((0|)(96)\\d{8}|[+]?95(96)\\d{8})$", phoneNumber)) {
      return "MYTEL";
    }
    if (Pattern.matches("^((0|)(994|995|996|997|998)\\d{7}|[+]?95(994|995|996|997|998)\\d{7})$", phoneNumber)) {
      return "OOREDOO";
    }
    if (Pattern.matches("^((0|)(975|976|977|978|979)\\d{7}|[+]?95(975|976|977|978|979)\\d{7})$", phoneNumber)) {
      return "TELENOR";
    }
    // Unlike the other patterns, this one requires either a leading 0 or the 95 prefix; a bare
    // number starting at 93 does not match.
    if (Pattern.matches("^((0|[+]?95)(930|931|932|933|936)\\d{6}|(0|[+]?95)(934)\\d{7})$", phoneNumber)) {
      return "MECTEL";
    }
    // The alternatives differ in prefix and in the digit count after it (five, six or seven), so
    // the accepted total length depends on the prefix.
    if (Pattern.matches("^((0|)(920|921|922|923|924|981|983|984|985|986|987)\\d{5}|[+]?95(920|921|922|923|924|981|983|984|985|986|987)\\d{5}|(0|)(941|943|95|973|991|949|947|9890|9891|9892|9893|9894|9895|9896|9897|9898|9899|939)\\d{6}|[+]?95(941|943|95|973|991|949|947|9890|9891|9892|9893|9894|9895|9896|9897|9898|9899|939)\\d{6}|(0|)(925|926|940|942|944|945|9447|9266|9267|9268|988)\\d{7}|[+]?95(925|926|940|942|944|945|9447|9266|9267|9268|988)\\d{7})$",
            phoneNumber)) {
      return "MPT";
    }
    // Any number the patterns reject, including an empty field, gets this label, which matches no
    // operator entry unless the server returns one with the same name.
    return "UNKNOWN";
  }

  private void getTopUpOtp() {
    showLoading();
    // The OTP is requested for the account number stored in preferences, not for the beneficiary;
    // a missing entry is sent as an empty string.
    String mpNumber = mApp.getPref().getString("MP_NUMBER", "");

    // Both callbacks hide the loading indicator before the isAdded check, so it is cleared even
    // when the result is then discarded.
    restful.getOTPService(mpNumber, "TOP_UP", result -> {
      hideLoading();
      if (!isAdded()) {
        return;
      }
      if (result != null) {
        // Only 200 counts as success here, unlike the operator list call, which also accepts 0.
        if (result.getErrorCode() == 200) {
          // Both fields are read when the response arrives rather than when proceed was clicked.
          String beneficiary = edtPhone.getText().toString();
          Double amount = Double.valueOf(edtAmountMoney.getText().toString());

          Bundle bundle = new Bundle();
          bundle.putString("BENEFICIARY_PHONE", beneficiary);
          bundle.putDouble("AMOUNT", amount);
          bundle.putString("SERVICE", "TOP_UP");

          // The OTP sheet receives beneficiary, amount and service under the keys set above and is
          // shown under its own getName tag.
          MPServiceOTPFragment dialog = MPServiceOTPFragment.newInstance(bundle);
          dialog.show(mActivity.getSupportFragmentManager(), dialog.getName());
        } else {
          MPErrorDialog dialog = new MPErrorDialog(mActivity, result.getMessage(), getString(R.string.mp_try_again));
          dialog.show();
        }
      } else {
        // A null result and a failed request both lead to the same generic error dialog.
        MPErrorDialog dialog = new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again));
        dialog.show();
      }
    }, error -> {
      hideLoading();
      if (!isAdded()) {
        return;
      }
      MPErrorDialog dialog = new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again));
      dialog.show();
    });

  }

  @Override
  public void onDestroy() {
    if (unbinder != null) {
      unbinder.unbind();
    }
    super.onDestroy();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Registration is paired with unregister in onDetach, so events are handled only while the
    // fragment is attached.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDetach() {
    EventBus.getDefault().unregister(this);
    super.onDetach();
  }

  /**
   * Sticky delivery during registration comes before the view is bound, so such an event only
   * gets removed; a contact picked from this sheet fills the phone field. Removing the sticky
   * event once handled stops it from being delivered again.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onMessageEvent(SCRechargeEvent event) {
    if (event != null) {
      if (edtPhone != null && !TextUtils.isEmpty(event.getPhoneNumber())) {
        edtPhone.setText(event.getPhoneNumber());
      }
      EventBus.getDefault().removeStickyEvent(event);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MytelPayEvent event) {
    // Any MytelPayEvent closes the sheet, whatever it carries.
    dismiss();
  }

  @Override
  public String getName() {
    return "MPLinkMytelPayTopupFragment";
  }

}
