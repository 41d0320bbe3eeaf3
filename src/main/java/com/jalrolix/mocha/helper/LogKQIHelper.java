/*
 * Stores key quality indicator log entries in a local table and later uploads them all as one
 * file. Each save method builds a content string of the formatted start time and a key, then
 * prefixes the entry's info with a pipe-separated device and network header before inserting it.
 * uploadLogContent checks connectivity and the account, then startUploadLog runs GetFileAsynctask
 * to write every stored row to a file off the main thread. On the main thread, uploadLog posts
 * that file. A reply code of 200 removes just those rows and deletes the file. The two steps share
 * fileLogs, so an upload must follow the file write that set it.
 */
package com.jalrolix.mocha.helper;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.database.datasource.LogDataSource;
import com.jalrolix.mocha.database.model.LogKQI;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.network.upload.UploadRequest;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

import org.json.JSONObject;

public class LogKQIHelper {

  private static final String TAG = "LogKQIHelper";

  private static LogKQIHelper mInstance;
  private ApplicationController mApplication;
  private SharedPreferences mPref;
  private LogDataSource logDataSource;
  /**
   * Snapshot of the rows written to the latest upload file; written on a worker thread in
   * doInBackground and read on the main thread in uploadLog, hence volatile.
   */
  private volatile ArrayList<LogKQI> fileLogs;

  /**
   * Synchronized so concurrent first calls create a single instance; once it exists, the app
   * argument of later calls is ignored.
   */
  public static synchronized LogKQIHelper getInstance(ApplicationController app) {
    if (mInstance == null) {
      mInstance = new LogKQIHelper(app);
    }
    return mInstance;
  }

  public LogKQIHelper(ApplicationController application) {
    this.mApplication = application;
    mPref = application.getSharedPreferences("com.jalrolix.reeng.app", 0);
    logDataSource = LogDataSource.getInstance(mApplication);
  }

  /**
   * Delegates with testMode false, so the entry is kept only when the account enables log upload.
   */
  public String saveLogKQI(String keyCode, String type, String start, String time) {
    return saveLogKQI(keyCode, type, start, time, false);
  }

  /**
   * start must be epoch milliseconds as text; for example "abc" throws NumberFormatException,
   * which is swallowed, and null is returned. Null is also returned when upload is disabled and
   * testMode is false.
   */
  public String saveLogKQI(
      String keyCode, String type, String start, String time, boolean testMode) {
    try {
      if (mApplication.getReengAccountBusiness().isEnableUploadLog() || testMode) {
        long startL = Long.parseLong(start);
        LogKQI log_new =
            new LogKQI(TimeHelper.formatTimeLogKQI(startL) + "|" + keyCode, type, "", time);
        return insertLogContent(log_new);
      }
    } catch (Exception e) {
    }
    return null;
  }

  public String saveLogKQI(
      String keyCode, String type, String start, String time, String content) {
    return saveLogKQI(keyCode, type, start, time, content, false);
  }

  /**
   * Same as the overload without content, except content becomes the entry's info, which
   * insertLogContent places after the header.
   */
  public String saveLogKQI(
      String keyCode, String type, String start, String time, String content, boolean testMode) {
    try {
      if (mApplication.getReengAccountBusiness().isEnableUploadLog() || testMode) {
        long startL = Long.parseLong(start);
        LogKQI log_new =
            new LogKQI(TimeHelper.formatTimeLogKQI(startL) + "|" + keyCode, type, content, time);
        return insertLogContent(log_new);
      }
    } catch (Exception e) {
    }
    return null;
  }

  /**
   * The header is jid|ANDROID|revision|network subtype|IP|signal|manufacturer-brand-model. Info
   * becomes header|info, or header| when info is empty, so the field positions stay the same. For
   * example, info "x" gives "...|model|x". Any exception is logged, nothing is inserted and null
   * is returned.
   */
  public String insertLogContent(LogKQI logKQI) {
    try {
      StringBuilder builder = new StringBuilder();
      builder.append(mApplication.getReengAccountBusiness().getJidNumber());
      builder.append("|");
      builder.append("ANDROID");
      builder.append("|");
      builder.append(Config.REVISION);
      builder.append("|");
      builder.append(NetworkHelper.getNetworkSubType(mApplication));
      builder.append("|");
      builder.append(NetworkHelper.getIPAddress(true));
      // The separator is appended before the signal call, so on failure -1 still fills the signal
      // position.
      try {
        builder.append("|");
        builder.append(SignalStrengthHelper.getInstant(mApplication).getSignalStrength());
      } catch (Exception e) {
        builder.append(-1);
      }
      String device_info = Build.MANUFACTURER + "-" + Build.BRAND + "-" + Build.MODEL;
      builder.append("|");
      builder.append(device_info);
      if (!TextUtils.isEmpty(logKQI.getInfo())) {
        logKQI.setInfo(builder + "|" + logKQI.getInfo());
      } else {
        logKQI.setInfo(builder.toString() + "|");
      }
      LogDataSource.getInstance(mApplication).insertLog(logKQI);
      return logKQI.toString();
    } catch (Exception e) {
      mApplication.logDebugContent("insertLogContent exception: " + e.toString());
      return null;
    }
  }

  public void insertListLogContent(ArrayList<LogKQI> listLog) {
    LogDataSource.getInstance(mApplication).insertListLog(listLog);
  }

  public void dropTableLogContent() {
    LogDataSource.getInstance(mApplication).deleteTable();
  }

  /**
   * Without internet or a valid account nothing happens and the last-upload time is unchanged. An
   * empty table is treated as a finished upload by stamping that time.
   */
  public void uploadLogContent() {
    if (!NetworkHelper.isConnectInternet(mApplication)) return;
    ReengAccount account = mApplication.getReengAccountBusiness().getCurrentAccount();
    if (!mApplication.getReengAccountBusiness().isValidAccount() || account == null) {
      return;
    }
    ArrayList<LogKQI> logs = LogDataSource.getInstance(mApplication).getAllLog();
    if (logs == null || logs.isEmpty()) {
      Log.i(TAG, "no log yesterday");
      mPref
          .edit()
          .putLong("PREF_LAST_TIME_UPLOAD_LOG", System.currentTimeMillis())
          .apply();
      return;
    }
    startUploadLog();
  }

  public interface SaveFileListener {
    void onSaveFileSuccess(String file);
  }

  /**
   * The file is written in the background and uploadLog is called from onPostExecute, after
   * fileLogs has been set for that file.
   */
  public void startUploadLog() {
    Log.i(TAG, "startUploadLog");
    saveDataToFile(
        new SaveFileListener() {
          @Override
          public void onSaveFileSuccess(String file) {
            Log.i(TAG, "onSaveFileSuccess: " + file);
            uploadLog(file);
          }
        });
  }

  /**
   * The security value is msisdn, token and timestamp concatenated and encrypted with the token by
   * HttpHelper.encryptDataV2. The same timestamp is sent as its own parameter. The request runs
   * asynchronously through execute.
   */
  public UploadRequest uploadLog(final String file) {
    ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();
    if (accountBusiness == null) {
      accountBusiness = mApplication.getReengAccountBusiness();
    }
    final ReengAccountBusiness finalAccountBusiness = accountBusiness;
    // Captured now, so a later file write replacing fileLogs does not change which rows this reply
    // removes.
    final ArrayList<LogKQI> sentLogs = fileLogs;
    String url =
        UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.SEND_LOG_KPI);
    long curTime = TimeHelper.getCurrentTime();
    String msisdn = finalAccountBusiness.getJidNumber();
    String security = msisdn + finalAccountBusiness.getToken() + curTime;
    security =
        HttpHelper.encryptDataV2(mApplication, security, finalAccountBusiness.getToken());

    try {
      Http.upload(url)
          .putFile("uploadfile", file)
          .putParameter("msisdn", finalAccountBusiness.getJidNumber())
          .putParameter("timestamp", String.valueOf(curTime))
          .putParameter("security", security)
          .withCallBack(
              new HttpCallBack() {
                @Override
                public void onSuccess(String response) throws Exception {
                  Log.i(TAG, "onUploadComplete: " + response);
                  try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Stays -1 when the reply has no "code" field, which counts as a failed
                    // upload.
                    int code = -1;
                    if (jsonObject.has("code")) {
                      code = jsonObject.getInt("code");
                    }
                    // Only a JSON "code" of 200 removes the uploaded logs and deletes the file.
                    // Any other reply, or a body that is not JSON, keeps both so they are sent
                    // again next time.
                    if (code == 200) {
                      mPref
                          .edit()
                          .putLong(
                              "PREF_LAST_TIME_UPLOAD_LOG",
                              System.currentTimeMillis())
                          .apply();
                      // Only the logs written to the file are removed; logs added after the file
                      // was written are kept for the next upload.
                      dropUploadedLogs(sentLogs);
                      FileHelper.deleteFile(mApplication, file);
                    }
                  } catch (Exception e) {
                    return;
                  }
                }
              })
          .execute();
    } catch (Exception e) {
      Log.e(TAG, "Exception", e);
    }
    return null;
  }

  /**
   * Rebuilds the table: it reads all rows, drops the table and reinserts those not matched. Each
   * sent entry removes at most one row equal in content, type, info and comment. For example,
   * stored A, A, B with sent A, B leaves A. A null list clears the whole table.
   */
  private void dropUploadedLogs(ArrayList<LogKQI> uploaded) {
    if (uploaded == null) {
      dropTableLogContent();
      return;
    }
    ArrayList<LogKQI> remaining = logDataSource.getAllLog();
    dropTableLogContent();
    if (remaining == null) return;
    for (LogKQI sent : uploaded) {
      // Breaking right after the removal means the shifted index is never read again in this pass.
      for (int i = 0; i < remaining.size(); i++) {
        LogKQI log = remaining.get(i);
        if (TextUtils.equals(log.getContent(), sent.getContent())
            && TextUtils.equals(log.getType(), sent.getType())
            && TextUtils.equals(log.getInfo(), sent.getInfo())
            && TextUtils.equals(log.getComment(), sent.getComment())) {
          remaining.remove(i);
          break;
        }
      }
    }
    if (!remaining.isEmpty()) insertListLogContent(remaining);
  }

  /**
   * THREAD_POOL_EXECUTOR runs the task in parallel instead of on the default serial AsyncTask
   * executor.
   */
  public void saveDataToFile(SaveFileListener listener) {
    new GetFileAsynctask(listener)
        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  class GetFileAsynctask extends AsyncTask<Void, Void, String> {

    SaveFileListener listener;

    public GetFileAsynctask(SaveFileListener listener) {
      this.listener = listener;
    }

    @Override
    protected String doInBackground(Void... voids) {
      // Overwrites fileLogs on every run, even with null or an empty list. Each entry becomes one
      // line of its toString.
      ArrayList<LogKQI> logs = logDataSource.getAllLog();
      fileLogs = logs;
      if (logs != null && !logs.isEmpty()) {
        StringBuilder logContent = new StringBuilder();
        for (LogKQI item : logs) {
          logContent.append(item.toString());
          logContent.append("\n");
        }
        String file =
            FileHelper.writeToFile(mApplication, "logkqi", logContent.toString());
        Log.i(TAG, "log content: " + logContent.toString());
        return file;
      }
      // With no logs, no file is written and the listener still receives null.
      return null;
    }

    @Override
    protected void onPostExecute(String s) {
      super.onPostExecute(s);
      listener.onSaveFileSuccess(s);
    }
  }

  /**
   * The entry's timestamp is the current time, not start. The call details
   * callId|number|start|time|callError|networkType|audio-or-video go in the argument position that
   * saveLogKQI uses for type, and info stays empty. The entry is kept only when upload is enabled;
   * there is no testMode.
   */
  public String saveLogKQIOttCall(
      String callId,
      String number,
      String start,
      String time,
      String callError,
      String networkType,
      boolean hasVideo) {
    String key = "OTT_CALL";
    String callTypeStr = "audio";
    long startL = System.currentTimeMillis();
    if (hasVideo) callTypeStr = "video";
    StringBuilder infoRaw = new StringBuilder();
    infoRaw.append(callId);
    infoRaw.append("|");
    infoRaw.append(number);
    infoRaw.append("|");
    infoRaw.append(start);
    infoRaw.append("|");
    infoRaw.append(time);
    infoRaw.append("|");
    infoRaw.append(callError);
    infoRaw.append("|");
    infoRaw.append(networkType);
    infoRaw.append("|");
    infoRaw.append(callTypeStr);

    Log.d(TAG, "Ott_call: " + infoRaw.toString());
    try {
      if (mApplication.getReengAccountBusiness().isEnableUploadLog()) {
        LogKQI log_new =
            new LogKQI(TimeHelper.formatTimeLogKQI(startL) + "|" + key, infoRaw.toString(), "", "");
        return insertLogContentV2(log_new);
      }
    } catch (Exception e) {
    }
    return null;
  }

  /**
   * Same as insertLogContent but the header omits the jid and signal fields:
   * ANDROID|revision|subtype|IP|device.
   */
  public String insertLogContentV2(LogKQI logKQI) {
    try {
      StringBuilder builder = new StringBuilder();
      builder.append("ANDROID");
      builder.append("|");
      builder.append(Config.REVISION);
      builder.append("|");
      builder.append(NetworkHelper.getNetworkSubType(mApplication));
      builder.append("|");
      builder.append(NetworkHelper.getIPAddress(true));
      String device_info = Build.MANUFACTURER + "-" + Build.BRAND + "-" + Build.MODEL;
      builder.append("|");
      builder.append(device_info);
      if (!TextUtils.isEmpty(logKQI.getInfo())) {
        logKQI.setInfo(builder + "|" + logKQI.getInfo());
      } else {
        logKQI.setInfo(builder.toString() + "|");
      }
      LogDataSource.getInstance(mApplication).insertLog(logKQI);
      return logKQI.toString();
    } catch (Exception e) {
      mApplication.logDebugContent("insertLogContent exception: " + e.toString());
      return null;
    }
  }
}
