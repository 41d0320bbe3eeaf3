/*
 * Wraps the wallet service's HTTP endpoints for the payment screens. Each public method builds one
 * Volley request, either a POST with a JSON body or a GET whose URL comes from ResfulString, and
 * wraps it in a GsonRequest typed to the listener's response class. It then hands the request to
 * addReq, keyed by the endpoint constant rather than by the arguments. Most calls attach a Bearer
 * token read from shared preferences and an upper-cased Accept-Language header; the two gift-code
 * calls skip the token and target a separate host. Every POST method and getNrcNumber call
 * cancelRequest with that same key before building anything. All methods return void, so callers
 * learn the outcome only through the supplied listeners.
 */
package com.jalrolix.mocha.module.mytelpay.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.keeng.network.restful.AbsRestful;
import com.jalrolix.mocha.module.keeng.network.restful.GsonRequest;
import com.jalrolix.mocha.module.mytelpay.network.response.RestFTTHBill;
import com.jalrolix.mocha.module.mytelpay.network.response.RestForgetPass;
import com.jalrolix.mocha.module.mytelpay.network.response.RestListBanner;
import com.jalrolix.mocha.module.mytelpay.network.response.RestListFTTHPack;
import com.jalrolix.mocha.module.mytelpay.network.response.RestListGiftHistory;
import com.jalrolix.mocha.module.mytelpay.network.response.RestListOperator;
import com.jalrolix.mocha.module.mytelpay.network.response.RestListWallet;
import com.jalrolix.mocha.module.mytelpay.network.response.RestNrcNumber;
import com.jalrolix.mocha.module.mytelpay.network.response.RestOtpLink;
import com.jalrolix.mocha.module.mytelpay.network.response.RestService;

import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.restful.ResfulString;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no per-instance fields of its own. The token, logged-in number and language are read again
 * on every call, so a token newly stored in preferences is used by the next request without
 * rebuilding this object.
 */
public class WSMPRestful extends AbsRestful {
    /**
     * Every constant below that starts from this root is built by plain concatenation, so the root
     * must keep its trailing slash; appending auth-pin, for example, yields the OTP-for-linking
     * path with no separator added here.
     */
    public static final String BASE_MYTELPAY = "https://api.wallet-gateway.example/myid-mytelpay/v2.0/api/";
    /**
     * The two gift-code URLs are absolute, on their own host and port, and are not derived from
     * BASE_MYTELPAY; their methods also send no Authorization header.
     */
    public static final String VALIDATE_GIFT_CODE = "https://pay.wallet-gateway.example:8702/mytelpay/giftcode/validateGiftCode";
    public static final String GET_GIFT_CODE_HISTORY = "https://pay.wallet-gateway.example:8702/mytelpay/giftcode/getGiftCodeHistory";
    private static final String TAG = WSMPRestful.class.getSimpleName();
    public static final String GET_LIST_WALLET = BASE_MYTELPAY + "mytelpay/get-list";
    public static final String CHECK_HAS_MYTEL_PAY = BASE_MYTELPAY + "mytelpay/check-account-update";
    public static final String LINK_ACCOUNT_MYTEL_PAY = BASE_MYTELPAY + "mytelpay/link-myid";
    public static final String GET_OTP_LINK_ACCOUNT = BASE_MYTELPAY + "auth-pin";
    public static final String CHECK_FORGET_PASSWORD = BASE_MYTELPAY + "forget-passwd/pre-check";
    public static final String GET_OTP_FORGET_PASSWORD = BASE_MYTELPAY + "forget-passwd/get-otp";
    public static final String RESET_PASSWORD = BASE_MYTELPAY + "forget-passwd/reset-pwd";
    public static final String GET_OTP_CREATE_ACCOUNT = BASE_MYTELPAY + "create-mytelpay-acc/get-otp";
    public static final String VALIDATE_OTP_CREATE_ACCOUNT = BASE_MYTELPAY + "create-mytelpay-acc/validate-otp";
    public static final String CREATE_ACCOUNT = BASE_MYTELPAY + "create-mytelpay-account";
    public static final String GET_LIST_SERVICE = BASE_MYTELPAY + "service-available";
    public static final String GET_LIST_BANNER = BASE_MYTELPAY + "mytelpay/images-list";
    public static final String GET_LIST_OPERATOR = BASE_MYTELPAY + "mytelpay/topup/policy";
    public static final String TOP_UP = BASE_MYTELPAY + "mytelpay/topup";
    public static final String GET_OTP_SERVICE = BASE_MYTELPAY + "get-telco-otp";
    /**
     * Shared by getFTTHBill and getFTTHPrepaidPack, which differ only in the payType field and the
     * response class they expect.
     */
    public static final String GET_FTTH_BILL = BASE_MYTELPAY + "mytelpay/ftth/get-bill";
    /**
     * Despite the name, both payFTTHPostPaid and payFTTHPrePaid post here, and the payType field
     * tells the two apart.
     */
    public static final String PAY_FTTH_POSTPAID = BASE_MYTELPAY + "mytelpay/ftth/pay-confirm";
    public static final String GET_NRC_NUMBER = BASE_MYTELPAY + "mytelpay/get-nrc";
    public static final String GET_FTTH_PROMOTION = BASE_MYTELPAY + "mytelpay/ftth-promotion";

    /**
     * The context is only handed to AbsRestful; the token, phone and account data come from the
     * ApplicationController singleton and SCUtils instead.
     */
    public WSMPRestful(Context context) {
        super(context);
    }

    /**
     * Builds the Authorization value on each call from the preference SC_KEY_ACCESS_TOKEN. When
     * nothing is stored, the empty default is used, so the header is still sent with the prefix
     * alone rather than left off.
     */
    public String getToken() {

        return "Bearer " + ApplicationController.self().getPref().getString("SC_KEY_ACCESS_TOKEN", "");
    }

    /**
     * Supplies myidPhoneNo in the two link-account bodies, alongside the phoneNumber the caller
     * passes separately.
     */
    public String getPhone() {
        //Normal format phone number
        return SCUtils.formatPhoneNumber(ApplicationController.self().getReengAccountBusiness().getJidNumber());
    }

    /**
     * Falls back to "1" when SCUtils reports no current account. getCurrentAccount is called
     * twice, so the null check and the read assume the account does not change between them.
     */
    private String getSubType() {
        return SCUtils.getCurrentAccount() != null ? SCUtils.getCurrentAccount().getPayType() : "1";
    }

    /**
     * Pairs with linkAccount: both send phoneNumber, myidPhoneNo and the fixed LINK_ACCOUNT type,
     * and this call carries the pin where linkAccount carries the otp. The reply is parsed as
     * RestOtpLink.
     */
    public void getOTPLinkAccount(String phoneNumber, String pin, Response.Listener<RestOtpLink> listener, Response.ErrorListener error) {
        String url = GET_OTP_LINK_ACCOUNT;
        // Runs before the body is built and uses the same key later given to addReq, so if
        // building the JSON fails this call has already been made even though nothing new is
        // queued.
        cancelRequest(url);

        JSONObject obj = new JSONObject();
        try {
            obj.put("phoneNumber", phoneNumber);
            obj.put("myidPhoneNo", getPhone());
            obj.put("pin", pin);
            obj.put("type", "LINK_ACCOUNT");

            GsonRequest gsonRequest = new GsonRequest(Request.Method.POST, url, RestOtpLink.class,
                    obj.toString(), listener, error);
            gsonRequest.setHeader("Authorization", getToken());
            // The language code is upper-cased, so en is sent as EN; every request in this class
            // sets this header the same way.
            gsonRequest.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
            gsonRequest.setHeader("Content-Type", "application/json");
            addReq(gsonRequest, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Second half of the linking pair. The body matches getOTPLinkAccount except that otp replaces
     * pin, and the reply is only the generic AbsResultData.
     */
    public void linkAccount(String phoneNumber, String otp, Response.Listener<AbsResultData> listener, Response.ErrorListener error) {
        String url = LINK_ACCOUNT_MYTEL_PAY;
        cancelRequest(url);

        JSONObject obj = new JSONObject();
        try {
            obj.put("phoneNumber", phoneNumber);
            obj.put("myidPhoneNo", getPhone());
            obj.put("otp", otp);
            obj.put("type", "LINK_ACCOUNT");

            GsonRequest gsonRequest = new GsonRequest(Request.Method.POST, url, AbsResultData.class,
                    obj.toString(), listener, error);
            gsonRequest.setHeader("Authorization", getToken());
            gsonRequest.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
            gsonRequest.setHeader("Content-Type", "application/json");
            addReq(gsonRequest, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The three forget-password calls all send phoneNumber. Only resetPassword adds accountId,
     * otp, pan and pinNew, while this check and getOTPForgetPassword send nothing else.
     */
    public void checkForgetPassword(String phoneNumber, Response.Listener<RestForgetPass> listener, Response.ErrorListener error) {
        String url = CHECK_FORGET_PASSWORD;
        cancelRequest(url);

        JSONObject obj = new JSONObject();
        try {
            obj.put("phoneNumber", phoneNumber);

            GsonRequest gsonRequest = new GsonRequest(Request.Method.POST, url, RestForgetPass.class,
                    obj.toString(), listener, error);
            gsonRequest.setHeader("Authorization", getToken());
            gsonRequest.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
            gsonRequest.setHeader("Content-Type", "application/json");
            addReq(gsonRequest, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same one-field body as checkForgetPassword, but with its own endpoint, key and reply type
     * RestOtpLink.
     */
    public void getOTPForgetPassword(String phoneNumber, Response.Listener<RestOtpLink> listener, Response.ErrorListener error) {
        String url = GET_OTP_FORGET_PASSWORD;
        cancelRequest(url);

        JSONObject obj = new JSONObject();
        try {
            obj.put("phoneNumber", phoneNumber);

            GsonRequest gsonRequest = new GsonRequest(Request.Method.POST, url, RestOtpLink.class,
                    obj.toString(), listener, error);
            gsonRequest.setHeader("Authorization", getToken());
            gsonRequest.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
            gsonRequest.setHeader("Content-Type", "application/json");
            addReq(gsonRequest, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends five caller strings unchanged. A null argument makes Android's JSONObject.put drop
     * that key instead of writing null, so the server would see the field missing. The reply
     * reuses the RestOtpLink shape.
     */
    public void resetPassword(String accountId, String otp, String phoneNumber, String pan, String pinNew,
                              Response.Listener<RestOtpLink> listener, Response.ErrorListener error) {
        String url = RESET_PASSWORD;
        cancelRequest(url);

        JSONObject obj = new JSONObject();
        try {
            obj.put("phoneNumber", phoneNumber);
            obj.put("accountId", accountId);
            obj.put("otp", otp);
            obj.put("pan", pan);
            obj.put("pinNew", pinNew);

            GsonRequest gsonRequest = new GsonRequest(Request.Method.POST, url, RestOtpLink.class,
                    obj.toString(), listener, error);
            gsonRequest.setHeader("Authorization", getToken());
            gsonRequest.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
            gsonRequest.setHeader("Content-Type", "application/json");
            addReq(gsonRequest, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same single-field body and RestOtpLink reply as the forget-password OTP call, posted to the
     * create-account OTP endpoint.
     */
    public void getOTPCreateAccount(String phoneNumber, Response.Listener<RestOtpLink> listener, Response.ErrorListener error) {
        String url = GET_OTP_CREATE_ACCOUNT;
        cancelRequest(url);

        JSONObject obj = new JSONObject();
        try {
            obj.put("phoneNumber", phoneNumber);

            GsonRequest gsonRequest = new GsonRequest(Request.Method.POST, url, RestOtpLink.class,
                    obj.toString(), listener, error);
            gsonRequest.setHeader("Authorization", getToken());
            gsonRequest.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
            gsonRequest.setHeader("Content-Type", "application/json");
            addReq(gsonRequest, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the keys customerPhone and inputOtp, not the phoneNumber and otp names used by the
     * other OTP calls, so renaming parameters must not touch these keys.
     */
    public void validateOTPCreateAccount(String customerPhone, String inputOtp,
                                         Response.Listener<AbsResultData> listener, Response.ErrorListener error) {
        String url = VALIDATE_OTP_CREATE_ACCOUNT;
        cancelRequest(url);

        JSONObject obj = new JSONObject();
        try {
            obj.put("customerPhone", customerPhone);
            obj.put("inputOtp", inputOtp);

            GsonRequest gsonRequest = new GsonRequest(Request.Method.POST, url, AbsResultData.class,
                    obj.toString(), listener, error);
            gsonRequest.setHeader("Authorization", getToken());
            gsonRequest.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
            gsonRequest.setHeader("Content-Type", "application/json");
            addReq(gsonRequest, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * dateOfBirth and the other fields are copied as given with no formatting here, so the caller
     * must already supply the format the endpoint expects. The JSON key order differs from the
     * parameter order, which has no effect on a JSON object.
     */
    public void createAccount(String phoneNo, String fullName, String dateOfBirth, String pin,
                              Response.Listener<AbsResultData> listener, Response.ErrorListener error) {

        String url = CREATE_ACCOUNT;
        cancelRequest(url);

        JSONObject obj = new JSONObject();
        try {
            obj.put("fullName", fullName);
            obj.put("dateOfBirth", dateOfBirth);
            obj.put("phoneNo", phoneNo);
            obj.put("pin", pin);

            GsonRequest gsonRequest = new GsonRequest(Request.Method.POST, url, AbsResultData.class,
                    obj.toString(), listener, error);
            gsonRequest.setHeader("Authorization", getToken());
            gsonRequest.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
            gsonRequest.setHeader("Content-Type", "application/json");
            addReq(gsonRequest, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * GET request: phoneNo goes through ResfulString, and r.toString() becomes the request URL.
     * The bare constant is the addReq key, so checks for different numbers share one key. No
     * cancelRequest is made, and no Content-Type is set because the body is null.
     */
    public void checkHasMytelPay(String phoneNo, Response.Listener<AbsResultData> listener, Response.ErrorListener error) {
        String url = CHECK_HAS_MYTEL_PAY;
        ResfulString r = new ResfulString(url);
        r.addParam("phoneNo", phoneNo);
        GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, r.toString(), AbsResultData.class,
                null, listener, error);
        gsonRequest.setHeader("Authorization", getToken());
        gsonRequest.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(gsonRequest, url);
    }

    /**
     * A ResfulString with no parameters is still used to produce the URL string, keeping the same
     * GET pattern as the calls that do add parameters.
     */
    public void getListWallet(Response.Listener<RestListWallet> listener, Response.ErrorListener error) {
        String url = GET_LIST_WALLET;
        ResfulString r = new ResfulString(url);
        GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, r.toString(), RestListWallet.class,
                null, listener, error);
        gsonRequest.setHeader("Authorization", getToken());
        gsonRequest.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(gsonRequest, url);
    }

    /**
     * Same parameterless GET pattern, with token and language headers, parsed as RestService.
     */
    public void getListService(Response.Listener<RestService> listener, Response.ErrorListener error) {
        String url = GET_LIST_SERVICE;
        ResfulString r = new ResfulString(url);
        GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, r.toString(), RestService.class,
                null, listener, error);
        gsonRequest.setHeader("Authorization", getToken());
        gsonRequest.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(gsonRequest, url);
    }

    /**
     * Same parameterless GET pattern, parsed as RestListBanner, the class getFTTHPromotion also
     * uses.
     */
    public void getListBanner(Response.Listener<RestListBanner> listener, Response.ErrorListener error) {
        String url = GET_LIST_BANNER;
        ResfulString r = new ResfulString(url);
        GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, r.toString(), RestListBanner.class,
                null, listener, error);
        gsonRequest.setHeader("Authorization", getToken());
        gsonRequest.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(gsonRequest, url);
    }

    /**
     * Goes to the gift-code host with msisdn as a query parameter and carries only the language
     * header, with no token. It also skips cancelRequest.
     */
    public void getListGiftHistory(String msisdn, Response.Listener<RestListGiftHistory> listener, Response.ErrorListener error) {
        String url = GET_GIFT_CODE_HISTORY;
        ResfulString r = new ResfulString(url);
        r.addParam("msisdn", msisdn);
        GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, r.toString(), RestListGiftHistory.class,
                null, listener, error);
        gsonRequest.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(gsonRequest, url);
    }

    /**
     * Also on the gift-code host without a token. The language is sent twice, as the body field
     * language and as the Accept-Language header, both upper-cased from the same SCUtils value.
     */
    public void validateGIftCode(String msisdn, String name, String giftCode,
                                 Response.Listener<AbsResultData> listener, Response.ErrorListener error) {
        String url = VALIDATE_GIFT_CODE;
        cancelRequest(url);

        JSONObject obj = new JSONObject();
        try {
            obj.put("msisdn", msisdn);
            obj.put("name", name);
            obj.put("giftCode", giftCode);
            obj.put("language", SCUtils.getLanguage().toUpperCase());

            GsonRequest gsonRequest = new GsonRequest(Request.Method.POST, url, AbsResultData.class,
                    obj.toString(), listener, error);
            gsonRequest.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
            gsonRequest.setHeader("Content-Type", "application/json");
            addReq(gsonRequest, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parameterless GET with token and language headers, parsed as RestListOperator.
     */
    public void getListOperator(Response.Listener<RestListOperator> listener, Response.ErrorListener error) {
        String url = GET_LIST_OPERATOR;
        ResfulString r = new ResfulString(url);
        GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, r.toString(), RestListOperator.class,
                null, listener, error);
        gsonRequest.setHeader("Authorization", getToken());
        gsonRequest.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(gsonRequest, url);
    }

    /**
     * amount is a boxed Double. A null amount drops the key, and NaN or an infinite value makes
     * Android's JSONObject.put throw, so control lands in the catch and nothing is sent. A whole
     * value such as 5000.0 is written as 5000 in the JSON text.
     */
    public void topUp(String phoneNo, String walletPhone, Double amount, String otp, String pin,
                      Response.Listener<AbsResultData> listener, Response.ErrorListener error) {

        String url = TOP_UP;
        cancelRequest(url);

        JSONObject obj = new JSONObject();
        try {
            obj.put("phoneNo", phoneNo);
            obj.put("walletPhone", walletPhone);
            obj.put("amount", amount);
            obj.put("otp", otp);
            obj.put("pin", pin);

            GsonRequest gsonRequest = new GsonRequest(Request.Method.POST, url, AbsResultData.class,
                    obj.toString(), listener, error);
            gsonRequest.setHeader("Authorization", getToken());
            gsonRequest.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
            gsonRequest.setHeader("Content-Type", "application/json");
            addReq(gsonRequest, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * type is whatever the caller passes, unlike the fixed LINK_ACCOUNT of the linking calls. The
     * reply is read only as AbsResultData, so any OTP details beyond that class are not available
     * to the listener.
     */
    public void getOTPService(String phoneNumber, String type, Response.Listener<AbsResultData> listener, Response.ErrorListener error) {
        String url = GET_OTP_SERVICE;
        cancelRequest(url);

        JSONObject obj = new JSONObject();
        try {
            obj.put("phoneNumber", phoneNumber);
            obj.put("type", type);

            GsonRequest gsonRequest = new GsonRequest(Request.Method.POST, url, AbsResultData.class,
                    obj.toString(), listener, error);
            gsonRequest.setHeader("Authorization", getToken());
            gsonRequest.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
            gsonRequest.setHeader("Content-Type", "application/json");
            addReq(gsonRequest, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * value and queryBy are passed through unchanged. The fixed payType POST is the only body
     * difference from getFTTHPrepaidPack, and it matches the payType that payFTTHPostPaid sends.
     */
    public void getFTTHBill(String phoneNo, String value, String queryBy, Response.Listener<RestFTTHBill> listener, Response.ErrorListener error) {
        String url = GET_FTTH_BILL;
        cancelRequest(url);

        JSONObject obj = new JSONObject();
        try {
            obj.put("phoneNo", phoneNo);
            obj.put("value", value);
            obj.put("queryBy", queryBy);
            obj.put("payType", "POST");

            GsonRequest gsonRequest = new GsonRequest(Request.Method.POST, url, RestFTTHBill.class,
                    obj.toString(), listener, error);
            gsonRequest.setHeader("Authorization", getToken());
            gsonRequest.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
            gsonRequest.setHeader("Content-Type", "application/json");
            addReq(gsonRequest, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts to the bill endpoint with payType PRE and expects RestListFTTHPack. Because its key is
     * GET_FTTH_BILL, this call and getFTTHBill give cancelRequest and addReq the same key.
     */
    public void getFTTHPrepaidPack(String phoneNo, String value, String queryBy, Response.Listener<RestListFTTHPack> listener, Response.ErrorListener error) {
        String url = GET_FTTH_BILL;
        cancelRequest(url);

        JSONObject obj = new JSONObject();
        try {
            obj.put("phoneNo", phoneNo);
            obj.put("value", value);
            obj.put("queryBy", queryBy);
            obj.put("payType", "PRE");

            GsonRequest gsonRequest = new GsonRequest(Request.Method.POST, url, RestListFTTHPack.class,
                    obj.toString(), listener, error);
            gsonRequest.setHeader("Authorization", getToken());
            gsonRequest.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
            gsonRequest.setHeader("Content-Type", "application/json");
            addReq(gsonRequest, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The fixed payType POST, billRefNo, otp and pin all travel in the JSON body. It shares its
     * endpoint key with payFTTHPrePaid.
     */
    public void payFTTHPostPaid(String billRefNo, String phoneNo, String otp, String pin,
                                Response.Listener<AbsResultData> listener, Response.ErrorListener error) {

        String url = PAY_FTTH_POSTPAID;
        cancelRequest(url);

        JSONObject obj = new JSONObject();
        try {
            obj.put("billRefNo", billRefNo);
            obj.put("phoneNo", phoneNo);
            obj.put("payType", "POST");
            obj.put("otp", otp);
            obj.put("pin", pin);

            GsonRequest gsonRequest = new GsonRequest(Request.Method.POST, url, AbsResultData.class,
                    obj.toString(), listener, error);
            gsonRequest.setHeader("Authorization", getToken());
            gsonRequest.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
            gsonRequest.setHeader("Content-Type", "application/json");
            addReq(gsonRequest, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts to PAY_FTTH_POSTPAID as well and is told apart by payType PRE plus the extra isdn and
     * prepaidCode fields. Any null argument drops its key from the body, as in the other POST
     * calls.
     */
    public void payFTTHPrePaid(String isdn, String billRefNo, String phoneNo, String prepaidCode, String otp, String pin,
                               Response.Listener<AbsResultData> listener, Response.ErrorListener error) {

        String url = PAY_FTTH_POSTPAID;
        cancelRequest(url);

        JSONObject obj = new JSONObject();
        try {
            obj.put("isdn", isdn);
            obj.put("billRefNo", billRefNo);
            obj.put("phoneNo", phoneNo);
            obj.put("payType", "PRE");
            obj.put("prepaidCode", prepaidCode);
            obj.put("otp", otp);
            obj.put("pin", pin);

            GsonRequest gsonRequest = new GsonRequest(Request.Method.POST, url, AbsResultData.class,
                    obj.toString(), listener, error);
            gsonRequest.setHeader("Authorization", getToken());
            gsonRequest.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
            gsonRequest.setHeader("Content-Type", "application/json");
            addReq(gsonRequest, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The only GET that calls cancelRequest first. first is added as a query parameter, the
     * request is keyed by the bare constant, and the reply is RestNrcNumber.
     */
    public void getNrcNumber(String first, Response.Listener<RestNrcNumber> listener, Response.ErrorListener error) {
        String url = GET_NRC_NUMBER;
        cancelRequest(url);

        ResfulString r = new ResfulString(url);
        r.addParam("first", first);
        GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, r.toString(), RestNrcNumber.class,
                null, listener, error);
        gsonRequest.setHeader("Authorization", getToken());
        gsonRequest.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(gsonRequest, url);
    }

    /**
     * Reuses RestListBanner as its reply type on its own endpoint, so both this call and
     * getListBanner break if that class stops matching either response.
     */
    public void getFTTHPromotion(Response.Listener<RestListBanner> listener, Response.ErrorListener error) {
        String url = GET_FTTH_PROMOTION;
        ResfulString r = new ResfulString(url);
        GsonRequest gsonRequest = new GsonRequest(Request.Method.GET, r.toString(), RestListBanner.class,
                null, listener, error);
        gsonRequest.setHeader("Authorization", getToken());
        gsonRequest.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(gsonRequest, url);
    }
}
