/*
 * Builds a top-up screen where the user enters a phone number and an amount, then opens a payment
 * web dialog with both. The service list loads when the activity is created. Each valid phone edit
 * restarts an 800 ms Handler delay that ends in an operator lookup, and the returned name picks
 * the matching service as currentSelect and shows its description. Amount edits are reformatted
 * with separators and capped at 50000, and six preset chips fill the amount field. handleProcess
 * needs a valid phone, a selected service and a non-empty amount before it puts them into the
 * dialog's JSON payload.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ChooseContactActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.Region;
import com.jalrolix.mocha.module.auth.AuthUtil;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.mytelpay.DataWebResult;
import com.jalrolix.mocha.module.mytelpay.WebViewDialog;
import com.jalrolix.mocha.module.selfcare.adapter.NetworkProviderTopUpAdapter;
import com.jalrolix.mocha.module.selfcare.event.SCRechargeEvent;
import com.jalrolix.mocha.module.selfcare.model.TopupDetailResponse;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.utils.ItemOffsetDecorationHorizontal;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.utils.TopUpDataManager;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Utilities;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class TopupMytelPayFragment extends BaseFragment implements TextWatcher {

    /**
     * Message code for the delayed operator lookup; removing pending messages with this code
     * before posting again means only the latest edit's lookup runs.
     */
    private static final int GET_OPERATOR_WHAT = 12345;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edtPhone)
    AppCompatEditText edtPhone;
    @BindView(R.id.edtAmount)
    AppCompatEditText edtAmount;
    @BindView(R.id.tvOne)
    AppCompatTextView tvOne;
    @BindView(R.id.tvTwo)
    AppCompatTextView tvTwo;
    @BindView(R.id.tvThree)
    AppCompatTextView tvThree;
    @BindView(R.id.tvFour)
    AppCompatTextView tvFour;
    @BindView(R.id.tvFive)
    AppCompatTextView tvFive;
    @BindView(R.id.tvSix)
    AppCompatTextView tvSix;
    @BindView(R.id.btnProcess)
    RoundTextView btnProcess;
    @BindView(R.id.loadingLayout)
    View viewLoading;
    @BindView(R.id.icContact)
    View icContact;
    @BindView(R.id.tvDescription)
    AppCompatTextView tvDescription;
    @BindView(R.id.icValidate)
    View icValidate;
    /**
     * Service whose name matched the last operator lookup. It is null until a lookup matches, and
     * an invalid phone sets it back to null; handleProcess refuses to go on while it is null.
     */
    TopupDetailResponse.Detail.Service currentSelect;
    /**
     * Value parsed from edtAmount with commas stripped and capped at 50000; this long is what goes
     * into the payload, not the field text.
     */
    private long amount;
    private WSSCRestful wsscRestful;
    private ApplicationController app;
    /**
     * Preset chips held together so resetSelected can mark only the clicked one as selected.
     */
    private View[] listTextView;
    private NetworkProviderTopUpAdapter adapter;
    private Unbinder unbinder;
    /**
     * Region looked up once by code "MM"; its region code is passed to every phone validation.
     */
    private Region currentRegion;
    /**
     * Runs the operator lookup when the delayed message fires, but skips it once the view is gone
     * because getOperator reads edtPhone.
     */
    private Handler handleGetOperator = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (getView() == null) {
                return;
            }
            getOperator();
        }
    };


    public TopupMytelPayFragment() {
    }

    public static TopupMytelPayFragment newInstance(Bundle args) {
        TopupMytelPayFragment topupMytelPayFragment = new TopupMytelPayFragment();
        topupMytelPayFragment.setArguments(args);
        return topupMytelPayFragment;
    }

    @Override
    public String getName() {
        return TopupMytelPayFragment.class.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = ApplicationController.self();
        wsscRestful = new WSSCRestful(app);
        currentRegion = ApplicationController.self().getLoginBusiness().getRegionByRegionCode("MM");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Registering here lets a sticky SCRechargeEvent be delivered at once; onDestroyView
        // unregisters to match.
        EventBus.getDefault().register(this);
        initView(view);
        return view;
    }

    private void initView(View view) {
        listTextView = new View[]{tvOne, tvTwo, tvThree, tvFour, tvFive, tvSix};
        formatTextAmount();
        recyclerView.setLayoutManager(new LinearLayoutManager(
                getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Spacing between list items is 16dp converted to pixels.
        recyclerView.addItemDecoration(new ItemOffsetDecorationHorizontal(Utilities.dpToPx(16)));
        adapter = new NetworkProviderTopUpAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }


    /**
     * Sends the trimmed phone text to the operator check and compares the returned name with each
     * service name, ignoring case. Matches are marked selected and all others unselected;
     * currentSelect keeps the last match and is not cleared when nothing matches. onError is
     * empty, so a failed lookup leaves the previous selection as it was.
     */
    private void getOperator() {
        if (wsscRestful != null) {
            wsscRestful.checkOperatorMsisdn(edtPhone.getText().toString().trim(), new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String response) throws JSONException {
                    // The response can arrive after the view is destroyed, so it returns rather
                    // than touch unbound views.
                    if (TopupMytelPayFragment.this.getView() == null) {
                        return;
                    }
                    if (adapter != null && adapter.getItems() != null) {
                        for (TopupDetailResponse.Detail.Service item : adapter.getItems()) {
                            if (item.getName().toLowerCase().equals(response.toLowerCase())) {
                                item.setSelected(true);
                                currentSelect = item;
                            } else {
                                item.setSelected(false);
                            }
                        }

                        // Selection flags are set directly, but the description text and list
                        // refresh are posted with runOnUiThread.
                        getActivity().runOnUiThread(() -> {
                            if (currentSelect != null) {
                                // The service description is HTML and is rendered through
                                // Html.fromHtml.
                                tvDescription.setText(Html.fromHtml(currentSelect.getDescription()));
                            }
                            adapter.notifyDataSetChanged();
                        });

                    }
                }

                @Override
                public void onError(int errorCode, String msg) {

                }
            });
        }
    }

    /**
     * Chip labels; each value must match the amount onViewClick sets for that chip, e.g. tvFour
     * shows 5000 and sets 5000.
     */
    private void formatTextAmount() {
        tvOne.setText(SCUtils.numberFormat(1000.0));
        tvTwo.setText(SCUtils.numberFormat(2000.0));
        tvThree.setText(SCUtils.numberFormat(3000.0));
        tvFour.setText(SCUtils.numberFormat(5000.0));
        tvFive.setText(SCUtils.numberFormat(10000.0));
        tvSix.setText(SCUtils.numberFormat(20000.0));
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_new_top_up;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Services come through the shared TopUpDataManager. A null response or a missing service
        // list leaves the adapter empty, so no operator match can happen until data arrives.
        TopUpDataManager.getInstance(app).getDetail(new ListenerRest<TopupDetailResponse>() {
            @Override
            public void onResponse(TopupDetailResponse topupDetailResponse) {
                if (topupDetailResponse == null || topupDetailResponse.getResult().getServices() == null) {
                    return;
                }
                adapter.setItems(topupDetailResponse.getResult().getServices());
                adapter.notifyDataSetChanged();
            }
        });

        // The fragment itself watches the amount field through onTextChanged below.
        edtAmount.addTextChangedListener(this);
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The process button is enabled only while both fields have text; the amount
                // watcher applies the same rule from its side.
                if (s.length() == 0 || edtAmount.getText().length() == 0) {
                    btnProcess.setEnabled(false);
                    btnProcess.setBackgroundColorAndPress(
                            ContextCompat.getColor(mActivity, R.color.gray),
                            ContextCompat.getColor(mActivity, R.color.gray)
                    );
                } else {
                    btnProcess.setBackgroundColorAndPress(
                            ContextCompat.getColor(mActivity, R.color.color_btn_process),
                            ContextCompat.getColor(mActivity, R.color.gray)
                    );
                    btnProcess.setEnabled(true);
                }

                // validatePhone gives an empty or null result for an invalid number. A valid
                // number restarts the 800 ms delay, so quick typing leads to one lookup after the
                // last key.
                String phone = AuthUtil.validatePhone(edtPhone.getText().toString().trim(), currentRegion.getRegionCode());
                if (!TextUtils.isEmpty(phone)) {
                    handleGetOperator.removeMessages(GET_OPERATOR_WHAT);
                    handleGetOperator.sendEmptyMessageDelayed(GET_OPERATOR_WHAT, 800);
                } else {
                    // An invalid number clears any earlier selection and description, so a stale
                    // operator cannot be submitted.
                    if (currentSelect != null && getView() != null && adapter != null && adapter.getItems() != null) {
                        for (TopupDetailResponse.Detail.Service item : adapter.getItems()) {
                            item.setSelected(false);
                        }
                        currentSelect = null;
                        tvDescription.setText("");
                        adapter.notifyDataSetChanged();
                    }
                }

            }
        });
        // Prefills the current account number. setText fires the phone watcher, so the first
        // lookup starts here; the watcher has to be attached before this line.
        edtPhone.setText(app.getReengAccountBusiness().getCurrentAccount().getJidNumber());
    }

    @OnClick({R.id.btnProcess, R.id.icBack, R.id.icClear, R.id.icClearTwo,
            R.id.tvFive, R.id.tvFour, R.id.tvOne, R.id.tvSix, R.id.tvThree, R.id.tvTwo,
            R.id.icContact})
    @Optional
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.icClear:
                edtPhone.setText("");
                break;
            case R.id.icClearTwo:
                edtAmount.setText("");
                break;
            case R.id.btnProcess:
                handleProcess();
                break;
            case R.id.icBack:
                getActivity().onBackPressed();
                break;
            case R.id.tvOne:
                edtAmount.setText(String.valueOf(1000));
                resetSelected(view);
                break;
            case R.id.tvTwo:
                edtAmount.setText(String.valueOf(2000));
                resetSelected(view);
                break;
            case R.id.tvThree:
                edtAmount.setText(String.valueOf(3000));
                resetSelected(view);
                break;
            case R.id.tvFour:
                edtAmount.setText(String.valueOf(5000));
                resetSelected(view);
                break;
            case R.id.tvFive:
                edtAmount.setText(String.valueOf(10000));
                resetSelected(view);
                break;
            case R.id.tvSix:
                edtAmount.setText(String.valueOf(20000));
                resetSelected(view);
                break;
            case R.id.icContact:
                Intent intent = new Intent(mActivity, ChooseContactActivity.class);
                intent.putExtra("action_type", 47);
                mActivity.startActivity(intent, true);
                break;
        }
    }

    /**
     * The start event is logged before any check, so it is also logged when the input is rejected.
     */
    private void handleProcess() {
        InsiderUtils.logEvent(ApplicationController.self(), "phone_topup_start", null);
        String phone = AuthUtil.validatePhone(edtPhone.getText().toString().trim(), currentRegion.getRegionCode());

        // A failed validation and a missing service match both show the invalid-phone toast, so an
        // operator that cannot be matched looks like a bad number to the user.
        if (edtPhone.getText().toString().isEmpty() || phone == null || currentSelect == null) {
            mActivity.showToast(R.string.phone_number_invalid);
            return;
        }

        if (edtAmount.getText().toString().isEmpty()) {
            mActivity.showToast(R.string.amount_is_not_empty);
            return;
        }


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phoneNumber", phone);
            jsonObject.put("walletPhone", app.getReengAccountBusiness().getCurrentAccount().getJidNumber());
            jsonObject.put("payFor", currentSelect.getName().toUpperCase());
            jsonObject.put("item", "Top-up");
            // Sends the parsed, capped long, e.g. field text "12,000" is sent as 12000.
            jsonObject.put("amount", amount);

            WebViewDialog topupMytel = new WebViewDialog(app, mActivity, jsonObject.toString(), 4);
            topupMytel.getObservableDataResult().subscribe(new Consumer<DataWebResult>() {
                @Override
                public void accept(DataWebResult dataWebResult) throws Exception {
                    // Only a non-null successful result logs the success event; other results are
                    // ignored here.
                    if (dataWebResult != null && dataWebResult.isSuccess()) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("phone_topup_success", "mytel");
                        InsiderUtils.logEvent(ApplicationController.self(), "phone_topup_success", params);
                    }
                }
            });
            topupMytel.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cancels in-flight requests by their URLs so they do not finish against a torn-down view.
        wsscRestful.cancelRequest("https://api.topup.example/wallet/v1.0/api/wallet/service-group/TOPUP");
        wsscRestful.cancelRequest("https://api.topup.example/wallet/v1.0/api/utils/operator");
        // The selected flag lives on the service object held in the adapter items, so it is
        // cleared when the view goes away.
        if (currentSelect != null) {
            currentSelect.setSelected(false);
        }
        EventBus.getDefault().unregister(TopupMytelPayFragment.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the client null, getOperator does nothing if a delayed message still fires.
        wsscRestful = null;

    }

    /**
     * The watcher is removed before setText and added back after, otherwise setText would call
     * this method again. Commas are stripped before parsing, e.g. typing 0 after "5,000" gives
     * 50000, and 60000 is capped to 50000 and shown formatted. The cursor is then moved to the end
     * of the new text.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


        // An empty amount hides the validate icon and disables the button whatever the phone
        // holds.
        if (s == null || s.toString().isEmpty()) {
            icValidate.setVisibility(View.INVISIBLE);
            btnProcess.setEnabled(false);
            btnProcess.setBackgroundColorAndPress(
                    ContextCompat.getColor(mActivity, R.color.gray),
                    ContextCompat.getColor(mActivity, R.color.gray)
            );
            return;
        }
        icValidate.setVisibility(View.VISIBLE);
        edtAmount.removeTextChangedListener(this);
        amount = Long.parseLong(s.toString().replaceAll(",", ""));
        if (amount > 50000L) {
            amount = 50000L;
        }
        edtAmount.setText(SCUtils.numberFormat(amount));
        edtAmount.setSelection(edtAmount.getText().length());
        edtAmount.addTextChangedListener(this);
        // The button is enabled only when the phone also has text; otherwise the state the phone
        // watcher set stays.
        if (edtPhone.getText().length() != 0) {
            btnProcess.setBackgroundColorAndPress(
                    ContextCompat.getColor(mActivity, R.color.color_btn_process),
                    ContextCompat.getColor(mActivity, R.color.gray)
            );
            btnProcess.setEnabled(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Marks the clicked chip selected and all others unselected by comparing view ids; null slots
     * are skipped.
     */
    private void resetSelected(View view) {
        for (int i = 0; i < listTextView.length; i++) {
            if (listTextView[i] != null) {
                if (listTextView[i].getId() == view.getId()) {
                    listTextView[i].setSelected(true);
                } else {
                    listTextView[i].setSelected(false);
                }
            }
        }
    }


    /**
     * Sticky delivery lets a phone number posted before this fragment registered still be
     * received. Removing the sticky event stops it from being delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(SCRechargeEvent model) {
        if (model != null) {
            if (!TextUtils.isEmpty(model.getPhoneNumber())) {
                // Setting the phone runs the phone watcher, so this number is validated and looked
                // up just as if it had been typed.
                edtPhone.setText(model.getPhoneNumber());
            }
            EventBus.getDefault().removeStickyEvent(model);
        }
    }
}
