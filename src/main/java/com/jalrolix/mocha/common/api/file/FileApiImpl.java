/*
 * Implements the file calls by building HTTP requests through the inherited post, get and upload
 * builders and running each with execute. All calls but the image upload sign their fields: they
 * read the account number and token, take the current time in milliseconds as a timestamp,
 * concatenate fields into plain text and pass it with the token to HttpHelper.encryptDataV2,
 * sending the result as the security parameter beside the timestamp. The image upload compresses
 * first and sends the token as a plain parameter instead. Upload outcomes go to an optional
 * progress callback; delete results are only logged.
 */
package com.jalrolix.mocha.common.api.file;

import android.os.Build;

import com.evbenex.compressor.Compressor;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallbackProgressV2;
import com.jalrolix.mocha.common.api.base.BaseApi;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.api.http.HttpMethod;
import com.jalrolix.mocha.common.api.http.HttpProgressCallBack;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

import org.json.JSONException;

public class FileApiImpl extends BaseApi implements FileApi {

    private static final String TAG = "FileApiImpl";

    /**
     * Binds the base API to the process-wide application instance from
     * ApplicationController.self().
     */
    public FileApiImpl() {
        super(ApplicationController.self());
    }

    @Override
    public void feedback(String content, ArrayList<String> files) {
        // One clock reading serves as both the signed nonce and the timestamp parameter; two
        // separate readings could differ and no longer match.
        String nonceTimePass = String.valueOf(System.currentTimeMillis());
        String url = getDomainFile() + "/ReengBackendBiz/user/feedback/send";
        String clientType = "Android";
        ReengAccount account = getReengAccount();
        String msisdn = account.getJidNumber();
        // The list is serialized once so the exact string that is signed is the one sent as
        // images; an empty list becomes [] and a null list becomes the text null.
        String listImageJson = gson.toJson(files);
        String revision = Config.REVISION;
        String token = account.getToken();

        // Request signature over the sent fields, keyed with the session token
        String plainText = msisdn + content + listImageJson + clientType + revision + token + nonceTimePass;
        String security = HttpHelper.encryptDataV2(application, plainText, token);

        post(url)
                .putParameter("msisdn", msisdn)
                .putParameter("timestamp", nonceTimePass)
                .putParameter("security", security)
                .putParameter("content", content)
                .putParameter("images", listImageJson)
                .putParameter("clientType", clientType)
                .putParameter("revision", revision)
                .putParameter("version_app", "1.0.96")
                .putParameter("device_os", Build.VERSION.RELEASE)
                .putParameter("device_name", Build.MANUFACTURER + "-" + Build.BRAND + "-" + Build.MODEL)
                .withCallBack(new HttpCallBack() {
                    // Success has no handling here, and failure and completion only run the base
                    // behaviour, so the caller of feedback receives no result.
                    @Override
                    public void onSuccess(String response) throws JSONException {

                    }

                    @Override
                    public void onFailure(String msgError) {
                        super.onFailure(msgError);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                }).execute();
    }

    @Override
    public void upload(String filePath, ApiCallbackProgressV2<String> apiCallbackProgressV2) {

        // Work continues only inside onSuccess, so the request is built with the compressed file's
        // path rather than the original filePath.
        Compressor.compress(ApplicationController.self(), false, filePath, new Compressor.OnCompressListener() {
            @Override
            public void onSuccess(String path) {

                // The target address is the image base URL joined with the configured
                // FILE_UPLOAD_URL path, both looked up when compression finishes.
                String baseUrlUo = UrlConfigHelper.getInstance(application).getUrlConfigOfImage();
                String uploadFileLitsUrl = UrlConfigHelper.getInstance(application).getUrlByKey(Config.UrlEnum.FILE_UPLOAD_URL);

                ReengAccount account = getReengAccount();

                // Calls the inherited single-argument request builder; here the token travels as a
                // plain parameter, with no timestamp or security signature.
                FileApiImpl.this.upload(baseUrlUo + uploadFileLitsUrl)
                        .setMethod(HttpMethod.FILE)
                        .putFile("uploadfile", path)
                        .putParameter("msisdn", account.getJidNumber())
                        .putParameter("type", "image")
                        .putParameter("token", account.getToken())
                        .withCallBack(new HttpProgressCallBack() {

                            @Override
                            public void onSuccess(String response) throws JSONException {

                                // Every relay to apiCallbackProgressV2 is guarded because it may
                                // be null; the upload still runs, just unobserved. The raw
                                // response text is forwarded unparsed.
                                if (apiCallbackProgressV2 != null) {
                                    apiCallbackProgressV2.onSuccess("", response);
                                }
                            }

                            @Override
                            public void onProgressUpdate(int index, int total, int percentage) {

                                if (apiCallbackProgressV2 != null) {
                                    apiCallbackProgressV2.onProgress(percentage);
                                }
                            }

                            @Override
                            public void onFailure(String msgError) {
                                // Base failure handling runs before the caller's onError, and
                                // completion follows the same order.
                                super.onFailure(msgError);

                                if (apiCallbackProgressV2 != null) {
                                    apiCallbackProgressV2.onError(msgError);
                                }
                            }

                            @Override
                            public void onCompleted() {
                                super.onCompleted();

                                if (apiCallbackProgressV2 != null) {
                                    apiCallbackProgressV2.onComplete();
                                }
                            }
                        }).execute();
            }
        });
    }


    @Override
    public void uploadBackupFile(String filePath, ApiCallbackProgressV2<String> apiCallbackProgressV2) {
        // Unlike the image upload, the backup file is sent exactly as found at filePath, with no
        // compression, to the file domain.
        String baseUrl = getDomainFile();

        ReengAccount account = getReengAccount();
        String nonceTimePass = String.valueOf(System.currentTimeMillis());
        // The desktop-sync flag is fixed at 0 and appears both in the signed text and as the
        // synDesktop parameter, so the two must stay equal.
        String sync_desktop = "0";
        String clientType = "Android";
        String msisdn = account.getJidNumber();
        String revision = Config.REVISION;
        String token = account.getToken();

        // Signed order is number, client type, revision, sync flag, token, timestamp; every value
        // here must match the parameter sent below or the security value no longer covers what is
        // sent.
        String plainText = msisdn + clientType + revision + sync_desktop + token + nonceTimePass;

        String security = HttpHelper.encryptDataV2(application, plainText, token);

        upload(baseUrl + "/ReengBackendBiz/backupmessage/upload").setMethod(HttpMethod.FILE)
                .putFile("uploadfile", filePath)
                .putParameter("msisdn", msisdn)
                .putParameter("timestamp", nonceTimePass)
                .putParameter("security", security)
                .putParameter("clientType", clientType)
                .putParameter("revision", revision)
                .putParameter("synDesktop", sync_desktop)
                .withCallBack(new HttpProgressCallBack() {
                    @Override
                    public void onProgressUpdate(int index, int total, int percentage) {
                        // Same forwarding as the image upload: only the percentage is passed on,
                        // and only when a callback was given.
                        if (apiCallbackProgressV2 != null) {
                            apiCallbackProgressV2.onProgress(percentage);
                        }
                    }

                    @Override
                    public void onSuccess(String response) throws JSONException {
                        if (apiCallbackProgressV2 != null) {
                            apiCallbackProgressV2.onSuccess("", response);
                        }
                    }

                    @Override
                    public void onFailure(String msgError) {
                        // The base handling runs first and then the caller is told of the error.
                        super.onFailure(msgError);
                        if (apiCallbackProgressV2 != null) {
                            apiCallbackProgressV2.onError(msgError);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (apiCallbackProgressV2 != null) {
                            apiCallbackProgressV2.onComplete();
                        }
                    }
                }).execute();
    }

    @Override
    public void getBackupInfo(HttpCallBack httpCallBack) {
        // Reads number and token through getReengAccountBusiness rather than getReengAccount, and
        // signs only number, token and timestamp.
        String nonceTimePass = String.valueOf(System.currentTimeMillis());

        String plainText = getReengAccountBusiness().getJidNumber() +
                getReengAccountBusiness().getToken() + nonceTimePass;

        // The request below hands the caller's callback straight to the builder, so that callback
        // alone sees the response, and sets a timeout of 5, against 30 for delete.
        String security = HttpHelper.encryptDataV2(application, plainText,
                getReengAccountBusiness().getToken());

        get(getDomainFile() + "/ReengBackendBiz/backupmessage/list")
                .putParameter("msisdn", getReengAccountBusiness().getJidNumber())
                .putParameter("timestamp", nonceTimePass)
                .putParameter("security", security)
                .withCallBack(httpCallBack)
                .setTimeOut(5)
                .execute();
    }

    @Override
    public void deleteBackupFile(String id) {
        String url = getDomainFile() + "/ReengBackendBiz/backupmessage/delete";
        String token = getReengAccount().getToken();
        String nonceTimePass = String.valueOf(System.currentTimeMillis());
        // The backup id sits between number and token in the signed text, so the same id string
        // must be sent as the id parameter.
        String plaintText = getReengAccount().getJidNumber() + id + token + nonceTimePass;
        String secutiry = HttpHelper.encryptDataV2(application, plaintText, token);

        // No callback reaches the caller: the response or error is only written to the debug log,
        // with base failure handling run after logging.
        post(url)
                .putParameter("msisdn", getReengAccount().getJidNumber())
                .putParameter("id", id)
                .putParameter("timestamp", nonceTimePass)
                .putParameter("security", secutiry)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        Log.d(TAG, "deleteBackupFile: " + response);
                    }

                    @Override
                    public void onFailure(String msgError) {
                        Log.d(TAG, "deleteBackupFile: Fail - " + msgError);
                        super.onFailure(msgError);
                    }
                })
                .setTimeOut(30)
                .execute();
    }
}
