/*
 * Builds community requests on the shared Http builder. Each public method makes a GET, POST or
 * upload request on a domain read from URL config. It adds the signed account parameters through
 * sign, then its own fields, then a callback that parses the JSON body with Gson.
 * BaseResponseCallBack hands any parsed answer back as success. ListCommunityCallBack turns an
 * unsuccessful list answer into onError. Inline callbacks handle detail, create and member
 * loading, each in its own way. Null string arguments are sent as empty strings.
 */
package com.jalrolix.mocha.module.community.utils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallback;
import com.jalrolix.mocha.common.api.base.ApiCallbackProgressV2;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.api.base.BaseApi;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.api.http.HttpProgressCallBack;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.module.community.model.CommunityModel;
import com.jalrolix.mocha.module.community.model.MemberProvisional;
import com.jalrolix.mocha.module.community.model.UserModel;
import com.jalrolix.mocha.module.community.model.response.BaseResponse;
import com.jalrolix.mocha.module.community.model.response.CreateCommunityResponse;
import com.jalrolix.mocha.module.community.model.response.DetailCommunityResponse;
import com.jalrolix.mocha.module.community.model.response.ListCommunityResponse;
import com.jalrolix.mocha.module.community.model.response.ListUserCommunityResponse;
import com.jalrolix.mocha.module.community.model.response.UploadFileResponse;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.util.ArrayList;

/**
 * Client for the community endpoints (list, search, detail, members, roles, notification setting)
 * and for the media upload of posts and comments. Requests are signed like the other account
 * calls: msisdn, timestamp and a token-derived security value. Every callback gets onSuccess or
 * onError, then onComplete, on the main thread.
 */
public class CommunityApi extends BaseApi {
    private static final String TAG = CommunityApi.class.getSimpleName();
    /**
     * One shared instance, created on first use; getInstance is synchronized so two threads
     * arriving at once do not each build one.
     */
    private static CommunityApi mInstance;

    public static synchronized CommunityApi getInstance() {
        if (mInstance == null) {
            mInstance = new CommunityApi();
        }
        return mInstance;
    }

    public CommunityApi() {
        // BaseApi receives the application context, which stays valid for the whole life of the
        // instance.
        super(ApplicationController.self());
    }

    private String getDomainApi() {
        return UrlConfigHelper.getInstance(application).getBaseUrlApiCommunity();
    }

    /**
     * Media for posts and comments goes to a separate upload domain, read from the same config.
     */
    private String getDomainUpload() {
        return UrlConfigHelper.getInstance(application).getBaseUrlUploadCommunity();
    }

    /**
     * Adds the account and signature parameters; the domains are read at call time so a change
     * in URL config reaches the next request.
     */
    private Http.Builder sign(Http.Builder builder) {
        String number = getReengAccountBusiness().getJidNumber();
        String token = getReengAccountBusiness().getToken();
        // One millisecond timestamp feeds both the signed string and the timestamp parameter, so
        // the two always match; reading the clock twice could give values that differ.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // The signed input is the number, token and timestamp joined without separators, with the
        // token also passed as the key.
        String security = HttpHelper.encryptDataV2(application, number + token + timeStamp, token);
        return builder.putParameter("msisdn", number)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("languageCode", getReengAccountBusiness().getCurrentLanguage())
                .putParameter("countryCode", getReengAccountBusiness().getRegionCode())
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security);
    }

    private static String nonNull(String value) {
        // Keeps every parameter present: a null value is sent as an empty string rather than left
        // out.
        return value == null ? "" : value;
    }

    public void getListCommunity(ApiCallbackV2<ArrayList<CommunityModel>> callback) {
        // List and search share ListCommunityCallBack, so both report an unsuccessful answer
        // through onError.
        sign(get(getDomainApi(), Constants.COMMUNITY_API.GET_LIST_COMMUNITY))
                .withCallBack(new ListCommunityCallBack(callback))
                .execute();
    }

    public void getListSearchCommunity(String keySearch, ApiCallbackV2<ArrayList<CommunityModel>> callback) {
        // A null search key is sent as an empty key.
        sign(get(getDomainApi(), Constants.COMMUNITY_API.SEARCH_COMMUNITY))
                .putParameter("keySearch", nonNull(keySearch))
                .withCallBack(new ListCommunityCallBack(callback))
                .execute();
    }

    /**
     * Gives a null model, not an error, when the server answers without a community.
     */
    public void getDetailCommunity(String communityId, final ApiCallbackV2<CommunityModel> callback) {
        sign(get(getDomainApi(), Constants.COMMUNITY_API.GET_DETAIL_COMMUNITY))
                .putParameter("c_id", nonNull(communityId))
                .withCallBack(new BaseCallBack(callback) {
                    @Override
                    public void onSuccess(String data) throws Exception {
                        DetailCommunityResponse response = gson.fromJson(data, DetailCommunityResponse.class);
                        if (response == null) {
                            // Gson gives null for an empty body; that case is reported as success
                            // with an empty message and no model.
                            callback.onSuccess("", null);
                            return;
                        }
                        // An answer marked unsuccessful still goes to onSuccess, with its message
                        // and a null model, so callers must check the model for null.
                        callback.onSuccess(response.getMessage(), response.isSuccess() ? response.getModel() : null);
                    }
                })
                .execute();
    }

    /**
     * Creates a community with the given name, description, avatar link and first members; the
     * new community comes back, or null with the server's message.
     */
    public void createCommunity(CommunityModel body, final ApiCallbackV2<CommunityModel> callback) {
        // A community without members still sends a JSON array, "[]", rather than no list.
        ArrayList<UserModel> members = body.getListMember() == null ? new ArrayList<>() : body.getListMember();
        sign(post(getDomainApi(), Constants.COMMUNITY_API.CREATE_COMMUNITY))
                .putParameter("name", nonNull(body.getName()))
                .putParameter("desc", nonNull(body.getDesc()))
                .putParameter("avatar", nonNull(body.getAvatar()))
                .putParameter("listMember", gson.toJson(members))
                .withCallBack(new BaseCallBack(callback) {
                    @Override
                    public void onSuccess(String data) throws Exception {
                        CreateCommunityResponse response = gson.fromJson(data, CreateCommunityResponse.class);
                        if (response == null) {
                            callback.onSuccess("", null);
                            return;
                        }
                        // As in the detail call, an unsuccessful answer becomes a success call
                        // with null data.
                        callback.onSuccess(response.getMessage(), response.isSuccess() ? response.getData() : null);
                    }
                })
                .execute();
    }

    public void editCommunity(String communityId, String name, String desc, String avatar,
                              ApiCallbackV2<BaseResponse> callback) {
        // All four fields are always sent; a null one goes out as empty text.
        sign(post(getDomainApi(), Constants.COMMUNITY_API.EDIT_COMMUNITY))
                .putParameter("c_id", nonNull(communityId))
                .putParameter("name", nonNull(name))
                .putParameter("desc", nonNull(desc))
                .putParameter("avatar", nonNull(avatar))
                .withCallBack(new BaseResponseCallBack(callback))
                .execute();
    }

    /**
     * Loads the owners and members of a community and the caller's own role in it.
     */
    public void getMemberOfCommunity(String communityId, final ApiCallbackV2<MemberProvisional> callback) {
        sign(get(getDomainApi(), Constants.COMMUNITY_API.GET_MEMBER_OF_COMMUNITY))
                .putParameter("c_id", nonNull(communityId))
                .withCallBack(new BaseCallBack(callback) {
                    @Override
                    public void onSuccess(String data) throws Exception {
                        ListUserCommunityResponse response = gson.fromJson(data, ListUserCommunityResponse.class);
                        // Unlike the detail call, an unsuccessful answer goes to onError with the
                        // server's message, or an empty message when the body did not parse.
                        if (response != null && response.isSuccess()) {
                            callback.onSuccess(response.getMessage(), response.getData());
                        } else {
                            callback.onError(response == null ? "" : response.getMessage());
                        }
                    }
                })
                .execute();
    }

    public void inviteToCommunity(String communityId, ArrayList<UserModel> members, ApiCallbackV2<BaseResponse> callback) {
        sign(post(getDomainApi(), Constants.COMMUNITY_API.INVITE_TO_COMMUNITY))
                .putParameter("c_id", nonNull(communityId))
                .putParameter("listMember", gson.toJson(members == null ? new ArrayList<UserModel>() : members))
                .withCallBack(new BaseResponseCallBack(callback))
                .execute();
    }

    public void removeMemberCommunity(String communityId, String msisdnMember, ApiCallbackV2<BaseResponse> callback) {
        sign(post(getDomainApi(), Constants.COMMUNITY_API.REMOVE_MEMBER))
                .putParameter("c_id", nonNull(communityId))
                .putParameter("member", nonNull(msisdnMember))
                .withCallBack(new BaseResponseCallBack(callback))
                .execute();
    }

    /**
     * role is "1" to make the member an admin and "2" to make an admin a plain member again.
     */
    public void setRoleMemberCommunity(String communityId, String msisdnMember, String role,
                                       ApiCallbackV2<BaseResponse> callback) {
        sign(post(getDomainApi(), Constants.COMMUNITY_API.SET_ROLE_MEMBER))
                .putParameter("c_id", nonNull(communityId))
                .putParameter("member", nonNull(msisdnMember))
                .putParameter("role", nonNull(role))
                .withCallBack(new BaseResponseCallBack(callback))
                .execute();
    }

    public void leaveCommunity(String communityId, ApiCallbackV2<BaseResponse> callback) {
        sign(post(getDomainApi(), Constants.COMMUNITY_API.LEAVE_COMMUNITY))
                .putParameter("c_id", nonNull(communityId))
                .withCallBack(new BaseResponseCallBack(callback))
                .execute();
    }

    public void requestJoinCommunity(String communityId, ApiCallbackV2<BaseResponse> callback) {
        sign(post(getDomainApi(), Constants.COMMUNITY_API.JOIN_COMMUNITY))
                .putParameter("c_id", nonNull(communityId))
                .withCallBack(new BaseResponseCallBack(callback))
                .execute();
    }

    /**
     * value 1 turns the community's notifications off, 0 turns them on.
     */
    public void setupNotification(String communityId, int value, ApiCallbackV2<BaseResponse> callback) {
        sign(post(getDomainApi(), Constants.COMMUNITY_API.SETUP_NOTIFICATION))
                .putParameter("c_id", nonNull(communityId))
                .putParameter("notification", String.valueOf(value))
                .withCallBack(new BaseResponseCallBack(callback))
                .execute();
    }

    /**
     * Uploads an image (type "1") or a video (type "2") for a post or comment; the whole
     * response goes to the callback, whose data holds the link of the stored file.
     */
    public void uploadFile(String filePath, String type, final ApiCallbackProgressV2<UploadFileResponse> callback) {
        // Uploads go to the upload domain and carry the same signature as every other call.
        sign(upload(getDomainUpload(), Constants.COMMUNITY_API.UPLOAD_FILE))
                .putParameter("type", nonNull(type))
                .putFile("file", new File(nonNull(filePath)))
                .setTimeOut(120)
                .withCallBack(new HttpProgressCallBack() {
                    @Override
                    public void onProgressUpdate(int bytesWritten, int totalBytes, int percentage) {
                        // The builder's whole-number percentage is widened to float, so 45 arrives
                        // as 45.0.
                        callback.onProgress(percentage);
                    }

                    @Override
                    public void onSuccess(String data) throws Exception {
                        UploadFileResponse response = gson.fromJson(data, UploadFileResponse.class);
                        // The response is passed on whether or not it is marked successful, so the
                        // callback must check isSuccess and data itself, as
                        // UploadFileCommentCallback does.
                        callback.onSuccess(response == null ? "" : response.getMessage(), response);
                    }

                    @Override
                    public void onFailure(String message) {
                        Log.e(TAG, "uploadFile: " + message);
                        // Upload failures are logged and passed on with the builder's message.
                        callback.onError(message);
                    }

                    @Override
                    public void onCompleted() {
                        callback.onComplete();
                    }
                })
                .execute();
    }

    /**
     * Passes failures and the end of the call on to the api callback.
     */
    private abstract static class BaseCallBack extends HttpCallBack {
        /**
         * Held as the plain ApiCallback type so one class can route failures and completion for
         * every typed callback; subclasses keep their own typed copy for onSuccess.
         */
        private final ApiCallback mCallback;

        BaseCallBack(ApiCallback callback) {
            mCallback = callback;
        }

        @Override
        public void onFailure(String message) {
            Log.e(TAG, "onFailure: " + message);
            mCallback.onError(message);
        }

        @Override
        public void onCompleted() {
            mCallback.onComplete();
        }
    }

    /**
     * Used by calls that need only status and message. Any parsed answer, successful or not, goes
     * to onSuccess. A body that does not parse gives a null response with an empty message.
     */
    private class BaseResponseCallBack extends BaseCallBack {
        private final ApiCallbackV2<BaseResponse> mCallback;

        BaseResponseCallBack(ApiCallbackV2<BaseResponse> callback) {
            super(callback);
            mCallback = callback;
        }

        @Override
        public void onSuccess(String data) throws Exception {
            BaseResponse response = gson.fromJson(data, BaseResponse.class);
            mCallback.onSuccess(response == null ? "" : response.getMessage(), response);
        }
    }

    /**
     * Only a successful answer delivers the list; otherwise onError gets the server's message, or
     * an empty string when the body did not parse.
     */
    private class ListCommunityCallBack extends BaseCallBack {
        private final ApiCallbackV2<ArrayList<CommunityModel>> mCallback;

        ListCommunityCallBack(ApiCallbackV2<ArrayList<CommunityModel>> callback) {
            super(callback);
            mCallback = callback;
        }

        @Override
        public void onSuccess(String data) throws Exception {
            ListCommunityResponse response = gson.fromJson(data, ListCommunityResponse.class);
            if (response != null && response.isSuccess()) {
                mCallback.onSuccess(response.getMessage(), response.getData());
            } else {
                mCallback.onError(response == null ? "" : response.getMessage());
            }
        }
    }
}
