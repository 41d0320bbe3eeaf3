/*
 * Restores a server-side message backup after sign-in and then sends the user on to the next
 * screen. The backup's size, path, time and id come from the launching intent; when the time is 0,
 * they are fetched from the server first. onApiComplete then shows the size and date and passes
 * the file domain plus path to RestoreManager, which reports back through the
 * DBImporter.RestoreProgressListener callbacks. Completion, a download or import failure, a
 * missing intent and a confirmed skip all end in doContinue, which clears the restore state and
 * routes by the user's profile.
 */
package com.jalrolix.mocha.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.ProfileRequestHelper;
import com.jalrolix.mocha.module.backup_restore.RestoreModel;
import com.jalrolix.mocha.module.backup_restore.restore.DBImporter;
import com.jalrolix.mocha.module.backup_restore.restore.RestoreManager;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.NegativeListener;
import com.jalrolix.mocha.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The listener callbacks run against the views bound in onCreate, so onCreate must have finished
 * before RestoreManager starts reporting.
 */
public class RestoreActivity extends BaseSlidingFragmentActivity implements DBImporter.RestoreProgressListener {
    private static final String TAG = "RestoreActivity";
    /**
     * These patterns are used only by formatCommonTime: time of day, day/month within the current
     * year, and a full date for other years.
     */
    private static final String SDF_IN_DAY = "HH:mm";
    private static final String SDF_IN_YEAR = "dd/MM";
    private static final String SDF_OTH_YEAR = "dd/MM/yyyy";
    /**
     * These are floats so that the division in getFileSize keeps its fraction instead of
     * truncating.
     */
    private static final float ONE_KB = 1024f;
    private static final float ONE_MB = 1024 * 1024f;
    private TextView mTvRestoreDescription;
    private TextView mTvRestoreBackupLastTime;
    private TextView mTvRestoreSize;
    private ImageView mRestoreBackupImg;
    private TextView mTvRestoreProgress;
    private TextView mTvRestoreBackup;
    private ProgressBar progressBar;
    private ApplicationController mApplication;
    /**
     * The backup metadata starts from the intent extras and may be overwritten by the first entry
     * of the server's file list.
     */
    private long mFileSize = 0L;
    String mUrlFilePath = "";
    long mFileDate = 0;
    View mRestoreProgressLayout;
    String mFileId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = (ApplicationController) getApplication();
        setContentView(R.layout.activity_restore);
        mRestoreBackupImg = findViewById(R.id.img_restore_backup);
        mTvRestoreDescription = findViewById(R.id.tv_restore_description);
        mTvRestoreBackupLastTime = findViewById(R.id.tv_restore_last_time);
        mTvRestoreSize = findViewById(R.id.tv_restore_size);
        mTvRestoreProgress = findViewById(R.id.tv_restore_progress);
        mTvRestoreBackup = findViewById(R.id.tv_restore_backup);
        mRestoreProgressLayout = findViewById(R.id.restore_progress_layout);
        progressBar = findViewById(R.id.progress_bar);
        Intent intent = getIntent();
        // With no intent there is nothing to restore, so the screen goes straight to the profile
        // check.
        if (intent == null) {
            doContinue(true);
            return;
        }
        mFileSize = intent.getLongExtra("backup_size", 0);
        mUrlFilePath = intent.getStringExtra("backup_url_path");
        // A missing time extra defaults to now, so mFileDate is 0 only when the sender explicitly
        // passed 0.
        mFileDate = intent.getLongExtra("backup_time", System.currentTimeMillis());
        mFileId = intent.getStringExtra("backup_id_file");
        // A zero time is treated as unknown metadata, so the server is asked for the backup list
        // before anything is shown.
        if(mFileDate == 0) {
            ApplicationController.self().setCallApiSuccess(true);
            RestoreManager.getBackupFileInfo(new HttpCallBack() {
                @Override
                public void onSuccess(String result) throws Exception {
                    try {
                        RestoreModel res = new Gson().fromJson(result, RestoreModel.class);
                        // Only the first listed file is used; on an empty or null list, the fields
                        // keep their intent values.
                        if (res != null && res.getLstFile() != null && !res.getLstFile().isEmpty()) {
                            RestoreModel.FileInfo fileInfo = res.getLstFile().get(0);
                            // The raw response is kept under PREF_HAS_BACKUP until doContinue or
                            // handleRestoreSuccessfully clears it.
                            mApplication.getPref().edit().putString("PREF_HAS_BACKUP", result).apply();
                            mFileSize = fileInfo.getCapacity();
                            mUrlFilePath = fileInfo.getPath();
                            mFileDate = fileInfo.getCreated_date();
                            mFileId = fileInfo.getId();
                        }
                    } catch (Exception e) {
                        // unreadable response: continue with the values already known
                    } finally {
                        // Running this in finally means the screen proceeds even when parsing
                        // throws, and it is posted to the UI thread because onApiComplete updates
                        // views.
                        runOnUiThread(() -> onApiComplete());
                    }
                }

                @Override
                public void onFailure(String message) {
                    super.onFailure(message);
                    Log.i(TAG, "getBackupFileInfo: fail " + message);
                    // A failed lookup still proceeds with whatever path the intent supplied.
                    runOnUiThread(() -> onApiComplete());
                }
            });
        } else {
            onApiComplete();
        }
    }

    /**
     * The download URL is the file domain, a slash and the stored path, e.g. a domain plus
     * "a/b.zip" gives domain/a/b.zip. Without connectivity, only a toast is shown and the screen
     * stays where it is.
     */
    private void onApiComplete(){
        updateFileSizeView(mFileSize);
        updateFileDateView();
        trackingScreen(TAG);
        if (NetworkHelper.isConnectInternet(this)) {
            RestoreManager.restoreMessages(RestoreActivity.this, UrlConfigHelper.getInstance(mApplication).getDomainFile() + "/" + mUrlFilePath);
        } else {
            Toast.makeText(ApplicationController.self(), getString(R.string.no_connectivity_check_again), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Flags are cleared before the asynchronous profile request, so the restore phase counts as
     * finished whichever screen follows.
     */
    void doContinue(boolean delete) {
        //đánh dấu đã qua restore phase
        setPassedRestorePhase();
        RestoreManager.setRestoring(false);
        mApplication.getPref().edit().putString("PREF_HAS_BACKUP", "").apply();
        ProfileRequestHelper.getInstance(mApplication).getUserInfo(mApplication.getReengAccountBusiness().getCurrentAccount(), new ProfileRequestHelper.onResponseUserInfoListener() {
            @Override
            public void onResponse(ReengAccount result) {
                Log.i(TAG, "name: " + result.getName());
                // A profile missing either its name or its birthday is sent to LoginActivity
                // instead of home.
                if (TextUtils.isEmpty(result.getName()) || TextUtils.isEmpty(result.getBirthdayString())) {
                    goToPersonalInfo();
                    return;
                }
                goToHome();
            }

            @Override
            public void onError(int errorCode) {
                goToPersonalInfo();
            }
        });
    }

    /**
     * finish() removes this screen so back navigation cannot return to the restore step; presence
     * is announced over XMPP afterwards.
     */
    private void goToPersonalInfo() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
        mApplication.getXmppManager().sendAvailable();
    }

    /**
     * This writes to its own preferences file, not to mApplication.getPref(), and any exception is
     * swallowed so continuing never fails here.
     */
    void setPassedRestorePhase() {
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("com.jalrolix.reeng.app", MODE_PRIVATE);
            if (sharedPreferences != null) {
                sharedPreferences.edit().putBoolean("BackupPassedRestorePhase", true).apply();
                Log.i(TAG, "setPassedRestorePhase");
            }
        } catch (Exception ex) {

        }
    }

    /**
     * This checks connectivity and only switches the UI into the restoring state; it does not
     * start the download itself.
     */
    void doRestore() {
        if (!NetworkHelper.isConnectInternet(this)) {
            Toast.makeText(ApplicationController.self(), getString(R.string.no_connectivity_check_again), Toast.LENGTH_LONG).show();
            return;
        }
        handleRestoreStart();
    }

    void handleRestoreStart() {
        mRestoreBackupImg.setImageResource(R.drawable.ic_backup_restore);
        mTvRestoreBackup.setText(getString(R.string.bk_restore_message));
        mTvRestoreDescription.setText(getString(R.string.bk_restore_description));
        mRestoreProgressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hiding the progress layout leaves only the failure texts visible.
     */
    void handleRestoreFail() {
        mTvRestoreBackup.setText(getString(R.string.bk_restore_fail));
        mTvRestoreDescription.setText(getString(R.string.bk_restore_fail_des));
        mRestoreProgressLayout.setVisibility(View.GONE);
    }

    /**
     * This reloads the thread messages so restored conversations appear, then clears the same
     * flags that doContinue clears again right after.
     */
    void handleRestoreSuccessfully(int messages, int thread) {
        setPassedRestorePhase();
        Log.i(TAG, "handleRestoreSuccessfully");
        RestoreManager.setRestoring(false);
        mApplication.getMessageBusiness().loadAllThreadMessageOnFirstTime(null);
        mApplication.getMessageBusiness().updateThreadStrangerAfterLoadData();
        mApplication.getPref().edit().putString("PREF_HAS_BACKUP", "").apply();
    }

    /**
     * getFileSize picks the unit, e.g. 1536 bytes shows as "1.50 KB" and 2621440 bytes as "2.50
     * MB".
     */
    void updateFileSizeView(long fileSize) {
        if (mTvRestoreSize != null) {
            String toView = getString(R.string.bk_file_size) + " : " + getFileSize(fileSize);
            mTvRestoreSize.setText(toView);
        }
    }

    void updateFileDateView() {
        try {
            if (mTvRestoreBackupLastTime != null) {
                // A still-zero time is replaced by now, so formatCommonTime labels it as today.
                if (mFileDate == 0) {
                    mFileDate = System.currentTimeMillis();
                }
                mTvRestoreBackupLastTime.setText(formatCommonTime(mFileDate, System.currentTimeMillis(), getResources()) + "");
            }
        }catch (Exception e) {
            Log.e(TAG, "updateFileDateView ", e);
        }
    }

    /**
     * The year is compared first, then the month, then the day of year. For example, day 74
     * against a current day 73 in the same month gives a difference of 1, which yields "yesterday,
     * HH:mm". Across a month boundary, the month check fails first and the result falls back to
     * "dd/MM, HH:mm". Formatters are created per call because SimpleDateFormat is not thread-safe.
     */
    public static String formatCommonTime(long mDate, long curTime, Resources res) {
        SimpleDateFormat SDF_IN_DAY_FORMAT = new SimpleDateFormat(SDF_IN_DAY, Locale.US);
        SimpleDateFormat SDF_IN_YEAR_FORMAT = new SimpleDateFormat(SDF_IN_YEAR, Locale.US);
        SimpleDateFormat SDF_OTH_YEAR_FORMAT = new SimpleDateFormat(SDF_OTH_YEAR, Locale.US);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(curTime);
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(mDate);
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        int time = mCalendar.get(Calendar.DAY_OF_YEAR);
        int month = calendar.get(Calendar.MONTH);
        int timeMonth = mCalendar.get(Calendar.MONTH);
        if (mCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {

            if (timeMonth == month) {
                if (time == day) {
                    return res.getString(R.string.today) + ", " + SDF_IN_DAY_FORMAT.format(mDate);
                } else if (day - time == 1) {
                    return res.getString(R.string.yesterday) + ", " + SDF_IN_DAY_FORMAT.format(mDate);
                }
                return SDF_IN_YEAR_FORMAT.format(mDate) + ", " + SDF_IN_DAY_FORMAT.format(mDate);
            }
            return SDF_IN_YEAR_FORMAT.format(mDate) + ", " + SDF_IN_DAY_FORMAT.format(mDate);
        }
        return SDF_OTH_YEAR_FORMAT.format(mDate) + ", " + SDF_IN_DAY_FORMAT.format(mDate);
    }

    private String getFileSize(long fileSize) {
        // The comparisons are strict, so exactly 1024 bytes prints as "1024 B"; the default locale
        // decides the decimal separator.
        if (fileSize > ONE_MB) {
            float temp = fileSize / ONE_MB;
            return String.format("%.2f MB", temp);
        } else if (fileSize > ONE_KB) {
            float temp = fileSize / ONE_KB;
            return String.format("%.2f KB", temp);
        } else {
            return fileSize + " B";
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while RestoreManager reports a restore in progress.
        if (!isRunning()) {
            super.onBackPressed();
        }

    }

    boolean isRunning() {
        return RestoreManager.isRunning();
    }

    @Override
    public void onStartDownload() {
        handleRestoreStart();
    }

    @Override
    public void onDownloadProgress(int progress) {
        if (progressBar != null) {
            // Values are clamped to 100, and the text label is hidden once numeric progress
            // arrives.
            progressBar.setProgress(progress>100?100:progress);
            mTvRestoreProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing is needed here; the import phase announces itself through onStartRestore.
     */
    @Override
    public void onDownloadComplete() {

    }

    @Override
    public void onDowloadFail(String message) {
        // The bar is filled so the screen looks finished, then the user continues without restored
        // data.
        progressBar.setProgress(100);
        doContinue(false);
    }

    @Override
    public void onStartRestore() {
        if(mTvRestoreProgress != null) {
            // This text is shown until the first onRestoreProgress call hides the label.
            mTvRestoreProgress.setText(getString(R.string.bk_restoring_wait));
        }
    }

    @Override
    public void onRestoreProgress(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress>100?100:progress);
            mTvRestoreProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRestoreComplete(int msgs, int threads) {
        // Restore bookkeeping and the message reload run before navigation so the next screen sees
        // the imported threads.
        handleRestoreSuccessfully(msgs, threads);
        doContinue(false);
    }

    @Override
    public void onRestoreFail(String message) {
        // An import failure proceeds the same way as a download failure.
        progressBar.setProgress(100);
        doContinue(false);
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops the download or import when the screen is destroyed.
        RestoreManager.cancelRestore();
        super.onDestroy();
    }

    void doSkip() {
        showSkipDialog();
    }

    private void showSkipDialog() {
        // The labels are swapped relative to the button roles: the negative button confirms the
        // skip, and the positive button cancels.
        DialogConfirm dialogConfirm = new DialogConfirm(this, true);
        dialogConfirm.setLabel(getString(R.string.bk_skip_restoring));
        dialogConfirm.setMessage(getString(R.string.bk_skip_restore_confirmation));
        dialogConfirm.setNegativeLabel(getString(R.string.bk_skip_restoring));
        dialogConfirm.setPositiveLabel(getString(R.string.cancel));
        dialogConfirm.setNegativeListener(new NegativeListener() {
            @Override
            public void onNegative(Object result) {
                doContinue(true);
            }
        });
        dialogConfirm.show();
    }
}
