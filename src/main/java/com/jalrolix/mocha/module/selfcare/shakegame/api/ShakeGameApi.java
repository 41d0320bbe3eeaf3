/*
 * Wraps the shake game's HTTP endpoints. Each public method builds a GET or PUT through BaseApi's
 * builder, adds the stored bearer token and a tag, and turns the JSON reply into one call on a
 * ShakeGameApiLister. A reply with errorCode 0 and a result object leads to the matching success
 * hook. Other replies and transport failures lead to onFail. One shared instance comes from
 * getInstance, which rereads the token on every call, so callers should go through it rather than
 * the constructor.
 */
package com.jalrolix.mocha.module.selfcare.shakegame.api;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.BaseApi;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.module.selfcare.shakegame.model.BigPrize;
import com.jalrolix.mocha.module.selfcare.shakegame.model.GameModel;
import com.jalrolix.mocha.module.selfcare.shakegame.model.Prize;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShakeGameApi extends BaseApi {
    private static final String TAG = "ShakeGameApi";
    /**
     * Every request carries one of these tags so it can be cancelled by tag. ShakeRuleFragment,
     * for example, cancels TAG_GET_RULE when its view is destroyed.
     */
    public static final String TAG_DO_SHAKE = "doshake";
    public static final String TAG_GET_HISTORY = "gethistory";
    public static final String TAG_GET_RANKING = "getranking";
    public static final String TAG_GET_LUCKY_POINT = "getluckypoint";
    public static final String TAG_GET_RULE = "getrule";
    public static final String TAG_ADD_POINT = "getaddpoint";
    public static final String TAG_GET_HISTORY_BIGPRIZE = "gethistorybigprize";
    public static final String TAG_ADD_MONEY_TO_MYTELPAY = "addmoneytomytelpay";
    private static final String BASE_GAME_DOMAIN = "https://203.0.113.10";
    /**
     * This is the single shared instance. It is public and static, so any code can replace or read
     * it directly.
     */
    public static ShakeGameApi ourInstance;
    /**
     * The token is read from the preference key SC_KEY_ACCESS_TOKEN. An absent key gives an empty
     * token, and requests then send just "Bearer ".
     */
    String accessToken;

    public ShakeGameApi(ApplicationController app) {
        super(app);
        accessToken = app.getPref().getString("SC_KEY_ACCESS_TOKEN", "");
    }

    /**
     * The instance is created lazily without synchronization. The token is reloaded on every call,
     * so a token saved after first creation is picked up on the next getInstance.
     */
    public static ShakeGameApi getInstance(ApplicationController app) {
        if (ourInstance == null) {
            ourInstance = new ShakeGameApi(app);
        }
        ourInstance.accessToken = app.getPref().getString("SC_KEY_ACCESS_TOKEN", "");
        return ourInstance;
    }

    /**
     * Requests one shake for the current user and reports the prize through onShakeDone.
     */
    public void doShake(ShakeGameApiLister lister) {
        String language = application.getReengAccountBusiness().getCurrentLanguage();
        // The language "vi" is sent as "en". Every other language code passes through unchanged.
        if ("vi".equals(language)) language = "en";
        // The msisdn parameter is derived from the account's jid number by
        // TextHelper.getNumberMytel.
        String msisdn = TextHelper.getNumberMytel(application.getReengAccountBusiness().getJidNumber());
        get(BASE_GAME_DOMAIN + "/lucky-draw/v3.0/api/shake")
                .putParameter("language", language)
                .putParameter("msisdn", msisdn)
                .putHeader("Authorization", "Bearer " + accessToken)

                .setTag(TAG_DO_SHAKE)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        JSONObject jsonObject = new JSONObject(response);
                        // optInt returns 0 when the key is missing, so a reply without errorCode
                        // is treated as success.
                        int errorCode = jsonObject.optInt("errorCode");
                        if (errorCode == 0) {
                            JSONObject result = jsonObject.optJSONObject("result");
                            if (result != null) {
                                String prizeId = result.optString("prizeId");
                                String prizeName = result.optString("prizeName");
                                // The image link is read from the key prizeImagineHref, spelled
                                // that way.
                                String prizeImage = result.optString("prizeImagineHref");
                                String prizeDesc = result.optString("prizeDescription");
                                Prize prize = new Prize(prizeId, prizeName, prizeImage, prizeDesc);
                                lister.onShakeDone(prize);
                            } else {
                                // A success code without a result object is reported as code 0
                                // with an empty message.
                                lister.onFail(0, "");
                            }
                        } else {
                            // Only doShake reports server errors with code 1 and the server's
                            // message. Callers can use this to tell them apart from transport
                            // errors, which use 0.
                            String message = jsonObject.optString("message");
                            lister.onFail(1, message);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        lister.onFail(0, error);
                    }
                })
                .execute();
    }

    /**
     * Fetches the user's first page of shake history, at offset 0 and limit 20, as GameModel
     * pairs.
     */
    public void getHistory(ShakeGameApiLister lister) {
        String msisdn = TextHelper.getNumberMytel(application.getReengAccountBusiness().getJidNumber());
        get(BASE_GAME_DOMAIN + "/lucky-draw/v3.0/api/history")
                .putParameter("msisdn", msisdn)
                .putParameter("offset", String.valueOf(0))
                .putParameter("limit", String.valueOf(20))
                .putHeader("Authorization", "Bearer " + accessToken)

                .setTag(TAG_GET_HISTORY)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        JSONObject jsonObject = new JSONObject(response);
                        int errorCode = jsonObject.optInt("errorCode");
                        if (errorCode == 0) {
                            JSONObject result = jsonObject.optJSONObject("result");
                            if (result != null) {
                                JSONArray array = result.optJSONArray("content");
                                if (array != null) {
                                    ArrayList<GameModel> gameModels = new ArrayList<>();
                                    for (int i = 0; i < array.length(); i++) {
                                        String dateTime = array.getJSONObject(i).optString("dateTime");
                                        String prizeName = array.getJSONObject(i).optString("prizeName");

                                        // In this list, each GameModel holds the date and time
                                        // first and the prize name second.
                                        gameModels.add(new GameModel(dateTime, prizeName));
                                    }

                                    // An empty content array still succeeds with an empty list. A
                                    // missing array, a missing result or a nonzero errorCode all
                                    // give onFail(0, ""), and the server message is dropped.
                                    lister.onGetHistoryDone(gameModels);
                                } else {
                                    lister.onFail(0, "");
                                }
                            } else {
                                lister.onFail(0, "");
                            }
                        } else {
                            lister.onFail(0, "");
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        lister.onFail(0, error);
                    }
                })
                .execute();
    }

    /**
     * Fetches the first 20 ranking entries for all users. Unlike getHistory, it sends no msisdn.
     */
    public void getRanking(ShakeGameApiLister lister) {
        get(BASE_GAME_DOMAIN + "/lucky-draw/v3.0/api/ranking")
                .putParameter("offset", String.valueOf(0))
                .putParameter("limit", String.valueOf(20))
                .putHeader("Authorization", "Bearer " + accessToken)

                .setTag(TAG_GET_RANKING)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        JSONObject jsonObject = new JSONObject(response);
                        int errorCode = jsonObject.optInt("errorCode");
                        if (errorCode == 0) {
                            JSONObject result = jsonObject.optJSONObject("result");
                            if (result != null) {
                                JSONArray array = result.optJSONArray("content");
                                if (array != null) {
                                    ArrayList<GameModel> gameModels = new ArrayList<>();
                                    for (int i = 0; i < array.length(); i++) {
                                        String username = array.getJSONObject(i).optString("username");
                                        // optString turns a numeric point into text, so 150
                                        // arrives in the GameModel as "150", paired with the
                                        // username.
                                        String point = array.getJSONObject(i).optString("point");

                                        gameModels.add(new GameModel(username, point));
                                    }

                                    lister.onGetRankingDone(gameModels);
                                } else {
                                    lister.onFail(0, "");
                                }
                            } else {
                                lister.onFail(0, "");
                            }
                        } else {
                            lister.onFail(0, "");
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        lister.onFail(0, error);
                    }
                })
                .execute();
    }

    /**
     * Fetches the rule HTML in the user's language, mapping "vi" to "en" the same way doShake
     * does.
     */
    public void getRule(ShakeGameApiLister lister) {
        String language = application.getReengAccountBusiness().getCurrentLanguage();
        if ("vi".equals(language)) language = "en";
        get(BASE_GAME_DOMAIN + "/lucky-draw/v3.0/api/rules")
                .putParameter("language", language)
                .putHeader("Authorization", "Bearer " + accessToken)

                .setTag(TAG_GET_RULE)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        JSONObject jsonObject = new JSONObject(response);
                        int errorCode = jsonObject.optInt("errorCode");
                        if (errorCode == 0) {
                            JSONObject result = jsonObject.optJSONObject("result");
                            if (result != null) {
                                // Only the rule field of result is passed on. Any other failure
                                // path ends in onFail(0, ...).
                                String content = result.optString("rule");
                                lister.onGetRuleDone(content);
                            } else {
                                lister.onFail(0, "");
                            }
                        } else {

                            lister.onFail(0, "");
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        lister.onFail(0, error);
                    }
                })
                .execute();
    }

    /**
     * Fetches the user's lucky point state. The request carries no parameters, only the token.
     */
    public void getLuckyPoint(ShakeGameApiLister lister) {
        get(BASE_GAME_DOMAIN + "/lucky-draw/v3.0/api/points")
                .putHeader("Authorization", "Bearer " + accessToken)

                .setTag(TAG_GET_LUCKY_POINT)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        JSONObject jsonObject = new JSONObject(response);
                        int errorCode = jsonObject.optInt("errorCode");
                        if (errorCode == 0) {
                            JSONObject result = jsonObject.optJSONObject("result");
                            if (result != null) {
                                // Missing numeric fields arrive as 0 and a missing bigPrize
                                // arrives as false, because each field is read with an opt getter.
                                int point = result.optInt("point");
                                String currentTime = result.optString("currentTime");
                                int minPoint = result.optInt("minPoint");
                                int maxPoint = result.optInt("maxPoint");
                                boolean bigPrize = result.optBoolean("bigPrize");

                                lister.onGetLuckyPointDone(point, currentTime, minPoint, maxPoint, bigPrize);
                            } else {
                                lister.onFail(0, "");
                            }
                        } else {

                            lister.onFail(0, "");
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        lister.onFail(0, error);
                    }
                })
                .execute();
    }

    /**
     * Adds points for a finished mission, using one of the MISSION_TYPE values. The value is
     * appended to the URL as is, with no encoding.
     */
    public void addPoint(String missionType, ShakeGameApiLister lister) {
        put(BASE_GAME_DOMAIN + "/lucky-draw/v3.0/api/points/add-points?missionType=" + missionType)
                .putHeader("Authorization", "Bearer " + accessToken)

                .setTag(TAG_ADD_POINT)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        JSONObject jsonObject = new JSONObject(response);
                        int errorCode = jsonObject.optInt("errorCode");
                        if (errorCode == 0) {
                            JSONObject result = jsonObject.optJSONObject("result");
                            if (result != null) {
                                int point = result.optInt("point");

                                // The lister may be null here, unlike in the GET methods, so every
                                // callback below is guarded and a null lister just ignores the
                                // reply.
                                if (lister != null)
                                    lister.onAddPointDone(point);
                            } else {
                                // Both the missing-result case and the error case pass the server
                                // message with code 0.
                                String message = jsonObject.optString("message");
                                if (lister != null)
                                    lister.onFail(0, message);
                            }
                        } else {
                            String message = jsonObject.optString("message");
                            if (lister != null)
                                lister.onFail(0, message);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        if (lister != null)
                            lister.onFail(0, error);
                    }
                })
                .execute();
    }

    /**
     * Asks the server to pay a history reward to the given number. The id fills the %s path slot,
     * so an id of "abc" gives /history/abc/action/pay-reward?msisdn= followed by the number.
     */
    public void addMoneyToMytelPay(String msisdn, String id, ShakeGameApiLister lister) {
        put(String.format(BASE_GAME_DOMAIN + "/lucky-draw/v3.0/api/history/%s/action/pay-reward?msisdn=" + msisdn, id))
                .putHeader("Authorization", "Bearer " + accessToken)
                .setTag(TAG_ADD_MONEY_TO_MYTELPAY)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        JSONObject jsonObject = new JSONObject(response);
                        int errorCode = jsonObject.optInt("errorCode");
                        if (lister != null) {
                            // Any reply that parses as JSON is reported as a boolean. errorCode 0,
                            // or an absent errorCode, gives true and anything else gives false,
                            // with no message. Transport failures go to onFail instead.
                            lister.onAddMoneyToMytelPay(errorCode == 0);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        if (lister != null) {
                            lister.onFail(0, error);
                        }
                    }
                })
                .execute();
    }

    /**
     * These are the mission names accepted as addPoint's missionType.
     */
    public static class MISSION_TYPE {

        public static final String INVITE_FRIEND = "INVITED_FRIEND";
        public static final String SHARE_FB = "SHARED_FACEBOOK";
    }

    /**
     * Fetches up to 30 EMONEY prize records from offset 0. The whole query is fixed in the URL.
     */
    public void getHistoryBigPrize(ShakeGameApiLister lister) {
        get(BASE_GAME_DOMAIN + "/lucky-draw/v3.0/api/history?limit=30&prizeType=EMONEY&offset=0")
                .putHeader("Authorization", "Bearer " + accessToken)

                .setTag(TAG_GET_HISTORY_BIGPRIZE)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        JSONObject jsonObject = new JSONObject(response);
                        int errorCode = jsonObject.optInt("errorCode");
                        if (errorCode == 0) {
                            JSONObject result = jsonObject.optJSONObject("result");
                            if (result != null) {

                                JSONArray array = result.optJSONArray("content");
                                // The list is created before the array check, so a missing content
                                // array gives a successful empty list here, unlike getHistory.
                                ArrayList<BigPrize> models = new ArrayList<>();

                                if (array != null) {
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject jsonObject1 = array.getJSONObject(i);
                                        String id = jsonObject1.optString("id");
                                        int prizeValue = jsonObject1.optInt("prizeValue");
                                        // receivedTime and receivingNumber go through
                                        // getStringJSON, so a JSON null becomes an empty string.
                                        String receivedTime = getStringJSON(jsonObject1, "receivedTime");
                                        String receivingNumber = getStringJSON(jsonObject1, "receivingNumber");
                                        String dateTime = jsonObject1.optString("dateTime");
                                        String prizeName = jsonObject1.optString("prizeName");
                                        boolean isReceived = jsonObject1.optBoolean("isReceived");
                                        models.add(new BigPrize(id, receivedTime, receivingNumber, dateTime, prizeName, prizeValue, isReceived));
                                    }
                                }
                                lister.onGetHistoryBigPrizeDone(models);
                            } else {
                                lister.onFail(0, "");
                            }
                        } else {
                            lister.onFail(0, "");
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        lister.onFail(0, error);
                    }
                })
                .execute();
    }

    /**
     * isNull is true for a missing key or an explicit JSON null. For an explicit null, optString
     * would give the text "null", so both cases return an empty string here instead.
     */
    private String getStringJSON(JSONObject jsonObject, String key) throws Exception {
        if (jsonObject.isNull(key)) {
            return "";
        } else {
            return jsonObject.optString(key);
        }
    }
}
