package com.jalrolix.mocha.module.selfcare.network;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.helper.encrypt.RSAEncrypt;
import com.jalrolix.mocha.model.PlanInfo;
import com.jalrolix.mocha.module.daily_quest.ClaimResponse;
import com.jalrolix.mocha.module.keeng.network.restful.AbsRestful;
import com.jalrolix.mocha.module.keeng.network.restful.GsonRequest;
import com.jalrolix.mocha.module.selfcare.model.SCSubListModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestExchangeMonthlyResult;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCLeaderBoardInfoResult;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCMyRank;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCNewRank;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCReward;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCTopRank;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCCardInquiryModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCForYouModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCRankBenefitModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCTelecomRewardV2Response;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.response.BaseResponse;
import com.jalrolix.mocha.restful.ResfulString;
import com.jalrolix.mocha.restful.StringRequest;
import com.jalrolix.mocha.util.Utilities;

import java.security.PublicKey;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

public class WSSCRestful extends AbsRestful {

    public static class BalanceAccountChangeEvent {

        SCSubListModel scSubListModel;

        public BalanceAccountChangeEvent(SCSubListModel scSubListModel) {
            this.scSubListModel = scSubListModel;
        }


        public BalanceAccountChangeEvent() {
        }
    }

    public static class BalanceChangeEvent {

        SCSubListModel scSubListModel;

        public BalanceChangeEvent(SCSubListModel scSubListModel) {
            this.scSubListModel = scSubListModel;
        }


        public BalanceChangeEvent() {
        }
    }

    public void doUnlinkWallet(Response.Listener<BaseResponse> listener,
                               Response.ErrorListener errorListener, String myIdPhoneNo,
                               String walletPhoneNo, String password) {
        // Any pending unlink request is dropped before a new one is queued under the same URL tag.
        cancelRequest("https://api.selfcare.example/myid-walletpay/v2.0/api/walletpay/unlink");
        JSONObject body = new JSONObject();
        try {
            // Only the password is encrypted with this public key. Both phone numbers go in the
            // body as plain text.
            PublicKey publicKey = RSAEncrypt.getPublicKeyFromString("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCM8hINPizhKqEnpj330RovAB5V8fRksWh1Jtx3AJGBO7yOypKpMcTd0gfQAU23RdmogHNJ0+CRez074zP+ImZi6nNZZX4jmS8nx6/5ZPY94S/pNkAO6gtvi075OxfAz47srw93787QlqL3ubkkZIaQKXmDqZKSUKUdUnNeSvG/vQIDAQAB");
            body.put("myidPhoneNo", myIdPhoneNo);
            body.put("walletPhoneNo", walletPhoneNo);
            String encryptedPassword = RSAEncrypt.getInStance(ApplicationController.self()).
                    encrypt(ApplicationController.self(), password, publicKey);
            body.put("myidPasswordEncrypt", encryptedPassword);
            GsonRequest<BaseResponse> request = new GsonRequest(Request.Method.POST, "https://api.selfcare.example/myid-walletpay/v2.0/api/walletpay/unlink", BaseResponse.class, body.toString(), listener, errorListener);
            request.setHeader("Authorization", getToken());
            request.setHeader("Content-Type", "application/json");
            addReq(request, "https://api.selfcare.example/myid-walletpay/v2.0/api/walletpay/unlink");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same body and encryption as doUnlinkWallet, sent to the default-wallet endpoint.
     */
    public void doSetDefaultWallet(Response.Listener<BaseResponse> listener,
                                   Response.ErrorListener errorListener, String myIdPhoneNo,
                                   String walletPhoneNo, String password) {
        cancelRequest("https://api.selfcare.example/myid-walletpay/v2.0/api/walletpay/default");
        JSONObject body = new JSONObject();
        try {
            PublicKey publicKey = RSAEncrypt.getPublicKeyFromString("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCM8hINPizhKqEnpj330RovAB5V8fRksWh1Jtx3AJGBO7yOypKpMcTd0gfQAU23RdmogHNJ0+CRez074zP+ImZi6nNZZX4jmS8nx6/5ZPY94S/pNkAO6gtvi075OxfAz47srw93787QlqL3ubkkZIaQKXmDqZKSUKUdUnNeSvG/vQIDAQAB");
            body.put("myidPhoneNo", myIdPhoneNo);
            body.put("walletPhoneNo", walletPhoneNo);
            String encryptedPassword = RSAEncrypt.getInStance(ApplicationController.self()).
                    encrypt(ApplicationController.self(), password, publicKey);
            body.put("myidPasswordEncrypt", encryptedPassword);
            GsonRequest<BaseResponse> request = new GsonRequest(Request.Method.POST, "https://api.selfcare.example/myid-walletpay/v2.0/api/walletpay/default", BaseResponse.class, body.toString(), listener, errorListener);
            request.setHeader("Authorization", getToken());
            request.setHeader("Content-Type", "application/json");
            addReq(request, "https://api.selfcare.example/myid-walletpay/v2.0/api/walletpay/default");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void getCardInquiry(Response.Listener<SCCardInquiryModel> listener,
                               Response.ErrorListener errorListener) {
        cancelRequest("https://api.selfcare.example/loyalty/api/v3.1/customer/inquiry");
        ResfulString wsRequest = new ResfulString("https://api.selfcare.example/loyalty/api/v3.1/customer/inquiry");
        String phoneNumber = SCUtils.getPhoneNumber();
        // Returns without calling either listener when no phone number is known, so the caller
        // gets no response at all in that case.
        if (TextUtils.isEmpty(phoneNumber)) return;
        // Turns a "+95" prefix into a leading "0", so "+959123" is sent as "09123". Any other form
        // passes through unchanged.
        if (phoneNumber.startsWith("+95") == true) {
            phoneNumber = phoneNumber.replace("+95", "0");
        }
        wsRequest.addParam("phoneNo", phoneNumber);
        GsonRequest<SCCardInquiryModel> request = new GsonRequest(Request.Method.GET, wsRequest.toString(), SCCardInquiryModel.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(request, "https://api.selfcare.example/loyalty/api/v3.1/customer/inquiry");

    }

    public void getRankBenefit(Response.Listener<SCRankBenefitModel> listener,
                               Response.ErrorListener errorListener) {
        cancelRequest("https://api.selfcare.example/loyalty/api/v3.1/rank/benefit");
        ResfulString wsRequest = new ResfulString("https://api.selfcare.example/loyalty/api/v3.1/rank/benefit");
        // Unlike getCardInquiry, there is no empty check here, and String.replace swaps every
        // "+95", not only a leading one. A null number would throw here.
        wsRequest.addParam("phoneNo", SCUtils.getPhoneNumber().replace("+95", "0"));
        GsonRequest<SCRankBenefitModel> request = new GsonRequest(Request.Method.GET, wsRequest.toString(), SCRankBenefitModel.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(request, "https://api.selfcare.example/loyalty/api/v3.1/rank/benefit");

    }

    public void getSpecialPack(Response.Listener<SCForYouModel> listener,
                               Response.ErrorListener errorListener) {
        cancelRequest("https://api.selfcare.example/loyalty/v2.0/api/pack/j4u");
        ResfulString wsRequest = new ResfulString("https://api.selfcare.example/loyalty/v2.0/api/pack/j4u");
        wsRequest.addParam("phoneNo", SCUtils.getPhoneNumber().replace("+95", "0"));
        GsonRequest<SCForYouModel> request = new GsonRequest(Request.Method.GET, wsRequest.toString(), SCForYouModel.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(request, "https://api.selfcare.example/loyalty/v2.0/api/pack/j4u");

    }

    public void getTelecomRewardV2(Response.Listener<SCTelecomRewardV2Response> listener,
                                   Response.ErrorListener errorListener) {
        cancelRequest("https://api.selfcare.example/loyalty/api/v3.1/pack");
        ResfulString wsRequest = new ResfulString("https://api.selfcare.example/loyalty/api/v3.1/pack");
        wsRequest.addParam("phoneNo", SCUtils.getPhoneNumber().replace("+95", "0"));
        GsonRequest<SCTelecomRewardV2Response> request = new GsonRequest(Request.Method.GET, wsRequest.toString(), SCTelecomRewardV2Response.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(request, "https://api.selfcare.example/loyalty/api/v3.1/pack");

    }

    public void getDataForYou(String rewardCode,
                              Response.Listener<AbsResultData> listener,
                              Response.ErrorListener errorListener) {
        cancelRequest("https://api.selfcare.example/loyalty/v2.0/api/pack/j4u/exchange");
        ResfulString wsRequest = new ResfulString("https://api.selfcare.example/loyalty/v2.0/api/pack/j4u/exchange");
        // A JSONException is only logged, and the request is still sent with whatever fields were
        // already put.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rewardCode", rewardCode);
            jsonObject.put("msisdn", SCUtils.getPhoneNumber().replace("+95", "0"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // wsRequest carries no parameters, so this posts to the bare exchange URL.
        GsonRequest<AbsResultData> request = new GsonRequest(Request.Method.POST,
                wsRequest.toString(), AbsResultData.class, jsonObject.toString(), listener, errorListener);
        request.setHeader("Authorization", getToken());
        request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(request, "https://api.selfcare.example/loyalty/v2.0/api/pack/j4u/exchange");

    }

    /**
     * Requests one page of the leaderboard for the given month. Both page and size are sent as
     * decimal strings. No earlier request is cancelled, so repeated calls may overlap.
     */
    public void getTopRank(String date, int page, int size,
                           Response.Listener<RestSCTopRank> listener,
                           Response.ErrorListener errorListener) {
        ResfulString wsRequest = new ResfulString("https://api.selfcare.example/myid-leaderboard/api/v1/leaderboard");
        wsRequest.addParam("month", date);
        wsRequest.addParam("page", String.valueOf(page));
        wsRequest.addParam("size", String.valueOf(size));
        wsRequest.addParam("type", "Text");
        GsonRequest<RestSCTopRank> request = new GsonRequest(Request.Method.GET, wsRequest.toString(), RestSCTopRank.class, null, listener, errorListener);
        // a bare "Bearer " means there is no access token yet
        if (!getToken().equals("Bearer ")) {
            request.setHeader("Authorization", getToken());
        }
        request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(request, "https://api.selfcare.example/myid-leaderboard/api/v1/leaderboard");
    }

    public void getMyRank(String date,
                          Response.Listener<RestSCMyRank> listener,
                          Response.ErrorListener errorListener) {
        // Only the "+" is dropped, so the country code stays: "+959123" is sent as "959123", not
        // "09123".
        String msisdn = SCUtils.getPhoneNumber().replace("+", "");
        ResfulString wsRequest = new ResfulString("https://api.selfcare.example/myid-leaderboard/api/v1/my-rank");
        wsRequest.addParam("month", date);
        wsRequest.addParam("msisdn", msisdn);
        GsonRequest<RestSCMyRank> request = new GsonRequest(Request.Method.GET, wsRequest.toString(), RestSCMyRank.class, null, listener, errorListener);
        // The header is left off when getToken is only the bare prefix, so the request goes out
        // with no Authorization header.
        if (!getToken().equals("Bearer ")) {
            request.setHeader("Authorization", getToken());
        }
        addReq(request, "https://api.selfcare.example/myid-leaderboard/api/v1/my-rank");
    }

    public void getRewardDesc(Response.Listener<RestSCReward> listener,
                              Response.ErrorListener errorListener) {
        ResfulString wsRequest = new ResfulString("https://api.selfcare.example/myid-leaderboard/api/v1/reward-desc");
        wsRequest.addParam("type", "Rank");
        GsonRequest<RestSCReward> request = new GsonRequest(Request.Method.GET, wsRequest.toString(), RestSCReward.class, null, listener, errorListener);
        if (!getToken().equals("Bearer ")) {
            request.setHeader("Authorization", getToken());
        }
        request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(request, "https://api.selfcare.example/myid-leaderboard/api/v1/reward-desc");
    }

    public void getLeaderBoardInfo(Response.Listener<RestSCLeaderBoardInfoResult> listener,
                                   Response.ErrorListener errorListener) {
        ResfulString wsRequest = new ResfulString("https://api.selfcare.example/myid-leaderboard/api/v1/detail-info");
        wsRequest.addParam("type", "Info");
        GsonRequest<RestSCLeaderBoardInfoResult> request = new GsonRequest(Request.Method.GET, wsRequest.toString(), RestSCLeaderBoardInfoResult.class, null, listener, errorListener);
        if (!getToken().equals("Bearer ")) {
            request.setHeader("Authorization", getToken());
        }
        request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(request, "https://api.selfcare.example/myid-leaderboard/api/v1/detail-info");
    }

    public void doExtendMonthly(String msisdn,
                                Response.Listener<RestExchangeMonthlyResult> listener,
                                Response.ErrorListener errorListener) {
        cancelRequest("https://api.selfcare.example/loyalty/api/v3.1/exchanged/extend");
        JSONObject jsonObject = new JSONObject();
        try {
            // requestId and requestTime are produced fresh on each call, so two calls with the
            // same msisdn are still sent as two distinct requests.
            jsonObject.put("msisdn", TextUtils.isEmpty(msisdn) ? SCUtils.getPhoneNumber() : msisdn);
            jsonObject.put("requestId", Utilities.getUuidApp());
            jsonObject.put("requestTime", System.currentTimeMillis());
            GsonRequest<RestExchangeMonthlyResult> request = new GsonRequest(Request.Method.POST, "https://api.selfcare.example/loyalty/api/v3.1/exchanged/extend", RestExchangeMonthlyResult.class, jsonObject.toString(), listener, errorListener);
            if (!getToken().equals("Bearer ")) {
                request.setHeader("Authorization", getToken());
            }
            request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
            addReq(request, "https://api.selfcare.example/loyalty/api/v3.1/exchanged/extend");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void getNewRank(Response.Listener<RestSCNewRank> listener,
                           Response.ErrorListener errorListener) {
        ResfulString wsRequest = new ResfulString("https://api.selfcare.example/loyalty/api/v3.1/rank/home");
        // Here the phone number is passed as returned, with no "+95" rewrite, unlike the other
        // loyalty GETs.
        wsRequest.addParam("phoneNo", SCUtils.getPhoneNumber());
        GsonRequest<RestSCNewRank> request = new GsonRequest(Request.Method.GET, wsRequest.toString(), RestSCNewRank.class, null, listener, errorListener);
        if (!getToken().equals("Bearer ")) {
            request.setHeader("Authorization", getToken());
        }
        request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(request, "https://api.selfcare.example/loyalty/api/v3.1/rank/home");
    }

    public void logClickFullBanner(String refId, Response.Listener<BaseResponse> listener,
                                   Response.ErrorListener errorListener) {
        ResfulString wsRequest = new ResfulString("https://api.selfcare.example/csm/v1.0/api/banner/click");
        wsRequest.addParam("phoneNumber", SCUtils.getPhoneNumber());
        wsRequest.addParam("refId", refId);
        GsonRequest<BaseResponse> request = new GsonRequest(Request.Method.GET, wsRequest.toString(), BaseResponse.class, null, listener, errorListener);
        if (!getToken().equals("Bearer ")) {
            request.setHeader("Authorization", getToken());
        }
        request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(request, "https://api.selfcare.example/csm/v1.0/api/banner/click");
    }

    public void doExchangePack(String msisdn,
                               String rewardCode,
                               Response.Listener<AbsResultData> listener,
                               Response.ErrorListener errorListener) {
        cancelRequest("https://api.selfcare.example/loyalty/api/v3.1/pack/exchange");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", TextUtils.isEmpty(msisdn) ? SCUtils.getPhoneNumber() : msisdn);
            jsonObject.put("rewardCode", rewardCode);
            jsonObject.put("requestId", Utilities.getUuidApp());
            jsonObject.put("requestTime", System.currentTimeMillis());
            GsonRequest<AbsResultData> request = new GsonRequest(Request.Method.POST, "https://api.selfcare.example/loyalty/api/v3.1/pack/exchange", AbsResultData.class, jsonObject.toString(), listener, errorListener);
            if (!getToken().equals("Bearer ")) {
                request.setHeader("Authorization", getToken());
            }
            request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
            addReq(request, "https://api.selfcare.example/loyalty/api/v3.1/pack/exchange");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadInfoQuest(Response.Listener<String> listener,
                              Response.ErrorListener errorListener) {
        ResfulString resfulString = new ResfulString("https://api.selfcare.example/daily-quest-v3/api/v3/daily-quest/guideline");
        StringRequest request = new StringRequest(Request.Method.GET, resfulString.toString(), listener, errorListener);
        request.setHeader("Authorization", getToken());
        // The language comes from the account business as is, not upper-cased, and the header is
        // spelled "Accept-language". Header names in HTTP are case-insensitive.
        request.setHeader("Accept-language", ApplicationController.self().getReengAccountBusiness().getCurrentLanguage());
        // The tag passed to addReq is the vas-package URL, not the guideline URL being requested,
        // so cancelRequest on the guideline URL would not reach this request.
        addReq(request, "https://api.selfcare.example/csm/v1.0/api/vas-package");
    }

    public void claimDaily(Response.Listener<ClaimResponse> listener,
                           Response.ErrorListener errorListener) {
        // A JSONException is swallowed without logging. If the put fails, the body is "{}" and the
        // claim is still posted.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("msisdn", SCUtils.getPhoneNumber());
        } catch (JSONException e) {
        }
        ResfulString resfulString = new ResfulString("https://api.selfcare.example/daily-quest-v3/api/v3/daily-quest/daily-claim");
        GsonRequest<ClaimResponse> request = new GsonRequest<>(Request.Method.POST, resfulString.toString(),
                ClaimResponse.class, jSONObject.toString(), listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://api.selfcare.example/daily-quest-v3/api/v3/daily-quest/daily-claim");
    }

    public void claimGrand(Response.Listener<ClaimResponse> listener,
                           Response.ErrorListener errorListener) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("msisdn", SCUtils.getPhoneNumber());
        } catch (JSONException e) {
        }
        ResfulString resfulString = new ResfulString("https://api.selfcare.example/daily-quest-v3/api/v3/daily-quest/grand-claim");
        GsonRequest<ClaimResponse> request = new GsonRequest<>(Request.Method.POST, resfulString.toString(),
                ClaimResponse.class, jSONObject.toString(), listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://api.selfcare.example/daily-quest-v3/api/v3/daily-quest/grand-claim");
    }

    /**
     * Uses the Http helper instead of the Volley queue, so this request is neither tagged nor
     * cancellable through cancelRequest.
     */
    public void loadSubscribePlan(ApiCallbackV2<ArrayList<PlanInfo>> callbackV2) {

        // The token is read directly from prefs, and the "Bearer " header is always sent, even
        // when no token is stored.
        Http.get("https://api.selfcare.example/myid-sub-plan/public/api/v1/all-package").
                putHeader("Authorization", "Bearer " + ApplicationController.self().getPref().getString("SC_KEY_ACCESS_TOKEN", "")).
                withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String data) throws Exception {
                        JSONObject jsonObject = new JSONObject(data);
                        // optBoolean yields false when "success" is missing, which takes the error
                        // path.
                        boolean isSuccess = jsonObject.optBoolean("success");
                        if (isSuccess) {
                            // If "result" is absent, optString gives "", and Gson's fromJson
                            // returns null for empty input. In that case the callback gets a null
                            // list, not an empty one.
                            ArrayList<PlanInfo> planInfo = new Gson().fromJson(jsonObject.optString("result"), new TypeToken<ArrayList<PlanInfo>>() {
                            }.getType());
                            callbackV2.onSuccess("", planInfo);
                        } else {
                            // Every failure reports code 1 with an empty message, so callers
                            // cannot tell a server "success":false from a network failure.
                            callbackV2.error(1, "");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        callbackV2.error(1, "");
                    }
                }).execute();
    }
}
