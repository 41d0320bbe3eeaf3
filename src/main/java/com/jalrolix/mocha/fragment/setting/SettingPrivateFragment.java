/*
 * Shows the privacy settings screen inside a SettingActivity: sending seen receipts, showing the
 * user's own birthday, friend birthday reminders, and entries for app lock and the block list.
 * onAttach caches the activity, application and business objects, and onCreateView inflates the
 * layout, fills the toggles from stored state, then routes every row and toggle click to the
 * single onClick. The seen-receipt choice is saved locally at once. The two birthday choices are
 * sent to the server through ProfileRequestHelper, and their toggle is flipped back when there is
 * no connection or the request fails. App lock and block list navigation is handed to the host
 * activity, which must be a SettingActivity that also implements OnFragmentSettingListener.
 */
package com.jalrolix.mocha.fragment.setting;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.business.SettingBusiness;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.httprequest.ProfileRequestHelper;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.util.Log;

public class SettingPrivateFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = SettingPrivateFragment.class.getSimpleName();
    private RelativeLayout mViewLockApp, mViewSendSeen, mViewBlockList, mViewShowBirthDay, mViewRemindBirthday;
    private EllipsisTextView mTvwTitle;
    private ImageView mImgBack;
    private ToggleButton mToggleSendSeen, mToggleShowBirthDay, mToggleRemindFriendBirthday;
    private ReengAccountBusiness mAccountBusiness;
    private SettingActivity mParentActivity;
    private ApplicationController mApplication;
    private Resources mRes;
    private SettingBusiness mSettingBusiness;
    /**
     * The host activity cast to the callback interface; used only for the lock app and block list
     * rows.
     */
    private OnFragmentSettingListener mListener;
    private TextView mTvwLockAppDes;

    public SettingPrivateFragment() {
    }

    public static SettingPrivateFragment newInstance() {
        SettingPrivateFragment fragment = new SettingPrivateFragment();
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This cast throws ClassCastException first if the host is not a SettingActivity, so the
        // check below only reports hosts that are SettingActivity but lack the listener interface.
        mParentActivity = (SettingActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mAccountBusiness = mApplication.getReengAccountBusiness();
        mSettingBusiness = SettingBusiness.getInstance(mApplication);
        mRes = mParentActivity.getResources();
        try {
            mListener = (OnFragmentSettingListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString() + " must implement OnFragmentSettingListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_setting_private, container, false);
        // Must run before setViewListener, because it assigns the view fields (including mImgBack
        // in initActionbar) that setViewListener registers clicks on.
        findComponentViews(rootView, inflater);
        setViewListener();
        return rootView;
    }

    private void findComponentViews(View rootView, LayoutInflater inflater) {
        // khoi tao actionbar
        initActionbar(inflater);
        mViewLockApp = (RelativeLayout) rootView.findViewById(R.id.setting_lock_app);
        mViewSendSeen = (RelativeLayout) rootView.findViewById(R.id.setting_enable_seen);
        mViewShowBirthDay = (RelativeLayout) rootView.findViewById(R.id.setting_show_birthday);
        mViewRemindBirthday = (RelativeLayout) rootView.findViewById(R.id.setting_remind_friend_birthday);
        mViewBlockList = (RelativeLayout) rootView.findViewById(R.id.setting_block_list);
        mToggleSendSeen = (ToggleButton) rootView.findViewById(R.id.setting_enable_seen_toggle);
        mToggleShowBirthDay = (ToggleButton) rootView.findViewById(R.id.setting_show_birthday_toggle);
        mToggleRemindFriendBirthday = (ToggleButton) rootView.findViewById(R.id.setting_remind_friend_birthday_toggle);
        mTvwLockAppDes = (TextView) rootView.findViewById(R.id.setting_lock_app_tv);
        // Runs only after all toggles and the lock text view are found, since drawDetail writes to
        // each of them.
        drawDetail();
    }

    private void initActionbar(LayoutInflater inflater) {
        // Replaces the activity's toolbar content each time the view is created; this fragment
        // then hides the more button and sets its own title.
        mParentActivity.setCustomViewToolBar(inflater.inflate(R.layout.ab_detail, null));
        View v = mParentActivity.getToolBarView();
        mTvwTitle = (EllipsisTextView) v.findViewById(R.id.ab_title);
        mImgBack = (ImageView) v.findViewById(R.id.ab_back_btn);
        ImageView mBtnMore = (ImageView) v.findViewById(R.id.ab_more_btn);
        mBtnMore.setVisibility(View.GONE);
        mTvwTitle.setText(mRes.getString(R.string.setting_private));
    }

    @Override
    public void onClick(View v) {
        // Row clicks flip their toggle by hand before processing, while a click on a ToggleButton
        // itself has already flipped its checked state, so those cases only process. Example:
        // show-birthday is off, the row is tapped, setChecked(true) runs, and processShowBirthDay
        // reads true and sends 1.
        switch (v.getId()) {
            case R.id.ab_back_btn:
                mParentActivity.onBackPressed();
                break;
            case R.id.setting_enable_seen:
                mToggleSendSeen.setChecked(!mToggleSendSeen.isChecked());
                processSettingSendSeen();
                break;
            case R.id.setting_show_birthday:
                mToggleShowBirthDay.setChecked(!mToggleShowBirthDay.isChecked());
                processShowBirthDay();
                break;
            case R.id.setting_remind_friend_birthday:
                mToggleRemindFriendBirthday.setChecked(!mToggleRemindFriendBirthday.isChecked());
                processRemindFriendBirthday();
                break;
            case R.id.setting_remind_friend_birthday_toggle:
                processRemindFriendBirthday();
                break;
            case R.id.setting_show_birthday_toggle:
                processShowBirthDay();
                break;
            case R.id.setting_enable_seen_toggle:
                processSettingSendSeen();
                break;
            case R.id.setting_lock_app:
                mListener.navigateToLockApp();
                break;
            case R.id.setting_block_list:
                mListener.navigateToBlockList();
                break;
            default:
                break;
        }
    }

    private void setViewListener() {
        mImgBack.setOnClickListener(this);
        mViewLockApp.setOnClickListener(this);
        mViewSendSeen.setOnClickListener(this);
        mViewShowBirthDay.setOnClickListener(this);
        mViewRemindBirthday.setOnClickListener(this);
        mViewBlockList.setOnClickListener(this);
        mToggleSendSeen.setOnClickListener(this);
        mToggleShowBirthDay.setOnClickListener(this);
        mToggleRemindFriendBirthday.setOnClickListener(this);
    }

    private void drawDetail() {
        mToggleSendSeen.setChecked(mSettingBusiness.getPrefEnableSeen());
        mToggleShowBirthDay.setChecked(mAccountBusiness.isPermissionShowBirthday());
        mToggleRemindFriendBirthday.setChecked(mSettingBusiness.getPrefBirthdayReminder());
        // The lock app description mentions fingerprint only when isSupportFingerPrintAuth reports
        // hardware.
        mTvwLockAppDes.setText(isSupportFingerPrintAuth() ?
                mRes.getString(R.string.lock_app_title_desc_with_fingerprint) : mRes.getString(R.string.lock_app_title_desc_new));
    }

    /**
     * Returns true only when the feature flag is on and fingerprint hardware is detected; any
     * exception thrown while asking is treated as false.
     */
    private boolean isSupportFingerPrintAuth() {
        try {
            if (Config.Features.FLAG_SUPPORT_FINGERPRINT_AUTH) {
                FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(getActivity());
                return fingerprintManager.isHardwareDetected();
            } else return false;
        } catch (Exception ex) {
            return false;
        }
    }

    private void processShowBirthDay() {
        // The new state is captured as final so both callbacks use the value from the moment of
        // the tap, and any failure path restores the toggle to !state.
        final boolean state = mToggleShowBirthDay.isChecked();
        if (!NetworkHelper.isConnectInternet(mParentActivity)) {
            mParentActivity.showToast(getString(R.string.error_internet_disconnect), Toast.LENGTH_SHORT);
            mToggleShowBirthDay.setChecked(!state);
            return;
        }
        // The loading dialog is hidden in both onResponse and onError, so every completed request
        // closes it.
        mParentActivity.showLoadingDialog("", R.string.waiting);
        ProfileRequestHelper.onResponseSettingPermissionListener permissionListener = new ProfileRequestHelper.onResponseSettingPermissionListener() {
            @Override
            public void onResponse() {
                mParentActivity.showToast(R.string.change_setting_success);
                mParentActivity.hideLoadingDialog();
                // The stored account permission changes only after the server confirms; on error
                // the old value is kept and the toggle is flipped back to match it.
                mAccountBusiness.updatePermissionBirthday(state);
            }

            @Override
            public void onError(int errorCode) {
                mParentActivity.hideLoadingDialog();
                Log.d(TAG, "onError: " + errorCode);
                mParentActivity.showToast(getString(R.string.e490_illegal_state_exception), Toast.LENGTH_SHORT);
                mToggleShowBirthDay.setChecked(!state);
            }
        };
        // The boolean is sent as 1 for shown and 0 for hidden.
        ProfileRequestHelper.getInstance(mApplication).setPermission(mAccountBusiness.getCurrentAccount(), state ? 1 : 0, permissionListener);
    }

    private void processRemindFriendBirthday() {
        final boolean state = mToggleRemindFriendBirthday.isChecked();
        if (!NetworkHelper.isConnectInternet(mParentActivity)) {
            mParentActivity.showToast(getString(R.string.error_internet_disconnect), Toast.LENGTH_SHORT);
            mToggleRemindFriendBirthday.setChecked(!state);
            return;
        }
        mParentActivity.showLoadingDialog("", R.string.waiting);
        ProfileRequestHelper.onResponseSettingPermissionListener permissionListener = new ProfileRequestHelper.onResponseSettingPermissionListener() {
            @Override
            public void onResponse() {
                mParentActivity.showToast(R.string.change_setting_success);
                mParentActivity.hideLoadingDialog();
                // The local reminder preference is written only on a successful server response.
                mSettingBusiness.setPrefBirthdayReminder(state);
            }

            @Override
            public void onError(int errorCode) {
                mParentActivity.hideLoadingDialog();
                Log.d(TAG, "onError: " + errorCode);
                mParentActivity.showToast(getString(R.string.e490_illegal_state_exception), Toast.LENGTH_SHORT);
                mToggleRemindFriendBirthday.setChecked(!state);
            }
        };
        // Uses the same callback shape as the birthday permission, with state sent as 1 or 0.
        ProfileRequestHelper.getInstance(mApplication).setRemindFriendBirthday(mAccountBusiness.getCurrentAccount(), state ? 1 : 0, permissionListener);
    }

    private void processSettingSendSeen() {
        // Unlike the birthday settings, this needs no network and has no confirmation step; the
        // toggle's current state is saved straight to preferences.
        boolean state = mToggleSendSeen.isChecked();
        mSettingBusiness.setPrefEnableSeen(state);
    }

    /**
     * Implemented by the host activity and checked in onAttach; both calls come from onClick when
     * the matching row is tapped.
     */
    public interface OnFragmentSettingListener {
        void navigateToLockApp();

        void navigateToBlockList();
    }
}
