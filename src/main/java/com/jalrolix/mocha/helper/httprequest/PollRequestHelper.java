/*
 * Builds and sends signed poll requests to a backend, keeps a cache of parsed polls keyed by poll
 * id and backed by a local database, and turns poll actions into chat text for display. Each
 * request method joins the account number, the request fields, the token and a timestamp into one
 * string and passes it to HttpHelper.encryptDataV2 with the token to get a "security" parameter.
 * It then sends the request through the BaseApi post/get builder with an ApiCallbackV2, or as a
 * Volley StringRequest with a PollRequestListener. Responses with code 200 and a "data" object are
 * parsed by parserPollObject. Most are then handed to insertOrUpdatePollObject or
 * insertOrUpdatePartOrGetPollObject, which write the database and the cache on a thread-pool
 * AsyncTask and then refresh the chat thread. Lookups read the listPoll cache first, then the
 * database, and getPollObjectLocal also falls back to findByIdV2.
 */
package com.jalrolix.mocha.helper.httprequest;

import android.content.res.Resources;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.api.base.BaseApi;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.database.datasource.PollDataSource;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.PollItem;
import com.jalrolix.mocha.database.model.PollObject;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.message.PinMessage;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used as a process-wide singleton. The post, get, getReengAccount, getDomainFile and application
 * members used by the V2/V3 methods are not declared here and come from BaseApi.
 */
public class PollRequestHelper extends BaseApi {
    private static final String TAG = "PollRequestHelper";

    /**
     * Created lazily by the first getInstance call and kept for the life of the process.
     */
    private static PollRequestHelper mInstance;
    private ApplicationController mApplication;
    private ReengAccountBusiness mAccountBusiness;
    private Resources mRes;
    /**
     * Cache of polls keyed by poll id. It is filled from the database or server responses and read
     * first by every lookup. Background tasks and the main thread both write to it, so it is a
     * synchronized map.
     */
    private final Map<String, PollObject> listPoll = Collections.synchronizedMap(new HashMap<>());//moi lan vao lay ra 1 lan roi loi dung tu cache

    /**
     * The method is synchronized, so two threads racing on the first call cannot each build an
     * instance. The app argument is only used on that first call and is ignored afterwards.
     */
    public static synchronized PollRequestHelper getInstance(ApplicationController app) {
        if (mInstance == null)
            mInstance = new PollRequestHelper(app);
        return mInstance;
    }

    /**
     * Takes the account business and resources from the application once. Later lookups of the own
     * number and strings go through these fields, while some methods reach mApplication directly.
     */
    private PollRequestHelper(ApplicationController mApplication) {
        super(mApplication);
        this.mApplication = mApplication;
        this.mAccountBusiness = mApplication.getReengAccountBusiness();
        this.mRes = mApplication.getResources();
    }

    /**
     * Turns a list of strings into JSON array text for the legacy Volley requests, for example
     * ["a","b"] gives ["a","b"] as one string. A null or empty list gives the empty string, not
     * "[]", and that empty string is what goes into both the signature and the matching request
     * parameter.
     */
    private String getJsonFromArrayString(ArrayList<String> arrayString) {
        if (arrayString == null || arrayString.isEmpty()) return "";
        JSONArray jsonArray = new JSONArray();
        for (String str : arrayString) {
            jsonArray.put(str);
        }
        return jsonArray.toString();
    }

    /**
     * Callback for the legacy Volley methods. onError receives -1 for an invalid account, no
     * network or a transport error, or the parsed code (-1 if parsing failed before it was read)
     * on a JSON error.
     */
    public interface PollRequestListener {
        void onSuccess(PollObject pollObject);

        void onError(int code);
    }

    /**
     * Base prefixed to the paths of addMoreV2, findByIdV2, voteV2, setStatusPoll and createPollV3.
     * createPollV2 takes its base from getDomainFile instead.
     */
    public String getDomainPoll() {
        return "https://poll-service.example";
    }

    /**
     * Chooses a string template and an actor for a poll action message. An empty item list gives
     * the un-vote text. isAddChoice lists the added item titles. Otherwise choice 1 reports the
     * first item only, and other choice values list every item. A nonzero anonymous value replaces
     * the actor with the anonymous string, except where isYouAction is checked first.
     */
    public String getContentMessageActionPoll(PollObject pollObject, String number, boolean isYouAction, boolean isAddChoice) {
        Log.d(TAG, "getContentMessageActionPoll: " + pollObject.toString());
        String name;
        // Your own action always shows the "you" resource. Any other number is resolved through
        // getName with the first letter in upper case.
        if (isYouAction) {
            name = mRes.getString(R.string.you);
        } else {
            name = getName(number, true);
        }
        // Both the null and the empty item list reach this branch. Here the anonymous flag is
        // checked before isYouAction, so an anonymous poll hides even your own un-vote.
        if (pollObject.getListItems() == null || pollObject.getListItems().isEmpty()) {
            if (pollObject.getAnonymous() == 0) {
                return String.format(mRes.getString(R.string.poll_msg_un_vote), name);
            } else {
                return String.format(mRes.getString(R.string.poll_msg_un_vote), mRes.getString(R.string.poll_anonymous));
            }
        } else {
            // The items passed in are taken to be the options just added. Their titles are joined
            // with ", " so the single or multi template can be chosen from how many there are.
            if (isAddChoice) {
                ArrayList<PollItem> listAddItems = pollObject.getListItems();
                StringBuilder addBuilder = new StringBuilder();
                boolean isMoreItem = false;
                for (int i = 0; i < listAddItems.size(); i++) {
                    addBuilder.append(listAddItems.get(i).getTitle());
                    // A separator goes after every title but the last, and isMoreItem turns true
                    // only when there are at least two. Example: titles A, B, C give "A, B, C"
                    // with isMoreItem true, while a lone A gives "A" with it false.
                    if (listAddItems.size() > 1 && i < listAddItems.size() - 1) {
                        addBuilder.append(", ");
                        isMoreItem = true;
                    }
                }
                // Added choices made by yourself are never shown as anonymous. The anonymous check
                // applies only to other members.
                if (isYouAction) {
                    if (!isMoreItem) {
                        return String.format(mRes.getString(R.string.poll_msg_add_item_vote), mRes.getString(R.string.you), addBuilder.toString());
                    } else {
                        return String.format(mRes.getString(R.string.poll_msg_add_multi_item_vote), mRes.getString(R.string.you), addBuilder.toString());
                    }
                } else {
                    if (pollObject.getAnonymous() == 0) {
                        if (!isMoreItem) {
                            return String.format(mRes.getString(R.string.poll_msg_add_item_vote), name, addBuilder.toString());
                        } else {
                            return String.format(mRes.getString(R.string.poll_msg_add_multi_item_vote), name, addBuilder.toString());
                        }
                    } else {
                        if (!isMoreItem) {
                            return String.format(mRes.getString(R.string.poll_msg_add_item_vote), mRes.getString(R.string.poll_anonymous), addBuilder.toString());
                        } else {
                            return String.format(mRes.getString(R.string.poll_msg_add_multi_item_vote), mRes.getString(R.string.poll_anonymous), addBuilder.toString());
                        }
                    }
                }
            } else {
                // With choice 1 only the first item of the list is reported, so callers must put
                // the voted option first.
                if (pollObject.getChoice() == 1) {//vote don`
                    PollItem itemVote = pollObject.getListItems().get(0);
                    if (isYouAction) {
                        return String.format(mRes.getString(R.string.poll_msg_content), mRes.getString(R.string.you), itemVote.getTitle());
                    } else {
                        // For another member's single vote on a non-anonymous poll, the actor text
                        // is the summary of everyone who voted for that item, built from its
                        // member list and total, not the number passed in.
                        ArrayList<String> listMemberVote = itemVote.getMemberVoted();
                        int totalVote = itemVote.getTotalVoted();
                        if (pollObject.getAnonymous() == 0) {
                            String membersVote = getDetailMemberVoted(listMemberVote, totalVote);
                            return String.format(mRes.getString(R.string.poll_msg_content), membersVote, itemVote.getTitle());
                        } else {
                            return String.format(mRes.getString(R.string.poll_msg_content), mRes.getString(R.string.poll_anonymous), itemVote.getTitle());
                        }
                    }
                } else {
                    // For any choice value other than 1, all item titles are joined by
                    // getDetailOptionVote and reported with one actor: name, or the anonymous
                    // string for an anonymous poll.
                    if (pollObject.getAnonymous() == 0) {
                        String listOptionVote = getDetailOptionVote(pollObject.getListItems());
                        return String.format(mRes.getString(R.string.poll_multi_msg_content), name, listOptionVote);
                    } else {
                        String listOptionVote = getDetailOptionVote(pollObject.getListItems());
                        return String.format(mRes.getString(R.string.poll_multi_msg_content), mRes.getString(R.string.poll_anonymous), listOptionVote);
                    }
                }

            }
        }

    }

    /**
     * Joins item titles with ", ", for example [A, B, C] gives "A, B, C". A null or empty list
     * gives "" instead of throwing.
     */
    private String getDetailOptionVote(ArrayList<PollItem> listOptions) {
        if (listOptions == null || listOptions.isEmpty()) return "";
        StringBuilder builder = new StringBuilder();
        builder.append(listOptions.get(0).getTitle());
        int size = listOptions.size();
        if (size > 1) {
            for (int i = 1; i < size; i++) {
                builder.append(", ");
                builder.append(listOptions.get(i).getTitle());
            }
        }
        return builder.toString();
    }

    /**
     * Summarises who voted from up to two known members plus a count of the rest. For members [m1,
     * m2, m3] with total 5 it gives "M1, m2 and 3 others". For total 2 with two members it gives
     * "M1 and m2". For total 3 with one member it gives "M1 and 2 others". listMembers must not be
     * null, since its size is read before anything else.
     */
    private String getDetailMemberVoted(ArrayList<String> listMembers, int totalVoted) {
        if (totalVoted <= 0 || listMembers.size() <= 0) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder();
            // The first name uses the capitalised form of "you" because it starts the sentence.
            // The second name uses the lower-case form.
            builder.append(getName(listMembers.get(0), true));
            // Total 1 returns only the first name, even if the member list holds more entries.
            if (totalVoted >= 2) {
                if (listMembers.size() > 1) {
                    String member2 = getName(listMembers.get(1), false);
                    if (totalVoted == 2) {
                        builder.append(" ").append(mRes.getString(R.string.text_and)).append(" ").append(member2);
                    } else {
                        // Three or more voters with at least two known members: the count of
                        // others is total minus the two names shown, so total 4 gives "and 2
                        // others".
                        builder.append(", ").
                                append(member2).append(" ").
                                append(mRes.getString(R.string.text_and)).append(" ").
                                append(totalVoted - 2).
                                append(" ");
                        // The singular resource is used when exactly one voter remains uncounted,
                        // and the plural for any other remainder.
                        if (totalVoted - 2 == 1) {
                            builder.append(mRes.getString(R.string.onmedia_other));
                        } else {
                            builder.append(mRes.getString(R.string.onmedia_others));
                        }
                    }
                } else {
                    // Only one member is known but the total is 2 or more, so every remaining
                    // voter is counted as others. Total 2 gives "and 1 other".
                    builder.append(" ").
                            append(mRes.getString(R.string.text_and)).append(" ").
                            append(totalVoted - 1).
                            append(" ");
                    if (totalVoted - 1 == 1) {
                        builder.append(mRes.getString(R.string.onmedia_other));
                    } else {
                        builder.append(mRes.getString(R.string.onmedia_others));
                    }
                }
            }
            return builder.toString();
        }
    }

    /**
     * Resolves a number to a display name. Your own number gives the "you" resource in the
     * requested case. Otherwise it tries the contact name, then a non-empty non-contact nickname,
     * and finally the raw number. sender must not be null because equals is called on it. A
     * contact's name is returned as is, even when empty.
     */
    private String getName(String sender, boolean upperCaseFirstLetter) {
        if (sender.equals(mAccountBusiness.getJidNumber())) {
            if (upperCaseFirstLetter) {
                return mRes.getString(R.string.you);
            } else {
                return mRes.getString(R.string.you).toLowerCase();
            }
        } else {
            PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(sender);
            if (phoneNumber != null) {
                return phoneNumber.getName();
            } else {
                NonContact nonContact = mApplication.getContactBusiness().getExistNonContact(sender);
                if (nonContact != null && !TextUtils.isEmpty(nonContact.getNickName())) {
                    return nonContact.getNickName();
                } else return sender;
            }
        }

    }

    /**
     * Creates a poll in a group. The server checks "security" against the same fields, so the
     * order in dataEncrypt (number, group, title, anonymous, enableAddVote, expiry, choice,
     * options JSON, client type, revision, token, timestamp) must not change even though the
     * parameters carry them under names. On success the poll is stored with thread id -1. The
     * listener is called without a null check here, so callers pass one.
     */
    public void createPollV2(String serverIdGroup, String title, ArrayList<String> listOption, String choice,
                             String anonymous, String enableAddVote, String timeExpired, ApiCallbackV2<PollObject> listener) {
        // The timestamp is taken once so the signed string and the "timestamp" parameter carry the
        // same value.
        final String timeStamp = String.valueOf(System.currentTimeMillis());
        String url = getDomainFile();
        String path = "/ReengBackendBiz/poll/create/v2";
        ReengAccount account = getReengAccount();
        // The options are serialised once so the signed text and the "options" parameter are
        // byte-for-byte equal. Any difference would change the security value.
        String strList = application.getGson().toJson(listOption);
        String dataEncrypt = account.getJidNumber() + serverIdGroup + title + anonymous + enableAddVote +
                timeExpired + choice + strList + "Android" + Config.REVISION + account.getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(application, dataEncrypt, account.getToken());
        post(url + path)
                .putParameter("msisdn", account.getJidNumber())
                .putParameter("groupId", serverIdGroup)
                .putParameter("title", title)
                .putParameter("anonymous", anonymous)
                .putParameter("enableAddVote", enableAddVote)
                .putParameter("expireAt", timeExpired)
                .putParameter("choice", choice)
                .putParameter("options", strList)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) throws JSONException {
                        Log.d(TAG, "onResponse: createPoll: " + response);
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.optInt("code");
                        JSONObject objData = jsonObject.optJSONObject("data");
                        // A response with code 200 and a data object succeeds. Any other nonzero
                        // code reaches onError as its number in text. Code 0, which is also what
                        // optInt returns when "code" is missing or not a number, reaches onError
                        // as "".
                        if (code == 200 && objData != null) {
                            PollObject pollObject = parserPollObject(objData);
                            // The whole server copy replaces any stored poll. Thread id -1 is
                            // passed on to refreshThreadWithoutNewMessage after the write.
                            insertOrUpdatePollObject(pollObject.getPollId(), objData.toString(), -1);
                            listener.onSuccess("", pollObject);
                        } else if (code != 0) {
                            if (listener != null) {
                                listener.onError(String.valueOf(code));
                            }
                        } else {
                            if (listener != null) {
                                listener.onError("");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        // The BaseApi handling runs first, then the message is forwarded to the
                        // caller.
                        super.onFailure(s);
                        if (listener != null) {
                            listener.onError(s);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // onComplete is forwarded after the base class's completion handling,
                        // whichever of success or failure came before.
                        super.onCompleted();
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }
                }).execute();
    }

    /**
     * Adds new options to an existing poll while sending the options the user has already voted
     * for. On success the returned options are appended to the stored poll by
     * insertOrUpdatePartOrGetPollObject with isAdd true, rather than replacing the whole poll.
     */
    public void addMoreV2(String groupId, String pollId, ArrayList<String> listOptionsVoted, ArrayList<String> listNewOptions, ApiCallbackV2<PollObject> listener) {
        final String timeStamp = String.valueOf(System.currentTimeMillis());
        String url = getDomainPoll();
        String path = "/ReengBackendBiz/poll/addMore/V2";
        ReengAccount account = getReengAccount();
        String listOptionStr = application.getGson().toJson(listOptionsVoted);
        String listNewOptionStr = application.getGson().toJson(listNewOptions);
        // Signed order: number, poll id, group id, voted options JSON, new options JSON, client
        // type, revision, token, timestamp. This differs from the parameter order, and the signed
        // order is the one that matters.
        String dataEncrypt = account.getJidNumber() + pollId + groupId + listOptionStr + listNewOptionStr +
                "Android" + Config.REVISION + account.getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(application, dataEncrypt, account.getToken());
        post(url + path)
                .putParameter("msisdn", account.getJidNumber())
                .putParameter("pollId", pollId)
                .putParameter("groupId", groupId)
                .putParameter("options", listOptionStr)
                .putParameter("newOptions", listNewOptionStr)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) throws JSONException {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.optInt("code");
                        JSONObject objData = jsonObject.optJSONObject("data");
                        if (code == 200 && objData != null) {
                            PollObject pollObject = parserPollObject(objData);
                            // The own number is passed as the merge user. With isAdd true that
                            // user is not used, because the add branch of mergerPollObject only
                            // appends items.
                            insertOrUpdatePartOrGetPollObject(pollObject.getPollId(), objData.toString(), -1, mApplication.getReengAccountBusiness().getJidNumber(), true);
                            listener.onSuccess("", pollObject);
                        } else if (code != 0) {
                            if (listener != null) {
                                listener.onError(String.valueOf(code));
                            }
                        } else {
                            if (listener != null) {
                                listener.onError("");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        if (listener != null) {
                            listener.onError(s);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }
                }).execute();
    }

    /**
     * Fetches a full poll by id with a GET and replaces the stored copy. The listener may be null:
     * getPollObjectLocal and insertOrUpdatePartOrGetPollObject call it that way just to fill the
     * database and refresh threadId.
     */
    public void findByIdV2(String pollId, ApiCallbackV2<PollObject> listener, int threadId) {
        final String timeStamp = String.valueOf(System.currentTimeMillis());
        String url = getDomainPoll();
        String path = "/ReengBackendBiz/poll/find/byId/v2";
        ReengAccount account = getReengAccount();
        String dataEncrypt = account.getJidNumber() + pollId + "Android" + Config.REVISION
                + account.getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(application, dataEncrypt, account.getToken());
        get(url + path)
                .putParameter("msisdn", account.getJidNumber())
                .putParameter("pollId", pollId)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) throws JSONException {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.optInt("code");
                        JSONObject objData = jsonObject.optJSONObject("data");
                        // Unlike the other V2 methods, every non-200 answer reaches onError as ""
                        // here, without its code.
                        if (code == 200 && objData != null) {
                            PollObject pollObject = parserPollObject(objData);
                            // The refresh after the write targets threadId, so the chat that asked
                            // for the poll redraws once it is stored.
                            insertOrUpdatePollObject(pollObject.getPollId(), objData.toString(), threadId);
                            if (listener != null) {
                                listener.onSuccess("", pollObject);
                            }
                        } else if (listener != null) {
                            listener.onError("");
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        if (listener != null) {
                            listener.onError(s);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }
                }).execute();
    }

    /**
     * Changes a vote: optionNewIds carries the chosen option ids and optionOldIds the ones being
     * dropped, both as Gson JSON arrays. On success the response options are merged into the
     * stored poll with isAdd false, which takes the user's vote off stored options the response
     * does not include.
     */
    public void voteV2(String pollId, ArrayList<String> listVote, ArrayList<String> listOldVote, ApiCallbackV2<PollObject> listener, int threadId) {
        final String timeStamp = String.valueOf(System.currentTimeMillis());
        String url = getDomainPoll();
        String path = "/ReengBackendBiz/poll/vote/v2";
        ReengAccount account = getReengAccount();
        String listVoteString = ApplicationController.self().getGson().toJson(listVote);
        String listOldVoteString = ApplicationController.self().getGson().toJson(listOldVote);
        // Signed order: number, poll id, new ids JSON, old ids JSON, client type, revision, token,
        // timestamp.
        String dataEncrypt = account.getJidNumber() + pollId + listVoteString + listOldVoteString +
                "Android" + Config.REVISION + account.getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(application, dataEncrypt, account.getToken());
        post(url + path)
                .putParameter("msisdn", account.getJidNumber())
                .putParameter("pollId", pollId)
                .putParameter("optionNewIds", listVoteString)
                .putParameter("optionOldIds", listOldVoteString)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) throws JSONException {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.optInt("code");
                        JSONObject objData = jsonObject.optJSONObject("data");
                        if (code == 200 && objData != null) {
                            PollObject pollObject = parserPollObject(objData);
                            // The own number is the user removed from options left out of the
                            // response, and threadId is the chat refreshed after the merge is
                            // stored.
                            insertOrUpdatePartOrGetPollObject(pollObject.getPollId(), objData.toString(), threadId, mApplication.getReengAccountBusiness().getJidNumber(), false);
                            listener.onSuccess("", pollObject);
                        } else if (code != 0) {
                            if (listener != null) {
                                listener.onError(String.valueOf(code));
                            }
                        } else {
                            if (listener != null) {
                                listener.onError("");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        if (listener != null) {
                            listener.onError(s);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }
                }).execute();
    }

    /**
     * Legacy Volley create. It fails at once with -1 when the account is not valid or there is no
     * connection, and nothing is queued. The result is parsed and returned but not written to the
     * cache or database.
     */
    public void createPoll(final String serverIdGroup, final String title, final ArrayList<String> listOption, final int choice,
                           final PollRequestListener listener) {
        int startTime = -1;
        if (!mAccountBusiness.isValidAccount() || !NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(startTime);
            return;
        }
        // The full URL comes from the URL config for the create entry, not from getDomainPoll.
        String url = UrlConfigHelper.getInstance(mApplication).
                getUrlConfigOfFile(Config.UrlEnum.POLL_CREATE);

        Log.d(TAG, "createPoll url: " + url);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String strResponse) {
                        Log.d(TAG, "onResponse: createPoll: " + strResponse);
                        // code stays -1 if the body is not JSON, so the error handler reports -1
                        // in that case.
                        int code = -1;
                        try {
                            JSONObject jsonObject = new JSONObject(strResponse);
                            code = jsonObject.optInt("code");
                            JSONObject objData = jsonObject.optJSONObject("data");
                            if (code == 200 && objData != null) {
                                PollObject pollObject = parserPollObject(objData);
                                listener.onSuccess(pollObject);
                            }
                        } catch (JSONException error) {
                            Log.e(TAG, "JSONException:", error);
                            listener.onError(code);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        int code = -1;
                        Log.e(TAG, "Error:", error);
                        listener.onError(code);
                    }
                }) {
            // Volley calls getParams when it builds the request body, so the timestamp and
            // signature are made at send time, not when createPoll runs.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long timeStamp = TimeHelper.getCurrentTime();
                String listOptionStr = getJsonFromArrayString(listOption);
                // Signed order: number, title, choice, group id, options JSON, token, timestamp.
                // There is no client type or revision, unlike the V2 calls.
                String security = HttpHelper.encryptDataV2(mApplication, mAccountBusiness.getJidNumber()
                        + title + choice + serverIdGroup + listOptionStr + mAccountBusiness.getToken()
                        + timeStamp, mAccountBusiness.getToken());

                HashMap<String, String> params = new HashMap<String, String>();
                params.put("msisdn", mAccountBusiness.getJidNumber());
                params.put("title", title);
                params.put("choice", String.valueOf(choice));
                params.put("groupId", serverIdGroup);
                params.put("options", listOptionStr);
                params.put("timestamp", String.valueOf(timeStamp));
                params.put("security", security);
                return params;
            }
        };
        // Requests are queued under this class's tag.
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG, false);
    }

    /**
     * Legacy Volley update of a poll's title, options and choice. It fails at once with -1 when
     * the account is invalid or offline. On success the response is merged into the stored poll
     * under the pollId given by the caller.
     */
    public void updatePoll(final String serverIdGroup, final String pollId, final String title,
                           final ArrayList<String> listOption, final int choice, final PollRequestListener listener) {
        int startTime = -1;
        if (!mAccountBusiness.isValidAccount() || !NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(startTime);
            return;
        }
        // The URL is the configured file domain plus a fixed path, not a URL config entry like the
        // other legacy calls.
        String domain = UrlConfigHelper.getInstance(ApplicationController.self()).getConfigDomainFile();
        String path = "/ReengBackendBiz/poll/v1/update";
        String url = domain + path;

        Log.d(TAG, "updatePoll url: " + url);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String strResponse) {
                        Log.d(TAG, "onResponse: updatePoll: " + strResponse);
                        int code = -1;
                        try {
                            JSONObject jsonObject = new JSONObject(strResponse);
                            code = jsonObject.optInt("code");
                            JSONObject objData = jsonObject.optJSONObject("data");
                            if (code == 200 && objData != null) {
                                PollObject pollObject = parserPollObject(objData);
                                // isAdd false, so stored options missing from the response keep
                                // their data but lose the own number from their voters.
                                insertOrUpdatePartOrGetPollObject(pollId, objData.toString(), -1, mApplication.getReengAccountBusiness().getJidNumber(), false);
                                listener.onSuccess(pollObject);
                            }
                        } catch (JSONException error) {
                            Log.e(TAG, "JSONException:", error);
                            listener.onError(code);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        int code = -1;
                        Log.e(TAG, "Error:", error);
                        listener.onError(code);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long timeStamp = TimeHelper.getCurrentTime();
                String listOptionStr = getJsonFromArrayString(listOption);
                // Signed order: number, poll id, title, choice, group id, options JSON, token,
                // timestamp.
                String security = HttpHelper.encryptDataV2(mApplication, mAccountBusiness.getJidNumber()
                                + pollId + title + choice + serverIdGroup
                                + listOptionStr + mAccountBusiness.getToken()
                                + timeStamp,
                        mAccountBusiness.getToken());
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("msisdn", mAccountBusiness.getJidNumber());
                params.put("pollId", pollId);
                params.put("title", title);
                params.put("choice", String.valueOf(choice));
                params.put("groupId", serverIdGroup);
                params.put("options", listOptionStr);
                params.put("timestamp", String.valueOf(timeStamp));
                params.put("security", security);
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG, false);
    }

    /**
     * Legacy Volley vote. It signs and sends the new and old option id lists and, on success,
     * merges the response into the stored poll with isAdd false before calling the listener.
     */
    public void votePoll(final String pollId, final ArrayList<String> listOptionNew, final ArrayList<String> listOptionOld, final PollRequestListener listener, int threadId) {
        int startTime = -1;
        if (!mAccountBusiness.isValidAccount() || !NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(startTime);
            return;
        }
        String url = UrlConfigHelper.getInstance(mApplication).
                getUrlConfigOfFile(Config.UrlEnum.POLL_VOTE);

        Log.d(TAG, "votePoll url: " + url);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String strResponse) {
                        Log.d(TAG, "onResponse: votePoll: " + strResponse);
                        int code = -1;
                        try {
                            JSONObject jsonObject = new JSONObject(strResponse);
                            code = jsonObject.optInt("code");
                            JSONObject objData = jsonObject.optJSONObject("data");

                            if (code == 200 && objData != null) {
                                PollObject pollObject = parserPollObject(objData);
                                insertOrUpdatePartOrGetPollObject(pollObject.getPollId(), objData.toString(), threadId, mApplication.getReengAccountBusiness().getJidNumber(), false);
                                listener.onSuccess(pollObject);
                            }
                        } catch (JSONException error) {
                            Log.e(TAG, "JSONException:", error);
                            listener.onError(code);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        int code = -1;
                        Log.e(TAG, "Error:", error);
                        listener.onError(code);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                long timeStamp = TimeHelper.getCurrentTime();
                // An empty new or old list is sent and signed as "" rather than "[]", because of
                // getJsonFromArrayString.
                String listOptionNewStr = getJsonFromArrayString(listOptionNew);
                String listOptionOldStr = getJsonFromArrayString(listOptionOld);
                String security = HttpHelper.encryptDataV2(mApplication, mAccountBusiness.getJidNumber()
                        + pollId + listOptionNewStr + listOptionOldStr
                        + mAccountBusiness.getToken() + timeStamp, mAccountBusiness.getToken());
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("msisdn", mAccountBusiness.getJidNumber());
                params.put("pollId", pollId);
                params.put("optionNewIds", listOptionNewStr);
                params.put("optionOldIds", listOptionOldStr);
                params.put("timestamp", String.valueOf(timeStamp));
                params.put("security", security);
                return params;
            }
        };
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG, false);
    }

    /**
     * Legacy GET for a full poll. All values travel in the query string, and the listener may be
     * null. On success the poll replaces the stored copy and threadId is refreshed.
     */
    public void getPollDetail(String pollId, final PollRequestListener listener, int threadId) {
        int startTime = -1;
        if (!mAccountBusiness.isValidAccount() || !NetworkHelper.isConnectInternet(mApplication)) {
            if (listener != null) listener.onError(startTime);
            return;
        }
        long timeStamp = TimeHelper.getCurrentTime();
        String security = HttpHelper.encryptDataV2(mApplication, mAccountBusiness.getJidNumber()
                + pollId + mAccountBusiness.getToken() + timeStamp, mAccountBusiness.getToken());
        // The security value is URL-encoded here, once, before it goes into the template, so it is
        // not encoded again below.
        security = HttpHelper.EncoderUrl(security);
        String url = UrlConfigHelper.getInstance(mApplication).
                getUrlConfigOfFile(Config.UrlEnum.POLL_GET_DETAIL);

        // The configured template must hold four %s placeholders for number, poll id, timestamp
        // and security, in that order. Each value except the timestamp is URL-encoded.
        url = String.format(url, HttpHelper.EncoderUrl(mAccountBusiness.getJidNumber()), HttpHelper.EncoderUrl(pollId), String.valueOf(timeStamp), security);
        Log.d(TAG, "getPollDetail url: " + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String strResponse) {
                        Log.d(TAG, "onResponse: getPollDetail: " + strResponse);
                        int code = -1;
                        try {
                            JSONObject jsonObject = new JSONObject(strResponse);
                            code = jsonObject.optInt("code");
                            JSONObject objData = jsonObject.optJSONObject("data");

                            if (code == 200 && objData != null) {
                                PollObject pollObject = parserPollObject(objData);
                                insertOrUpdatePollObject(pollObject.getPollId(), objData.toString(), threadId);
                                if (listener != null) {
                                    listener.onSuccess(pollObject);
                                }

                            }
                        } catch (JSONException error) {
                            Log.e(TAG, "JSONException:", error);
                            if (listener != null) {
                                listener.onError(code);
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        int code = -1;
                        Log.e(TAG, "Error:", error);
                        if (listener != null) {
                            listener.onError(code);
                        }
                    }
                });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG, false);
    }

    /**
     * Legacy GET for one option's details. The item id is sent as a one-element JSON array, so
     * itemId "7" is signed and sent as ["7"]. The result goes only to the listener and is not
     * cached.
     */
    public void getPollItemDetail(String pollId, String itemId, final PollRequestListener listener) {
        int startTime = -1;
        if (!mAccountBusiness.isValidAccount() || !NetworkHelper.isConnectInternet(mApplication)) {
            listener.onError(startTime);
            return;
        }
        long timeStamp = TimeHelper.getCurrentTime();
        ArrayList<String> listOptionId = new ArrayList<String>();
        listOptionId.add(itemId);
        String listOptionIdStr = getJsonFromArrayString(listOptionId);
        String security = HttpHelper.encryptDataV2(mApplication, mAccountBusiness.getJidNumber()
                + pollId + listOptionIdStr + mAccountBusiness.getToken()
                + timeStamp, mAccountBusiness.getToken());
        security = HttpHelper.EncoderUrl(security);
        String url = UrlConfigHelper.getInstance(mApplication).
                getUrlConfigOfFile(Config.UrlEnum.POLL_GET_ITEM_DETAIL);

        // This template takes five placeholders: number, poll id, option list, timestamp and the
        // already encoded security.
        url = String.format(url, HttpHelper.EncoderUrl(mAccountBusiness.getJidNumber()), HttpHelper.EncoderUrl(pollId), HttpHelper.EncoderUrl(listOptionIdStr), String.valueOf(timeStamp), security);

        Log.d(TAG, "getPollItemDetail url: " + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String strResponse) {
                        Log.d(TAG, "onResponse: getPollItemDetail: " + strResponse);
                        int code = -1;
                        try {
                            JSONObject jsonObject = new JSONObject(strResponse);
                            code = jsonObject.optInt("code");
                            JSONObject objData = jsonObject.optJSONObject("data");
                            // Any answer other than code 200 with data reports -1, so the server
                            // code is not passed on.
                            if (code == 200 && objData != null) {
                                PollObject pollObject = parserPollObject(objData);
                                listener.onSuccess(pollObject);
                            } else {
                                listener.onError(-1);
                            }
                        } catch (JSONException error) {
                            Log.e(TAG, "JSONException:", error);
                            listener.onError(code);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "Error:", error);
                        listener.onError(-1);
                    }
                });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG, false);
    }

    /**
     * Maps a poll JSON object to PollObject with defaults for missing fields: empty id, title and
     * creator, choice 1, anonymous 0, enableAddVote 0, expireAt 0. Each "options" element becomes
     * a PollItem through setJsonObject. getJSONObject throws if an element is not an object, and
     * that aborts the whole parse.
     */
    private PollObject parserPollObject(JSONObject objData) throws JSONException {
        PollObject pollMessageContent = new PollObject();
        pollMessageContent.setPollId(objData.optString("id", ""));
        pollMessageContent.setTitle(objData.optString("title", ""));
        pollMessageContent.setCreator(objData.optString("creator", ""));
        pollMessageContent.setChoice(objData.optInt("choice", 1));
        pollMessageContent.setAnonymous(objData.optInt("anonymous", 0));
        pollMessageContent.setEnableAddVote(objData.optInt("enableAddVote", 0));
        // A missing createdAt falls back to the parse time, so parsing the same stored text twice
        // can give two different creation times.
        pollMessageContent.setCreatedAt(objData.optLong("createdAt", System.currentTimeMillis()));
        pollMessageContent.setExpireAt(objData.optLong("expireAt", 0));
        pollMessageContent.setListSelected(parserListSelected(objData));
        JSONArray itemsArray = objData.optJSONArray("options");
        if (itemsArray != null && itemsArray.length() > 0) {
            for (int i = 0, size = itemsArray.length(); i < size; i++) {
                JSONObject objItem = itemsArray.getJSONObject(i);
                PollItem pollItem = new PollItem();
                pollItem.setJsonObject(objItem);
                pollMessageContent.addPollItem(pollItem);
            }
        }
        return pollMessageContent;
    }

    /**
     * Collects the "optionId" of each object in "selected", for example [{"optionId":"3"}] gives
     * ["3"]. A missing array gives an empty list, and an object without optionId adds "".
     */
    private ArrayList<String> parserListSelected(JSONObject objData) throws JSONException {
        JSONArray itemsArray = objData.optJSONArray("selected");
        ArrayList<String> listSeleted = new ArrayList<>();
        if (itemsArray != null && itemsArray.length() > 0) {
            for (int i = 0, size = itemsArray.length(); i < size; i++) {
                JSONObject objItem = itemsArray.getJSONObject(i);
                listSeleted.add(objItem.optString("optionId"));
            }
        }
        return listSeleted;
    }

    /**
     * Sets each item's selected flag from the poll's selected id list. Items whose id is in the
     * list are marked, and all others are cleared, so an empty selected list clears every item. A
     * null poll or an empty item list is left unchanged.
     */
    public void processPollObjectAfterRequestDetail(PollObject pollObject) {
        if (pollObject == null || pollObject.getListItems() == null || pollObject.getListItems().isEmpty())
            return;
        boolean hasListSelected = false;
        if (pollObject.getListSelected() != null && !pollObject.getListSelected().isEmpty()) {
            hasListSelected = true;
        }
        for (PollItem pollItem : pollObject.getListItems()) {
            if (hasListSelected && pollObject.getListSelected().contains(pollItem.getItemId())) {
                pollItem.setSelected(true);
            } else {
                pollItem.setSelected(false);
            }
        }

    }

    /**
     * Returns null instead of throwing when the content is not valid poll JSON, so callers must
     * check for null.
     */
    public PollObject parserPollObjectFromMessage(String content) {
        PollObject pollObject = null;
        try {
            JSONObject objData = new JSONObject(content);
            pollObject = parserPollObject(objData);
        } catch (JSONException error) {
            Log.e(TAG, "Exception", error);
        }
        return pollObject;
    }

    /**
     * Writes the same key names parserPollObject reads, so the stored string round-trips. Empty
     * option and selected lists are left out and read back as empty.
     */
    public String convertPollObjectToString(PollObject pollObject) throws JSONException {
        JSONObject objPollObject = new JSONObject();
        objPollObject.put("id", pollObject.getPollId());
        objPollObject.put("title", pollObject.getTitle());
        objPollObject.put("creator", pollObject.getCreator());
        objPollObject.put("choice", pollObject.getChoice());
        objPollObject.put("anonymous", pollObject.getAnonymous());
        objPollObject.put("enableAddVote", pollObject.getEnableAddVote());
        objPollObject.put("createdAt", pollObject.getCreatedAt());
        objPollObject.put("expireAt", pollObject.getExpireAt());
        ArrayList<PollItem> listItem = pollObject.getListItems();
        // getListItems and getListSelected must be non-null here, because size is called on both
        // without a check.
        if (listItem.size() > 0) {
            JSONArray arrayOption = new JSONArray();
            for (int i = 0; i < listItem.size(); i++)
                arrayOption.put(listItem.get(i).toJSonObject());
            objPollObject.put("options", arrayOption);
        }
        ArrayList<String> listSelected = pollObject.getListSelected();
        if (listSelected.size() > 0) {
            JSONArray arrayOption = new JSONArray();
            for (int i = 0; i < listSelected.size(); i++) {
                JSONObject objSelected = new JSONObject();
                // Each id is wrapped as {"optionId": id}, the shape parserListSelected expects.
                objSelected.put("optionId", listSelected.get(i));
                arrayOption.put(objSelected);
            }
            objPollObject.put("selected", arrayOption);
        }
        return objPollObject.toString();
    }

    /**
     * Plain-text body for a new poll message: the title, then each option on its own line prefixed
     * "+ ". Example: title Q with items A and B gives "Q\n\r\n\r+ A\n\r+ B". A null poll gives "".
     */
    public String getContentMessageCreatePoll(PollObject pollObject) {
        if (pollObject == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(pollObject.getTitle()).append("\n\r");
        if (pollObject.getListItems() != null) {
            for (PollItem pollItem : pollObject.getListItems()) {
                stringBuilder.append("\n\r").append("+ ");
                stringBuilder.append(pollItem.getTitle());
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Non-blocking lookup. It returns the cached poll, or returns null and starts a background
     * load from the database, then from the server. Once the load succeeds the chat thread is
     * refreshed, so the caller can look up again. An empty id returns null without loading.
     */
    public PollObject getPollObjectLocal(String id, int threadId) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        if (listPoll.containsKey(id)) {
            return listPoll.get(id);
        } else {
            // Only one load is kept: starting a new one cancels the previous task. A cancelled
            // AsyncTask does not run onPostExecute, so the earlier id is neither cached nor
            // fetched from the network.
            if (pollAsynctask != null) {
                pollAsynctask.cancel(true);
            }
            pollAsynctask = new GetPollObjectLocalAsynctask(threadId);
            pollAsynctask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, id);
            return null;
        }
    }

    /**
     * The most recent load started by getPollObjectLocal. It is read and replaced only there.
     */
    private GetPollObjectLocalAsynctask pollAsynctask;

    /**
     * Loads one poll from the database off the main thread and, on the main thread, either caches
     * it or asks the server for it.
     */
    private class GetPollObjectLocalAsynctask extends AsyncTask<String, Void, PollObject> {
        String id;
        int threadId;

        public GetPollObjectLocalAsynctask(int threadId) {
            this.threadId = threadId;
        }

        @Override
        protected PollObject doInBackground(String... string) {
            // The id is saved on the task so onPostExecute can fall back to the network for the
            // same poll.
            id = string[0];
            return PollDataSource.getInstance(mApplication).findPollObject(id);
        }

        @Override
        protected void onPostExecute(PollObject pollObject) {
            super.onPostExecute(pollObject);
            // A stored poll is cached under its own poll id and the thread is redrawn. A missing
            // one is fetched by findByIdV2 with no listener, and its success path stores the poll
            // and refreshes the same thread.
            if (pollObject != null) {
                Log.i(TAG, "GetPollObjectLocalAsynctask success");
                listPoll.put(pollObject.getPollId(), pollObject);
                mApplication.getMessageBusiness().refreshThreadWithoutNewMessage(threadId);
            } else {
                Log.i(TAG, "GetPollObjectLocalAsynctask from network");
                findByIdV2(id, null, threadId);
            }
        }
    }

    /**
     * Replaces a poll's whole stored text with content, off the main thread. A cached id is
     * updated directly. An uncached id is checked in the database and then updated or inserted.
     * The cache gets a freshly parsed copy only when the database write succeeds. A successful
     * write refreshes threadId.
     */
    public void insertOrUpdatePollObject(String id, String content, final int threadId) {
        new AsyncTask<String, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(String... strings) {
                String id = strings[0];
                String content = strings[1];
                // An empty id writes nothing and returns false, so no refresh follows.
                if (TextUtils.isEmpty(id)) {
                    return false;
                } else if (listPoll.containsKey(id)) {
                    boolean isSuccess = PollDataSource.getInstance(mApplication).updatePollObject(id, content);
                    if (isSuccess) {//check success moi put
                        PollObject pollObject = parserPollObjectFromMessage(content);
                        listPoll.put(id, pollObject);
                    }
                    return isSuccess;
                } else {
                    if (PollDataSource.getInstance(mApplication).isExistPollId(id)) {
                        boolean isSuccess = PollDataSource.getInstance(mApplication).updatePollObject(id, content);
                        if (isSuccess) {//check success moi put
                            PollObject pollObject = parserPollObjectFromMessage(content);
                            listPoll.put(id, pollObject);
                        }
                        return isSuccess;
                    } else {
                        boolean isSuccess = PollDataSource.getInstance(mApplication).insertPollObject(id, content);
                        if (isSuccess) {//check success moi put
                            PollObject pollObject = parserPollObjectFromMessage(content);
                            listPoll.put(id, pollObject);
                        }
                        return isSuccess;
                    }
                }
            }

            @Override
            protected void onPostExecute(Boolean isSuccess) {
                super.onPostExecute(isSuccess);
                // onPostExecute runs on the main thread, so the thread refresh happens there even
                // though the write was done in the background.
                if (isSuccess) {
                    mApplication.getMessageBusiness().refreshThreadWithoutNewMessage(threadId);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, id, content);
    }

    /**
     * Applies a partial server answer (added options or a vote) to the stored poll instead of
     * replacing it. The base poll comes from the cache or the database and is merged by
     * mergerPollObject. The merged poll is serialised, written back, and cached on success. If
     * anything fails, the whole poll is fetched with findByIdV2.
     */
    public void insertOrUpdatePartOrGetPollObject(String id, String content, final int threadId, final String from, final boolean isAdd) {
        new AsyncTask<String, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(String... strings) {
                boolean isSuccess = false;
                String id = strings[0];
                String content = strings[1];
                // Content is parsed first, so unparseable content counts as a failure and leads to
                // a full fetch.
                PollObject pollObjectNew = parserPollObjectFromMessage(content);
                if (TextUtils.isEmpty(id) || pollObjectNew == null) {
                    return isSuccess;
                } else {
                    PollObject pollObjectTemp;
                    if (listPoll.containsKey(id)) {
                        pollObjectTemp = listPoll.get(id);
                        if (pollObjectTemp != null) {
                            // mergerPollObject changes and returns the object it was given. In
                            // this branch that is the cached instance itself, so the cache shows
                            // the merge even if the database update then fails.
                            PollObject pollObjectNeedUpdate = mergerPollObject(from, pollObjectNew, pollObjectTemp, isAdd);
                            if (pollObjectNeedUpdate != null) {
                                try {
                                    // A JSONException while serialising leaves isSuccess false,
                                    // which leads to the full fetch in onPostExecute.
                                    isSuccess = PollDataSource.getInstance(mApplication).updatePollObject(pollObjectNeedUpdate.getPollId(), convertPollObjectToString(pollObjectNeedUpdate));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                if (isSuccess) {
                                    listPoll.put(id, pollObjectNeedUpdate);
                                }
                                return isSuccess;
                            }
                            return isSuccess;
                        }
                    } else {
                        //nen vao dbb oi get dc moi put nhanh vao list
                        pollObjectTemp = PollDataSource.getInstance(mApplication).findPollObject(id);
                        if (pollObjectTemp != null) {
                            PollObject pollObjectNeedUpdate = mergerPollObject(from, pollObjectNew, pollObjectTemp, isAdd);
                            if (pollObjectNeedUpdate != null) {
                                try {
                                    isSuccess = PollDataSource.getInstance(mApplication).updatePollObject(pollObjectNeedUpdate.getPollId(), convertPollObjectToString(pollObjectNeedUpdate));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                if (isSuccess) {
                                    listPoll.put(id, pollObjectNeedUpdate);
                                }
                                return isSuccess;
                            }
                            return isSuccess;
                        }
                    }
                    // Reached when the cache maps the id to null or the database has no row for
                    // it. There is nothing to merge into, so false triggers a full fetch.
                    return isSuccess;
                }
            }

            // A false result covers an empty id, unparseable content, no base poll, and a failed
            // serialisation or write. Each leads to findByIdV2 with no listener for the same id
            // and threadId.
            @Override
            protected void onPostExecute(Boolean isSuccess) {
                super.onPostExecute(isSuccess);
                if (isSuccess) {
                    mApplication.getMessageBusiness().refreshThreadWithoutNewMessage(threadId);
                } else {// local merge failed, fetch the poll from the server
                    findByIdV2(id, null, threadId);
                }

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, id, content);
    }

    /*
    - add: append the new options to the stored poll
    - vote: keep the stored options missing from the new data, with this user's vote removed,
      then append the new options
     */
    public PollObject mergerPollObject(String userName, PollObject pollObjectNew, PollObject pollObjectOld, boolean isAdd) {
        // The new options are added through PollObject.addListPollItem. A null new list leaves the
        // old poll unchanged, and userName is not used on this path.
        if (isAdd) {//them 1 lua chon
            if (pollObjectNew.getListItems() != null) {
                pollObjectOld.addListPollItem(pollObjectNew.getListItems());
            }

        } else {//cac voter vote lan nua
            // Example: old items [1, 2, 3] and new items [2, 4], where the user had voted for 1.
            // Old 1 loses the user and one vote, old 2 is dropped in favour of new 2, old 3 is
            // kept, and the result is [1, 3, 2, 4]. Kept old items come first in their old order,
            // then every new item in response order.
            CopyOnWriteArrayList<PollItem> listOptionResult = new CopyOnWriteArrayList<>();
            ArrayList<PollItem> listPollItemsNew = pollObjectNew.getListItems();
            // The old item list must be non-null here, and every old item id must be non-null,
            // because equals is called on it.
            for (PollItem pollItemOld : pollObjectOld.getListItems()) {
                boolean isExitsPollItemNew = false;
                for (PollItem pollItemNew : listPollItemsNew) {
                    if (pollItemOld.getItemId().equals(pollItemNew.getItemId())) {
                        isExitsPollItemNew = true;
                        break;
                    }
                }
                if (!isExitsPollItemNew) {//chi add cai nao minh bi bo voter
                    boolean exitsNumber = false;
                    for (String number : pollItemOld.getMemberVoted()) {
                        if (number.equals(userName)) {
                            exitsNumber = true;
                            break;
                        }
                    }
                    if (exitsNumber) {//minh bi bo vote, thi remove mhr
                        // List.remove(Object) drops only the first matching entry, so a number
                        // listed twice would still be counted once in the list.
                        pollItemOld.getMemberVoted().remove(userName);
                    }
                    // The total drops by one only when this user's name was removed, so voters
                    // missing from a partial member list stay counted. Example: members [x, me, y]
                    // with total 5 become [x, y] with total 4.
                    pollItemOld.setTotalVoted(exitsNumber ? pollItemOld.getTotalVoted() - 1 : pollItemOld.getTotalVoted());
                    listOptionResult.add(pollItemOld);
                }
            }
            listOptionResult.addAll(listPollItemsNew);
            // Only the item list is replaced. Title, selected ids and the other fields of the old
            // poll are kept as they were.
            pollObjectOld.setListItems(new ArrayList<>(listOptionResult));//update ds moi
        }
        return pollObjectOld;
    }

    /**
     * Synchronous insert on the caller's thread. The parsed poll, which is null for bad content,
     * is cached before the database insert, whatever the insert returns.
     */
    public void insertPollObject(String id, String content) {
        PollObject pollObject = parserPollObjectFromMessage(content);
        listPoll.put(id, pollObject);
        PollDataSource.getInstance(mApplication).insertPollObject(id, content);
    }

    /**
     * Changes a poll's status on the server and mirrors the pin on the local thread. Status 1 pins
     * the poll to mThreadMessage, and status 0 removes the thread's pin only if it points at this
     * poll. Any other status just stores the returned poll. Signed order: number, poll id, status,
     * client type, revision, token, timestamp.
     */
    public void setStatusPoll(ThreadMessage mThreadMessage, String idPoll, int status, ApiCallbackV2<PollObject> listener) {
        final String timeStamp = String.valueOf(System.currentTimeMillis());
        String url = getDomainPoll();
        String path = "/ReengBackendBiz/poll/setStatusPoll/v1";
        ReengAccount account = getReengAccount();
        String dataEncrypt = account.getJidNumber() + idPoll + status + "Android" +
                Config.REVISION + account.getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(application, dataEncrypt, account.getToken());
        post(url + path)
                .putParameter("msisdn", account.getJidNumber())
                .putParameter("pollId", idPoll)
                .putParameter("statusType", String.valueOf(status))
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) throws JSONException {
                        Log.d(TAG, "onResponse: createPoll: " + response);
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.optInt("code");
                        JSONObject objData = jsonObject.optJSONObject("data");
                        if (code == 200 && objData != null) {
                            PollObject pollObject = parserPollObject(objData);
                            insertOrUpdatePollObject(pollObject.getPollId(), objData.toString(), -1);
                            // The pin carries the poll title as its content, the creator as its
                            // title and the poll id as its target. updateThreadMessage then saves
                            // the changed thread.
                            if (status == 1) {
                                PinMessage mPinMessage = new PinMessage();
                                mPinMessage.setContent(pollObject.getTitle());
                                mPinMessage.setTitle(pollObject.getCreator());
                                mPinMessage.setTarget(pollObject.getPollId());
                                mPinMessage.setType(PinMessage.TypePin.TYPE_VOTE.VALUE);
                                mThreadMessage.setPinMessage(mPinMessage);
                                mApplication.getMessageBusiness().updateThreadMessage(mThreadMessage);
                            } else if (status == 0) {
                                // The pin target is compared with the poll id, so unpinning one
                                // poll never clears a pin that belongs to another message or poll.
                                if (mThreadMessage.getPinMessage() != null && pollObject.getPollId().equals(mThreadMessage.getPinMessage().getTarget())) {
                                    mThreadMessage.setPinMessage("");
                                    mApplication.getMessageBusiness().updateThreadMessage(mThreadMessage);
                                }
                            }
                            listener.onSuccess("", pollObject);
                        } else if (code != 0) {
                            if (listener != null) {
                                listener.onError(String.valueOf(code));
                            }
                        } else {
                            if (listener != null) {
                                listener.onError("");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        if (listener != null) {
                            listener.onError(s);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }
                }).execute();
    }

    /**
     * Text for a status change by number. Status 1 is pinned, 0 unpinned, 2 pushed to top and 3
     * closed. Any other status gives "". The name argument is used only when no contact or
     * non-contact is found, and an empty result falls back to the number. Your own number gives
     * the "you" resource.
     */
    public String getContentPollActionFromStatus(int status, String number, String name, PollObject pollObject) {
        String result = "";
        if (status == 1) {
            if (mApplication.getReengAccountBusiness().getJidNumber().equals(number)) {
                result = String.format(mApplication.getResources().getString(R.string.poll_pinned_survey), mApplication.getResources().getString(R.string.you));
            } else {
                // A contact's name overrides the passed name, and so does a non-contact's
                // nickname, even when it is empty. The empty check below then falls back to the
                // number.
                PhoneNumber phone = mApplication.getContactBusiness().getPhoneNumberFromNumber(number);
                if (phone != null) {
                    name = phone.getName();
                } else {
                    NonContact nonContact = mApplication.getContactBusiness().getExistNonContact(number);
                    if (nonContact != null) {
                        name = nonContact.getNickName();
                    }
                }
                if (TextUtils.isEmpty(name)) {
                    name = number;
                }
                result = String.format(mApplication.getResources().getString(R.string.poll_pinned_survey), name);
            }
        } else if (status == 0) {
            if (mApplication.getReengAccountBusiness().getJidNumber().equals(number)) {
                result = String.format(mApplication.getResources().getString(R.string.poll_unpinned_survey), mApplication.getResources().getString(R.string.you));
            } else {
                PhoneNumber phone = mApplication.getContactBusiness().getPhoneNumberFromNumber(number);
                if (phone != null) {
                    name = phone.getName();
                } else {
                    NonContact nonContact = mApplication.getContactBusiness().getExistNonContact(number);
                    if (nonContact != null) {
                        name = nonContact.getNickName();
                    }
                }
                if (TextUtils.isEmpty(name)) {
                    name = number;
                }
                result = String.format(mApplication.getResources().getString(R.string.poll_unpinned_survey), name);
            }
        } else if (status == 2) {
            if (mApplication.getReengAccountBusiness().getJidNumber().equals(number)) {
                result = String.format(mApplication.getResources().getString(R.string.poll_pushed_to_top_msg), mApplication.getResources().getString(R.string.you));
            } else {
                PhoneNumber phone = mApplication.getContactBusiness().getPhoneNumberFromNumber(number);
                if (phone != null) {
                    name = phone.getName();
                } else {
                    NonContact nonContact = mApplication.getContactBusiness().getExistNonContact(number);
                    if (nonContact != null) {
                        name = nonContact.getNickName();
                    }
                }
                if (TextUtils.isEmpty(name)) {
                    name = number;
                }
                result = String.format(mApplication.getResources().getString(R.string.poll_pushed_to_top_msg), name);
            }

        } else if (status == 3) {
            if (mApplication.getReengAccountBusiness().getJidNumber().equals(number)) {
                result = String.format(mApplication.getResources().getString(R.string.poll_closed_survey), mApplication.getResources().getString(R.string.you));
            } else {
                PhoneNumber phone = mApplication.getContactBusiness().getPhoneNumberFromNumber(number);
                if (phone != null) {
                    name = phone.getName();
                } else {
                    NonContact nonContact = mApplication.getContactBusiness().getExistNonContact(number);
                    if (nonContact != null) {
                        name = nonContact.getNickName();
                    }
                }
                if (TextUtils.isEmpty(name)) {
                    name = number;
                }
                result = String.format(mApplication.getResources().getString(R.string.poll_closed_survey), name);
            }
        }
        return result;
    }

    /**
     * Synchronous lookup: cache first, then the database on the calling thread. There is no
     * network fallback, so null means the poll is stored nowhere locally. A loaded poll is cached
     * under its own poll id.
     */
    public PollObject loadPollObject(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        if (listPoll.containsKey(id)) {
            return listPoll.get(id);
        } else {
            PollObject pollObject = PollDataSource.getInstance(mApplication).findPollObject(id);
            if (pollObject != null) {
                listPoll.put(pollObject.getPollId(), pollObject);
            }
            return pollObject;
        }
    }

    /**
     * Creates a poll in the group of mThreadMessage with an initial pin status. The status is
     * signed after the options JSON and sent as "pin". On success the pin is applied or cleared on
     * the thread exactly as in setStatusPoll.
     */
    public void createPollV3(ThreadMessage mThreadMessage, String title, ArrayList<String> listOption, String choice,
                             String anonymous, String enableAddVote, String timeExpired, int status, ApiCallbackV2<PollObject> listener) {
        String serverIdGroup = mThreadMessage.getServerId();
        final String timeStamp = String.valueOf(System.currentTimeMillis());
        String url = getDomainPoll();
        String path = "/ReengBackendBiz/poll/create/v3";
        ReengAccount account = getReengAccount();
        String strList = application.getGson().toJson(listOption);
        // Signed order: number, group id, title, anonymous, enableAddVote, expiry, choice, options
        // JSON, status, client type, revision, token, timestamp. It matches createPollV2 with the
        // status inserted before the client type.
        String dataEncrypt = account.getJidNumber() + serverIdGroup + title + anonymous + enableAddVote + timeExpired + choice + strList +
                String.valueOf(status) + "Android" + Config.REVISION + account.getToken() + timeStamp;
        String security = HttpHelper.encryptDataV2(application, dataEncrypt, account.getToken());
        post(url + path)
                .putParameter("msisdn", account.getJidNumber())
                .putParameter("groupId", serverIdGroup)
                .putParameter("title", title)
                .putParameter("anonymous", anonymous)
                .putParameter("enableAddVote", enableAddVote)
                .putParameter("expireAt", timeExpired)
                .putParameter("choice", choice)
                .putParameter("options", strList)
                .putParameter("pin", String.valueOf(status))
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) throws JSONException {
                        Log.d(TAG, "onResponse: createPoll: " + response);
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.optInt("code");
                        JSONObject objData = jsonObject.optJSONObject("data");
                        if (code == 200 && objData != null) {
                            PollObject pollObject = parserPollObject(objData);
                            // The created poll is stored with thread id -1 before the pin is
                            // applied. The store runs in the background, so it may finish after
                            // updateThreadMessage.
                            insertOrUpdatePollObject(pollObject.getPollId(), objData.toString(), -1);
                            if (status == 1) {
                                PinMessage mPinMessage = new PinMessage();
                                mPinMessage.setContent(pollObject.getTitle());
                                mPinMessage.setTitle(pollObject.getCreator());
                                mPinMessage.setTarget(pollObject.getPollId());
                                mPinMessage.setType(PinMessage.TypePin.TYPE_VOTE.VALUE);
                                mThreadMessage.setPinMessage(mPinMessage);
                                mApplication.getMessageBusiness().updateThreadMessage(mThreadMessage);
                            } else if (status == 0) {
                                // The same target check as in setStatusPoll, so a new poll created
                                // with status 0 clears only a pin that already targets its id.
                                if (mThreadMessage.getPinMessage() != null && pollObject.getPollId().equals(mThreadMessage.getPinMessage().getTarget())) {
                                    mThreadMessage.setPinMessage("");
                                    mApplication.getMessageBusiness().updateThreadMessage(mThreadMessage);
                                }
                            }
                            listener.onSuccess("", pollObject);
                        } else if (code != 0) {
                            if (listener != null) {
                                listener.onError(String.valueOf(code));
                            }
                        } else {
                            if (listener != null) {
                                listener.onError("");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                        super.onFailure(s);
                        if (listener != null) {
                            listener.onError(s);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }
                }).execute();
    }
}
