/*
 * Shows the notification settings screen and keeps its toggles in step with SettingBusiness. Each
 * toggle is loaded from a stored preference, and a click writes the new value back, then redraws
 * the views that depend on it. The master on/off row shows "on" only when both the app preference
 * and the system notification permission are on. If notifications are on, tapping that row opens
 * DialogSettingOnOffNoti to pick how long to switch them off. The chosen option is stored and its
 * turn-on time is handed to SettingWorkManager. A SettingNotificationEvent received on the main
 * thread while the fragment is started turns notifications back on.
 */
package com.jalrolix.mocha.fragment.setting;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.SettingBusiness;
import com.jalrolix.mocha.helper.workmanager.SettingWorkManager;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.dialog.DialogSettingOnOffNoti;
import com.jalrolix.mocha.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingNotificationFragment extends Fragment implements View.OnClickListener, DialogSettingOnOffNoti.SettingTimeNotiListener {
    private static final String TAG = "SettingNotificationFragment";
    /**
     * The three patterns below are used only by formatCommonTime. The time is always shown, and a
     * day/month or day/month/year part is added when the end time is not today.
     */
    private static final String SDF_IN_DAY = "HH:mm";
    private static final String SDF_IN_YEAR = "dd/MM";
    private static final String SDF_OTH_YEAR = "dd/MM/yyyy";
    /**
     * While true, switching off from the master row goes through the timed dialog, and the off
     * state shows the "until" time instead of the generic off text.
     */
    private static final boolean SUPPORT_ON_OFF_NOTI = true;
    private SettingBusiness mSettingBusiness;
    private SettingActivity mParentActivity;
    private ApplicationController mApplication;
    private Resources mRes;
    private ToggleButton mToggleSettingNotify;
    private RelativeLayout mViewSettingOnOffNotify;
    private EllipsisTextView mTvwTitle;
    private ImageView mImgBack;
    private LinearLayout mLayoutSettingDetail;
    private RelativeLayout mViewPreviewMessage;
    private RelativeLayout mViewQuickReply;
    private RelativeLayout mViewUnLockQuickReply;
    private RelativeLayout mViewNotifyNewUser;
    private RelativeLayout mViewOnRingtone;
    private RelativeLayout mViewVibrate;
    private ToggleButton mTogglePreviewMessage;
    private ToggleButton mToggleQuickReply;
    private ToggleButton mToggleUnLockQuickReply;
    private ToggleButton mToggleNotifyNewUser;
    private ToggleButton mToggleOnRingtone;
    private ToggleButton mToggleVibrate;
    /**
     * Shows either the "on" text, the "off until" time or the generic "off" text, as chosen by
     * drawStateSettingOnOffNotify.
     */
    private TextView tvNotificationOnOff;

    public static SettingNotificationFragment newInstance() {
        return new SettingNotificationFragment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mParentActivity = (SettingActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mSettingBusiness = SettingBusiness.getInstance(mApplication);
        mRes = mParentActivity.getResources();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop, so onSettingNotiEvent only runs while
        // the fragment is started.
        EventBus.getDefault().register(this);
        // Each time the fragment starts, the stored start time from SettingBusiness is handed to
        // SettingWorkManager again.
        SettingWorkManager.startWorkOnTimeNotiSetting(SettingBusiness.getInstance(mApplication).getTimeToStartSettingNoti());
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View settingView = inflater.inflate(R.layout.fragment_setting_notification, container, false);
        // Views must be looked up before setViewListener runs, because it calls methods on every
        // view field.
        findComponentViews(settingView, inflater);
        setViewListener();
        return settingView;
    }

    private void findComponentViews(View rootView, LayoutInflater layoutInflater) {
        initActionbar(layoutInflater);
        mLayoutSettingDetail = rootView.findViewById(R.id.layout_setting_detail_notify);
        mViewSettingOnOffNotify = rootView.findViewById(R.id.setting_on_off_notify);
        mViewPreviewMessage = rootView.findViewById(R.id.setting_preview_msg);
        mViewQuickReply = rootView.findViewById(R.id.setting_quick_reply);
        mViewUnLockQuickReply = rootView.findViewById(R.id.setting_quick_reply_unlock);
        mViewNotifyNewUser = rootView.findViewById(R.id.setting_notify_new_user);
        mViewOnRingtone = rootView.findViewById(R.id.setting_ringtone_new_message);
        mViewVibrate = rootView.findViewById(R.id.setting_on_vibrate);
        mToggleSettingNotify = rootView.findViewById(R.id.setting_on_off_notify_toggle);
        mTogglePreviewMessage = rootView.findViewById(R.id.setting_preview_msg_toggle);
        mToggleQuickReply = rootView.findViewById(R.id.setting_quick_reply_toggle);
        mToggleUnLockQuickReply = rootView.findViewById(R.id.setting_quick_reply_unlock_toggle);
        mToggleNotifyNewUser = rootView.findViewById(R.id.setting_notify_new_user_toggle);
        mToggleOnRingtone = rootView.findViewById(R.id.setting_ringtone_new_message_toggle);
        mToggleVibrate = rootView.findViewById(R.id.setting_on_vibrate_toggle);
        tvNotificationOnOff = rootView.findViewById(R.id.setting_on_off_notify_tv);

        // Runs last because it reads every toggle and row looked up above.
        drawDetail();
    }


    private void initActionbar(LayoutInflater inflater) {
        // The activity's toolbar is replaced with a fresh detail bar each time the view is
        // created. Its more button is hidden and its back button is wired in setViewListener.
        mParentActivity.setCustomViewToolBar(inflater.inflate(R.layout.ab_detail, null));
        View toolBar = mParentActivity.getToolBarView();
        mTvwTitle = toolBar.findViewById(R.id.ab_title);
        mImgBack = toolBar.findViewById(R.id.ab_back_btn);
        ImageView imvButtonRight = toolBar.findViewById(R.id.ab_more_btn);
        imvButtonRight.setVisibility(View.GONE);
        mTvwTitle.setText(mRes.getString(R.string.notify_title));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redrawn on every resume because the user may come back from the system app settings page
        // opened by processSettingOnOffNotify with the permission changed.
        drawStateSettingOnOffNotify();
    }

    @Override
    public void onClick(View view) {
        // A row click flips its toggle here before saving. A click on the toggle itself arrives
        // after ToggleButton has already flipped its own checked state, so the process method only
        // reads it.
        switch (view.getId()) {
            case R.id.ab_back_btn:
                mParentActivity.onBackPressed();
                break;
            // The master toggle has no toggle-id case because it is made non-clickable in
            // setViewListener. Its state only changes through processSettingOnOffNotify, the
            // dialog callback and the event.
            case R.id.setting_on_off_notify:
                processSettingOnOffNotify();
                break;
            case R.id.setting_preview_msg:
                mTogglePreviewMessage.setChecked(!mTogglePreviewMessage.isChecked());
                processSettingPreviewMessage();
                break;
            case R.id.setting_preview_msg_toggle:
                processSettingPreviewMessage();
                break;
            case R.id.setting_quick_reply:
                mToggleQuickReply.setChecked(!mToggleQuickReply.isChecked());
                processSettingQuickReply();
                break;
            case R.id.setting_quick_reply_toggle:
                processSettingQuickReply();
                break;
            case R.id.setting_quick_reply_unlock:
                mToggleUnLockQuickReply.setChecked(!mToggleUnLockQuickReply.isChecked());
                processSettingUnLockQuickReply();
                break;
            case R.id.setting_quick_reply_unlock_toggle:
                processSettingUnLockQuickReply();
                break;
            case R.id.setting_notify_new_user:
                mToggleNotifyNewUser.setChecked(!mToggleNotifyNewUser.isChecked());
                processSettingNotifyNewUser();
                break;
            case R.id.setting_notify_new_user_toggle:
                processSettingNotifyNewUser();
                break;
            case R.id.setting_ringtone_new_message:
                mToggleOnRingtone.setChecked(!mToggleOnRingtone.isChecked());
                processSettingOnRingtone();
                break;
            case R.id.setting_ringtone_new_message_toggle:
                processSettingOnRingtone();
                break;
            case R.id.setting_on_vibrate:
                mToggleVibrate.setChecked(!mToggleVibrate.isChecked());
                processSettingVibrate();
                break;
            case R.id.setting_on_vibrate_toggle:
                processSettingVibrate();
                break;
            default:
                break;
        }
    }

    private void setViewListener() {
        mViewSettingOnOffNotify.setOnClickListener(this);
        mImgBack.setOnClickListener(this);
        mViewPreviewMessage.setOnClickListener(this);
        mViewQuickReply.setOnClickListener(this);
        mViewUnLockQuickReply.setOnClickListener(this);
        mViewNotifyNewUser.setOnClickListener(this);
        mViewOnRingtone.setOnClickListener(this);
        mViewVibrate.setOnClickListener(this);

        mToggleSettingNotify.setClickable(false);
        mTogglePreviewMessage.setOnClickListener(this);
        mToggleQuickReply.setOnClickListener(this);
        mToggleUnLockQuickReply.setOnClickListener(this);
        mToggleNotifyNewUser.setOnClickListener(this);
        mToggleOnRingtone.setOnClickListener(this);
        mToggleVibrate.setOnClickListener(this);
    }

    private void drawDetail() {
        mViewSettingOnOffNotify.setVisibility(View.VISIBLE);
        // This value is overwritten at once by drawStateSettingOnOffNotify, which also checks the
        // system permission.
        mToggleSettingNotify.setChecked(mSettingBusiness.getPrefSettingOnNoti());
        mTogglePreviewMessage.setChecked(mSettingBusiness.getPrefPreviewMsg());
        mToggleQuickReply.setChecked(mSettingBusiness.getPrefMsgInPopup());
        mToggleUnLockQuickReply.setChecked(mSettingBusiness.getPrefEnableUnlock());
        mToggleNotifyNewUser.setChecked(mSettingBusiness.getPrefSettingNotifyNewUser());
        mToggleOnRingtone.setChecked(mSettingBusiness.getPrefRingtone());
        mToggleVibrate.setChecked(mSettingBusiness.getPrefVibrate());
        drawStatePreviewMessage();
        drawStateSettingOnOffNotify();
    }

    /**
     * Enables views along a chain: preview gates quick reply, and quick reply gates unlock quick
     * reply. For example, preview on with popup off enables quick reply but disables unlock. It
     * reads the saved preferences rather than the toggles, so callers must save before calling.
     * Disabling only greys out the views; stored values stay as they were.
     */
    private void drawStatePreviewMessage() {
        if (mSettingBusiness.getPrefPreviewMsg()) {
            mViewQuickReply.setEnabled(true);
            mToggleQuickReply.setEnabled(true);
            if (mSettingBusiness.getPrefMsgInPopup()) {
                mViewUnLockQuickReply.setEnabled(true);
                mToggleUnLockQuickReply.setEnabled(true);
            } else {
                mViewUnLockQuickReply.setEnabled(false);
                mToggleUnLockQuickReply.setEnabled(false);
            }
        } else {
            mViewQuickReply.setEnabled(false);
            mViewUnLockQuickReply.setEnabled(false);
            mToggleQuickReply.setEnabled(false);
            mToggleUnLockQuickReply.setEnabled(false);
        }
    }

    private void drawStateSettingOnOffNotify() {
        // Both conditions are needed. If the app preference is on but the system blocks
        // notifications, the screen shows off and hides the detail layout.
        if (mSettingBusiness.getPrefSettingOnNoti() && NotificationManagerCompat.from(mApplication).areNotificationsEnabled()) {
            mLayoutSettingDetail.setVisibility(View.VISIBLE);
            //on
            mToggleSettingNotify.setChecked(true);
            tvNotificationOnOff.setText(mRes.getString(R.string.setting_on_notify));
        } else {
            mLayoutSettingDetail.setVisibility(View.GONE);
            //off
            boolean isSystemNotiOn = NotificationManagerCompat.from(mApplication).areNotificationsEnabled();
            // The system allows notifications but the app preference is off, so the text shows the
            // time they come back, from getSettingUntilTime.
            if (SUPPORT_ON_OFF_NOTI && isSystemNotiOn) {
                mToggleSettingNotify.setChecked(false);
                long until = mSettingBusiness.getSettingUntilTime();
                long currTime = System.currentTimeMillis();
                tvNotificationOnOff.setText(formatCommonTime(until, currTime, mRes));
            } else {
                mToggleSettingNotify.setChecked(false);
                // The system blocks notifications, so no end time applies.
                tvNotificationOnOff.setText(mRes.getString(R.string.setting_off_noti));
            }
        }
    }

    /**
     * Compares the two times as calendar fields in the default time zone and fills one of two
     * templates. A different year gives "HH:mm, dd/MM/yyyy". The same year but a different month
     * gives "HH:mm, dd/MM". In the same month, a day that is exactly one later uses the tomorrow
     * template with "HH:mm". Any other day gives "HH:mm, dd/MM", and the same day gives "HH:mm"
     * alone. For example, now 10 March 09:00 and until 11 March 07:30 gives tomorrow with "07:30".
     * From 31 Jan to 1 Feb the months differ, so the date form is shown instead.
     */
    public static String formatCommonTime(long until, long currTime, Resources mRes) {
        // Locale.US keeps the digits and separators fixed whatever the device language.
        SimpleDateFormat sdfIndDay = new SimpleDateFormat(SDF_IN_DAY, Locale.US);
        SimpleDateFormat sdfInYear = new SimpleDateFormat(SDF_IN_YEAR, Locale.US);
        SimpleDateFormat sdfOthYear = new SimpleDateFormat(SDF_OTH_YEAR, Locale.US);
        Calendar calCurr = Calendar.getInstance();
        calCurr.setTimeInMillis(currTime);
        Calendar calUntil = Calendar.getInstance();
        calUntil.setTimeInMillis(until);

        int dayCurr = calCurr.get(Calendar.DAY_OF_YEAR);
        int dayUntil = calUntil.get(Calendar.DAY_OF_YEAR);
        int monCurr = calCurr.get(Calendar.MONTH);
        int monUntil = calUntil.get(Calendar.MONTH);
        int yearCurr = calCurr.get(Calendar.YEAR);
        int yearUntil = calUntil.get(Calendar.YEAR);
        if (yearCurr == yearUntil) {
            if (monUntil != monCurr) {
                String strDate = sdfIndDay.format(until) + ", " + sdfInYear.format(until);
                return mRes.getString(R.string.setting_off_time_until_inday, strDate);
            } else if (dayUntil != dayCurr) {
                // An end time earlier in the same month gives a negative difference, so it also
                // falls to the date form.
                if ((dayUntil - dayCurr) == 1) {
                    return mRes.getString(R.string.setting_off_time_until_tomorrow, sdfIndDay.format(until));
                } else {
                    String strDate = sdfIndDay.format(until) + ", " + sdfInYear.format(until);
                    return mRes.getString(R.string.setting_off_time_until_inday, strDate);
                }
            } else {
                return mRes.getString(R.string.setting_off_time_until_inday, sdfIndDay.format(until));
            }
        } else {
            String strDate = sdfIndDay.format(until) + ", " + sdfOthYear.format(until);
            return mRes.getString(R.string.setting_off_time_until_inday, strDate);
        }
    }

    private void processSettingOnOffNotify() {
        boolean isSystemNotificationOn = NotificationManagerCompat.from(mApplication).areNotificationsEnabled();
        // When the system blocks notifications, the user is sent to this app's system details page
        // and the method returns. It only continues past this block if starting that activity
        // throws, after showing the error toast.
        if (!isSystemNotificationOn) {
            try {
                //send to setting notification
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", mParentActivity.getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                return;
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
                if (mParentActivity != null) {
                    mParentActivity.showToast(R.string.e601_error_but_undefined);
                }
            }
        }
        boolean isLocalNotiOn = mSettingBusiness.getPrefSettingOnNoti();

        // When the app preference is on, switching off goes through the dialog, whose choice comes
        // back in onSettingOffTimeSelected. Otherwise the toggle is flipped and saved straight
        // away with option -1.
        if (SUPPORT_ON_OFF_NOTI && isLocalNotiOn) {
            DialogSettingOnOffNoti dialog = DialogSettingOnOffNoti.newInstance(this, -1);
            dialog.show(getChildFragmentManager(), DialogSettingOnOffNoti.TAG);
        } else {
            mToggleSettingNotify.setChecked(!mToggleSettingNotify.isChecked());
            boolean isOn = mToggleSettingNotify.isChecked();
            mSettingBusiness.setPrefSettingOnOffNoti(isOn, -1);
            // The redraw uses both the saved preference and the system permission, so it may show
            // off even though isOn was true.
            drawStateSettingOnOffNotify();
        }
    }

    /**
     * Forces notifications on with option -1. Called only from onSettingNotiEvent.
     */
    private void processSettingOnNoti() {
        boolean isOn = true;
        mToggleSettingNotify.setChecked(true);
        mSettingBusiness.setPrefSettingOnOffNoti(isOn, -1);
        drawStateSettingOnOffNotify();
    }

    private void processSettingPreviewMessage() {
        boolean isOn = mTogglePreviewMessage.isChecked();
        mSettingBusiness.setPrefPreviewMsg(isOn);
        // Saved first, because drawStatePreviewMessage reads the stored values and not the toggle.
        drawStatePreviewMessage();
    }

    private void processSettingQuickReply() {
        boolean isOn = mToggleQuickReply.isChecked();
        mSettingBusiness.setPrefMsgInPopup(isOn);
        // Quick reply gates the unlock row, so the chain is redrawn after saving.
        drawStatePreviewMessage();
    }

    private void processSettingUnLockQuickReply() {
        boolean isOn = mToggleUnLockQuickReply.isChecked();
        // No redraw is needed, because no other view depends on this setting.
        mSettingBusiness.setPrefEnableUnlock(isOn);
    }

    private void processSettingNotifyNewUser() {
        boolean isOn = mToggleNotifyNewUser.isChecked();
        mSettingBusiness.setPrefSettingNotifyNewUser(isOn);
    }

    private void processSettingOnRingtone() {
        boolean isOn = mToggleOnRingtone.isChecked();
        mSettingBusiness.setPrefRingtone(isOn);
        // Saved first, then all notification channels are deleted through the application. On
        // Android 8 and later, a channel's sound and vibration are fixed once the channel is
        // created.
        mApplication.deleteAllNotifyChannel();
    }

    private void processSettingVibrate() {
        boolean isOn = mToggleVibrate.isChecked();
        mSettingBusiness.setPrefVibrate(isOn);
        // Same order as the ringtone setting: save the value, then delete all channels.
        mApplication.deleteAllNotifyChannel();
    }

    @Override
    public void onSettingOffTimeSelected(int optionSelected) {
        // Only options 0 to 3 are acted on; any other value leaves the settings unchanged. A valid
        // option saves off with that option and redraws. The turn-on time is then read from
        // SettingBusiness and passed to SettingWorkManager only when positive, so 0 or a negative
        // value starts no work.
        if (optionSelected >= 0 && optionSelected < 4) {
            mToggleSettingNotify.setChecked(false);
            boolean isOn = false;
            mSettingBusiness.setPrefSettingOnOffNoti(isOn, optionSelected);
            drawStateSettingOnOffNotify();
            long timeToTurnOn = mSettingBusiness.getPrefSettingOnOffNotiTime(optionSelected);
            if (timeToTurnOn > 0) {
                SettingWorkManager.startWorkOnTimeNotiSetting(timeToTurnOn);
            }
        }
    }

    /**
     * Event object carrying one on/off flag. Only an event whose flag is true has an effect in
     * onSettingNotiEvent; false is ignored.
     */
    public static class SettingNotificationEvent {
        boolean isOn;

        public SettingNotificationEvent(boolean isOn) {
            this.isOn = isOn;
        }

        public boolean isOn() {
            return isOn;
        }

        public void setOn(boolean on) {
            isOn = on;
        }
    }

    /**
     * MAIN thread mode makes the handler run on the main thread, where it updates the toggle and
     * text views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingNotiEvent(SettingNotificationEvent settingNotificationEvent) {
        if (settingNotificationEvent.isOn()) {
            processSettingOnNoti();
        }
    }
}
