/*
 * Bottom-sheet dialog that lists a video's resolutions as rows and reports the one picked.
 * onCreate reads currentVideo once, so setCurrentVideo must be called before the dialog is first
 * shown. onCreate adds one row per resolution, giving each row the id of its index and marking the
 * row at getIndexQuality as checked and colored. A click maps the row back to its index, passes
 * the index, the video and that resolution to the listener, and then dismisses the dialog.
 */
package com.jalrolix.mocha.module.movie;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mytel.myid.R;
import com.jalrolix.mocha.model.tab_video.Resolution;
import com.jalrolix.mocha.model.tab_video.Video;

import java.util.ArrayList;

public class QualityMovieDialog extends BottomSheetDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.radio_group)
    LinearLayout radioGroup;
    private View bottomSheet;
    private Activity context;
    private OnQualityVideoListener mOnQualityVideoListener;
    private Video currentVideo;
    private ArrayList<Resolution> resolutions;
    private boolean isMovie;

    public QualityMovieDialog(Activity context) {
        super(context, R.style.DialogMovieStyle);
        this.context = context;
    }

    public QualityMovieDialog setCurrentVideo(Video currentVideo) {
        this.currentVideo = currentVideo;
        return this;
    }

    public QualityMovieDialog setOnQualityVideoListener(OnQualityVideoListener mOnQualityVideoListener) {
        this.mOnQualityVideoListener = mOnQualityVideoListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_quality_movie);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        // Without a video the resolution list stays null and no rows are added.
        resolutions = currentVideo != null ? currentVideo.getListResolution() : null;
        if (currentVideo != null && currentVideo.getListResolution() != null && !currentVideo.getListResolution().isEmpty()) {
            for (int i = 0; i < resolutions.size(); i++) {
                Resolution resolution = resolutions.get(i);
                View v = LayoutInflater.from(context).inflate(R.layout.layout_radio_button_mv, null, false);
                v.setOnClickListener(mOnClickListener);
                v.setId(i);
                AppCompatCheckBox appCompatCheckBox = v.findViewById(R.id.iv_check_box);
                TextView tvCheckBox = v.findViewById(R.id.tv_check_box);
                tvCheckBox.setText(resolution.getTitle());
                // Only the row whose index equals the saved quality index is checked; if that
                // index is out of range, no row is.
                if (i == currentVideo.getIndexQuality()) {
                    appCompatCheckBox.setChecked(true);
                    checkView(tvCheckBox);
                }
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                radioGroup.addView(v, layoutParams);
            }
        }
        bottomSheet = findViewById(R.id.design_bottom_sheet);
        // When the sheet is wider than it is tall, the peek height is set to its full height so
        // the whole list shows without dragging.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                final Resources resources = context.getResources();
                if (bottomSheet != null && resources != null) {
                    if (bottomSheet.getWidth() > bottomSheet.getHeight()) {
                        BottomSheetBehavior.from(bottomSheet).setPeekHeight(bottomSheet.getHeight());
                    }
                }
            }
        });
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnQualityVideoListener != null && radioGroup != null) {
                // indexOfChild gives -1 for a view not in the group, which is clamped to 0, and
                // the upper bound is size-1. With 3 resolutions, tapping the second row gives
                // index 1 and resolutions.get(1).
                int indexQuality = Math.min(Math.max(radioGroup.indexOfChild(v), 0), resolutions.size() - 1);
                mOnQualityVideoListener.onQualityVideo(indexQuality, currentVideo, resolutions.get(indexQuality));
            }
            // The dialog is dismissed even when no listener is set.
            QualityMovieDialog.this.dismiss();
        }
    };

    private void checkView(TextView textView) {
        // Colors the label of the current quality with the selected color, next to its checked
        // box.
        textView.setTextColor(ContextCompat.getColor(context, R.color.MVColorSelected));
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnQualityVideoListener {
        void onQualityVideo(int indexQuality, Video video, Resolution currentResolution);
    }

}
