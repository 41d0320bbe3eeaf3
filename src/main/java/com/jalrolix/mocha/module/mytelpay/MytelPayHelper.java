/*
 * Tracks whether the signed-in number is linked to MytelPay and whether it owns a MytelPay
 * account, and drives the pay flow started from a chat screen. The check methods call the
 * self-care API and cache each outcome in an integer state field for five minutes. While a request
 * runs they show a loading dialog on the passed activity, and when it answers they report to a
 * Listener on that activity's UI thread. The shared instance also holds the pay in progress:
 * createMytelPayBodyAndSendPay stores it and opens a web dialog, and onWebViewSuccess later reads
 * it to update or send a chat message. Results also go to RxJava subjects so other screens can
 * react to account-list, thread and message changes.
 */
package com.jalrolix.mocha.module.mytelpay;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.ChatActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.message.PacketMessageId;
import com.jalrolix.mocha.module.auth.AuthUtil;
import com.jalrolix.mocha.module.selfcare.model.AccountMytelPay;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.util.InsiderUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.jivesoftware.smack.packet.ReengEventPacket;
import org.jivesoftware.smack.packet.ReengMessagePacket;
import org.json.JSONException;
import org.json.JSONObject;

public class MytelPayHelper {

    /**
     * Created lazily by getInstance; init reads this field directly, so getInstance must have run
     * before init is called.
     */
    private static MytelPayHelper ourInstance;

    private ApplicationController app;
    /**
     * Receives each account list parsed by either checkConnectedMytelPay overload; as a
     * PublishSubject it does not replay, so a subscriber only sees lists fetched after it
     * subscribes.
     */
    private PublishSubject<List<AccountMytelPay>> publishSubjectListAccount;
    private MessageBusiness messageBusiness;

    /**
     * Stays null until getObservableThreadChange is first called; until then onWebViewSuccess has
     * no subject to emit the thread ID to.
     */
    private PublishSubject<Integer> publishThreadChange;
    /**
     * Stays null until getMessageNeedUpdateObservable is first called, so updated pay messages are
     * not emitted before that.
     */
    private PublishSubject<ReengMessage> publishMessageNeedUpdate;

    /**
     * Set by bindActivity; the weak reference lets the chat screen be collected, after which get()
     * returns null.
     */
    private WeakReference<ChatActivity>chatActivityWeakReference;

    /**
     * Last list parsed from the API; null until a list request answers with code 200.
     */
    private List<AccountMytelPay> mytelPayList;
    /**
     * Pay context written by createMytelPayBodyAndSendPay and setCurrentMessagePay and read by
     * onWebViewSuccess; starting a second pay before the first returns overwrites it.
     */
    private ReengMessage currentMessagePay;
    private ThreadMessage currentThreadMessage;
    private String friendCurrentWithPay;
    private boolean isCurrentRequestPay;
    private long currentAmount;
    private String currentContentPay;

    /**
     * Start times of the last checks in epoch milliseconds; a cached state is reused while the
     * current time minus this stays within the matching limit.
     */
    private long timeCheckAccount;
    /**
     * 5 * 60 * 1000 = 300000 ms, the five-minute cache window for the account check.
     */
    private static final long TIME_NEED_CHECK_ACCOUNT = 5 * 60 * 1000;
    private long timeCheckConnected;
    private static final long TIME_NEED_CHECK_CONNECT = 5 * 60 * 1000;

    private int connectMytelPayType = 0; // 0 chua xac dinh, 1 connected, 2 chua connect
    /**
     * Amount of the matching account, copied only when a list scan finds the number; otherwise the
     * last copied value stays.
     */
    private float balanceAccountMytelPay = 0;

    /**
     * Same scheme as connectMytelPayType: 0 unknown, 1 has an account, 2 has none.
     */
    private int isHaveAccountType = 0;
    private int currentTypeAccept = 0;

    /**
     * Private so instances come only from getInstance; the thread and message subjects are left
     * null here and created on demand.
     */
    private MytelPayHelper(ApplicationController app) {
        this.app = app;
        this.publishSubjectListAccount = PublishSubject.create();
        this.messageBusiness = app.getMessageBusiness();
    }

    public float getBalanceAccountMytelPay() {
        return balanceAccountMytelPay;
    }

    /**
     * Synchronized so concurrent first calls build one instance; later calls ignore the app
     * argument and return the existing one.
     */
    public static synchronized MytelPayHelper getInstance(ApplicationController app) {
        if (ourInstance == null) {
            ourInstance = new MytelPayHelper(app);
        }

        return ourInstance;
    }

    /**
     * Runs both checks with no activity and no listener, so the answers only fill the cached
     * state, the balance and the account-list subject.
     */
    public void init() {
        ourInstance.checkConnectedMytelPay(null, null);
        ourInstance.checkHaveAccount(null, null);
    }

    public void bindActivity(ChatActivity activity) {
        this.chatActivityWeakReference = new WeakReference<>(activity);
    }

    public void clearActivity() {
        // Requires bindActivity to have run, since the field starts null; clearing keeps the field
        // but makes get() return null.
        chatActivityWeakReference.clear();
    }

    // kiem tra so hien tai da lien ket voi mytel chua
    public void isConnectedMytelPay(final BaseSlidingFragmentActivity activity, Listener listener) {
        // A cache hit needs a known state (1 or 2) and a check started at most 300000 ms ago; for
        // example a check started at t=0 serves calls up to t=300000 ms, and a call at t=300001
        // makes a new request.
        if (connectMytelPayType != 0
                && System.currentTimeMillis() - timeCheckConnected <= TIME_NEED_CHECK_CONNECT) {
            // khong can check, dung result luon
            if (listener != null) {
                // On a cache hit the listener runs at once on the caller's thread, while the
                // network path posts it to the activity's UI thread.
                listener.result(connectMytelPayType == 1);
                logInsiderConnectedMyTelPay(connectMytelPayType == 1);
            }
        } else {
            // can check
            checkConnectedMytelPay(activity, listener);
        }
    }

    // kiem tra toi so phone chua co da lien ket voi mytel chua
    public void isConnectedMytelPay(String phone, final BaseSlidingFragmentActivity activity, Listener listener) {
        // The passed phone is compared with this normalized form as given, so a cache hit needs
        // the caller to pass the number in the same normalized form.
        String currentPhone = AuthUtil.validatePhone(app.getReengAccountBusiness().getCurrentAccount().getJidNumber(), "MM");
        if (connectMytelPayType != 0
                && System.currentTimeMillis() - timeCheckConnected <= TIME_NEED_CHECK_CONNECT
                && phone.equals(currentPhone)) {
            // khong can check, dung result luon
            if (listener != null) {
                listener.result(connectMytelPayType == 1);
                logInsiderConnectedMyTelPay(connectMytelPayType == 1);
            }
        } else {
            // can check
            if (!phone.equals(currentPhone)) {
                // check toi so khac voi so hien tai, reset state cu
                connectMytelPayType = 0;
            }
            // This call stamps timeCheckConnected when it starts the request; the reset below runs
            // after that stamp, so a check for another number leaves no fresh cache for the
            // current one.
            checkConnectedMytelPay(phone, activity, listener);
            if (!phone.equals(currentPhone)) {
                // ket qua cua so khac khong dung lam cache cho so hien tai
                timeCheckConnected = 0;
            }
        }
    }

    // kiem tra so hien tai da co account mytel chua
    public void isHaveAccount(final BaseSlidingFragmentActivity activity, Listener listener) {
        // Same reuse rule as isConnectedMytelPay, using the account timer and the account state.
        if (isHaveAccountType != 0
                && System.currentTimeMillis() - timeCheckAccount <= TIME_NEED_CHECK_ACCOUNT) {
            // khong can check, dung result luon
            if (listener != null) {
                listener.result(isHaveAccountType == 1);
            }
        } else {
            // can check
            checkHaveAccount(activity, listener);
        }
    }

    // kiem tra so hien tai da co account mytel chua
    public synchronized void checkHaveAccount(final BaseSlidingFragmentActivity activity, Listener listener) {
        // Does nothing, and never calls the listener, for an anonymous login or when no self-care
        // account is loaded.
        if (!app.getReengAccountBusiness().isAnonymousLogin() && SCUtils.getCurrentAccount() != null) {
            if (activity != null) {
                activity.runOnUiThread(() -> activity.showLoadingDialog(activity.getString(R.string.loading), ""));
            }
            // Stamped when the request starts, not when it answers, so the five-minute window
            // counts from the call.
            timeCheckAccount = System.currentTimeMillis();
            SelfCareAccountApi.getInstant(app).checkHasAccountMytelPay(SCUtils.getCurrentAccount().getIsdn(), new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String response) throws JSONException {
                    if (activity != null) {
                        activity.runOnUiThread(() -> activity.hideLoadingDialog());
                    }
                    JSONObject jsonObject = new JSONObject(response);
                    int errorCode = jsonObject.optInt("errorCode");
                    String msg = jsonObject.optString("message");
                    // Both the code and the exact message text must match; a 200 with any other
                    // message falls to the else branch and resets the state to unknown.
                    if (errorCode == 200 && "Have account".equals(msg)) {
                        // da co account mytel
                        isHaveAccountType = 1;
                    } else if (errorCode == 450) {
                        // chua co account mytel
                        isHaveAccountType = 2;
                    } else {
                        isHaveAccountType = 0;
                    }
                    // The listener is reached only through the activity, so with a null activity
                    // the state is updated but the listener is never called.
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            if (listener != null) {
                                listener.result(isHaveAccountType == 1);
                            }
                        });
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            activity.hideLoadingDialog();

                            if (listener != null) {
                                listener.result(isHaveAccountType == 1);
                            }
                        });
                    }
                }
            });
        }
    }

    // lay danh sach so mytel pay, kiem tra so hien tai co trong ds nay khong
    public void checkConnectedMytelPay(final BaseSlidingFragmentActivity activity, Listener listener) {
        // Unlike checkHaveAccount, only the anonymous login is checked here, not the self-care
        // account.
        if (!app.getReengAccountBusiness().isAnonymousLogin()) {
            if (activity != null) {
                activity.runOnUiThread(() -> activity.showLoadingDialog(activity.getString(R.string.loading), ""));
            }
            timeCheckConnected = System.currentTimeMillis();
            SelfCareAccountApi.getInstant(app).getListPhoneMytelPay(new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String response) throws JSONException {
                    if (activity != null) {
                        activity.runOnUiThread(() -> activity.hideLoadingDialog());
                    }
                    // A JSONException is answered below with the current state; a code other than
                    // 200 hides the dialog but keeps the earlier state and calls no listener.
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int errorCode = jsonObject.optInt("errorCode");
                        if (errorCode == 200) {
                            String result = jsonObject.optString("result");
                            // Gson parses the result string as a JSON array of AccountMytelPay
                            // objects.
                            ArrayList<AccountMytelPay> accounts = new Gson().fromJson(result, new TypeToken<ArrayList<AccountMytelPay>>() {
                            }.getType());
                            mytelPayList = accounts;
                            // Published before the match is made, so subscribers get the list even
                            // when the current number is not in it.
                            publishSubjectListAccount.onNext(mytelPayList);

                            // Both the signed-in number and each listed number go through
                            // validatePhone with "MM", so they are compared in the same form.
                            String currentPhone = AuthUtil.validatePhone(app.getReengAccountBusiness().getCurrentAccount().getJidNumber(), "MM");
                            connectMytelPayType = 0;
                            for (AccountMytelPay item : accounts) {
                                // so hien tai nam trong mytel
                                if (currentPhone.equals(AuthUtil.validatePhone(item.getPhoneNumber(), "MM"))) {
                                    // The first match wins and its amount becomes the cached
                                    // balance.
                                    connectMytelPayType = 1;
                                    balanceAccountMytelPay = item.getAmount();
                                    break;
                                }
                            }
                            // The state is reset before the scan, so it becomes 2 (not linked)
                            // whenever the current number is not in the list.
                            if (connectMytelPayType == 0) {
                                connectMytelPayType = 2;
                            }
                            if (activity != null) {
                                activity.runOnUiThread(() -> {
                                    if (listener != null) {
                                        listener.result(connectMytelPayType == 1);
                                        logInsiderConnectedMyTelPay(connectMytelPayType == 1);
                                    }
                                });
                            }
                        }
                    } catch (JSONException e) {
                        if (activity != null) {
                            activity.runOnUiThread(() -> {
                                if (listener != null) {
                                    listener.result(connectMytelPayType == 1);
                                    logInsiderConnectedMyTelPay(connectMytelPayType == 1);
                                }
                            });
                        }
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    // A failed request keeps the old state and reports it, after hiding the dialog
                    // on the UI thread.
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            activity.hideLoadingDialog();

                            if (listener != null) {
                                listener.result(connectMytelPayType == 1);
                                logInsiderConnectedMyTelPay(connectMytelPayType == 1);
                            }
                        });
                    }
                }
            });
        }
    }

    // lay danh sach so mytel pay, kiem tra so phone truyen vao co trong ds nay khong
    public void checkConnectedMytelPay(String phone, final BaseSlidingFragmentActivity activity, Listener listener) {
        // Same flow as the current-number overload, but the listed numbers are matched against the
        // phone argument.
        if (!app.getReengAccountBusiness().isAnonymousLogin()) {
            if (activity != null) {
                activity.runOnUiThread(() -> activity.showLoadingDialog(activity.getString(R.string.loading), ""));
            }
            timeCheckConnected = System.currentTimeMillis();
            SelfCareAccountApi.getInstant(app).getListPhoneMytelPay(new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String response) throws JSONException {
                    if (activity != null) {
                        activity.runOnUiThread(() -> activity.hideLoadingDialog());
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int errorCode = jsonObject.optInt("errorCode");
                        if (errorCode == 200) {
                            String result = jsonObject.optString("result");
                            ArrayList<AccountMytelPay> accounts = new Gson().fromJson(result, new TypeToken<ArrayList<AccountMytelPay>>() {
                            }.getType());
                            mytelPayList = accounts;
                            publishSubjectListAccount.onNext(mytelPayList);

                            // The argument is compared as given against normalized list numbers,
                            // so it must already be in validatePhone form to match.
                            String currentPhone = phone;
                            for (AccountMytelPay item : accounts) {
                                // so can check nam trong mytel
                                if (currentPhone.equals(AuthUtil.validatePhone(item.getPhoneNumber(), "MM"))) {
                                    // A match marks the shared state as linked and copies the
                                    // balance even when the phone is not the signed-in number.
                                    connectMytelPayType = 1;
                                    balanceAccountMytelPay = item.getAmount();
                                    break;
                                }
                            }
                            // Here the state is not reset before the scan: 0 becomes 2, and an
                            // earlier 1 or 2 is kept when no item matches the phone passed in.
                            if (connectMytelPayType == 0) {
                                connectMytelPayType = 2;
                            }
                            if (activity != null) {
                                activity.runOnUiThread(() -> {
                                    if (listener != null) {
                                        listener.result(connectMytelPayType == 1);
                                        logInsiderConnectedMyTelPay(connectMytelPayType == 1);
                                    }
                                });
                            }
                        }
                    } catch (JSONException e) {
                        if (activity != null) {
                            activity.runOnUiThread(() -> {
                                if (listener != null) {
                                    listener.result(connectMytelPayType == 1);
                                    logInsiderConnectedMyTelPay(connectMytelPayType == 1);
                                }
                            });
                        }
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    if (activity != null) {
                        activity.runOnUiThread(() -> {
                            activity.hideLoadingDialog();

                            if (listener != null) {
                                listener.result(connectMytelPayType == 1);
                                logInsiderConnectedMyTelPay(connectMytelPayType == 1);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Null until a list request has answered with code 200.
     */
    public List<AccountMytelPay> getMytelPayList() {
        return mytelPayList;
    }

    public Observable<List<AccountMytelPay>> getListAccountObservable() {
        return publishSubjectListAccount;
    }

    /**
     * Created lazily without locking; thread IDs emitted before any caller fetches this observable
     * are not sent anywhere.
     */
    public Observable<Integer> getObservableThreadChange() {
        if (publishThreadChange == null) {
            publishThreadChange = PublishSubject.create();
        }

        return publishThreadChange;
    }

    public Observable<ReengMessage> getMessageNeedUpdateObservable() {
        if (publishMessageNeedUpdate == null) {
            publishMessageNeedUpdate = PublishSubject.create();
        }
        return publishMessageNeedUpdate;
    }

    /**
     * Sets both states to unknown so the next is-checks go to the network; the timers, balance and
     * cached list are kept.
     */
    public void resetState() {
        connectMytelPayType = 0;
        isHaveAccountType = 0;
    }

    /**
     * Shared by both checks; for the account check the flag means the number has an account rather
     * than that it is linked.
     */
    public interface Listener {
        void result(boolean isConnected);
    }

    /**
     * Builds a delivered event for the message's packet ID, carrying the message's pay status, and
     * sends it over XMPP to friendJid at the reeng resource with both sides' operators.
     */
    public void sendEventDeliveryPayStatus(ReengMessage entry, ThreadMessage threadMessage, String friendJid) {
        ReengEventPacket packet = new ReengEventPacket();
        packet.setEventType(ReengEventPacket.EventType.delivered);
        packet.addToListIdOfEvent(entry.getPacketId());
        packet.setType(ReengMessagePacket.Type.chat);
        packet.setTo(friendJid + "@reeng/reeng");
        packet.setToOpr(app.getMessageBusiness().getOperatorPresenceFriendByJid(friendJid));
        packet.setFromOpr(app.getReengAccountBusiness().getOperator());
        // The packet ID is generated from the packet's type and subtype strings as they stand at
        // this point.
        packet.setPacketID(PacketMessageId.getInstance().genPacketId(packet.getType().toString(), packet.getSubType().toString()));
        // For thread type 0 whose friend is the user's own JID, the packet is marked not to be
        // stored.
        if (threadMessage.getThreadType() == 0) {
            if (app.getReengAccountBusiness().getJidNumber() != null && app.getReengAccountBusiness().getJidNumber().equals(friendJid)) {
                // gui cho chinh minh, khong can ghi offline
                packet.setNoStore(true);
                packet.setSubType(ReengMessagePacket.SubType.no_route);
            }
        }
        packet.setSubType(ReengMessagePacket.SubType.event);
        packet.setStatusPay(entry.getStatusPay());
        app.getXmppManager().sendXmppPacket(packet);
    }

    public void setCurrentMessagePay(ReengMessage currentMessagePay) {
        this.currentMessagePay = currentMessagePay;
    }

    /**
     * The pay context is saved in fields first because onWebViewSuccess runs later from the
     * dialog's result and reads only those fields.
     */
    public void createMytelPayBodyAndSendPay(final ThreadMessage threadMessage, long amount, boolean isRequestPay, String toNumber, String content) {
        currentContentPay = content;
        friendCurrentWithPay = toNumber;
        isCurrentRequestPay = isRequestPay;
        currentThreadMessage = threadMessage;
        currentAmount = amount;

        JSONObject body = new JSONObject();
        try {
            // Body handed to the web dialog: the sender's JID number, the target number, the
            // amount and whether this is a request.
            body.put("phoneNumber", app.getReengAccountBusiness().getCurrentAccount().getJidNumber());
            body.put("toPhoneNumber", friendCurrentWithPay);
            body.put("amount", amount);
            body.put("isRequest", isRequestPay);

            // Needs an activity bound through bindActivity; the dialog receives the body as a JSON
            // string.
            WebViewDialog webViewDialog = new WebViewDialog(app, chatActivityWeakReference.get(), body.toString(), 2);
            webViewDialog.getObservableDataResult().subscribe(new Consumer<DataWebResult>() {
                @Override
                public void accept(DataWebResult dataWebResult) throws Exception {
                    // A result with isSuccess false does nothing, so the chat is left unchanged.
                    if (dataWebResult.isSuccess) {
                        onWebViewSuccess(dataWebResult.data);
                    }
                }
            });
            webViewDialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Branches on the flag saved by createMytelPayBodyAndSendPay: a request pay updates the stored
     * message, otherwise a new pay message is sent with the returned code, whose last argument is
     * the string " 1" when the code is empty and "0" otherwise.
     */
    public void onWebViewSuccess(String code) {
        if (isCurrentRequestPay) {
            // ban vua tra cho ng` khac
            if (currentMessagePay != null) {
                // The database update and the packet send run on the io scheduler, then
                // subscribers are told on the main thread; the empty error handler discards any
                // failure.
                Observable.fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        // The duration is set to 1 before all fields are saved, so the saved row
                        // and the delivery event sent next match.
                        currentMessagePay.setDuration(1);
                        messageBusiness.updateAllFieldsOfMessage(currentMessagePay);
                        sendEventDeliveryPayStatus(currentMessagePay, currentThreadMessage, friendCurrentWithPay);
                        return true;
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                            if (publishMessageNeedUpdate != null) {
                                publishMessageNeedUpdate.onNext(currentMessagePay);
                            }
                        }, throwable -> {
                        });
            }
        } else {
            // msg success
            messageBusiness.sendMytelPayMessage(chatActivityWeakReference.get(), currentThreadMessage, currentAmount, code, currentContentPay, TextUtils.isEmpty(code) ? " 1" : "0");
            // Emits the thread ID only if the thread-change observable has been fetched; the
            // message send above runs on the calling thread.
            if (publishThreadChange != null) publishThreadChange.onNext(currentThreadMessage.getId());
        }
    }

    /**
     * Records the link state as a boolean custom attribute named mytelpay_link.
     */
    private void logInsiderConnectedMyTelPay(boolean isConnected) {
        InsiderUtils.logInsiderCustomAttrBoolean(isConnected, "mytelpay_link");
    }
}
