/*
 * Shows the call and message settings screen inside SettingActivity and ties each row and toggle
 * to a stored preference. onAttach caches the activity, application and business objects that
 * later steps use, so it must run before onCreateView. onCreateView inflates the layout, installs
 * a custom toolbar, sets row visibility and toggle states from SettingBusiness, then routes every
 * click to onClick. Reply SMS and keyboard send are saved locally at once. Auto SMS-out and
 * receive SMS-out go through a ProfileRequestHelper request and are saved only when it succeeds.
 * On failure the toggle is flipped back.
 */
package com.jalrolix.mocha.fragment.setting;

import android.annotation.SuppressLint;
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

import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.business.SettingBusiness;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.httprequest.ProfileRequestHelper;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.dialog.DialogChangeFontSize;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.v5.dialog.DialogConfirm;
import com.jalrolix.mocha.v5.home.base.BaseDialogFragment;

/**
 * Handles every click on the screen itself, so the same onClick serves both the full rows and
 * their toggle buttons.
 */
public class SettingCallAndMessageFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = SettingCallAndMessageFragment.class.getSimpleName();
    /**
     * Host activity, cast in onAttach; used for toasts, loading dialogs, the toolbar and back
     * navigation.
     */
    private SettingActivity mParentActivity;
    private ApplicationController mApplication;
    private Resources mRes;

    private ImageView mImgBack;
    private EllipsisTextView mTvwTitle;

    /**
     * Clickable rows; a click on a row flips its toggle in code and then runs the same handler as
     * a click on the toggle.
     */
    private RelativeLayout mViewReplySms, mViewAutoSms, mViewReceiveSmsOut;
    private RelativeLayout mViewKeyboardSend;
    private View mViewDividerReplySms, mViewDividerSms, mViewDeleteData;
    private RelativeLayout mViewFontSize;
    private ToggleButton mToggleReplySms, mToggleAutoSms, mToggleReceiveSmsOut, mToggleKeyboardSend;
    private TextView mTvwFontSizeLabel;
    private ReengAccountBusiness mAccountBusiness;
    private SettingBusiness mSettingBusiness;

    public static SettingCallAndMessageFragment newInstance() {
        SettingCallAndMessageFragment fragment = new SettingCallAndMessageFragment();
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be a SettingActivity; any other host throws
        // ClassCastException here, before any view is built.
        this.mParentActivity = (SettingActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mAccountBusiness = mApplication.getReengAccountBusiness();
        mSettingBusiness = SettingBusiness.getInstance(mApplication);
        mRes = mParentActivity.getResources();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container.
        View rootView = inflater.inflate(R.layout.fragment_setting_call_message,
                container, false);
        // Lookup must come before setViewListener, which dereferences every field filled here.
        findComponentViews(rootView, inflater);
        setViewListener();
        return rootView;
    }

    private void findComponentViews(View rootView, LayoutInflater inflater) {
        initActionbar(inflater);

        mViewDividerReplySms = rootView.findViewById(R.id.setting_reply_sms_divider);
        mViewDividerSms = rootView.findViewById(R.id.setting_sms_divider);
        mViewReplySms = rootView.findViewById(R.id.setting_reply_sms);
        mViewAutoSms = rootView.findViewById(R.id.setting_auto_smsout);
        mViewReceiveSmsOut = rootView.findViewById(R.id.setting_receive_smsout);
        mViewKeyboardSend = rootView.findViewById(R.id.setting_keyboard_send);
        mViewFontSize = rootView.findViewById(R.id.setting_font_size);
        mToggleReplySms = rootView.findViewById(R.id.setting_reply_sms_toggle);
        mToggleAutoSms = rootView.findViewById(R.id.setting_auto_smsout_toggle);
        mToggleReceiveSmsOut = rootView.findViewById(R.id.setting_receive_smsout_toggle);
        mToggleKeyboardSend = rootView.findViewById(R.id.setting_keyboard_send_toggle);
        mTvwFontSizeLabel = rootView.findViewById(R.id.setting_font_size_label);
        mViewDeleteData = rootView.findViewById(R.id.setting_delete_data);
        // Runs before setViewListener, so the setChecked calls inside cannot reach onClick;
        // OnClickListener also never fires for programmatic setChecked.
        drawDetail();
    }

    private void initActionbar(LayoutInflater inflater) {
        // Inflated with a null parent because the activity, not a layout here, becomes the owner
        // of this toolbar view.
        @SuppressLint("InflateParams") View actionBarView = inflater.inflate(R.layout.ab_detail_no_action, null);
        mParentActivity.setCustomViewToolBar(actionBarView);
        // The title and back button are looked up on the activity's current toolbar view, which is
        // the one just installed above.
        View mToolBarView = mParentActivity.getToolBarView();
        mTvwTitle = mToolBarView.findViewById(R.id.ab_title);
        mImgBack = mToolBarView.findViewById(R.id.ab_back_btn);
        mTvwTitle.setText(mRes.getString(R.string.setting_call_and_message));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ab_back_btn:
                mParentActivity.onBackPressed();
                break;
            case R.id.setting_keyboard_send:
                // A ToggleButton flips its own checked state before its click listener runs, so
                // the row case flips it by hand to reach the same state the toggle case already
                // has.
                mToggleKeyboardSend.setChecked(!mToggleKeyboardSend.isChecked());
                processSettingKeyboardSend();
                break;
            case R.id.setting_keyboard_send_toggle:
                processSettingKeyboardSend();
                break;
            case R.id.setting_reply_sms:
                mToggleReplySms.setChecked(!mToggleReplySms.isChecked());
                processSettingReplySms();
                break;
            case R.id.setting_auto_smsout:
                mToggleAutoSms.setChecked(!mToggleAutoSms.isChecked());
                processSettingAutoSms();
                break;
            case R.id.setting_font_size:
                (new DialogChangeFontSize(mParentActivity, new PositiveListener<Integer>() {
                    @Override
                    public void onPositive(Integer result) {
                        drawSettingFontSize();
                    }
                })).show();
                break;
            case R.id.setting_reply_sms_toggle:
                processSettingReplySms();
                break;
            case R.id.setting_auto_smsout_toggle:
                processSettingAutoSms();
                break;
            case R.id.setting_receive_smsout_toggle:
                processSettingReceiveSmsOut();
                break;
            case R.id.setting_receive_smsout:
                mToggleReceiveSmsOut.setChecked(!mToggleReceiveSmsOut.isChecked());
                processSettingReceiveSmsOut();
                break;
            case R.id.setting_delete_data:
                // Shown through the child fragment manager so the dialog is scoped to this
                // fragment rather than to the activity.
                DialogConfirm mDialogConfirm = DialogConfirm.newInstance(
                        mParentActivity.getString(R.string.delete_data),
                        mParentActivity.getString(R.string.msg_confirm_delete_data),
                        0, R.string.delete, R.string.official_action_back);
                mDialogConfirm.setSelectListener(new BaseDialogFragment.DialogListener() {
                    @Override
                    public void dialogLeftClick() {

                    }

                    @Override
                    public void dialogRightClick(int postion) {

                    }
                });
                mDialogConfirm.show(getChildFragmentManager(), "");
                break;
            default:
                break;
        }
    }

    private void setViewListener() {
        mImgBack.setOnClickListener(this);
        mViewReplySms.setOnClickListener(this);
        mViewAutoSms.setOnClickListener(this);
        mViewReceiveSmsOut.setOnClickListener(this);
        mViewKeyboardSend.setOnClickListener(this);
        mViewFontSize.setOnClickListener(this);
        mToggleReplySms.setOnClickListener(this);
        mToggleAutoSms.setOnClickListener(this);
        mToggleReceiveSmsOut.setOnClickListener(this);
        mToggleKeyboardSend.setOnClickListener(this);
        mViewDeleteData.setOnClickListener(this);
    }

    /**
     * Chooses which rows show. If isViettel and isSmsInEnable are both true, the reply row is
     * hidden and its divider shows only when isVietnam is true. If isViettel is true but SMS-in is
     * off, the reply row and its divider are both hidden. Otherwise the auto SMS, reply SMS and
     * receive SMS-out rows and both dividers are hidden. Toggle states are then loaded for all
     * rows, whether shown or not.
     */
    private void drawDetail() {
        if (mAccountBusiness.isViettel()) {
            if (mApplication.getReengAccountBusiness().isSmsInEnable()) {
                mViewReplySms.setVisibility(View.GONE);
                if (mAccountBusiness.isVietnam()) {
                    mViewDividerReplySms.setVisibility(View.VISIBLE);
                } else {
                    mViewDividerReplySms.setVisibility(View.GONE);
                }
            } else {
                mViewReplySms.setVisibility(View.GONE);
                mViewDividerReplySms.setVisibility(View.GONE);
            }
        } else {
            // viettel moi hien tron hai box
            mViewAutoSms.setVisibility(View.GONE);
            mViewReplySms.setVisibility(View.GONE);

            mViewDividerReplySms.setVisibility(View.GONE);
            mViewDividerSms.setVisibility(View.GONE);

            mViewReceiveSmsOut.setVisibility(View.GONE);
        }
        mToggleReplySms.setChecked(mSettingBusiness.getPrefReplySms());
        mToggleAutoSms.setChecked(mSettingBusiness.isEnableAutoSmsOut());
        mToggleReceiveSmsOut.setChecked(mSettingBusiness.isEnableReceiveSmsOut());
        mToggleKeyboardSend.setChecked(mSettingBusiness.isSetupKeyboardSend());
        drawSettingFontSize();
    }

    /**
     * Reads the toggle after it has already changed, so the stored value always matches what the
     * user now sees.
     */
    private void processSettingReplySms() {
        boolean isChecked = mToggleReplySms.isChecked();
        mSettingBusiness.setPrefReplySms(isChecked);
    }

    /**
     * Changes the UI first and confirms later. The toggle already shows the new state; with no
     * connection it is flipped back and nothing is sent. Otherwise a loading dialog covers the
     * request, and each callback hides it. The preference is written only on success. An error
     * flips the toggle back and leaves the stored value untouched.
     */
    private void processSettingAutoSms() {
        // Captured as final so both callbacks can use the requested state after the toggle may
        // have changed again.
        final boolean state = mToggleAutoSms.isChecked();
        if (!NetworkHelper.isConnectInternet(mParentActivity)) {
            mParentActivity.showToast(this.getString(R.string.error_internet_disconnect),
                    Toast.LENGTH_SHORT);
            mToggleAutoSms.setChecked(!state);
            return;
        }
        mParentActivity.showLoadingDialog("", R.string.waiting);
        ProfileRequestHelper.onResponseSetAutoSmsOutListener listener = new ProfileRequestHelper
                .onResponseSetAutoSmsOutListener() {
            @Override
            public void onRequestSuccess() {
                mParentActivity.showToast(R.string.change_setting_success);
                mParentActivity.hideLoadingDialog();
                mSettingBusiness.setPrefEnableAutoSmsOut(state);
            }

            @Override
            public void onError(int errorCode) {
                mParentActivity.hideLoadingDialog();
                mParentActivity.showToast(getString(R.string.e601_error_but_undefined), Toast
                        .LENGTH_SHORT);
                // Reverting with !state restores the state from before the click, since state was
                // read after the flip.
                mToggleAutoSms.setChecked(!state);
            }
        };
        ProfileRequestHelper.getInstance(mApplication).setAutoSmsOut(state, listener);
    }

    /**
     * Same confirm-later flow as processSettingAutoSms, for the receive SMS-out setting: revert
     * when offline or on error, and persist only on success.
     */
    private void processSettingReceiveSmsOut() {
        final boolean state = mToggleReceiveSmsOut.isChecked();
        if (!NetworkHelper.isConnectInternet(mParentActivity)) {
            mParentActivity.showToast(this.getString(R.string.error_internet_disconnect),
                    Toast.LENGTH_SHORT);
            mToggleReceiveSmsOut.setChecked(!state);
            return;
        }
        mParentActivity.showLoadingDialog("", R.string.waiting);
        ProfileRequestHelper.onResponseReceiveSmsOutListener listener = new ProfileRequestHelper
                .onResponseReceiveSmsOutListener() {
            @Override
            public void onRequestSuccess() {
                mParentActivity.showToast(R.string.change_setting_success);
                mParentActivity.hideLoadingDialog();
                mSettingBusiness.setPrefEnableReceiveSmsOut(state);
            }

            @Override
            public void onError(int errorCode) {
                mParentActivity.hideLoadingDialog();
                mParentActivity.showToast(getString(R.string.e601_error_but_undefined), Toast
                        .LENGTH_SHORT);
                mToggleReceiveSmsOut.setChecked(!state);
            }
        };
        ProfileRequestHelper.getInstance(mApplication).requestSettingReceiveSmsOut(state, listener);
    }

    private void processSettingKeyboardSend() {
        boolean state = mToggleKeyboardSend.isChecked();
        mSettingBusiness.setPrefSetupKeyboardSend(state);
    }

    /**
     * Turns the stored font size into a summary line. For example, getFontSize() returning 2
     * selects the medium string, which String.format inserts into the setting_font_size_summary
     * template before the label shows it.
     */
    private void drawSettingFontSize() {
        String summaryFontSizeSetting;
        String fontSizeValue;
        // 1 = small, 2 = medium, anything else = large
        if (mSettingBusiness.getFontSize() == 1)
            fontSizeValue = mRes.getString(R.string.setting_font_size_small);
        else if (mSettingBusiness.getFontSize() == 2)
            fontSizeValue = mRes.getString(R.string.setting_font_size_medium);
        else fontSizeValue = mRes.getString(R.string.setting_font_size_large);
        summaryFontSizeSetting = String.format(mRes.getString(R.string.setting_font_size_summary),
                fontSizeValue);
        mTvwFontSizeLabel.setText(summaryFontSizeSetting);
    }
}
