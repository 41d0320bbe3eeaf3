/*
 * Bottom sheet that shows the user's linked water (type 0) and electricity (type 1) meter
 * accounts, or lets the user link or change one. On first open it sends two checkAccount requests
 * at the same time and shows either the connected summary or the add form, depending on both
 * answers; for other actions it goes straight to the form with one meter type locked. A meter code
 * comes from typing or from a QR scan returned through onActivityResult, and clickContinue sends
 * it to addNewAccount or updateAccount depending on the action argument. When a scanned code is
 * rejected, findMeterCodeAgain asks the server for the meter once and runs the add or update again
 * with the type and code it returns. Results are stored through MyHomeManager and reported with
 * InformationDialog or toasts.
 */
package com.jalrolix.mocha.module.selfcare.myhome.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonParseException;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.QRCodeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.DeviceHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.selfcare.myhome.MyHomeActivity;
import com.jalrolix.mocha.module.selfcare.myhome.MyHomeManager;
import com.jalrolix.mocha.module.selfcare.myhome.model.UserSubscribeBody;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.MeterObject;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.UserInformationResponse;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Utilities;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnCheckedChangeListener so both radio buttons share onCheckedChanged, which keeps
 * them mutually exclusive and keeps the type field in step with the selection.
 */
public class MyHomeAccountBottomSheetDialog extends BottomSheetDialogFragment implements CompoundButton.OnCheckedChangeListener {
    /**
     * Values for the action argument. Only FIRST_OPEN_ACTION and CHANGE_ACTION are compared in
     * this class, so ADD_ACTION, like any other value, gets the form in onActivityCreated and the
     * add path in clickContinue.
     */
    public static final int FIRST_OPEN_ACTION = 0;
    public static final int CHANGE_ACTION = 1;
    /**
     * Request code for the QR scanner. onActivityResult acts only on a RESULT_OK result that
     * carries this code.
     */
    public static final int SCAN_METER_CODE_INTENT = 200;
    public static final int ADD_ACTION = 2;

    /**
     * These views are bound by ButterKnife.bind in onCreateView, so they are null before that
     * point. Network callbacks check getActivity or getView before they touch them.
     */
    @BindView(R.id.btnPayBill)
    View btnPayBill;
    /**
     * clickContinue reads this view's visibility to decide whether Continue opens MyHomeActivity
     * or submits the meter code.
     */
    @BindView(R.id.viewConnected)
    View viewConnected;
    @BindView(R.id.viewAddAccount)
    View viewNotConnected;
    @BindView(R.id.tvWaterCustomerName)
    AppCompatTextView tvWaterCustomerName;
    @BindView(R.id.tvAccountOne)
    AppCompatTextView tvAccountOne;
    @BindView(R.id.icAccountOne)
    AppCompatImageView icAccountOne;
    @BindView(R.id.tvAccountTwo)
    AppCompatTextView tvAccountTwo;
    @BindView(R.id.icAccountTwo)
    AppCompatImageView icAccountTwo;
    @BindView(R.id.tvElectCustomerName)
    AppCompatTextView tvElectCustomerName;
    @BindView(R.id.viewDivider2)
    View viewDivider2;
    @BindView(R.id.viewDivider3)
    View viewDivider3;
    @BindView(R.id.btnContinue)
    RoundTextView btnContinue;
    @BindView(R.id.edtMeter)
    AppCompatEditText edtMeter;
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.tvEdit)
    AppCompatTextView tvEdit;
    @BindView(R.id.tvOrYouCan)
    View tvOrYouCan;

    @BindView(R.id.rdWater)
    AppCompatRadioButton rdWater;
    @BindView(R.id.rdElectricity)
    AppCompatRadioButton rdElectricity;
    @BindView(R.id.tvWaterAddAccount)
    AppCompatTextView tvWaterAddAccount;
    @BindView(R.id.tvElectricityAddAccount)
    AppCompatTextView tvElectricityAddAccount;
    @BindView(R.id.icWater)
    AppCompatImageView icWater;
    @BindView(R.id.icElectricity)
    AppCompatImageView icElectricity;
    /**
     * Set in onCreate. loadAccount fetches it again if it is still null.
     */
    SelfCareAccountApi accountApi;
    /**
     * Each flag is true while the water or the electricity checkAccount request is pending. Each
     * response handler reads the other flag, so the add form replaces the summary only after both
     * requests have answered. addNewAccount and updateAccount also clear the water flag.
     */
    private boolean isLoadingAccountWater;
    private boolean isLoadingAccountElect;
    /**
     * Read once from the arguments and fixed for the life of the dialog.
     */
    private int action;
    /**
     * 0 means water and 1 means electricity. It starts from changeType, which is 0 when the
     * argument is absent. The radio buttons change it, and it selects the API type for add, update
     * and lookup.
     */
    private int type;
    /**
     * Set only after a QR result arrives and cleared by findMeterCodeAgain, so each scan gets at
     * most one server lookup after a rejected code.
     */
    private boolean isScanQR = false;

    /**
     * No changeType is stored, so onCreate reads 0 and the dialog starts with type set to water.
     */
    public static MyHomeAccountBottomSheetDialog newInstance(int action) {
        Bundle args = new Bundle();
        args.putInt("action", action);
        MyHomeAccountBottomSheetDialog fragment = new MyHomeAccountBottomSheetDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * For a pre-chosen meter type. For any action other than FIRST_OPEN_ACTION, onActivityCreated
     * locks the radio button of the other type.
     */
    public static MyHomeAccountBottomSheetDialog newInstance(int action, int type) {
        Bundle args = new Bundle();
        args.putInt("action", action);
        args.putInt("changeType", type);
        MyHomeAccountBottomSheetDialog fragment = new MyHomeAccountBottomSheetDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies a full-screen bottom sheet theme. This must run in onCreate, before the dialog
        // is created.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetFullScreenAppCompat);
        // getArguments is used without a null check, so the dialog must be built through one of
        // the newInstance factories.
        action = getArguments().getInt("action");
        type = getArguments().getInt("changeType");
        accountApi = SelfCareAccountApi.getInstant(ApplicationController.self());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_account_my_home, container, false);
        // Puts the host activity window in pan mode so the keyboard slides the sheet up instead of
        // resizing it. onDestroyView sets ADJUST_NOTHING when the view goes away.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are attached before any loading starts, so a later QR result or text change
        // always finds them in place.
        setListener();
        if (action == FIRST_OPEN_ACTION) {
            loadAccount();
        } else {
            viewNotConnected.setVisibility(View.VISIBLE);
            enableButtonContinues(false);
            viewConnected.setVisibility(View.GONE);
            // Type 0 preselects water. The electricity button is made non-clickable and given grey
            // drawables and text. The else branch does the mirror image for any non-zero type.
            if (type == 0) {
                rdWater.setChecked(true);
                rdElectricity.setChecked(false);
                rdElectricity.setClickable(false);
                rdElectricity.setButtonDrawable(R.drawable.rd_disable);
                tvElectricityAddAccount.setTextColor(ContextCompat.getColor(getContext(), R.color.colorDisable));
                icElectricity.setImageResource(R.drawable.ic_electricity_disable);
            } else {
                rdElectricity.setChecked(true);
                rdWater.setChecked(false);
                rdWater.setClickable(false);
                rdWater.setButtonDrawable(R.drawable.rd_disable);
                tvWaterAddAccount.setTextColor(ContextCompat.getColor(getContext(), R.color.colorDisable));
                icWater.setImageResource(R.drawable.ic_water_disable);
            }
        }

        // The sheet's container exists only after the dialog is shown, so sizing is done in the
        // show listener.
        getDialog().setOnShowListener(dialog -> {
            FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            // The sheet's height and peek height are both set to the screen height reported by
            // ApplicationController, and the state is forced to expanded, so the sheet opens full
            // height instead of half collapsed. The container is made transparent so only the
            // layout's own background shows.
            layoutParams.height = ApplicationController.self().getHeightPixels();
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(ApplicationController.self().getHeightPixels());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });
    }

    private void setListener() {
        edtMeter.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getCompoundDrawables returns left, top, right and bottom in that order, so index
                // 2 is the end icon. This assumes a right drawable is set in the layout.
                final int DRAWABLE_RIGHT = 2;
                // Only a finger release counts. It hits the icon when raw X is at least the
                // field's right edge minus the icon width. For example, a right edge of 1000 and a
                // width of 60 give a threshold of 940. Returning true consumes the release so the
                // field does not handle it as well.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // touch on the right drawable opens the QR scanner
                    if (event.getRawX() >= (edtMeter.getRight() - edtMeter.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        // Without a back camera the scanner is not opened and a toast is shown,
                        // but the touch is still consumed.
                        if (DeviceHelper.isBackCameraAvailable(getContext())) {
                            Intent intent = new Intent(getActivity(), QRCodeActivity.class);
                            intent.putExtra("KEY_FROM_SOURCE", 3);
                            // startActivityForResult is called on the fragment, so the scan result
                            // comes back to this fragment's onActivityResult.
                            startActivityForResult(intent, SCAN_METER_CODE_INTENT);
                        } else {
                            ToastUtils.makeText(getContext(), R.string.qr_err_camera_not_found);
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        // Both radio buttons report to onCheckedChanged on this class.
        rdElectricity.setOnCheckedChangeListener(this);
        rdWater.setOnCheckedChangeListener(this);

        edtMeter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Continue is enabled whenever the field holds at least one character, spaces
                // included. clickContinue trims the text before sending it.
                if (s != null && s.length() > 0) {
                    enableButtonContinues(true);
                } else {
                    enableButtonContinues(false);
                }
            }
        });

        edtMeter.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // The keyboard's Go action runs the same path as the Continue button, whatever
                // state the button is in.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    clickContinue();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the sheet's view is gone, the host window is left with ADJUST_NOTHING, which
        // replaces the pan mode set in onCreateView.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }

    @OnClick({R.id.btnContinue, R.id.btnPayBill, R.id.tvEdit, R.id.icEdit})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.btnContinue:
                clickContinue();
                break;
            case R.id.btnPayBill:
                // The host activity is cast to BaseSlidingFragmentActivity, so this button works
                // only in such a host.
                Utilities.openApp((BaseSlidingFragmentActivity) getActivity(), "com.mytelpay.eu");
                break;
            case R.id.tvEdit:
            case R.id.icEdit:
                // The edit text and the edit icon both open MyHomeActivity with fragment_key 2.
                Intent intent = new Intent(getActivity(), MyHomeActivity.class);
                intent.putExtra("fragment_key", 2);
                startActivity(intent);
                break;
            default:
        }
    }

    private void clickContinue() {
        // With the connected summary showing, Continue logs a boolean attribute, closes the sheet
        // and opens MyHomeActivity with fragment_key 1. The meter field is ignored.
        if (viewConnected.getVisibility() == View.VISIBLE) {
            InsiderUtils.logInsiderCustomAttrBoolean(true, "myhome_link");
            dismiss();
            Intent intent = new Intent(getActivity(), MyHomeActivity.class);
            intent.putExtra("fragment_key", 1);
            startActivity(intent);
        } else if (action == CHANGE_ACTION) {
            loadingView.setVisibility(View.VISIBLE);
            updateAccount(type, edtMeter.getText().toString().trim());
        } else {
            // The empty check counts the untrimmed text, but the trimmed value is what gets sent.
            if (edtMeter.getText().length() == 0) {
                ToastUtils.makeText(getContext(), R.string.meter_is_not_empty);
                return;
            }
            String srtMeterCode = edtMeter.getText().toString().trim();
            addNewAccount(type, srtMeterCode);
        }
    }

    /**
     * Shows the spinner, posts a subscription body, and on success stores the account and confirms
     * it. A rejected scanned code goes to findMeterCodeAgain, and a success without a meter falls
     * through to updateAccount.
     */
    private void addNewAccount(int type, String meterCode) {
        loadingView.setVisibility(View.VISIBLE);
        // Offline, the spinner is hidden again at once and a network toast is shown. No request is
        // made.
        if (NetworkHelper.isConnectInternet(ApplicationController.self())) {
            // The body combines the meter code, the user's phone number, the current account id
            // and the saved full name, which is an empty string if none is stored.
            UserSubscribeBody userSubscribeBody = new UserSubscribeBody(meterCode, SCUtils.getPhoneNumber(),
                    SCUtils.getCurrentAccount().getId(), MyHomeManager.getInstance().getSharedPreferences().getString("SC_FULL_NAME", ""));
            accountApi.addUserSub(type, MyHomeManager.getInstance().getGson().toJson(userSubscribeBody),
                    new SCAccountCallback.SCAccountApiListener() {
                        @Override
                        public void onSuccess(String response) throws JSONException {
                            // The JSON is parsed on the callback's thread. Views are changed only
                            // inside runOnUiThread, and only if the fragment still has an
                            // activity.
                            UserInformationResponse userInformationResponse = MyHomeManager.getInstance().getGson().fromJson(response, UserInformationResponse.class);
                            if (getActivity() == null) return;
                            getActivity().runOnUiThread(() -> {
                                isLoadingAccountWater = false;
                                // thành công
                                if (userInformationResponse.getErrorCode() == 0 && userInformationResponse.getResult() != null) {
                                    // A success with no meter object falls back to updateAccount.
                                    // It uses the field's current text, not meterCode; the two
                                    // differ when findMeterCodeAgain supplied the code. The
                                    // spinner stays up until updateAccount's callback hides it.
                                    if (userInformationResponse.getResult().getMeterObj() == null) {
                                        updateAccount(type, edtMeter.getText().toString().trim());
                                    } else {
                                        loadingView.setVisibility(View.GONE);
                                        // add success
                                        MyHomeManager.getInstance().changeAccount(type, userInformationResponse.getResult());
                                        InformationDialog informationDialog = new InformationDialog(getActivity(), 0,
                                                getString(R.string.successful_my_home), getString(R.string.add_account_success));
                                        informationDialog.setPositiveListener(new PositiveListener() {
                                            @Override
                                            public void onPositive(Object result) {
                                                // Inside MyHomeActivity, the positive button only
                                                // closes the sheet. From any other host it first
                                                // opens MyHomeActivity with fragment_key 1.
                                                if (!(getActivity() instanceof MyHomeActivity)) {
                                                    Intent intent = new Intent(getActivity(), MyHomeActivity.class);
                                                    intent.putExtra("fragment_key", 1);
                                                    startActivity(intent);
                                                }
                                                dismiss();
                                            }
                                        });
                                        informationDialog.show();
                                        MeterObject meterObject = userInformationResponse.getResult().getMeterObj();
                                        if (meterObject != null) {
                                            Map<String, Object> params = new HashMap<>();
                                            // Builds the event parameters from the type. Water
                                            // always reports the meter code.
                                            if (type == 0) {
                                                params.put("bill_type", "water");
                                                params.put("meter_number", meterObject.getMeterCode());
                                            } else {
                                                // Electricity reports the meter code, or the ledger
                                                // number when the meter code is empty. For example,
                                                // an empty code with ledger L9 gives meter_number
                                                // L9.
                                                String meter = Utilities.isEmpty(meterObject.getMeterCode()) ? meterObject.getLedgerNumber() : meterObject.getMeterCode();
                                                params.put("bill_type", "electricity");
                                                params.put("meter_number", meter);
                                            }
                                            InsiderUtils.logEvent(ApplicationController.self(), "myhome_connected", params);
                                        }
                                    }
                                } else if (userInformationResponse.getErrorCode() == 1) {
                                    // For error code 1, a scanned code gets one server lookup
                                    // before the user sees anything. A typed code shows an
                                    // invalid-account dialog with the server's message.
                                    if (isScanQR) {
                                        findMeterCodeAgain(1, userInformationResponse.getMessage());
                                    } else {
                                        loadingView.setVisibility(View.GONE);
                                        InformationDialog informationDialog = new InformationDialog(getActivity(), 1,
                                                getString(R.string.invalid_account), userInformationResponse.getMessage());
                                        informationDialog.show();
                                    }
                                } else {
                                    // For any other error code, a scanned code is retried with
                                    // error code -1 and no message, so a later failure ends in the
                                    // generic server-error toast.
                                    if (isScanQR) {
                                        findMeterCodeAgain(-1, "");
                                    } else {
                                        loadingView.setVisibility(View.GONE);
                                        // call API error
                                        ToastUtils.makeText(getContext(), R.string.e500_internal_server_error);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            // A failed request only hides the spinner and shows no message. The
                            // getView check skips this when the view has been destroyed.
                            if (getView() == null) return;
                            getActivity().runOnUiThread(() -> loadingView.setVisibility(View.GONE));
                        }
                    });
        } else {
            loadingView.setVisibility(View.GONE);
            ToastUtils.makeText(ApplicationController.self(), R.string.message_error_connect_network);
        }
    }

    /**
     * Sends a meter change for the given type. The caller must show the spinner first; every
     * answer hides it, including offline and failed requests.
     */
    private void updateAccount(int type, String meterCode) {
        if (NetworkHelper.isConnectInternet(ApplicationController.self())) {
            accountApi.updateMeterUser(type, meterCode,
                    new SCAccountCallback.SCAccountApiListener() {
                        @Override
                        public void onSuccess(String response) throws JSONException {
                            UserInformationResponse userInformationResponse = MyHomeManager.getInstance().getGson().fromJson(response, UserInformationResponse.class);
                            if (getActivity() == null) return;
                            getActivity().runOnUiThread(() -> {
                                // The spinner is hidden before the branch is chosen, so it stays
                                // hidden even while a findMeterCodeAgain retry is running.
                                loadingView.setVisibility(View.GONE);
                                isLoadingAccountWater = false;
                                // thành công
                                if (userInformationResponse.getErrorCode() == 0 && userInformationResponse.getResult() != null) {
                                    // save local
                                    MyHomeManager.getInstance().changeAccount(type, userInformationResponse.getResult());
                                    // The dialog is built on the activity, so it is shown while
                                    // this sheet is dismissed right after.
                                    InformationDialog informationDialog = new InformationDialog(getActivity(), 0,
                                            getString(R.string.successful_my_home), getString(R.string.change_account_success));
                                    informationDialog.show();
                                    dismiss();
                                } else if (userInformationResponse.getErrorCode() == 1) {
                                    // For error code 1, a scanned code gets the one-time lookup.
                                    // Otherwise an invalid-account dialog is shown and the sheet
                                    // closes. Any other error code only hides the spinner and
                                    // leaves the sheet open.
                                    if (isScanQR) {
                                        findMeterCodeAgain(1, userInformationResponse.getMessage());
                                    } else {
                                        InformationDialog informationDialog = new InformationDialog(getActivity(), 1,
                                                getString(R.string.invalid_account), userInformationResponse.getMessage());
                                        informationDialog.show();
                                        dismiss();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            if (getView() == null) return;
                            // Only hides the spinner. The sheet stays open with the entered code
                            // so the user can try again.
                            getActivity().runOnUiThread(() -> loadingView.setVisibility(View.GONE));
                        }
                    });
        } else {
            loadingView.setVisibility(View.GONE);
            ToastUtils.makeText(ApplicationController.self(), R.string.message_error_connect_network);
        }
    }

    /**
     * Runs the water and electricity checks at the same time. A linked result fills the summary
     * row for its type. An unlinked result switches to the add form only when the other request
     * has finished and MyHomeManager holds no account of the other type.
     */
    private void loadAccount() {
        loadingView.setVisibility(View.VISIBLE);
        // Both flags are raised before either request starts, so the first handler to answer sees
        // that the other is still pending.
        isLoadingAccountWater = true;
        isLoadingAccountElect = true;
        if (accountApi == null) {
            accountApi = SelfCareAccountApi.getInstant(ApplicationController.self());
        }
        // Type 0 is the water check.
        accountApi.checkAccount(0, new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String response) {
                UserInformationResponse userInformationResponse = MyHomeManager.getInstance().getGson().fromJson(response, UserInformationResponse.class);
                // A response that fails to parse to an object is ignored, which leaves the spinner
                // as it was.
                if (userInformationResponse != null && getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        // The first successful answer hides the spinner even if the other request
                        // is still pending.
                        loadingView.setVisibility(View.GONE);
                        isLoadingAccountWater = false;
                        if (userInformationResponse.getErrorCode() == 0 && userInformationResponse.getResult() != null) {
                            // Error code 0 with a result shows the summary before the meter object
                            // is checked. The water account is stored only when a meter is
                            // present.
                            viewConnected.setVisibility(View.VISIBLE);
                            MeterObject meterObject = userInformationResponse.getResult().getMeterObj();
                            if (meterObject != null) {
                                tvWaterCustomerName.setText(getString(R.string.customer_name_data, meterObject.getCustomerName()));
                                String str = meterObject.getAccountNumber() + " (" + meterObject.getMeterCode() + ")";
                                tvAccountOne.setText(str);
                                tvAccountOne.setVisibility(View.VISIBLE);
                                icAccountOne.setVisibility(View.VISIBLE);
                                tvWaterCustomerName.setVisibility(View.VISIBLE);
                                viewDivider2.setVisibility(View.VISIBLE);
                                MyHomeManager.getInstance().setWaterAccount(userInformationResponse.getResult());
                            } else { // chưa liên kết với nc
                                // For example, if water answers unlinked while electricity is
                                // still loading, nothing changes here. When electricity later
                                // answers unlinked with no water account stored, its handler
                                // switches to the form. tvOrYouCan is hidden whenever this branch
                                // runs.
                                if (!isLoadingAccountElect && MyHomeManager.getInstance().getElectricityAccount() == null) {
                                    viewNotConnected.setVisibility(View.VISIBLE);
                                    enableButtonContinues(false);
                                    viewConnected.setVisibility(View.GONE);
                                    btnContinue.setClickable(false);
                                    btnContinue.setBackgroundColorRound(R.color.gray);
                                    if (MyHomeManager.getInstance().getElectricityAccount() == null) {
                                        tvOrYouCan.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else if (userInformationResponse.getErrorCode() == 1) { // chưa liên kết với nc
                            // Error code 1 means no water link and gets the same form handling as
                            // a missing meter.
                            if (!isLoadingAccountElect && MyHomeManager.getInstance().getElectricityAccount() == null) {
                                viewNotConnected.setVisibility(View.VISIBLE);
                                enableButtonContinues(false);
                                viewConnected.setVisibility(View.GONE);
                                btnContinue.setClickable(false);
                                btnContinue.setBackgroundColorRound(R.color.gray);
                                if (MyHomeManager.getInstance().getElectricityAccount() == null) {
                                    tvOrYouCan.setVisibility(View.GONE);
                                }
                            }
                        }
                    });

                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // On failure the spinner is hidden only when the electricity request has also
                // finished.
                isLoadingAccountWater = false;
                if (!isLoadingAccountElect && getActivity() != null) {
                    getActivity().runOnUiThread(() -> loadingView.setVisibility(View.GONE));
                }
            }
        });

        isLoadingAccountElect = true;
        // Type 1 is the electricity check.
        accountApi.checkAccount(1, new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String response) throws JSONException {
                UserInformationResponse userInformationResponse = MyHomeManager.getInstance().getGson().fromJson(response, UserInformationResponse.class);
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        loadingView.setVisibility(View.GONE);
                        isLoadingAccountElect = false;
                        if (userInformationResponse.getErrorCode() == 0 && userInformationResponse.getResult() != null) {
                            viewConnected.setVisibility(View.VISIBLE);
                            // The electricity result is stored before its meter object is checked,
                            // unlike the water handler, which stores only when a meter is present.
                            MyHomeManager.getInstance().setElectricityAccount(userInformationResponse.getResult());
                            MeterObject meterObject = userInformationResponse.getResult().getMeterObj();
                            if (meterObject != null) {
                                String str = meterObject.getAccountNumber() + " (" + meterObject.getMeterCode() + ")";
                                tvAccountTwo.setText(str);
                                tvElectCustomerName.setText(getString(R.string.customer_name_data, meterObject.getCustomerName()));
                                tvAccountTwo.setVisibility(View.VISIBLE);
                                icAccountTwo.setVisibility(View.VISIBLE);
                                tvElectCustomerName.setVisibility(View.VISIBLE);
                                viewDivider3.setVisibility(View.VISIBLE);
                            } else { // chưa liên kết với PE
                                // Mirrors the water rule: the form appears only if the water
                                // request has finished and no water account is stored.
                                if (!isLoadingAccountWater && MyHomeManager.getInstance().getWaterAccount() == null) {
                                    viewNotConnected.setVisibility(View.VISIBLE);
                                    enableButtonContinues(false);
                                    viewConnected.setVisibility(View.GONE);
                                    btnContinue.setClickable(false);
                                    btnContinue.setBackgroundColorRound(R.color.gray);
                                    if (MyHomeManager.getInstance().getWaterAccount() == null) {
                                        tvOrYouCan.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else if (userInformationResponse.getErrorCode() == 1) { // chưa liên kết với PE
                            // Error code 1 means no electricity link and gets the same form
                            // handling.
                            if (!isLoadingAccountWater && MyHomeManager.getInstance().getWaterAccount() == null) {
                                viewNotConnected.setVisibility(View.VISIBLE);
                                enableButtonContinues(false);
                                viewConnected.setVisibility(View.GONE);
                                btnContinue.setClickable(false);
                                btnContinue.setBackgroundColorRound(R.color.gray);
                                if (MyHomeManager.getInstance().getWaterAccount() == null) {
                                    tvOrYouCan.setVisibility(View.GONE);
                                }
                            }
                        }
                    });

                }
            }

            @Override
            public void onError(int errorCode, String message) {
                isLoadingAccountElect = false;
                // Besides waiting for the water request, this also skips the work when the views
                // have not been bound.
                if (!isLoadingAccountWater && getActivity() != null && loadingView != null) {
                    getActivity().runOnUiThread(() -> loadingView.setVisibility(View.GONE));
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the newly checked button acts. Unchecking the other button calls this method again
        // with false, which does nothing, so the calls do not loop.
        if (isChecked) {
            if (buttonView.getId() == R.id.rdElectricity) {
                rdWater.setChecked(false);
                // The electricity button sets type 1, and any other button sets type 0.
                type = 1;
            } else {
                rdElectricity.setChecked(false);
                type = 0;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == SCAN_METER_CODE_INTENT) {
            // The scanner's text is expected in the meter_code extra.
            String result = data.getStringExtra("meter_code");
            try {
                // JSON text is split into fields, and optString gives an empty string for a
                // missing key. With type 1 the ledger number fills the field; otherwise the meter
                // code does. For example, meterCode A1 and ledgerNumber L9 with type 1 give L9.
                JSONObject jsonObject = new JSONObject(result);
                String accNumber = jsonObject.optString("accNumber");
                String meterCode = jsonObject.optString("meterCode");
                String ledgerNumber = jsonObject.optString("ledgerNumber");
                if (type == 1) {
                    edtMeter.setText(ledgerNumber);
                } else {
                    edtMeter.setText(meterCode);
                }
            } catch (JsonParseException | JSONException e) {
                // Text that is not JSON is placed in the field unchanged.
                edtMeter.setText(result);
            }
            edtMeter.setSelection(edtMeter.getText().length());// chuyển con trỏ về cuối cùng
            // The flag is set before submitting so a rejected scanned code gets one lookup retry.
            // setText above has already enabled Continue through the text watcher.
            isScanQR = true;
            // Submits at once without a tap. If the connected summary is showing, this opens
            // MyHomeActivity instead.
            clickContinue();
        }
    }

    /**
     * Toggles clickability and background together so the button's look matches whether it
     * responds.
     */
    private void enableButtonContinues(boolean value) {
        if (value) {
            btnContinue.setClickable(true);
            btnContinue.setBackgroundColorRound(ContextCompat.getColor(getContext(), R.color.colorPrimaryNew));
        } else {
            btnContinue.setClickable(false);
            btnContinue.setBackgroundColorRound(R.color.gray);
        }
    }

    /**
     * Asks the server which meter the field's code belongs to. If found, it runs the add or update
     * again with the returned type and code. Otherwise it reports the original failure, using
     * errorCode and mess from the caller when the lookup itself fails.
     */
    private void findMeterCodeAgain(int errorCode, String mess) {
        // Cleared before the request so the add or update it triggers shows errors directly
        // instead of looking up again.
        isScanQR = false;
        accountApi.findMeterCodeForUser(type, edtMeter.getText().toString().trim(), new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String response) throws JSONException {
                if (getActivity() == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // This local errorCode hides the parameter inside the try block only, so it is
                    // the server's code.
                    int errorCode = jsonObject.getInt("errorCode");
                    if (errorCode == 0) {
                        JSONObject resultObj = jsonObject.getJSONObject("result");
                        String meterTypeStr = resultObj.optString("meterType");
                        String meterCode = resultObj.optString("meterCode");
                        // A meterType of WATER_METER, in any letter case, maps to 0. Any other
                        // value, including a missing one, maps to 1. For example, ELECTRIC_METER
                        // gives 1.
                        int typeCode = meterTypeStr.equalsIgnoreCase("WATER_METER") ? 0 : 1;
                        getActivity().runOnUiThread(() -> {
                            // The retry follows the dialog's action, with the looked-up type and
                            // code replacing the selected type and the field's text.
                            if (action == CHANGE_ACTION) {
                                updateAccount(typeCode, meterCode);
                            } else {
                                addNewAccount(typeCode, meterCode);
                            }
                        });
                    } else {
                        getActivity().runOnUiThread(() -> {
                            loadingView.setVisibility(View.GONE);
                            // Error code 1 from the lookup shows the invalid-account dialog with
                            // mess, the message from the first rejection, not the lookup's own
                            // message.
                            if (errorCode == 1) {
                                InformationDialog informationDialog = new InformationDialog(getActivity(), 1,
                                        getString(R.string.invalid_account), mess);
                                informationDialog.show();
                            } else {
                                // call API error
                                ToastUtils.makeText(getContext(), R.string.e500_internal_server_error);
                            }
                        });
                    }
                } catch (Exception e){
                    Log.e("ParseEx", "                } catch (Exception e){\n: " + e );
                    // When the response cannot be read, the catch block falls back to the caller's
                    // errorCode. With 1 the user sees the original message; with -1 the user sees
                    // the server-error toast.
                    getActivity().runOnUiThread(() -> {
                        loadingView.setVisibility(View.GONE);
                        if (errorCode == 1) {
                            InformationDialog informationDialog = new InformationDialog(getActivity(), 1,
                                    getString(R.string.invalid_account), mess);
                            informationDialog.show();
                        } else {
                            // call API error
                            ToastUtils.makeText(getContext(), R.string.e500_internal_server_error);
                        }
                    });
                }

            }

            @Override
            public void onError(int code, String message) {
                if (getActivity() == null) return;
                // A failed lookup request is reported the same way, using the caller's errorCode
                // and mess and ignoring the code and message it received.
                getActivity().runOnUiThread(() -> {
                    loadingView.setVisibility(View.GONE);
                    if (errorCode == 1) {
                        InformationDialog informationDialog = new InformationDialog(getActivity(), 1,
                                getString(R.string.invalid_account), mess);
                        informationDialog.show();
                    } else {
                        // call API error
                        ToastUtils.makeText(getContext(), R.string.e500_internal_server_error);
                    }
                });
            }
        });
    }
}
