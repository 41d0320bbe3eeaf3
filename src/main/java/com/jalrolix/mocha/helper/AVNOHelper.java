/*
 * Client-side calls for the AVNO and call-out features: registering, suggesting, searching and
 * deleting a virtual number, reading account info with its packages, registering or cancelling
 * packages, paying by scratch card or point conversion, removing an identity card image, setting a
 * call limit and broadcasting a number change to friends. One shared instance holds the
 * application and its Resources, and every method reads account data, URLs and messages through
 * them. Each method that sends a request first checks connectivity, builds its parameters and a
 * signed "security" value, queues a Volley StringRequest and reports the parsed JSON reply to a
 * listener. The security value is HttpHelper.encryptDataV2 applied, with the account token as key,
 * to a fixed concatenation of the sent fields plus the token and a timestamp. Some replies are
 * decrypted with the token before parsing, while others are read as plain JSON.
 */
package com.jalrolix.mocha.helper;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.AVNOActivity;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.avno.ConfirmFakeMO;
import com.jalrolix.mocha.database.model.avno.DeeplinkItem;
import com.jalrolix.mocha.database.model.avno.FakeMOItem;
import com.jalrolix.mocha.database.model.avno.InfoAVNO;
import com.jalrolix.mocha.database.model.avno.NumberAVNO;
import com.jalrolix.mocha.database.model.avno.PackageAVNO;
import com.jalrolix.mocha.fragment.home.tabmobile.TabMobileFragment;
import com.jalrolix.mocha.helper.encrypt.RSAEncrypt;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.listeners.SimpleResponseListener;
import com.jalrolix.mocha.restful.ResfulString;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.DialogMessage;
import com.jalrolix.mocha.ui.dialog.NegativeListener;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton whose only state is the application reference and its Resources, so callers on
 * different screens share one instance and its listeners are supplied per call.
 */
public class AVNOHelper {
    /**
     * Log tag, and also the queue tag for the register, scratch card, free number and delete
     * requests.
     */
    private static final String TAG = "AVNOHelper";
    /**
     * Volley tags that name a request kind; methods pass one to cancelPendingRequests before
     * queuing so that an older pending request of that kind is dropped.
     */
    private static final String TAG_REGISTER = "AVNO_REGISTER";
    private static final String TAG_ABORT = "AVNO_ABORT";
    private static final String TAG_SET_LIMITED = "TAG_SET_LIMITED";
    private static final String TAG_AVNO_GET_INFO = "TAG_AVNO_GET_INFO";
    private static final String TAG_AVNO_REMOVE_IC = "TAG_AVNO_REMOVE_IC";
    private static final String TAG_AVNO_PAYMENT_CONVERT_SPOINT = "TAG_AVNO_PAYMENT_CONVERT_SPOINT";
    private static final String TAG_AVNO_PAYMENT_SCRATCH_CARD = "TAG_AVNO_PAYMENT_SCRATCH_CARD";
    private static final String TAG_AVNO_SEARCH = "TAG_AVNO_SEARCH";
    private static final String TAG_AVNO_SUGGEST = "TAG_AVNO_SUGGEST";
    private static final String TAG_AVNO_ACTION_PACKAGE = "TAG_AVNO_ACTION_PACKAGE";
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static AVNOHelper mInstance;
    /**
     * Source of the account business, config business, preferences and the Volley helper for every
     * request.
     */
    private ApplicationController mApplication;
    /**
     * Resolved once in the constructor; used for dialog labels and for the error messages handed
     * to listeners.
     */
    private Resources mRes;

    /**
     * Private so that instances come only from getInstance.
     */
    private AVNOHelper(ApplicationController mApplication) {
        this.mApplication = mApplication;
        mRes = mApplication.getResources();
    }

    /**
     * Synchronized so that two threads cannot both see null and build two instances; the
     * application passed by the first caller is kept, and arguments on later calls are ignored.
     */
    public static synchronized AVNOHelper getInstance(ApplicationController mApplication) {
        if (mInstance == null) {
            mInstance = new AVNOHelper(mApplication);
        }
        return mInstance;
    }

    /**
     * Entry point for choosing a virtual number: shows a dialog first and sends the request only
     * after the user confirms.
     */
    public void registerAVNONumber(final BaseSlidingFragmentActivity activity, NumberAVNO number,
                                   final RegisterAVNOListener listener) {
        // A non-empty stored AVNO number means one is already registered, so only an informational
        // dialog appears; nothing is sent and the listener is never called.
        if (!TextUtils.isEmpty(mApplication.getReengAccountBusiness().getAVNONumber())) {
            new DialogMessage(activity, true).setLabel(mRes.getString(R.string.title_avno_change_number))
                    .setMessage(mRes.getString(R.string.msg_avno_change_number)).show();
        } else {
            // The confirm dialog shows the server-supplied alert text of the chosen number; only
            // the positive button leads to handleRegisterAVNO, and cancelling leaves the listener
            // uncalled.
            new DialogConfirm(activity, true).setLabel(null)
                    .setMessage(number.getAlert())
                    .setNegativeLabel(mRes.getString(R.string.cancel))
                    .setPositiveLabel(mRes.getString(R.string.ok))
                    .setPositiveListener(new PositiveListener<Object>() {
                        @Override
                        public void onPositive(Object result) {
                            handleRegisterAVNO(activity, number, listener);
                        }
                    }).show();
        }
    }

    /**
     * Sends the registration POST and handles its encrypted reply; reached only from the confirm
     * dialog in registerAVNONumber.
     */
    private void handleRegisterAVNO(final BaseSlidingFragmentActivity activity, final NumberAVNO number,
                                    final RegisterAVNOListener listener) {
        // When offline, the generic error goes to the listener at once and nothing is queued.
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(mRes.getString(R.string.e601_error_but_undefined));
            return;
        }
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_REGISTER);

        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.AVNO_REGISTER);
        Log.i(TAG, "registerAVNONumber: " + url);

        Response.Listener<String> responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "registerAVNONumber onResponse: " + response);
                // The reply body is decrypted with the current token before it is parsed; if the
                // result is not valid JSON, the catch below reports the generic error.
                String decryptedString = HttpHelper.decryptResponse(response, mApplication.getReengAccountBusiness().getToken());
                Log.i(TAG, "registerAVNONumber decryptResponse: " + decryptedString);
                int code;
                String desc;
                try {
                    JSONObject object = new JSONObject(decryptedString);
                    code = object.optInt("code");
                    desc = object.optString("desc");
                    // Code 200 stores the chosen number on the account before calling onSuccess,
                    // so the listener already sees the updated number.
                    if (code == 200) {
                        mApplication.getReengAccountBusiness().updateAVNONumber(number.getNumber());
                        listener.onSuccess(desc);
                    } else if (code == 201) {
                        mApplication.getReengAccountBusiness().updateAVNONumber(number.getNumber());
                        String title_dialog = object.optString("title_dialog");
                        String desc_dialog = object.optString("desc_dialog");

                        new DialogConfirm(activity, true).setLabel(title_dialog)
                                .setMessage(desc_dialog)
                                .setNegativeLabel(mRes.getString(R.string.cancel))
                                .setPositiveLabel(mRes.getString(R.string.ok))
                                .setPositiveListener(new PositiveListener<Object>() {
                                    @Override
                                    public void onPositive(Object result) {
                                        // Both buttons move an AVNOActivity to its manager screen;
                                        // other activity types stay where they are.
                                        if (activity instanceof AVNOActivity) {
                                            ((AVNOActivity) activity).navigateToManagerAVNO();
                                        }
                                        // Only the positive button opens the charge page, and it
                                        // does so after the navigation step.
                                        gotoWebViewCharge(activity);
                                    }
                                })
                                .setNegativeListener(new NegativeListener() {
                                    @Override
                                    public void onNegative(Object result) {
                                        if (activity instanceof AVNOActivity) {
                                            ((AVNOActivity) activity).navigateToManagerAVNO();
                                        }
                                    }
                                })
                                .show();
                    } else {
                        // Any other code passes desc through; optString without a fallback gives
                        // an empty string when desc is missing.
                        listener.onError(desc);
                    }

                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    listener.onError(mRes.getString(R.string.e601_error_but_undefined));
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                listener.onError(mRes.getString(R.string.e601_error_but_undefined));
            }
        };

        // The POST body comes from getParams, which Volley calls when it builds the body, so the
        // timestamp and account values are read at send time, not when this method runs.
        StringRequest request = new StringRequest(Request.Method.POST, url, responseListener, errorListener) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long timeStamp = TimeHelper.getCurrentTime();
                Map<String, String> params = new HashMap<>();
                ReengAccount account = mApplication.getReengAccountBusiness().getCurrentAccount();
                String msisdn = account.getJidNumber();
                String virtualNumber = number.getNumber();
                String currOperator = mApplication.getReengAccountBusiness().getOperator();
                String clientType = "Android";
                String revision = Config.REVISION;
                String languageCode = mApplication.getReengAccountBusiness().getCurrentLanguage();
                String countryCode = mApplication.getReengAccountBusiness().getRegionCode();
                String token = account.getToken();
                // The signed text is msisdn, virtual number, operator, client type, revision,
                // language, country, token, timestamp with no separators; for example m, v, o, r,
                // l, c, token t and time 5 give "mvoAndroidrlct5". Changing the order or members
                // changes the security value.
                String sbefore = msisdn + virtualNumber + currOperator + clientType + revision + languageCode + countryCode + token + timeStamp;
                String sAfter = HttpHelper.encryptDataV2(mApplication, sbefore, account.getToken());
                // The sent values are read again from the account business; the token is signed
                // but not sent as a parameter.
                params.put("msisdn", account.getJidNumber());
                params.put("virtual_number", number.getNumber());
                params.put("currOperator", mApplication.getReengAccountBusiness().getOperator());
                params.put("clientType", clientType);
                params.put("revision", revision);
                params.put("languageCode", mApplication.getReengAccountBusiness().getCurrentLanguage());
                params.put("countryCode", mApplication.getReengAccountBusiness().getRegionCode());
                params.put("timestamp", String.valueOf(timeStamp));
                params.put("security", sAfter);
                Log.d(TAG, "params: " + params.toString());
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG, false);
    }

    /**
     * Opens the payment page whose address comes from the config key "avno.payment.wapsite", with
     * the user's number encrypted in the query.
     */
    public void gotoWebViewCharge(BaseSlidingFragmentActivity activity) {
        String urlRechargeLink = mApplication.getConfigBusiness().getContentConfigByKey("avno.payment.wapsite");
        if (TextUtils.isEmpty(urlRechargeLink) && activity != null) {
            activity.showToast(R.string.e601_error_but_undefined);
        }
        // The RSA helper encrypts the account's jid number before it goes into the URL.
        RSAEncrypt encrypt = RSAEncrypt.getInStance(mApplication);
        String encryptPhoneNumber = encrypt.encrypt(mApplication, mApplication.
                getReengAccountBusiness().getJidNumber());
        // Uri.encode percent-escapes characters such as '+', '/' and '=' that can appear in
        // encrypted text, so the value stays one query parameter.
        encryptPhoneNumber = Uri.encode(encryptPhoneNumber);
        // For a configured link L and an encoded value E, the result is "L?search=E".
        String urlEncryptMsisdn = urlRechargeLink + "?search=" + encryptPhoneNumber;
        Log.i(TAG, "URL: " + urlEncryptMsisdn);
        UrlConfigHelper.getInstance(mApplication).gotoWebViewFullScreenPayment(mApplication, activity, urlEncryptMsisdn);
    }

    /**
     * Callback for registerAVNONumber; both methods get a message that can be shown to the user as
     * it is.
     */
    public interface RegisterAVNOListener {
        void onSuccess(String msg);

        void onError(String msg);
    }

    /**
     * Fetches one page of suggested numbers with a signed GET; the signature is built now, at call
     * time, unlike the POST methods.
     */
    public void getSuggestNumberAVNO(final GetListNumberAVNOLIstener listener, int page) {
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(-1, mRes.getString(R.string.error_internet_disconnect));
            return;
        }
        // This is the same tag the new request is queued under, so an older suggestion request
        // still pending is cancelled first.
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_AVNO_SUGGEST);
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.AVNO_SUGGEST);

        final ReengAccount account = mApplication.getReengAccountBusiness().getCurrentAccount();
        long timeStamp = TimeHelper.getCurrentTime();
        String msisdn = account.getJidNumber();
        String clientType = "Android";
        String revision = Config.REVISION;
        // The page number is signed under the name packapeId, right after revision, but sent as
        // the "page" parameter.
        String packapeId = String.valueOf(page);
        String languageCode = mApplication.getReengAccountBusiness().getCurrentLanguage();
        String countryCode = mApplication.getReengAccountBusiness().getRegionCode();
        String token = account.getToken();
        // Signed order: msisdn, client type, revision, page, language, country, token, timestamp;
        // for example m, r, page 2, l, c, t, 5 give "mAndroidr2lct5".
        String sbefore = msisdn + clientType + revision + packapeId + languageCode + countryCode + token + timeStamp;
        String sAfter = HttpHelper.encryptDataV2(mApplication, sbefore, account.getToken());

        // ResfulString builds the query URL from the base address and the parameters added below;
        // its toString is both logged and requested.
        ResfulString resfulString = new ResfulString(url);
        resfulString.addParam("msisdn", account.getJidNumber());
        resfulString.addParam("clientType", "Android");
        resfulString.addParam("revision", Config.REVISION);
        resfulString.addParam("languageCode", mApplication.getReengAccountBusiness().getCurrentLanguage());
        resfulString.addParam("countryCode", mApplication.getReengAccountBusiness().getRegionCode());
        resfulString.addParam("page", String.valueOf(page));
        resfulString.addParam("timestamp", String.valueOf(timeStamp));
        resfulString.addParam("security", sAfter);
        Log.i(TAG, "getSuggestNumberAVNO: " + resfulString.toString());


        Response.Listener<String> responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "getSuggestNumberAVNO onResponse: " + response);
                // The reply is decrypted with the token before JSON parsing, just as in
                // registration.
                String decryptedString = HttpHelper.decryptResponse(response, mApplication.getReengAccountBusiness().getToken());
                Log.i(TAG, "getSuggestNumberAVNO decryptResponse: " + decryptedString);
                int code = -1;
                try {
                    JSONObject object = new JSONObject(decryptedString);
                    code = object.optInt("code");
                    // When desc is missing, the fallback is the generic error text, so the
                    // listener always gets a message to show.
                    String desc = object.optString("desc", mRes.getString(R.string.e601_error_but_undefined));
                    if (code == 200) {
                        // optString returns the JSON text of an array value, so parserListAVNO can
                        // read listSuggestion whether the server sends an array or a string
                        // holding one.
                        String lisSuggestion = object.optString("listSuggestion");
                        ArrayList<NumberAVNO> arrayList = parserListAVNO(lisSuggestion);
                        if (arrayList != null || !arrayList.isEmpty()) {
                            listener.onSuccess(arrayList);
                        } else {
                            listener.onError(-1, "");
                        }
                    } else {
                        listener.onError(-1, desc);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    listener.onError(-1, mRes.getString(R.string.e601_error_but_undefined));
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                listener.onError(-1, mRes.getString(R.string.e601_error_but_undefined));
            }
        };

        // Plain GET with everything in the URL; there is no body.
        StringRequest request = new StringRequest(Request.Method.GET, resfulString.toString(), responseListener, errorListener);
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG_AVNO_SUGGEST, false);
    }

    /**
     * Shared by suggestion and search; every onError call in this class passes -1 as the code.
     */
    public interface GetListNumberAVNOLIstener {
        void onSuccess(ArrayList<NumberAVNO> listNumber);

        void onError(int code, String msg);
    }

    /**
     * Turns a JSON array text into NumberAVNO items; it returns an empty list rather than null on
     * empty input or a parse failure.
     */
    private ArrayList<NumberAVNO> parserListAVNO(String data) {
        ArrayList<NumberAVNO> lisNumber = new ArrayList<>();
        // Null or empty input gives an empty list at once.
        if (TextUtils.isEmpty(data)) {
            return lisNumber;
        }
        try {
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String number = object.optString("virtualNumber");
                String price = object.optString("price");
                String alert = object.optString("alert");
                // Entries with a missing or empty virtualNumber are skipped; for example, three
                // entries where the second lacks the field give a list of two.
                if (!TextUtils.isEmpty(number)) {
                    NumberAVNO numberAVNO = new NumberAVNO(number, price, alert);
                    lisNumber.add(numberAVNO);
                }
            }
        } catch (JSONException ex) {
            Log.e(TAG, "JSONException", ex);
        }
        return lisNumber;
    }

    /**
     * Searches numbers that match text; the text is sent as virtual_number and signed as the
     * pattern right after msisdn.
     */
    public void searchNumberAVNO(String text, final GetListNumberAVNOLIstener listener, int page) {
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(-1, mRes.getString(R.string.error_internet_disconnect));
            return;
        }
        // The cancel uses the same tag as the queue call below, so a newer search replaces an
        // older one still pending, which suits search-as-you-type callers.
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_AVNO_SEARCH);
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.AVNO_SEARCH);
        final ReengAccount account = mApplication.getReengAccountBusiness().getCurrentAccount();
        long timeStamp = TimeHelper.getCurrentTime();
        String msisdn = account.getJidNumber();
        String clientType = "Android";
        String revision = Config.REVISION;
        String pattern = text;
        String packapeId = String.valueOf(page);
        String languageCode = mApplication.getReengAccountBusiness().getCurrentLanguage();
        String countryCode = mApplication.getReengAccountBusiness().getRegionCode();
        String token = account.getToken();
        // Signed order: msisdn, pattern, client type, revision, page, language, country, token,
        // timestamp; for example m, "09", r, page 1, l, c, t, 5 give "m09Androidr1lct5".
        String sbefore = msisdn + pattern + clientType + revision + packapeId + languageCode + countryCode + token + timeStamp;
        String sAfter = HttpHelper.encryptDataV2(mApplication, sbefore, account.getToken());
        ResfulString resfulString = new ResfulString(url);
        resfulString.addParam("msisdn", account.getJidNumber());
        resfulString.addParam("virtual_number", text);
        resfulString.addParam("clientType", "Android");
        resfulString.addParam("revision", Config.REVISION);
        resfulString.addParam("page", String.valueOf(page));
        resfulString.addParam("languageCode", mApplication.getReengAccountBusiness().getCurrentLanguage());
        resfulString.addParam("countryCode", mApplication.getReengAccountBusiness().getRegionCode());
        resfulString.addParam("timestamp", String.valueOf(timeStamp));
        resfulString.addParam("security", sAfter);
        Log.i(TAG, "searchNumberAVNO: " + resfulString.toString());


        Response.Listener<String> responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "searchNumberAVNO onResponse: " + response);
                String decryptedString = HttpHelper.decryptResponse(response, mApplication.getReengAccountBusiness().getToken());
                Log.i(TAG, "searchNumberAVNO decryptResponse: " + decryptedString);
                int code = -1;
                try {
                    JSONObject object = new JSONObject(decryptedString);
                    code = object.optInt("code");
                    String desc = object.optString("desc", mRes.getString(R.string.e601_error_but_undefined));
                    if (code == 200) {
                        // Search results come under listSearch instead of listSuggestion; the
                        // parsing is the same.
                        String lisSuggestion = object.optString("listSearch");
                        ArrayList<NumberAVNO> arrayList = parserListAVNO(lisSuggestion);
                        // parserListAVNO never returns null, so a 200 reply always reaches
                        // onSuccess, possibly with an empty list.
                        if (arrayList != null) {
                            listener.onSuccess(arrayList);
                        } else {
                            listener.onError(-1, "");
                        }
                    } else {
                        listener.onError(-1, desc);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    listener.onError(-1, mRes.getString(R.string.e601_error_but_undefined));
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                listener.onError(-1, mRes.getString(R.string.e601_error_but_undefined));
            }
        };

        // The GET URL already carries the signed query built above.
        StringRequest request = new StringRequest(Request.Method.GET, resfulString.toString(), responseListener, errorListener);
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG_AVNO_SEARCH, false);
    }


    /**
     * Callback for getInfoAVNOV4; the success method can receive null when the reply has no data
     * object.
     */
    public interface GetInfoAVNOListener {
        void onGetInfoAVNOSuccess(InfoAVNO infoAVNO);

        void onGetInfoAVNOError(int code, String msg);
    }

    /*** Start CallOut ***/
    private InfoAVNO parserInfoAVNO(JSONObject data) throws JSONException {
        // Builds an InfoAVNO from the data object; getJSONObject throws JSONException when an
        // array element is not an object, and the caller's catch turns that into an error
        // callback.
        InfoAVNO infoAVNO = new InfoAVNO();
        String balance = data.optString("balance");
        // Missing fields fall back to defaults: active 1, topup 0, and empty strings for balance
        // and number.
        int active = data.optInt("active", 1);
        String avnoNumber = data.optString("virtualNumber");
        int topUp = data.optInt("topup", 0);
        infoAVNO.setBalanceAccount(balance);
        infoAVNO.setActiveState(active);
        infoAVNO.setAvnoNumber(avnoNumber);
        infoAVNO.setTopUp(topUp);
        JSONArray jsonArray = data.optJSONArray("package");
        ArrayList<PackageAVNO> listPackage = new ArrayList<>();
        // The package list is set on infoAVNO only when the array exists and is non-empty;
        // otherwise the setter is not called.
        if (jsonArray != null && jsonArray.length() != 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                int idPackage = object.optInt("id");
                String titlePackage = object.optString("title");
                String despart = object.optString("desc");
                String imgUrl = object.optString("avatar");
                // in_use defaults to 0 when absent.
                int inUse = object.optInt("in_use", 0);
                PackageAVNO pckage = new PackageAVNO();
                pckage.setImgUrl(imgUrl);
                pckage.setId(idPackage);
                pckage.setTitle(titlePackage);
                pckage.setDesc(despart);
                pckage.setInUse(inUse);
                // deeplinks is optional; when it is absent the package gets no deeplink list from
                // this code.
                JSONArray arrayDeeplink = object.optJSONArray("deeplinks");
                if (arrayDeeplink != null) {
                    ArrayList<DeeplinkItem> arrayList = new ArrayList<>();
                    for (int j = 0; j < arrayDeeplink.length(); j++) {
                        String label = arrayDeeplink.getJSONObject(j).optString("label");
                        String url = arrayDeeplink.getJSONObject(j).optString("url");
                        // state_button defaults to 0 for both deeplinks and fake MO items.
                        int state = arrayDeeplink.getJSONObject(j).optInt("state_button");
                        DeeplinkItem deeplinkItem = new DeeplinkItem(label, url, state);
                        arrayList.add(deeplinkItem);
                    }
                    pckage.setDeeplinkItems(arrayList);
                }
                JSONArray arrayFakeMO = object.optJSONArray("fake_mo");
                if (arrayFakeMO != null) {
                    ArrayList<FakeMOItem> arrayList = new ArrayList<>();
                    for (int j = 0; j < arrayFakeMO.length(); j++) {
                        String label = arrayFakeMO.getJSONObject(j).optString("label");
                        String desc = arrayFakeMO.getJSONObject(j).optString("desc");
                        String content = arrayFakeMO.getJSONObject(j).optString("content");
                        String cmd = arrayFakeMO.getJSONObject(j).optString("cmd");
                        int state = arrayFakeMO.getJSONObject(j).optInt("state_button");
                        // The constructor takes cmd before content, which is the reverse of the
                        // order they are read in; keep the argument order when editing.
                        FakeMOItem deeplinkItem = new FakeMOItem(label, desc, cmd, content, state);
                        // The confirm block is optional; when it is present, its label, desc and
                        // url are attached to this fake MO item.
                        JSONObject confirmFakeMO = arrayFakeMO.getJSONObject(j).optJSONObject("confirm");
                        if (confirmFakeMO != null) {
                            String descConfirm = confirmFakeMO.optString("desc");
                            String labelConfirm = confirmFakeMO.optString("label");
                            String url = confirmFakeMO.optString("url");
                            ConfirmFakeMO confirmFakeMO1 = new ConfirmFakeMO(labelConfirm, descConfirm, url);
                            deeplinkItem.setConfirmFakeMO(confirmFakeMO1);
                        }
                        arrayList.add(deeplinkItem);
                    }
                    pckage.setFakeMOItems(arrayList);
                }
                listPackage.add(pckage);
            }
            infoAVNO.setListPackageActive(listPackage);
        }
        JSONObject more_info = data.optJSONObject("more_info");
        // more_info becomes one extra PackageAVNO with id -1, appended after the server packages,
        // and only when both title and desc are non-empty; its avatar becomes the image URL.
        if (more_info != null) {
            String title = more_info.optString("title");
            String icon = more_info.optString("avatar");
            String desc = more_info.optString("desc");
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(desc)) {
                PackageAVNO avnoItem = new PackageAVNO(-1, title, desc, 0);
                avnoItem.setImgUrl(icon);
                listPackage.add(avnoItem);

            }
        }
        return infoAVNO;
    }
    /*** End CallOut ***/

    public void chargePaymentScratchCard(final BaseSlidingFragmentActivity activity, String pinCode, String serialCard, final ChargePaymentListener chargePaymentListener) {
        // Sends a scratch card top-up; when offline, the listener gets -1 with the disconnect
        // message.
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            chargePaymentListener.onError(-1, mRes.getString(R.string.error_internet_disconnect));
            return;
        }
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_AVNO_PAYMENT_SCRATCH_CARD);
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.AVNO_PAYMENT_SCRATCH_CARD);
        Log.i(TAG, "chargePaymentScratchCard: " + url);

        // Final copies used in the signature inside the anonymous request; the params use the
        // effectively final arguments themselves.
        final String pin = pinCode;
        final String serial = serialCard;

        // The loading dialog is shown before queuing, and each listener hides it, so every outcome
        // except the offline return clears it.
        activity.showLoadingDialog("", R.string.loading);
        Response.Listener<String> responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                activity.hideLoadingDialog();
                Log.i(TAG, "chargePaymentScratchCard onResponse: " + response);
                int code;
                String desc;
                try {
                    // This reply is parsed as plain JSON with no decryption step.
                    JSONObject object = new JSONObject(response);
                    code = object.optInt("code");
                    // A missing desc falls back to the generic error, so both callbacks always
                    // carry displayable text.
                    desc = object.optString("desc", mRes.getString(R.string.e601_error_but_undefined));
                    if (code == 200) {
                        chargePaymentListener.onSuccess(desc);
                    } else {
                        chargePaymentListener.onError(-1, desc);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    chargePaymentListener.onError(-1, mRes.getString(R.string.e601_error_but_undefined));
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                activity.hideLoadingDialog();
                chargePaymentListener.onError(-1, mRes.getString(R.string.e601_error_but_undefined));
            }
        };

        StringRequest request = new StringRequest(Request.Method.POST, url, responseListener, errorListener) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long timeStamp = TimeHelper.getCurrentTime();
                Map<String, String> params = new HashMap<>();
                ReengAccount account = mApplication.getReengAccountBusiness().getCurrentAccount();

                String msisdn = account.getJidNumber();
                String clientType = "Android";
                String revision = Config.REVISION;
                String languageCode = mApplication.getReengAccountBusiness().getCurrentLanguage();
                String countryCode = mApplication.getReengAccountBusiness().getRegionCode();
                String token = account.getToken();
                // The serial is signed before the pin, though the params list the pin first; only
                // the signed order affects the security value.
                String sbefore = msisdn + serial + pin + clientType + revision + languageCode + countryCode + token + timeStamp;
                String sAfter = HttpHelper.encryptDataV2(mApplication, sbefore, account.getToken());
                params.put("msisdn", account.getJidNumber());
                params.put("pincode", pinCode);
                params.put("serial", serialCard);
                params.put("clientType", clientType);
                params.put("revision", revision);
                params.put("languageCode", mApplication.getReengAccountBusiness().getCurrentLanguage());
                params.put("countryCode", mApplication.getReengAccountBusiness().getRegionCode());
                params.put("timestamp", String.valueOf(timeStamp));
                params.put("security", sAfter);
                return params;
            }
        };
        // Queued under TAG, not under the cancel tag used above.
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG, false);
    }

    /**
     * Converts spointInput points into balance; offline gives -2, and every other failure gives
     * -1.
     */
    public void convertPaymentSPoint(final long spointInput, final ChargePaymentListener chargePaymentListener) {
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            chargePaymentListener.onError(-2, mRes.getString(R.string.error_internet_disconnect));
            return;
        }
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_AVNO_PAYMENT_CONVERT_SPOINT);
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.AVNO_PAYMENT_CONVERT_SPOINT);
        Log.i(TAG, "convertPaymentSPoint: " + url);
        Response.Listener<String> responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "convertPaymentSPoint onResponse: " + response);
                // The reply is decrypted with the token before parsing.
                String decryptedString = HttpHelper.decryptResponse(response, mApplication.getReengAccountBusiness().getToken());
                Log.i(TAG, "convertPaymentSPoint decryptResponse: " + decryptedString);
                int code = -1;
                try {
                    JSONObject object = new JSONObject(decryptedString);
                    code = object.optInt("code");
                    String desc = object.optString("desc", mRes.getString(R.string.e601_error_but_undefined));
                    if (code == 200) {
                        chargePaymentListener.onSuccess(desc);
                    } else {
                        chargePaymentListener.onError(-1, desc);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    chargePaymentListener.onError(-1, mRes.getString(R.string.e601_error_but_undefined));
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                chargePaymentListener.onError(-1, mRes.getString(R.string.e601_error_but_undefined));
            }
        };

        StringRequest request = new StringRequest(Request.Method.POST, url, responseListener, errorListener) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long timeStamp = TimeHelper.getCurrentTime();
                Map<String, String> params = new HashMap<>();
                ReengAccount account = mApplication.getReengAccountBusiness().getCurrentAccount();

                String msisdn = account.getJidNumber();
                String clientType = "Android";
                String revision = Config.REVISION;
                // The long is concatenated as decimal text; for example 500 with m, r, l, c, t, 5
                // signs "m500Androidrlct5".
                long point = spointInput;
                String languageCode = mApplication.getReengAccountBusiness().getCurrentLanguage();
                String countryCode = mApplication.getReengAccountBusiness().getRegionCode();
                String token = account.getToken();
                String sbefore = msisdn + point + clientType + revision + languageCode + countryCode + token + timeStamp;
                String sAfter = HttpHelper.encryptDataV2(mApplication, sbefore, account.getToken());
                params.put("msisdn", account.getJidNumber());
                // The sent point value is the same number as the one signed.
                params.put("point", String.valueOf(point));
                params.put("clientType", clientType);
                params.put("revision", revision);
                params.put("languageCode", mApplication.getReengAccountBusiness().getCurrentLanguage());
                params.put("countryCode", mApplication.getReengAccountBusiness().getRegionCode());
                params.put("timestamp", String.valueOf(timeStamp));
                params.put("security", sAfter);
                Log.d(TAG, "params: " + params.toString());
                return params;
            }
        };
        // Queued under the same tag that was cancelled, so only the latest conversion request
        // stays pending.
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG_AVNO_PAYMENT_CONVERT_SPOINT, false);
    }

    /**
     * Callback for scratch card and point conversion; errorCode is -2 only when
     * convertPaymentSPoint finds no connection, and -1 otherwise.
     */
    public interface ChargePaymentListener {
        void onSuccess(String msg);

        void onError(int errorCode, String msg);
    }

    /**
     * Asks the server to remove one side of the identity card image: isFront sends type 1,
     * otherwise type 2.
     */
    public void removeIdentifyCard(final boolean isFront, final RemoveIdentifyCardListener listener) {
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onRemoveError(-2, mRes.getString(R.string.error_internet_disconnect));
            return;
        }
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_AVNO_REMOVE_IC);
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.AVNO_REMOVE_IC);
        Log.i(TAG, "removeIdentifyCard: " + url);
        Response.Listener<String> responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "onResponse: " + response);
                int code = -1;
                try {
                    // Plain JSON reply; only code 200 counts as success.
                    JSONObject object = new JSONObject(response);
                    code = object.optInt("code");
                    String desc = object.optString("desc", mRes.getString(R.string.e601_error_but_undefined));
                    if (code == 200) {
                        listener.onRemoveSuccess();
                    } else {
                        listener.onRemoveError(-1, desc);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    listener.onRemoveError(-1, mRes.getString(R.string.e601_error_but_undefined));
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                listener.onRemoveError(-1, mRes.getString(R.string.e601_error_but_undefined));
            }
        };

        StringRequest request = new StringRequest(Request.Method.POST, url, responseListener, errorListener) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long timeStamp = TimeHelper.getCurrentTime();
                Map<String, String> params = new HashMap<>();
                ReengAccount account = mApplication.getReengAccountBusiness().getCurrentAccount();

                String msisdn = account.getJidNumber();
                String clientType = "Android";
                String privateKey = account.getToken();
                // This signature has no revision, language or country; for example msisdn m,
                // front, token t and time 5 give "m1Androidt5".
                String security = msisdn + (isFront ? 1 : 2) + clientType + privateKey + timeStamp;

                String securityAfter = HttpHelper.encryptDataV2(mApplication, security, account.getToken());
                params.put("msisdn", account.getJidNumber());
                // The type sent here must match the digit placed in the signed text above.
                params.put("type", String.valueOf(isFront ? 1 : 2));
                params.put("clientType", clientType);
                params.put("timestamp", String.valueOf(timeStamp));
                params.put("security", securityAfter);
                Log.d(TAG, "params: " + params.toString());
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG_AVNO_REMOVE_IC, false);
    }

    /**
     * Callback for removeIdentifyCard; errorCode -2 means offline, and -1 covers every other
     * failure.
     */
    public interface RemoveIdentifyCardListener {
        void onRemoveSuccess();

        void onRemoveError(int errorCode, String msg);
    }

    /**
     * Callback for both actionPackageAVNO variants; offline gives -2, and other failures give -1
     * with a message.
     */
    public interface ActionPackageAVNOListener {
        void onActionPackageSuccess(String msgResult);

        void onActionPackageError(int errorCode, String msg);
    }

    /**
     * Three callbacks, each receiving the PackageAVNO the caller acted on.
     */
    public interface OnClickActionPackage {
        void onClickRegisterFreeNumber(PackageAVNO packageAVNO);

        void onClickContentPackage(PackageAVNO packageAVNO);

        void onClickActionPackage(PackageAVNO packageAVNO);
    }

    /**
     * Callbacks that receive a single DeeplinkItem or FakeMOItem, the item types built in
     * parserInfoAVNO.
     */
    public interface PackageListener {
        void onClickDeeplink(DeeplinkItem deeplinkItem);

        void onClickFakeMO(FakeMOItem fakeMO);
    }

    /**
     * Registers or cancels a call-out package; isRegister picks the URL, and the parameters and
     * signature are the same either way.
     */
    public void actionPackageAVNO(final boolean isRegister, final String packageId, final ActionPackageAVNOListener listener) {
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onActionPackageError(-2, mRes.getString(R.string.error_internet_disconnect));
            return;
        }
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_AVNO_ACTION_PACKAGE);
        String url;
        if (isRegister) {
            url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.CALLOUT_REGISTER_PACKAGE);
        } else {
            url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.CALLOUT_CANCEL_PACKAGE);
        }
        Log.i(TAG, "actionPackageAVNO: " + url);
        Response.Listener<String> responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "onResponse: " + response);
                int code = -1;
                try {
                    JSONObject object = new JSONObject(response);
                    code = object.optInt("code");
                    String desc = object.optString("desc", mRes.getString(R.string.e601_error_but_undefined));
                    if (code == 200) {
                        listener.onActionPackageSuccess(desc);
                    } else {
                        listener.onActionPackageError(-1, desc);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    listener.onActionPackageError(-1, mRes.getString(R.string.e601_error_but_undefined));
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                listener.onActionPackageError(-1, mRes.getString(R.string.e601_error_but_undefined));
            }
        };

        StringRequest request = new StringRequest(Request.Method.POST, url, responseListener, errorListener) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long timeStamp = TimeHelper.getCurrentTime();
                Map<String, String> params = new HashMap<>();
                ReengAccount account = mApplication.getReengAccountBusiness().getCurrentAccount();
                String msisdn = account.getJidNumber();
                // The call-out state is read when Volley builds the body and is both signed and
                // sent as callout.
                int callOutState = mApplication.getReengAccountBusiness().getCallOutState();
                String clientType = "Android";
                String revision = Config.REVISION;
                String languageCode = mApplication.getReengAccountBusiness().getCurrentLanguage();
                String countryCode = mApplication.getReengAccountBusiness().getRegionCode();
                String token = account.getToken();
                // Signed order: msisdn, packageId, call-out state, client type, revision,
                // language, country, token, timestamp; for example m, "3", state 1, r, l, c, t, 5
                // give "m31Androidrlct5".
                String sbefore = msisdn + packageId + callOutState + clientType + revision + languageCode + countryCode + token + timeStamp;
                String sAfter = HttpHelper.encryptDataV2(mApplication, sbefore, account.getToken());

                params.put("msisdn", account.getJidNumber());
                // String.valueOf on a String returns it unchanged, or the text "null" for null,
                // which matches how concatenation signed it.
                params.put("packageId", String.valueOf(packageId));
                params.put("callout", String.valueOf(callOutState));
                params.put("revision", Config.REVISION);
                params.put("clientType", "Android");
                params.put("languageCode", mApplication.getReengAccountBusiness().getCurrentLanguage());
                params.put("countryCode", mApplication.getReengAccountBusiness().getRegionCode());
                params.put("timestamp", String.valueOf(timeStamp));
                params.put("security", sAfter);
                Log.d(TAG, "params: " + params.toString());
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG_AVNO_REMOVE_IC, false);
    }

    /**
     * Callback for requestBroadcastChangeNumberAVNO; unlike the other listeners, a non-200 reply
     * passes the server's own code through.
     */
    public interface BroadcastChangeNumberAVNOListener {
        void onBroadcastSuccess(String msgResult);

        void onBroadcastError(int errorCode, String msg);
    }

    /**
     * Registers a free-number package for one contact; phoneNumber supplies the contact's jid and
     * its operator presence.
     */
    public void registerFreeNumberPackage(final PhoneNumber phoneNumber,
                                          final String packageId, final SimpleResponseListener listener) {
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(-1, mRes.getString(R.string.e601_error_but_undefined));
            return;
        }
        // Shares TAG_REGISTER with number registration, so this cancel also drops a pending
        // request under that tag.
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_REGISTER);
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.CALLOUT_REGISTER_FREE);
        Log.i(TAG, "registerFreeNumberPackage: " + url);

        Response.Listener<String> responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "registerFreeNumberPackage onResponse: " + response);
                int code;
                String desc;
                try {
                    // Plain JSON reply with no decryption.
                    JSONObject object = new JSONObject(response);
                    code = object.optInt("code");
                    desc = object.optString("desc", mRes.getString(R.string.e601_error_but_undefined));
                    if (code == 200) {
                        listener.onSuccess(desc);
                    } else {
                        listener.onError(-1, desc);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    listener.onError(-1, mRes.getString(R.string.e601_error_but_undefined));
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                listener.onError(-1, mRes.getString(R.string.e601_error_but_undefined));
            }
        };

        StringRequest request = new StringRequest(Request.Method.POST, url, responseListener, errorListener) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long timeStamp = TimeHelper.getCurrentTime();
                Map<String, String> params = new HashMap<>();
                ReengAccount account = mApplication.getReengAccountBusiness().getCurrentAccount();
                int callout = mApplication.getReengAccountBusiness().getCallOutState();
                String currOperator = phoneNumber.getOperatorPresence();
                String msisdn = account.getJidNumber();
                String contact = phoneNumber.getJidNumber();
                String clientType = "Android";
                String revision = Config.REVISION;
                String languageCode = mApplication.getReengAccountBusiness().getCurrentLanguage();
                String countryCode = mApplication.getReengAccountBusiness().getRegionCode();
                String token = account.getToken();
                // Signed order: msisdn, packageId, callout, contact, operator, client type,
                // revision, language, country, token, timestamp.
                String sbefore = msisdn + packageId + callout + contact + currOperator + clientType + revision
                        + languageCode + countryCode + token + timeStamp;
                String sAfter = HttpHelper.encryptDataV2(mApplication, sbefore, account.getToken());

                params.put("msisdn", account.getJidNumber());
                params.put("packageId", packageId);
                params.put("callout", String.valueOf(callout));
                params.put("contact", phoneNumber.getJidNumber());
                params.put("currOperator", currOperator);
                params.put("clientType", clientType);
                params.put("revision", revision);
                params.put("languageCode", mApplication.getReengAccountBusiness().getCurrentLanguage());
                params.put("countryCode", mApplication.getReengAccountBusiness().getRegionCode());
                params.put("timestamp", String.valueOf(timeStamp));
                params.put("security", sAfter);
                Log.d(TAG, "params: " + params.toString());
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG, false);
    }

    /**
     * Sends the deduplicated friend list so the server can tell them about the user's virtual
     * number; it uses the app argument for the connectivity check, URL lookup and encryption.
     */
    public void requestBroadcastChangeNumberAVNO(ApplicationController app,
                                                 final BaseSlidingFragmentActivity mParentActivity,
                                                 final ArrayList<String> listFriends,
                                                 final BroadcastChangeNumberAVNOListener listener) {
        if (!NetworkHelper.isConnectInternet(app)) {
            // When offline, the listener gets -2 with the no-connectivity message, and no dialog
            // is shown.
            listener.onBroadcastError(-2, mRes.getString(R.string.no_connectivity_check_again));
            return;
        }
        // The waiting dialog is shown before the request, and both listeners hide it.
        mParentActivity.showLoadingDialog(null, app.getString(R.string.waiting));
        if (mRes == null) {
            mRes = app.getResources();
        }
        final String urlFormat = UrlConfigHelper.getInstance(app)
                .getUrlConfigOfFile(Config.UrlEnum.BROADCAST_CHANGE_NUMBER_AVNO);
        Log.d(TAG, "requestBroadcastChangeNumberAVNO url: " + urlFormat);
        StringRequest request = new StringRequest(Request.Method.POST, urlFormat,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "onResponse:" + response);
                        int code = -1;
                        try {
                            // The dialog is hidden before parsing, so a parse failure still clears
                            // it.
                            mParentActivity.hideLoadingDialog();
                            JSONObject jsonObject = new JSONObject(response);
                            code = jsonObject.optInt("code");
                            String desc = jsonObject.optString("desc",
                                    mRes.getString(R.string.e601_error_but_undefined));
                            if (code == 200) {
                                listener.onBroadcastSuccess(desc);
                            } else {
                                // The server's code is passed through here instead of -1.
                                listener.onBroadcastError(code, desc);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception", e);
                            // code is still -1 if parsing failed before optInt ran; otherwise it
                            // holds the server's code.
                            listener.onBroadcastError(code, mRes.getString(R.string.e601_error_but_undefined));
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        mParentActivity.hideLoadingDialog();
                        listener.onBroadcastError(-1, mRes.getString(R.string.e601_error_but_undefined));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                ReengAccount account = mApplication.getReengAccountBusiness().getCurrentAccount();
                //remove duplicate
                Set<String> distinct = new HashSet<>(listFriends);
                long timeStamp = TimeHelper.getCurrentTime();
                //change to json string
                JSONArray jsonArray = new JSONArray();
                for (String number : distinct) {
                    jsonArray.put(number);
                }
                // The same JSON text is both signed and sent as contacts, so the signature covers
                // the exact serialized array.
                String listNumber = jsonArray.toString();

                String msisdn = account.getJidNumber();
                String name = account.getName();
                // The virtual number is read from the account's stored AVNO number, not from an
                // argument.
                String virtualNumber = account.getAvnoNumber();
                String clientType = "Android";
                String revision = Config.REVISION;
                String languageCode = mApplication.getReengAccountBusiness().getCurrentLanguage();
                String countryCode = mApplication.getReengAccountBusiness().getRegionCode();
                String token = account.getToken();
                String sbefore = msisdn + name + virtualNumber + listNumber + clientType + revision
                        + languageCode + countryCode + token + timeStamp;
                String security = HttpHelper.encryptDataV2(app, sbefore, account.getToken());


                Map<String, String> params = new HashMap<>();
                params.put("msisdn", account.getJidNumber());
                params.put("name", account.getName());
                params.put("virtual_number", account.getAvnoNumber());
                params.put("contacts", listNumber);
                params.put("languageCode", mApplication.getReengAccountBusiness().getCurrentLanguage());
                params.put("countryCode", mApplication.getReengAccountBusiness().getRegionCode());
                params.put("clientType", "Android");
                params.put("revision", Config.REVISION);
                params.put("timestamp", String.valueOf(timeStamp));
                params.put("security", security);
                Log.d(TAG, "requestBroadcastChangeNumberAVNO params: " + params.toString());
                return params;
            }
        };
        // No cancel comes first, so repeated calls queue side by side under the tag
        // "DeepLinkCampaign"; the queue is obtained through the activity's application.
        VolleyHelper.getInstance((ApplicationController) mParentActivity.getApplication())
                .addRequestToQueue(request, "DeepLinkCampaign", false);
    }

    /**
     * Asks the server to drop avno from the account; the signature has the same layout as
     * registration.
     */
    public void deleteAVNONumber(String avno, final SimpleResponseListener listener) {
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(-1, mRes.getString(R.string.e601_error_but_undefined));
            return;
        }
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_ABORT);
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.AVNO_ABORT);
        Log.i(TAG, "deleteAVNONumber: " + url);
        final String avnoNumber = avno;
        Response.Listener<String> responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "deleteAVNONumber onResponse: " + response);
                int code;
                String desc;
                try {
                    // The reply is parsed as plain JSON, unlike the registration reply, which is
                    // decrypted.
                    JSONObject object = new JSONObject(response);
                    code = object.optInt("code");
                    desc = object.optString("desc", mRes.getString(R.string.e601_error_but_undefined));
                    if (code == 200) {
                        listener.onSuccess(desc);
                    } else {
                        listener.onError(-1, desc);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    listener.onError(-1, mRes.getString(R.string.e601_error_but_undefined));
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                listener.onError(-1, mRes.getString(R.string.e601_error_but_undefined));
            }
        };

        StringRequest request = new StringRequest(Request.Method.POST, url, responseListener, errorListener) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long timeStamp = TimeHelper.getCurrentTime();
                Map<String, String> params = new HashMap<>();
                ReengAccount account = mApplication.getReengAccountBusiness().getCurrentAccount();
                String msisdn = account.getJidNumber();
                String virtualNumber = avnoNumber;
                String currOperator = mApplication.getReengAccountBusiness().getOperator();
                String clientType = "Android";
                String revision = Config.REVISION;
                String languageCode = mApplication.getReengAccountBusiness().getCurrentLanguage();
                String countryCode = mApplication.getReengAccountBusiness().getRegionCode();
                String token = account.getToken();
                // Signed order: msisdn, virtual number, operator, client type, revision, language,
                // country, token, timestamp, the same sequence registerAVNONumber uses.
                String sbefore = msisdn + virtualNumber + currOperator + clientType + revision + languageCode + countryCode + token + timeStamp;
                String sAfter = HttpHelper.encryptDataV2(mApplication, sbefore, account.getToken());
                params.put("msisdn", account.getJidNumber());
                params.put("virtual_number", avnoNumber);
                params.put("currOperator", mApplication.getReengAccountBusiness().getOperator());
                params.put("clientType", clientType);
                params.put("revision", revision);
                params.put("languageCode", mApplication.getReengAccountBusiness().getCurrentLanguage());
                params.put("countryCode", mApplication.getReengAccountBusiness().getRegionCode());
                params.put("timestamp", String.valueOf(timeStamp));
                params.put("security", sAfter);
                Log.d(TAG, "params: " + params.toString());
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG, false);
    }

    /**
     * Reads the account's AVNO info and packages with a GET signed at call time, then hands a
     * parsed InfoAVNO to the listener.
     */
    public void getInfoAVNOV4(final GetInfoAVNOListener listener) {
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onGetInfoAVNOError(-2, mRes.getString(R.string.error_internet_disconnect));
            return;
        }
        // The same tag is used to queue below, so only the newest info request stays pending.
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_AVNO_GET_INFO);
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.CALLOUT_GET_INFO);
        final ReengAccount account = mApplication.getReengAccountBusiness().getCurrentAccount();
        long timeStamp = TimeHelper.getCurrentTime();
        String msisdn = account.getJidNumber();
        int callOutState = mApplication.getReengAccountBusiness().getCallOutState();
        String clientType = "Android";
        String revision = Config.REVISION;
        String languageCode = mApplication.getReengAccountBusiness().getCurrentLanguage();
        String countryCode = mApplication.getReengAccountBusiness().getRegionCode();
        String token = account.getToken();
        // Signed order: msisdn, call-out state, client type, revision, language, country, token,
        // timestamp; for example m, state 0, r, l, c, t, 5 give "m0Androidrlct5".
        String sbefore = msisdn + callOutState + clientType + revision + languageCode + countryCode + token + timeStamp;
        String sAfter = HttpHelper.encryptDataV2(mApplication, sbefore, account.getToken());

        ResfulString resfulString = new ResfulString(url);
        resfulString.addParam("msisdn", account.getJidNumber());
        resfulString.addParam("clientType", "Android");
        resfulString.addParam("revision", Config.REVISION);
        resfulString.addParam("timestamp", String.valueOf(timeStamp));
        resfulString.addParam("security", sAfter);
        resfulString.addParam("languageCode", mApplication.getReengAccountBusiness().getCurrentLanguage());
        resfulString.addParam("countryCode", mApplication.getReengAccountBusiness().getRegionCode());
        resfulString.addParam("callout", mApplication.getReengAccountBusiness().getCallOutState());
        Log.i(TAG, "getInfoAVNO: " + resfulString.toString());

        Response.Listener<String> responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "getInfoAVNOV3 onResponse: " + response);
                try {
                    // This is a two-stage read: the raw reply is parsed first, and optString turns
                    // a numeric 200 into "200" for the comparison; only then is the same raw reply
                    // decrypted and parsed again for the inner code and data.
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    if ("200".equals(code)) {
                        String decryptedString = HttpHelper.decryptResponse(response, mApplication.getReengAccountBusiness().getToken());
                        Log.i(TAG, "getInfoAVNO decryptResponse: " + decryptedString);
                        JSONObject object = new JSONObject(decryptedString);
                        int codeInt = object.optInt("code");
                        String desc = object.optString("desc", mRes.getString(R.string.e601_error_but_undefined));
                        if (codeInt == 200) {
                            JSONObject data = object.optJSONObject("data");
                            if (data != null) {
                                InfoAVNO infoAVNO = parserInfoAVNO(data);
                                // The listener is called before the preference write and the event
                                // post, so it runs even if those steps later fail.
                                listener.onGetInfoAVNOSuccess(infoAVNO);

                                String balanceCallOut = data.optString("balance_callout", "");
                                // A non-empty balance_callout is saved under
                                // "PREF_TIME_CALLOUT_REMAIN", and SubTabCallEvent is posted on the
                                // default EventBus for its subscribers.
                                if (!TextUtils.isEmpty(balanceCallOut)) {
                                    mApplication.getPref().edit().putString(
                                            "PREF_TIME_CALLOUT_REMAIN", balanceCallOut).apply();
                                    EventBus.getDefault().post(new TabMobileFragment.SubTabCallEvent());
                                }
                            } else {
                                // A 200 reply without a data object still counts as success, with
                                // null as the info.
                                listener.onGetInfoAVNOSuccess(null);
                            }
                        } else {
                            listener.onGetInfoAVNOError(-1, desc);
                        }
                    } else {
                        // When the outer code is not 200, the generic message is used and any desc
                        // in the reply is ignored.
                        listener.onGetInfoAVNOError(-1, mRes.getString(R.string.e601_error_but_undefined));
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    listener.onGetInfoAVNOError(-1, mRes.getString(R.string.e601_error_but_undefined));
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                listener.onGetInfoAVNOError(-1, mRes.getString(R.string.e601_error_but_undefined));
            }
        };

        // The GET carries the query signed when the method was called.
        StringRequest request = new StringRequest(Request.Method.GET, resfulString.toString(), responseListener, errorListener);
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG_AVNO_GET_INFO, false);
    }

    /**
     * Second form of package register or cancel, using int ids, a channel id and its own register
     * and cancel URLs; no call-out state is sent.
     */
    public void actionPackageAVNOV2(final boolean isRegister, final int packageId, final int channelId, final ActionPackageAVNOListener listener) {
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onActionPackageError(-2, mRes.getString(R.string.error_internet_disconnect));
            return;
        }
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_AVNO_ACTION_PACKAGE);
        String url;
        if (isRegister) {
            url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.AVNO_REGISTER_PACKAGE_V2);
        } else {
            url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.AVNO_CANCEL_PACKAGE_V2);
        }
        Log.i(TAG, "actionPackageAVNO: " + url);
        Response.Listener<String> responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "onResponse: " + response);
                int code = -1;
                try {
                    JSONObject object = new JSONObject(response);
                    code = object.optInt("code");
                    String desc = object.optString("desc", mRes.getString(R.string.e601_error_but_undefined));
                    if (code == 200) {
                        listener.onActionPackageSuccess(desc);
                    } else {
                        listener.onActionPackageError(-1, desc);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    listener.onActionPackageError(-1, mRes.getString(R.string.e601_error_but_undefined));
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                listener.onActionPackageError(-1, mRes.getString(R.string.e601_error_but_undefined));
            }
        };

        StringRequest request = new StringRequest(Request.Method.POST, url, responseListener, errorListener) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long timeStamp = TimeHelper.getCurrentTime();
                Map<String, String> params = new HashMap<>();
                ReengAccount account = mApplication.getReengAccountBusiness().getCurrentAccount();
                String msisdn = account.getJidNumber();
                String clientType = "Android";
                String revision = Config.REVISION;
                String languageCode = mApplication.getReengAccountBusiness().getCurrentLanguage();
                String countryCode = mApplication.getReengAccountBusiness().getRegionCode();
                String token = account.getToken();
                // channelId sits between country and token in the signed text; for example m,
                // package 7, r, l, c, channel 2, t, 5 give "m7Androidrlc2t5".
                String sbefore = msisdn + packageId + clientType + revision + languageCode + countryCode + channelId + token + timeStamp;
                String sAfter = HttpHelper.encryptDataV2(mApplication, sbefore, account.getToken());

                params.put("msisdn", account.getJidNumber());
                params.put("packageId", String.valueOf(packageId));
                params.put("revision", Config.REVISION);
                params.put("clientType", "Android");
                params.put("languageCode", mApplication.getReengAccountBusiness().getCurrentLanguage());
                params.put("countryCode", mApplication.getReengAccountBusiness().getRegionCode());
                params.put("channelId", String.valueOf(channelId));
                params.put("timestamp", String.valueOf(timeStamp));
                params.put("security", sAfter);
                Log.d(TAG, "params: " + params.toString());
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG_AVNO_REMOVE_IC, false);
    }

    /**
     * Sets a call limit on a contact under a package, sending the operator given by the caller.
     */
    public void setCalledLimited(final String packageId, final String contact, final String operator, final SimpleResponseListener listener) {
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(-1, mRes.getString(R.string.e601_error_but_undefined));
            return;
        }
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_SET_LIMITED);
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.CALLOUT_SET_CALL_LIMITED);
        Log.i(TAG, "setCalledLimited: " + url);

        Response.Listener<String> responseListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "setCalledLimited onResponse: " + response);
                // An empty reply is reported as the generic error without any attempt to parse it.
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.optInt("code");
                        String desc = jsonObject.optString("desc", mRes.getString(R.string.e601_error_but_undefined));
                        if (code == 200) {
                            listener.onSuccess(desc);
                        } else {
                            listener.onError(-1, desc);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                        listener.onError(-1, mRes.getString(R.string.e601_error_but_undefined));
                    }
                } else {
                    listener.onError(-1, mRes.getString(R.string.e601_error_but_undefined));
                    Log.e(TAG, "error");
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                listener.onError(-1, mRes.getString(R.string.e601_error_but_undefined));
            }
        };

        StringRequest request = new StringRequest(Request.Method.POST, url, responseListener, errorListener) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long timeStamp = TimeHelper.getCurrentTime();
                Map<String, String> params = new HashMap<>();
                ReengAccount account = mApplication.getReengAccountBusiness().getCurrentAccount();
                int callOutState = mApplication.getReengAccountBusiness().getCallOutState();
                String msisdn = account.getJidNumber();
                String clientType = "Android";
                String revision = Config.REVISION;
                String languageCode = mApplication.getReengAccountBusiness().getCurrentLanguage();
                String countryCode = mApplication.getReengAccountBusiness().getRegionCode();
                String token = account.getToken();
                // Signed order: msisdn, packageId, call-out state, contact, operator, client type,
                // revision, language, country, token, timestamp.
                String sbefore = msisdn + packageId + callOutState + contact + operator
                        + clientType + revision + languageCode + countryCode + token + timeStamp;
                String sAfter = HttpHelper.encryptDataV2(mApplication, sbefore, account.getToken());

                params.put("msisdn", account.getJidNumber());
                params.put("packageId", packageId);
                params.put("contact", contact);
                params.put("callout", String.valueOf(callOutState));
                params.put("currOperator", operator);
                params.put("clientType", clientType);
                params.put("revision", revision);
                params.put("languageCode", mApplication.getReengAccountBusiness().getCurrentLanguage());
                params.put("countryCode", mApplication.getReengAccountBusiness().getRegionCode());
                params.put("timestamp", String.valueOf(timeStamp));
                params.put("security", sAfter);
                Log.d(TAG, "params: " + params.toString());
                return params;
            }
        };
        // Queued under the same tag that was cancelled, so only the latest limit request stays
        // pending.
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG_SET_LIMITED, false);
    }

    /**
     * Three kinds, each carrying a fixed int from 0 to 2 that getValue returns.
     */
    public enum TypeAvno {
        AVNO(0),
        CALLOUT(1),
        INTERNATIONAL(2);

        private final int id;

        TypeAvno(int code) {
            this.id = code;
        }

        /**
         * Returns the code given to the constructor, for example 1 for CALLOUT.
         */
        public int getValue() {
            return id;
        }
    }
}
