/*
 * Shows a non-cancelable dialog that tracks a song upload. The host builds it with newInstance and
 * calls setPercent as progress arrives. When the upload ends, the host calls setResultSongModel
 * and then setComplete, which reveals the yes button. That button hands the stored model to the
 * OnClick listener, while the no button calls onBtnNoClicked. Content text and the dismiss flag
 * are also kept in the fragment arguments and re-read in onCreate, but the listener and song info
 * live only in fields.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.LocalSongInfo;
import com.jalrolix.mocha.database.model.MediaModel;

public class UploadSongPopupFragment extends DialogFragment {
    private static final String TAG = UploadSongPopupFragment.class.getSimpleName();
    /**
     * Only the number is formatted here; setPercent appends the percent sign separately.
     */
    private static final String STR_PERCENT = "%d";
    protected String contentString;
    private Context context;
    private TextView mTvwContent, mTvPercent;
    private Button mBtnYes, mBtnNo;
    /**
     * When true, each button closes the dialog after its listener callback has run.
     */
    private boolean dismiss;
    private OnClick mClickListener;
    private ProgressBar mProgressBar;
    private LocalSongInfo mSongInfo;
    private MediaModel resultSongModel;

    public UploadSongPopupFragment() {
    }
    public static UploadSongPopupFragment newInstance(String content,
                                                      boolean dismiss,
                                                      OnClick mOnClick,
                                                      LocalSongInfo mSongInfo) {
        UploadSongPopupFragment fragment = new UploadSongPopupFragment();
        fragment.contentString = content;
        fragment.mClickListener = mOnClick;
        fragment.mSongInfo = mSongInfo;
        fragment.dismiss = dismiss;
        // The same values go into the arguments so onCreate can restore them when the fragment is
        // recreated without newInstance.
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putBoolean("dismiss", dismiss);
        fragment.setArguments(args);
        // A non-cancelable dialog means the back button cannot close it; only the buttons, through
        // dismiss, can.
        fragment.setCancelable(false);
        return fragment;
    }

    /**
     * @param content        : content of dialog
     * @param mClickListener : listener of 2 button yes_no,
     * @param mSongInfo      : song being uploaded
     */
    public static UploadSongPopupFragment newInstance(String content, OnClick mClickListener, LocalSongInfo mSongInfo) {
        // This overload always passes true, so both buttons close the dialog.
        return newInstance(content, true, mClickListener, mSongInfo);
    }

    /**
     * This must be set before the yes button is clicked; otherwise the listener receives null.
     */
    public void setResultSongModel(MediaModel resultSongModel) {
        this.resultSongModel = resultSongModel;
    }


    @Override
    public void onAttach(Context context) {
        // setStatus resolves string resources through this context, so it can only work after
        // attach.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created, for the no-title fullscreen
        // theme to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullscreen);
        Bundle args = getArguments();
        // If no arguments exist, the fields keep whatever newInstance assigned, or their defaults.
        if (args != null) {
            contentString = args.getString("content");
            dismiss = args.getBoolean("dismiss");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View rootView = initView(inflater, container);
        initListener();
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
        return rootView;
    }

    private void initListener() {
        mBtnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onBtnNoClicked();
                }
                if (dismiss) UploadSongPopupFragment.this.dismiss();
            }
        });
        mBtnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClickListener != null) {
                    mClickListener.onBtnYesClicked(resultSongModel);
                }
                if (dismiss) UploadSongPopupFragment.this.dismiss();
            }
        });
    }

    private View initView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.popup_fragment_upload_song, container, false);
        mTvwContent = rootView.findViewById(R.id.popup_content_txt);
        mBtnYes = rootView.findViewById(R.id.btn_yes);
        mBtnNo = rootView.findViewById(R.id.btn_no);
        // During the upload only the no button is offered; setComplete later shows the yes button.
        mBtnNo.setVisibility(View.VISIBLE);
        mBtnYes.setVisibility(View.GONE);
        mTvPercent = rootView.findViewById(R.id.tv_percent);
        mProgressBar = rootView.findViewById(R.id.progress_bar);
        // With a maximum of 100, the percent value maps directly onto the bar.
        mProgressBar.setMax(100);
        mTvwContent.setText(contentString);
        return rootView;
    }

    public void setPercent(int percent) {
        // 100% is only shown once the upload is complete
        if (percent >= 100) percent = 99;
        // Updates that arrive before onCreateView has built the views are dropped. For example,
        // setPercent(120) becomes 99 and shows "99%".
        if (mProgressBar == null || mTvPercent == null) return;
        mProgressBar.setProgress(percent);
        mTvPercent.setText(String.format(STR_PERCENT, percent) + "%");
    }

    /**
     * Unlike setPercent, this has no null check, so the view must already exist when it is called.
     */
    public void setComplete() {
        mProgressBar.setProgress(100);
        mBtnYes.setVisibility(View.VISIBLE);
        setStatus(R.string.text_upload_sucess);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * The status is a string resource id; its text replaces the percentage label.
     */
    public void setStatus(int status) {
        mTvPercent.setText(context.getResources().getString(status));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * onBtnYesClicked receives whatever setResultSongModel last stored.
     */
    public interface OnClick {
        void onBtnNoClicked();
        void onBtnYesClicked(MediaModel songModel);
    }
}
