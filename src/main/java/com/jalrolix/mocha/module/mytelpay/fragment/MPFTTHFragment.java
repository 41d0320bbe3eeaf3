/*
 * Bottom sheet where the user looks up an FTTH bill by account, contract ID, phone number or NRC.
 * The radio group sets the search type in `type` and switches between the text field and the NRC
 * row. The NRC row is built from three spinners and a text field, and the second spinner's choices
 * are fetched from the server each time the first one changes. Proceed builds the search value,
 * calls getFTTHBill and opens MPFTTHBillFragment with the returned bill. The sheet also loads
 * promotion banners, fills the text field from an SCRechargeEvent and closes on a MytelPayEvent.
 */
package com.jalrolix.mocha.module.mytelpay.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.rd.PageIndicatorView;
import com.jalrolix.mocha.activity.ChooseContactActivity;
import com.jalrolix.mocha.module.mytelpay.adapter.MPBannerAdapter;
import com.jalrolix.mocha.module.mytelpay.eventbus.MytelPayEvent;
import com.jalrolix.mocha.module.mytelpay.network.WSMPRestful;
import com.jalrolix.mocha.module.mytelpay.widget.MPErrorDialog;
import com.jalrolix.mocha.module.mytelpay.widget.MPFTTHBenefitDialog;
import com.jalrolix.mocha.module.selfcare.event.SCRechargeEvent;
import com.jalrolix.mocha.module.selfcare.widget.EnhancedWrapContentViewPager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MPFTTHFragment extends MPBaseBottomSheetFragment{
    Unbinder unbinder;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.rb_ftth_account)
    RadioButton rbFtthAccount;
    @BindView(R.id.rb_contract_id)
    RadioButton rbContractId;
    @BindView(R.id.rb_phone_no)
    RadioButton rbPhoneNo;
    @BindView(R.id.rb_nrc)
    RadioButton rbNrc;
    @BindView(R.id.btn_contact)
    ImageView btnContact;
    @BindView(R.id.edt_value)
    EditText edtValue;
    @BindView(R.id.layout_edt_phone)
    LinearLayout layoutEdtPhone;
    @BindView(R.id.txt_nrc_number)
    TextView txtNrcNumber;
    @BindView(R.id.spinner_1)
    Spinner spinner1;
    @BindView(R.id.spinner_2)
    Spinner spinner2;
    @BindView(R.id.spinner_3)
    Spinner spinner3;
    @BindView(R.id.edt_nrc)
    EditText edtNrc;
    @BindView(R.id.layout_nrc)
    LinearLayout layoutNrc;
    @BindView(R.id.btn_proceed)
    Button btnProceed;
    @BindView(R.id.layout_promotion)
    RelativeLayout layoutPromotion;
    @BindView(R.id.viewpagerSliding)
    EnhancedWrapContentViewPager viewpagerSliding;
    @BindView(R.id.pageIndicatorBannerView)
    PageIndicatorView pageIndicatorBannerView;
    @BindView(R.id.btn_info)
    TextView btnInfo;



    private MPBannerAdapter bannerAdapter;

    WSMPRestful restful;
    /**
     * Search type sent with the lookup: "ACCOUNT", "NRC", "CONTRACT_ID" or "PHONE". It stays
     * "ACCOUNT" until the radio group reports a change.
     */
    String type = "ACCOUNT";

    public MPFTTHFragment() {
    }
    public static MPFTTHFragment newInstance() {
        return new MPFTTHFragment();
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
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Clearing the field on every switch keeps a value typed for one key from being
                // sent as another type.
                edtValue.setText("");
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_nrc:
                        // For NRC the text field is hidden and the value is later built from the
                        // spinners and edtNrc, so no length filter is set in this branch.
                        type = "NRC";
                        edtValue.setInputType(InputType.TYPE_CLASS_PHONE);
                        layoutEdtPhone.setVisibility(View.GONE);
                        layoutNrc.setVisibility(View.VISIBLE);
                        txtNrcNumber.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_ftth_account:
                        type = "ACCOUNT";
                        edtValue.setInputType(InputType.TYPE_CLASS_TEXT);
                        // setFilters replaces the whole filter array, so each branch sets its own
                        // cap: 50 characters for an account, 30 for a contract ID, 15 for a phone
                        // number.
                        edtValue.setFilters(new InputFilter[] {new InputFilter.LengthFilter(50)});
                        layoutEdtPhone.setVisibility(View.VISIBLE);
                        layoutNrc.setVisibility(View.GONE);
                        txtNrcNumber.setVisibility(View.GONE);
                        break;
                    case R.id.rb_contract_id:
                        type = "CONTRACT_ID";
                        edtValue.setInputType(InputType.TYPE_CLASS_PHONE);
                        edtValue.setFilters(new InputFilter[] {new InputFilter.LengthFilter(30)});
                        layoutEdtPhone.setVisibility(View.VISIBLE);
                        layoutNrc.setVisibility(View.GONE);
                        txtNrcNumber.setVisibility(View.GONE);
                        break;
                    case R.id.rb_phone_no:
                        type = "PHONE";
                        edtValue.setInputType(InputType.TYPE_CLASS_PHONE);
                        edtValue.setFilters(new InputFilter[] {new InputFilter.LengthFilter(15)});
                        layoutEdtPhone.setVisibility(View.VISIBLE);
                        layoutNrc.setVisibility(View.GONE);
                        txtNrcNumber.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // The first NRC part comes from a fixed resource array; each selection drives the fetch
        // for the second part.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(mActivity, R.array.spinner_nrc_1, R.layout.spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner1.setAdapter(adapter);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected item's text is sent as the key, so spinner 2 is refilled for each
                // new choice.
                String selectedItem = parent.getItemAtPosition(position).toString();
                getNrcSecondValue(selectedItem);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Preloads spinner 2 for "1" so it can have options before the user touches spinner 1.
        getNrcSecondValue("1");

        // The third NRC part is a fixed list and needs no request.
        ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(mActivity, R.array.spinner_nrc_3, R.layout.spinner_item);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner3.setAdapter(adapter3);

        // The adapter starts empty; getListPromotion fills it and sets the indicator count when
        // banners arrive.
        bannerAdapter = new MPBannerAdapter(getContext());
        viewpagerSliding.setAdapter(bannerAdapter);
        // Keeps up to three pages on each side of the current one alive while sliding.
        viewpagerSliding.setOffscreenPageLimit(3);
        pageIndicatorBannerView.setViewPager(viewpagerSliding);
        getListPromotion();
    }

    @Override
    public void onDestroy() {
        // unbinder is null if the view was never created.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_back, R.id.btn_contact, R.id.btn_proceed, R.id.btn_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                dismiss();
                break;
            case R.id.btn_contact:
                // Nothing comes back from this activity directly; a picked number reaches this
                // sheet as an SCRechargeEvent.
                Intent intent = new Intent(mActivity, ChooseContactActivity.class);
                intent.putExtra("action_type", 47);
                mActivity.startActivity(intent, true);
                break;
            case R.id.btn_proceed:
                getFTTHBILL();
                break;
            case R.id.btn_info:
                // Shows the FTTH benefit information dialog.
                MPFTTHBenefitDialog benefitDialog = new MPFTTHBenefitDialog(mActivity);
                benefitDialog.show();
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    /**
     * Sticky delivery during registration comes before the views are bound, so such an event is
     * only removed; a number picked from this sheet is applied. Removing the sticky event once
     * handled stops it from being delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SCRechargeEvent event) {
        if (event != null) {
            if (edtValue != null && !TextUtils.isEmpty(event.getPhoneNumber())) {
                edtValue.setText(event.getPhoneNumber());
            }
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MytelPayEvent event) {
        dismiss();
    }

    private void getFTTHBILL() {
        // Loading is shown before validation, so each early return below must hide it again.
        showLoading();
        String msisdn = mApp.getPref().getString("MP_NUMBER", "");
        String value = "";
        if (type.equals("NRC")) {
            // Spinner 2 is empty until getNrcSecondValue succeeds, and calling toString on a null
            // selection would throw.
            if (spinner2.getSelectedItem() == null) {
                mActivity.showToast("Please enter ");
                hideLoading();
                return;
            }
            // The parts are joined as part1/part2(part3) followed by the typed number; for example
            // "A", "B", "C" and "123456" give "A/B(C)123456".
            value = spinner1.getSelectedItem().toString() + "/"
                    + spinner2.getSelectedItem().toString() + "("
                    + spinner3.getSelectedItem().toString() + ")"
                    + edtNrc.getText().toString();
        } else {
            value = edtValue.getText().toString();
        }

        // An NRC value always contains "/", "(" and ")", so only the typed types can be empty
        // here.
        if (value.isEmpty()) {
            mActivity.showToast("Please enter ");
            hideLoading();
            return;
        }
        // The bill in the response's data is passed straight into the bill sheet.
        restful.getFTTHBill(msisdn, value, type, data -> {
            hideLoading();
            if (data != null) {
                // Success needs both code 200 and a non-null bill. The isAdded checks guard
                // getString, which throws once the fragment is detached.
                if (data.getErrorCode() == 200 && data.getData() != null) {
                    MPFTTHBillFragment mpftthBillFragment = MPFTTHBillFragment.newInstance(data.getData());
                    mpftthBillFragment.show(mActivity.getSupportFragmentManager(), mpftthBillFragment.getName());
                } else if (isAdded()) {
                    new MPErrorDialog(mActivity, data.getMessage(), getString(R.string.mp_try_again)).show();
                }
            } else if (isAdded()) {
                new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again)).show();
            }
        }, throwable -> {
            hideLoading();
            // After detaching there is no activity state to show a dialog on, so the failure is
            // dropped.
            if (!isAdded()) {
                return;
            }
            new MPErrorDialog(mActivity, getString(R.string.mp_error), getString(R.string.mp_try_again)).show();
        });
    }

    private void getNrcSecondValue(String nrc) {
        // Failures and non-200 answers are ignored, so spinner 2 keeps whatever options it already
        // had.
        restful.getNrcNumber(nrc, data -> {
            if (data != null && data.getErrorCode() == 200 && data.getData() != null) {
                ArrayAdapter adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_dropdown_item, data.getData());
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // The reply can arrive after the sheet is gone, so the adapter is set only while
                // the fragment is added.
                if (isAdded()) {
                    spinner2.setAdapter(adapter);
                }
            }
        }, throwable -> {

        });
    }

    private void getListPromotion() {
        WSMPRestful restful = new WSMPRestful(mActivity);
        restful.getFTTHPromotion(data -> {
            // Unlike the other calls, this one accepts code 0 as well as 200. A null or empty list
            // leaves the promotion area as the layout first set it.
            if (data != null && (data.getErrorCode() == 0 || data.getErrorCode() == 200) && data.getData() != null && !data.getData().isEmpty()) {
                if (isAdded()) {
                    layoutPromotion.setVisibility(View.VISIBLE);
                    bannerAdapter.setDatas(data.getData());
                    bannerAdapter.notifyDataSetChanged();
                    // The indicator is re-attached after the count is set so it reflects the new
                    // number of pages.
                    pageIndicatorBannerView.setCount(data.getData().size());
                    pageIndicatorBannerView.setViewPager(viewpagerSliding);
                }
            }
        }, throwable -> {

        });
    }


    @Override
    public String getName() {
        // Used as the fragment-manager tag when this sheet is shown.
        return "MPFTTHFragment";
    }

    @Override
    public int getResIdView() {
        // Layout the base class inflates for this sheet.
        return R.layout.fragment_mp_ftth;
    }
}
