package com.jalrolix.mocha.helper.voicemail;

import android.media.MediaRecorder;

import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.util.Log;

import java.io.File;

/**
 * Records a voice message from the microphone into the app's voicemail folder, as AAC in an
 * .m4a file.
 */
public class VoicemailRecorder {
    private static final String TAG = VoicemailRecorder.class.getSimpleName();
    private static final String FOLDER = Config.Storage.REENG_STORAGE_FOLDER + "/.Voicemails";

    private MediaRecorder mRecorder;
    private File mFile;
    private boolean isRecordSuccess;

    public VoicemailRecorder() {
    }

    @SuppressWarnings("deprecation")
    public void startRecording() {
        isRecordSuccess = false;
        File folder = new File(FOLDER);
        if (!folder.exists() && !folder.mkdirs()) {
            Log.e(TAG, "cannot make " + FOLDER);
            return;
        }
        mFile = new File(folder, "voicemail_" + System.currentTimeMillis() + ".m4a");
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setAudioChannels(1);
            mRecorder.setAudioSamplingRate(16000);
            mRecorder.setAudioEncodingBitRate(32000);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            Log.e(TAG, "startRecording", e);
            release();
            mFile = null;
        }
    }

    /** Stops recording; the recording counts as made only when the recorder stopped cleanly. */
    public void stopRecording() {
        if (mRecorder == null) return;
        try {
            mRecorder.stop();
            isRecordSuccess = mFile != null && mFile.exists() && mFile.length() > 0;
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded, for example on a very short press.
            Log.e(TAG, "stopRecording", e);
            isRecordSuccess = false;
        }
        release();
    }

    private void release() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    public boolean isRecordSuccess() {
        return isRecordSuccess;
    }

    /** The recorded file; null when recording could not start. */
    public File getRecordedAudioFile() {
        return mFile;
    }
}
