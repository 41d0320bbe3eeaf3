/*
 * Screen inside BackupActivity that starts a manual backup, shows when the last successful one
 * finished, and lets the user pick the auto-backup frequency and whether backup is limited to
 * Wi-Fi. Settings live in a SharedPreferences file opened in onAttach under the keys
 * BackupLastTime, BackupAutoType and BackupOnlyWiFi. A backup is started through the static
 * BackupManager, which reports back through the DBExporter.BackupProgressListener methods here;
 * those drive a progress dialog and end in a success toast or a fail dialog that offers retry.
 * Setting rows open DialogBackupSettingSelect, whose choice returns through onBackupSelected, is
 * stored, and refreshes the row label.
 */
package com.jalrolix.mocha.fragment.setting;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BackupActivity;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.backup_restore.backup.BackupManager;
import com.jalrolix.mocha.module.backup_restore.backup.DBExporter;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.dialog.DialogBackupProgress;
import com.jalrolix.mocha.ui.dialog.DialogBackupSettingSelect;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.DialogMessage;
import com.jalrolix.mocha.ui.dialog.NegativeListener;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class BackupFragment extends Fragment implements View.OnClickListener, DBExporter.BackupProgressListener, DialogBackupSettingSelect.BackupSettingListener {
    private static final String TAG = "BackupFragment";
    View mBtnBack, mBtnBackup, mLayoutBackupViaNetwork, mLayoutAutoBackup;
    private EllipsisTextView mTvwTitle;
    private BackupActivity mParentActivity;
    private ApplicationController mApplication;
    private Resources mRes;
    /**
     * Non-null only while a backup started from this screen is running; each end path (complete,
     * both fail callbacks, onDestroy) dismisses and clears it.
     */
    private DialogBackupProgress mDialogProgress;
    /**
     * Patterns for formatCommonTime: time of day, day/month for an earlier date in the same year,
     * full date for another year.
     */
    private static final String SDF_IN_DAY = "HH:mm";
    private static final String SDF_IN_YEAR = "dd/MM";
    private static final String SDF_OTH_YEAR = "dd/MM/yyyy";
    TextView mTvLastBackup, mTvAutoBackupInfo, mTvBackupViaNetwork;
    SharedPreferences mPref;

    public BackupFragment() {
    }

    public static BackupFragment newInstance() {
        BackupFragment fragment = new BackupFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Requires a BackupActivity host; any other activity fails the cast. The fields are filled
     * before super.onAttach, and findComponentViews relies on mPref being set by the time the view
     * is built.
     */
    @Override
    public void onAttach(Activity activity) {
        mParentActivity = (BackupActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mRes = mApplication.getResources();
        mPref = mApplication.getSharedPreferences("com.jalrolix.reeng.app", 0);
        super.onAttach(activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_setting_backup, container, false);
        findComponentViews(view, inflater);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        Log.d(TAG, "OnPause");
        super.onPause();
    }

    @Override
    public void onStop() {
        Log.d(TAG, "onStop");
        super.onStop();
    }

    /**
     * Leaving the screen closes the progress dialog first so it does not outlive the fragment,
     * then cancels any running backup through BackupManager's shared state.
     */
    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        if (mDialogProgress != null) {
            mDialogProgress.dismiss();
            mDialogProgress = null;
        }
        BackupManager.cancelBackup();
        super.onDestroy();
    }

    private void findComponentViews(View convertView, LayoutInflater inflater) {
        if (convertView == null)
            return;
        mBtnBackup = convertView.findViewById(R.id.btn_backup);
        mTvLastBackup = convertView.findViewById(R.id.tv_last_backup);
        mTvAutoBackupInfo = convertView.findViewById(R.id.tv_auto_backup_info);
        mTvBackupViaNetwork = convertView.findViewById(R.id.tv_auto_backup_via_network);
        mLayoutAutoBackup = convertView.findViewById(R.id.layout_auto_backup);
        mLayoutBackupViaNetwork = convertView.findViewById(R.id.layout_backup_via_network);
        mBtnBackup.setOnClickListener(this);
        mLayoutBackupViaNetwork.setOnClickListener(this);
        mLayoutAutoBackup.setOnClickListener(this);

        // Zero means no backup yet; setLastBackup shows the never label for it.
        if (mPref != null) {
            setLastBackup(mPref.getLong("BackupLastTime", 0));
        }
        initActionbar(inflater);
        // Default 1 is daily in the 0–3 scheme used by updateAutoBackupView.
        int autoBackupType = mPref.getInt("BackupAutoType", 1);
        updateAutoBackupView(autoBackupType);
        // Stored as a Wi-Fi-only flag but shown as a choice index: true maps to 0 (Wi-Fi only),
        // and false or absent maps to 1 (Wi-Fi or cellular); onClick and onBackupSelected use the
        // same mapping.
        int backupViaNetwork = mPref.getBoolean("BackupOnlyWiFi", false) ? 0 : 1;//doan nay mac dinh la 1, phong truong hop lay pref van chua co
        updateNetworkBackupView(backupViaNetwork);
    }

    private void initActionbar(LayoutInflater inflater) {
        // Inflated with no parent because the toolbar receives it through setCustomViewToolBar;
        // the title and buttons are then looked up in the toolbar view, not in this fragment's
        // layout.
        View abView = inflater.inflate(R.layout.ab_detail, null);
        mParentActivity.setCustomViewToolBar(abView);
        View parent = mParentActivity.getToolBarView();
        mTvwTitle = (EllipsisTextView) parent
                .findViewById(R.id.ab_title);
        mBtnBack = parent.findViewById(R.id.ab_back_btn);
        ImageView imgRight = (ImageView) parent.findViewById(R.id.ab_more_btn);
        // The more button has no role on this screen, so it is hidden.
        imgRight.setVisibility(View.GONE);
        mTvwTitle.setText(mRes.getString(R.string.mocha_backup));
        mBtnBack.setOnClickListener(this);
    }

    private void setLastBackup(long lastBackupTime) {
        if (mTvLastBackup != null) {
            // A zero time, which the default preference read yields, shows the never label instead
            // of a date.
            if (lastBackupTime == 0) {
                mTvLastBackup.setText(
                        mRes.getString(R.string.bk_last_backup) + ":\n" + mRes.getString(R.string.bk_nerver));
            } else {
                mTvLastBackup.setText(mRes.getString(R.string.bk_last_backup)
                        + ":\n" + formatCommonTime(lastBackupTime, System.currentTimeMillis(), mRes).trim());
            }
        }
    }

    /**
     * Builds a label for timeOld relative to currentTime, both epoch milliseconds read in the
     * default time zone. The same day gives the today string plus HH:mm, and one day earlier in
     * the same month gives the yesterday string plus HH:mm. Any other date in the same year gives
     * dd/MM, HH:mm, and another year gives dd/MM/yyyy, HH:mm. For example, 09:05 on 31 January
     * seen on 1 February differs in month, so it takes the month branch and shows 31/01, 09:05.
     */
    public static String formatCommonTime(long timeOld, long currentTime, Resources res) {
        // Formatters are created per call; SimpleDateFormat is not thread-safe, so sharing static
        // instances across callers of this static method would need locking.
        SimpleDateFormat sdfHour = new SimpleDateFormat(SDF_IN_DAY, Locale.US);
        SimpleDateFormat sdfDate = new SimpleDateFormat(SDF_IN_YEAR, Locale.US);
        SimpleDateFormat sdfYear = new SimpleDateFormat(SDF_OTH_YEAR, Locale.US);
        Calendar calCur = Calendar.getInstance();
        calCur.setTimeInMillis(currentTime);
        Calendar calOld = Calendar.getInstance();
        calOld.setTimeInMillis(timeOld);
        int dayOfYearCurrent = calCur.get(Calendar.DAY_OF_YEAR);
        int dayOfYearOld = calOld.get(Calendar.DAY_OF_YEAR);
        int monthOfYearCurrent = calCur.get(Calendar.MONTH);
        int monthOfYearOld = calOld.get(Calendar.MONTH);
        int yearCurrent = calCur.get(Calendar.YEAR);
        int yearOld = calOld.get(Calendar.YEAR);
        if (yearOld == yearCurrent) {
            if (monthOfYearOld == monthOfYearCurrent) {
                if (dayOfYearOld == dayOfYearCurrent) {// trong ngay
                    return res.getString(R.string.today) + ", " + sdfHour.format(timeOld);
                } else if ((dayOfYearCurrent - dayOfYearOld) == 1) {//qua ngay
                    return res.getString(R.string.yesterday) + ", " + sdfHour.format(timeOld);
                } else {//cu hon
                    return sdfDate.format(timeOld) + ", " + sdfHour.format(timeOld);
                }
            } else {
                return sdfDate.format(timeOld) + ", " + sdfHour.format(timeOld);
            }
        } else {
            return sdfYear.format(timeOld) + ", " + sdfHour.format(timeOld);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null)
            return;
        if (v.getId() == R.id.ab_back_btn) {
            mParentActivity.onBackPressed();
        } else if (v.getId() == R.id.btn_backup) {
            // A manual backup needs an internet connection; without one, only a toast is shown.
            if (NetworkHelper.isConnectInternet(getContext())) {
                doBackup();
            } else {
                Toast.makeText(getContext(), mRes.getString(R.string.no_connectivity_check_again), Toast.LENGTH_LONG).show();
            }

        } else if (v.getId() == R.id.layout_auto_backup) {
            // The current value is passed with type code 1; the user's pick returns through
            // onBackupSelected with that same type.
            int autoBackupType = mPref.getInt("BackupAutoType", 1);
            // 1: auto backup setting
            DialogBackupSettingSelect.newInstance(this, 1, autoBackupType).show(getChildFragmentManager(), DialogBackupSettingSelect.TAG);
        } else if (v.getId() == R.id.layout_backup_via_network) {
            boolean onlyWiFi = mPref.getBoolean("BackupOnlyWiFi", false);
            // 2: network setting
            DialogBackupSettingSelect.newInstance(this, 2, onlyWiFi ? 0 : 1).show(getChildFragmentManager(), DialogBackupSettingSelect.TAG);
        }
    }

    private void doBackup() {
        // Registers this fragment as the listener for the progress and result callbacks below.
        BackupManager.doBackup(this, 0);
    }

    public boolean isBackupInProgress() {
        return BackupManager.isBackupInProgress();
    }

    @Override
    public void onStartBackup() {
        // Opens the progress dialog that later callbacks update and the end callbacks dismiss.
        mDialogProgress = new DialogBackupProgress(getActivity());
        mDialogProgress.show();
    }

    @Override
    public void onBackupProgress(int progress) {
        // Progress that arrives after the fragment is detached is dropped.
        if (getActivity() == null)
            return;
        if (mDialogProgress != null)
            mDialogProgress.updateProgress(progress);
    }

    @Override
    public void onBackupUploadProgress(int progress) {
        if (mDialogProgress != null)
            mDialogProgress.updateUploadProgress(progress);
    }

    @Override
    public void onBackupComplete() {
        if (mDialogProgress != null) {
            mDialogProgress.dismiss();
            mDialogProgress = null;
        }

        // The stamp is the completion time on this device. It is written to both the label and
        // BackupLastTime so the next visit shows it.
        Toast.makeText(getContext(), mRes.getString(R.string.bk_backup_successfully), Toast.LENGTH_LONG).show();
        long currentTime = System.currentTimeMillis();
        setLastBackup(currentTime);
        if (mPref != null) {
            mPref.edit().putLong("BackupLastTime", currentTime).apply();
        }

    }

    @Override
    public void onBackupFail(String err) {
        if (mDialogProgress != null) {
            mDialogProgress.dismiss();
            mDialogProgress = null;
        }
        showBackupFail();
    }

    /**
     * Error 0 shows an informational dialog with no retry. Errors -3 and -4 show a toast with
     * their own message and then the retry dialog, and any other code shows only the retry dialog.
     */
    @Override
    public void onBackupFail(int error) {
        if (mDialogProgress != null) {
            mDialogProgress.dismiss();
            mDialogProgress = null;
        }
        if (error == 0) {
            DialogMessage dialogMessage = new DialogMessage((BaseSlidingFragmentActivity) getActivity(), true);
            dialogMessage.setMessage(mRes.getString(R.string.bk_no_message_des));
            dialogMessage.setLabel(mRes.getString(R.string.bk_no_messsages));
            dialogMessage.show();
        } else {
            if (error == -3) {
                Toast.makeText(getContext(), mRes.getString(R.string.e604_error_connect_server), Toast.LENGTH_LONG).show();
            } else if (error == -4) {
                Toast.makeText(getContext(), mRes.getString(R.string.not_enough_space), Toast.LENGTH_LONG).show();
            }
            showBackupFail();
        }

    }

    @Override
    public void onBackupSelected(int type, int select) {
        // Type 1 stores the auto-backup choice as is. Type 2 stores select 0 as Wi-Fi only true
        // and any other value as false. The label refreshes only when the preferences exist, so
        // the label and the stored value stay in step.
        if (type == 1) {
            if (mPref != null) {
                mPref.edit().putInt("BackupAutoType", select).apply();
                updateAutoBackupView(select);
            }
        } else if (type == 2) {
            if (mPref != null) {
                mPref.edit().putBoolean("BackupOnlyWiFi", select == 0 ? true : false).apply();
                updateNetworkBackupView(select);
            }
        }
    }

    // 0: off, 1: daily, 2: weekly, 3: monthly
    private void updateAutoBackupView(int backupType) {
        // Values outside 0–3 leave the label unchanged. Off is drawn in a different colour from
        // the three active choices.
        if (mTvAutoBackupInfo == null) return;
        if (backupType == 0) {
            mTvAutoBackupInfo.setText(mRes.getString(R.string.off));
            mTvAutoBackupInfo.setTextColor(getResources().getColor(R.color.bg_backup_btn));
        } else if (backupType == 1) {
            mTvAutoBackupInfo.setText(mRes.getString(R.string.daily));
            mTvAutoBackupInfo.setTextColor(getResources().getColor(R.color.text_action_gray));
        } else if (backupType == 2) {
            mTvAutoBackupInfo.setText(mRes.getString(R.string.weekly));
            mTvAutoBackupInfo.setTextColor(getResources().getColor(R.color.text_action_gray));
        } else if (backupType == 3) {
            mTvAutoBackupInfo.setText(mRes.getString(R.string.monthly));
            mTvAutoBackupInfo.setTextColor(getResources().getColor(R.color.text_action_gray));
        }
    }

    private void updateNetworkBackupView(int networkType) {
        // Only 0 and 1 change the label.
        if (mTvBackupViaNetwork == null) return;
        if (networkType == 0) {
            mTvBackupViaNetwork.setText(mRes.getString(R.string.bk_wifi_only));
        } else if (networkType == 1) {
            mTvBackupViaNetwork.setText(mRes.getString(R.string.bk_wifi_or_cellular));
        }
    }

    private void showBackupFail() {
        // Skipped once the fragment has no activity, because the dialog needs one.
        if (mRes == null || getActivity() == null) return;
        DialogConfirm dialog = new DialogConfirm(getActivity(), false);
        dialog.setLabel(
                mRes.getString(R.string.bk_backup_fail));
        dialog.setMessage(mRes.getString(R.string.bk_backup_fail_des));
        dialog.setNegativeLabel(mRes.getString(R.string.cancel));
        dialog.setPositiveLabel(mRes.getString(R.string.retry));
        // Cancel tells BackupManager to drop the data kept from the failed attempt. Retry repeats
        // the connectivity check and starts a new backup.
        dialog.setNegativeListener(new NegativeListener() {
            @Override
            public void onNegative(Object result) {
                BackupManager.clearBackupFailData();
            }
        });
        dialog.setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                if (NetworkHelper.isConnectInternet(getContext())) {
                    doBackup();
                } else {
                    Toast.makeText(getContext(), mRes.getString(R.string.no_connectivity_check_again), Toast.LENGTH_LONG).show();
                }
            }
        });
        dialog.show();

    }
}
