/*
 * Wraps a MediaPipe face detector. The constructor runs setupFaceDetector, which builds the
 * detector from the delegate, the confidence threshold and the running mode.
 * detectLivestreamFrameCustomer stamps each frame and queues it with detectAsync. The detector
 * then answers through returnLivestreamResult or returnLivestreamError, which forward to
 * faceDetectorListener. A failure while building is reported to the listener instead of thrown, so
 * the detector stays null, isClosed is true and frames are ignored. The settings are read only in
 * setupFaceDetector, so a change applies only after it runs again.
 */
package alnenia.liveness

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.util.Log
import com.google.mediapipe.framework.image.BitmapImageBuilder
import com.google.mediapipe.framework.image.MPImage
import com.google.mediapipe.tasks.core.BaseOptions
import com.google.mediapipe.tasks.core.Delegate
import com.google.mediapipe.tasks.vision.core.RunningMode
import com.google.mediapipe.tasks.vision.facedetector.FaceDetector
import com.google.mediapipe.tasks.vision.facedetector.FaceDetectorResult

/**
 * Runs the MediaPipe face detector on camera frames in live-stream mode and hands each result to
 * the listener. The last frame given is kept, so the caller can save the picture the result
 * belongs to (getImageMP).
 */
class FaceDetectorHelper(
    var minFaceDetectionConfidence: Float = THRESHOLD_DEFAULT,
    var currentDelegate: Int = DELEGATE_CPU,
    var runningMode: RunningMode = RunningMode.IMAGE,
    val context: Context,
    var faceDetectorListener: DetectorListener? = null
) {
    private var faceDetector: FaceDetector? = null
    /**
     * Replaced on every accepted frame, so it holds the newest frame submitted. It matches a
     * result only if no later frame was queued before that result arrived.
     */
    private var lastImage: Bitmap? = null

    init {
        setupFaceDetector()
    }

    fun clearFaceDetector() {
        faceDetector?.close()
        faceDetector = null
    }

    fun isClosed(): Boolean = faceDetector == null

    fun setupFaceDetector() {
        val baseOptionsBuilder = BaseOptions.builder()
        // A value other than DELEGATE_CPU or DELEGATE_GPU sets no delegate, which leaves the
        // MediaPipe default in place.
        when (currentDelegate) {
            DELEGATE_CPU -> baseOptionsBuilder.setDelegate(Delegate.CPU)
            DELEGATE_GPU -> baseOptionsBuilder.setDelegate(Delegate.GPU)
        }
        baseOptionsBuilder.setModelAssetPath(MODEL_PATH)
        try {
            val optionsBuilder = FaceDetector.FaceDetectorOptions.builder()
                .setBaseOptions(baseOptionsBuilder.build())
                .setMinDetectionConfidence(minFaceDetectionConfidence)
                .setRunningMode(runningMode)
            // Only live-stream mode registers these callbacks; in the other modes they are never
            // attached.
            if (runningMode == RunningMode.LIVE_STREAM) {
                optionsBuilder
                    .setResultListener(this::returnLivestreamResult)
                    .setErrorListener(this::returnLivestreamError)
            }
            faceDetector = FaceDetector.createFromOptions(context, optionsBuilder.build())
        } catch (e: IllegalStateException) {
            // IllegalStateException is caught first and reported as OTHER_ERROR; every other
            // RuntimeException falls to the next handler and is reported as GPU_ERROR. In both
            // cases faceDetector keeps its previous value, which is null on the first setup.
            faceDetectorListener?.onErrorDector(
                "Face detector failed to initialize. See error logs for details", OTHER_ERROR
            )
            Log.e(TAG, "MediaPipe failed to load the task with error: " + e.message)
        } catch (e: RuntimeException) {
            faceDetectorListener?.onErrorDector(
                "Face detector failed to initialize. See error logs for details", GPU_ERROR
            )
            Log.e(TAG, "Face detector failed to load model with error: " + e.message)
        }
    }

    /**
     * The picture of the frame last given to detectLivestreamFrameCustomer.
     */
    fun getImageMP(): Bitmap? = lastImage

    /**
     * Detects faces in one camera frame (live-stream mode); the result arrives through the
     * listener.
     */
    fun detectLivestreamFrameCustomer(bitmap: Bitmap) {
        // Throws instead of queuing when the helper was built in another mode, since no result
        // listener was registered then.
        if (runningMode != RunningMode.LIVE_STREAM) {
            throw IllegalArgumentException(
                "Attempting to call detectLivestreamFrame while not using RunningMode.LIVE_STREAM"
            )
        }
        // A closed or failed detector drops the frame silently and leaves lastImage unchanged.
        val detector = faceDetector ?: return
        lastImage = bitmap
        // uptimeMillis only moves forward, which fits the rising timestamps that live-stream
        // detection takes. The same value comes back in the result as timestampMs.
        val frameTime = SystemClock.uptimeMillis()
        val mpImage = BitmapImageBuilder(bitmap).build()
        detector.detectAsync(mpImage, frameTime)
    }

    private fun returnLivestreamResult(result: FaceDetectorResult, input: MPImage) {
        val finishTimeMs = SystemClock.uptimeMillis()
        // Example: a frame queued at 5000 ms whose result arrives at 5032 ms gives an
        // inferenceTime of 32 ms.
        val inferenceTime = finishTimeMs - result.timestampMs()
        // The single result is wrapped in a one-element list. Height and width are those of the
        // image the detector received.
        faceDetectorListener?.onResultsDector(
            ResultBundle(listOf(result), inferenceTime, input.height, input.width)
        )
    }

    private fun returnLivestreamError(error: RuntimeException) {
        faceDetectorListener?.onErrorDector(error.message ?: "An unknown error has occurred", OTHER_ERROR)
    }

    data class ResultBundle(
        val results: List<FaceDetectorResult>,
        val inferenceTime: Long,
        val inputImageHeight: Int,
        val inputImageWidth: Int,
    )

    companion object {
        const val DELEGATE_CPU = 0
        const val DELEGATE_GPU = 1
        const val THRESHOLD_DEFAULT = 0.5F
        const val OTHER_ERROR = 0
        const val GPU_ERROR = 1
        const val MODEL_PATH = "face_detection_short_range.tflite"
        const val TAG = "FaceDetectorHelper"
    }

    interface DetectorListener {
        fun onErrorDector(error: String, errorCode: Int = OTHER_ERROR)
        fun onResultsDector(resultBundle: ResultBundle)
    }
}
