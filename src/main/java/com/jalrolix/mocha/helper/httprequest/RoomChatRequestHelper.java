/*
 * Builds and sends the app's requests about official and star accounts, room tabs, following and
 * reporting in chat rooms, and leaving a room. The HTTP calls go through the Volley queue, and
 * leaving a room goes over XMPP. Each request method first checks that the current account is
 * valid. It then signs data built from the account's jid, token and a current timestamp, and fills
 * either a URL template or POST parameters. Results reach the caller through listener callbacks.
 * List results are also stored in OfficerBusiness before the listener runs. List fetches and
 * searches share one queue tag, so cancelling that tag drops both kinds.
 */
package com.jalrolix.mocha.helper.httprequest;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.OfficerBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.helper.encrypt.EncryptUtil;
import com.jalrolix.mocha.helper.encrypt.RSAEncrypt;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.IQInfo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoomChatRequestHelper {
    private static final String TAG = "RoomChatRequestHelper";
    /**
     * Shared by the list fetch and the search, so a new search or cancelSearchOfficial also drops
     * a pending full list fetch.
     */
    private static final String TAG_SEARCH_OA = "TAG_SEARCH_OA";
    public static final int TAB_TOPIC = 1;
    public static final int TAB_STAR = 2;
    public static final int TAB_LOCATION = 3;
    /**
     * Created lazily by getInstance; whichever ApplicationController the first caller passes is
     * kept for the process.
     */
    private static RoomChatRequestHelper instance;
    private ApplicationController mApplication;
    private ReengAccountBusiness mAccountBusiness;
    private OfficerBusiness mOfficerBusiness;

    /**
     * The account and officer business objects are read once here and cached for the helper's
     * lifetime.
     */
    private RoomChatRequestHelper(ApplicationController app) {
        this.mApplication = app;
        mAccountBusiness = mApplication.getReengAccountBusiness();
        mOfficerBusiness = mApplication.getOfficerBusiness();
    }

    /**
     * Synchronized so concurrent first calls create only one instance; the argument is ignored
     * once the instance exists.
     */
    public static synchronized RoomChatRequestHelper getInstance(ApplicationController context) {
        if (instance == null) {
            instance = new RoomChatRequestHelper(context);
        }
        return instance;
    }

    public void getOfficerAccountFromSv(OfficerBusiness.RequestOfficerResponseListener listener) {
        // Full list for a non-search caller: official accounts, then a separator entry, then star
        // accounts.
        getOfficerAccountFromSv(listener, false, false);
    }

    /**
     * isSearch suppresses the separator entry and getListHome drops star accounts. With an invalid
     * account it returns without calling the listener.
     */
    public void getOfficerAccountFromSv(final OfficerBusiness.RequestOfficerResponseListener listener, final boolean isSearch, final boolean
            getListHome) {
        if (!mAccountBusiness.isValidAccount()) return;
        ReengAccount account = mAccountBusiness.getCurrentAccount();
        String msisdn = HttpHelper.EncoderUrl(account.getJidNumber());
        String time = String.valueOf(TimeHelper.getCurrentTime());
        String revision = mAccountBusiness.getToken();
        // The signed string is jid + token + time, keyed with the account token, then URL encoded
        // because it travels in the query string.
        String md5 = HttpHelper.EncoderUrl(HttpHelper.encryptDataV2(mApplication, account.getJidNumber() + revision + time, account.getToken()));
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.GET_LIST_OFFICER_ACCOUNT);
        // The template takes three placeholders in order: msisdn, time, signature.
        url = String.format(url, msisdn, time, md5);
        Log.i(TAG, "url get list: " + url);
        StringRequest jsonRequest = new StringRequest(Request.Method.GET, url,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "onResponse: " + response);
                        // Starts at -1 so a missing "code" field or an unparsable body reports -1.
                        int code = -1;
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.has("code")) {
                                code = object.getInt("code");
                            }
                            if (code == 200) {
                                // The envelope code is checked first; the payload is then
                                // decrypted with the token and carries its own inner code. If the
                                // decrypted text is empty, neither callback runs.
                                String result = HttpHelper.decryptResponse(response, mAccountBusiness.getToken());
                                if (!TextUtils.isEmpty(result)) {
                                    JSONObject objectData = new JSONObject(result);
                                    if (objectData.optInt("code") == 200) {
                                        ArrayList<OfficerAccount> accounts = parserOfficerAccountFromResponse(objectData, isSearch, getListHome);
                                        // The cache in OfficerBusiness is updated before the
                                        // listener, so the listener can already read the new list.
                                        mOfficerBusiness.setOfficerAccountSv(accounts);
                                        listener.onResponse(accounts);
                                    } else {
                                        // The envelope code, 200 at this point, is what gets
                                        // reported, not the inner one.
                                        listener.onError(code, "");
                                    }
                                }

                            } else {
                                listener.onError(code, "");
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception:", e);
                            listener.onError(code, "");
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Error:", error);
                listener.onError(-1, "");
            }
        });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(jsonRequest, TAG_SEARCH_OA, false);

    }

    public void cancelSearchOfficial() {
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_SEARCH_OA);
    }

    public void searchOfficerAccountFromSv(final String keySearch, final OfficerBusiness.RequestOfficerResponseListener listener) {
        if (!mAccountBusiness.isValidAccount()) return;
        // Cancelling earlier requests on this tag means Volley delivers only the latest search's
        // response, since cancelled requests get no callback.
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_SEARCH_OA);
        ReengAccount account = mAccountBusiness.getCurrentAccount();
        String msisdn = HttpHelper.EncoderUrl(account.getJidNumber());
        String time = String.valueOf(TimeHelper.getCurrentTime());
        String revision = mAccountBusiness.getToken();
        // Signed string is jid + keySearch + token + time; keySearch goes into the URL as the
        // fourth format argument, URL encoded.
        String md5 = HttpHelper.EncoderUrl(HttpHelper.encryptDataV2(mApplication, account.getJidNumber() + keySearch + revision + time, account
                .getToken()));
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.SEARCH_OFFICER_ACCOUNT);
        // The raw keySearch is what was signed, while the URL carries its encoded form as the
        // fourth placeholder.
        url = String.format(url, msisdn, time, md5, HttpHelper.EncoderUrl(keySearch));
        Log.i(TAG, "url search: " + url);
        StringRequest jsonRequest = new StringRequest(Request.Method.GET, url,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "onResponse: " + response);
                        int code = -1;
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.has("code")) {
                                code = object.getInt("code");
                            }
                            if (code == 200) {
                                String result = HttpHelper.decryptResponse(response, mAccountBusiness.getToken());
                                Log.i(TAG, "text decrypt: " + result);
                                // An empty decrypted result fails JSON parsing here and lands in
                                // the catch, which reports the envelope code.
                                JSONObject objectData = new JSONObject(result);
                                if (objectData.optInt("code") == 200) {
                                    // Parsed as a search: no separator entry, star accounts kept.
                                    ArrayList<OfficerAccount> accounts = parserOfficerAccountFromResponse(objectData, true, false);
                                    listener.onResponse(accounts);
                                } else {
                                    listener.onError(code, "");
                                }
                            } else {
                                listener.onError(code, "");
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "JSONException:", e);
                            listener.onError(code, "");
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Error:", error);
                listener.onError(-1, "");
            }
        });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(jsonRequest, TAG_SEARCH_OA, false);
    }

    public void getListStarRoomWithTab(final OfficerBusiness.RequestListRoomTAbResponseListener listener) {
        if (!mAccountBusiness.isValidAccount()) {
            return;
        }
        ReengAccount account = mAccountBusiness.getCurrentAccount();
        String msisdn = HttpHelper.EncoderUrl(account.getJidNumber());
        String time = String.valueOf(TimeHelper.getCurrentTime());
        String lang = mAccountBusiness.getDeviceLanguage();
        String revision = mAccountBusiness.getToken();
        // The signed string is jid + region code + language + token + time.
        String md5 = HttpHelper.EncoderUrl(HttpHelper.encryptDataV2(mApplication, account.getJidNumber() +
                mAccountBusiness.getRegionCode() +
                lang + revision + time, account.getToken()));
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.GET_STAR_ROOM_TAB);
        // Five placeholders in order: msisdn, region code, language, time, signature.
        url = String.format(url, msisdn, mAccountBusiness.getRegionCode(), lang, time, md5);
        Log.d(TAG, url);
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "onResponse: " + response);
                try {
                    JSONObject object = new JSONObject(response);
                    int code = -1;
                    if (object.has("code")) {
                        code = object.getInt("code");
                    }
                    // This response is read directly, without the decryption step used by the
                    // officer list calls.
                    if (code == 200) {
                        // The result is null when the body lacks "listTab"; that null is then both
                        // cached and passed to the listener.
                        ArrayList<OfficerAccount> models = parseRoomTabList(object);
                        mOfficerBusiness.setmListRoomTab(models);
                        listener.onResponse(models);
                    } else {
                        listener.onError(code, "");
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Exception", ex);
                    listener.onError(-1, "Exception");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onError(-1, error.toString());
            }
        });
        // It uses its own tag, so search cancellation never touches this request.
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, "GET_ROOM_TAB", true);
    }

    /**
     * Flattens all tabs into one list, tagging each account with its tab's tabId, while tab names
     * go into OfficerBusiness's name list in tab order. For example, tabs holding 3 and 2 items
     * give 5 accounts and 2 names.
     */
    private ArrayList<OfficerAccount> parseRoomTabList(JSONObject object) {
        if (object.has("listTab")) {
            OfficerBusiness officerBusiness = mApplication.getOfficerBusiness();
            JSONArray arrayTab = object.optJSONArray("listTab");
            ArrayList<OfficerAccount> models = new ArrayList<>();
            if (arrayTab != null && arrayTab.length() > 0) {
                // Names are cleared only when the array is non-empty, so an empty "listTab"
                // returns an empty list but keeps the previous names.
                officerBusiness.getTabName().clear();
                for (int j = 0; j < arrayTab.length(); j++) {
                    JSONObject itemTab = arrayTab.optJSONObject(j);
                    int tabStatus = itemTab.optInt("tabId");
                    officerBusiness.getTabName().add(itemTab.optString("tabName"));
                    JSONArray arrayItem = itemTab.optJSONArray("listItem");
                    if (arrayItem != null && arrayItem.length() > 0) {
                        for (int i = 0; i < arrayItem.length(); i++) {
                            JSONObject item = arrayItem.optJSONObject(i);
                            if (item != null) {
                                OfficerAccount account = new OfficerAccount();
                                try {
                                    // A failing item is logged and skipped, so the rest of the tab
                                    // still loads.
                                    account.setJsonObject(item, tabStatus);
                                    models.add(account);
                                } catch (Exception ex) {
                                    Log.e(TAG, "Exception", ex);
                                }
                            }
                        }
                    }
                }
            }
            return models;
        }
        return null;
    }

    public void followRoomChat(final String roomId, final String roomName, final String roomAvatar, final int joinState, final OfficerBusiness
            .RequestFollowRoomChatListener listener) {
        // Fails fast with code -1 and a null description when the account is invalid or there is
        // no connection.
        if (!mAccountBusiness.isValidAccount() || !NetworkHelper.isConnectInternet(mApplication)) {
            listener.onErrorFollow(-1, null);
            return;
        }
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.ROOM_CHAT_FOLLOW);
        // POST parameters are built lazily in getParams, so reqTime is taken when Volley builds
        // the body, not when this method is called.
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "onResponse: followRoomChat: " + response);
                int code = -1;
                String desc = null;
                try {
                    JSONObject object = new JSONObject(response);
                    // optInt keeps -1 and optString yields null when the fields are absent.
                    code = object.optInt("code", code);
                    desc = object.optString("desc", null);
                    if (code == 200) {
                        // The room thread is found or created only after the server accepts, and
                        // then filled with the returned room state.
                        ThreadMessage threadMessage = mApplication.getMessageBusiness().findExistingOrCreateRoomThread(roomId, roomName,
                                roomAvatar, 0, 0);
                        ArrayList<MediaModel> listMedias = new ArrayList<>();
                        // Without "playList" an empty list is set, replacing whatever songs the
                        // thread held.
                        if (object.has("playList")) {
                            listMedias = parserListSongFromRoomChat(object);
                        }
                        threadMessage.setStateOnlineStar(object.optInt("roomOnline", 0));
                        threadMessage.setDescSongStar(object.optString("msgPoster", null));
                        threadMessage.setListSongStars(listMedias);
                        // The value -1 means the response carried no "follow" field.
                        threadMessage.setFollowStar(object.optInt("follow", -1));
                        String backgroundUrl = object.optString("background", null);
                        mApplication.getMessageBusiness().checkAndUpdateBackground(threadMessage, backgroundUrl);
                        // Called after every field is set, so observers read the updated thread.
                        mApplication.getMessageBusiness().notifyConfigRoomChange(roomId, false);

                        listener.onResponseFollowRoomChat(threadMessage);
                    } else {
                        listener.onErrorFollow(code, desc);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Exception:", ex);
                    // desc may already be parsed when a later step throws, so it is passed on
                    // rather than dropped.
                    listener.onErrorFollow(-1, desc);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Error:", error);
                listener.onErrorFollow(-1, null);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                ReengAccount account = mAccountBusiness.getCurrentAccount();
                long reqTime = TimeHelper.getCurrentTime();
                // The POST field dataEncrypt is the RSA-wrapped token and MD5 built by
                // encryptDataRoomChat, paired with the same reqTime sent in the reqTime field.
                String denCryptData = encryptDataRoomChat(account.getJidNumber(), account.getToken(), roomId, reqTime);
                Map<String, String> params = new HashMap<>();
                params.put("msisdn", account.getJidNumber());
                params.put("dataEncrypt", denCryptData);
                params.put("reqTime", String.valueOf(reqTime));
                params.put("name", account.getName());
                params.put("roomId", roomId);
                params.put("joinState", String.valueOf(joinState));
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG, false);
    }

    /**
     * Leaving goes over XMPP; the AsyncTask keeps the blocking wait for a reply off the main
     * thread.
     */
    public void leaveRoomChat(String roomId, OfficerBusiness.RequestLeaveRoomChatListener listener) {
        if (!mAccountBusiness.isValidAccount() || !NetworkHelper.isConnectInternet(mApplication)) {
            listener.onErrorLeave(-1, null);
            return;
        }
        new LeaveRoomAsyncTask(listener, roomId).execute();
    }

    /**
     * Non-static so it can use the helper's mApplication; the listener runs on the main thread
     * from onPostExecute.
     */
    private class LeaveRoomAsyncTask extends AsyncTask<Void, Void, IQ> {
        private String roomId;
        private OfficerBusiness.RequestLeaveRoomChatListener listener;

        public LeaveRoomAsyncTask(OfficerBusiness.RequestLeaveRoomChatListener listener, String roomId) {
            this.listener = listener;
            this.roomId = roomId;
        }

        @Override
        protected IQ doInBackground(Void... voids) {
            try {
                // Sends a SET IQ of type "star_unfollow" addressed to the room's XMPP address.
                IQInfo iqLeave = new IQInfo("star_unfollow");
                iqLeave.setType(IQ.Type.SET);
                String to = roomId + "@room.reeng/reeng";
                iqLeave.setTo(to);
                // Blocks until a reply arrives; any exception is logged and yields null.
                return mApplication.getXmppManager().sendPacketThenWaitingResponse(iqLeave, false);
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(IQ iq) {
            super.onPostExecute(iq);
            // Only a reply of type RESULT counts as success; a null reply, a missing type or an
            // ERROR reply all end in onErrorLeave(-1, null).
            if (iq != null && iq.getType() != null && iq.getType() == IQ.Type.RESULT) {
                Log.i(TAG, "leaveRoomChat --> success");
                // The music business handles the leave before the listener is told.
                mApplication.getMusicBusiness().processResponseLeaveRoom(roomId, false);
                listener.onResponseLeaveRoomChat();
            } else {
                Log.i(TAG, "leaveRoomChat --> noResponse");
                listener.onErrorLeave(-1, null);
            }
        }


    }

    /**
     * Concatenates msisdn + token + roomId + reqTime and hashes it with MD5. The token and the
     * hash are wrapped in JSON and RSA-encrypted. For example, msisdn "123", token "t", roomId
     * "r1" and reqTime 1000 give the raw string "123tr11000". It returns null if the JSON cannot
     * be built.
     */
    private String encryptDataRoomChat(String msisdn, String token, String roomId, long reqTime) {
        String rawData = msisdn + token + roomId + String.valueOf(reqTime);
        String md5 = EncryptUtil.encryptMD5(rawData);
        JSONObject object = new JSONObject();
        try {
            object.put("token", token);
            object.put("md5Str", md5);
        } catch (JSONException e) {
            Log.e(TAG, "Exception", e);
            return null;
        }
        return RSAEncrypt.getInStance(mApplication).encrypt(mApplication, object.toString());
    }

    /**
     * Splits entries by officer type: 0 goes to the official list, 1 to the star list, and any
     * other type is dropped. The output is the official accounts, then a separator entry when
     * there are any and this is not a search, then the stars unless getListHome is set. For
     * example, 2 official and 3 star accounts give 6 entries normally, 5 for a search and 3 for
     * the home list.
     */
    private ArrayList<OfficerAccount> parserOfficerAccountFromResponse(JSONObject response, boolean isSearch, boolean getListHome) throws
            JSONException {
        ArrayList<OfficerAccount> accounts = new ArrayList<>();
        ArrayList<OfficerAccount> listOA = new ArrayList<>();
        ArrayList<OfficerAccount> listStar = new ArrayList<>();
        if (response.has("listOffical")) {
            JSONArray jsonArray = response.getJSONArray("listOffical");
            if (jsonArray != null && jsonArray.length() > 0) {
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    OfficerAccount account = new OfficerAccount();
                    // Tab status 0 is used because these entries come from no tab.
                    account.setJsonObject(object, 0);
                    if (account.getOfficerType() == 0) {
                        //OA
                        listOA.add(account);
                    } else if (account.getOfficerType() == 1) {
                        //STAR
                        listStar.add(account);
                    }
                }
            }
        }
        if (!listOA.isEmpty()) {
            accounts.addAll(listOA);
            if (!isSearch) {
                //add tab txt loai khong phai oa de phan cach
                OfficerAccount account = new OfficerAccount();
                // The separator entry carries only type -2 and no other data.
                account.setOfficerType(-2);
                accounts.add(account);
            }
        }
        if (!listStar.isEmpty() && !getListHome) {
            accounts.addAll(listStar);
        }
        return accounts;
    }

    /**
     * The caller checks "playList" is present first, since getJSONArray throws when it is missing.
     */
    private ArrayList<MediaModel> parserListSongFromRoomChat(JSONObject response) throws JSONException {
        JSONArray responseArray = response.getJSONArray("playList");
        ArrayList<MediaModel> listMedia = new ArrayList<MediaModel>();
        if (responseArray != null && responseArray.length() > 0) {
            int length = responseArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject object = responseArray.getJSONObject(i);
                MediaModel model = new MediaModel();
                if (object.has("id")) {
                    model.setId(object.getString("id"));
                }
                if (object.has("name")) {
                    model.setName(object.getString("name"));
                }
                if (object.has("singer")) {
                    model.setSinger(object.getString("singer"));
                }
                if (object.has("image")) {
                    model.setImage(object.getString("image"));
                }
                if (object.has("mediaurl")) {
                    model.setMedia_url(object.getString("mediaurl"));
                }
                if (object.has("url")) {
                    model.setUrl(object.getString("url"));
                }
                // Each entry is added even when it has none of the known fields; absent fields
                // keep MediaModel's defaults.
                listMedia.add(model);
            }
        }
        return listMedia;
    }

    public void reportRoomChat(final ReengMessage message, final int reportType, final OfficerBusiness.RequestReportRoomListener listener) {
        if (!mAccountBusiness.isValidAccount() || !NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(-1);
            return;
        }
        final String reported = message.getSender();
        // The reported content is the packet id and text joined by "|", for example "p42|hello".
        final String content = message.getPacketId() + "|" + message.getContent();
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.REPORT_ROOM);
        Log.d(TAG, "url: " + url);
        Log.d(TAG, "content: " + content);
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "onResponse: reportRoomChat: " + response);
                int code = -1;
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.has("code")) {
                        code = object.getInt("code");
                    }
                    if (code == 200) {
                        listener.onResponse();
                    } else {
                        listener.onError(code);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "Exception", ex);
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
                ReengAccount account = mAccountBusiness.getCurrentAccount();
                long reqTime = TimeHelper.getCurrentTime();
                // Signs jid + reported + reportType + content + token + reqTime, keyed with the
                // token. The same reqTime is sent as "timestamp", so the signed and sent values
                // match.
                String security = HttpHelper.encryptDataV2(mApplication, account.getJidNumber() + reported + reportType + content + account
                        .getToken() + reqTime, account
                        .getToken());
                Map<String, String> params = new HashMap<>();
                params.put("reporter", account.getJidNumber());
                params.put("reported", reported);
                params.put("reportType", String.valueOf(reportType));
                params.put("content", content);
                params.put("timestamp", String.valueOf(reqTime));
                params.put("security", security);
                return params;
            }
        };
        // Queued under the helper's general tag, the same one followRoomChat uses.
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG, false);
    }
}
