/*
 * Keeps one shared, cached list of the user's subscriber accounts and tracks subscription-plan
 * status, pushing changes to registered listeners. getListAccount fetches the subscriber list
 * through WSSCRestful, filters and reorders it, and picks the current account in SCUtils. It then
 * calls loadAccountBalance, which writes the result into that account model and broadcasts it both
 * through EventBus and to every AccountCallback. Plan status lives in shared preferences as a
 * package code plus a month/year stamp. checkSubscribePlanAccount either loads plans from the
 * server or clears a stamp from an earlier month, and both it and subPackageSuccess notify every
 * PlanAccountListener on success.
 */
package com.jalrolix.mocha.module.selfcare.utils;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TimeServer;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.model.PlanInfo;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.mytelpay.MytelPayHelper;
import com.jalrolix.mocha.module.selfcare.model.SCSubListModel;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCSubContentModel;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public final class AccountMytelManager {
    /**
     * Callbacks told about a new account list and about balance changes; it is an ArrayList, so a
     * callback added twice is called twice and remove drops only one entry.
     */
    private List<AccountCallback> listAccountCallback;
    private Context context;
    private WSSCRestful wsscRestful;
    /**
     * Last list handed out by getListAccount; null until the first successful load, then returned
     * directly when no reload is asked for.
     */
    private ArrayList<SCSubListModel> listAccount;
    /**
     * Starts at 0, which is neither LOADING nor LOADED, so the first getListAccount call goes
     * ahead; every response and error path sets it to LOADED.
     */
    private int state;
    private static final int LOADING = 1;
    private static final int LOADED = 2;
    private List<PlanAccountListener> planAccountListeners;

    /**
     * Single instance built by getInstance; it keeps the Context from the first call, and contexts
     * passed later are ignored.
     */
    private static AccountMytelManager accountMytelManager;

    private AccountMytelManager(Context context) {
        this.context = context;
        listAccountCallback = new ArrayList<>();
        planAccountListeners = new ArrayList<>();
    }

    /**
     * Synchronized so two threads calling at the same time cannot each build an instance.
     */
    public static synchronized AccountMytelManager getInstance(Context context) {
        if (accountMytelManager == null) {
            accountMytelManager = new AccountMytelManager(context);
        }
        return accountMytelManager;
    }

    /**
     * Registers for list and balance updates; nothing is replayed, so a callback added after a
     * load only hears about the next one.
     */
    public void addListenerSubContent(AccountCallback accountCallback) {
        listAccountCallback.add(accountCallback);
    }

    public void removeCallback(AccountCallback accountCallback) {
        listAccountCallback.remove(accountCallback);
    }

    public void addPlanAccountListener(PlanAccountListener planAccountListener) {
        planAccountListeners.add(planAccountListener);
    }

    public void removePlanAccountListener(PlanAccountListener planAccountListener) {
        planAccountListeners.remove(planAccountListener);
    }

    /**
     * While a load is in flight, further calls return at once and their callbacks are never
     * invoked. If the response has null data, state is reset and the error listener is called.
     */
    public void getListAccount(WSSCRestful wsscRestful, Response.Listener<ArrayList<SCSubListModel>> accountCallback, Response.ErrorListener errorListener, boolean needReload) {
        // The cached list is returned synchronously only when needReload is false and an earlier
        // load succeeded; otherwise a new request starts.
        if (state == LOADING) return;
        if (!needReload && listAccount != null) {
            accountCallback.onResponse(listAccount);
            return;
        }
        state = LOADING;
        Log.d("AccountMytelManager", "getListAccount");
        // Uses the WSSCRestful passed in, not the field of the same name, which only
        // checkSubscribePlanAccount fills.
        wsscRestful.getSubList(new ListenerRest<RestSCSubContentModel>() {
            @Override
            public void onResponse(RestSCSubContentModel response) {
                super.onResponse(response);
                if (response.getData() != null) {
                    ArrayList<SCSubListModel> listAccount = new ArrayList<>();
                    for (SCSubListModel model : response.getData().getContent()) {
                        // Subscriptions whose sub type is FTTH are left out of the list entirely.
                        if (!model.getSubType().equals("FTTH")){

                            listAccount.add(model);
                        }
                    }
                    ArrayList<SCSubListModel> listHasOriginAccount = new ArrayList<>();
                    listHasOriginAccount.clear();

                    // Balance amounts already shown are carried over. For each old model with an
                    // origin account, a new model with the same id and a balance account gets
                    // balance, voice, promotion and data copied from the old one, so those values
                    // stay until loadAccountBalance replaces them.
                    if (AccountMytelManager.this.listAccount != null) {
                        for (SCSubListModel oldModel : AccountMytelManager.this.listAccount) {
                            for (SCSubListModel model : listAccount) {
                                if (oldModel.getOriginAccount() != null) {
                                    if (model.getId().equals(oldModel.getId()) && model.getBalanceAccount() != null) {
                                        SCSubListModel.OcsAccount balanceAccount = oldModel.getBalanceAccount();
                                        model.getBalanceAccount().setBalance(balanceAccount.getBalance());
                                        model.getBalanceAccount().setVoice(balanceAccount.getVoice());
                                        model.getBalanceAccount().setPromotion(balanceAccount.getPromotion());
                                        model.getBalanceAccount().setData(balanceAccount.getData());
                                    }
                                }
                            }
                        }
                    }


                    // Only models that have a balance account go on; the rest are dropped from the
                    // result.
                    for (int i = 0; i < listAccount.size(); i++) {
                        if (listAccount.get(i) != null) {
                            SCSubListModel scSubListModel = listAccount.get(i);
                            if (scSubListModel.getBalanceAccount() != null)
                                listHasOriginAccount.add(listAccount.get(i));
                        }
                    }
                    SCSubListModel myAccount = null;
                    ArrayList listResult = new ArrayList();
                    listResult.clear();
                    //Sap xep cho so chinh len dau
                    for (int i = 0; i < listHasOriginAccount.size(); i++) {
                        // Numbers are normalised to a leading +95: "95123" becomes "+95123",
                        // "9123" becomes "+959123", and a number already starting with "+95" is
                        // left alone.
                        SCSubListModel model = listHasOriginAccount.get(i);
                        if (model.getIsdn() != null) {
                            if (model.getIsdn().startsWith("95")) {
                                model.setIsdn("+" + model.getIsdn());
                            } else if (!model.getIsdn().startsWith("95") && !model.getIsdn().startsWith("+95")){
                                model.setIsdn("+95" + model.getIsdn());
                            }
                        }
                        String isdn = model.getIsdn();
                        String jid = ApplicationController.self().getReengAccountBusiness().getJidNumber();
                        String name = SCUtils.getPhoneNumber();

                        // The model that matches the JID number or SCUtils.getPhoneNumber()
                        // becomes myAccount; if several match, only the last is kept as myAccount.
                        if (isdn != null && (isdn.equals(jid) || isdn.equals(name))) {
                            myAccount = model;
                        } else {
                            listResult.add(model);
                        }
                    }
                    ArrayList<SCSubListModel> list = new ArrayList();
                    // For example, [A, mine, B] becomes [mine, A, B]; if mine is the only account,
                    // or nothing matches, the filtered list keeps its server order.
                    if (myAccount != null && listResult.size() > 0) {
                        list.clear();
                        list.add(myAccount);
                        list.addAll(listResult);
                    } else {
                        list.addAll(listHasOriginAccount);
                    }

                    // The current account in SCUtils is set before loadAccountBalance runs,
                    // because that method marks SCUtils.getCurrentAccount() as loading; with no
                    // match, the first entry is used only if it has a number.
                    if (myAccount != null) {
                        SCUtils.setCurrentPhoneNumber(myAccount.getIsdn());
                        SCUtils.setCurrentAccount(myAccount);
                        AccountMytelManager.this.loadAccountBalance(myAccount, wsscRestful);
                    } else if (list.size() > 0) {
                        if (!TextUtils.isEmpty(list.get(0).getIsdn())) {
                            SCUtils.setCurrentPhoneNumber(list.get(0).getIsdn());
                            SCUtils.setCurrentAccount(list.get(0));
                            AccountMytelManager.this.loadAccountBalance(list.get(0), wsscRestful);
                        }
                    }
                    MytelPayHelper.getInstance(ApplicationController.self()).init();
                    // The cache is replaced before the caller's callback and the listeners run, so
                    // they all see the new list; state becomes LOADED only afterwards, so a
                    // getListAccount call made from inside these callbacks returns at once.
                    AccountMytelManager.this.listAccount = list;
                    accountCallback.onResponse(AccountMytelManager.this.listAccount);
                    notifySubContent();
                    state = LOADED;
                } else {
                    state = LOADED;
                    errorListener.onErrorResponse(new VolleyError());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                state = LOADED;
                errorListener.onErrorResponse(error);
            }
        });
    }

    /**
     * Hands the cached list itself to each AccountCallback in registration order.
     */
    private void notifySubContent() {
        for (AccountCallback accountCallback : listAccountCallback) {
            accountCallback.onListSub(listAccount);
        }
    }

    private void notifyBalance(SCSubListModel model) {
        for (AccountCallback accountCallback : listAccountCallback) {
            accountCallback.onBalanceChange(model);
        }
    }


    /**
     * Both methods have empty defaults, so a listener overrides only the one it needs.
     */
    public interface AccountCallback {
        default void onListSub(ArrayList<SCSubListModel> listAccount) {

        }

        default void onBalanceChange(SCSubListModel model) {

        }

    }

    /**
     * Fetches the balance amounts for one account and writes them into that model's balance
     * account; skipped when either argument is null or the model is already at load state 1.
     */
    public void loadAccountBalance(SCSubListModel scSubscribeContentModel, WSSCRestful wsscRestful) {
        // load state: 0 failed, 1 loading, 2 loaded
        if (wsscRestful != null && scSubscribeContentModel != null && scSubscribeContentModel.getStateLoadBalance() != 1) {
            // The loading flag goes on the SCUtils current account; getListAccount sets that
            // account to this same model just before calling here.
            SCUtils.getCurrentAccount().setStateLoadBalance(1);

            wsscRestful.getAccountBalanceNew(scSubscribeContentModel.getId(), response -> {
                if (response.getErrorCode() == 0) {
                    scSubscribeContentModel.getBalanceAccount().setBalance(response.result.main.getAmount());
                    scSubscribeContentModel.getBalanceAccount().setData(response.result.data.getAmount());
                    scSubscribeContentModel.getBalanceAccount().setPromotion((int) response.result.promo.getAmount());
                    scSubscribeContentModel.getBalanceAccount().setVoice(response.result.voice.getAmount());
                    // On success the model is marked loaded (2), and the change is announced
                    // twice: once as an EventBus event and once to every AccountCallback.
                    SCUtils.getCurrentAccount().setStateLoadBalance(2);
                    EventBus.getDefault().post(new WSSCRestful.BalanceAccountChangeEvent(scSubscribeContentModel));
                    notifyBalance(scSubscribeContentModel);
                } else {
                    // A non-zero error code marks the model itself as failed (0), which lets a
                    // later call retry; the existing amounts are kept.
                    scSubscribeContentModel.setStateLoadBalance(0);

                }
            }, e -> {

                SCUtils.getCurrentAccount().setStateLoadBalance(0);
            });
        }
    }

    /**
     * Decides whether the stored plan code is still valid. With no code stored it asks the server.
     * With any stored value, including the empty string written on reset, it only checks that the
     * month stamp matches the current month and clears the code if it does not, so the server is
     * not asked again from here.
     */
    public void checkSubscribePlanAccount() {
        String packageCode = ApplicationController.self().getPref().getString("package_code", null);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeServer.getInstance().getCurrentTimeStamp());
        // With no stored code, the plan list is loaded from the server, and the shared WSSCRestful
        // is created from the kept Context on first use.
        if (packageCode == null) {
            //cần load api subscribe plan
            if (wsscRestful == null) wsscRestful = new WSSCRestful(context);
            wsscRestful.loadSubscribePlan(new ApiCallbackV2<ArrayList<PlanInfo>>() {
                @Override
                public void onSuccess(String msg, ArrayList<PlanInfo> result) throws JSONException {
                    calendar.setTimeInMillis(TimeServer.getInstance().getCurrentTimeStamp());
                    boolean isSubPlan = false;
                    // Every bought plan overwrites the stored code, and the loop stops at
                    // MYID_PRO: bought plans [A, B] leave B stored, while [MYID_PRO, C] leave
                    // MYID_PRO.
                    for (PlanInfo planInfo : result) {
                        if (planInfo.isBought) {
                            ApplicationController.self().getReengAccountBusiness().setPackgeCodeSub(planInfo.packageCode);
                            ApplicationController.self().getPref().edit().putString("package_code", planInfo.packageCode).apply();
                            isSubPlan = true;
                            if ("MYID_PRO".equals(planInfo.packageCode)) {
                                break;
                            }
                        }
                    }

                    // With no bought plan, the code is stored as empty and no listener is
                    // notified; the month stamp is left as it was.
                    if (!isSubPlan) {
                        ApplicationController.self().getPref().edit().putString("package_code", "").apply();
                    } else {
                        calendar.setTimeInMillis(TimeServer.getInstance().getCurrentTimeStamp());
                        // Calendar.MONTH counts from 0, so March is written as 2, then a slash and
                        // the year; the month check in the else branch builds its string the same
                        // way.
                        ApplicationController.self().getPref().edit().putString("date_sub_plan", calendar.get(Calendar.MONTH) + "/" + calendar.get(Calendar.YEAR)).apply();
                        notifySubPlanSuccessFull();
                    }
                }

                @Override
                public void onError(String s) {

                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            //neu qua thang k dc reset ve
            String monthSubPlan = ApplicationController.self().getPref().getString("date_sub_plan", "");
            // A stored code with no month stamp is cleared at once.
            if (TextUtils.isEmpty(monthSubPlan)) {
                ApplicationController.self().getPref().edit().putString("package_code", "").apply();
            } else {
                // A stamp from any other month or year clears the code; the stamp itself is not
                // removed.
                if (!monthSubPlan.equals(calendar.get(Calendar.MONTH) + "/" + calendar.get(Calendar.YEAR))) {
                    //reset lai
                    ApplicationController.self().getPref().edit().putString("package_code", "").apply();
                }
            }

        }
    }

    /**
     * Calls every PlanAccountListener in registration order.
     */
    public void notifySubPlanSuccessFull() {
        for (PlanAccountListener accountCallback : planAccountListeners) {
            accountCallback.obSubPackSuccess();
        }
    }

    /**
     * Records a purchase the same way a bought plan from the server is recorded: the code goes to
     * the account business and to preferences, the month is stamped, and plan listeners are
     * notified.
     */
    public void subPackageSuccess(String packageCode) {
        ApplicationController.self().getReengAccountBusiness().setPackgeCodeSub(packageCode);
        ApplicationController.self().getPref().edit().putString("package_code", packageCode).apply();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeServer.getInstance().getCurrentTimeStamp());
        // Stored as month/year, the same form the check in checkSubscribePlanAccount compares.
        ApplicationController.self().getPref().edit().putString("date_sub_plan", calendar.get(Calendar.MONTH) + "/" + calendar.get(Calendar.YEAR)).apply();
        notifySubPlanSuccessFull();
    }

    /**
     * Receives obSubPackSuccess after a plan code has been stored together with the current month.
     */
    public interface PlanAccountListener {
        public void obSubPackSuccess();
    }
}
