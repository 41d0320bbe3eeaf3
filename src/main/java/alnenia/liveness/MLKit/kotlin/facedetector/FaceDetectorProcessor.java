package alnenia.liveness.MLKit.kotlin.facedetector;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.FaceDetector;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;

import alnenia.liveness.MLKit.BitmapUtils;
import alnenia.liveness.MLKit.FrameMetadata;
import alnenia.liveness.MLKit.kotlin.EventListener;
import alnenia.liveness.MLKit.kotlin.VisionProcessorBase;

/**
 * Finds the face in each camera frame with the platform face detector and reports its head angles
 * to the listener on the main thread. The platform detector gives no eye state, so both eyes are
 * reported open (1).
 */
public class FaceDetectorProcessor extends VisionProcessorBase {
    private static final String TAG = "FaceDetectorProcessor";
    private static final float EYE_OPEN = 1f;

    private final Context context;
    private final Options options;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private EventListener dataListener;

    /**
     * How the detector looks for faces: the largest number of faces and the width frames are
     * scaled down to before detection.
     */
    public static class Options {
        public final int maxFaces;
        public final int detectionWidth;

        public Options(int maxFaces, int detectionWidth) {
            this.maxFaces = maxFaces < 1 ? 1 : maxFaces;
            this.detectionWidth = detectionWidth;
        }
    }

    public FaceDetectorProcessor(Context context, Options options) {
        this.context = context;
        this.options = options;
    }

    public void setDataListener(EventListener listener) {
        this.dataListener = listener;
    }

    @Override
    protected boolean detectInImage(ByteBuffer data, FrameMetadata frameMetadata) {
        Bitmap frame = BitmapUtils.getBitmap(data, frameMetadata);
        if (frame == null) {
            return false;
        }
        int width = Math.min(options.detectionWidth, frame.getWidth()) & ~1;
        int height = Math.round((float) frame.getHeight() * width / frame.getWidth());
        if (width <= 0 || height <= 0) {
            return false;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(frame, width, height, true);
        Bitmap rgb565 = scaled.copy(Bitmap.Config.RGB_565, false);
        FaceDetector detector = new FaceDetector(width, height, options.maxFaces);
        FaceDetector.Face[] faces = new FaceDetector.Face[options.maxFaces];
        int found = detector.findFaces(rgb565, faces);
        if (found <= 0 || faces[0] == null) {
            return false;
        }
        FaceDetector.Face face = faces[0];
        final float eulerX = face.pose(FaceDetector.Face.EULER_X);
        final float eulerY = face.pose(FaceDetector.Face.EULER_Y);
        final float eulerZ = face.pose(FaceDetector.Face.EULER_Z);
        VisionProcessorBase.SharedBitmap.bitmapFace = frame;
        final EventListener listener = dataListener;
        if (listener != null) {
            mainHandler.post(() -> listener.onFaceDetect(eulerX, eulerY, eulerZ, EYE_OPEN, EYE_OPEN));
        }
        return true;
    }
}
