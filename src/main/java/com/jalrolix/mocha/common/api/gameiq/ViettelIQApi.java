/*
 * Builds signed HTTP requests for a quiz game backend and routes each decrypted reply back to the
 * screen that asked for it. Covered calls are subscribing to a game, fetching per-question stats
 * and the final report, sending normal and captcha answers, generating captchas, spending hearts,
 * polling the waiting-room counts, and fetching claim history or claim details. Most methods
 * follow the same sequence: take the current time as a timestamp, build a security value by
 * encrypting a concatenation of the account number, request fields, client type, revision, token
 * and timestamp with the token as key, then send the same fields as parameters to a path on the
 * configured domain. Successful replies are usually decrypted with the same token and handed to
 * the caller only if it is the expected activity or fragment type; any other caller gets nothing.
 * The waiting-room poll publishes an EventBus event instead, and the history and claim calls pass
 * the caller's own callback straight through.
 */
package com.jalrolix.mocha.common.api.gameiq;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ViettelIQActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.BaseApi;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.fragment.viettelIQ.QuestionCaptchaIQFragment;
import com.jalrolix.mocha.fragment.viettelIQ.QuestionViettelIQFragment;
import com.jalrolix.mocha.fragment.viettelIQ.WinViettelIQFragment;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.GameIQHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Shares the application context with BaseApi, whose post and get builders attach the parameters
 * and run the request.
 */
public class ViettelIQApi extends BaseApi {
    private static final String TAG = "ViettelIQApi";
    /**
     * Lazily created shared instance returned by getInstance.
     */
    private static ViettelIQApi mInstance;
    /**
     * Base address of the game backend, read from the business config under "domain.game.iq";
     * every request path in this class is appended to it.
     */
    private String domain;

    /**
     * Reads the domain once at construction; an instance built here directly keeps that value
     * unless getInstance later refreshes it.
     */
    public ViettelIQApi() {
        super(ApplicationController.self());
        domain = ApplicationController.self().getConfigBusiness().getContentConfigByKey("domain.game.iq");
    }

    /**
     * Creates the shared instance on the first call and returns the same object afterwards.
     */
    public static ViettelIQApi getInstance() {
        if (mInstance == null) {
            mInstance = new ViettelIQApi();
        }
        // Re-reading the domain on every call lets a config change take effect at the next
        // getInstance, without rebuilding the instance.
        mInstance.domain = ApplicationController.self().getConfigBusiness().getContentConfigByKey("domain.game.iq");
        return mInstance;
    }

    /**
     * Subscribes the account to a game, passing the captcha answer and sid along. Only a
     * ViettelIQActivity caller is notified: it gets the decrypted reply on success, and on failure
     * it shows an error toast and is finished.
     */
    public void sub(final Activity activity, final String gameId, String captcha, String sid) {
        ApplicationController.self().logDebugContent("Sub game: " + gameId);
        final long startTime = System.currentTimeMillis();
        String timestamp = String.valueOf(startTime);
        // The first-play flag is concatenated into the signature as the text "true" or "false".
        // For example, gameId "12" with a flag of false adds "12false" just before "Android".
        boolean isFirstTime = ApplicationController.self().getReengAccountBusiness().isFirstTimePlayGameIQ(gameId);
        // The security string joins fields with no separator, so its order must match the order
        // the server rebuilds; the captcha and sid are sent as parameters but are not part of the
        // signed text.
        String security = HttpHelper.encryptDataV2(application, getReengAccountBusiness().getJidNumber()
                + gameId + isFirstTime + "Android" + Config.REVISION + getReengAccountBusiness().getToken() + timestamp, getReengAccountBusiness().getToken());
        String url = "/ReengBackendBiz/game/vtiq/sub/v1";
        // The firstTime parameter is the same boolean text used in the signature, so the two stay
        // consistent.
        post(domain, url).putParameter("msisdn", getReengAccountBusiness().getJidNumber())
                .putParameter("clientType", "Android")
                .putParameter("gameId", gameId)
                .putParameter("firstTime", isFirstTime + "")
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timestamp)
                .putParameter("security", security)
                .putParameter("captcha", captcha)
                .putParameter("sid", sid)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String data) throws Exception {
                        ApplicationController.self().logDebugContent("Sub game onSuccess: " + (System.currentTimeMillis() - startTime));
                        String result = HttpHelper.decryptResponse(data, getReengAccountBusiness().getToken());
                        // The reply is decrypted with the current token before dispatch; a caller
                        // of any other Activity type receives nothing.
                        if (activity instanceof ViettelIQActivity) {
                            ((ViettelIQActivity) activity).onSubSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // The base failure handling runs first; finishing the activity afterwards
                        // closes the game screen when subscribing fails.
                        super.onFailure(message);
                        if (activity instanceof ViettelIQActivity) {
                            ((ViettelIQActivity) activity).showToast(R.string.e601_error_but_undefined);
                            activity.finish();
                        }
                    }
                })
                .execute();
    }

    /**
     * Requests answer statistics for one question of a match, and delivers the decrypted reply to
     * QuestionViettelIQFragment.onStat. No failure override is given, so this method does not tell
     * the fragment about errors.
     */
    public void getStat(String gameId, String matchId, String questId, int questIndex, final Fragment fragment) {
        ApplicationController.self().logDebugContent("getStat: " + gameId + " questId: " + questId);
        final long startTime = System.currentTimeMillis();
        String timestamp = String.valueOf(startTime);
        // The question index is appended as decimal text. For example, matchId "9", questId "q1"
        // and index 3 add "9q13" after the game id, with nothing between the fields.
        String security = HttpHelper.encryptDataV2(application, getReengAccountBusiness().getJidNumber()
                        + gameId + matchId + questId + questIndex + "Android"
                        + Config.REVISION + getReengAccountBusiness().getToken() + timestamp,
                getReengAccountBusiness().getToken());
        String url = "/ReengBackendBiz/game/vtiq/getStat/v1";
        post(domain, url)
                .putParameter("msisdn", getReengAccountBusiness().getJidNumber())
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("gameId", gameId)
                .putParameter("matchId", matchId)
                .putParameter("questId", questId)
                .putParameter("questInx", questIndex + "")
                .putParameter("timestamp", timestamp)
                .putParameter("security", security)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String data) throws Exception {
                        ApplicationController.self().logDebugContent("getStat onSuccess: " + (System.currentTimeMillis() - startTime));
                        String result = HttpHelper.decryptResponse(data, getReengAccountBusiness().getToken());
                        // Any fragment that is not a QuestionViettelIQFragment, including null, is
                        // skipped without error.
                        if (fragment instanceof QuestionViettelIQFragment) {
                            ((QuestionViettelIQFragment) fragment).onStat(result);
                        }
                    }

                })
                .execute();
    }

    /**
     * Same request, signature and dispatch as getStat, except that it targets the v2 path.
     */
    public void getStatV2(String gameId, String matchId, String questId, int questIndex, final Fragment fragment) {
        ApplicationController.self().logDebugContent("getStat: " + gameId + " questId: " + questId);
        final long startTime = System.currentTimeMillis();
        String timestamp = String.valueOf(startTime);
        String security = HttpHelper.encryptDataV2(application, getReengAccountBusiness().getJidNumber()
                        + gameId + matchId + questId + questIndex + "Android"
                        + Config.REVISION + getReengAccountBusiness().getToken() + timestamp,
                getReengAccountBusiness().getToken());
        String url = "/ReengBackendBiz/game/vtiq/getStat/v2";
        post(domain, url)
                .putParameter("msisdn", getReengAccountBusiness().getJidNumber())
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("gameId", gameId)
                .putParameter("matchId", matchId)
                .putParameter("questId", questId)
                .putParameter("questInx", questIndex + "")
                .putParameter("timestamp", timestamp)
                .putParameter("security", security)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String data) throws Exception {
                        ApplicationController.self().logDebugContent("getStat onSuccess: " + (System.currentTimeMillis() - startTime));
                        String result = HttpHelper.decryptResponse(data, getReengAccountBusiness().getToken());
                        if (fragment instanceof QuestionViettelIQFragment) {
                            ((QuestionViettelIQFragment) fragment).onStat(result);
                        }
                    }

                })
                .execute();
    }

    /**
     * Fetches the end-of-match report and delivers it to WinViettelIQFragment.onGetListDone. The
     * signature covers only the game and match ids besides the common fields.
     */
    public void getReport(String gameId, String matchId, final Fragment fragment) {
        ApplicationController.self().logDebugContent("getReport: " + gameId);
        final long startTime = System.currentTimeMillis();
        String timestamp = String.valueOf(startTime);
        String security = HttpHelper.encryptDataV2(application, getReengAccountBusiness().getJidNumber()
                        + gameId + matchId + "Android"
                        + Config.REVISION + getReengAccountBusiness().getToken() + timestamp,
                getReengAccountBusiness().getToken());
        String url = "/ReengBackendBiz/game/vtiq/getReport/v2 ";
        post(domain, url)
                .putParameter("msisdn", getReengAccountBusiness().getJidNumber())
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("gameId", gameId)
                .putParameter("matchId", matchId)
                .putParameter("timestamp", timestamp)
                .putParameter("security", security)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String data) throws Exception {
                        ApplicationController.self().logDebugContent("getReport onSuccess: " + (System.currentTimeMillis() - startTime));
                        String result = HttpHelper.decryptResponse(data, getReengAccountBusiness().getToken());
                        if (fragment instanceof WinViettelIQFragment) {
                            ((WinViettelIQFragment) fragment).onGetListDone(result);
                        }
                        // Logs the raw response body as received, not the decrypted text.
                        Log.i(TAG, "onSuccess: " + data);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        // On failure the fragment still gets onGetListDone, with an empty string,
                        // so it is notified whether the request succeeds or fails.
                        if (fragment instanceof WinViettelIQFragment) {
                            ((WinViettelIQFragment) fragment).onGetListDone("");
                        }
                    }
                })
                .execute();

    }

    /**
     * Submits an answer to one question. The previous and new selections are signed, while the
     * question text and the selected answer text are sent only as parameters. The decrypted reply
     * goes to QuestionViettelIQFragment.onAnswer.
     */
    public void answer(String gameId, String matchId, String questId, int questIndex, String questContent, String selectedContent, String preSelected, String selected, final Fragment fragment) {
        ApplicationController.self().logDebugContent("answer: " + gameId + " questId: " + questId);
        final long startTime = System.currentTimeMillis();
        String timestamp = String.valueOf(startTime);
        // Signature order is account, game, match, question id, index, preSelected, selected, then
        // the common fields. A null selection would be concatenated as the text "null".
        String security = HttpHelper.encryptDataV2(application, getReengAccountBusiness().getJidNumber()
                        + gameId + matchId + questId + questIndex + preSelected + selected + "Android"
                        + Config.REVISION + getReengAccountBusiness().getToken() + timestamp,
                getReengAccountBusiness().getToken());
        String url = "/ReengBackendBiz/game/vtiq/answer/v1";
        post(domain, url)
                .putParameter("msisdn", getReengAccountBusiness().getJidNumber())
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("gameId", gameId)
                .putParameter("matchId", matchId)
                .putParameter("questId", questId)
                .putParameter("questInx", questIndex + "")
                .putParameter("questContent", questContent)
                .putParameter("preSelected", preSelected)
                .putParameter("selected", selected)
                .putParameter("selectedContent", selectedContent)
                .putParameter("timestamp", timestamp)
                .putParameter("security", security)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String data) throws Exception {
                        ApplicationController.self().logDebugContent("answer onSuccess: " + (System.currentTimeMillis() - startTime));
                        String result = HttpHelper.decryptResponse(data, getReengAccountBusiness().getToken());
                        if (fragment instanceof QuestionViettelIQFragment) {
                            ((QuestionViettelIQFragment) fragment).onAnswer(result);
                        }
                    }
                })
                .execute();
    }

    /**
     * Submits a captcha answer for a match under the given sid, and hands
     * QuestionCaptchaIQFragment both the decrypted reply and a numeric code.
     */
    public void answerV2(String gameId, String matchId, String sid, String captcha, final Fragment fragment) {
        ApplicationController.self().logDebugContent("answer: " + gameId + " sid: " + sid);
        final long startTime = System.currentTimeMillis();
        String timestamp = String.valueOf(startTime);
        String security = HttpHelper.encryptDataV2(application, getReengAccountBusiness().getJidNumber()
                        + gameId + matchId + sid + captcha + "Android"
                        + Config.REVISION + getReengAccountBusiness().getToken() + timestamp,
                getReengAccountBusiness().getToken());
        String url = "/ReengBackendBiz/game/vtiq/answer/captcha";
        post(domain, url)
                .putParameter("msisdn", getReengAccountBusiness().getJidNumber())
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("gameId", gameId)
                .putParameter("matchId", matchId)
                .putParameter("sid", sid)
                .putParameter("captcha", captcha)
                .putParameter("timestamp", timestamp)
                .putParameter("security", security)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String data) throws Exception {
                        ApplicationController.self().logDebugContent("answer onSuccess: " + (System.currentTimeMillis() - startTime));
                        String result = HttpHelper.decryptResponse(data, getReengAccountBusiness().getToken());
                        // optInt yields 0 when there is no "code" key. If the body is not JSON,
                        // the JSONObject constructor throws, and that exception leaves onSuccess
                        // before the fragment is called.
                        int code = new JSONObject(data).optInt("code");
                        if (fragment instanceof QuestionCaptchaIQFragment) {
                            ((QuestionCaptchaIQFragment) fragment).onAnswerV2(result, code);
                        }
                    }
                })
                .execute();
    }

    /**
     * Asks the backend for a captcha image tied to the sid. isRefresh is passed through as given,
     * and this call does no timing log.
     */
    public void genCaptcha(String isRefresh, String sid, final Fragment fragment) {
        final long startTime = System.currentTimeMillis();
        String timestamp = String.valueOf(startTime);
        // Only the common fields are signed here; isRefresh and sid are sent but are not part of
        // the signed text.
        String security = HttpHelper.encryptDataV2(application, getReengAccountBusiness().getJidNumber()
                        + "Android"
                        + Config.REVISION + getReengAccountBusiness().getToken() + timestamp,
                getReengAccountBusiness().getToken());
        String url = "ReengBackendBiz/captcha/gen";
        post(domain, url)
                .putParameter("msisdn", getReengAccountBusiness().getJidNumber())
                .putParameter("clientType", "Android")
                .putParameter("isRefresh", isRefresh)
                .putParameter("sid", sid)
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timestamp)
                .putParameter("security", security)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String data) throws Exception {
                        // The body is passed to reloadCaptcha as received, with no decryption
                        // step, unlike the other game replies.
                        if (fragment instanceof QuestionCaptchaIQFragment) {
                            ((QuestionCaptchaIQFragment) fragment).reloadCaptcha(data);
                        }
                    }
                })
                .execute();
    }

    /**
     * Spends hearts on a question. The literal "breakHeart" appears both inside the signature and
     * as the "api" parameter, and the decrypted reply goes to
     * QuestionViettelIQFragment.onUseHeart.
     */
    public void useHeart(String gameId, String matchId, String questId, int questIndex, int hearts, final Fragment fragment) {
        ApplicationController.self().logDebugContent("useHeart: " + gameId + " questId: " + questId);
        final long startTime = System.currentTimeMillis();
        String timestamp = String.valueOf(startTime);
        // Example: gameId "5", matchId "9", questId "q1", index 2 and hearts 1 produce
        // "59breakHeartq121" after the account number, followed by the common fields.
        String security = HttpHelper.encryptDataV2(application, getReengAccountBusiness().getJidNumber()
                        + gameId + matchId + "breakHeart" + questId + questIndex + hearts + "Android"
                        + Config.REVISION + getReengAccountBusiness().getToken() + timestamp,
                getReengAccountBusiness().getToken());
        String url = "/ReengBackendBiz/game/vtiq/breakHeart";
        post(domain, url)
                .putParameter("msisdn", getReengAccountBusiness().getJidNumber())
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("gameId", gameId)
                .putParameter("matchId", matchId)
                .putParameter("questId", questId)
                .putParameter("questInx", questIndex + "")
                .putParameter("api", "breakHeart")
                .putParameter("hearts", hearts + "")
                .putParameter("timestamp", timestamp)
                .putParameter("security", security)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String data) throws Exception {
                        ApplicationController.self().logDebugContent("useHeart onSuccess: " + (System.currentTimeMillis() - startTime));
                        String result = HttpHelper.decryptResponse(data, getReengAccountBusiness().getToken());
                        if (fragment instanceof QuestionViettelIQFragment) {
                            ((QuestionViettelIQFragment) fragment).onUseHeart(result);
                        }
                    }

                })
                .execute();
    }

    /**
     * Polls the waiting-room player and viewer counts for a game with a GET request, and publishes
     * the result on the default EventBus rather than calling back into a screen.
     */
    public void getSubWaiting(String gameId) {
        String url = "/ReengBackendBiz/game/vtiq/getSub";
        // Cancelling by the same tag that setTag attaches below drops any earlier poll still in
        // flight, so repeated calls do not pile up.
        Http.cancel(url);
        ApplicationController.self().logDebugContent("getSubWaiting: " + gameId);
        final long startTime = System.currentTimeMillis();
        String timestamp = String.valueOf(startTime);
        String security = HttpHelper.encryptDataV2(application, getReengAccountBusiness().getJidNumber() + gameId + "getSub" + "Android" + Config.REVISION + getReengAccountBusiness().getToken() + timestamp, getReengAccountBusiness().getToken());
        get(domain, url).putParameter("msisdn", getReengAccountBusiness().getJidNumber()).
                putParameter("clientType", "Android").
                putParameter("revision", Config.REVISION).
                putParameter("gameId", gameId).
                putParameter("apidef", "getSub").
                putParameter("timestamp", timestamp).putParameter("security", security).
                setTag(url).
                withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String data) throws Exception {
                        ApplicationController.self().logDebugContent("getSubWaiting onSuccess: " + (System.currentTimeMillis() - startTime));
                        String result = HttpHelper.decryptResponse(data, getReengAccountBusiness().getToken());
                        // An empty decrypted reply is ignored, so no event is posted for it.
                        if (!TextUtils.isEmpty(result)) {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.optInt("code");
                            // Only code 200 produces an event; any other code is dropped without
                            // notice. Missing counts read as 0 through optLong.
                            if (code == 200) {
                                long numPlayer = jsonObject.optLong("numPlayer");
                                long numViewer = jsonObject.optLong("numViewer");
                                EventBus.getDefault().post(new GameIQHelper.IQGameEvent(gameId, numPlayer, numViewer));
                            }
                        }
                    }
                }).execute();
    }

    /**
     * Fetches the account's claim history. Any earlier request with the same tag is cancelled
     * first, and the caller's callback receives the response exactly as delivered, with no
     * decryption here.
     */
    public void getMyHistory(HttpCallBack httpCallBack) {
        String url = "/ReengBackendBiz/game/vtiq/getHisClaim";
        Http.cancel(url);
        String timestamp = String.valueOf(System.currentTimeMillis());
        String security = HttpHelper.encryptDataV2(application, getReengAccountBusiness().getJidNumber() + "Android"
                + Config.REVISION + getReengAccountBusiness().getToken() + timestamp, getReengAccountBusiness().getToken());
        post(domain, url).putParameter("msisdn", getReengAccountBusiness().getJidNumber()).
                putParameter("clientType", "Android").
                putParameter("revision", Config.REVISION).
                putParameter("timestamp", timestamp).
                putParameter("security", security).
                setTag(url).
                withCallBack(httpCallBack).
                execute();
    }

    /**
     * Fetches claim details for a transaction id, cancelling any pending request under the same
     * tag. The id is signed and sent as the lower-case "transid" parameter, and the caller's
     * callback gets the raw response.
     */
    public void getUserInfo(String transId, HttpCallBack httpCallBack) {
        String url = "/ReengBackendBiz/game/vtiq/claim";
        Http.cancel(url);
        ApplicationController.self().logDebugContent("transId: " + transId);
        String timestamp = String.valueOf(System.currentTimeMillis());
        // Signature order is account, transaction id, then the common fields and timestamp, with
        // the token used both inside the text and as the key.
        String security = HttpHelper.encryptDataV2(application, getReengAccountBusiness().getJidNumber() + transId + "Android"
                + Config.REVISION + getReengAccountBusiness().getToken() + timestamp, getReengAccountBusiness().getToken());
        post(domain, url).putParameter("msisdn", getReengAccountBusiness().getJidNumber()).
                putParameter("clientType", "Android").
                putParameter("revision", Config.REVISION).
                putParameter("transid", transId).
                putParameter("timestamp", timestamp).
                putParameter("security", security).
                setTag(url).
                withCallBack(httpCallBack).
                execute();
    }


}
