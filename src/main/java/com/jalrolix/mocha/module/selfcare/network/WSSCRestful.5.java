package com.jalrolix.mocha.module.selfcare.network;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.keeng.network.restful.AbsRestful;
import com.jalrolix.mocha.module.keeng.network.restful.GsonRequest;
import com.jalrolix.mocha.module.selfcare.event.FTTHListener;
import com.jalrolix.mocha.module.selfcare.event.PAWListener;
import com.jalrolix.mocha.module.selfcare.model.FTTHModel;
import com.jalrolix.mocha.module.selfcare.model.PAWPrice;
import com.jalrolix.mocha.module.selfcare.model.ReferalCodeResponse;
import com.jalrolix.mocha.module.selfcare.model.TopupDetailResponse;
import com.jalrolix.mocha.module.selfcare.utils.AccountMytelManager;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.response.BaseResponse;
import com.jalrolix.mocha.util.Log;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WSSCRestful extends AbsRestful {
    private static final String TAG;

    /**
     * Loads the price tables and splits them into data, voice, other and free-day ranges. Any
     * parse failure or server failure reaches the listener as onFail with code 0.
     */
    public void getListPrice(PAWListener listener) {
        try {
            SelfCareAccountApi.getInstant(ApplicationController.self()).getPriceConfig(new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String object) {
                    Log.i(TAG, "response: " + object);
                    try {
                        JSONObject jsonObject = new JSONObject(object);
                        // optInt returns 0 when "errorCode" is absent or not numeric, so a body
                        // with no errorCode but with a "result" object counts as success. A
                        // missing "result" object takes the failure branch instead.
                        if (jsonObject.optInt("errorCode") == 0
                                && jsonObject.optJSONObject("result") != null) {
                            JSONObject data = jsonObject.optJSONObject("result");
                            int gift = data.optInt("gift");

                            ArrayList<PAWPrice> listPriceData = new ArrayList<>();
                            ArrayList<PAWPrice> listPriceVoice = new ArrayList<>();
                            ArrayList<PAWPrice> listPriceOther = new ArrayList<>();
                            ArrayList<PAWPrice> listPriceFreeDays = new ArrayList<>();

                            JSONArray priceConfigs = data.optJSONArray("priceConfig");
                            // A missing "priceConfig" array makes optJSONArray return null, and
                            // calling length() on it throws. The catch then turns that into
                            // onFail(0, ""), and the listener never gets an empty list in that
                            // case.
                            for (int i = 0; i < priceConfigs.length(); i++) {
                                JSONObject itemObject = priceConfigs.getJSONObject(i);
                                String pId = itemObject.optString("id");
                                String pType = itemObject.optString("priceType");
                                int pMinValue = itemObject.optInt("minValue");
                                int pMaxValue = itemObject.optInt("maxValue");
                                double pPrice = itemObject.optDouble("priceUnit");

                                PAWPrice item = new PAWPrice(pId, pType, pMinValue, pMaxValue, pPrice);
                                if ("DATA".equals(pType)) {
                                    listPriceData.add(item);
                                } else if ("VOICE".equals(pType)) {
                                    listPriceVoice.add(item);
                                } else {
                                    listPriceOther.add(item);
                                }
                            }

                            // "freeDaysRanges" is required in the same way. If it is missing, the
                            // whole reply fails even when the prices above parsed without error.
                            JSONArray freeDaysRanges = data.optJSONArray("freeDaysRanges");
                            for (int i = 0; i < freeDaysRanges.length(); i++) {
                                JSONObject itemObject = freeDaysRanges.getJSONObject(i);
                                int pMinValue = itemObject.optInt("minValue");
                                int pMaxValue = itemObject.optInt("maxValue");
                                double pFreeDays = itemObject.optDouble("freeValue");
                                // PAWPrice is reused for free-day ranges with an empty id and an
                                // empty type. Its price slot holds "freeValue" here, so for
                                // example {minValue:1, maxValue:5, freeValue:2} becomes a range of
                                // 1 to 5 with 2 free days.
                                PAWPrice itemFreeDays = new PAWPrice("", "", pMinValue, pMaxValue, pFreeDays);
                                listPriceFreeDays.add(itemFreeDays);

                            }
                            // The lists keep the order of the server arrays, and gift defaults to
                            // 0 when absent.
                            listener.onGetPriceSuccess(listPriceData, listPriceVoice, listPriceOther, listPriceFreeDays, gift);
                        } else {
                            String message = jsonObject.optString("message");
                            listener.onFail(0, message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFail(0, "");
                    }
                }

                // Transport errors lose their code and text here. The listener only ever sees
                // onFail(0, "").
                @Override
                public void onError(int errorCode, String error) {
                    listener.onFail(0, "");
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Performs the plan action on the server. On success it reports the prize fields, then
     * refreshes the balance.
     */
    public void actionPlanInfinity(String plan, String fromDate, int temp, int type, int autoReNew, PAWListener listener) {
        try {
            SelfCareAccountApi.getInstant(ApplicationController.self()).actionPlan(plan, fromDate, temp, type, autoReNew, new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String object) {
                    Log.i(TAG, "response: " + object);

                    try {
                        JSONObject jsonObject = new JSONObject(object);
                        if (jsonObject.optInt("errorCode") == 0) {
                            String text1 = "";
                            String actionType = "";
                            String actionValue = "";

                            JSONObject data = jsonObject.optJSONObject("result");
                            // A success reply without "result" still reports success, using empty
                            // prize strings.
                            if (data != null) {
                                text1 = data.optString("prizeName");
                                actionType = data.optString("prizeType");
                                actionValue = data.optString("prizeValue");
                            }
                            listener.onActionPlanInfinitySuccess(text1, actionType, actionValue);
                            // The balance reload starts only after the listener has been told of
                            // success, and never on failure. It runs asynchronously through
                            // AccountMytelManager, with this instance passed in as the callback
                            // owner.
                            changeInfoBalance();
                        } else {
                            String message = jsonObject.optString("message");
                            listener.onFail(0, message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFail(0, "");
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    listener.onFail(0, "");
                }
            });
        } catch (Exception e) {
            // A failure to create or start the call is reported the same way as a server failure.
            listener.onFail(0, "");
        }
    }

    /**
     * The V2 plan action identifies the plan by planCode and returns no prize details.
     */
    public void actionPlanInfinityV2(String plan, String fromDate, String planCode, PAWListener listener) {
        try {
            SelfCareAccountApi.getInstant(ApplicationController.self()).actionPlanV2(plan, fromDate, planCode, new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String object) {
                    Log.i(TAG, "response: " + object);

                    try {
                        JSONObject jsonObject = new JSONObject(object);
                        if (jsonObject.optInt("errorCode") == 0) {
                            // Success is decided by errorCode alone, so any "result" the server
                            // sends is ignored.
                            listener.onActionPlanInfinitySuccess("", "", "");
                            // Unlike actionPlanInfinity, V2 passes empty prize fields on success
                            // because no "result" is read.
                            changeInfoBalance();
                        } else {
                            String message = jsonObject.optString("message");
                            listener.onFail(0, message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFail(0, "");
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    listener.onFail(0, "");
                }
            });
        } catch (Exception e) {
            listener.onFail(0, "");
        }
    }

    /**
     * This reloads the balance for the currently selected account and reports the result back to
     * this instance.
     */
    public void changeInfoBalance() {
        AccountMytelManager.getInstance(context).loadAccountBalance(SCUtils.getCurrentAccount(), this);
    }

    /**
     * Fetches the FTTH data and maps the "result" object with Gson.
     */
    public void getListFTTH(FTTHListener listener) {
        try {
            SelfCareAccountApi.getInstant(ApplicationController.self()).getListFTTH(new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String object) {
                    Log.i(TAG, "response: " + object);
                    try {
                        JSONObject jsonObject = new JSONObject(object);
                        if (jsonObject.optInt("errorCode") == 0
                                && jsonObject.optJSONObject("result") != null) {
                            // Despite its name, this holds a JSON object. Gson maps it to a single
                            // FTTHModel, not a list.
                            final JSONObject jsonArray = jsonObject.optJSONObject("result");
                            FTTHModel responseObject = new Gson().fromJson(jsonArray.toString(), FTTHModel.class);
                            listener.onGetListFTTH(responseObject);
                        } else {
                            String message = jsonObject.optString("message");
                            listener.onFail(0, message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFail(0, "");
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    listener.onFail(0, "");
                }
            });
        } catch (Exception e) {
            listener.onFail(0, "");
        }
    }

    /**
     * Exchanges the given discount id. The server message is forwarded on both success and
     * failure.
     */
    public void exchangeFTTH(int discountId, String lang, FTTHListener listener) {
        try {
            SelfCareAccountApi.getInstant(ApplicationController.self()).exchangeFTTH(discountId, lang, new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String object) {
                    Log.i(TAG, "response: " + object);
                    try {
                        JSONObject jsonObject = new JSONObject(object);
                        // The message is read before branching so that both success and failure
                        // pass the server text on. It is an empty string when absent.
                        String message = jsonObject.optString("message");
                        if (jsonObject.optInt("errorCode") == 0 ) {
                            listener.onExchangeSuccess(0,message);
                        } else {
                            listener.onFail(0,message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFail(0, "");
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    listener.onFail(0, "");
                }
            });
        } catch (Exception e) {
            listener.onFail(0, "");
        }
    }

    /**
     * Verifies FTTH. Only a zero errorCode counts as success.
     */
    public void verifyFTTH(FTTHListener listener) {
        try {
            SelfCareAccountApi.getInstant(ApplicationController.self()).verifyFTTH(new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String object) {
                    Log.i(TAG, "response: " + object);
                    try {
                        JSONObject jsonObject = new JSONObject(object);
                        String message = jsonObject.optString("message");
                        if (jsonObject.optInt("errorCode") == 0) {
                            listener.onVerifySuccess();
                        } else {
                            listener.onFail(0, message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFail(0, "");
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    // This is the only onError path in the FTTH calls that forwards the transport
                    // error text. The others pass an empty string.
                    listener.onFail(0, error);
                }
            });
        } catch (Exception e) {
            listener.onFail(0, "");
        }
    }

    /**
     * Submits a referral code for the given number, authorised with the current token.
     */
    public void referCode(String referalCode, String phoneNumber, Response.Listener<ReferalCodeResponse> listener,
                          Response.ErrorListener errorListener) {
        String url = "https://api.operator.example/cpm/v1.0/api/refer-code";
        // Cancelling by URL first drops any earlier in-flight refer-code request, so only the
        // latest call can answer. The same applies to every method below that calls cancelRequest.
        cancelRequest(url);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phoneNumber", phoneNumber);
            jsonObject.put("code", referalCode);

            GsonRequest<ReferalCodeResponse> stringReq = new GsonRequest(Request.Method.POST, url
                    , ReferalCodeResponse.class, jsonObject.toString(), listener, errorListener);
            stringReq.setHeader("Authorization", getToken());
            stringReq.setHeader("Content-Type", "application/json");
            addReq(stringReq, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void getTopupDetail(Response.Listener<TopupDetailResponse> listener,
                               Response.ErrorListener errorListener) {
        // This call does not cancel earlier requests, so repeated calls each deliver their own
        // response.
        String url = "https://api.operator.example/myid-pay/v1.0/api/pay/service-group/TOPUP";
        GsonRequest<TopupDetailResponse> stringReq = new GsonRequest<TopupDetailResponse>(Request.Method.GET, url
                , TopupDetailResponse.class, null, listener, errorListener);
        stringReq.setHeader("Authorization", getToken());
        stringReq.setHeader("Content-Type", "application/json");
        addReq(stringReq, url);
    }

    /**
     * Confirms or rejects a pending pay transfer identified by id.
     */
    public void acceptMytelPay(String id, boolean mpaySuggest,
                               Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        String url = "https://api.operator.example/myid-pay/v1.0/api/pay/transfer-from-temp";
        cancelRequest(url);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            // The server expects a reject flag, which is the inverse of mpaySuggest. Passing true
            // sends reject=false, which accepts the transfer.
            jsonObject.put("reject", !mpaySuggest);
            GsonRequest<BaseResponse> stringReq = new GsonRequest<BaseResponse>(Request.Method.POST, url
                    , BaseResponse.class, jsonObject.toString(), listener, errorListener);
            stringReq.setHeader("Authorization", getToken());
            stringReq.setHeader("Content-Type", "application/json");
            addReq(stringReq, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller supplies the URL, so register and unregister share this body. Cancelling by that
     * URL means a register and an unregister on the same URL replace each other.
     */
    public void registerAndUnregisterDataService(String url, String phoneNumber, String namePackage,
                                                 Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        cancelRequest(url);
        JSONObject jsonObject = new JSONObject();
        try {
            // An empty or null phoneNumber falls back to the signed-in account's number, so
            // callers may pass "" to act on their own line.
            jsonObject.put("msisdn", TextUtils.isEmpty(phoneNumber) ? SCUtils.getPhoneNumber() : phoneNumber);
            jsonObject.put("namePackage", namePackage);
            jsonObject.put("language", SCUtils.getLanguage());
            GsonRequest<BaseResponse> stringReq = new GsonRequest<BaseResponse>(Request.Method.POST, url
                    , BaseResponse.class, jsonObject.toString(), listener, errorListener);
            stringReq.setHeader("Authorization", getToken());
            // The charset is stated explicitly here, while referCode and acceptMytelPay send plain
            // "application/json".
            stringReq.setHeader("Content-Type", "application/json; charset=utf-8");
            addReq(stringReq, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void checkDataService(String phoneNumber, String namePackage, String url,
                                 Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        // No cancelRequest here, so overlapping checks against the same URL all complete.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", TextUtils.isEmpty(phoneNumber) ? SCUtils.getPhoneNumber() : phoneNumber);
            jsonObject.put("namePackage", namePackage);
            jsonObject.put("language", SCUtils.getLanguage());
            GsonRequest<BaseResponse> stringReq = new GsonRequest<BaseResponse>(Request.Method.POST, url
                    , BaseResponse.class, jsonObject.toString(), listener, errorListener);
            stringReq.setHeader("Authorization", getToken());
            stringReq.setHeader("Content-Type", "application/json; charset=utf-8");
            addReq(stringReq, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void checkRoaming(String phoneNumber,
                             Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        // The roaming and data-roaming calls below differ only in URL. Each cancels its own
        // in-flight request, so a check and a register do not cancel each other.
        String url = "https://api.operator.example/myid/quick-setting/api/roaming-service/check-status";
        cancelRequest(url);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", TextUtils.isEmpty(phoneNumber) ? SCUtils.getPhoneNumber() : phoneNumber);
            jsonObject.put("language", SCUtils.getLanguage());
            GsonRequest<BaseResponse> stringReq = new GsonRequest<BaseResponse>(Request.Method.POST, url
                    , BaseResponse.class, jsonObject.toString(), listener, errorListener);
            stringReq.setHeader("Authorization", getToken());
            stringReq.setHeader("Content-Type", "application/json; charset=utf-8");
            addReq(stringReq, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void checkDataRoaming(String phoneNumber,
                                 Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        String url = "https://api.operator.example/myid/quick-setting/api/data-roaming-service/check-status";
        cancelRequest(url);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", TextUtils.isEmpty(phoneNumber) ? SCUtils.getPhoneNumber() : phoneNumber);
            jsonObject.put("language", SCUtils.getLanguage());
            GsonRequest<BaseResponse> stringReq = new GsonRequest<BaseResponse>(Request.Method.POST, url
                    , BaseResponse.class, jsonObject.toString(), listener, errorListener);
            stringReq.setHeader("Authorization", getToken());
            stringReq.setHeader("Content-Type", "application/json; charset=utf-8");
            addReq(stringReq, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void registerRoaming(String phoneNumber,
                                Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        String url = "https://api.operator.example/myid/quick-setting/api/roaming-service/register";
        cancelRequest(url);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", TextUtils.isEmpty(phoneNumber) ? SCUtils.getPhoneNumber() : phoneNumber);
            jsonObject.put("language", SCUtils.getLanguage());
            GsonRequest<BaseResponse> stringReq = new GsonRequest<BaseResponse>(Request.Method.POST, url
                    , BaseResponse.class, jsonObject.toString(), listener, errorListener);
            stringReq.setHeader("Authorization", getToken());
            stringReq.setHeader("Content-Type", "application/json; charset=utf-8");
            addReq(stringReq, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void unregisterRoaming(String phoneNumber,
                                  Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        String url = "https://api.operator.example/myid/quick-setting/api/roaming-service/unregister";
        cancelRequest(url);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", TextUtils.isEmpty(phoneNumber) ? SCUtils.getPhoneNumber() : phoneNumber);
            jsonObject.put("language", SCUtils.getLanguage());
            GsonRequest<BaseResponse> stringReq = new GsonRequest<BaseResponse>(Request.Method.POST, url
                    , BaseResponse.class, jsonObject.toString(), listener, errorListener);
            stringReq.setHeader("Authorization", getToken());
            stringReq.setHeader("Content-Type", "application/json; charset=utf-8");
            addReq(stringReq, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void registerDataRoaming(String phoneNumber,
                                    Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        String url = "https://api.operator.example/myid/quick-setting/api/data-roaming-service/register";
        cancelRequest(url);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", TextUtils.isEmpty(phoneNumber) ? SCUtils.getPhoneNumber() : phoneNumber);
            jsonObject.put("language", SCUtils.getLanguage());
            GsonRequest<BaseResponse> stringReq = new GsonRequest<BaseResponse>(Request.Method.POST, url
                    , BaseResponse.class, jsonObject.toString(), listener, errorListener);
            stringReq.setHeader("Authorization", getToken());
            stringReq.setHeader("Content-Type", "application/json; charset=utf-8");
            addReq(stringReq, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void unregisterDataRoaming(String phoneNumber,
                                      Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        String url = "https://api.operator.example/myid/quick-setting/api/data-roaming-service/unregister";
        cancelRequest(url);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", TextUtils.isEmpty(phoneNumber) ? SCUtils.getPhoneNumber() : phoneNumber);
            jsonObject.put("language", SCUtils.getLanguage());
            GsonRequest<BaseResponse> stringReq = new GsonRequest<BaseResponse>(Request.Method.POST, url
                    , BaseResponse.class, jsonObject.toString(), listener, errorListener);
            stringReq.setHeader("Authorization", getToken());
            stringReq.setHeader("Content-Type", "application/json; charset=utf-8");
            addReq(stringReq, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server which operator the number belongs to. On success it passes back only the
     * "operator" string from "result".
     */
    public void checkOperatorMsisdn(String phoneNumber, SCAccountCallback.SCAccountApiListener listener) {
        try {
            SelfCareAccountApi.getInstant(ApplicationController.self()).getOperatorMsisdn(phoneNumber, new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String object) {
                    Log.i(TAG, "response: " + object);

                    try {
                        JSONObject jsonObject = new JSONObject(object);
                        final String message = jsonObject.optString("message");
                        // This endpoint reports success as errorCode 200, unlike the other calls
                        // in this class, which treat 0 as success. Any other code, including a
                        // missing one (read as 0), goes to onError with that code. A 200 with no
                        // "result" object throws here and reaches onError(0, ...) through the
                        // catch below.
                        if (jsonObject.optInt("errorCode") == 200) {
                            listener.onSuccess(jsonObject.optJSONObject("result").optString("operator"));
                        } else {
                            // The server code is forwarded unchanged, so callers can tell failure
                            // codes apart.
                            listener.onError(jsonObject.optInt("errorCode"), message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Parse failures report code 0 with the exception message, which may be
                        // null.
                        listener.onError(0, e.getMessage());
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    listener.onError(errorCode, error);
                }
            });
        } catch (Exception e) {
            // The exception text is forwarded, and it may be null.
            listener.onError(0, e.getMessage());
        }
    }

    public void getStatusActionPhoneNumber(String type, Response.Listener<BaseResponse> listener,
                                           Response.ErrorListener errorListener) {
        // The account's own number is placed in the path each time the method is called. The phone
        // number is never passed in by the caller.
        String url = String.format("https://api.operator.example/daily-quest/api/quest/check-complete/%s"
                , SCUtils.getPhoneNumber());
        GsonRequest<BaseResponse> stringReq
                = new GsonRequest<BaseResponse>(Request.Method.GET, url, BaseResponse.class, null, listener, errorListener);
        // The quest type travels as a request parameter, not as part of the path.
        stringReq.setParams("type", type);
        stringReq.setHeader("Authorization", getToken());
        // This is added without the URL tag, so cancelRequest(url) elsewhere will not match it.
        addReq(stringReq);
    }
}
