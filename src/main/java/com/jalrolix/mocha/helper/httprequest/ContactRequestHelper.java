/*
 * Talks to the backend's contact, block, social-friend, user-search and fortune endpoints for the
 * signed-in account, through the single instance handed out by getInstance. Most methods check the
 * account, build a signature over the request fields with HttpHelper, queue a Volley StringRequest
 * and answer through one of the nested listener interfaces. They usually report -1 for local or
 * parse failures and the server's code otherwise. Contact responses are decrypted with the account
 * token and turned into PhoneNumber lists by the two parser helpers, while the list helpers turn
 * inputs into the deduplicated JSON arrays sent as the contacts field. Block calls go through
 * CommonApi instead, and getInfoNonContactSynchronous waits for its reply while the Volley methods
 * return once the request is queued.
 */
package com.jalrolix.mocha.helper.httprequest;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.BlockContactBusiness;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.business.SettingBusiness;
import com.jalrolix.mocha.common.api.CommonApi;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.database.model.BlockContactModel;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.onmedia.OfficalAccountOnMedia;
import com.jalrolix.mocha.fragment.setting.notify.BlockNotifyModel;
import com.jalrolix.mocha.fragment.setting.notify.BlockPushModel;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.network.BlockResponse;
import com.jalrolix.mocha.restful.ResfulString;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every request method shares the application, the two business objects and the preferences
 * captured when the single instance is built. The account itself is re-read from mAccountBusiness
 * on each call, so a changed login is picked up without rebuilding the helper.
 */
public class ContactRequestHelper {
    private static final String TAG = ContactRequestHelper.class.getSimpleName();
    private static final String TAG_GET_INFO_NUMBER = "TAG_GET_INFO_NUMBER";
    private static final String TAG_GET_BLOCK = "TAG_GET_BLOCK";
    private static final String TAG_SET_BLOCK = "TAG_SET_BLOCK";
    /**
     * Created lazily by the first getInstance call and kept for the life of the process.
     */
    private static ContactRequestHelper instance;
    private ApplicationController mApplication;
    private ReengAccountBusiness mAccountBusiness;
    private ContactBusiness mContactBusiness;
    /**
     * The app's private preferences file, opened in the constructor; getBlockListV7 writes its
     * block-list flags here, separately from mApplication.getPref().
     */
    private SharedPreferences mPref;
    public static final String BLOCK_ALERT_STRANGER = "1";
    public static final String BLOCK_NON = "0";

    /**
     * Synchronized so that two threads racing on the first call cannot build two helpers. The app
     * passed on later calls is ignored, because the instance built by the first caller is returned
     * unchanged.
     */
    public static synchronized ContactRequestHelper getInstance(ApplicationController app) {
        if (instance == null) instance = new ContactRequestHelper(app);
        return instance;
    }

    private ContactRequestHelper(ApplicationController app) {
        this.mApplication = app;
        this.mContactBusiness = app.getContactBusiness();
        this.mAccountBusiness = mApplication.getReengAccountBusiness();
        mPref = mApplication.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
    }

    /**
     * Turns the "contacts" array of a decrypted contact response into PhoneNumber objects, each
     * marked with setAddRoster(1). The optional top-level "timestamps" value is converted once by
     * TimeHelper.getSVDurationLastSeen, and that same offset is applied to every entry.
     */
    private ArrayList<PhoneNumber> parserJsonPhoneNumber(JSONObject jsonObject) throws JSONException {
        long timeDelay = 0;
        // Without "timestamps" the offset stays 0, which getProfileFromNumber also passes when it
        // parses a single entry itself.
        if (jsonObject.has("timestamps")) {
            timeDelay = TimeHelper.getSVDurationLastSeen(jsonObject.getLong("timestamps"));
        }
        JSONArray contactsObj = jsonObject.optJSONArray("contacts");
        if (contactsObj != null && contactsObj.length() > 0) {
            JSONObject contact;
            PhoneNumber phoneNumber;
            ArrayList<PhoneNumber> phoneNumbers = new ArrayList<>();
            int size = contactsObj.length();
            for (int i = 0; i < size; i++) {
                contact = contactsObj.getJSONObject(i);
                phoneNumber = new PhoneNumber();
                phoneNumber.setJsonObject(contact, timeDelay);
                phoneNumber.setAddRoster(1);
                phoneNumbers.add(phoneNumber);
            }
            return phoneNumbers;
        } else {
            // A missing or empty array gives null here, unlike the search parser, so listeners fed
            // by this method must accept a null list.
            return null;
        }
    }

    /**
     * Same shape as parserJsonPhoneNumber, but it reads the "listStrangerSearch" array and fills
     * each entry through setJsonObjectSearchUser.
     */
    private ArrayList<PhoneNumber> parserJsonPhoneNumberFromSearch(JSONObject jsonObject) throws JSONException {
        long timeDelay = 0;
        if (jsonObject.has("timestamps")) {
            timeDelay = TimeHelper.getSVDurationLastSeen(jsonObject.getLong("timestamps"));
        }
        JSONArray contactsObj = jsonObject.optJSONArray("listStrangerSearch");
        if (contactsObj != null && contactsObj.length() > 0) {
            JSONObject contact;
            PhoneNumber phoneNumber;
            ArrayList<PhoneNumber> phoneNumbers = new ArrayList<>();
            int size = contactsObj.length();
            for (int i = 0; i < size; i++) {
                contact = contactsObj.getJSONObject(i);
                phoneNumber = new PhoneNumber();
                phoneNumber.setJsonObjectSearchUser(contact, timeDelay);
                phoneNumber.setAddRoster(1);
                phoneNumbers.add(phoneNumber);
            }
            return phoneNumbers;
        } else {
            // The search path returns an empty list rather than null, so searchUserMocha's
            // listener always receives a non-null list on code 200.
            return new ArrayList<>();
        }
    }

    /**
     * Builds the contacts payload from raw numbers as an array of {"cmsisdn": number} objects. It
     * returns null for a null or empty list, and callers treat that null as "nothing to send".
     */
    private JSONArray getJsonArrayFromListNumber(ArrayList<String> listNumber) {
        if (listNumber == null || listNumber.isEmpty()) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        String number;
        // Duplicates collapse through the HashSet, so the input ["A", "A", "B"] yields two
        // objects, one for "A" and one for "B". Their order follows the set's iteration, not the
        // input order.
        HashSet<String> hashSet = new HashSet<>(listNumber);
        try {
            for (Iterator<String> iter = hashSet.iterator(); iter.hasNext(); ) {
                number = iter.next();
                JSONObject object = new JSONObject();
                object.put("cmsisdn", number);
                jsonArray.put(object);
            }
        } catch (JSONException e) {
            Log.e(TAG, "Exception", e);
            // Any JSONException discards the partial array and returns null, so the caller takes
            // the same path as for an empty input.
            return null;
        }
        return jsonArray;
    }

    /**
     * Builds the contacts payload from PhoneNumber objects, each serialised by its own
     * getJsonObject(isSearch). Duplicates are dropped only as far as PhoneNumber's equals and
     * hashCode treat two entries as equal.
     */
    private JSONArray getJsonArrayFromListPhoneNumber(ArrayList<PhoneNumber> listPhoneNumber, boolean isSearch) {
        JSONArray jsonArray = new JSONArray();
        if (listPhoneNumber == null || listPhoneNumber.isEmpty()) {
            // Unlike getJsonArrayFromListNumber, a null or empty input gives an empty array rather
            // than null. This is why addInfoListPhoneNumber can call it before checking its
            // argument for null.
            return jsonArray;
        }
        PhoneNumber phoneNumber;
        HashSet<PhoneNumber> hashSet = new HashSet<>(listPhoneNumber);
        Log.d(TAG, "request getJsonArrayFromListPhoneNumber size : " + hashSet.size());
        for (Iterator<PhoneNumber> iter = hashSet.iterator(); iter.hasNext(); ) {
            phoneNumber = iter.next();
            jsonArray.put(phoneNumber.getJsonObject(isSearch));
        }
        return jsonArray;
    }

    /*if insert success -> insert phonenumber into database*/
    public NonContact getInfoNonContactSynchronous(String phoneNumber) {
        // Looks up a single number and blocks the calling thread until the reply arrives or 30
        // seconds pass. On code 200 the first returned contact is stored as a non-contact, and the
        // method then reads the stored entry back.
        ArrayList<String> listNumber = new ArrayList<>();
        listNumber.add(phoneNumber);
        ReengAccount account = mAccountBusiness.getCurrentAccount();
        JSONArray jsonArray = getJsonArrayFromListNumber(listNumber);
        // Both a buildable payload and a valid account are required; otherwise nothing is sent and
        // null is returned.
        if (jsonArray != null && mAccountBusiness.isValidAccount()) {
            RequestFuture<String> future = RequestFuture.newFuture();
            // request volley
            long timeStamp = TimeHelper.getCurrentTime();
            // This exact string is used both in the signature and as the contacts parameter, so
            // the two must come from the same variable or the signature would not match.
            String contacts = jsonArray.toString();
            // The signature covers msisdn + contacts + clientType + revision + token + timestamp,
            // in the same order as getInfoContactsFromNumbers.
            String security = HttpHelper.encryptDataV2(mApplication, account.getJidNumber() +
                    contacts + "Android" + Config.REVISION + account.getToken() + timeStamp, account.getToken());

            // Uses the same GET_CONTACT endpoint and parameter set as getInfoContactsFromNumbers;
            // only the way the reply is handled differs.
            String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.GET_CONTACT);
            ResfulString rest = new ResfulString(url);
            rest.addParam("msisdn", account.getJidNumber());
            rest.addParam("contacts", contacts);
            rest.addParam("clientType", "Android");
            rest.addParam("revision", Config.REVISION);
            rest.addParam("timestamp", timeStamp);
            rest.addParam("security", security);

            Log.d(TAG, "url:" + rest.toString());
            // The RequestFuture serves as both the success and the error listener, so either
            // outcome completes the future that get() waits on below.
            StringRequest request = new StringRequest(StringRequest.Method.GET, rest.toString(), future, future);

            // Queued under TAG rather than TAG_GET_INFO_NUMBER, so the cancellation in
            // getInfoContactsFromNumbers does not reach this request.
            VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG, false);

            try {
                // Waits at most 30 seconds. A timeout, an interruption or a Volley error surfaces
                // here as an exception and is only logged.
                String resultRequest = future.get(30, TimeUnit.SECONDS);
                // The reply is decrypted with the token of the current account.
                String decrypt = HttpHelper.decryptResponse(resultRequest, mAccountBusiness.getCurrentAccount().getToken());
                try {
                    JSONObject jsonObject = new JSONObject(decrypt);
                    int code = jsonObject.optInt("code", -1);
                    if (code == 200) {
                        ArrayList<PhoneNumber> listPhoneNumber = parserJsonPhoneNumber(jsonObject);
                        if (listPhoneNumber != null && !listPhoneNumber.isEmpty()) {
                            // Only the first parsed contact is saved. The true flag is passed on
                            // to insertOrUpdateNonContact unchanged.
                            PhoneNumber phoneNumber1 = listPhoneNumber.get(0);
                            mContactBusiness.insertOrUpdateNonContact(phoneNumber1, true);
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
                Log.d(TAG, "CheckSpamStrangerQueue getInfoContactsFromNumberSynchronous: " + decrypt);
            } catch (InterruptedException | TimeoutException | ExecutionException e) {
                Log.e(TAG, "Exception", e);
            }
            // Reached on success and on every failure alike, so the result is whatever non-contact
            // is already stored for the number, which may be an entry from an earlier lookup.
            return mContactBusiness.getExistNonContact(phoneNumber);
        } else {
            return null;
        }
    }

    /**
     * Fetches a single profile by number and reports a PhoneNumber or an error code. Bad input is
     * rejected synchronously before any request is built.
     */
    public void getProfileFromNumber(String number, final onResponseProfileInfoListener listener) {
        final ReengAccount account = mAccountBusiness.getCurrentAccount();
        if(TextUtils.isEmpty(number) || !mAccountBusiness.isValidAccount()) {
            // The listener is called on the caller's thread here, and on the Volley callback in
            // every later path.
            listener.onError(-1);
            return;
        }

        long timeStamp = TimeHelper.getCurrentTime();
        // The profile endpoint uses its own signature helper over msisdn, token, timestamp and
        // number, not encryptDataV2.
        String security = HttpHelper.encryptDataProfile(mApplication, account.getJidNumber(),
                account.getToken(), timeStamp, number);

        // The URL template's placeholders are filled in the order msisdn, security, timestamp,
        // number, with each string URL-encoded; the template must keep that order.
        String url = String.format(UrlConfigHelper.getInstance(mApplication).
                getUrlConfigOfFile(Config.UrlEnum.GET_PROFILE_URL), HttpHelper.EncoderUrl(account.getJidNumber()),
                HttpHelper.EncoderUrl(security), String.valueOf(timeStamp), HttpHelper.EncoderUrl(number));
        Log.d(TAG, "getInfoContactFromNumber url:" + url);

        StringRequest profileRequest = new StringRequest(StringRequest.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "onResponse: " + response);
                        // This reply is parsed as plain JSON without decryptResponse, unlike the
                        // contact-list endpoints.
                        try {
                            JSONObject jsonResponse = new JSONObject(response);
                            int statusCode = jsonResponse.optInt("code", -1);
                            if (statusCode == 200) {
                                JSONArray array = jsonResponse.optJSONArray("contacts");
                                PhoneNumber phoneNumber = null;
                                if (array != null && array.length() > 0) {
                                    JSONObject phoneObj = array.getJSONObject(0);
                                    phoneNumber = new PhoneNumber();
                                    // Only the first element of "contacts" is used, with a
                                    // last-seen offset of 0. A 200 reply with no contacts is
                                    // reported as error -1.
                                    phoneNumber.setJsonObject(phoneObj, 0);
                                }
                                if (phoneNumber != null) {
                                    listener.onResponse(phoneNumber);
                                } else {
                                    listener.onError(-1);
                                }
                            } else {
                                listener.onError(statusCode);
                            }
                        } catch (JSONException e) {
                            Log.i(TAG, "JSONException:", e);
                            listener.onError(-1);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i(TAG, "Error:", error);
                listener.onError(-1);
            }
        });
        VolleyHelper.getInstance(mApplication).
                addRequestToQueue(profileRequest, TAG, false);
    }

    /**
     * Looks up several numbers at once through GET_CONTACT and delivers the parsed list, or null
     * when the server returns no contacts.
     */
    public void getInfoContactsFromNumbers(ArrayList<String> listNumber, final onResponseInfoContactsListener listener) {
        ReengAccount account = mAccountBusiness.getCurrentAccount();
        JSONArray jsonArray = getJsonArrayFromListNumber(listNumber);
        if (jsonArray != null && mAccountBusiness.isValidAccount()) {

            // Cancels any earlier lookup still pending under the same tag. A rapid sequence of
            // calls therefore leaves only the newest one able to reach its listener.
            VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_GET_INFO_NUMBER);
            // request volley
            long timeStamp = TimeHelper.getCurrentTime();
            String contacts = jsonArray.toString();
            String clientType = "Android";
            String revision = Config.REVISION;
            // The signed string is msisdn + contacts + clientType + revision + token + timestamp.
            // For example, msisdn "M", contacts "[x]", revision "R", token "T" and time 5 give
            // "M[x]AndroidRT5", which is signed with token "T".
            String security = HttpHelper.encryptDataV2(mApplication,
                    account.getJidNumber() + contacts + clientType + revision
                            + account.getToken() + timeStamp, account.getToken());

            String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.GET_CONTACT);
            ResfulString rest = new ResfulString(url);
            rest.addParam("msisdn", account.getJidNumber());
            rest.addParam("contacts", contacts);
            rest.addParam("clientType", clientType);
            rest.addParam("revision", Config.REVISION);
            rest.addParam("timestamp", timeStamp);
            rest.addParam("security", security);

            Log.d(TAG, "url:" + rest.toString());
            StringRequest request = new StringRequest(
                    StringRequest.Method.GET,
                    rest.toString(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    String decrypt = HttpHelper.decryptResponse(response, mAccountBusiness.getCurrentAccount().getToken());
                    Log.e("SearchContact", "onResponse: decrypt: " + decrypt);
                    try {
                        JSONObject jsonObject = new JSONObject(decrypt);
                        int code = jsonObject.optInt("code", -1);
                        if (code == 200) {
                            ArrayList<PhoneNumber> listPhoneNumber = parserJsonPhoneNumber(jsonObject);
                            // May pass null when the 200 reply has no contacts array, as
                            // parserJsonPhoneNumber returns null in that case.
                            listener.onResponse(listPhoneNumber);
                        } else {
                            listener.onError(code);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                        listener.onError(-1);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e(TAG, "Error:", error);
                    listener.onError(-1);
                }
            });
            VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG_GET_INFO_NUMBER, false);
        } else {
            // An empty list or an invalid account fails synchronously with -1.
            listener.onError(-1);
        }
    }

    // Api upload danh ba len server
    public void setInfoAllPhoneNumber(final onResponseSetContactListener listener) {
        // Uploads every number known to ContactBusiness to SET_CONTACT and passes the server's
        // returned contacts to the listener, which may be null here.
        final ArrayList<PhoneNumber> listPhoneNumberChange = mContactBusiness.getListNumbers();
        // An invalid account, or no numbers at all, ends the call with -1 and sends nothing.
        if (!mAccountBusiness.isValidAccount() || listPhoneNumberChange == null || listPhoneNumberChange.isEmpty()) {
            if (listener != null) {
                listener.onError(-1);
            }
            return;
        }

        // Built once up front; getParams serialises this same array whenever Volley asks for the
        // body.
        final JSONArray jsonArray = getJsonArrayFromListPhoneNumber(listPhoneNumberChange, true);

        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.SET_CONTACT);
        Log.d(TAG, "setInfoAllPhoneNumber url: " + url);

        StringRequest request = new StringRequest(StringRequest.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String decrypt = HttpHelper.decryptResponse(response, mAccountBusiness.getCurrentAccount().getToken());
                Log.i(TAG, "onResponse: decrypt: " + decrypt);
                try {
                    JSONObject jsonObject = new JSONObject(decrypt);
                    int code = jsonObject.optInt("code", -1);
                    if (code == 200) {
                        ArrayList<PhoneNumber> listPhoneNumber = parserJsonPhoneNumber(jsonObject);
                        if (listener != null) {
                            listener.onResponse(listPhoneNumber);
                        }
                    } else {
                        if (listener != null) {
                            listener.onError(code);
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    if (listener != null) {
                        listener.onError(-1);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i(TAG, "Error:", error);
                if (listener != null) {
                    listener.onError(-1);
                }
            }
        }) {
            // Volley calls getParams when it builds the POST body, so the timestamp and signature
            // reflect send time rather than the moment the request was queued.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long timeStamp = TimeHelper.getCurrentTime();
                String contacts = jsonArray.toString();
                ReengAccount reengAccount = mAccountBusiness.getCurrentAccount();
                // This POST signature omits clientType and revision, so it is just msisdn +
                // contacts + token + timestamp, signed with the token.
                String security = HttpHelper.encryptDataV2(mApplication,
                        reengAccount.getJidNumber() + contacts + reengAccount.getToken()
                                + timeStamp, reengAccount.getToken());
                Map<String, String> params = new HashMap<>();
                params.put("msisdn", reengAccount.getJidNumber());
                params.put("contacts", contacts);
                params.put("timestamp", String.valueOf(timeStamp));
                params.put("security", security);
                return params;
            }
        };

        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG, false);
    }

    //add thu cong them nhung phone change
    public void addInfoListPhoneNumber(final ArrayList<PhoneNumber> phoneNumberChange, final onResponseContact listener) {
        // Adds changed numbers through ADD_CONTACT and reports the server's parsed contacts. The
        // payload is built before the null check, which works because the builder turns null into
        // an empty array.
        final JSONArray jsonArray = getJsonArrayFromListPhoneNumber(phoneNumberChange, true);
        // A null list fails with -1, whereas an empty list is still sent as "[]".
        if (!mAccountBusiness.isValidAccount() || phoneNumberChange == null) {
            listener.onError(-1);
            return;
        }
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.ADD_CONTACT);
        Log.d(TAG, "url: " + url);
        StringRequest request = new StringRequest(StringRequest.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // An empty decrypted body is reported as -1 before any JSON parsing is attempted.
                String decrypt = HttpHelper.decryptResponse(response, mAccountBusiness.getToken());
                Log.i(TAG, "onResponse: decrypt: " + decrypt);
                if (TextUtils.isEmpty(decrypt)) {
                    listener.onError(-1);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(decrypt);
                    int code = jsonObject.optInt("code", -1);
                    if (code == 200) {
                        ArrayList<PhoneNumber> listPhoneNumber = parserJsonPhoneNumber(jsonObject);
                        listener.onResponse(listPhoneNumber);
                    } else {
                        listener.onError(code);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    listener.onError(-1);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Error:", error);
                listener.onError(-1);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long timeStamp = TimeHelper.getCurrentTime();
                String contacts = jsonArray.toString();
                ReengAccount reengAccount = mAccountBusiness.getCurrentAccount();
                String security = HttpHelper.encryptDataV2(mApplication,
                        reengAccount.getJidNumber() + contacts + reengAccount.getToken() + timeStamp,
                        reengAccount.getToken());
                Map<String, String> params = new HashMap<>();
                params.put("msisdn", reengAccount.getJidNumber());
                params.put("contacts", contacts);
                params.put("timestamp", String.valueOf(timeStamp));
                params.put("security", security);
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG, false);
    }

    /**
     * Removes raw numbers through REMOVE_CONTACT and reports success as onResponse(null).
     */
    public void removeInfoListPhoneNumber(final ArrayList<String> phoneNumberChange, final onResponseContact listener) {
        final JSONArray jsonArray = getJsonArrayFromListNumber(phoneNumberChange);

        // An invalid account or an empty payload returns without ever calling the listener, unlike
        // the other senders, so callers cannot count on a callback.
        if (!mAccountBusiness.isValidAccount() || phoneNumberChange == null || jsonArray == null) {
            return;
        }

        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.REMOVE_CONTACT);
        Log.d(TAG, "url: " + url);
        StringRequest request = new StringRequest(StringRequest.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                String decrypt = HttpHelper.decryptResponse(response, mAccountBusiness.getCurrentAccount().getToken());
                Log.i(TAG, "onResponse: decrypt: " + decrypt);

                try {
                    JSONObject jsonObject = new JSONObject(decrypt);
                    int code = jsonObject.optInt("code", -1);
                    if (code == 200) {
                        // The remove endpoint's reply carries no contact list, so success is
                        // always signalled with null.
                        listener.onResponse(null);
                    } else {
                        listener.onError(code);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    listener.onError(-1);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Error:", error);
                listener.onError(-1);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long timeStamp = TimeHelper.getCurrentTime();
                String contacts = jsonArray.toString();

                ReengAccount reengAccount = mAccountBusiness.getCurrentAccount();
                String security = HttpHelper.encryptDataV2(mApplication,
                        reengAccount.getJidNumber() + contacts + reengAccount.getToken()
                                + timeStamp, reengAccount.getToken());
                Map<String, String> params = new HashMap<>();
                params.put("msisdn", reengAccount.getJidNumber());
                params.put("contacts", contacts);
                params.put("timestamp", String.valueOf(timeStamp));
                params.put("security", security);
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG, false);
    }


    /**
     * Sends a batch of block changes through CommonApi.setBlockUserV7. It uses -1 for bad input or
     * account, -2 when there is no connection, and passes the raw response text on success.
     */
    public void handleBlockNumbers(final ArrayList<BlockContactModel> listNumberBlock, final onResponseBlockContact listener) {
        if (listNumberBlock == null || listNumberBlock.isEmpty() ||
                !mAccountBusiness.isValidAccount()) {
            listener.onError(-1);
            return;
        }
        // The connectivity check comes after input validation, so an empty list offline still
        // reports -1 rather than -2.
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(-2);
            return;
        }
        // The list is sent as a single string built by getListBlockInString from each model's
        // toString.
        CommonApi.getInstance().setBlockUserV7(new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                Log.i(TAG, "onresponse " + response);
                listener.onResponse(response);
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                Log.i(TAG, "Error:" + message);
                listener.onError(-1);
            }
        }, getListBlockInString(listNumberBlock));
    }

    /**
     * Joins the models' toString values in list form. A null list gives "null", an empty one gives
     * "[]", and two models a and b give "[a, b]".
     */
    public static String getListBlockInString(ArrayList<BlockContactModel> list) {
        if (list == null)
            return "null";
        int iMax = list.size() - 1;
        if (iMax == -1)
            return "[]";
        StringBuilder b = new StringBuilder();
        b.append('[');
        // The loop has no exit condition of its own; it always ends through the return at index
        // iMax, which the empty-list check above guarantees is at least 0.
        for (int i = 0; ; i++) {
            b.append(list.get(i).toString());
            if (i == iMax)
                return b.append(']').toString();
            b.append(", ");
        }
    }

    public void getBlockListV5() {


    }

    /**
     * Downloads the account's block data and applies it locally, with no listener. Nothing is done
     * for an invalid or anonymous account, and failures are left to the HttpCallBack base.
     */
    public void getBlockListV7() {
        if (!mAccountBusiness.isValidAccount() || mAccountBusiness.isAnonymousLogin()) {
            return;
        }
        final BlockContactBusiness mBlockBusiness = mApplication.getBlockContactBusiness();
        CommonApi.getInstance().getListBlockV8(new HttpCallBack() {
            @Override
            public void onSuccess(String encryptData) throws Exception {
                Log.d("Duong", "data: " + encryptData);

                JSONObject objectEncrypt = new JSONObject(encryptData);
                // The status is read from the top level of the body. Any code other than 200
                // leaves all local state untouched.
                int code = objectEncrypt.optInt("code");
                if (code == 200) {
                    // The fetch time is saved with a synchronous commit before the body is parsed,
                    // so it is written even if parsing later throws.
                    mApplication.getPref().edit().putLong("time_get_block", TimeHelper.getCurrentTime()).commit();

                    // The whole response body is handed to Gson as it is.
                    String decryptData = encryptData;
                    Log.d("Duong", "decryptData: " + decryptData);

                    if (!TextUtils.isEmpty(decryptData)) {
                        mPref.edit().putBoolean("pref_get_list_block", true).apply();
                        // The stored version is Config.REVISION parsed as an int, so this line
                        // requires that value to be numeric.
                        mPref.edit().putInt("pref_update_version_app", Integer.parseInt(Config.REVISION)).apply();

                        // Both preference flags above are written before this Gson parse, so a
                        // body that fails to map still leaves them set.
                        BlockResponse response = mApplication.getGson().fromJson(decryptData, BlockResponse.class);
                        Log.d("Duong", "response: " + response.toString());
                        if (response.getDataBlocked().size() > 0) {
                            for (String number : response.getDataBlocked()) {
                                // Numbers under the blocked list are stored with type 0, and those
                                // under the blocker list below with type 1, both through
                                // addBlockNumberV5.
                                mBlockBusiness.addBlockNumberV5(new BlockContactModel(number, 0));
                            }
                        }
                        if (response.getDataBlocker().size() > 0) {
                            for (String number : response.getDataBlocker()) {
                                mBlockBusiness.addBlockNumberV5(new BlockContactModel(number, 1));
                            }
                        }
                        if (response.getDataBlockPush().size() > 0) {
                            for (BlockPushModel push : response.getDataBlockPush()) {
                                // Only push entries with status 1 silence their thread; other
                                // statuses are skipped, and no thread is un-silenced here.
                                if (push.getStatus() == 1) {
                                    SettingBusiness.getInstance(mApplication).updateSilentThread(push, true);
                                }
                            }
                        }
                        if (response.getDataBlockNotify().size() > 0) {
                            for (BlockNotifyModel push : response.getDataBlockNotify()) {
                                // Type 0 turns the general notification setting off and type 2
                                // turns off group-message notifications, each until the entry's
                                // expire value. Other types are ignored.
                                if (push.getTypeSetting() == 0) {
                                    SettingBusiness.getInstance(mApplication).setPrefSettingOnOffNotify(false, push.getExpire());
                                } else if (push.getTypeSetting() == 2) {
                                    SettingBusiness.getInstance(mApplication).setPrefSettingNotifyMessageGroup(false, push.getExpire());

                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
            }
        });
    }


    /**
     * Searches users by text and page and delivers a list that is never null on code 200. An empty
     * pattern or invalid account fails synchronously with -1.
     */
    public void searchUserMocha(String pattern, int page, final onResponseContact listener) {
        if (TextUtils.isEmpty(pattern) || !mAccountBusiness.isValidAccount()) {
            listener.onError(-1);
            return;
        }

        long timeStamp = TimeHelper.getCurrentTime();

        String msisdn = mAccountBusiness.getJidNumber();
        String token = mAccountBusiness.getToken();
        // The signature covers msisdn + pattern + page + token + timestamp. For pattern "ab" on
        // page 2 the middle part reads "ab2", and the parameters below must carry the same values.
        String security = HttpHelper.encryptDataV2(mApplication, msisdn + pattern +
                page + token + timeStamp, mAccountBusiness.getToken());

        // This endpoint is fixed in code here rather than read from UrlConfigHelper like the
        // others.
        ResfulString rest = new ResfulString(" https://api.example/ReengBackendBiz/search/all/v1");
        rest.addParam("msisdn", mAccountBusiness.getJidNumber());
        rest.addParam("content", pattern);
        rest.addParam("page", page);
        rest.addParam("timestamp", timeStamp);
        rest.addParam("security", security);
        Log.i(TAG, "url: " + rest.toString());

        StringRequest stringRequest = new StringRequest(StringRequest.Method.GET, rest.toString(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                String decrypt = HttpHelper.decryptResponse(response, mAccountBusiness.getToken());

                Log.i(TAG, "response: " + decrypt);

                try {
                    JSONObject jsonObject = new JSONObject(decrypt);
                    int code = jsonObject.optInt("code", -1);
                    if (code == 200) {

                        ArrayList<PhoneNumber> listPhoneNumber = parserJsonPhoneNumberFromSearch(jsonObject);
                        listener.onResponse(listPhoneNumber);

                    } else {
                        listener.onError(code);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    listener.onError(-1);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "error: " + error.toString());
                listener.onError(-1);
            }
        });

        VolleyHelper.getInstance(mApplication).
                addRequestToQueue(stringRequest, TAG, false);

    }



    /**
     * Sends one friendship action chosen by currentState and returns the resulting friend status
     * and request row id. The state selects the endpoint, the signed fields and the optional
     * parameters.
     */
    public void requestSocialFriend(final String friendJid, final String friendName, final int source,
                                    final int currentState, final String rowId,
                                    final onFollowResponse listener) {
        // Re-reads the account business into the shared field before use; getParams below reads
        // that field again at send time.
        mAccountBusiness = mApplication.getReengAccountBusiness();
        if (!mAccountBusiness.isValidAccount()) {
            listener.onError(-1);
            return;
        }
        String url = getUrlRequestSocial(currentState);
        // An unknown state yields an empty URL, which is reported as -1 before anything is queued.
        if (TextUtils.isEmpty(url)) {
            listener.onError(-1);
            return;
        }
        Log.d(TAG, "url: " + url);
        StringRequest request = new StringRequest(
                StringRequest.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "requestSocialFriend : " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code", -1);
                            if (code == 200) {
                                // If the 200 reply lacks "data", the listener receives status -2
                                // and a null row id rather than an error.
                                int friendStatus = -2;
                                String rowIdRequest = null;
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data != null) {
                                    friendStatus = data.optInt("friendStatus", -2);
                                    rowIdRequest = data.optString("rowIdRequest", null);
                                }
                                listener.onResponse(friendStatus, rowIdRequest);
                            } else {
                                listener.onError(code);
                            }
                        } catch (JSONException e) {
                            Log.i(TAG, "JSONException:", e);
                            listener.onError(-1);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "VolleyError", error);
                        listener.onError(-1);
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long timeStamp = TimeHelper.getCurrentTime();
                String security;
                // State 0 signs msisdn + friend + own name + friend name + source + token +
                // timestamp. Every other state signs only msisdn + friend + token + timestamp, so
                // the two branches below must stay aligned.
                StringBuilder builder = new StringBuilder();
                builder.append(mAccountBusiness.getJidNumber())
                        .append(friendJid);
                if (currentState == 0) {
                    builder.append(mAccountBusiness.getUserName())
                            .append(friendName)
                            .append(source);
                }
                builder.append(mAccountBusiness.getToken())
                        .append(timeStamp);
                security = HttpHelper.encryptDataV2(mApplication, builder.toString(), mAccountBusiness.getToken());
                Map<String, String> params = new HashMap<>();
                params.put("msisdn", mAccountBusiness.getJidNumber());
                params.put("otherMsisdn", friendJid);
                if (currentState == 0) {
                    params.put("requestorName", mAccountBusiness.getUserName());
                    params.put("requestedName", friendName);
                    params.put("source", String.valueOf(source));
                }
                params.put("timestamp", String.valueOf(timeStamp));
                params.put("security", security);
                // The row id is sent only when it is non-empty and not the "_" marker.
                if (!TextUtils.isEmpty(rowId) && !"_".equals(rowId)) {
                    params.put("rowIdRequest", rowId);
                }
                // The client description is attached only when sending or accepting a request.
                if (currentState == 0 || currentState == 2) {
                    params.put("userInfo", getMyUserInfo());
                }
                Log.d(TAG, "requestSocialFriend params: " + params.toString());
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG, false);
    }

    /**
     * Describes this client as a JSON string holding client type, revision, device language and
     * user name, and returns an empty string if building it throws.
     */
    private String getMyUserInfo() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("client_type", "Android");
            jsonObject.put("revision", Config.REVISION);
            jsonObject.put("language", mApplication.getReengAccountBusiness()
                    .getDeviceLanguage());
            jsonObject.put("name", mApplication.getReengAccountBusiness()
                    .getUserName());
            return jsonObject.toString();
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        return "";
    }

    // 0: send request, 1: cancel own request, 2: accept request, 3: cancel friendship
    private String getUrlRequestSocial(int currentState) {
        // Any state outside 0 to 3 falls through to an empty string, which requestSocialFriend
        // treats as an error.
        if (currentState == 0) {
            return UrlConfigHelper.getInstance(mApplication).getUrlConfigOfOnMedia(Config.UrlEnum.SOCIAL_SEND_REQUEST);
        } else if (currentState == 1) {
            return UrlConfigHelper.getInstance(mApplication).getUrlConfigOfOnMedia(Config.UrlEnum.SOCIAL_CANCEL_MY_REQUEST);
        } else if (currentState == 2) {
            return UrlConfigHelper.getInstance(mApplication).getUrlConfigOfOnMedia(Config.UrlEnum.SOCIAL_ACCEPT_REQUEST);
        } else if (currentState == 3) {
            return UrlConfigHelper.getInstance(mApplication).getUrlConfigOfOnMedia(Config.UrlEnum.SOCIAL_CANCEL_FRIEND);
        }
        return "";
    }

    /**
     * Reads the current friendship state with another number and reports it through
     * onFollowResponse. A 200 reply without "data" is treated as error -1 here, unlike in
     * requestSocialFriend.
     */
    public void getSocialDetail(String phoneNumberDetail, final onFollowResponse listener) {
        if (!mAccountBusiness.isValidAccount()) {
            listener.onError(-1);
            return;
        }
        long timeStamp = TimeHelper.getCurrentTime();
        String msisdn = mAccountBusiness.getJidNumber();
        String token = mAccountBusiness.getToken();
        String security = HttpHelper.encryptDataV2(mApplication, msisdn + phoneNumberDetail +
                token + timeStamp, mAccountBusiness.getToken());
        // The signature is URL-encoded on its own before formatting, since it goes into the
        // template in last position after msisdn, number and timestamp.
        security = HttpHelper.EncoderUrl(security);

        String url = UrlConfigHelper.getInstance(mApplication)
                .getUrlConfigOfOnMedia(Config.UrlEnum.SOCIAL_GET_DETAIL);
        url = String.format(url, HttpHelper.EncoderUrl(mAccountBusiness.getJidNumber()),
                HttpHelper.EncoderUrl(phoneNumberDetail), timeStamp, security);
        Log.d(TAG, "url: " + url);
        StringRequest request = new StringRequest(StringRequest.Method.GET,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "getSocialDetail onResponse : " + response);
                try {
                    // This reply is parsed as plain JSON without decryption.
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code", -1);
                    if (code == 200) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data != null) {
                            int friendStatus = data.optInt("friendStatus", -2);
                            String rowId = data.optString("rowIdRequest", null);
                            listener.onResponse(friendStatus, rowId);
                        } else {
                            listener.onError(-1);
                        }
                    } else {
                        listener.onError(code);
                    }
                } catch (JSONException e) {
                    Log.i(TAG, "JSONException:", e);
                    listener.onError(-1);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                listener.onError(-1);
            }
        });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG, false);
    }

    /**
     * Asks the fortune endpoint about a friend's number and both birthdays, and expects a percent
     * and a text in reply.
     */
    public void getDivineDetail(String numberFriend, String birthDayFriend, final onDivineResponse listener) {
        if (TextUtils.isEmpty(numberFriend) || !mAccountBusiness.isValidAccount()) {
            listener.onError(-1);
            return;
        }

        // A null friend birthday becomes an empty string so that the signature and the parameter
        // carry the same value.
        if (birthDayFriend == null)
            birthDayFriend = "";
        long timeStamp = TimeHelper.getCurrentTime();
        String birthDayMe = mAccountBusiness.getCurrentAccount().getBirthdayString();
        String msisdn = mAccountBusiness.getJidNumber();
        String token = mAccountBusiness.getToken();
        // The signed order is msisdn + friend number + own birthday + friend birthday + token +
        // timestamp, matching the parameters that follow.
        String security = HttpHelper.encryptDataV2(mApplication, msisdn + numberFriend +
                birthDayMe + birthDayFriend + token + timeStamp, mAccountBusiness.getToken());

        ResfulString rest = new ResfulString(UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.GET_FORTUNE));
        rest.addParam("msisdn", mAccountBusiness.getJidNumber());
        rest.addParam("msisdnFriend", numberFriend);
        rest.addParam("birthday_msisdn", birthDayMe);
        rest.addParam("birthday_friend", birthDayFriend);
        rest.addParam("timestamp", String.valueOf(timeStamp));
        rest.addParam("security", security);
        Log.d(TAG, "getDivineDetail url:" + rest.toString());

        StringRequest divineRequest = new StringRequest(StringRequest.Method.GET, rest.toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "onResponse: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code", -1);
                            if (code == 200) {
                                String percent = jsonObject.optString("percent");
                                String content = jsonObject.optString("content");

                                // A 200 reply missing either field is reported as error -1 rather
                                // than passing on partial text.
                                if (!TextUtils.isEmpty(percent) && !TextUtils.isEmpty(content))
                                    listener.onResponse(percent, content);
                                else
                                    listener.onError(-1);

                            } else {
                                listener.onError(code);
                            }
                        } catch (JSONException e) {
                            Log.i(TAG, "JSONException:", e);
                            listener.onError(-1);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i(TAG, "Error:", error);
                listener.onError(-1);
            }
        });
        VolleyHelper.getInstance(mApplication).
                addRequestToQueue(divineRequest, TAG, false);
    }

    /**
     * Used by the add, remove and search calls. Remove always passes null on success, and search
     * always passes a list.
     */
    public interface onResponseContact {
        void onResponse(ArrayList<PhoneNumber> listResponse);

        void onError(int code);
    }

    public interface onResponseSetContactListener {
        void onResponse(ArrayList<PhoneNumber> listResponse);

        void onError(int code);
    }


    /**
     * The list given to onResponse may be null when the server returns no contacts.
     */
    public interface onResponseInfoContactsListener {
        void onResponse(ArrayList<PhoneNumber> listResponse);

        void onError(int code);
    }

    public interface onResponseProfileInfoListener {
        void onResponse(PhoneNumber phoneNumber);

        void onError(int code);
    }


    /**
     * onError receives -1 for bad input, account or a failed call, and -2 when there is no
     * connection.
     */
    public interface onResponseBlockContact {
        void onResponse(String response);

        void onError(int code);
    }

    /**
     * The first argument carries the reply's "percent" string and the second its "content" string,
     * both non-empty when delivered.
     */
    public interface onDivineResponse {
        void onResponse(String messagePercent, String messageReal);

        void onError(int errorCode);
    }

    public interface onResponseOfficialOnMediaInfoListener {
        void onResponse(OfficalAccountOnMedia response);

        void onError(int code);
    }

    public interface onResponse {
        void onResponse();
    }

    /**
     * friendStatus is -2 when the reply has no data, and rowId may be null when the server omits
     * it.
     */
    public interface onFollowResponse {
        void onResponse(int friendStatus, String rowId);

        void onError(int code);
    }
}
