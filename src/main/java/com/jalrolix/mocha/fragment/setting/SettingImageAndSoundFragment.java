/*
 * Shows the image and sound settings screen inside SettingActivity, where each row's toggle reads
 * and writes one SettingBusiness preference. onAttach caches the activity, application,
 * SettingBusiness and resources; onCreateView then titles the activity's existing toolbar, loads
 * every toggle, and routes all clicks to onClick. Choosing a notification sound opens the system
 * ringtone picker with startActivityForResult. onActivityResult stores the picked URI and
 * refreshes the sound label. The system sound switch also enables or disables the sound picker
 * row.
 */
package com.jalrolix.mocha.fragment.setting;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.SettingBusiness;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.util.Log;

public class SettingImageAndSoundFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = SettingImageAndSoundFragment.class.getSimpleName();
    private SettingActivity mParentActivity;
    private ApplicationController mApplication;
    private Resources mRes;

    private ImageView mImgBack;
    private EllipsisTextView mTvwTitle;

    private RelativeLayout mViewSystemSound, mViewSelectSound;
    private RelativeLayout mViewQualityImage, mViewAutoSaveImage, mViewAutoPlaySticker, mViewPlayMusicRoom;
    private ToggleButton mToggleSystemSound, mToggleQualityImage, mToggleAutoSaveImage, mToggleAutoPlaySticker, mTogglePlayMusicRoom;
    private TextView mTvwSelectSoundDesc;
    private SettingBusiness mSettingBusiness;
    /**
     * Request code matched in onActivityResult to recognise the ringtone picker's answer.
     */
    private static final int REQUEST_SELECT_SOUND = 10;
    /**
     * Name of the current notification sound, refreshed each time drawSettingNotificationSound
     * runs.
     */
    private String notificationSoundName;

    public static SettingImageAndSoundFragment newInstance() {
        SettingImageAndSoundFragment fragment = new SettingImageAndSoundFragment();
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a SettingActivity, or this cast throws before any view exists.
        this.mParentActivity = (SettingActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mSettingBusiness = SettingBusiness.getInstance(mApplication);
        mRes = mParentActivity.getResources();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_setting_image_sound, container, false);
        findComponentViews(rootView);
        setViewListener();
        return rootView;
    }

    /**
     * Only a RESULT_OK answer with an Intent is handled. The picked URI extra can be null when the
     * user picks silent, and that null is passed to setPrefNotificationSound as is. The label is
     * then redrawn from the stored name, not from the URI.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult requestCode: " + requestCode);
        if (requestCode == REQUEST_SELECT_SOUND) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri uri = (Uri) data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                SettingBusiness.getInstance(mParentActivity).setPrefNotificationSound(uri);
                drawSettingNotificationSound();
                Log.d(TAG, "onActivityResult: -data!=null-->uri:" + uri);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void findComponentViews(View rootView) {
        initActionbar();

        mViewSystemSound = rootView.findViewById(R.id.setting_system_sound);
        mViewSelectSound = rootView.findViewById(R.id.setting_select_sound);
        mViewQualityImage = rootView.findViewById(R.id.setting_image_quality);
        mViewAutoSaveImage = rootView.findViewById(R.id.setting_show_media);
        mViewAutoPlaySticker = rootView.findViewById(R.id.setting_auto_play_sticker);
        mViewPlayMusicRoom = rootView.findViewById(R.id.setting_playmusic_in_room);
        mTvwSelectSoundDesc = rootView.findViewById(R.id.setting_select_sound_desc);
        mToggleSystemSound = rootView.findViewById(R.id.setting_system_sound_toggle);
        mToggleQualityImage = rootView.findViewById(R.id.setting_image_quality_toggle);
        mToggleAutoSaveImage = rootView.findViewById(R.id.setting_show_media_toggle);
        mToggleAutoPlaySticker = rootView.findViewById(R.id.setting_auto_play_sticker_toggle);
        mTogglePlayMusicRoom = rootView.findViewById(R.id.setting_playmusic_in_room_toggle);
        drawDetail();
    }

    /**
     * Reuses the activity's current toolbar rather than inflating a new one, so that view must
     * contain ab_title, ab_back_btn and ab_more_btn; the more button is hidden for this screen.
     */
    private void initActionbar() {
        View mToolBarView = mParentActivity.getToolBarView();
        mTvwTitle = mToolBarView.findViewById(R.id.ab_title);
        mImgBack = mToolBarView.findViewById(R.id.ab_back_btn);
        ImageView mImgAction = mToolBarView.findViewById(R.id.ab_more_btn);
        mImgAction.setVisibility(View.GONE);
        mTvwTitle.setText(mRes.getString(R.string.setting_image_and_sound));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ab_back_btn:
                mParentActivity.onBackPressed();
                break;
            case R.id.setting_system_sound:
                // The row flips the toggle by hand because a ToggleButton click flips itself
                // before calling onClick, and a row click does not.
                mToggleSystemSound.setChecked(!mToggleSystemSound.isChecked());
                processSystemSound();
                break;
            case R.id.setting_image_quality:
                mToggleQualityImage.setChecked(!mToggleQualityImage.isChecked());
                processSettingQualityImage();
                break;
            case R.id.setting_image_quality_toggle:
                processSettingQualityImage();
                break;
            case R.id.setting_show_media:
                mToggleAutoSaveImage.setChecked(!mToggleAutoSaveImage.isChecked());
                processSettingAutoSaveImage();
                break;
            case R.id.setting_show_media_toggle:
                processSettingAutoSaveImage();
                break;
            case R.id.setting_auto_play_sticker:
                mToggleAutoPlaySticker.setChecked(!mToggleAutoPlaySticker.isChecked());
                processSettingAutoPlaySticker();
                break;
            case R.id.setting_auto_play_sticker_toggle:
                processSettingAutoPlaySticker();
                break;
            case R.id.setting_playmusic_in_room:
                mTogglePlayMusicRoom.setChecked(!mTogglePlayMusicRoom.isChecked());
                processSettingPlayMusicRoom();
                break;
            case R.id.setting_playmusic_in_room_toggle:
                processSettingPlayMusicRoom();
                break;
            case R.id.setting_system_sound_toggle:
                processSystemSound();
                break;
            case R.id.setting_select_sound:
                processSettingSelectSound();
                break;
            default:
                break;
        }
    }

    private void setViewListener() {
        mImgBack.setOnClickListener(this);
        mViewSystemSound.setOnClickListener(this);
        mViewSelectSound.setOnClickListener(this);
        mViewQualityImage.setOnClickListener(this);
        mViewAutoSaveImage.setOnClickListener(this);
        mViewAutoPlaySticker.setOnClickListener(this);
        mViewPlayMusicRoom.setOnClickListener(this);
        mToggleSystemSound.setOnClickListener(this);
        mToggleQualityImage.setOnClickListener(this);
        mToggleAutoSaveImage.setOnClickListener(this);
        mToggleAutoPlaySticker.setOnClickListener(this);
        mTogglePlayMusicRoom.setOnClickListener(this);
    }

    /**
     * The system sound and sound picker rows are hidden here every time, yet their states are
     * still loaded. The picker row is enabled only while the system sound preference is on, and
     * processSystemSound keeps that in step.
     */
    private void drawDetail() {
        mViewSystemSound.setVisibility(View.GONE);
        mViewSelectSound.setVisibility(View.GONE);
        mToggleSystemSound.setChecked(mSettingBusiness.isPrefSystemSound());
        mViewSelectSound.setEnabled(mSettingBusiness.isPrefSystemSound());
        mToggleQualityImage.setChecked(mSettingBusiness.getPrefEnableHDImage());
        mToggleAutoSaveImage.setChecked(mSettingBusiness.getPrefShowMedia());
        mToggleAutoPlaySticker.setChecked(mSettingBusiness.getPrefAutoPlaySticker());
        // The toggle shows the getPrefOffMusicInRoom value directly, and
        // processSettingPlayMusicRoom writes the toggle state back through the matching setter.
        mTogglePlayMusicRoom.setChecked(mSettingBusiness.getPrefOffMusicInRoom());
        drawSettingNotificationSound();
    }


    private void drawSettingNotificationSound() {
        notificationSoundName = SettingBusiness.getInstance(mParentActivity).getNotificationSoundName();
        mTvwSelectSoundDesc.setText(notificationSoundName);
    }

    private void processSystemSound() {
        boolean enable = mToggleSystemSound.isChecked();
        // Enabling follows the toggle so the sound picker row can be used only while system sound
        // is on.
        mViewSelectSound.setEnabled(enable);
        mSettingBusiness.setPrefSystemSound(enable);
    }

    /**
     * Builds a picker for notification sounds. It preselects the stored sound URI and offers the
     * platform default notification sound as the default entry. Launching from the fragment sends
     * the result to this fragment's onActivityResult, where REQUEST_SELECT_SOUND is checked.
     */
    private void processSettingSelectSound() {
        SettingBusiness mSettingBusiness = SettingBusiness.getInstance(mParentActivity);
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager
                .TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, mParentActivity.getResources().getString
                (R.string.setting_select_sound_summary));
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, mSettingBusiness
                .getNotificationSoundUri());
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        startActivityForResult(intent, REQUEST_SELECT_SOUND);
    }


    private void processSettingQualityImage() {
        boolean state = mToggleQualityImage.isChecked();
        mSettingBusiness.setPrefEnableHDImage(state);
    }

    private void processSettingAutoSaveImage() {
        boolean state = mToggleAutoSaveImage.isChecked();
        mSettingBusiness.setPrefShowMedia(state);
    }

    private void processSettingAutoPlaySticker() {
        boolean state = mToggleAutoPlaySticker.isChecked();
        mSettingBusiness.setPrefAutoPlaySticker(state);
    }

    private void processSettingPlayMusicRoom() {
        boolean state = mTogglePlayMusicRoom.isChecked();
        mSettingBusiness.setPrefOffMusicInRoom(state);
    }
}
