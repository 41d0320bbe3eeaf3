/*
 * Builds and sends signed POST requests for group operations. Each public method takes one
 * timestamp and reads the endpoint address for its Config.UrlEnum key. It then puts the account
 * number, groupId, the timestamp and a security value into the form, along with its own fields,
 * attaches the caller's HttpCallBack and calls execute. getSecurity computes the security value
 * from the account number, token, timestamp and a content string that the method joins from its
 * own fields. Results come back only through the callback, and the class keeps no state of its own
 * beyond TAG.
 */
package com.jalrolix.mocha.module.chat.network.api;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.BaseApi;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.util.Log;

/**
 * Group requests: details of a group behind an invite code, join requests and their approval, and
 * the admin permissions of a group. Every call is signed with the account token.
 */
public class ChatApi extends BaseApi {
    private static final String TAG = ChatApi.class.getSimpleName();

    /**
     * The application goes to BaseApi; getUrl reads it as the inherited application field.
     */
    public ChatApi(ApplicationController application) {
        super(application);
    }

    /**
     * The endpoint address is looked up at each call, from the URL config that UrlConfigHelper
     * keeps, rather than fixed in this class.
     */
    private String getUrl(Config.UrlEnum key) {
        return UrlConfigHelper.getInstance(application).getUrlConfigOfFile(key);
    }

    /**
     * Joins msisdn + content + token + timestamp with no separators and encrypts that string with
     * the token as the key. The order of the pieces is part of the result, so reordering them, or
     * reordering the fields a caller joins into content, gives a different value.
     */
    private String getSecurity(String content, String timestamp) {
        String msisdn = getReengAccountBusiness().getJidNumber();
        String token = getReengAccountBusiness().getToken();
        return HttpHelper.encryptDataV2(application, msisdn + content + token + timestamp, token);
    }

    public void getGroupDetail(String groupId, HttpCallBack callBack) {
        // The timestamp is read once, so the parameter that is sent and the one inside the
        // signature are the same string.
        String timestamp = String.valueOf(System.currentTimeMillis());
        Log.d(TAG, "getGroupDetail: " + groupId);
        post(getUrl(Config.UrlEnum.GROUP_GET_INFO))
                .putParameter("msisdn", getReengAccountBusiness().getJidNumber())
                .putParameter("groupId", groupId)
                .putParameter("timestamp", timestamp)
                .putParameter("security", getSecurity(groupId, timestamp))
                .withCallBack(callBack)
                .execute();
    }

    /**
     * Only groupId is signed, and the account number comes from the logged-in account, not from an
     * argument.
     */
    public void addPendingMember(String groupId, HttpCallBack callBack) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        post(getUrl(Config.UrlEnum.GROUP_PENDING_ADD))
                .putParameter("msisdn", getReengAccountBusiness().getJidNumber())
                .putParameter("groupId", groupId)
                .putParameter("timestamp", timestamp)
                .putParameter("security", getSecurity(groupId, timestamp))
                .withCallBack(callBack)
                .execute();
    }

    /**
     * The same shape as addPendingMember, with only groupId as the signed content and a different
     * endpoint.
     */
    public void getPendingMember(String groupId, HttpCallBack callBack) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        post(getUrl(Config.UrlEnum.GROUP_PENDING_LIST))
                .putParameter("msisdn", getReengAccountBusiness().getJidNumber())
                .putParameter("groupId", groupId)
                .putParameter("timestamp", timestamp)
                .putParameter("security", getSecurity(groupId, timestamp))
                .withCallBack(callBack)
                .execute();
    }

    /**
     * Approves (1) or refuses (0) the join request of member; the member "all" answers every
     * request at once.
     */
    public void setAction(String groupId, String member, int action, HttpCallBack callBack) {
        // In the signature, the int action is joined as its decimal text. For example, groupId
        // "g1", member "all" and action 1 give the content "g1all1".
        String timestamp = String.valueOf(System.currentTimeMillis());
        post(getUrl(Config.UrlEnum.GROUP_PENDING_ACTION))
                .putParameter("msisdn", getReengAccountBusiness().getJidNumber())
                .putParameter("groupId", groupId)
                .putParameter("member", member)
                .putParameter("action", String.valueOf(action))
                .putParameter("timestamp", timestamp)
                .putParameter("security", getSecurity(groupId + member + action, timestamp))
                .withCallBack(callBack)
                .execute();
    }

    /**
     * enable goes out as decimal text and is appended to groupId in the signature. For example,
     * "g1" and 1 give "g11".
     */
    public void setApprovals(String groupId, int enable, HttpCallBack callBack) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        post(getUrl(Config.UrlEnum.GROUP_APPROVALS))
                .putParameter("msisdn", getReengAccountBusiness().getJidNumber())
                .putParameter("groupId", groupId)
                .putParameter("enable", String.valueOf(enable))
                .putParameter("timestamp", timestamp)
                .putParameter("security", getSecurity(groupId + enable, timestamp))
                .withCallBack(callBack)
                .execute();
    }

    /**
     * permissions is the first argument but is signed after groupId, as groupId + permissions. It
     * is sent as given, with no checks here.
     */
    public void setPermissionGroup(String permissions, String groupId, HttpCallBack callBack) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        post(getUrl(Config.UrlEnum.GROUP_PERMISSIONS))
                .putParameter("msisdn", getReengAccountBusiness().getJidNumber())
                .putParameter("groupId", groupId)
                .putParameter("permissions", permissions)
                .putParameter("timestamp", timestamp)
                .putParameter("security", getSecurity(groupId + permissions, timestamp))
                .withCallBack(callBack)
                .execute();
    }
}
