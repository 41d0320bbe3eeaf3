/*
 * Runs a face-liveness check inside a custom layout: the face detector reports head angles and
 * eye-open probabilities for each frame, and the view turns them into pose labels that must match
 * a sequence of steps. Each frame goes through `onFaceDetect`, which compares the pose with
 * `currentStep` and counts matches and misses until `moveNextStep` advances, ends the check, or a
 * warning limit ends it. The camera starts only after both `setUrlConfig` and `updateToken` have
 * given non-empty values, in either order. `getConfig` then loads thresholds on a background
 * thread and calls `launchCamera`. The host learns the outcome through `OnReceiverResult` codes.
 */
package alnenia.liveness.MLKit.kotlin

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.google.android.gms.common.annotation.KeepName

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.math.roundToInt

import alnenia.liveness.ApiCaller
import alnenia.liveness.MLKit.BitmapUtils
import alnenia.liveness.MLKit.CameraSource
import alnenia.liveness.MLKit.CameraSourcePreview
import alnenia.liveness.MLKit.FrameMetadata
import alnenia.liveness.MLKit.GraphicOverlay
import alnenia.liveness.MLKit.kotlin.facedetector.FaceDetectorProcessor
import alnenia.liveness.MLKit.preference.PreferenceUtils
import alnenia.liveness.OnReceiverResult
import alnenia.liveness.R

import org.json.JSONObject

/**
 * Inflates the liveness layout, acts as the detector's `EventListener`, and keeps all step and
 * counter state for one check.
 */
@KeepName
class LivePreviewView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), CompoundButton.OnCheckedChangeListener, EventListener {

    /**
     * Created lazily in `createCameraSource` and set back to null when released, so null means no
     * camera is running.
     */
    private var cameraSource: CameraSource? = null
    /**
     * Built in `init` and set as this view's data listener, so its frames come back through
     * `onFaceDetect`.
     */
    private lateinit var faceDetector: FaceDetectorProcessor

    private var preview: CameraSourcePreview? = null
    private var graphicOverlay: GraphicOverlay? = null

    private var isFunctionExecuted = false

    /**
     * Pose labels returned by `checkHeadPose` and compared with `currentStep`, so `STRAGHT` has to
     * keep the same spelling as the `ALLSTEP` entry.
     */
    companion object {
        private const val FACE_DETECTION = "Face Detection"
        private const val OBJECT_DETECTION = "Object Detection"
        private const val FACE_MESH_DETECTION = "Face Mesh Detection (Beta)"
        private const val TAG = "LivePreviewView"
        private const val STRAGHT = "straght"
        private const val UP = "up"
        private const val LEFT = "left"
        private const val RIGHT = "right"
        private const val DOWN = "down"
        private const val BLINK = "blink"
        private const val EYEOPEN = "eye-open"
    }

    /**
     * Increased only by `detectEyeState`.
     */
    private var EyeBlink = 0
    /**
     * Number of frames whose pose matched `currentStep`; the step passes once this goes above
     * `successTime`.
     */
    private var time = 0
    /**
     * Warnings shown in the current step; it is reset by `moveNextStep`, and a third warning ends
     * the check with code 5.
     */
    private var timeWrong = 0

    /**
     * Default limits that `getConfig` replaces with server values; eye probabilities go against
     * `blinkThreshold` and face Euler angles against the others.
     */
    private var blinkThreshold = 0.15
    private var downThreshold = -13.0
    private var upThreshold = 15.0
    private var horizontalThreshold = 26.0
    private var straightThreshold = 10.0
    private var commonThreshold = 15.0

    /**
     * `successTime` and `failTime` count frames, not seconds; `timeOut` is in seconds and becomes
     * the delay that `launchCamera` posts.
     */
    private var successTime = 10
    private var failTime = 30
    /**
     * Counts wrong-pose frames since the last warning or step change.
     */
    private var secondWrong = 0
    private var timeOut = 60

    private var indexAction = 0
    /**
     * Lookup table for the step numbers: 0 is the straight pose, and 1 to 5 are right, left, up,
     * down and blink in order.
     */
    private val ALLSTEP = arrayOf("straght", "left", "right", "up", "down", "blink")

    /**
     * Indexes into `ALLSTEP`; both `init` and `setActionStep` make 0 its first entry, so the
     * straight pose always comes first.
     */
    private var actionStep: Array<Int> = arrayOf()
    /**
     * Set once the blink step has seen enough closed-eye frames; the next eyes-open frame then
     * completes the step.
     */
    private var checkBlink = false

    private var url = ""
    private var token = ""
    private lateinit var icArrowLeft: ImageView
    private lateinit var icArrowRight: ImageView
    private lateinit var icArrowUp: ImageView
    private lateinit var icArrowDown: ImageView

    private lateinit var txtMessage: TextView
    private lateinit var ttxFace: TextView
    private lateinit var imgFail: ImageView
    private lateinit var imgTesst: ImageView
    private val displayMetrics = DisplayMetrics()
    private lateinit var progressBar: ProgressBar
    private var countStep = 0
    /**
     * Progress percentage per step, from integer division: 4 steps give 25, and 6 steps give 16,
     * which ends the bar at 96.
     */
    private var progressBarEachTime = 0f
    private var currentStep = "straght"
    private var stepViewFace = 0

    /**
     * Makes the first detected face switch the message to the hold text only once.
     */
    private var inFace = false

    private var isStepTimer = false

    private var valueTimerStep = 4000L

    private var stepFail = 0

    private var isCheckEyeStep = false
    private var loopTimeStep = 3
    private var isHandlerRunning = false

    private var thresholdHorizontal = 2.5f
    private var thresholdVertical = 1.4f
    private var timeElapsed = 5

    private var isResultExist = true
    /**
     * Carries the timeout and the camera start; `onDestroy` clears every pending callback on it.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Ten candidate step sequences, each starting with 0; for example, `{0, 2, 4, 1}` maps through
     * `ALLSTEP` to straight, left, up, right.
     */
    private val outerArray = arrayOf(
        arrayOf(0, 2, 4, 1),
        arrayOf(0, 4, 1, 3),
        arrayOf(0, 5, 3, 1),
        arrayOf(0, 1, 3, 2),
        arrayOf(0, 2, 4, 1),
        arrayOf(0, 2, 5, 1),
        arrayOf(0, 3, 1, 4),
        arrayOf(0, 4, 2, 3),
        arrayOf(0, 3, 5, 1),
        arrayOf(0, 2, 5, 3)
    )
    private var arrayArrowView = arrayOf<ImageView>()
    /**
     * A single thread that runs the config request away from the main thread.
     */
    private var backgroundExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Set by `saveBitmap`; it stays empty if no frame was saved during the straight step.
     */
    private var pathImg = ""

    private var onReceiverResult: OnReceiverResult? = null

    /**
     * `actionStep` is still empty here, so a random row is always picked; `setActionStep` can
     * replace it later.
     */
    init {
        LayoutInflater.from(context).inflate(
            R.layout.activity_vision_live_preview, this
        )
        // Has to come after inflation, because `findViewById` searches the inflated children.
        initView()
        val faceDetectorOptions = PreferenceUtils.getFaceDetectorOptions(context)
        faceDetector = FaceDetectorProcessor(context, faceDetectorOptions)
        faceDetector.setDataListener(this)
        preview = findViewById(R.id.preview_view)

        if (preview == null) {
            Log.d(TAG, "Preview is null")
        }
        graphicOverlay = findViewById(R.id.graphic_overlay)
        if (graphicOverlay == null) {
            Log.d(TAG, "graphicOverlay is null")
        }

        Log.d("THANHNN4", "???????")
        if (actionStep.size < 3) {
            actionStep = outerArray[(0..9).shuffled().first()]
            countStep = 4
        }
        Log.d("THANHNN1", actionStep.joinToString());

        // `indexAction` is 0 here, so the first step is always the straight pose.
        currentStep = ALLSTEP[actionStep[indexAction]]
        progressBarEachTime = (100 / actionStep.size).toFloat()
    }

    private fun initView() {
        icArrowLeft = findViewById(R.id.ic_arrow_left)
        icArrowRight = findViewById(R.id.ic_arrow_right)
        icArrowUp = findViewById(R.id.ic_arrow_up)
        icArrowDown = findViewById(R.id.ic_arrow_down)

        txtMessage = findViewById(R.id.txt_mess)
        ttxFace = findViewById(R.id.ttx_face)
        imgFail = findViewById(R.id.img_fail)
        imgTesst = findViewById(R.id.image_abc)
        progressBar = findViewById(R.id.progressBar)
        val arrArrow = arrayOf(icArrowDown, icArrowRight, icArrowLeft, icArrowUp)
        arrayArrowView.plus(arrArrow)
        txtMessage.visibility = VISIBLE
        txtMessage.text = LivenessStep.NORMAL.description

        // Fills `displayMetrics` with the size of the default display.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)

    }

    /**
     * Changes the camera facing, then stops and restarts the preview with the current camera
     * source.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        Log.d(TAG, "Set facing")
        if (isChecked) {
            cameraSource?.setFacing(CameraSource.CAMERA_FACING_FRONT)
        } else {
            cameraSource?.setFacing(CameraSource.CAMERA_FACING_BACK)
        }

        preview?.stop()
        startCameraSource()

    }

    /**
     * Reuses an existing camera source and attaches `faceDetector` so frames reach `onFaceDetect`;
     * if that fails, a toast is shown and the source is kept.
     */
    private fun createCameraSource() {
        if (cameraSource == null) {
            cameraSource = CameraSource(context, graphicOverlay)
        }
        try {
            cameraSource!!.setMachineLearningFrameProcessor(faceDetector)
        } catch (e: Exception) {
            Log.e(TAG, "Can not create image processor: face detect", e)
            Toast.makeText(
                context,
                "Can not create image processor: " + e.message,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Does nothing while `cameraSource` is null; an `IOException` releases the source and nulls
     * it, so later starts do nothing until `createCameraSource` runs again.
     */
    private fun startCameraSource() {
        if (cameraSource != null) {
            try {
                cameraSource?.setFacing(CameraSource.CAMERA_FACING_FRONT)
                preview!!.start(cameraSource, graphicOverlay)
            } catch (e: IOException) {
                Log.e(TAG, "Unable to start camera source.", e)
                cameraSource!!.release()
                cameraSource = null
            }
        }
    }

    /**
     * Per-frame step logic: classify the pose, update the match and miss counters, then decide
     * whether to warn, fail the check, or advance.
     */
    override fun onFaceDetect(
        eulerX: Float,
        eulerY: Float,
        eulerZ: Float,
        leftEye: Float,
        rightEye: Float
    ) {
        if (!inFace) {
            inFace = true
            txtMessage.text = LivenessStep.HOLD.description
        }
        // The blink flag is true only during the blink step, so `EYEOPEN` can be reported only
        // then.
        val pose = checkHeadPose(eulerX, eulerY, eulerZ, leftEye, rightEye, currentStep == BLINK)

        if (pose == currentStep) {
            ++time
            secondWrong = 0
        } else if (pose == EYEOPEN && checkBlink) {
            checkBlink = false
            moveNextStep()
        } else if (currentStep != STRAGHT && pose != "" && pose != STRAGHT) {
            ++secondWrong
            time = if (time < 1) 0 else time - 1
        }

        // Requires at least three closed-eye frames before an eyes-open frame can finish the
        // blink.
        if (currentStep == BLINK && time > 2) {
            checkBlink = true
        }

        if (currentStep != STRAGHT) {
            // `secondWrong` resets after each warning, so this fires each time the count reaches
            // `failTime` (30 by default).
            if (secondWrong % failTime == 0 && secondWrong != 0) {
                displayWrongAndVibrate()
                ++timeWrong
                secondWrong = 0
            }

        }

        // Hides the warning icon once the pose has matched for more than three frames.
        if (time > 3) imgFail.visibility = GONE

        if (timeWrong > 2) {
            hideArrowChangeText(true)
            closeCameraDevice()
            triggerEvent(5, "")
        }

        // With the default `successTime` of 10, the 11th matching frame passes the step.
        if (time > successTime) {
            moveNextStep()
        }
    }

    /**
     * Runs when a step passes: it saves the face on the straight step, vibrates, clears the
     * counters and moves the progress bar, then either finishes or loads the next step.
     */
    private fun moveNextStep() {
        if (currentStep == STRAGHT) {
            // Reads the latest frame from `VisionProcessorBase.SharedBitmap`; since the straight
            // step comes first, `pathImg` is set before the later steps.
            val faceBuffer = VisionProcessorBase.SharedBitmap.byteBufferFace
            if (faceBuffer != null) {
                saveBitmap(
                    VisionProcessorBase.SharedBitmap.byteBufferFace!!,
                    VisionProcessorBase.SharedBitmap.imageMetaData!!
                )
            } else {
                Log.e("image", "Loi o day")
            }
        }
        val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            v.vibrate(VibrationEffect.createOneShot(100, 2))
        } else {
            //deprecated in API 26
            v.vibrate(100)
        }
        time = 0
        timeWrong = 0
        secondWrong = 0
        // For example, finishing index 0 with a step size of 25 shows 25.
        progressBar.progress = ((indexAction + 1) * progressBarEachTime).roundToInt()
        // After the last step, the check ends with code 0 and the saved image path, and the saved
        // image is shown.
        if (indexAction == actionStep.size - 1) {
            hideArrowChangeText(true)
            closeCameraDevice()
            triggerEvent(0, pathImg)
            val fileImage: ImageView = findViewById<ImageView>(R.id.img_face_succ)
            val file = File(pathImg)
            if (file.exists()) {
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                fileImage.setImageBitmap(rotateBitmap(bitmap, 0f));
                fileImage.visibility = visibility
            } else {
                Log.e("èdsfgdsafds", "file not exist $pathImg")
                // Xử lý khi file không tồn tại
                Log.e("èdsfgdsafds", "$pathImg")
            }
            return
        }
        // Moves to the next step before the arrows and text are updated, so they show the new
        // step.
        indexAction++
        currentStep = ALLSTEP[actionStep[indexAction]]
        hideArrowChangeText(false)
    }

    /**
     * Uses a longer and stronger pulse (200 ms, amplitude 5) than the success pulse in
     * `moveNextStep` (100 ms, amplitude 2).
     */
    private fun displayWrongAndVibrate() {
        imgFail.visibility = VISIBLE

        val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            v.vibrate(VibrationEffect.createOneShot(200, 5))
        } else {
            //deprecated in API 26
            v.vibrate(200)
        }
    }

    /**
     * Hides all arrows; with `end` true they stay hidden, and otherwise only the new step's arrow
     * and text are shown. The straight step has no case, so the text does not change.
     */
    private fun hideArrowChangeText(end: Boolean) {
        icArrowDown.visibility = GONE
        icArrowUp.visibility = GONE
        icArrowLeft.visibility = GONE
        icArrowRight.visibility = GONE
        if (end) return
        when (currentStep) {
            UP -> {
                icArrowUp.visibility = VISIBLE
                txtMessage.text = LivenessStep.UP.description
            }

            DOWN -> {
                icArrowDown.visibility = VISIBLE
                txtMessage.text = LivenessStep.DOWN.description
            }

            LEFT -> {
                icArrowLeft.visibility = VISIBLE
                txtMessage.text = LivenessStep.MOVE_LEFT.description
            }

            RIGHT -> {
                icArrowRight.visibility = VISIBLE
                txtMessage.text = LivenessStep.MOVE_RIGHT.description
            }

            BLINK -> {
                txtMessage.text = LivenessStep.BLINK.description
            }
        }
    }

    /**
     * The first matching branch wins, so eyes closed below `blinkThreshold` mean `BLINK` whatever
     * the head angle. For example, `eulerY` 30 with `eulerX` 5 and `eulerZ` 0 fails the ±10
     * straight check, then gives `LEFT` because 30 is above 26. A value exactly equal to the blink
     * threshold falls through to the angle checks.
     */
    private fun checkHeadPose(
        eulerX: Float, eulerY: Float, eulerZ: Float, leftEye: Float,
        rightEye: Float, isStepBlink: Boolean
    ): String {
        val pose: String
        when {
            (leftEye < blinkThreshold && rightEye < blinkThreshold) -> pose = BLINK
            (leftEye > blinkThreshold && rightEye > blinkThreshold) && isStepBlink -> pose = EYEOPEN
            ((eulerX in -straightThreshold..straightThreshold) && (eulerY in -straightThreshold..straightThreshold) && (eulerZ in -straightThreshold..straightThreshold)) -> pose =
                STRAGHT

            (eulerY > horizontalThreshold) && (eulerX in -commonThreshold..commonThreshold) && (eulerZ in -commonThreshold..commonThreshold) -> pose =
                LEFT

            (eulerY < -horizontalThreshold) && (eulerX in -commonThreshold..commonThreshold) && (eulerZ in -commonThreshold..commonThreshold) -> pose =
                RIGHT

            (eulerX < downThreshold) && (eulerY in -commonThreshold..commonThreshold) && (eulerZ in -commonThreshold..commonThreshold) -> pose =
                DOWN

            (eulerX > upThreshold) && (eulerY in -commonThreshold..commonThreshold) && (eulerZ in -commonThreshold..commonThreshold) -> pose =
                UP

            else -> pose = ""
        }
        return pose
    }

    /**
     * Treats a probability above 0.5 as open and counts it in `EyeBlink`.
     */
    private fun detectEyeState(probability: Float): String {
        val state: String
        if (probability > 0.5) {
            EyeBlink += 1
            state = "Open"
        } else state = "Close"
        return state
    }

    /**
     * `description` can be changed, so the setters below change these shared enum constants, and
     * every instance sees the change.
     */
    enum class LivenessStep(var description: String) {
        NORMAL("Move face to Camera"),
        MOVE_LEFT("Move face to Left"),
        MOVE_RIGHT("Move face to Right"),
        UP("Move face to Up"),
        DOWN("Move face to Down"),
        BLINK("Blink your eye"),
        HOLD("Keep your face still");
    }

    /**
     * Does nothing when no listener is set, and calls it on whichever thread calls this method.
     */
    private fun triggerEvent(code: Int, path: String) {
        onReceiverResult?.onReceiverResult(code, path)
    }

    /**
     * Rotates around the origin through `Bitmap.createBitmap` with filtering on.
     */
    private fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix().apply {
            postRotate(angle)
        }

        // Create a new bitmap with the rotated matrix
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Releases the camera, cancels pending main-thread callbacks including the timeout, and clears
     * the shared frame so a later check cannot reuse it.
     */
    private fun closeCameraDevice() {
        cameraSource?.release()
        cameraSource = null
        onDestroy()
        VisionProcessorBase.SharedBitmap.bitmapFace = null
        VisionProcessorBase.SharedBitmap.byteBufferFace = null
        VisionProcessorBase.SharedBitmap.imageMetaData = null
    }

    fun onDestroy() {
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Picks each character at random from the 62 letters and digits.
     */
    fun randomString(length: Int): String {
        return (1..length)
            .map { ('a'..'z') + ('A'..'Z') + ('0'..'9') }
            .map { it.random() }
            .joinToString("")
    }

    /**
     * Writes each save into a new random 12-character folder under `filesDir`, named with a
     * timestamp and a 5-character suffix. The quality value has no effect on PNG output. Any
     * exception, including a null bitmap, is caught, and `pathImg` keeps its old value.
     */
    private fun saveBitmap(
        byteBufferImage: ByteBuffer,
        metadataImage: FrameMetadata
    ) {
        try {
            val bitmap: Bitmap? = BitmapUtils.getBitmap(byteBufferImage, metadataImage)
            val dirName = randomString(12)
            var fileName: String =
                SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(Date()) + "-" + randomString(
                    5
                )
            val storeDir = File(context.filesDir.path, dirName)
            if (!storeDir.exists()) storeDir.mkdirs()

            val imageFile = File(storeDir, "$fileName.png")

            val fOut: OutputStream = FileOutputStream(imageFile)
            bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            fOut.flush()
            fOut.close()
            pathImg = imageFile.absolutePath
            Log.e("image", "${imageFile.absolutePath}")
        } catch (e: Exception) {

            Log.e("??????", "${e.toString()}")
            e.printStackTrace()
        }
    }

    /**
     * Posts the timeout first, so code 4 fires after `timeOut` seconds (60 gives 60000 ms) unless
     * `closeCameraDevice` cancels it. The camera start is posted because this is called from the
     * background executor.
     */
    private fun launchCamera() {
        val timeoutMillis = timeOut * 1000
        mainHandler.postDelayed(
            {
                closeCameraDevice()
                triggerEvent(4, pathImg)
            },
            timeoutMillis.toLong()
        )
        mainHandler.post {
            createCameraSource()
            startCameraSource()
        }
    }

    /**
     * Fetches the config on the background thread; the listener therefore gets code 1 on that
     * thread for a missing code, a code other than "200", empty decrypted data, a zero
     * `android_success_time` or any parse error. An empty response gives code 1 with the path "1".
     */
    private fun getConfig(urlBase: String, token: String) {
        val apiCaller = ApiCaller()
        backgroundExecutor.execute {
            val jsonResponse = apiCaller.makeApiCall(urlBase, "GET", "", token)
            println("API apiUrl: $urlBase")
            println("API Response: $jsonResponse")
            if (!jsonResponse.isEmpty() && jsonResponse != "") {
                try {
                    val obj: JSONObject = JSONObject(jsonResponse)
                    if (!obj.has("code")) {
                        cameraSource?.release()
                        triggerEvent(1, "")
                        return@execute
                    }
                    val code = obj.getString("code")
                    // The value is not used, but a missing key throws here, which leads to code 1.
                    obj.getString("description")
                    if (code == "200") {
                        val data = obj.getString("data")
                        val decryptedData = aesDecrypt(data, token)
                        if (decryptedData.isEmpty()) {
                            cameraSource?.release()
                            triggerEvent(1, "")
                            return@execute
                        }

                        val jsonDecrypted = JSONObject(decryptedData)
                        val listConfig = jsonDecrypted.getJSONObject("list_config")

                        // A value of 0 or less for `android_success_time` fails the config;
                        // otherwise every threshold is replaced before the camera starts.
                        if (listConfig.getInt("android_success_time") > 0) {
                            blinkThreshold = listConfig.getDouble("blink")
                            downThreshold = listConfig.getDouble("threshold_down_android")
                            upThreshold = listConfig.getDouble("threshold_up")
                            horizontalThreshold = listConfig.getDouble("threshold_horizontal")
                            straightThreshold = listConfig.getDouble("straight")
                            commonThreshold = listConfig.getDouble("threshold_common")
                            successTime = listConfig.getInt("android_success_time")
                            failTime = listConfig.getInt("android_fail_time")
                            timeOut = listConfig.getInt("timeout")
                            launchCamera()
                        } else {
                            closeCameraDevice()
                            triggerEvent(1, "")
                            return@execute
                        }
                    } else {
                        cameraSource?.release()
                        triggerEvent(1, "")
                        return@execute
                    }
                } catch (e: Exception) {
                    Log.d("AES5", e.toString())
                    cameraSource?.release()
                    triggerEvent(1, "")
                    return@execute
                }
            } else {
                cameraSource?.release()
                triggerEvent(1, "1")
            }
        }

    }

    /**
     * The key is the first 32 characters of the token's third dot-separated segment, and the
     * decoded data holds a 16-byte IV followed by the ciphertext. A token with fewer segments, or
     * a key of the wrong length, throws into the catch block of `getConfig`.
     */
    private fun aesDecrypt(encryptedData: String, token: String): String {
        val key = token.split(".")[2].take(32)
        val decodedBytes = Base64.decode(encryptedData, Base64.DEFAULT)
        val iv = decodedBytes.copyOfRange(0, 16) // Extract IV from data
        val encryptedBytes = decodedBytes.copyOfRange(16, decodedBytes.size)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val iv2 = IvParameterSpec(iv)
        val secretKey = SecretKeySpec(key.toByteArray(), "AES")
        cipher.init(Cipher.DECRYPT_MODE, secretKey, iv2)
        val decryptedBytes = cipher.doFinal(encryptedBytes)
        return String(decryptedBytes)

    }

    /**
     * Keeps only values from 1 to 5 and drops repeats, keeping each first occurrence; for example,
     * `[2, 2, 0, 6, 4, 1]` becomes `[2, 4, 1]`.
     */
    private fun checkArray(steps: Array<Int>): Array<Int> {
        var validSteps = arrayOf<Int>()
        steps.forEach { num ->
            if (num in 1..5)
                validSteps += num
        }
        return validSteps.distinct().toTypedArray()
    }

    /**
     * Sets the action step of the liveness detection process.
     *
     * @param steps The array of action steps.
     */
    fun setActionStep(steps: Array<Int>) {
        Log.d("THANHNN5", steps.joinToString());
        val validSteps = checkArray(steps)

        // Only 3 to 5 distinct valid steps replace the random sequence; `[3, 1, 5]` becomes `[0,
        // 3, 1, 5]` with 25 per step. `currentStep` comes from `indexAction`, which is 0 until the
        // first step passes.
        if (validSteps.size in 3..5) {
            actionStep = arrayOf(0) + validSteps
            currentStep = ALLSTEP[actionStep[indexAction]]
            progressBarEachTime = (100 / actionStep.size).toFloat()
        }

    }

    /**
     * Each setter changes text that is read the next time a message is set; `NORMAL` is read only
     * in `initView`, so `normal()` called after construction does not change the text on screen.
     */
    fun faceUp(str: String) {
        LivenessStep.UP.description = str
    }

    fun faceLeft(str: String) {
        LivenessStep.MOVE_LEFT.description = str
    }

    fun faceRight(str: String) {
        LivenessStep.MOVE_RIGHT.description = str
    }

    fun blink(str: String) {
        LivenessStep.BLINK.description = str
    }

    fun faceDown(str: String) {
        LivenessStep.DOWN.description = str
    }

    fun normal(str: String) {
        LivenessStep.NORMAL.description = str
    }

    fun holdPosition(str: String) {
        LivenessStep.HOLD.description = str
    }

    fun timerStep(timer: Long) {
        valueTimerStep = timer
    }


    /**
     * Whichever of this and `updateToken` completes the url-and-token pair starts `getConfig`;
     * calling either again while both are set starts another fetch.
     */
    fun setUrlConfig(str: String) {
        this.url = str
        Log.d("THANHNN8", "3454");
        println("setUrlConfig {$str}")
        if (token.isNotEmpty() && str.isNotEmpty()) {
            getConfig(str, token)
        }
    }

    fun updateToken(token: String) {
        println("updateToken")
        Log.d("THANHNN10", "345hgfhfghft4");
        this.token = token
        if (url.isNotEmpty() && token.isNotEmpty()) {
            getConfig(url, token)
        }
    }

    /**
     * Receives code 0 for success, 1 for config failure, 4 for timeout and 5 for too many
     * warnings.
     */
    fun setOnSDKEventListener(listener: OnReceiverResult) {
        this.onReceiverResult = listener
    }

    /**
     * Lets the host stop the camera and cancel the pending timeout.
     */
    fun cameraClose() {
        closeCameraDevice()
    }
}
