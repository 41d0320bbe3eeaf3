/*
 * Holds the linked water and electricity accounts for the My Home feature in one lazily created
 * singleton, and drives its entry flow, account refresh and bill payment. clickMyHomeFunc reads
 * the cached accounts from SharedPreferences through loadAccountLocal and either shows the account
 * bottom sheet or opens MyHomeActivity. When it opens the activity, it also starts
 * checkAccountOnline. That server check can replace an account through changeAccount, which
 * persists it as JSON via the setters, logs an Insider event and emits the account type on
 * accountChangeObservable. openWebViewPayWithMytelPay builds a JSON payload from the stored
 * account and shows the payment web dialog, and reports the outcome to a BillBottomSheet listener.
 */
package com.jalrolix.mocha.module.selfcare.myhome;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.mytelpay.DataWebResult;
import com.jalrolix.mocha.module.mytelpay.MytelPayHelper;
import com.jalrolix.mocha.module.mytelpay.WebViewDialog;
import com.jalrolix.mocha.module.selfcare.myhome.dialog.BillBottomSheet;
import com.jalrolix.mocha.module.selfcare.myhome.dialog.InformationDialog;
import com.jalrolix.mocha.module.selfcare.myhome.dialog.MyHomeAccountBottomSheetDialog;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.MeterObject;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.TransactionModel;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.UserInformationModel;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.UserInformationResponse;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Utilities;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MyHomeManager {

    private static final String TAG = "MyHomeManager";
    /**
     * Created on the first getInstance call and kept for the life of the process, so every caller
     * shares the same account fields and subject.
     */
    private static MyHomeManager instance;
    private SharedPreferences sharedPreferences;
    private ApplicationController applicationController;
    private Gson gson;
    /**
     * In-memory copies of the linked accounts. The setters write them to preferences, and
     * loadAccountLocal fills them from preferences.
     */
    private UserInformationModel waterAccount, electricityAccount;
    /**
     * Emits the account type (0 water, 1 electricity) on each changeAccount. Being a
     * PublishSubject, it delivers only to observers subscribed at that moment and replays nothing
     * to later ones.
     */
    private PublishSubject<Integer> accountChangePublish;
    /**
     * Held only in memory on the singleton and not written to preferences, so it is lost when the
     * process ends.
     */
    private TransactionModel billSlipTran;

    public TransactionModel getBillSlipTran() {
        return billSlipTran;
    }

    public void setBillSlipTran(TransactionModel billSlipTran) {
        this.billSlipTran = billSlipTran;
    }

    private MyHomeManager() {
        applicationController = ApplicationController.self();
        sharedPreferences = applicationController.getPref();
        gson = applicationController.getGson();
        accountChangePublish = PublishSubject.create();
    }

    /**
     * Synchronized so that two threads calling it for the first time cannot each build a separate
     * instance.
     */
    public synchronized static MyHomeManager getInstance() {
        if (instance == null) {
            instance = new MyHomeManager();
        }
        return instance;
    }

    /**
     * Type 1 selects electricity and any other value selects water. The setter runs before onNext,
     * so an observer that reacts by calling the getter already sees the new account.
     */
    public void changeAccount(int type, UserInformationModel userInformationModel) {
        if (type == 1) {
            MyHomeManager.getInstance().setElectricityAccount(userInformationModel);
        } else {
            MyHomeManager.getInstance().setWaterAccount(userInformationModel);
        }
        checkPushConnectMyHome(true);
        accountChangePublish.onNext(type);
    }

    public void clickMyHomeFunc(BaseSlidingFragmentActivity activity) {
        InsiderUtils.logEvent(ApplicationController.self(), "myhome_click", null);
        // The flag defaults to true, so on a fresh install the first click always shows the
        // account sheet without reading any stored account.
        if (sharedPreferences.getBoolean("open_first_key", true)) {
            MyHomeAccountBottomSheetDialog myHomeAccountBottomSheetDialog = MyHomeAccountBottomSheetDialog.newInstance(0);
            myHomeAccountBottomSheetDialog.show(activity.getSupportFragmentManager(), "");
            // The flag is cleared after the sheet is shown, which sends later clicks to the else
            // branch and allows loadAccountLocal to read.
            getSharedPreferences().edit().putBoolean("open_first_key", false).apply();
        } else {
            // Reloads from preferences first so the null checks below reflect what is stored, not
            // only what this process has set.
            MyHomeManager.getInstance().loadAccountLocal();
            UserInformationModel electricityAccount = MyHomeManager.getInstance().getElectricityAccount();
            UserInformationModel waterAccount = MyHomeManager.getInstance().getWaterAccount();
            if (waterAccount == null && electricityAccount == null) {
                checkPushConnectMyHome(false);
                MyHomeAccountBottomSheetDialog myHomeAccountBottomSheetDialog = MyHomeAccountBottomSheetDialog.newInstance(0);
                myHomeAccountBottomSheetDialog.show(activity.getSupportFragmentManager(), "");
            } else {
                // Started before the activity opens and completes asynchronously. The activity
                // therefore starts with the cached accounts, and any server-side change reaches it
                // later through accountChangeObservable.
                checkAccountOnline();
                Intent intent = new Intent(activity, MyHomeActivity.class);
                intent.putExtra("fragment_key", 1);
                activity.startActivity(intent);
                checkPushConnectMyHome(true);
            }

        }
    }

    public void loadAccountLocal() {
        // Reads only after the first-open flag has been cleared. Fields are only ever assigned
        // here, never set to null, so an entry that is missing or does not parse leaves the
        // current in-memory account as it is.
        if (!sharedPreferences.getBoolean("open_first_key", true)) {
            // load account water
            String waterAccountJson = sharedPreferences.getString("water_account_key", null);
            if (waterAccountJson != null) {
                UserInformationModel temp = gson.fromJson(waterAccountJson, UserInformationModel.class);
                if (temp != null) {
                    waterAccount = temp;
                }
            }
            //load account electricity
            String electricityAccountJson = sharedPreferences.getString("electricity_account_key", null);
            if (electricityAccountJson != null) {
                UserInformationModel temp = gson.fromJson(electricityAccountJson, UserInformationModel.class);
                if (temp != null) {
                    electricityAccount = temp;
                }
            }
        }
    }

    private void checkAccountOnline() {
        // Two independent requests: type 0 for water here and type 1 for electricity below. Their
        // callbacks can arrive in either order, and each one touches only its own account.
        SelfCareAccountApi.getInstant(ApplicationController.self()).checkAccount(0, new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String response) {
                UserInformationResponse userInformationResponse = MyHomeManager.getInstance().getGson().fromJson(response, UserInformationResponse.class);
                // Only a response with error code 0 and a result counts. Anything else leaves the
                // local account and the phone-number update untouched.
                if (userInformationResponse.getErrorCode() == 0 && userInformationResponse.getResult() != null) {
                    // No local water account yet (only electricity linked here) counts as differing.
                    if (waterAccount == null || userInformationResponse.getResult().getMeterObj() == null
                            || waterAccount.getMeterObj() == null
                            || !userInformationResponse.getResult().getMeterObj().getContractId()
                            .equals(waterAccount.getMeterObj().getContractId())) {
                        // For example, if the local water contract ID is "A" and the server
                        // returns "B", the server account replaces the local one, is persisted and
                        // 0 is emitted. Equal IDs skip this step.
                        MyHomeManager.getInstance().changeAccount(0, userInformationResponse.getResult());
                    }
                    // Sent after every successful check, whether or not the account changed. Its
                    // response is only logged.
                    SelfCareAccountApi.getInstant(ApplicationController.self()).updatePhoneNumberMyHome(0, new SCAccountCallback.SCAccountApiListener() {
                        @Override
                        public void onSuccess(String response) throws JSONException {
                            AbsResultData data = getGson().fromJson(response, AbsResultData.class);
                            Log.e(TAG, "onSuccess: " + data.getErrorCode());
                        }

                        @Override
                        public void onError(int code, String message) {
                            Log.e(TAG, "onError: ");
                        }
                    });
                }
            }

            // A failed check is ignored, so the cached water account stays in use.
            @Override
            public void onError(int code, String message) {
            }
        });
        SelfCareAccountApi.getInstant(ApplicationController.self()).checkAccount(1, new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String response) throws JSONException {
                UserInformationResponse userInformationResponse = getGson().fromJson(response, UserInformationResponse.class);
                if (userInformationResponse.getErrorCode() == 0 && userInformationResponse.getResult() != null) {
                    // Same as the water branch, against the local electricityAccount.
                    if (electricityAccount == null || userInformationResponse.getResult().getMeterObj() == null
                            || electricityAccount.getMeterObj() == null
                            || !userInformationResponse.getResult().getMeterObj().getContractId()
                            .equals(electricityAccount.getMeterObj().getContractId())) {

                        MyHomeManager.getInstance().changeAccount(1, userInformationResponse.getResult());
                    }
                    // Mirrors the water update call, using type 1.
                    SelfCareAccountApi.getInstant(ApplicationController.self()).updatePhoneNumberMyHome(1, new SCAccountCallback.SCAccountApiListener() {
                        @Override
                        public void onSuccess(String response) throws JSONException {
                            AbsResultData data = getGson().fromJson(response, AbsResultData.class);
                            Log.e(TAG, "onSuccess: " + data.getErrorCode());
                        }

                        @Override
                        public void onError(int code, String message) {
                            Log.e(TAG, "onError: ");
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    public UserInformationModel getWaterAccount() {
        return waterAccount;
    }

    public void setWaterAccount(UserInformationModel waterAccount) {
        this.waterAccount = waterAccount;
        // Clearing stores an empty string instead of removing the key, and no Insider event is
        // logged for it.
        if (waterAccount == null) {
            sharedPreferences.edit().putString("water_account_key", "").apply();
        } else {
            sharedPreferences.edit().putString("water_account_key", gson.toJson(waterAccount)).apply();
            // Logs a connection event every time a non-null account is set, including when
            // checkAccountOnline refreshes it.
            logInsiderConnectedMyHome(waterAccount, 0);
        }
    }

    public UserInformationModel getElectricityAccount() {
        return electricityAccount;
    }

    public void setElectricityAccount(UserInformationModel electricityAccount) {
        this.electricityAccount = electricityAccount;
        if (electricityAccount == null) {
            sharedPreferences.edit().putString("electricity_account_key", "").apply();
        } else {
            sharedPreferences.edit().putString("electricity_account_key", gson.toJson(electricityAccount)).apply();
            logInsiderConnectedMyHome(electricityAccount, 1);
        }
    }

    /**
     * Returned as an Observable so callers can subscribe but cannot emit on the subject.
     */
    public Observable<Integer> accountChangeObservable() {
        return accountChangePublish;
    }

    public ApplicationController getApplicationController() {
        return applicationController;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * <p>open webview paymemt by mytel pay</p>
     *
     * @param activity
     * @param transactionId
     * @param amount
     */
    public void openWebViewPayWithMytelPay(BaseSlidingFragmentActivity activity, int type, String transactionId, String amount,
                                           String serviceId, BillBottomSheet.OnBillStateListener listener) {
        // The service name starts as the water label. The customer name and consumer type stay
        // empty strings when there is no linked account or no meter object.
        String nameWorkshop = "", typeWorkshop = "", nameServiceMyHome = activity.getString(R.string.sc_type_water_service);
        UserInformationModel userAccount;
        // Type 0 is water and anything else is electricity. For 0 and 1 this agrees with
        // changeAccount, where 1 is electricity.
        if (type == 0) {
            userAccount = MyHomeManager.getInstance().getWaterAccount();
        } else {
            userAccount = MyHomeManager.getInstance().getElectricityAccount();
            nameServiceMyHome = activity.getString(R.string.sc_type_electric_service);
        }

        if (userAccount != null) {
            MeterObject userInfo = userAccount.getMeterObj();
            if (userInfo != null) {
                nameWorkshop = userInfo.getCustomerName();
                typeWorkshop = userInfo.getConsumerType();
            }
        }

        // The MytelPay balance is read once, when the dialog is opened, and sent in the payload
        // with that value.
        float balanceDouble = MytelPayHelper.getInstance(ApplicationController.self()).getBalanceAccountMytelPay();
        try {
            // The amount goes into the payload unchanged as the caller's string, and the account
            // number comes from SCUtils.getPhoneNumber.
            JSONObject jsonParam = new JSONObject();
            jsonParam.put("accountNumber", SCUtils.getPhoneNumber());
            jsonParam.put("accountBalance", balanceDouble);
            jsonParam.put("transactionValue", amount);
            jsonParam.put("service", nameServiceMyHome);
            jsonParam.put("transactionId", transactionId);
            jsonParam.put("serviceId", serviceId);
            jsonParam.put("billName", nameWorkshop);
            jsonParam.put("billType", typeWorkshop);

            WebViewDialog webViewDialog = new WebViewDialog(ApplicationController.self(), activity,
                    jsonParam.toString(), 5);
            // For each result the dialog emits, an InformationDialog is built: kind 0 with the
            // success title, or kind 1 with the error title. An empty message is replaced by a
            // string resource.
            webViewDialog
                    .getObservableDataResult()
                    .subscribe(new Consumer<DataWebResult>() {
                        @Override
                        public void accept(DataWebResult response) throws Exception {
                            if (response != null) {
                                String message = response.getData();
                                String title = activity.getString(R.string.sc_title_payment_successful);
                                InformationDialog dialog = null;
                                if (response.isSuccess()) {
                                    if (TextUtils.isEmpty(message)) {
                                        message = activity.getString(R.string.sc_desc_payment_mytel_pay_success);
                                    }
                                    // A dialog is built only while the activity is not finishing.
                                    // Otherwise no dialog appears, the web dialog is left open and
                                    // the listener is not called.
                                    if (activity != null && !activity.isFinishing()) {
                                        dialog = new InformationDialog(activity, 0, title, message);
                                    }
                                } else {
                                    title = activity.getString(R.string.sc_title_payment_error);
                                    if (TextUtils.isEmpty(message)) {
                                        message = activity.getString(R.string.sc_title_payment_error);
                                    }
                                    if (activity != null && !activity.isFinishing()) {
                                        dialog = new InformationDialog(activity, 1, title, message);
                                    }
                                }

                                if (dialog != null) {
                                    // The web dialog stays open until the user confirms the
                                    // information dialog. Only then is it dismissed and the
                                    // listener given the success flag.
                                    dialog.setPositiveListener(new PositiveListener() {
                                        @Override
                                        public void onPositive(Object result) {
                                            webViewDialog.dismiss();
                                            if (listener != null) {
                                                listener.onResultBillListener(response.isSuccess());
                                            }
                                        }
                                    });
                                    if (!dialog.isShowing()) {
                                        dialog.show();
                                    }
                                }

                            }
                        }
                    });
            webViewDialog.setEnableClose(true);
            webViewDialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void release() {
    }

    /**
     * Static, and it dereferences userAccount, so callers must pass a non-null account (the
     * setters do). No event is sent when the account has no meter object.
     */
    public static void logInsiderConnectedMyHome(UserInformationModel userAccount, int type) {
        MeterObject userInfo = userAccount.getMeterObj();
        if (userInfo != null) {
            Map<String, Object> map = new HashMap<>();
            if (type == 0)
            {
                map.put("bill_type", "water");
                map.put("meter_number", userInfo.getMeterCode());
            }
            else {
                // Electricity falls back to the ledger number when the meter code is empty. For
                // example, meter code "" with ledger "L1" logs "L1". Water always logs the meter
                // code.
                String meterNumber = Utilities.isEmpty(userInfo.getMeterCode()) ? userInfo.getLedgerNumber() : userInfo.getMeterCode();
                map.put("bill_type", "electricity");
                map.put("meter_number", meterNumber);
            }
            InsiderUtils.logEvent(ApplicationController.self(), "myhome_connected", map);
        }
    }


    private void checkPushConnectMyHome(boolean isRegisterMyHome) {
    }
}
