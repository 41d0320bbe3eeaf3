/*
 * Keeps an in-memory list of grouped call history rows, backed by a database data source, and adds
 * search over those rows and contacts plus three signed HTTP requests about call-out use. The
 * singleton starts with only the row the data source returns first. loadAllData then runs a
 * background thread that swaps in the full list, calls each listener's onReady and marks the
 * helper ready. A new call detail goes through an AsyncTask that either merges it into the row at
 * index 0 or puts a new row at the front, and onDataChanged follows only once the helper is ready.
 * Search and the network requests read account, contact and stranger state from the application
 * controller.
 */
package com.jalrolix.mocha.business;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.datasource.CallHistoryDataSource;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.call.CallHistory;
import com.jalrolix.mocha.database.model.call.CallHistoryDetail;
import com.jalrolix.mocha.database.model.call.CallSubscription;
import com.jalrolix.mocha.fragment.home.tabmobile.TabMobileFragment;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.restful.ResfulString;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * class manager call history
 */
public class CallHistoryHelper {
    private static final String TAG = CallHistoryHelper.class.getSimpleName();
    private static final String TAG_SET_USER_FREE = "set_user_free";
    private static final String TAG_GET_REMAIN = "get_remain_call";
    /**
     * Built lazily by getInstance on the first call and kept for the life of the process.
     */
    private static CallHistoryHelper mInstance;
    private ApplicationController mApplication;
    private CallHistoryDataSource mCallHistoryDataSource;
    /**
     * The copy-on-write list lets the notify loops iterate over a snapshot, so a listener can add
     * or remove itself from inside a callback without a concurrent modification error.
     */
    private CopyOnWriteArrayList<CallHistoryChangeListener> callHistoryReadiesListener = new CopyOnWriteArrayList<>();
    /**
     * Newest row at index 0. Loading, resetting and inserting while ready assign a new list to
     * this field rather than editing the old one; deleteCallHistory removes from the current list
     * in place.
     */
    private ArrayList<CallHistory> mCallHistories = new ArrayList<>();
    private LoadDataThread mLoadDataThread;
    /**
     * isLoading is true only while the load thread runs. isReady becomes true when that thread
     * ends and is never set back, so loadAllData does nothing after one full load.
     */
    private boolean isLoading = false;
    private boolean isReady = false;
    private Resources mRes;

    /**
     * init runs here on the calling thread, so the first getInstance call does a synchronous
     * database read.
     */
    private CallHistoryHelper(ApplicationController app) {
        this.mApplication = app;
        mCallHistoryDataSource = CallHistoryDataSource.getInstance(app);
        mRes = mApplication.getResources();
        init();
    }

    /**
     * Synchronized so that two threads making the first call cannot build two instances.
     */
    public static synchronized CallHistoryHelper getInstance() {
        if (mInstance == null) {
            mInstance = new CallHistoryHelper(ApplicationController.self());
        }
        return mInstance;
    }

    /**
     * Only the list is cleared; isReady keeps its value, so once ready a later loadAllData will
     * not refill it.
     */
    public void resetData() {
        mCallHistories = new ArrayList<>();
    }

    /**
     * Returns the live list rather than a copy. Because loads and inserts assign a new list to the
     * field, a caller holding an earlier result keeps seeing the old contents.
     */
    public ArrayList<CallHistory> getCallHistories() {
        return mCallHistories;
    }

    public boolean isReady() {
        return isReady;
    }

    /**
     * init call history
     */
    public void loadAllData() {
        Log.d(TAG, "[perform] initData");
        // The load starts only when no full load has finished and none is running, so repeated
        // calls after the first load are cheap no-ops.
        if (!isReady() && !isLoading) {
            if (mLoadDataThread != null) {
                mLoadDataThread = null;
            }
            mLoadDataThread = new LoadDataThread();
            mLoadDataThread.setPriority(Thread.NORM_PRIORITY);
            mLoadDataThread.start();
        }
    }

    /**
     * init first call history: load the first call history into the list
     */
    private void init() {
        // Gives the insert task a row at index 0 to compare against and merge into before the full
        // list is loaded.
        CallHistory firstCallHistory = mCallHistoryDataSource.getFirstCallHistory();
        if (firstCallHistory != null) {
            mCallHistories.add(firstCallHistory);
        }
    }

    /**
     * @return the first call history in the list if exist
     */
    private CallHistory getFirstCallHistory() {
        // An empty list yields null, which the insert task treats as the signal to create a new
        // row.
        if (mCallHistories.isEmpty()) {
            return null;
        }
        return mCallHistories.get(0);
    }

    public CallHistory getCallHistoryById(long id) {
        // Linear scan that returns the first match. A negative id or an empty list returns null
        // without scanning.
        if (id >= 0 && !mCallHistories.isEmpty()) {
            for (CallHistory callHistory : mCallHistories) {
                if (callHistory.getId() == id) {
                    return callHistory;
                }
            }
        }
        return null;
    }

    public ArrayList<CallHistoryDetail> getListHistoryDetailById(long id) {
        // Always reads from the database, not from the in-memory rows, so it also sees details of
        // rows not yet loaded.
        return mCallHistoryDataSource.getCallHistoryDetailByCallId(id);
    }

    /**
     * check call history is different from call history detail
     *
     * @return true if they differ in user, day or call state 3, otherwise false
     */
    private boolean differentCallHistory(CallHistory callHistory, CallHistoryDetail callHistoryDetail) {
        // A null friend number on the row always counts as different. Example: a row and a detail
        // for the same number on the same day with states 1 and 2 merge, while a row with state 3
        // and a detail with state 1 split into separate rows.
        if (callHistory.getFriendNumber() != null && callHistory.getFriendNumber().equals(callHistoryDetail.getFriendNumber())) {
            if (!TimeHelper.checkSameDay(callHistory.getCallTime(), callHistoryDetail.getCallTime())) {
                return true;
            }
            // Only whether each side equals 3 matters here; any two states that are both not 3
            // stay in the same row.
            if (callHistory.getCallState() == 3 && callHistoryDetail
                    .getCallState() != 3) {
                return true;
            }
            if (callHistory.getCallState() != 3 && callHistoryDetail
                    .getCallState() == 3) {
                return true;
            }
            return false;
        }
        return true;
    }

    public void insertNewCallHistoryDetail(String myNumber, String friendNumber, int callDuration, int
            callTime, boolean isCallOut, long serverId, int callType) {
        // Outgoing calls get state 1 and others get 2, and neither is 3. A detail made here
        // therefore splits from the first row on state alone only when that row has state 3.
        int callState = (isCallOut) ? 1 : 2;
        CallHistoryDetail detail = new CallHistoryDetail(myNumber, friendNumber, callDuration, callTime, callState,
                serverId, callType);
        // The database insert and grouping run on an AsyncTask. A new row goes into an updated
        // copy that replaces the in-memory list, so readers of the old list are not disturbed. A
        // detail merged into the first row changes that CallHistory in place, without locking.
        new InsertHistoryAsyncTask().execute(detail);
    }

    /**
     * delete call history
     */
    public void deleteCallHistory(CallHistory callHistory) {
        // A null argument is ignored: nothing is deleted and no listener is called.
        if (callHistory == null) return;
        // The row is removed from the database first, then from the in-memory list by equals.
        mCallHistoryDataSource.deleteHistory(callHistory);
        if (!mCallHistories.isEmpty()) {
            mCallHistories.remove(callHistory);
        }
        // Dropped silently if the full load has not finished yet.
        notifyCallHistoryChanged();
    }

    public void addCallHistoryListener(CallHistoryChangeListener listener) {
        // The contains check keeps at most one registration per listener, compared by equals.
        if (!callHistoryReadiesListener.contains(listener)) {
            callHistoryReadiesListener.add(listener);
        }
    }

    public void removeCallHistoryListener(CallHistoryChangeListener listener) {
        callHistoryReadiesListener.remove(listener);
    }

    /**
     * notify to callable listener that call history is ready
     */
    private void notifyCallHistoryReady() {
        // onReady is sent whether or not isReady is set. It is only called from the load thread,
        // so listeners receive it on that background thread.
        if (callHistoryReadiesListener != null && !callHistoryReadiesListener.isEmpty()) {
            for (CallHistoryChangeListener callHistoryChangeListener : callHistoryReadiesListener) {
                callHistoryChangeListener.onReady();
            }
        }
    }

    /**
     * notify to callable listener that call history changed
     */

    private void notifyCallHistoryChanged() {
        // Changes made before the full load finishes, whether deletes or inserts, produce no
        // onDataChanged.
        if (!isReady()) {
            return;
        }
        if (callHistoryReadiesListener != null && !callHistoryReadiesListener.isEmpty()) {
            for (CallHistoryChangeListener callHistoryChangeListener : callHistoryReadiesListener) {
                callHistoryChangeListener.onDataChanged();
            }
        } else {
            Log.i(TAG, "no listener call historyChanged");
        }
    }

    /**
     * Returns CallHistory rows first, then PhoneNumber contacts. When both parts are non-empty
     * they are separated by a header PhoneNumber with a null contact id and the contact label as
     * its name. The result is empty until both the app data and the full history load are ready.
     */
    public ArrayList<Object> searchCallHistory(String content, boolean isInMessageBook) {
        if (!mApplication.isDataReady() || !isReady()) {
            return new ArrayList<>();
        }
        ArrayList<Object> listDatas = new ArrayList<>();
        //convert uni code
        content = TextHelper.getInstant().convertUnicodeToAscci(content.trim());
        // An empty query returns every history row. In message-book mode it also returns every
        // contact with a contact id whose number does not already appear in history.
        if (content.isEmpty()) {
            if (!mCallHistories.isEmpty()) {
                listDatas.addAll(mCallHistories);
            }
            if (isInMessageBook) {
                ArrayList<PhoneNumber> phoneNumberList = contactSearchListWithContentSearchEmpty(mCallHistories);
                // No header is added when the history list is empty, so in that case the contacts
                // follow directly.
                if (!mCallHistories.isEmpty() && phoneNumberList != null && !phoneNumberList.isEmpty()) {
                    PhoneNumber phone = new PhoneNumber();
                    phone.setName(mRes.getString(R.string.contact));
                    phone.setContactId(null);
                    phoneNumberList.add(0, phone);
                }
                listDatas.addAll(phoneNumberList);
            }
        } else {
            // Each whitespace-separated word must match on its own, which makes the search an AND.
            // Example: "an 09" keeps rows whose name or number contains "an" and also contains
            // "09".
            String[] keySearch = content.split("\\s+");
            //create list of most item search
            ArrayList<CallHistory> listSearch = (ArrayList<CallHistory>) mCallHistories.clone();
            // --> caculate independent words, search independent
            for (String key : keySearch) {
                // Blank keys are skipped, so they never narrow the result.
                if (key.trim().length() > 0) {
                    ArrayList<CallHistory> temp = new ArrayList<CallHistory>();
                    for (CallHistory callHistory : listSearch) {
                        if (isContainHistory(callHistory, key)) {
                            temp.add(callHistory);
                        }
                    }
                    listSearch = temp;
                }
            }
            // A stable partition puts rows whose friend name contains the whole query first and
            // keeps the original order within each group. Example: for "van an", a row named
            // "nguyen van an" comes ahead of one named "an van".
            if (!listSearch.isEmpty()) {
                // --> caculate successive words, search successive
                ArrayList<CallHistory> lastestRowSuccessive = new ArrayList<CallHistory>();
                ArrayList<CallHistory> rowSuccessive = new ArrayList<CallHistory>();
                for (CallHistory callHistory : listSearch) {
                    // The ranking name comes from the message business, while filtering used the
                    // contact or stranger lookup, so the two steps can compare against different
                    // names for the same number.
                    String name = mApplication.getMessageBusiness().getFriendName(callHistory.getFriendNumber());
                    name = TextHelper.getInstant().convertUnicodeToAscci(name);
                    if (content != null && name != null && name.contains(content)) {
                        lastestRowSuccessive.add(callHistory);
                    } else {
                        rowSuccessive.add(callHistory);
                    }
                }
                lastestRowSuccessive.addAll(rowSuccessive);
                listSearch = lastestRowSuccessive;
            }
            // Contacts already represented by a matching history row are excluded inside
            // contactSearchList, which avoids showing a number twice.
            ArrayList<PhoneNumber> phoneNumberList = contactSearchList(keySearch, content, listSearch);
            if (!listSearch.isEmpty() && phoneNumberList != null && !phoneNumberList.isEmpty()) {
                PhoneNumber phone = new PhoneNumber();
                phone.setName(mRes.getString(R.string.contact));
                phone.setContactId(null);
                phoneNumberList.add(0, phone);
            }
            listDatas.addAll(listSearch);
            listDatas.addAll(phoneNumberList);
        }
        return listDatas;
    }

    /**
     * Resolves a display name in this order: the contact name; else the stranger's friend name, or
     * the masked number if that name is empty; else the raw number. It then tests the ASCII form
     * of that name, and the unconverted friend number, for the key as a plain substring.
     */
    private boolean isContainHistory(CallHistory object, String keySearch) {
        String number = object.getFriendNumber();
        //neu la contact
        String name;
        String nameAvatar = null;
        PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(number);
        if (phoneNumber != null) {
            name = phoneNumber.getName();
        } else {
            StrangerPhoneNumber entry = mApplication.getStrangerBusiness().getExistStrangerPhoneNumberFromNumber(number);
            if (entry != null) {
                name = TextUtils.isEmpty(entry.getFriendName()) ? Utilities.hidenPhoneNumber(number) : entry.getFriendName();
                nameAvatar = name;
            } else {
                name = PhoneNumberHelper.getInstant().getRawNumber(mApplication, number);
            }
        }
        name = TextHelper.getInstant().convertUnicodeToAscci(name);
        if (nameAvatar != null) {
            if (name != null && name.contains(keySearch)) {
                return true;
            }
        }
        // The number is matched as stored, without ASCII conversion, so digit queries match either
        // the number or a name that contains digits.
        if ((name != null && name.contains(keySearch)) ||
                number.contains(keySearch)) {
            return true;
        }
        return false;
    }

    /**
     * Keeps only contacts that have a contact id, whose jid number is not among the history
     * numbers in listSearch, and that match every key by unicode name, jid number or formatted
     * number. The result is then ordered the same way as the history rows.
     */
    private ArrayList<PhoneNumber> contactSearchList(String[] keySearch,
                                                     String content, ArrayList<CallHistory> listSearch) {
        ArrayList<PhoneNumber> lst = mApplication.getContactBusiness().getListNumberAlls();
        if (lst == null || lst.isEmpty()) {
            return new ArrayList<>();
        }
        Set<String> itemSet = new HashSet<>();
        for (CallHistory history : listSearch) {
            itemSet.add(history.getFriendNumber());
        }
        ArrayList<PhoneNumber> phoneNumberList = (ArrayList<PhoneNumber>) lst.clone();
        //loc danh sach
        for (String key : keySearch) {
            if (key.trim().length() > 0) {
                ArrayList<PhoneNumber> temp = new ArrayList<PhoneNumber>();
                for (PhoneNumber phoneNumber : phoneNumberList) {
                    if (phoneNumber.getContactId() != null) {
                        String name = phoneNumber.getNameUnicode();
                        String number = phoneNumber.getJidNumber();
                        String formatNumber;
                        // Example: jid "0912345678" becomes "+84912345678", so the key "+849"
                        // matches it. Numbers not starting with "0" are checked against their raw
                        // number instead.
                        if (number.startsWith("0")) {
                            formatNumber = "+84" + number.substring(1);
                        } else {
                            formatNumber = phoneNumber.getRawNumber();
                        }
                        // The exclusion compares the contact's jid number with the friend numbers
                        // stored in history, so both need the same format to be excluded.
                        if (!itemSet.contains(number)) {
                            if (name.contains(key) ||
                                    number.contains(key) ||
                                    (formatNumber != null && formatNumber.contains(key))) {
                                temp.add(phoneNumber);
                            }
                        }
                    }
                }
                phoneNumberList = temp;
            }
        }
        // contacts whose name contains the whole content come first
        if (!phoneNumberList.isEmpty()) {
            ArrayList<PhoneNumber> lastestRowSuccessive = new ArrayList<PhoneNumber>();
            ArrayList<PhoneNumber> rowSuccessive = new ArrayList<PhoneNumber>();
            for (PhoneNumber phoneNumber : phoneNumberList) {
                if (phoneNumber.getNameUnicode() != null && content != null && phoneNumber.getNameUnicode().contains(content)) {
                    lastestRowSuccessive.add(phoneNumber);
                } else {
                    rowSuccessive.add(phoneNumber);
                }
            }
            lastestRowSuccessive.addAll(rowSuccessive);
            phoneNumberList = lastestRowSuccessive;
        }
        return phoneNumberList;
    }

    /**
     * Applies the same contact-id and exclusion rules as contactSearchList but with no text
     * filter, and keeps the order given by getListNumberAlls.
     */
    private ArrayList<PhoneNumber> contactSearchListWithContentSearchEmpty(ArrayList<CallHistory> listSearch) {
        ArrayList<PhoneNumber> lst = mApplication.getContactBusiness().getListNumberAlls();
        if (lst == null || lst.isEmpty()) {
            return new ArrayList<>();
        }
        Set<String> itemSet = new HashSet<>();
        for (CallHistory history : listSearch) {
            itemSet.add(history.getFriendNumber());
        }
        ArrayList<PhoneNumber> phoneNumberList = (ArrayList<PhoneNumber>) lst.clone();
        ArrayList<PhoneNumber> temp = new ArrayList<PhoneNumber>();
        for (PhoneNumber phoneNumber : phoneNumberList) {
            if (phoneNumber.getContactId() != null) {
                String number = phoneNumber.getJidNumber();
                if (!itemSet.contains(number)) {
                    temp.add(phoneNumber);
                }
            }
        }
        return temp;
    }


    /**
     * Example: a 1080 px wide screen with a 48.5 px dimension returns 1080 - 48 = 1032, because
     * the cast truncates the padding.
     */
    public int getNameHistoryWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mApplication.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        float padding = mRes.getDimension(R.dimen.call_div_size_enable_video);
        width = width - (int) (padding);
        return width;
    }

    public void requestSetCallOutFromCalloutGuide(final String phoneNumber, final String name, final String src, final SetCallOutFreeUserListener callOutFreeUserListener) {
        // With an invalid account the listener gets the generic error at once and no request is
        // sent.
        if (!mApplication.getReengAccountBusiness().isValidAccount()) {
            callOutFreeUserListener.onError(mRes.getString(R.string.e601_error_but_undefined));
            return;
        }
        StringRequest request = new StringRequest(Request.Method.POST,
                UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.CALL_SUBSCRIPTION_SET_FREE_FROM_CALLOUTGUIDE),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "requestSetCallOutFromCalloutGuide" + response);
                        try {
                            JSONObject receiver = new JSONObject(response);
                            // A missing code becomes -1 and counts as an error. Only 200 means
                            // success. The server's desc, or the generic error text when desc is
                            // absent, goes to whichever callback runs.
                            int code = receiver.optInt("code", -1);
                            String desc = receiver.optString("desc", mRes.getString(R.string.e601_error_but_undefined));
                            if (code == 200) {
                                callOutFreeUserListener.onSuccess(desc);
                            } else callOutFreeUserListener.onError(desc);
                        }  catch (Exception e) {
                            callOutFreeUserListener.onError(mRes.getString(R.string.e601_error_but_undefined));
                            Log.e(TAG, e);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                callOutFreeUserListener.onError(mRes.getString(R.string.e601_error_but_undefined));
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls getParams when it builds the body, so the timestamp, account,
                // operator and call-out state are read at send time, not when this method is
                // called.
                long timeStamp = TimeHelper.getCurrentTime();
                ReengAccount account = mApplication.getReengAccountBusiness().getCurrentAccount();
                int calloutStatus = mApplication.getReengAccountBusiness().getCallOutState();
                String me = account.getJidNumber();
                String contact = phoneNumber;
                String text = name;
                String callOut = calloutStatus + "";
                String source = src;
                String operator = mApplication.getReengAccountBusiness().getOperator();
                String token = account.getToken();
                Map<String, String> params = new HashMap<>();
                params.put("msisdn", account.getJidNumber());
                params.put("contact", phoneNumber);
                params.put("callout", String.valueOf(calloutStatus));
                params.put("timestamp", String.valueOf(timeStamp));
                // The signature input joins number, contact, name, call-out state, source,
                // operator, token and timestamp with no separators and is keyed with the account
                // token. In Java string concatenation a null name or src becomes the text "null".
                String rawData = me + contact + text + callOut + source + operator + token + timeStamp;
                String security = HttpHelper.encryptDataV2(mApplication, rawData, account.getToken());
                params.put("security", security);
                params.put("currOperator", mApplication.getReengAccountBusiness().getOperator());
                params.put("src", src);
                params.put("contact_name", name);
                return params;
            }
        };
        // The tag groups these requests in the queue; unlike the remain requests, earlier pending
        // ones are not cancelled first.
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG_SET_USER_FREE, false);
    }

    public void requestGetCallOutRemain(final GetCallOutRemainListener getCallOutRemainListener) {
        if (!mApplication.getReengAccountBusiness().isValidAccount()) {
            getCallOutRemainListener.onError(mRes.getString(R.string.e601_error_but_undefined));
            return;
        }
        // Both remain requests share TAG_GET_REMAIN, so starting either one cancels any pending
        // request of the other.
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_GET_REMAIN);
        long currentTimestamp = TimeHelper.getCurrentTime();
        int calloutStatus = mApplication.getReengAccountBusiness().getCallOutState();
        String me = mApplication.getReengAccountBusiness().getJidNumber();
        String token = mApplication.getReengAccountBusiness().getToken();

        // The signature covers number, call-out state, token and timestamp, the same values sent
        // as query parameters, in that order with no separators.
        String rawData = me + calloutStatus + token + currentTimestamp;
        String security = HttpHelper.encryptDataV2(mApplication, rawData, mApplication.getReengAccountBusiness().getToken());

        ResfulString resfulString = new ResfulString(UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.CALL_SUBSCRIPTION_GET_REMAIN));
        resfulString.addParam("msisdn", me);
        resfulString.addParam("callout", calloutStatus);
        resfulString.addParam("timestamp", String.valueOf(currentTimestamp));
        resfulString.addParam("security", security);

        StringRequest req = new StringRequest(Request.Method.GET,
                resfulString.toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "requestGetCallOutRemain onResponse : " + response);
                        try {
                            JsonParser parser = new JsonParser();
                            JsonElement responseObject = parser.parse(response);
                            JsonObject jsonObject = responseObject.getAsJsonObject();
                            // A missing code becomes -1. getAsJsonObject throws when data is not
                            // an object, and that lands in the catch, so every failure reaches
                            // onError with the same generic text.
                            int code = (jsonObject.has("code")) ? jsonObject.get("code").getAsInt() : -1;
                            JsonObject dataObject = null;
                            if (jsonObject.has("data")) {
                                dataObject = jsonObject.getAsJsonObject("data");
                            }
                            if (code == 200 && dataObject != null) {
                                Gson g = new Gson();
                                // Gson maps the data object's fields onto CallSubscription; a
                                // response with code 200 but no data object is reported as an
                                // error.
                                CallSubscription callSubscription = g.fromJson(dataObject, CallSubscription.class);
                                if (callSubscription != null) {
                                    getCallOutRemainListener.onSuccess(callSubscription);
                                } else {
                                    getCallOutRemainListener.onError(mRes.getString(R.string.e601_error_but_undefined));
                                }
                            } else {
                                getCallOutRemainListener.onError(mRes.getString(R.string.e601_error_but_undefined));
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception", e);
                            getCallOutRemainListener.onError(mRes.getString(R.string.e601_error_but_undefined));
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "VolleyError", error);
                        getCallOutRemainListener.onError(mRes.getString(R.string.e601_error_but_undefined));
                    }
                });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(req, TAG_GET_REMAIN, false);
    }

    /**
     * Has no callback. The result is stored in preferences and posted on EventBus, and an invalid
     * account makes it return without sending anything.
     */
    public void getRemainTime() {
        if (!mApplication.getReengAccountBusiness().isValidAccount()) {
            return;
        }
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_GET_REMAIN);
        long currentTimestamp = TimeHelper.getCurrentTime();
        int calloutStatus = mApplication.getReengAccountBusiness().getCallOutState();
        String me = mApplication.getReengAccountBusiness().getJidNumber();
        String revision = Config.REVISION;
        String token = mApplication.getReengAccountBusiness().getToken();
        String defaultLanguage = mApplication.getReengAccountBusiness().getCurrentLanguage();
        String defaultRegionCode = mApplication.getReengAccountBusiness().getRegionCode();

        // The client type literal, revision, language and region are signed in the same order in
        // which they are also sent as parameters, with the token and timestamp at the end.
        String rawData = me + calloutStatus + "Android" + revision + defaultLanguage + defaultRegionCode + token + currentTimestamp;
        String security = HttpHelper.encryptDataV2(mApplication, rawData, mApplication.getReengAccountBusiness().getToken());

        // The URL is the file domain plus a fixed path, not an entry from the URL config file like
        // the other two requests.
        ResfulString resfulString = new ResfulString(UrlConfigHelper.getInstance(mApplication).getDomainFile() + "/ReengBackendBiz/callout/getBalance");
        resfulString.addParam("msisdn", me);
        resfulString.addParam("callout", calloutStatus);
        resfulString.addParam("languageCode", mApplication.getReengAccountBusiness().getCurrentLanguage());
        resfulString.addParam("countryCode", mApplication.getReengAccountBusiness().getRegionCode());
        resfulString.addParam("clientType", "Android");
        resfulString.addParam("revision", Config.REVISION);
        resfulString.addParam("timestamp", String.valueOf(currentTimestamp));
        resfulString.addParam("security", security);

        StringRequest req = new StringRequest(Request.Method.GET,
                resfulString.toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "requestRemainTime onResponse : " + response);
                        try {
                            JSONObject responseObject = new JSONObject(response);
                            // A missing code becomes 0 and is ignored. An empty balance leaves the
                            // stored preference unchanged and posts no event; errors are only
                            // logged.
                            int code = responseObject.optInt("code", 0);
                            if (code == 200) {
                                String remainTime = responseObject.optString("balance", "");
                                if (!TextUtils.isEmpty(remainTime)) {
                                    mApplication.getPref().edit().putString("PREF_TIME_CALLOUT_REMAIN", remainTime).apply();
                                    TabMobileFragment.SubTabCallEvent event = new TabMobileFragment.SubTabCallEvent();
                                    event.setTimeRemain(remainTime);
                                    EventBus.getDefault().post(event);

                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "VolleyError", error);
                    }
                });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(req, TAG_GET_REMAIN, false);
    }

    /**
     * onReady is delivered on the load thread. onDataChanged comes from the insert task's
     * onPostExecute or from whichever thread called deleteCallHistory.
     */
    public interface CallHistoryChangeListener {
        void onReady();

        void onDataChanged();
    }

    /**
     * Reads every row in one call, swaps the list reference, notifies, then updates the flags.
     * Listeners' onReady runs while isReady is still false, so isReady read inside onReady returns
     * false.
     */
    private class LoadDataThread extends Thread {
        @Override
        public void run() {
            long startTime = System.currentTimeMillis();
            isLoading = true;
            mCallHistories = mCallHistoryDataSource.getAllCallHistory();
            Log.i(TAG, "[perform] initData take: " + (System.currentTimeMillis() - startTime));
            notifyCallHistoryReady();
            isLoading = false;
            isReady = true;
            mLoadDataThread = null;
        }
    }

    /**
     * asyncTask insert history
     */
    private class InsertHistoryAsyncTask extends AsyncTask<CallHistoryDetail, Void, Void> {

        @Override
        protected Void doInBackground(CallHistoryDetail... params) {
            // Only the first detail passed to execute is handled.
            CallHistoryDetail detail = params[0];
            // A new detail is compared only with the row at index 0, so it never merges into an
            // older row.
            CallHistory callHistory = getFirstCallHistory();
            // new history row when there is no first history or it differs from the detail
            if (callHistory == null || differentCallHistory(callHistory, detail)) {
                callHistory = new CallHistory(detail, 1);
                // The row is stored before the detail's call id is read from it, so the detail
                // links to the inserted row's id.
                mCallHistoryDataSource.insertCallHistory(callHistory);
                if (isReady()) {
                    ArrayList<CallHistory> newList = new ArrayList<>(mCallHistories);
                    newList.add(0, callHistory);
                    mCallHistories = newList;
                } else {
                    // When the helper is not ready the new row goes only to the database and the
                    // in-memory list is left unchanged.
                    if (isLoading) {
                        Log.d(TAG, "insert callHistory when loading data ??");
                    }
                }
            } else {
                // The existing row is changed in memory and then written back to the database.
                callHistory.updateValueFromHistoryDetail(detail);
                mCallHistoryDataSource.updateCallHistory(callHistory);
            }
            detail.setCallId(callHistory.getId());
            //insert call history detail
            mCallHistoryDataSource.insertCallHistoryDetail(detail);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread after the database writes. It is dropped when the helper is
            // not ready.
            notifyCallHistoryChanged();
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Exactly one of the two methods is called for each request, including the early return for an
     * invalid account.
     */
    public interface SetCallOutFreeUserListener {
        void onError(String error);

        void onSuccess(String des);
    }

    /**
     * Each request ends in either onSuccess with the parsed subscription or onError with the
     * generic error text.
     */
    public interface GetCallOutRemainListener {
        void onError(String error);

        void onSuccess(CallSubscription callSubscription);
    }

}
