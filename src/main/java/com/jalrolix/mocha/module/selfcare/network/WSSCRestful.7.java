package com.jalrolix.mocha.module.selfcare.network;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.keeng.network.restful.AbsRestful;
import com.jalrolix.mocha.module.keeng.network.restful.GsonRequest;
import com.jalrolix.mocha.module.selfcare.fragment.model.FTTHResponse;
import com.jalrolix.mocha.module.selfcare.fragment.model.PhoneNumberResponse;
import com.jalrolix.mocha.module.selfcare.fragment.model.WalletResponse;
import com.jalrolix.mocha.module.selfcare.ftth.model.RequestRegisterFTTHBodyModel;
import com.jalrolix.mocha.module.selfcare.ftth.restmodel.RegisterFTTHResponse;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCAllIconApp;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCAllSearch;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCAllVersionAppModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCBalanceHistory;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCBannerGameApp;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCGameApp;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCHomeUI;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPinnedApp;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPointHistory;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPointHistoryDetail;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCResultHistoryInfinity;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCTelecomDetailHistory;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCTelecomHistory;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCTopupHistory;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCTopupOTP;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.restful.ResfulString;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each method builds one Volley GsonRequest and queues it with addReq. The URL string is passed
 * again as the tag, and this is the same string cancelRequest is given.
 */
public class WSSCRestful extends AbsRestful{

    /**
     * Fetches change notes for the Android build in the current language. Nothing is cancelled
     * first, so repeated calls can all be in flight at once.
     */
    public void getAllVersion(Response.Listener<RestSCAllVersionAppModel> listener, Response.ErrorListener errorListener){
        ResfulString request = new ResfulString("https://api.selfcare.example/change-log-version/api/change-note");
        request.addParam("operatorSystem","ANDROID");
        // The language is upper-cased here but sent as-is in most other calls. Keep each
        // endpoint's casing when editing.
        request.addParam("language", SCUtils.getLanguage().toUpperCase());
        GsonRequest<RestSCAllVersionAppModel> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCAllVersionAppModel.class, null,
                listener, errorListener);

        // getToken() supplies the whole Authorization value. Elsewhere it is compared with "Bearer
        // ", so it includes the scheme prefix.
        xmlRequest.setHeader("Authorization", getToken());

        addReq(xmlRequest, "https://api.selfcare.example/change-log-version/api/change-note");
    }
    /**
     * Tops up the given number with a scratch-card PIN. Any earlier top-up request with the same
     * tag is cancelled first, so only the latest submission reports back.
     */
    public void topupScratchCard(String phoneNumber, String pinCode, Response.Listener<AbsResultData> listener, Response.ErrorListener errorListener){
        cancelRequest("https://api.selfcare.example/csm/v1.0/api/subscription/topup");
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put only throws for non-finite numbers or a null key. On that path the error
        // is printed, the request is never queued, and neither listener is called.
        try {
            jsonObject.put("msisdn", phoneNumber);
            jsonObject.put("pinCode", pinCode);
            jsonObject.put("language", SCUtils.getLanguage());
            GsonRequest<AbsResultData> xml = new GsonRequest<>(Request.Method.POST,
                    "https://api.selfcare.example/csm/v1.0/api/subscription/topup", AbsResultData.class, jsonObject.toString(), listener, errorListener);

            xml.setHeader("Authorization", getToken());
            // The body is JSON text, so the content type must say so. Without it the request would
            // go out as a plain string body.
            xml.setHeader("Content-Type", "application/json");
            addReq(xml, "https://api.selfcare.example/csm/v1.0/api/subscription/topup");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Asks for an OTP before a wallet top-up. The number is normalised with
     * SCUtils.formatPhoneNumber, while the PIN is sent unchanged.
     */
    public void getTopUpOTP(String msisdn, String pin, Response.Listener<RestSCTopupOTP> listener, Response.ErrorListener errorListener) {
        String phoneNumber = SCUtils.formatPhoneNumber(msisdn);
        cancelRequest("https://api.selfcare.example/topup-redesign/myid-mytelpay/v1.0/api/otp");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", phoneNumber);
            jsonObject.put("pin", pin);
            GsonRequest<RestSCTopupOTP> xml = new GsonRequest<>(Request.Method.POST,
                    "https://api.selfcare.example/topup-redesign/myid-mytelpay/v1.0/api/otp", RestSCTopupOTP.class, jsonObject.toString(), listener, errorListener);

            xml.setHeader("Authorization", getToken());
            xml.setHeader("Content-Type", "application/json");
            addReq(xml, "https://api.selfcare.example/topup-redesign/myid-mytelpay/v1.0/api/otp");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Completes a wallet top-up using the OTP and the otpId returned by getTopUpOTP. Only
     * walletPhone is normalised; phoneNo is sent exactly as given.
     */
    public void topupMytelPay(String phoneNo, String pin, String otp, String otpId, String walletPhone, Long amount, Response.Listener<AbsResultData> listener, Response.ErrorListener errorListener){
        String phoneNumber = SCUtils.formatPhoneNumber(walletPhone);
        cancelRequest("https://api.selfcare.example/topup-redesign/myid-mytelpay/v1.0/api/mytelpay/topup");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phoneNo", phoneNo);
            jsonObject.put("pin", pin);
            jsonObject.put("otp", otp);
            jsonObject.put("otpId", otpId);
            jsonObject.put("walletPhone", phoneNumber);
            // amount is a boxed Long. If it is null, JSONObject.put removes the key, so the body
            // goes out without an amount field.
            jsonObject.put("amount", amount);
            GsonRequest<AbsResultData> xml = new GsonRequest<>(Request.Method.POST,
                    "https://api.selfcare.example/topup-redesign/myid-mytelpay/v1.0/api/mytelpay/topup", AbsResultData.class, jsonObject.toString(), listener, errorListener);

            xml.setHeader("Authorization", getToken());
            xml.setHeader("Content-Type", "application/json");
            addReq(xml, "https://api.selfcare.example/topup-redesign/myid-mytelpay/v1.0/api/mytelpay/topup");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Summary of data, voice and SMS use for the logged-in number between the two dates. The dates
     * are passed through as query strings, without any parsing here.
     */
    public void getTelecomHistory(String startDate, String endDate, Response.Listener<RestSCTelecomHistory> listener, Response.ErrorListener errorListener) {
        cancelRequest("https://api.selfcare.example/history-redesign/api/subscription/data-voice-sms-summary");
        ResfulString request = new ResfulString("https://api.selfcare.example/history-redesign/api/subscription/data-voice-sms-summary");
        request.addParam("msisdn", SCUtils.getPhoneNumber());
        request.addParam("startDate", startDate);
        request.addParam("endDate", endDate);
        request.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCTelecomHistory> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCTelecomHistory.class, null, listener, errorListener);

        xmlRequest.setHeader("Authorization", getToken());

        addReq(xmlRequest, "https://api.selfcare.example/history-redesign/api/subscription/data-voice-sms-summary");
    }
    /**
     * Top-up history for the logged-in number over the date range. A new call cancels a pending
     * one with the same tag.
     */
    public void getTopupHistory(String startDate, String endDate, Response.Listener<RestSCTopupHistory> listener, Response.ErrorListener errorListener){
        cancelRequest("https://api.selfcare.example/history-redesign/api/subscription/top-up-detail");
        ResfulString request = new ResfulString("https://api.selfcare.example/history-redesign/api/subscription/top-up-detail");
        request.addParam("msisdn", SCUtils.getPhoneNumber());
        request.addParam("startDate", startDate);
        request.addParam("endDate", endDate);
        request.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCTopupHistory> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCTopupHistory.class, null, listener, errorListener);

        xmlRequest.setHeader("Authorization", getToken());

        addReq(xmlRequest, "https://api.selfcare.example/history-redesign/api/subscription/top-up-detail");
    }
    /**
     * Balance history for the logged-in number over the date range, built the same way as the
     * other history queries.
     */
    public void getBalanceHistory(String startDate, String endDate, Response.Listener<RestSCBalanceHistory> listener, Response.ErrorListener errorListener){
        cancelRequest("https://api.selfcare.example/history-redesign/api/subscription/balance-detail");
        ResfulString request = new ResfulString("https://api.selfcare.example/history-redesign/api/subscription/balance-detail");
        request.addParam("msisdn", SCUtils.getPhoneNumber());
        request.addParam("startDate", startDate);
        request.addParam("endDate", endDate);
        request.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCBalanceHistory> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCBalanceHistory.class, null, listener, errorListener);

        xmlRequest.setHeader("Authorization", getToken());

        addReq(xmlRequest, "https://api.selfcare.example/history-redesign/api/subscription/balance-detail");
    }
    /**
     * Per-service detail history, filtered by serviceType. Only when isListDetail is true is a
     * pending request of this kind cancelled, so other callers can run alongside.
     */
    public void getTelecomDetailHistory(String startDate, String endDate, String type, boolean isListDetail, Response.Listener<RestSCTelecomDetailHistory> listener, Response.ErrorListener errorListener){
        if (isListDetail)
            cancelRequest("https://api.selfcare.example/history-redesign/api/subscription/data-voice-sms-history");
        ResfulString request = new ResfulString("https://api.selfcare.example/history-redesign/api/subscription/data-voice-sms-history");
        request.addParam("msisdn", SCUtils.getPhoneNumber());
        request.addParam("startDate", startDate);
        request.addParam("endDate", endDate);
        request.addParam("serviceType", type);
        request.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCTelecomDetailHistory> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCTelecomDetailHistory.class, null, listener, errorListener);

        xmlRequest.setHeader("Authorization", getToken());

        addReq(xmlRequest, "https://api.selfcare.example/history-redesign/api/subscription/data-voice-sms-history");
    }
    /**
     * Loyalty point summary for the logged-in number over the date range.
     */
    public void getPointHistory(String startDate, String endDate, Response.Listener<RestSCPointHistory> listener, Response.ErrorListener errorListener){
        cancelRequest("https://api.selfcare.example/history-redesign/api/history-loyalty-summary");
        ResfulString request = new ResfulString("https://api.selfcare.example/history-redesign/api/history-loyalty-summary");
        request.addParam("msisdn", SCUtils.getPhoneNumber());
        request.addParam("startDate", startDate);
        request.addParam("endDate", endDate);
        request.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCPointHistory> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCPointHistory.class, null, listener, errorListener);

        xmlRequest.setHeader("Authorization", getToken());

        addReq(xmlRequest, "https://api.selfcare.example/history-redesign/api/history-loyalty-summary");
    }
    /**
     * Loyalty point detail filtered by type. There is no cancelRequest here, so overlapping calls
     * all deliver to their own listeners.
     */
    public void getPointHistoryDetail(String startDate, String endDate, String type, Response.Listener<RestSCPointHistoryDetail> listener, Response.ErrorListener errorListener){
        ResfulString request = new ResfulString("https://api.selfcare.example/history-redesign/api/history-loyalty-detail");
        request.addParam("msisdn", SCUtils.getPhoneNumber());
        request.addParam("startDate", startDate);
        request.addParam("endDate", endDate);
        request.addParam("type", type);
        request.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCPointHistoryDetail> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCPointHistoryDetail.class, null, listener, errorListener);

        xmlRequest.setHeader("Authorization", getToken());

        addReq(xmlRequest, "https://api.selfcare.example/history-redesign/api/history-loyalty-detail");
    }
    /**
     * Plan suggestions for the logged-in number. The language goes in an upper-cased
     * Accept-Language header instead of a query parameter.
     */
    public void getHistoryInfinity(Response.Listener<RestSCResultHistoryInfinity> listener, Response.ErrorListener errorListener) {
        cancelRequest("https://api.selfcare.example/payw/v2.0/plan/suggestion");
        ResfulString request = new ResfulString("https://api.selfcare.example/payw/v2.0/plan/suggestion");
        request.addParam("phoneNo", SCUtils.getPhoneNumber());
        GsonRequest<RestSCResultHistoryInfinity> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCResultHistoryInfinity.class, null, listener, errorListener);

        xmlRequest.setHeader("Authorization", getToken());
        xmlRequest.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());

        addReq(xmlRequest, "https://api.selfcare.example/payw/v2.0/plan/suggestion");
    }
    /**
     * Sends an FTTH registration. Every text field defaults to "" when it is null or empty, so the
     * body always carries all ten keys.
     */
    public void registerFtth(RequestRegisterFTTHBodyModel requestRegisterFTTHBodyModel, Response.Listener<RegisterFTTHResponse> listener, Response.ErrorListener errorListener) {
        cancelRequest("https://api.selfcare.example/ftth-myid/api/v1/customer/create");
        JSONObject jsonObject = new JSONObject();
        try {
            // The ternary turns a null into "" before put. Putting null would otherwise remove the
            // key from the JSON.
            jsonObject.put("fullName", !TextUtils.isEmpty(requestRegisterFTTHBodyModel.getFullName()) ? requestRegisterFTTHBodyModel.getFullName():"");
            jsonObject.put("language", SCUtils.getLanguage());
            jsonObject.put("phoneNumber", !TextUtils.isEmpty(requestRegisterFTTHBodyModel.getPhoneNumber()) ? requestRegisterFTTHBodyModel.getPhoneNumber():"");
            jsonObject.put("email", !TextUtils.isEmpty(requestRegisterFTTHBodyModel.getEmail()) ? requestRegisterFTTHBodyModel.getEmail():"");
            jsonObject.put("packageCode", !TextUtils.isEmpty(requestRegisterFTTHBodyModel.getPackageCode()) ? requestRegisterFTTHBodyModel.getPackageCode():"");
            jsonObject.put("usageTime", !TextUtils.isEmpty(requestRegisterFTTHBodyModel.getUsageTime()) ? requestRegisterFTTHBodyModel.getUsageTime():"");
            jsonObject.put("registerType", !TextUtils.isEmpty(requestRegisterFTTHBodyModel.getRegisterType()) ? requestRegisterFTTHBodyModel.getRegisterType():"");
            jsonObject.put("province", !TextUtils.isEmpty(requestRegisterFTTHBodyModel.getProvince()) ? requestRegisterFTTHBodyModel.getProvince():"");
            jsonObject.put("township", !TextUtils.isEmpty(requestRegisterFTTHBodyModel.getTownship()) ? requestRegisterFTTHBodyModel.getTownship():"");
            jsonObject.put("detailAddress", !TextUtils.isEmpty(requestRegisterFTTHBodyModel.getDetailAddress()) ? requestRegisterFTTHBodyModel.getDetailAddress():"");

            GsonRequest<RegisterFTTHResponse> xmlResult = new GsonRequest<>(Request.Method.POST,
                    "https://api.selfcare.example/ftth-myid/api/v1/customer/create", RegisterFTTHResponse.class, jsonObject.toString(), listener, errorListener);
            // Registration also works without login; only send the token when one is stored
            if (!ApplicationController.self().getPref().getString("SC_KEY_ACCESS_TOKEN","").isEmpty())
                xmlResult.setHeader("Authorization", getToken());
            // The charset is stated explicitly because names and addresses may hold non-ASCII
            // text.
            xmlResult.setHeader("Content-Type", "application/json; charset=utf-8");
            addReq(xmlResult, "https://api.selfcare.example/ftth-myid/api/v1/customer/create");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Home layout for a logged-in user. Always sends the token, whereas getHomeUiNoLogin sends
     * none.
     */
    public void getHomeUi(Response.Listener<RestSCHomeUI> listener, Response.ErrorListener errorListener){
        ResfulString request = new ResfulString("https://api.selfcare.example/myid-home-ui/api/v1/home-ui-app");
        GsonRequest<RestSCHomeUI> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCHomeUI.class, null, listener, errorListener);

        xmlRequest.setHeader("Authorization", getToken());
        addReq(xmlRequest, "https://api.selfcare.example/myid-home-ui/api/v1/home-ui-app");
    }
    /**
     * Home layout for guests. The no-login path takes no Authorization header.
     */
    public void getHomeUiNoLogin(Response.Listener<RestSCHomeUI> listener, Response.ErrorListener errorListener){
        ResfulString request = new ResfulString("https://api.selfcare.example/myid-home-ui/api/v1/no-login/home-ui-app");
        GsonRequest<RestSCHomeUI> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCHomeUI.class, null, listener, errorListener);

        addReq(xmlRequest, "https://api.selfcare.example/myid-home-ui/api/v1/no-login/home-ui-app");
    }
    /**
     * Icons for all app categories. These are served with or without login.
     */
    public void getAllIconApp(Response.Listener<RestSCAllIconApp> listener, Response.ErrorListener errorListener){
        ResfulString request = new ResfulString("https://api.selfcare.example/myid-home-ui/api/v1/category/get-apps");
        GsonRequest<RestSCAllIconApp> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCAllIconApp.class, null, listener, errorListener);
        // "Bearer " alone means no token is stored
        if (!getToken().equals("Bearer ")){
            xmlRequest.setHeader("Authorization", getToken());
        }
        addReq(xmlRequest, "https://api.selfcare.example/myid-home-ui/api/v1/category/get-apps");
    }
    /**
     * Pinned zones, always requested with the token.
     */
    public void getPinnedApp(Response.Listener<RestSCPinnedApp> listener, Response.ErrorListener errorListener){
        ResfulString request = new ResfulString("https://api.selfcare.example/myid-home-ui/api/v1/get-all-zone");
        GsonRequest<RestSCPinnedApp> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCPinnedApp.class, null, listener, errorListener);
        xmlRequest.setHeader("Authorization", getToken());
        addReq(xmlRequest, "https://api.selfcare.example/myid-home-ui/api/v1/get-all-zone");
    }
    /**
     * Search data, with the token attached only when one exists. This matches getAllIconApp.
     */
    public void getListDataSearch(Response.Listener<RestSCAllSearch> listener, Response.ErrorListener errorListener){
        ResfulString request = new ResfulString("https://api.selfcare.example/myid-home-ui/api/v1/get-apps");
        GsonRequest<RestSCAllSearch> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCAllSearch.class, null, listener, errorListener);
        if (!getToken().equals("Bearer ")){
            xmlRequest.setHeader("Authorization", getToken());
        }
        addReq(xmlRequest, "https://api.selfcare.example/myid-home-ui/api/v1/get-apps");
    }
    /**
     * Game app list. The token is optional, as in getAllIconApp.
     */
    public void getGameApp(Response.Listener<RestSCGameApp> listener, Response.ErrorListener errorListener){
        ResfulString request = new ResfulString("https://api.selfcare.example/myid-home-ui/api/v1/get-game-apps");
        GsonRequest<RestSCGameApp> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCGameApp.class, null, listener, errorListener);
        if (!getToken().equals("Bearer ")){
            xmlRequest.setHeader("Authorization", getToken());
        }
        addReq(xmlRequest, "https://api.selfcare.example/myid-home-ui/api/v1/get-game-apps");
    }
    /**
     * Game banners from the v2 path. The token is optional here as well.
     */
    public void getBannerGameApp(Response.Listener<RestSCBannerGameApp> listener, Response.ErrorListener errorListener){
        ResfulString request = new ResfulString("https://api.selfcare.example/myid-home-ui/api/v2/get-game-banners");
        GsonRequest<RestSCBannerGameApp> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCBannerGameApp.class, null, listener, errorListener);
        if (!getToken().equals("Bearer ")){
            xmlRequest.setHeader("Authorization", getToken());
        }
        addReq(xmlRequest, "https://api.selfcare.example/myid-home-ui/api/v2/get-game-banners");
    }
    /**
     * Posts a usage log to the configured backend domain. The log kind goes in "type", and "data"
     * is always sent empty.
     */
    public void logMAU(String data, Response.Listener<com.jalrolix.mocha.restful.AbsResultData> listener, Response.ErrorListener errorListener){
        // The domain comes from UrlConfigHelper at call time, so a config change applies to the
        // next call.
        String url = UrlConfigHelper.getInstance(ApplicationController.self()).getConfigDomainFile() + "/ReengBackendBiz/sendlogs/saveKpi";
        ResfulString request = new ResfulString(url);
        request.addParam("msisdn", ApplicationController.self().getReengAccountBusiness().getJidNumber());
        request.addParam("data", "");
        request.addParam("type", data);
        GsonRequest<com.jalrolix.mocha.restful.AbsResultData> xmlRequest = new GsonRequest<>(Request.Method.POST,
                request.toString(), com.jalrolix.mocha.restful.AbsResultData.class, null, listener, errorListener);
        // The tag is only the path, not the full URL, so it stays the same whatever domain is
        // configured.
        addReq(xmlRequest, "/ReengBackendBiz/sendlogs/saveKpi");
    }
    /**
     * Lists wallet settings for the logged-in user.
     */
    public void getListWallet(Response.Listener<WalletResponse> listener, Response.ErrorListener errorListener){
        ResfulString request = new ResfulString("https://api.selfcare.example/myid-mytelpay/v2.0/api/setting/list");
        GsonRequest<WalletResponse> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), WalletResponse.class, null, listener, errorListener);
        xmlRequest.setHeader("Authorization", getToken());
        addReq(xmlRequest, "https://api.selfcare.example/myid-mytelpay/v2.0/api/setting/list");
    }
    /**
     * Lists the balance accounts linked to the logged-in user.
     */
    public void getListPhoneNumber(Response.Listener<PhoneNumberResponse> listener, Response.ErrorListener errorListener){
        ResfulString request = new ResfulString("https://api.selfcare.example/myid-subs/api/v1/subscription/get-balance-accounts");
        GsonRequest<PhoneNumberResponse> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), PhoneNumberResponse.class, null, listener, errorListener);
        xmlRequest.setHeader("Authorization", getToken());
        addReq(xmlRequest, "https://api.selfcare.example/myid-subs/api/v1/subscription/get-balance-accounts");
    }

    /**
     * FTTH package info for the logged-in user.
     */
    public void getFTTHAccount(Response.Listener<FTTHResponse> listener, Response.ErrorListener errorListener){
        ResfulString request = new ResfulString("https://api.selfcare.example/ftth-myid/api/v1/customer/get-ftth-pkg-info");
        GsonRequest<FTTHResponse> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), FTTHResponse.class, null, listener, errorListener);
        xmlRequest.setHeader("Authorization", getToken());
        // This request is tagged with the balance-accounts URL, the same tag getListPhoneNumber
        // uses.
        addReq(xmlRequest, "https://api.selfcare.example/myid-subs/api/v1/subscription/get-balance-accounts");
    }
}
