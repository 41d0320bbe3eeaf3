/*
 * Fetches the user's groups from the server and adds any group not yet known locally as a group
 * thread. getListGroup checks the listener, connectivity and account, signs a GET request with a
 * timestamp and the account token, and queues it through Volley. The decrypted reply goes to
 * processResponseListGroup, which turns each JSON group into a ThreadMessage. mergeListGroup then
 * compares these against the group threads already held by the message business by server id, and
 * saves and caches only the new ones on a background thread. Every failure is reported through
 * onGetError with code -1, and success is signalled with a null list.
 */
package com.jalrolix.mocha.helper.chat;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.restful.ResfulString;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupHelper {
    private static final String TAG = GroupHelper.class.getSimpleName();
    private static final String TAG_GET_LIST_GROUP = "GET_LIST_GROUP";
    private ApplicationController mApp;

    public GroupHelper(ApplicationController mApp) {
        this.mApp = mApp;
    }

    /**
     * Callbacks for getListGroup; onGetSuccess is always given null, so callers must reread group
     * threads from the message business.
     */
    public interface GetListGroupListener {
        void onGetSuccess(ArrayList<ThreadMessage> result);

        void onGetError(int code, String message);
    }

    /**
     * index and count are accepted but not sent with the request.
     */
    public void getListGroup(GetListGroupListener listener, int index, int count) {
        if (listener == null) {
            return;
        }

        if (!NetworkHelper.isConnectInternet(mApp)) {
            listener.onGetError(-1, mApp.getResources().getString(R.string.no_connectivity_check_again));
            return;
        }

        //Cancel request if exist
        VolleyHelper.getInstance(mApp).cancelPendingRequests(TAG_GET_LIST_GROUP);

        ReengAccount currentAccount = mApp.getReengAccountBusiness().getCurrentAccount();
        if (currentAccount == null || mApp.getReengAccountBusiness().isValidAccount() == false) {
            listener.onGetError(-1, mApp.getResources().getString(R.string.e601_error_but_undefined));
            return;
        }

        String timestamp = String.valueOf(System.currentTimeMillis());
        // The signed string is jid, token and timestamp joined, e.g. jid "123", token "t", time
        // "1000" gives "123t1000".
        String token_hash = currentAccount.getJidNumber() + currentAccount.getToken() + timestamp;
        String securityCode = HttpHelper.encryptDataV2(mApp, token_hash, currentAccount.getToken());
        String urlConfig = UrlConfigHelper.getInstance(mApp).getUrlConfigOfFile(Config.UrlEnum.GET_LIST_GROUP);
        ResfulString resfulString = new ResfulString(urlConfig);
        resfulString.addParam("msisdn", currentAccount.getJidNumber());
        resfulString.addParam("timestamp", timestamp);
        // The timestamp is sent in plain form as well, so the same string can be rebuilt from the
        // request parameters.
        resfulString.addParam("security", securityCode);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, resfulString.toString(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The reply is encrypted with the account token; an empty decryption result is
                // treated as a failure.
                String result = HttpHelper.decryptResponse(response, mApp.getReengAccountBusiness().getToken());
                if (!TextUtils.isEmpty(result)) {
                    processResponseListGroup(result, listener);
                } else {
                    listener.onGetError(-1, mApp.getResources().getString(R.string.e601_error_but_undefined));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onGetError(-1, mApp.getResources().getString(R.string.e601_error_but_undefined));
            }
        });
        VolleyHelper.getInstance(mApp).addRequestToQueue(stringRequest, TAG_GET_LIST_GROUP, false);
    }

    private void processResponseListGroup(String response, GetListGroupListener listener) {
        try {
            JSONObject js = new JSONObject(response);
            String code = js.optString("code");
            // Only code "200" is handled; any other code is reported to the listener as an error.
            if (!TextUtils.isEmpty(code) && "200".equals(code)) {
                JSONArray lst_result = js.optJSONArray("lst_result");
                ArrayList<ThreadMessage> listThreadGroup = new ArrayList<>();
                // If lst_result or a group's lst_user array is missing, length() throws, and the
                // catch below reports it as an error.
                for (int i = 0; i < lst_result.length(); i++) {
                    JSONObject result = lst_result.getJSONObject(i);
                    String id = result.optString("id");
                    String name = result.optString("name");
                    String avatar = result.optString("avatar");
                    String last_active = result.optString("last_active");

                    ThreadMessage threadMessage = new ThreadMessage();
                    threadMessage.setServerId(id);
                    threadMessage.setName(name);
                    threadMessage.setGroupAvatar(avatar);
                    // group thread
                    threadMessage.setThreadType(1);
                    // Every group returned by the server is marked as joined.
                    threadMessage.setJoined(true);
                    //lst_user
                    JSONArray lst_user = result.optJSONArray("lst_user");
                    ArrayList<String> listMember = new ArrayList<>();
                    for (int j = 0; j < lst_user.length(); j++) {
                        Log.i(TAG, "id group: " + id);
                        listMember.add(lst_user.getJSONObject(j).optString("msisdn"));
                    }
                    // time of last message taken from the group's last activity
                    threadMessage.setTimeOfLast(TimeHelper.getLongTimeGroup(last_active));
                    threadMessage.setPhoneNumbers(listMember);
                    listThreadGroup.add(threadMessage);
                }
                mergeListGroup(listThreadGroup, listener);
            } else {
                listener.onGetError(-1, mApp.getResources().getString(R.string.e601_error_but_undefined));
            }
        } catch (Exception ex) {
            Log.e(TAG, "Exception", ex);
            listener.onGetError(-1, mApp.getResources().getString(R.string.e601_error_but_undefined));
        }
    }

    private void mergeListGroup(ArrayList<ThreadMessage> listThreadGroup, GetListGroupListener listener) {
        Log.i(TAG, "mergeListGroup");
        HashMap<String, ThreadMessage> mapServerIdThreadMessage = new HashMap<>();
        // Existing local group threads are indexed by server id so each server group is looked up
        // once.
        for (ThreadMessage threadMessage1 : mApp.getMessageBusiness().getListThreadGroup()) {
            mapServerIdThreadMessage.put(threadMessage1.getServerId(), threadMessage1);
        }

        ArrayList<ThreadMessage> listAddNew = new ArrayList<>();
        for (ThreadMessage threadMessage : listThreadGroup) {
            // kiểm tra thread được add trong local chưa, nếu chưa thêm mới vào lst add new
            if (!mapServerIdThreadMessage.containsKey(threadMessage.getServerId())) {
                // New threads are given state -1 before they are inserted.
                threadMessage.setState(-1);
                listAddNew.add(threadMessage);
                // Adding the new id to the map also skips a repeated id in the same server list,
                // e.g. two entries for "g1" insert only one thread.
                mapServerIdThreadMessage.put(threadMessage.getServerId(), threadMessage);
            }
        }
        if (!listAddNew.isEmpty()) {
            new AsyncTask<ArrayList<ThreadMessage>, Void, Void>() {
                @Override
                protected Void doInBackground(ArrayList<ThreadMessage>... voids) {
                    for (ThreadMessage threadMessage : voids[0]) {
                        // Each new thread is written to storage first, then added to the in-memory
                        // list.
                        mApp.getMessageBusiness().insertThreadMessage(threadMessage);
                        mApp.getMessageBusiness().addThreadMessageToMemory(threadMessage);
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Void result) {
                    super.onPostExecute(result);
                    // onPostExecute runs on the main thread, so the listener is only called after
                    // every insert has finished.
                    listener.onGetSuccess(null);
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, listAddNew);
        } else {
            listener.onGetSuccess(null);
        }
    }
}
