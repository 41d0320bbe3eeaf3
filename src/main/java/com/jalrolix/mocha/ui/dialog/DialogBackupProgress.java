package com.jalrolix.mocha.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.app.databinding.DialogBackupProgressBinding;

/**
 * Blocking dialog shown while messages are backed up: first the export progress, then the upload
 * progress, each in percent.
 */
public class DialogBackupProgress extends Dialog {
    private static final String TAG = DialogBackupProgress.class.getSimpleName();
    private DialogBackupProgressBinding mBinding;
    private CharSequence mText = "";

    public DialogBackupProgress(Context context) {
        super(context, R.style.DialogFullscreen);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogBackupProgressBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.tvBackupProgress.setText(mText);
    }

    /**
     * Progress (0 to 100) of writing the backup file.
     */
    public void updateProgress(int progress) {
        setText(getContext().getString(R.string.bk_backup) + " " + progress + "%");
    }

    /**
     * Progress (0 to 100) of sending the backup file.
     */
    public void updateUploadProgress(int progress) {
        setText(getContext().getString(R.string.backing_up_drive) + " " + progress + "%");
    }

    private void setText(CharSequence text) {
        mText = text;
        if (mBinding != null) {
            mBinding.tvBackupProgress.setText(text);
        }
    }
}
