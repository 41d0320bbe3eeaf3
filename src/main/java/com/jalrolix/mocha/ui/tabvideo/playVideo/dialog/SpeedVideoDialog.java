/*
 * Shows a bottom sheet with one tappable row per playback speed, built in code into frame_content
 * when the dialog is first created. The caller chains setCurrentSpeed and setOnSpeedVideoListener
 * before showing it. A tap reports that row's speed to the listener and closes the sheet.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.jalrolix.mocha.ui.dialog.BottomSheetDialog;
import com.mytel.myid.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Bottom sheet with the playback speeds from 0.25x to 1.75x; the speed in use is checked and the
 * one picked goes to the listener.
 */
public class SpeedVideoDialog extends BottomSheetDialog {
    private static final String TAG = "SpeedVideoDialog";
    /**
     * Rows follow this order. 1f is the only entry labelled with the normal string; the others
     * read like 0.25x or 1.5x.
     */
    private static final float[] SPEEDS = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 1.75f};

    @BindView(R.id.frame_content)
    LinearLayout frameContent;

    private final Activity activity;
    /**
     * Read only in onCreate, so a change after the sheet was first built does not move the check
     * mark.
     */
    private float currentSpeed = 1f;
    private SpeedVideoDialogV2.OnSpeedVideoListener onSpeedVideoListener;

    public SpeedVideoDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public SpeedVideoDialog setCurrentSpeed(float currentSpeed) {
        this.currentSpeed = currentSpeed;
        return this;
    }

    public SpeedVideoDialog setOnSpeedVideoListener(SpeedVideoDialogV2.OnSpeedVideoListener listener) {
        this.onSpeedVideoListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_speed_video);
        // Binding must follow setContentView, since frame_content is looked up in the content just
        // set.
        ButterKnife.bind(this);
        for (final float speed : SPEEDS) {
            View v = LayoutInflater.from(activity).inflate(R.layout.layout_radio_button_mv, frameContent, false);
            AppCompatCheckBox checkBox = v.findViewById(R.id.iv_check_box);
            TextView tvCheckBox = v.findViewById(R.id.tv_check_box);
            tvCheckBox.setText(speed == 1f ? activity.getString(R.string.normal) : speed + "x");
            // This is an exact float match: a current speed not in SPEEDS, such as 2f, leaves
            // every row unchecked.
            checkBox.setChecked(speed == currentSpeed);
            v.setOnClickListener(view -> {
                if (onSpeedVideoListener != null) onSpeedVideoListener.onSpeedVideo(speed);
                dismiss();
            });
            frameContent.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
