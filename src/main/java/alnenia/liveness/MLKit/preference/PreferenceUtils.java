package alnenia.liveness.MLKit.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import alnenia.liveness.MLKit.kotlin.facedetector.FaceDetectorProcessor;

/**
 * Face detection settings of the liveness check, read from the default preferences.
 */
public class PreferenceUtils {
    private static final String KEY_MAX_FACES = "pref_key_live_preview_face_detection_max_faces";
    private static final String KEY_DETECTION_WIDTH = "pref_key_live_preview_face_detection_width";
    private static final int DEFAULT_MAX_FACES = 1;
    private static final int DEFAULT_DETECTION_WIDTH = 320;

    private PreferenceUtils() {
    }

    @SuppressWarnings("deprecation")
    public static FaceDetectorProcessor.Options getFaceDetectorOptions(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        int maxFaces = preferences.getInt(KEY_MAX_FACES, DEFAULT_MAX_FACES);
        int width = preferences.getInt(KEY_DETECTION_WIDTH, DEFAULT_DETECTION_WIDTH);
        return new FaceDetectorProcessor.Options(maxFaces, width);
    }
}
