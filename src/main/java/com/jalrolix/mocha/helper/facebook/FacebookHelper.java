/*
 * Wraps the Facebook SDK for one activity: login with read permissions, fetching the user's basic
 * profile with a Graph request, and sharing links or bitmaps through a share dialog. getProfile
 * runs the pending action at once when both a profile and an access token already exist. Otherwise
 * it registers a login callback and starts login, and the stored pendingAction decides what runs
 * once login succeeds. Profile results go back through OnFacebookListener, while loading and error
 * UI appear on the held activity. Successful link shares are tracked and, for a valid account that
 * is online, posted to a logging endpoint with a signed parameter set.
 */
package com.jalrolix.mocha.helper.facebook;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.LuckyWheelHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.module.selfcare.shakegame.api.ShakeGameApi;
import com.jalrolix.mocha.module.selfcare.shakegame.api.ShakeGameApiLister;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FacebookHelper {

    private static final String TAG = FacebookHelper.class.getSimpleName();
    /**
     * Read permissions requested by getProfile when login is needed.
     */
    public static final String PROFILE_PERMISSION = "public_profile";
    public static final String BIRTHDAY_PERMISSION = "user_birthday";
    private static final int ERROR_CODE_INVALID_OAUTH = 190; // oauth token id invalid => need to login again
    private static final boolean PREFER_AUTO_SHARE = false;

    /**
     * Action to run after login. handlePendingAction reads it and resets it to NONE before
     * dispatching, and a login cancel or error clears it too.
     */
    private PendingAction pendingAction = PendingAction.NONE;
    /**
     * Refreshed from AccessToken.getCurrentAccessToken() in getProfile,
     * handlePendingActionGetProfile and hasPublishPermission, so it holds what the SDK reported at
     * the last of those calls.
     */
    private AccessToken accessToken;

    /**
     * Activity used for dialogs, errors and login; methods that take their own activity parameter
     * use that one instead.
     */
    private BaseSlidingFragmentActivity activity;
    /**
     * Both flags are computed once in the constructor from ShareDialog.canShow, so a later change
     * in what can be shown is not picked up.
     */
    private boolean canPresentShareDialog;
    private boolean canPresentShareDialogWithPhotos;

    /**
     * Work deferred until the user is logged in; NONE means nothing runs after login.
     */
    public enum PendingAction {
        NONE,
        POST_PHOTO,
        GET_USER_INFO
    }

    private ApplicationController mApplication;
    // ----- DEFAULT SHARE -------------
    private String shareTitle;
    private String shareDesc;
    private String shareImgUrl;
    private String shareUrl;
    private String shareMsg;
    /**
     * Callback handed to ShareApi.share when a photo is posted through the API instead of a
     * dialog.
     */
    private FacebookCallback<Sharer.Result> shareCallback;

    /**
     * Captures the activity and the application controller, and probes once which share content
     * types the dialog can show.
     */
    public FacebookHelper(BaseSlidingFragmentActivity activity) {
        this.activity = activity;
        // The application context is cast to ApplicationController, so the activity must run under
        // that application class or this throws ClassCastException.
        mApplication = (ApplicationController) activity.getApplicationContext();
        canPresentShareDialogWithPhotos = ShareDialog.canShow(SharePhotoContent.class);
        canPresentShareDialog = ShareDialog.canShow(ShareLinkContent.class);
    }

    /**
     * Gọi đến luôn pending action nếu login đã login
     *
     * @param callbackManager
     * @param action
     */
    public void getProfile(CallbackManager callbackManager,
                           final OnFacebookListener listener, PendingAction action) {
        accessToken = AccessToken.getCurrentAccessToken();
        // Stored before login starts so the login callback, which runs later, knows which action
        // to dispatch.
        this.pendingAction = action;

        Profile profile = Profile.getCurrentProfile();
        Log.i(TAG, "profile = " + profile + " ; accessToken = " + accessToken);
        // Both are required to skip login; for example a cached Profile with a null token still
        // goes through the login flow.
        if (profile != null && accessToken != null) {
            handlePendingAction(listener);
        } else {
            // The callback is registered on the shared LoginManager each time this branch runs,
            // and login results reach it through the given callbackManager.
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    Log.i(TAG, "onSuccess " + loginResult);
                    // Dispatches the action stored above; for example GET_USER_INFO leads to the
                    // Graph profile request.
                    handlePendingAction(listener);
                }

                @Override
                public void onCancel() {
                    Log.i(TAG, "onCancel ");
                    // Clearing the action keeps a canceled request from being dispatched by a
                    // later handlePendingAction call.
                    if (pendingAction != PendingAction.NONE) {
                        pendingAction = PendingAction.NONE;
                    }
                }

                @Override
                public void onError(FacebookException exception) {
                    Log.e(TAG, "FacebookException", exception);
                    if (pendingAction != PendingAction.NONE) {
                        pendingAction = PendingAction.NONE;
                    }
                    // The error is shown only when an action was requested and the activity is not
                    // finishing.
                    if (action != null && !activity.isFinishing()) {
                        activity.showError(R.string.login_facebook_error, "");
                    }
                }
            });
            // Starts login with profile and birthday permissions; the callback above handles the
            // outcome.
            LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList(PROFILE_PERMISSION, BIRTHDAY_PERMISSION));
        }
    }

    public boolean isCanPresentShareDialogWithPhotos() {
        return canPresentShareDialogWithPhotos;
    }

    /**
     * Shares one bitmap through a share dialog in AUTOMATIC mode, using the activity argument
     * rather than the field; every outcome is only logged.
     */
    public void shareImageToFb(Bitmap bitmap, CallbackManager callbackManager, BaseSlidingFragmentActivity activity, String caption) {
        SharePhoto photo = new SharePhoto.Builder()
                .setBitmap(bitmap)
                .build();
        SharePhotoContent content = new SharePhotoContent.Builder()
                .addPhoto(photo)
                .build();

        ShareDialog shareDialog = new ShareDialog(activity);
        shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
        shareDialog.registerCallback(
                callbackManager,
                new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        Log.i(TAG, "shareImageToFb: onSuccess");
                    }

                    @Override
                    public void onCancel() {
                        Log.i(TAG, "shareImageToFb: onCancel");

                    }

                    @Override
                    public void onError(FacebookException error) {
                        Log.i(TAG, "shareImageToFb: onError");
                    }

                });
    }

    private void handlePendingAction(final OnFacebookListener listener) {
        PendingAction previousPendingAction = pendingAction;
        // These actions may re-set pendingAction if they are still pending, but we assume they
        // will succeed.
        pendingAction = PendingAction.NONE;
        // NONE has no case, so nothing runs for it.
        switch (previousPendingAction) {
            case POST_PHOTO:
                handlePendingActionPostPhoto();
                break;
            case GET_USER_INFO:
                handlePendingActionGetProfile(listener);
                break;
        }
    }

    /**
     * Builds photo content and picks a route: the share dialog when it can show photos, else the
     * share API when the token holds publish_actions, else POST_PHOTO is stored again so a later
     * dispatch can retry.
     */
    private void handlePendingActionPostPhoto() {
        SharePhoto sharePhoto = new SharePhoto.Builder()
                .setBitmap(null)
                .build();
        ArrayList<SharePhoto> photos = new ArrayList<>();
        photos.add(sharePhoto);

        SharePhotoContent photoContent = new SharePhotoContent.Builder()
                .setPhotos(photos)
                .build();
        if (canPresentShareDialogWithPhotos) {
            ShareDialog shareDialog = new ShareDialog(activity);
            shareDialog.show(photoContent);
        } else if (hasPublishPermission()) {
            ShareApi.share(photoContent, shareCallback);
        } else {
            pendingAction = PendingAction.POST_PHOTO;
            // We need to get new permissions, then complete the action when we get called back.
        }
    }

    /**
     * Shows a loading dialog, sends an asynchronous Graph GET to /me/ with the current token, then
     * parses name, id, gender and birthday for the listener and hides the dialog.
     */
    public void handlePendingActionGetProfile(final OnFacebookListener listener) {
        if (activity != null && !activity.isFinishing()) {
            activity.showLoadingDialog("", R.string.loading_get_facebook_info);
        }

        // Read again because this public method can be called directly, without getProfile having
        // refreshed the token.
        accessToken = AccessToken.getCurrentAccessToken();

        // ----- All callbacks will be invoked on the main thread. -----------
        GraphRequest profileRequest = new GraphRequest(accessToken, "/me/",
                null, HttpMethod.GET, new GraphRequest.Callback() {
            public void onCompleted(GraphResponse response) {
                // A Graph error shows an error message and skips the listener; the loading dialog
                // is still hidden below.
                if (response.getError() != null) {
                    if (activity != null && !activity.isFinishing()) {
                        activity.showError(R.string.facebook_get_error, "");
                    }
                } else {
                    try {
                        // A null body fails on toString and, like any other parse failure, lands
                        // in the catch below with the same error message as a Graph error.
                        JSONObject jsonObject = response.getJSONObject();
                        Log.i(TAG, "jsonObject: " + jsonObject.toString());

                        // Each field is optional; a missing key leaves the string null.
                        String fbFullName = null;
                        if(jsonObject.has("name")) {
                            fbFullName = jsonObject.getString("name");
                        }
                        String fbId = null;
                        if(jsonObject.has("id")) {
                            fbId = jsonObject.getString("id");
                        }
                        // Gender defaults to 1 and becomes 0 only for a non-empty value other than
                        // "male", compared in lower case. Example: "Female" gives 0, "MALE" gives
                        // 1, a missing or empty value gives 1.
                        int genderInt = 1;
                        if(jsonObject.has("gender")) {
                            String genderStr = jsonObject.getString("gender");
                            if (!TextUtils.isEmpty(genderStr)) {
                                if (!"male".equals(genderStr.toLowerCase())) {
                                    genderInt = 0;
                                }
                            }
                        }
                        String birthDay = null;
                        if(jsonObject.has("birthday")) {
                            birthDay = jsonObject.getString("birthday");
                            // The raw Graph birthday is converted by TimeHelper before it reaches
                            // the listener.
                            birthDay = TimeHelper.convertBirthDayFacebookToString(birthDay);
                        }
                        // With a null listener the request and dialog handling still run; only the
                        // result is dropped.
                        if (listener != null) {
                            listener.onGetInfoFinish(fbId, fbFullName, birthDay, genderInt);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                        if (activity != null && !activity.isFinishing()) {
                            activity.showError(R.string.facebook_get_error, "");
                        }
                    }
                }
                // Runs after success, Graph error or exception alike, so the dialog opened at the
                // start is closed whenever the activity is still alive.
                if (activity != null && !activity.isFinishing()) {
                    activity.hideLoadingDialog();
                }
            }
        });
        // Returns at once; the callback above runs when the response arrives.
        profileRequest.executeAsync();
    }

    /**
     * Same as the full overload with no quote text.
     */
    public void shareContentToFacebook(BaseSlidingFragmentActivity activity,
                                       CallbackManager callbackManager,
                                       final String shareUrl,
                                       String shareTitle, String shareDesc, String shareImgUrl, String serviceType) {
        shareContentToFacebook(activity, callbackManager, shareUrl, shareTitle, shareDesc, shareImgUrl, serviceType, null);
    }

    /**
     * Builds link content for shareUrl, optionally adds the message as a quote and a configured
     * hashtag, registers outcome handling, then shows the dialog.
     */
    public void shareContentToFacebook(final BaseSlidingFragmentActivity activity,
                                       final CallbackManager callbackManager,
                                       final String shareUrl,
                                       String shareTitle, String shareDesc, String shareImgUrl, final String serviceType, String shareMsg) {
        ShareLinkContent.Builder linkBuilder = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(shareUrl));

        if (!TextUtils.isEmpty(shareMsg))
            linkBuilder.setQuote(shareMsg);


        // The hashtag comes from the content config key facebook.hashtag; an empty value or a
        // single dash both mean no hashtag is added.
        String hashTag = mApplication.getConfigBusiness().getContentConfigByKey("facebook.hashtag");
        if(!TextUtils.isEmpty(hashTag) && !"-".equals(hashTag)) {
            ShareHashtag shareHashtag = new ShareHashtag.Builder()
                    .setHashtag(hashTag)
                    .build();
             linkBuilder.setShareHashtag(shareHashtag);
        }

        final ShareDialog shareDialog;
        shareDialog = new ShareDialog(activity);
        // Registered before show, so this dialog's result reaches these handlers through
        // callbackManager.
        shareDialog.registerCallback(
                callbackManager,
                new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        Log.i(TAG, "shareContentToFacebook: onSuccess");
                        // A successful share first reports mission progress through
                        // LuckyWheelHelper, then logs the share.
                        LuckyWheelHelper.getInstance(mApplication).doMission(0);
                        // An empty serviceType is logged as "OA"; for example null or "" becomes
                        // "OA", while "video" is logged as "video".
                        if (TextUtils.isEmpty(serviceType)) {
                            logShareFacebook(shareUrl, "OA");
                        } else {
                            logShareFacebook(shareUrl, serviceType);
                        }
                        // The shakemore service also requests game points, and the result is
                        // toasted on the activity captured by this method.
                        if ("shakemore".equals(serviceType)) {
                            ShakeGameApi.getInstance(mApplication).addPoint("SHARED_FACEBOOK",
                                    new ShakeGameApiLister() {
                                        @Override
                                        public void onAddPointDone(int point) {
                                            super.onAddPointDone(point);
                                            activity.showToast(R.string.sg_add_point_facebook);
                                        }

                                        @Override
                                        public void onFail(int errorCode, String description) {
                                            String message;
                                            // An empty failure description falls back to a generic
                                            // error string.
                                            if (TextUtils.isEmpty(description)) {
                                                message = activity.getResources().getString(R.string.e601_error_but_undefined);
                                            } else {
                                                message = description;
                                            }
                                            activity.showToast(message);
                                        }
                                    });
                        }
                        // Video shares also record an analytics event with facebook as the share
                        // platform.
                        if ("video".equals(serviceType)) {
                            Map<String, Object> attributes = new HashMap<>();
                            attributes.put("video_share_platform", "facebook");
                            InsiderUtils.logEvent(ApplicationController.self(), "video_share", attributes);
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.i(TAG, "shareContentToFacebook: onCancel");

                    }

                    @Override
                    public void onError(FacebookException error) {
                        // Failures are reported to event tracking with the URL; cancellations are
                        // only logged.
                        Log.i(TAG, "shareContentToFacebook: onError");
                        // trackEventGA error
                        logShareFacebookFail(shareUrl);
                    }

                });
        shareDialog.show(linkBuilder.build(), ShareDialog.Mode.AUTOMATIC);
    }

    /**
     * True only when a current token exists and has not expired; granted permissions are not
     * checked.
     */
    public static boolean isLogin() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null) {
            return false;
        }
        return !accessToken.isExpired();
    }

    /**
     * Refreshes the stored token as a side effect, then checks it for the publish_actions
     * permission.
     */
    private boolean hasPublishPermission() {
        accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null && accessToken.getPermissions().contains("publish_actions");
    }

    /**
     * Receives parsed profile fields; id, name and birthday are null when the response lacks them,
     * and gender is 1 or 0 as derived in handlePendingActionGetProfile.
     */
    public interface OnFacebookListener {
        void onGetInfoFinish(String fbId, String fullName, String birthday, int gender);
    }

    /**
     * Sends a share-failure tracking event labeled with the URL; an empty URL sends nothing.
     */
    public void logShareFacebookFail(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Resources resource = mApplication.getResources();
        mApplication.trackingEvent(resource.getString(R.string.ga_category_onmedia),
                resource.getString(R.string.ga_onmedia_action_share_fb_fail), url);
    }

    /**
     * Tracks a share-success event, then, for a valid account with internet, posts the share to
     * the LOG_SHARE_FB endpoint; an empty URL skips both steps.
     */
    private void logShareFacebook(final String shareUrl, final String serviceType) {
        Log.d(TAG, "logShareFacebook");
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        Resources resource = mApplication.getResources();
        mApplication.trackingEvent(resource.getString(R.string.ga_category_onmedia),
                resource.getString(R.string.ga_onmedia_action_share_fb_success), shareUrl);
        // The server call needs a valid account because its parameters use the account number and
        // token.
        if (mApplication.getReengAccountBusiness().isValidAccount() && NetworkHelper.isConnectInternet(mApplication)) {
            StringRequest stringRequest = new StringRequest(Request.Method.POST, UrlConfigHelper
                    .getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.LOG_SHARE_FB),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.i(TAG, "logShareFacebook: " + response);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e(TAG, "VolleyError", error);
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    long timestamp = TimeHelper.getCurrentTime();
                    String link = shareUrl;
                    String type = serviceType;
                    String msisdn = mApplication.getReengAccountBusiness().getJidNumber();
                    String apiKey = mApplication.getReengAccountBusiness().getToken();
                    // The signed string joins link, type, number, token and timestamp in that
                    // order and is encrypted with the token as key; the token itself is not among
                    // the sent params, while the other values are, so changing any of them or
                    // their order changes the security value.
                    String stringEncode = link + type + msisdn + apiKey + timestamp;
                    String security = HttpHelper.encryptDataV2(mApplication, stringEncode, mApplication.getReengAccountBusiness().getToken());

                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("msisdn", mApplication.getReengAccountBusiness().getJidNumber());
                    params.put("linkShare", shareUrl);
                    params.put("serviceType", serviceType);
                    params.put("timestamp", String.valueOf(timestamp));
                    params.put("security", security);
                    return params;
                }

            };
            // Queued with TAG as the request tag.
            VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG, false);
        }
    }

    /**
     * Shares several bitmaps in one photo post; a null or finishing activity or an empty list
     * returns without showing anything.
     */
    public void shareImageBitmapToFacebook(final BaseSlidingFragmentActivity activity, CallbackManager callbackManager, ArrayList<Bitmap> bitmaps) {
        if (activity == null || activity.isFinishing() || Utilities.isEmpty(bitmaps))
            return;
        SharePhotoContent.Builder linkBuilder = new SharePhotoContent.Builder();
        for (Bitmap bitmap : bitmaps) {
            // A bitmap that fails to build into a photo is skipped while the rest are still added.
            try {
                SharePhoto sharePhoto = new SharePhoto.Builder()
                        .setBitmap(bitmap).build();
                linkBuilder.addPhoto(sharePhoto);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Same hashtag rule as link sharing: empty or "-" adds none.
        String hashTag = mApplication.getConfigBusiness().getContentConfigByKey("facebook.hashtag");
        if(!TextUtils.isEmpty(hashTag) && !"-".equals(hashTag)) {
            ShareHashtag shareHashtag = new ShareHashtag.Builder()
                    .setHashtag(hashTag)
                    .build();
            linkBuilder.setShareHashtag(shareHashtag);
        }


        ShareDialog shareDialog = new ShareDialog(activity);
        // Outcomes are only logged here; unlike link shares, nothing is tracked or rewarded.
        shareDialog.registerCallback(
                callbackManager,
                new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        Log.i(TAG, "shareContentToFacebook: onSuccess");

                    }

                    @Override
                    public void onCancel() {
                        Log.i(TAG, "shareContentToFacebook: onCancel");

                    }

                    @Override
                    public void onError(FacebookException error) {
                        Log.i(TAG, "shareContentToFacebook: onError");
                    }

                });
        shareDialog.show(linkBuilder.build(), ShareDialog.Mode.AUTOMATIC);
    }
}
