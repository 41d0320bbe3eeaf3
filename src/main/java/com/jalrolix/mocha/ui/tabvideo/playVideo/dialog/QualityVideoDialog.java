/*
 * Quality sheet. onCreate reads currentVideo once, so it must be set before show. It builds one
 * row per resolution into radio_group and checks the row whose index equals the video's quality
 * index. A click maps the row back to its index by its position among radio_group's children and
 * reports that index with the video and resolution. The sheet then always dismisses, and with no
 * video or no resolutions it is empty.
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
import androidx.core.content.ContextCompat;

import com.jalrolix.mocha.model.tab_video.Resolution;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.ui.dialog.BottomSheetDialog;
import com.mytel.myid.R;

import java.util.ArrayList;

/**
 * Bottom sheet listing the qualities (resolutions) of the current video; the one in use is
 * checked and the one picked goes to the listener.
 */
public class QualityVideoDialog extends BottomSheetDialog {
    private static final String TAG = "QualityVideoDialog";

    private final Activity context;
    private OnQualityVideoListener mOnQualityVideoListener;
    private Video currentVideo;
    private ArrayList<Resolution> resolutions;
    private LinearLayout radioGroup;

    public QualityVideoDialog(Activity context) {
        super(context);
        this.context = context;
    }

    public QualityVideoDialog setCurrentVideo(Video currentVideo) {
        this.currentVideo = currentVideo;
        return this;
    }

    public QualityVideoDialog setOnQualityVideoListener(OnQualityVideoListener listener) {
        this.mOnQualityVideoListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_quality_video);
        radioGroup = findViewById(R.id.radio_group);
        resolutions = currentVideo != null ? currentVideo.getListResolution() : null;
        // A null video or list leaves the group empty. resolutions is still stored as null, which
        // the click handler checks before using it.
        if (resolutions == null || radioGroup == null) return;
        for (int i = 0; i < resolutions.size(); i++) {
            View v = LayoutInflater.from(context).inflate(R.layout.layout_radio_button_mv, radioGroup, false);
            v.setOnClickListener(mOnClickListener);
            AppCompatCheckBox checkBox = v.findViewById(R.id.iv_check_box);
            TextView tvCheckBox = v.findViewById(R.id.tv_check_box);
            tvCheckBox.setText(resolutions.get(i).getTitle());
            // At most one row is checked; a quality index outside the list checks none.
            if (i == currentVideo.getIndexQuality()) {
                checkBox.setChecked(true);
                tvCheckBox.setTextColor(ContextCompat.getColor(context, R.color.MVColorSelected));
            }
            radioGroup.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnQualityVideoListener != null && radioGroup != null && resolutions != null && !resolutions.isEmpty()) {
                // Rows are added in list order, so a row's child index equals its resolution
                // index. The clamp keeps the index in range: for example, -1 becomes 0, and 5 with
                // three resolutions becomes 2.
                int index = Math.min(Math.max(radioGroup.indexOfChild(v), 0), resolutions.size() - 1);
                mOnQualityVideoListener.onQualityVideo(index, currentVideo, resolutions.get(index));
            }
            // The sheet is dismissed on every click, even when nothing is reported.
            dismiss();
        }
    };

    public interface OnQualityVideoListener {
        void onQualityVideo(int index, Video video, Resolution resolution);
    }
}
