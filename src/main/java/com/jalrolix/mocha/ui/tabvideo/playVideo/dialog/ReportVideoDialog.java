/*
 * Report dialog. onCreate sets the title and wires the two buttons. The positive button maps the
 * checked radio button to its position in REASON_VIEWS and sends that position plus one as the
 * reason id, with the button's text as the content. Without a video set, nothing is sent and no
 * toast shows, yet the dialog still closes. The report goes through VideoApi from the application
 * component, and the success toast is shown as soon as the call is made.
 */
package com.jalrolix.mocha.ui.tabvideo.playVideo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.video.video.VideoApi;
import com.jalrolix.mocha.model.tab_video.Video;
import com.mytel.myid.R;

/**
 * Asks why the video is reported (one reason of a list) and sends the report.
 */
public class ReportVideoDialog extends Dialog {
    private static final String TAG = "ReportVideoDialog";

    /**
     * Reason views with the id sent for each, in the order of the list.
     */
    private static final int[] REASON_VIEWS = {R.id.rb_report_lag, R.id.rb_report_license, R.id.rb_report_misleading,
            R.id.rb_report_reactionary, R.id.rb_report_sex, R.id.rb_report_violence};

    private final Activity activity;
    private Video currentVideo;
    private String titleDialog;
    private boolean isMovie;

    public ReportVideoDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setCancelable(true);
    }

    public ReportVideoDialog setCurrentVideo(Video currentVideo) {
        this.currentVideo = currentVideo;
        return this;
    }

    public ReportVideoDialog setTitleDialog(String titleDialog) {
        this.titleDialog = titleDialog;
        return this;
    }

    public ReportVideoDialog setIsMovie(boolean isMovie) {
        this.isMovie = isMovie;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report_video);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        TextView tvTitle = findViewById(R.id.tv_title);
        final RadioGroup rgReport = findViewById(R.id.rg_report);
        // A null or empty titleDialog picks the default string, chosen by isMovie between the
        // movie and video titles.
        tvTitle.setText(TextUtils.isEmpty(titleDialog)
                ? activity.getString(isMovie ? R.string.title_report_movie : R.string.title_report_video) : titleDialog);
        findViewById(R.id.tv_negative).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_positive).setOnClickListener(v -> {
            int checkedId = rgReport.getCheckedRadioButtonId();
            int index = -1;
            // Linear search over REASON_VIEWS; the ids are distinct, so at most one matches.
            // Example: rb_report_license is at index 1, so the reportId becomes "2".
            for (int i = 0; i < REASON_VIEWS.length; i++) {
                if (REASON_VIEWS[i] == checkedId) index = i;
            }
            if (index < 0) {
                // Nothing chosen yet: the dialog stays open.
                return;
            }
            // The content is the chosen button's label text as displayed.
            RadioButton reason = findViewById(checkedId);
            sendReport(String.valueOf(index + 1), reason.getText().toString());
            dismiss();
        });
    }

    private void sendReport(String reportId, String reportContent) {
        // Without a video the report is dropped silently, but the caller still dismisses.
        if (currentVideo == null) return;
        VideoApi videoApi = ApplicationController.self().getApplicationComponent().providerVideoApi();
        videoApi.reportVideo(currentVideo.getTitle(), currentVideo.getId(), currentVideo.getLink(),
                currentVideo.getImagePath(), reportId, reportContent);
        Toast.makeText(activity, R.string.report_sent_succesfully, Toast.LENGTH_SHORT).show();
    }
}
