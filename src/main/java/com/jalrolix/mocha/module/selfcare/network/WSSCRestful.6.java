package com.jalrolix.mocha.module.selfcare.network;

import com.android.volley.Request;
import com.android.volley.Response;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.flashsale.model.ListDealsResponse;
import com.jalrolix.mocha.module.flashsale.restpaser.RestFSCampaign;
import com.jalrolix.mocha.module.flashsale.restpaser.RestFSProduct;
import com.jalrolix.mocha.module.flashsale.restpaser.RestFSPurchaseHistory;
import com.jalrolix.mocha.module.keeng.network.restful.AbsRestful;
import com.jalrolix.mocha.module.keeng.network.restful.GsonRequest;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;
import com.jalrolix.mocha.module.selfcare.network.restpaser.DailyQuestResponse;
import com.jalrolix.mocha.module.selfcare.network.restpaser.InfoDailyQuestResponse;
import com.jalrolix.mocha.module.selfcare.network.restpaser.InfoGrandDailyQuestResponse;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCBonus;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCCheckEkyc;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCInfoVersionAppModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCLatestVersionAppModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCMytelPay;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCOperator;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCString;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.response.BaseResponse;
import com.jalrolix.mocha.restful.ResfulString;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client for the self-care, daily-quest, flash-sale and version-check endpoints. Every request
 * carries the value of getToken() as its Authorization header and is queued through addReq, so
 * results arrive only through the given listeners.
 */
public class WSSCRestful extends AbsRestful {

    public void getProgressActionPhoneNumber(String type, Response.Listener<DailyQuestResponse> listener, Response.ErrorListener errorListener) {
        String url = String.format("https://api.telco.example/daily-quest/api/quest/progress-of-action/%s", SCUtils.getPhoneNumber());
        GsonRequest request = new GsonRequest(Request.Method.GET, url, DailyQuestResponse.class,
                null, listener, errorListener);
        request.setParams("type", type);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request);
    }

    public void getDayLoginMyID(Response.Listener<DailyQuestResponse> listener, Response.ErrorListener errorListener) {
        String token = ApplicationController.self().getPref().getString("SC_KEY_ACCESS_TOKEN", "");
        // The stored access token becomes a path segment. If nothing is stored, the default ""
        // leaves the URL ending in "login-process/".
        String url = String.format("https://api.telco.example/daily-quest/api/quest/login-process/%s", token);
        GsonRequest request = new GsonRequest(Request.Method.GET, url, DailyQuestResponse.class,
                null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request);
    }

    public void getGrandQuestStatus(Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        String token = ApplicationController.self().getPref().getString("SC_KEY_ACCESS_TOKEN", "");
        // The phone number and the stored token are both path segments, in that order. A missing
        // token gives an empty last segment.
        String url = String.format("https://api.telco.example/daily-quest/api/quest/check-grand-completed/%s/%s", SCUtils.getPhoneNumber(), token);
        GsonRequest request = new GsonRequest(Request.Method.GET, url, BaseResponse.class,
                null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request);
    }

    public void getInfoDailyQuestInfo(Response.Listener<InfoDailyQuestResponse> listener, Response.ErrorListener errorListener) {
        String language = SCUtils.getLanguage().toUpperCase();
        String param = "EN";
        // The language is upper-cased first, so "mu", "my", "MU" and "MY" all map to "MY". Every
        // other language, including an empty one, falls back to "EN".
        if (language.equals("MU") || language.equals("MY")) {
            param = "MY";
        }
        // The phone number is a path segment and the mapped language is a query parameter written
        // straight into the format string.
        String url = String.format("https://api.telco.example/myid/daily-quest/v3.1/api/quest/get-info-daily-quest/%s?language=%s", SCUtils.getPhoneNumber(), param);
        GsonRequest request = new GsonRequest(Request.Method.GET, url, InfoDailyQuestResponse.class,
                null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        // Content-Type is set explicitly even though this GET has no body. Other GETs in this
        // class omit it.
        request.setHeader("Content-Type", "application/json");
        addReq(request, "getInfoDailyQuestInfo");
    }

    public void getInfoGrandDailyQuestInfo(Response.Listener<InfoGrandDailyQuestResponse> listener, Response.ErrorListener errorListener) {
        String language = SCUtils.getLanguage().toUpperCase();
        String param = "EN";
        // Same language mapping as getInfoDailyQuestInfo: MU or MY becomes "MY", anything else
        // becomes "EN".
        if (language.equals("MU") || language.equals("MY")) {
            param = "MY";
        }
        String url = String.format("https://api.telco.example/myid/daily-quest/v3.1/api/quest/get-info-grand-quest/%s?language=%s", SCUtils.getPhoneNumber(), param);
        GsonRequest request = new GsonRequest(Request.Method.GET, url, InfoGrandDailyQuestResponse.class,
                null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "getInfoGrandDailyQuestInfo");
    }

    public void requestRewardDaily(int dayNumber, Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        String language = SCUtils.getLanguage().toUpperCase();
        String param = "EN";
        // Same MU/MY to "MY" mapping. The result goes into the JSON body rather than the URL.
        if (language.equals("MU") || language.equals("MY")) {
            param = "MY";
        }
        ApplicationController.self().getPref().getString("SC_KEY_ACCESS_TOKEN", "");
        String url = "https://api.telco.example/myid/daily-quest/v3.1/api/quest/send-reward";
        JSONObject jsonObject = new JSONObject();
        // If building the body throws JSONException, the request is never queued and neither
        // listener is called. The caller gets no callback at all.
        try {
            jsonObject.put("msisdn", SCUtils.getPhoneNumber());
            jsonObject.put("dayNumber", dayNumber);
            jsonObject.put("language", param);
            GsonRequest request = new GsonRequest(Request.Method.POST, url, BaseResponse.class,
                    jsonObject.toString(), listener, errorListener);
            request.setHeader("Authorization", getToken());
            addReq(request, "sendRewardForUser");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void requestRewardGrandQuest(Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        String language = SCUtils.getLanguage().toUpperCase();
        String param = "EN";
        // Same MU/MY to "MY" mapping, sent as the "language" field of the body.
        if (language.equals("MU") || language.equals("MY")) {
            param = "MY";
        }
        ApplicationController.self().getPref().getString("SC_KEY_ACCESS_TOKEN", "");
        String url = "https://api.telco.example/myid/daily-quest/v3.1/api/quest/send-grand-reward";
        JSONObject jsonObject = new JSONObject();
        // As in requestRewardDaily, a JSONException means no request is queued and no listener
        // fires.
        try {
            jsonObject.put("msisdn", SCUtils.getPhoneNumber());
            jsonObject.put("language", param);
            GsonRequest request = new GsonRequest(Request.Method.POST, url, BaseResponse.class,
                    jsonObject.toString(), listener, errorListener);
            request.setHeader("Authorization", getToken());
            addReq(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void doCheckInEventGrandQuest(String code, Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        new JSONObject();
        String msisdn = SCUtils.getPhoneNumber();
        // A number in the "+95" form is rewritten to a leading "0" before it goes into the query,
        // e.g. "+95912345678" becomes "0912345678". Any other form is sent unchanged.
        if (msisdn.startsWith("+95")) {
            msisdn = msisdn.replace("+95", "0");
        }
        String url = String.format("https://api.telco.example/myid/daily-quest/v3.1/api/quest/check-in/%s?msisdn=%s", code, msisdn);
        // A POST with a null body: the check-in code and number travel only in the URL.
        GsonRequest request = new GsonRequest(Request.Method.POST, url, BaseResponse.class,
                null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request);
    }

    public void checkMytelNumber(Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        String url = String.format("https://api.telco.example/daily-quest/api/quest/check-mytel-phone-number/", SCUtils.getPhoneNumber());
        GsonRequest request = new GsonRequest(Request.Method.GET, url, BaseResponse.class,
                null, listener, errorListener);
        request.setParams("msisdn", SCUtils.getPhoneNumber());
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request);
    }

    public void checkEKYCUser(Response.Listener<RestSCCheckEkyc> listener, Response.ErrorListener errorListener) {
        // ResfulString adds msisdn as a query parameter. The plain endpoint string, without the
        // query, is passed as the request tag.
        ResfulString url = new ResfulString("https://api.telco.example/support-ekyc/api/check-ekyc-user");
        url.addParam("msisdn", SCUtils.getPhoneNumber());
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, RestSCCheckEkyc.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/support-ekyc/api/check-ekyc-user");
    }

    private String getStringJSON(JSONObject item, String key) throws Exception {
        // A key that is absent or holds JSON null yields "", because isNull is true in both cases.
        // Any other value is returned through optString as text.
        String value = "";
        if (!item.isNull(key)) {
            value = item.optString(key);
        }
        return value;
    }

    public void checkMytelPayAccount(Response.Listener<RestSCMytelPay> listener, Response.ErrorListener errorListener) {
        // Only the language goes in the query; the user is identified by the Authorization token
        // alone.
        ResfulString url = new ResfulString("https://api.telco.example/myid-mytelpay/v1.0/api/mytelpay");
        url.addParam("language", SCUtils.getLanguage());
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, RestSCMytelPay.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/myid-mytelpay/v1.0/api/mytelpay");
    }

    /**
     * The caller supplies msisdn here, so a number other than the signed-in one can be checked.
     */
    public void checkOperator(String msisdn, Response.Listener<RestSCOperator> listener, Response.ErrorListener errorListener) {
        ResfulString url = new ResfulString("https://api.telco.example/myid/public/v1.0/util/check-operator");
        url.addParam("msisdn", msisdn);
        url.addParam("language", SCUtils.getLanguage());
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, RestSCOperator.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/myid/public/v1.0/util/check-operator");
    }

    /**
     * The caller supplies the number, sent as "phoneNo" rather than "msisdn".
     */
    public void getSpecialBonus(String msisdn, Response.Listener<RestSCBonus> listener, Response.ErrorListener errorListener) {
        ResfulString url = new ResfulString("https://api.telco.example/topup-redesign/myid-mytelpay/v1.0/api/topup/special-bonus");
        url.addParam("phoneNo", msisdn);
        url.addParam("language", SCUtils.getLanguage());
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, RestSCBonus.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/topup-redesign/myid-mytelpay/v1.0/api/topup/special-bonus");
    }

    //Flash sale
    public void getCampaign(Response.Listener<RestFSCampaign> listener, Response.ErrorListener errorListener) {
        ResfulString url = new ResfulString("https://api.telco.example/myid_v1/flash-sale/api/customer/campaign");
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, RestFSCampaign.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/myid_v1/flash-sale/api/customer/campaign");
    }

    /**
     * All three ids and the signed-in number are sent as query parameters on a GET.
     */
    public void getProductDetailFlashDeal(Long campaignId, Long promotionId, Long productId, Response.Listener<RestFSProduct> listener, Response.ErrorListener errorListener) {
        ResfulString url = new ResfulString("https://api.telco.example/myid_v1/flash-sale/api/customer/product-detail");
        url.addParam("campaignId", campaignId);
        url.addParam("promotionId", promotionId);
        url.addParam("productId", productId);
        url.addParam("msisdn", SCUtils.getPhoneNumber());
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, RestFSProduct.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/myid_v1/flash-sale/api/customer/product-detail");
    }

    public void getListReadyToUse(Response.Listener<RestFSPurchaseHistory> listener, Response.ErrorListener errorListener) {
        // substring(1) drops the first character of the phone number, e.g. "0912345678" becomes
        // "912345678". An empty number throws StringIndexOutOfBoundsException here, before any
        // request is built.
        ResfulString url = new ResfulString("https://api.telco.example/myid_v1/flash-sale/api/customer/history-purchased/"
                + SCUtils.getPhoneNumber().substring(1) + "/ready-to-use");
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, RestFSPurchaseHistory.class, null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        // This uses the same addReq tag as getListNotAvailableMyRedeem, and neither tag carries
        // the trailing path segment.
        addReq(request, "https://api.telco.example/myid_v1/flash-sale/api/customer/history-purchased/");
    }

    public void getListNotAvailableMyRedeem(Response.Listener<RestFSPurchaseHistory> listener, Response.ErrorListener errorListener) {
        // Same path rule as getListReadyToUse: the first character of the number is dropped, and
        // an empty number throws before any request exists.
        ResfulString url = new ResfulString("https://api.telco.example/myid_v1/flash-sale/api/customer/history-purchased/"
                + SCUtils.getPhoneNumber().substring(1) + "/not-available");
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, RestFSPurchaseHistory.class, null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/myid_v1/flash-sale/api/customer/history-purchased/");
    }

    public void checkHasAccountMytelPayFlashSale(Response.Listener<AbsResultData> listener, Response.ErrorListener errorListener) {
        // The signed-in number is sent as "phoneNo".
        ResfulString url = new ResfulString("https://api.telco.example/myid-mytelpay/v1.0/api/mytelpay/check-account");
        url.addParam("phoneNo", SCUtils.getPhoneNumber());
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, AbsResultData.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/myid-mytelpay/v1.0/api/mytelpay/check-account");
    }

    public void getOtpMytelPayFlashSale(Response.Listener<AbsResultData> listener, Response.ErrorListener errorListener) {
        // This is a GET that only triggers the OTP. The code is checked later by
        // validateOtpMytelPayFlashSale.
        ResfulString url = new ResfulString("https://api.telco.example/myid-mytelpay/v1.0/api/flash-sale/otp");
        url.addParam("phoneNo", SCUtils.getPhoneNumber());
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, AbsResultData.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/myid-mytelpay/v1.0/api/flash-sale/otp");
    }

    public void getToolTipFlashSale(Response.Listener<RestSCString> listener, Response.ErrorListener errorListener) {
        ResfulString url = new ResfulString("https://api.telco.example/myid_v1/flash-sale/api/customer/use-deal");
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, RestSCString.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/myid_v1/flash-sale/api/customer/use-deal");
    }

    public void authPinMytelPayFlashSale(String pin, Response.Listener<AbsResultData> listener, Response.ErrorListener errorListener) {
        JSONObject jsonObject = new JSONObject();
        // The body holds the PIN under "pin" and the number under "phoneNumber", not "msisdn". A
        // JSONException skips the request entirely, and no listener fires.
        try {
            String url = "https://api.telco.example/myid-mytelpay_flash_sale/v1.0/api/flash-sale/auth-pin";
            jsonObject.put("phoneNumber", SCUtils.getPhoneNumber());
            jsonObject.put("pin", pin);
            GsonRequest request = new GsonRequest(Request.Method.POST, url, AbsResultData.class,
                    jsonObject.toString(), listener, errorListener);
            String token = getToken();
            request.setHeader("Authorization", token);
            request.setHeader("Content-Type", "application/json");
            addReq(request, "https://api.telco.example/myid-mytelpay_flash_sale/v1.0/api/flash-sale/auth-pin");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void validateOtpMytelPayFlashSale(Long productId, Long campaignId, Long promotionId, Long promotionProductId, String otp, Response.Listener<AbsResultData> listener, Response.ErrorListener errorListener) {
        JSONObject jsonObject = new JSONObject();
        // The body carries the OTP together with all four deal ids. A JSONException skips the
        // request and both listeners.
        try {
            String url = "https://api.telco.example/myid-mytelpay_flash_sale/v1.0/api/flash-sale/validate-otp";
            jsonObject.put("msisdn", SCUtils.getPhoneNumber());
            jsonObject.put("otp", otp);
            // JSONObject.put with a null Long removes or omits the key, so a missing id is absent
            // from the body rather than sent as null.
            jsonObject.put("productId", productId);
            jsonObject.put("campaignId", campaignId);
            jsonObject.put("promotionId", promotionId);
            jsonObject.put("promotionProductId", promotionProductId);
            GsonRequest request = new GsonRequest(Request.Method.POST, url, AbsResultData.class,
                    jsonObject.toString(), listener, errorListener);
            String token = getToken();
            request.setHeader("Authorization", token);
            request.setHeader("Content-Type", "application/json");
            addReq(request, "https://api.telco.example/myid-mytelpay_flash_sale/v1.0/api/flash-sale/validate-otp");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void getListFlashDealsAvailable(Long campaignId, Response.Listener<ListDealsResponse> listener, Response.ErrorListener errorListener) {
        // campaignId is joined into the path by string concatenation, so a null Long yields the
        // segment "null" rather than an error.
        ResfulString url = new ResfulString("https://api.telco.example/myid_v1/flash-sale/api/customer/campaign/" + campaignId
                + "/products");
        url.addParam("msisdn", SCUtils.getPhoneNumber());
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, ListDealsResponse.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        // This uses the same tag as getCampaign and the other campaign/{id} product lists, not the
        // full products path.
        addReq(request, "https://api.telco.example/myid_v1/flash-sale/api/customer/campaign");
    }

    public void getListFlashDealsNotAvailable(Long campaignId, Response.Listener<ListDealsResponse> listener, Response.ErrorListener errorListener) {
        ResfulString url = new ResfulString("https://api.telco.example/myid_v1/flash-sale/api/customer/campaign/" + campaignId
                + "/products-not-available");
        url.addParam("msisdn", SCUtils.getPhoneNumber());
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, ListDealsResponse.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/myid_v1/flash-sale/api/customer/campaign");
    }

    /**
     * The campaign id goes in the path, while the promotion and product ids go in the query.
     */
    public void getListOtherDeal(Long campaignId, Long promotionId, Long productId, Response.Listener<ListDealsResponse> listener, Response.ErrorListener errorListener) {
        ResfulString url = new ResfulString("https://api.telco.example/myid_v1/flash-sale/api/customer/campaign/" + campaignId
                + "/other-deals");
        url.addParam("promotionId", promotionId);
        url.addParam("productId", productId);
        url.addParam("msisdn", SCUtils.getPhoneNumber());
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, ListDealsResponse.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/myid_v1/flash-sale/api/customer/campaign");
    }

    //LatestVersionApp
    public void checkLatestVersion(Response.Listener<RestSCLatestVersionAppModel> listener, Response.ErrorListener errorListener) {
        // The version sent is the fixed string "1.0.96", not read from the installed package, so
        // the server compares against that value on every build.
        ResfulString url = new ResfulString("https://api.telco.example/change-log-version/api/check-update-version");
        url.addParam("operatorSystem", "ANDROID");
        url.addParam("language", SCUtils.getLanguage().toUpperCase());
        url.addParam("version", "1.0.96");
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, RestSCLatestVersionAppModel.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/change-log-version/api/check-update-version");
    }

    //InfoVersionApp
    public void checkInfoVersion(Response.Listener<RestSCInfoVersionAppModel> listener, Response.ErrorListener errorListener) {
        // Same fixed version and ANDROID operatorSystem as checkLatestVersion, with the language
        // upper-cased.
        ResfulString url = new ResfulString("https://api.telco.example/change-log-version/api/what-new");
        url.addParam("operatorSystem", "ANDROID");
        url.addParam("language", SCUtils.getLanguage().toUpperCase());
        url.addParam("version", "1.0.96");
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, RestSCInfoVersionAppModel.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/change-log-version/api/what-new");
    }
}
