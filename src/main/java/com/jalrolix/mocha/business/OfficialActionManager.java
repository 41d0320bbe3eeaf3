/*
 * Keeps, for each official account id, the keywords and option actions fetched from the server,
 * and drives a menu-style exchange with that account. checkAndGetDefaultOfficialAction loads a
 * default set through getActionDefault when none is cached. A tapped option or an "@keyword" text
 * echoes a local outgoing message and sends the key through sendActionKey, whose reply replaces
 * the current options. Both replies may carry message XML, which a background task parses and
 * routes to the message business, and both end by notifying the registered OfficialActionCallback
 * listeners. The cached action list and the set of failed ids are shared state, read by lookups
 * and changed inside the request callbacks.
 */
package com.jalrolix.mocha.business;

import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.bot.Action;
import com.jalrolix.mocha.database.model.bot.OfficialAction;
import com.jalrolix.mocha.database.model.message.SoloSendTextMessage;
import com.jalrolix.mocha.fragment.message.ThreadDetailFragment;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.util.Log;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.packet.ReengMessagePacket;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class OfficialActionManager {
    private static final String TAG = OfficialActionManager.class.getSimpleName();
    /**
     * One tag shared by every key-sending request, so starting a new sendActionKey cancels any key
     * request still pending; default fetches are tagged with the official id instead.
     */
    private static final String REQUEST_ACTION = "request_action";
    private ApplicationController mApplication;
    /**
     * Entries are appended only by a successful default fetch, and lookups scan this list linearly
     * by official id.
     */
    private ArrayList<OfficialAction> mOfficialActionActions = new ArrayList<>();
    /**
     * Ids whose default fetch failed; an id is removed again when a later fetch for it succeeds.
     */
    private HashSet<String> mListRequestFail = new HashSet<>();
    private static OfficialActionManager mInstance;
    /**
     * A copy-on-write list lets a listener add or remove itself during a notification loop without
     * a ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<OfficialActionCallback> mOfficialCallbacks;

    public OfficialActionManager(ApplicationController mApplication) {
        this.mApplication = mApplication;
        mOfficialCallbacks = new CopyOnWriteArrayList<>();
    }

    /**
     * Synchronized so concurrent first calls create only one instance; once it exists, the
     * application argument of later calls is ignored.
     */
    public synchronized static OfficialActionManager getInstance(ApplicationController application) {
        if (mInstance == null) {
            mInstance = new OfficialActionManager(application);
        }
        return mInstance;
    }

    /**
     * Returns the first cached entry whose official id equals id, or null when id is empty,
     * nothing is cached, or nothing matches.
     */
    public OfficialAction findOfficialAction(String id) {
        OfficialAction result = null;
        if (!mOfficialActionActions.isEmpty() && !TextUtils.isEmpty(id)) {
            for (OfficialAction item : mOfficialActionActions) {
                if (id.equals(item.getOfficialId())) {
                    result = item;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Same result as a contains check on the set; an empty or null id is never reported as failed.
     */
    public boolean isRequestFailed(String id) {
        if (TextUtils.isEmpty(id)) return false;
        if (!mListRequestFail.isEmpty()) {
            for (String item : mListRequestFail) {
                if (id.equals(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A fetch starts only for a non-null thread of type 2 whose server id has no cached entry; a
     * cached id does nothing.
     */
    public void checkAndGetDefaultOfficialAction(ThreadMessage threadMessage) {
        if (threadMessage != null && threadMessage.getThreadType() == 2) {
            String id = threadMessage.getServerId();
            OfficialAction action = findOfficialAction(id);
            if (action == null) {
                getActionDefault(id, threadMessage.getId());
            }
        }
    }

    /**
     * When id is not cached, only an error is logged: no flag changes, no local message and no
     * request.
     */
    public void handleClickOptionAction(String id, Action action, Fragment parentFragment) {
        OfficialAction action1 = findOfficialAction(id);
        if (action1 != null) {
            // The requesting flag stays set until sendActionKey's reply either installs new
            // actions or goes through handleSendActionFail.
            action1.setOptionRequesting(true);
            action.setSelected(true);
            if (parentFragment != null && parentFragment instanceof ThreadDetailFragment) {
                ((ThreadDetailFragment) parentFragment).scrollListViewToBottom();
            }
            // With needScrollBottom false, each listener gets onChangedOfficialAction, so the -1
            // thread id is not used.
            onOfficialActionChanged(false,- 1);
            // The option title is stored as a sent message before the key request goes out, so it
            // shows in the thread even if the request later fails.
            insertFakeMessage(action.getTitle(), id);
            sendActionKey(id, action.getKey(), false, -1);
        } else {
            Log.e(TAG, "why?");
        }
    }

    public boolean checkAndSendOfficialActionFromString(ThreadMessage threadMessage, String content) {
        if (TextUtils.isEmpty(content)) return false;
        if (threadMessage.getThreadType() == 2 && content.startsWith("@")) {
            OfficialAction action = findOfficialAction(threadMessage.getServerId());
            if (action != null) {
                // Drops the leading "@", so a bare "@" is checked as an empty keyword.
                String contentKey = content.substring(1);
                Log.d(TAG, "contentKey: " + contentKey);
                if (action.isExistKeyword(contentKey)) {
                    sendActionKey(threadMessage.getServerId(), contentKey, true, threadMessage.getId());
                    insertFakeMessage(content, threadMessage.getServerId());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clearing the requesting flag lets the current options be used again; listeners are refreshed
     * even when the id is not cached.
     */
    private void handleSendActionFail(String id) {
        OfficialAction action1 = findOfficialAction(id);
        if (action1 != null) {
            action1.setOptionRequesting(false);
        }
        onOfficialActionChanged(false, -1);
    }

    private void getActionDefault(final String id, final int threadId) {
        // Cancels a still-pending default fetch for the same id, so at most one fetch per official
        // is outstanding.
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(id);
        ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();
        long timeStamp = TimeHelper.getCurrentTime();
        // The signature input is jid + id + token + timestamp, encrypted with the token as key;
        // the same timestamp is also placed in the URL.
        StringBuilder str = new StringBuilder(accountBusiness.getJidNumber()).append(id)
                .append(accountBusiness.getToken()).append(timeStamp);
        String encrypt = HttpHelper.encryptDataV2(mApplication, str.toString(), accountBusiness.getToken());
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.FEEDBACK_GET_DEFAULT_V2);
        // Arguments must follow the placeholder order of the FEEDBACK_GET_DEFAULT_V2 template:
        // jid, id, timestamp, signature, each URL-encoded except the timestamp.
        String returnUrl = String.format(url, HttpHelper.EncoderUrl(accountBusiness.getJidNumber()),
                HttpHelper.EncoderUrl(id), String.valueOf(timeStamp), HttpHelper.EncoderUrl(encrypt));
        StringRequest request = new StringRequest(Request.Method.GET, returnUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "getActionDefault: " + response);
                try {
                    JSONObject jsonCode = new JSONObject(response);
                    int codeResponse = jsonCode.optInt("code", -1);
                    // Only code 200 with a data field counts as success; any other code, a missing
                    // field or a parse exception marks the id failed through onOfficialActionFail.
                    if (codeResponse == 200 && jsonCode.has("data")) {
                        JSONObject dataJSON = jsonCode.getJSONObject("data");
                        // A missing keyword or actions array yields an empty list, never null, so
                        // the new entry always has usable lists.
                        ArrayList<String> listKey = parserListKeyword(dataJSON);
                        ArrayList<Action> listAction = parserListAction(dataJSON.optJSONArray("actions"));
                        // Embedded messages are parsed on a background task, so they may be
                        // processed after the listeners below are notified.
                        processReengMessageFromResponse(dataJSON.optJSONArray("messages"));

                        OfficialAction officialAction = new OfficialAction(id, listKey, listAction);
                        mOfficialActionActions.add(officialAction);
                        onOfficialActionChanged(false, -1);
                        // Clears any earlier failure mark so isRequestFailed reports false for
                        // this id from now on.
                        mListRequestFail.remove(id);
                    } else {
                        onOfficialActionFail(id, threadId);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    onOfficialActionFail(id, threadId);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                onOfficialActionFail(id, threadId);
            }
        });
        // Tagging with the id is what lets the cancel call at the top of this method find this
        // request.
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, id, false);
    }

    /**
     * fromMessageText picks the success callback: true calls onShowOfficialAction(threadId) on
     * each listener, false calls onChangedOfficialAction.
     */
    private void sendActionKey(final String id, final String key, final boolean fromMessageText,
                               final int threadId) {
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(REQUEST_ACTION);
        ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();
        long timeStamp = TimeHelper.getCurrentTime();
        // Unlike the default fetch, the signature here also covers the key, placed between id and
        // token.
        StringBuilder str = new StringBuilder(accountBusiness.getJidNumber())
                .append(id).append(key).append(accountBusiness.getToken()).append(timeStamp);
        String encrypt = HttpHelper.encryptDataV2(mApplication, str.toString(), accountBusiness.getToken());
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.FEEDBACK_SEND_KEY_V2);
        // Arguments must follow the FEEDBACK_SEND_KEY_V2 template order: jid, id, key, timestamp,
        // signature.
        String returnUrl = String.format(url, HttpHelper.EncoderUrl(accountBusiness.getJidNumber()),
                HttpHelper.EncoderUrl(id), HttpHelper.EncoderUrl(key),
                String.valueOf(timeStamp), HttpHelper.EncoderUrl(encrypt));
        StringRequest request = new StringRequest(Request.Method.GET, returnUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "sendActionKey: " + response);
                try {
                    JSONObject jsonCode = new JSONObject(response);
                    int codeResponse = jsonCode.optInt("code", -1);
                    if (codeResponse == 200 && jsonCode.has("data")) {
                        JSONObject dataJSON = jsonCode.optJSONObject("data");
                        ArrayList<Action> listAction = parserListAction(dataJSON.optJSONArray("actions"));
                        processReengMessageFromResponse(dataJSON.optJSONArray("messages"));

                        OfficialAction officialAction = findOfficialAction(id);
                        if (officialAction != null) {
                            // A reply with no actions is handled as a failure, which keeps the
                            // previous options instead of showing an empty list.
                            if (!listAction.isEmpty()) {
                                // a trailing "back" entry lets the user return to the previous options
                                Action back = new Action();
                                back.setActionBack(true);
                                listAction.add(back);
                                // Example: a reply with 3 actions becomes 4 current actions, the
                                // back entry last.
                                officialAction.setCurrentActions(listAction);
                                officialAction.setOptionRequesting(false);
                                onOfficialActionChanged(fromMessageText, threadId);
                            } else {
                                handleSendActionFail(id);
                            }
                        } else {
                            Log.e(TAG, "why??????????");
                            handleSendActionFail(id);
                        }
                    } else {
                        handleSendActionFail(id);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                    handleSendActionFail(id);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                handleSendActionFail(id);
            }
        });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, REQUEST_ACTION, false);
    }

    /**
     * A null or empty array does nothing; otherwise each element is taken as a string and all of
     * them go to one background task.
     */
    private void processReengMessageFromResponse(JSONArray jsMessage) {
        if (jsMessage == null || jsMessage.length() == 0) return;
        ArrayList<String> listMsg = new ArrayList<>();
        for (int i = 0; i < jsMessage.length(); i++) {
            listMsg.add(jsMessage.optString(i));
        }
        // THREAD_POOL_EXECUTOR runs this parse in parallel instead of queueing it behind other
        // AsyncTasks on the default serial executor.
        new ParserMessageAsyncTask(listMsg).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Reuses one pull parser for every string from the constructor list; the varargs parameter of
     * doInBackground is not read.
     */
    private class ParserMessageAsyncTask extends AsyncTask<String, Void, Void> {
        ArrayList<String> listMsg;

        public ParserMessageAsyncTask(ArrayList<String> listMsg) {
            this.listMsg = listMsg;
        }

        @Override
        protected Void doInBackground(String... strings) {
            try {
                XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                XmlPullParser xpp = factory.newPullParser();
                // With namespace processing off, getName returns the raw tag name and attributes
                // are read with an empty namespace.
                xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                for (String xmlString : listMsg) {
                    xpp.setInput(new StringReader(xmlString));
                    int eventType = xpp.getEventType();
                    ReengMessagePacket mes = null;
                    // Walks each string to END_DOCUMENT; if a string holds several message
                    // elements, only the last parsed one is routed.
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        if (eventType == XmlPullParser.START_TAG) {
                            if ("message".equals(xpp.getName())) {
                                String subtype = xpp.getAttributeValue("", "subtype");
                                String external = xpp.getAttributeValue("", "external");
                                mes = (ReengMessagePacket) PacketParserUtils.parseReengMessage(xpp, ReengMessagePacket.SubType.fromString(subtype), external, subtype);
                                mes.setNoStore(true);
                            }
                        }
                        xpp.next();
                        eventType = xpp.getEventType();
                    }
                    // A string with no message element returns from the whole task, so strings
                    // after it are not processed.
                    if (mes == null) {
                        return null;
                    }
                    // Packets of any type other than these four are dropped without a log.
                    ReengMessagePacket.Type type = mes.getType();
                    MessageBusiness messageBusiness = mApplication.getMessageBusiness();
                    if (type == ReengMessagePacket.Type.chat) {
                        messageBusiness.getIncomingMessageProcessor().processIncomingReengMessage(mApplication, mes);
                    } else if (type == ReengMessagePacket.Type.groupchat) {
                        messageBusiness.getIncomingMessageProcessor().processIncomingGroupMessage(mApplication, mes);
                    } else if (type == ReengMessagePacket.Type.offical) {
                        messageBusiness.processIncomingOfficerMessage(mApplication, mes);
                    } else if (type == ReengMessagePacket.Type.roomchat) {
                        messageBusiness.getIncomingMessageProcessor().processIncomingRoomMessage(mApplication, mes);
                    }
                }
            } catch (XmlPullParserException e) {
                Log.e(TAG, "XmlPullParserException", e);
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
            return null;
        }
    }

    /**
     * A null or empty array gives a new empty list; a non-object element throws, and the callers'
     * catch treats that as a failed response.
     */
    private ArrayList<Action> parserListAction(JSONArray jsonArray) throws Exception {
        if (jsonArray != null && jsonArray.length() > 0) {
            ArrayList<Action> list = new ArrayList<>();
            int size = jsonArray.length();
            for (int i = 0; i < size; i++) {
                list.add(new Action(jsonArray.getJSONObject(i)));
            }
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * Reads the "keyword" array from the data object; when it is absent or empty, the result is an
     * empty list.
     */
    private ArrayList<String> parserListKeyword(JSONObject dataJSON) throws Exception {
        JSONArray jsonArray = dataJSON.optJSONArray("keyword");
        if (jsonArray != null && jsonArray.length() > 0) {
            ArrayList<String> list = new ArrayList<>();
            int size = jsonArray.length();
            for (int i = 0; i < size; i++) {
                list.add(jsonArray.getString(i));
            }
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * Finds or creates the officer thread for admin, builds an outgoing text from the user's jid
     * with status 3, stores it, and notifies so it shows in the conversation.
     */
    private void insertFakeMessage(String content, String admin) {
        ThreadMessage threadMessage = mApplication.getMessageBusiness().findExistingOrCreateOfficerThread(admin,
                "", "", 0);
        SoloSendTextMessage mes = new SoloSendTextMessage(threadMessage,
                mApplication.getReengAccountBusiness().getJidNumber(), admin, content);
        mes.setStatus(3);
        mApplication.getMessageBusiness().insertNewMessageToDB(threadMessage, mes);
        mApplication.getMessageBusiness().notifyNewMessage(mes, threadMessage);
    }

    /**
     * The contains check keeps a listener from being registered twice, so each one hears an event
     * once.
     */
    public void addOfficialActionListener(OfficialActionCallback callback) {
        if (!mOfficialCallbacks.contains(callback)) mOfficialCallbacks.add(callback);
    }

    public void removeOfficialActionListener(OfficialActionCallback callback) {
        if (mOfficialCallbacks.contains(callback)) mOfficialCallbacks.remove(callback);
    }

    /**
     * Runs on whatever thread calls it, including the request callbacks and the click handler.
     */
    public void onOfficialActionChanged(boolean needScrollBottom, int threadId) {
        if (mOfficialCallbacks == null || mOfficialCallbacks.isEmpty()) return;
        for (OfficialActionCallback callback : mOfficialCallbacks) {
            if (needScrollBottom)
                callback.onShowOfficialAction(threadId);
            else
                callback.onChangedOfficialAction();
        }
    }

    /**
     * The id is recorded before the listener check, so isRequestFailed reflects the failure even
     * when nobody is listening.
     */
    public void onOfficialActionFail(String id, int threadId) {
        mListRequestFail.add(id);
        if (mOfficialCallbacks == null || mOfficialCallbacks.isEmpty()) return;
        for (OfficialActionCallback callback : mOfficialCallbacks) {
            callback.onGetOfficialActionFail(threadId);
        }
    }

    /**
     * Listeners are told of a refreshed action set, a failed default fetch for a thread, or new
     * actions to show for a thread after a typed keyword.
     */
    public interface OfficialActionCallback {
        void onChangedOfficialAction();

        void onGetOfficialActionFail(int threadId);

        void onShowOfficialAction(int threadId);
    }
}
