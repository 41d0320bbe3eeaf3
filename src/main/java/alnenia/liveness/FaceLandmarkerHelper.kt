/*
 * Wraps a MediaPipe face landmarker that also outputs blendshapes. setupFaceLandmarker runs from
 * the constructor and builds the landmarker from the confidence thresholds, face count, delegate
 * and mode. detectLiveStreamCamera2 mirrors front-camera frames and queues them with detectAsync,
 * and the landmarker answers through returnLivestreamResult or returnLivestreamError, which call
 * the listener. A frame with at least one face leads to onResults, and a frame with none leads to
 * onEmpty. The settings are read only in setupFaceLandmarker, so a change applies after
 * clearFaceLandmarker and another setup.
 */
package alnenia.liveness

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.SystemClock
import android.util.Log
import com.google.mediapipe.framework.image.BitmapImageBuilder
import com.google.mediapipe.framework.image.MPImage
import com.google.mediapipe.tasks.core.BaseOptions
import com.google.mediapipe.tasks.core.Delegate
import com.google.mediapipe.tasks.vision.core.RunningMode
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarker
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerResult

/**
 * Runs the MediaPipe face landmarker on camera frames in live-stream mode and hands the face mesh
 * of each frame to the listener. Frames of the front camera are mirrored first so that left and
 * right match what the user sees.
 */
class FaceLandmarkerHelper(
    var minFaceDetectionConfidence: Float = DEFAULT_FACE_DETECTION_CONFIDENCE,
    var minFaceTrackingConfidence: Float = DEFAULT_FACE_TRACKING_CONFIDENCE,
    var minFacePresenceConfidence: Float = DEFAULT_FACE_PRESENCE_CONFIDENCE,
    var maxNumFaces: Int = DEFAULT_NUM_FACES,
    var currentDelegate: Int = DELEGATE_CPU,
    var runningMode: RunningMode = RunningMode.IMAGE,
    val context: Context,
    val faceLandmarkerHelperListener: LandmarkerListener? = null
) {
    private var faceLandmarker: FaceLandmarker? = null

    init {
        setupFaceLandmarker()
    }

    fun clearFaceLandmarker() {
        faceLandmarker?.close()
        faceLandmarker = null
    }

    fun isClose(): Boolean = faceLandmarker == null

    fun setupFaceLandmarker() {
        val baseOptionBuilder = BaseOptions.builder()
        // A value other than DELEGATE_CPU or DELEGATE_GPU sets no delegate, which leaves the
        // MediaPipe default.
        when (currentDelegate) {
            DELEGATE_CPU -> baseOptionBuilder.setDelegate(Delegate.CPU)
            DELEGATE_GPU -> baseOptionBuilder.setDelegate(Delegate.GPU)
        }
        baseOptionBuilder.setModelAssetPath(MP_FACE_LANDMARKER_TASK)
        // This check sits outside the try block, so the constructor itself throws when live-stream
        // mode has no listener to report to.
        if (runningMode == RunningMode.LIVE_STREAM && faceLandmarkerHelperListener == null) {
            throw IllegalStateException(
                "faceLandmarkerHelperListener must be set when runningMode is LIVE_STREAM."
            )
        }
        try {
            // Blendshape output is switched on, so each result carries blendshape scores alongside
            // the landmarks of every face.
            val optionsBuilder = FaceLandmarker.FaceLandmarkerOptions.builder()
                .setBaseOptions(baseOptionBuilder.build())
                .setMinFaceDetectionConfidence(minFaceDetectionConfidence)
                .setMinTrackingConfidence(minFaceTrackingConfidence)
                .setMinFacePresenceConfidence(minFacePresenceConfidence)
                .setNumFaces(maxNumFaces)
                .setOutputFaceBlendshapes(true)
                .setRunningMode(runningMode)
            if (runningMode == RunningMode.LIVE_STREAM) {
                optionsBuilder
                    .setResultListener(this::returnLivestreamResult)
                    .setErrorListener(this::returnLivestreamError)
            }
            faceLandmarker = FaceLandmarker.createFromOptions(context, optionsBuilder.build())
        } catch (e: IllegalStateException) {
            // IllegalStateException is a RuntimeException, so it has to be caught first. It is
            // reported with the default OTHER_ERROR code, and all other RuntimeExceptions are
            // reported with GPU_ERROR. Either way faceLandmarker keeps its previous value, and
            // detection calls return early while it is null.
            faceLandmarkerHelperListener?.onError(
                "Face Landmarker failed to initialize. See error logs for details"
            )
            Log.e(TAG, "MediaPipe failed to load the task with error: " + e.message)
        } catch (e: RuntimeException) {
            faceLandmarkerHelperListener?.onError(
                "Face Landmarker failed to initialize. See error logs for details", GPU_ERROR
            )
            Log.e(TAG, "Face Landmarker failed to load model with error: " + e.message)
        }
    }

    /**
     * Finds the face mesh in one camera frame (live-stream mode); the result arrives through the
     * listener.
     */
    fun detectLiveStreamCamera2(bitmap: Bitmap, isFrontCamera: Boolean) {
        if (runningMode != RunningMode.LIVE_STREAM) {
            // Throws instead of queuing when the helper was built in another mode, since no result
            // listener exists then.
            throw IllegalArgumentException(
                "Attempting to call detectLiveStream while not using RunningMode.LIVE_STREAM"
            )
        }
        // A closed or failed landmarker drops the frame silently.
        val landmarker = faceLandmarker ?: return
        val frameTime = SystemClock.uptimeMillis()
        val frame = if (isFrontCamera) {
            // A horizontal scale of -1 mirrors the frame, and createBitmap sizes the output to fit
            // the transformed bounds, so the picture keeps its width and height. For example, a
            // point 10 pixels from the left edge ends up 10 pixels from the right edge.
            val matrix = Matrix().apply { postScale(-1f, 1f, bitmap.width.toFloat(), bitmap.height.toFloat()) }
            // The mirrored frame is a new bitmap; the bitmap passed in is left as it was.
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } else {
            bitmap
        }
        val mpImage = BitmapImageBuilder(frame).build()
        landmarker.detectAsync(mpImage, frameTime)
    }

    private fun returnLivestreamResult(result: FaceLandmarkerResult, input: MPImage) {
        // faceLandmarks holds one list per face found, so size 0 means no face in this frame. That
        // case goes to onEmpty and no inference time is computed.
        if (result.faceLandmarks().size > 0) {
            val finishTimeMs = SystemClock.uptimeMillis()
            // Example: a frame queued at 1000 ms whose result comes back at 1041 ms gives 41 ms.
            val inferenceTime = finishTimeMs - result.timestampMs()
            faceLandmarkerHelperListener?.onResults(
                ResultBundle(result, inferenceTime, input.height, input.width)
            )
        } else {
            faceLandmarkerHelperListener?.onEmpty()
        }
    }

    private fun returnLivestreamError(error: RuntimeException) {
        // Errors during detection are reported with the default OTHER_ERROR code.
        faceLandmarkerHelperListener?.onError(error.message ?: "An unknown error has occurred")
    }

    companion object {
        const val TAG = "FaceLandmarkerHelper"
        private const val MP_FACE_LANDMARKER_TASK = "face_landmarker.task"
        const val DELEGATE_CPU = 0
        const val DELEGATE_GPU = 1
        const val DEFAULT_FACE_DETECTION_CONFIDENCE = 0.5F
        const val DEFAULT_FACE_TRACKING_CONFIDENCE = 0.5F
        const val DEFAULT_FACE_PRESENCE_CONFIDENCE = 0.5F
        const val DEFAULT_NUM_FACES = 1
        const val OTHER_ERROR = 0
        const val GPU_ERROR = 1
    }

    data class ResultBundle(
        val result: FaceLandmarkerResult,
        val inferenceTime: Long,
        val inputImageHeight: Int,
        val inputImageWidth: Int,
    )

    interface LandmarkerListener {
        fun onError(error: String, errorCode: Int = OTHER_ERROR)
        fun onResults(resultBundle: ResultBundle)
        /**
         * Has an empty default body, so a listener that ignores frames without a face need not
         * override it.
         */
        fun onEmpty() {}
    }
}
