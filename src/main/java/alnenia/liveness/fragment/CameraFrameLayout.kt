/*
 * Runs a randomized face-liveness check on the front camera inside a RelativeLayout. Camera2
 * streams 640x480 JPEG frames into an ImageReader, and a single-thread executor decodes each frame
 * to a Bitmap and hands it to a face detector helper and a face landmarker helper. Their results
 * come back through the listener callbacks and are posted to the UI thread. A list of action codes
 * that always begins with 0 drives the sequence: step 0 checks the detector score and saves a
 * snapshot, and later steps compare landmark distances against thresholds. setIndexAction advances
 * the sequence, and after the last step the OnReceiverResult listener gets a code and the saved
 * image path.
 */
package alnenia.liveness.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.YuvImage
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Vibrator
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.google.gson.Gson
import com.google.mediapipe.tasks.vision.core.RunningMode

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.math.abs
import kotlin.math.sqrt
import kotlin.random.Random

import alnenia.liveness.FaceDetectorHelper
import alnenia.liveness.FaceLandmarkerHelper
import alnenia.liveness.OnReceiverResult
import alnenia.liveness.R
import alnenia.liveness.model.ConfigModel
import alnenia.liveness.utils.ApiCaller
import alnenia.liveness.utils.AutoFitSurfaceView

/**
 * Kotlin initializes properties and runs init blocks in declaration order. So everything declared
 * below the init block, including both helpers, backgroundExecutor, percent and
 * isFunctionExecuted, gets its value only after init finishes. This works because init only
 * registers callbacks that read those members later, once the surface exists and frames arrive.
 */
@SuppressLint("NewApi")
class CameraFrameLayout constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs), FaceLandmarkerHelper.LandmarkerListener,
    FaceDetectorHelper.DetectorListener {
    private lateinit var cameraManager: CameraManager
    /**
     * Set in onOpened and CamSet. closeCameraDevice closes it and resets it to null, while the
     * config, step-0 and cleanup paths call close() and leave the reference in place.
     */
    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    /**
     * Shows the camera preview, and its surface is also one of the two capture targets.
     */
    private lateinit var surfaceView: AutoFitSurfaceView
    /**
     * Created in setupViews with JPEG format and room for only one image. Each acquired image must
     * be closed before the next frame can be delivered.
     */
    private lateinit var imageReader: ImageReader
    private lateinit var txtMessage: TextView
    private lateinit var ttxFace: TextView
    private lateinit var imgFail: ImageView
    private lateinit var imgTesst: ImageView
    private lateinit var icArrowLeft: ImageView
    private lateinit var icArrowRight: ImageView
    private lateinit var icArrowUp: ImageView
    private lateinit var icArrowDown: ImageView
    /**
     * The five progress bars: stepFaceView colors them one by one and setVisibleView hides the
     * unused ones.
     */
    private lateinit var step1: View
    private lateinit var step2: View
    private lateinit var step3: View
    private lateinit var step4: View
    private lateinit var step5: View

    /**
     * Started at construction. Its looper backs cameraHandler, which runs the capture session
     * callbacks and the repeating preview request.
     */
    private val cameraThread = HandlerThread("CameraThread").also { it.start() }

    private val cameraHandler = Handler(cameraThread.looper)
    /**
     * Filled in CamSet before createCaptureSession is called. onConfigured builds from it, so it
     * must be assigned first.
     */
    private lateinit var captureBuildered: CaptureRequest.Builder
    private var relativeView: RelativeLayout? = null
    /**
     * getConfig runs only when url and token are both non-empty, so whichever setter is called
     * second starts the fetch.
     */
    private var url = ""
    private var token = ""
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Set when a head movement passes, so a pending failure check skips counting. setIndexAction
     * clears it again.
     */
    private var isStepTimer = false
    private var isCheckActionFace = 0
    private var onReceiverResult: OnReceiverResult? = null
    private var valueTimerStep = 4000L
    private var actionStep = arrayOf<Int>()


    /**
     * Path of the saved step-0 snapshot that is passed to the listener. It stays empty until
     * saveBitmap succeeds.
     */
    private var pathImg = ""
    /**
     * Default tuning values. getConfig overwrites each of them on the executor thread when the
     * server answers with code "200".
     */
    private var thresholdEyeClose = 0.2f
    private var countEyeClose = 5
    private var loopTimeStep = 3
    private var thresholdHorizontal = 2.5f
    /**
     * Indices into the landmark list, read only by detectEyesAction.
     */
    private var leftEyeInnerIndex = 145
    private var leftEyeOuterIndex = 159
    private var thresholdVertical = 1.4f
    /**
     * Seconds. The failure timer waits this long twice, and the step-0 snapshot check waits this
     * long minus 200 ms: with 5 that is 4800 ms.
     */
    private var timeElapsed = 5
    /**
     * Percent threshold, compared with the detector score multiplied by 100.
     */
    private var percentFaceDetect = 70
    private var session: CameraCaptureSession? = null
    /**
     * Makes stepTimer and the final branch of setIndexAction report at most once. The
     * config-failure and step-0 failure paths do not check it.
     */
    private var isResultExist = true
    private val displayMetrics = DisplayMetrics()


    /**
     * These setters write into LivenessStep entries reached through the type, not through this
     * view. Every instance reads the same texts in faceAction and faceDetectorAction.
     */
    fun faceUp(str : String){
        LivenessStep.UP.description = str
    }
    fun faceLeft(str : String){
        LivenessStep.MOVE_LEFT.description = str
    }

    fun faceRight(str : String){
        LivenessStep.MOVE_RIGHT.description = str
    }

    fun blink(str : String){
        LivenessStep.BLINK.description = str
    }

    fun faceDown(str : String){
        LivenessStep.DOWN.description = str
    }
    fun normal(str : String){
        LivenessStep.NORMAL.description = str
    }

    fun holdPosition(str : String){
        LivenessStep.HOLD.description = str
    }
    fun timerStep(timer: Long) {
        valueTimerStep = timer
    }

    /**
     * Each call made while a token is already present starts another fetch.
     */
    fun setUrlConfig(str: String) {
        url = str
        if (token.isNotEmpty()) {
            if (url.isNotEmpty()) {
                getConfig(url, token)
            }
        }
    }

    /**
     * Works like setUrlConfig: once both values are non-empty, every call queues a new getConfig
     * on the executor.
     */
    fun updateToken(token: String) {
        this.token = token

        if (url.isNotEmpty()) {
            if (token.isNotEmpty()) {
                getConfig(url, token)
            }
        }
    }


    /**
     * Receives every code sent through triggerEvent, on whichever thread triggered it.
     */
    fun setOnSDKEventListener(listener: OnReceiverResult) {
        this.onReceiverResult = listener
    }

    /**
     * Closes only the camera device; the ImageReader and the executor are left open.
     */
    fun cameraClose() {
        closeCameraDevice()
    }

    /**
     * Inflates the layout with this view as its parent. It must run before setupViews, which reads
     * surfaceView.
     */
    private fun initView() {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.cameraframe_layout, this, true)
        surfaceView = rootView.findViewById(R.id.surfaceView)
        icArrowLeft = rootView.findViewById(R.id.ic_arrow_left)
        icArrowRight = rootView.findViewById(R.id.ic_arrow_right)
        icArrowUp = rootView.findViewById(R.id.ic_arrow_up)
        icArrowDown = rootView.findViewById(R.id.ic_arrow_down)
        txtMessage = rootView.findViewById(R.id.txt_mess)
        ttxFace = rootView.findViewById(R.id.ttx_face)
        imgFail = rootView.findViewById(R.id.img_fail)
        imgTesst = rootView.findViewById(R.id.image_abc)

        step1 = rootView.findViewById(R.id.step1)
        step2 = rootView.findViewById(R.id.step2)
        step3 = rootView.findViewById(R.id.step3)
        step4 = rootView.findViewById(R.id.step4)
        step5 = rootView.findViewById(R.id.step5)
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
    }

    /**
     * Declared above init, so these hold their initial values before init assigns them.
     * currentStep always mirrors actionStep[indexAction].
     */
    private var countStep = 0
    private var indexAction = 0
    private var currentStep = 0

    /**
     * Views come first, then the action sequence, then the camera callbacks that rely on both.
     */
    init {
        initView()
        actionStep = generateUniqueArray()
        countStep = actionStep.size
        currentStep = actionStep[indexAction]
        // Counts the codes from 0 to 4 that are missing from the sequence and hides that many
        // progress bars. The generator always yields four codes, so the sizes never match and one
        // code is missing. For [0, 3, 1, 4], result is {2}, setVisibleView(1) hides step4 and
        // step5, and three bars remain for the three movement steps.
        val array = arrayOf(0, 1, 2, 3, 4)
        if (!actionStep.contentEquals(array)) {
            val setOfArrays = array.toSet()
            val setOfActionStep = actionStep.toSet()
            val result = setOfArrays - setOfActionStep
            setVisibleView(result.size)
        }
        setupViews(context)
    }

    /**
     * Random.nextInt(4, 5) excludes its upper bound, so numActions is always 4. The result is 0
     * followed by the first three entries of a shuffle of 1 to 4, for example [0, 2, 4, 1].
     */
    fun generateUniqueArray(): Array<Int> {
        val minActions = 4
        val maxActions = 5
        val numActions = Random.nextInt(minActions, maxActions)
        val actions = mutableSetOf<Int>()
        actions.add(0)
        val allActions = (1..4).shuffled()
        var index = 0
        // The shuffled values are distinct, so every iteration grows the set, and the loop stops
        // after numActions - 1 additions without ever wrapping the index.
        while (actions.size < numActions) {
            actions.add(allActions[index % allActions.size])
            index++
        }
        // mutableSetOf keeps insertion order, so 0 stays first and currentStep starts at 0.
        return actions.toTypedArray()
    }


    /**
     * Runs on the same single-thread executor as frame decoding, so the request waits behind
     * queued frames and delays the frames after it. The threshold fields are written from that
     * thread.
     */
    private fun getConfig(urlBase: String, token: String) {
        val apiCaller = ApiCaller()
        backgroundExecutor.execute {
            val response = apiCaller.makeApiCall(urlBase, "GET", "", token)
            println("API Response: $response")
            // An empty response, a parse exception or a code other than "200" closes the camera
            // and reports code 1 with an empty path.
            if (response.isNotEmpty() && response != "") {
                val gson = Gson()
                try {
                    val configModel: ConfigModel = gson.fromJson(response, ConfigModel::class.java)
                    if (configModel.code == "200") {
                        val data = configModel.data
                        val spec = data.spec
                        thresholdEyeClose = spec.thresholdEyeClose.toFloat()
                        countEyeClose = spec.countEyeClose
                        loopTimeStep = spec.loopTimeStep
                        thresholdHorizontal = spec.thresholdHorizontal.toFloat()
                        leftEyeInnerIndex = spec.leftEyeInnerIndex
                        leftEyeOuterIndex = spec.leftEyeOuterIndex
                        thresholdVertical = spec.thresholdVertical.toFloat()
                        timeElapsed = spec.timeElapsed
                        percentFaceDetect = spec.percentFaceDetect

                    } else {
                        cameraDevice?.close()
                        triggerEvent(1, "")
                    }
                } catch (e: Exception) {
                    cameraDevice?.close()
                    triggerEvent(1, "")
                }
            } else {
                cameraDevice?.close()
                triggerEvent(1, "")
            }
        }

    }

    /**
     * Only successful configuration starts frames. The repeating request feeds both the preview
     * and the ImageReader, and the session object is not kept.
     */
    private val captureSessionCallback = object : CameraCaptureSession.StateCallback() {
        override fun onConfigured(session: CameraCaptureSession) {
            session.setRepeatingRequest(captureBuildered.build(), null, cameraHandler)
        }

        // Nothing is reported here, so a failed configuration leaves the preview blank and no
        // frames reach the reader.
        override fun onConfigureFailed(session: CameraCaptureSession) {
        }

        override fun onClosed(session: CameraCaptureSession) {}
    }

    /**
     * A capture request may only target surfaces that are part of the session, so the same two
     * surfaces are passed to both calls.
     */
    private fun CamSet(deviceCam: CameraDevice) {
        val builder = deviceCam.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
        cameraDevice = deviceCam
        builder.addTarget(surfaceView.holder.surface)
        builder.addTarget(imageReader.surface)
        captureBuildered = builder
        deviceCam.createCaptureSession(
            listOf(surfaceView.holder.surface, imageReader.surface),
            captureSessionCallback, Handler(cameraHandler.looper)
        )
    }

    /**
     * The camera opens only after the preview surface is created, because CamSet needs that
     * surface as an output. post defers the open until after the current UI callback.
     */
    private fun setupViews(context: Context) {
        cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                post {
                    startCamera()

                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                // Keeps the preview at the same 4:3 ratio as the 640x480 reader.
                surfaceView.setAspectRatio(640, 480)
            }
            override fun surfaceDestroyed(holder: SurfaceHolder) = Unit
        })

        imageReader = ImageReader.newInstance(640, 480, ImageFormat.JPEG, 1)
        // With a null handler the listener runs on the calling thread's looper. The decoding work
        // is moved straight onto backgroundExecutor.
        imageReader.setOnImageAvailableListener({ reader ->
            backgroundExecutor.execute {
                // acquireNextImage can return null when no image is ready, and the frame is then
                // skipped.
                val image = reader.acquireNextImage()
                val bitmap: Bitmap?
                if (image != null) {
                    try {
                        // JPEG images carry the whole compressed frame in a single plane, so
                        // decoding those bytes yields the full bitmap.
                        val buffer: ByteBuffer = image.planes[0].buffer
                        val bytes = ByteArray(buffer.remaining())
                        buffer.get(bytes)
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        // Only the first step-0 frame schedules the snapshot check; the flag is
                        // set right after scheduling so later frames do not schedule it again.
                        // When the delay ends, a score above percentFaceDetect saves the detector
                        // helper's image, and saving advances the step. Otherwise the camera
                        // closes and code 4 is reported with pathImg, which is still empty at that
                        // point.
                        if (!isFunctionExecuted && currentStep == 0) {
                            mainHandler.postDelayed({
                                if (percent > percentFaceDetect && bitmap != null) {
                                    faceDetectorHelper.getImageMP()?.let { imagesBimap ->
                                        saveBitmap(imagesBimap)
                                    }
                                } else {
                                    cameraDevice?.close()
                                    triggerEvent(4, pathImg)
                                }
                                isFunctionExecuted = true
                            }, (timeElapsed * 1000) - 200L)
                            isFunctionExecuted = true
                        }
                        // The detector runs only during step 0, while the landmarker receives
                        // every frame.
                        if (currentStep == 0) {
                            faceDetector(bitmap!!)
                        }

                        // If decoding returns null, the !! throws. The catch prints the error and
                        // the finally block still closes the image.
                        detectFaceAction(bitmap!!)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        image.close()
                    }
                }
            }
        }, null)
    }

    private fun closeCameraDevice() {
        if (cameraDevice != null) {
            cameraDevice!!.close()
            cameraDevice = null
        }
    }

    public fun onDisconnected() {
        closeCameraDevice()
    }

    /**
     * A single thread, so frames are decoded and passed to the helpers one at a time, in arrival
     * order.
     */
    private var backgroundExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private val cameraStateCallback: CameraDevice.StateCallback =
        object : CameraDevice.StateCallback() {
            // CamSet also stores the device, and then builds the request and the session.
            override fun onOpened(device: CameraDevice) {
                cameraDevice = device
                CamSet(device)
            }

            override fun onDisconnected(device: CameraDevice) {
                closeCameraDevice()
            }

            override fun onError(device: CameraDevice, error: Int) {
                closeCameraDevice()
            }
        }


    /**
     * Without the CAMERA permission, or without a front camera, this returns quietly and no event
     * reaches the listener. Passing a null handler to openCamera delivers the device callbacks on
     * the current thread's looper.
     */
    private fun startCamera() {
        try {
            val cameraId = getFrontCameraId(context)
            if (ActivityCompat.checkSelfPermission(
                    context, Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            if (cameraId != null) {
                cameraManager.openCamera(cameraId, cameraStateCallback, null)
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }


    /**
     * Returns the first front-facing camera id in cameraIdList order. It returns null if there is
     * none or if the query throws CameraAccessException.
     */
    private fun getFrontCameraId(context: Context): String? {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            for (cameraId in cameraManager.cameraIdList) {
                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)
                if (lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                    return cameraId
                }
            }
        } catch (e: CameraAccessException) {
            Log.e("CameraUtils", "Error getting camera ID: ${e.message}")
        }
        return null
    }

    private fun cleanupResources() {
        cameraDevice?.close()
        imageReader.close()
    }

    /**
     * Latest detector score times 100. It is written on the UI thread by faceDetectorAction and
     * read by the delayed step-0 check.
     */
    private var percent = 0f
    /**
     * cameraFacing is never reassigned in this class, so true is always passed.
     */
    private fun detectFaceAction(bitmap: Bitmap) {
        faceLandmarkerHelper.detectLiveStreamCamera2(bitmap, cameraFacing == 0)
    }

    private fun faceDetector(bitmap: Bitmap) {
        faceDetectorHelper.detectLivestreamFrameCustomer(bitmap)
    }

    private var cameraFacing = 0

    /**
     * Posting moves faceAction onto the UI thread, where it can update views and the step state.
     */
    override fun onResults(
        resultBundle: FaceLandmarkerHelper.ResultBundle
    ) {
        post {
            faceAction(resultBundle)
        }
    }

    override fun onResultsDector( resultBundle: FaceDetectorHelper.ResultBundle) {
        post {
            faceDetectorAction(resultBundle)
        }
    }

    override fun onError(
        error: String, errorCode: Int
    ) {
    }

    override fun onErrorDector(error: String, errorCode: Int) {}


    private fun imageToBitmap(image: Image): Bitmap? {
        val yBuffer = image.planes[0].buffer
        val uBuffer = image.planes[1].buffer
        val vBuffer = image.planes[2].buffer
        val yRemaining = yBuffer.remaining()
        val uRemaining = uBuffer.remaining()
        val vRemaining = vBuffer.remaining()
        val bytes = ByteArray(yRemaining + uRemaining + vRemaining)
        yBuffer.get(bytes, 0, yRemaining)
        vBuffer.get(bytes, yRemaining, vRemaining)
        uBuffer.get(bytes, yRemaining + vRemaining, uRemaining)
        val yuvImage = YuvImage(bytes, ImageFormat.NV21, image.width, image.height, null)
        val out = ByteArrayOutputStream()
        yuvImage.compressToJpeg(Rect(0, 0, yuvImage.width, yuvImage.height), 100, out)
        val imageBytes = out.toByteArray()
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }

    private var EyeBlink = 0

    /**
     * Landmarks are turned into points, and the distance from landmark 5 to each of four others is
     * measured. currentStep picks the pair of distances to compare and sets the prompt text on
     * every frame. Step 0 is not handled here.
     */
    private fun faceAction(data: FaceLandmarkerHelper.ResultBundle) {
        for (faceLandmarks in data.result.faceLandmarks()) {
            val transformedLandmarks = faceLandmarks.map { landmark ->
                PointF(landmark.x(), landmark.y())
            }
            // For a left turn, A_Left 0.04 and A_right 0.12 give a ratio of 3.0, which passes the
            // default thresholdHorizontal of 2.5.
            val A_Left = calcDistance(transformedLandmarks[5], transformedLandmarks[234])
            val A_right = calcDistance(transformedLandmarks[5], transformedLandmarks[454])
            val A_up = calcDistance(transformedLandmarks[5], transformedLandmarks[10])
            val A_down = calcDistance(transformedLandmarks[5], transformedLandmarks[152])
            when (currentStep) {
                1 -> {
                    stepFaceTxt(LivenessStep.MOVE_LEFT.description)
                    faceActionLeft(A_Left, A_right)
                }

                2 -> {
                    stepFaceTxt(LivenessStep.MOVE_RIGHT.description)
                    faceActionRight(A_Left, A_right)
                }

                3 -> {
                    stepFaceTxt(LivenessStep.UP.description)
                    faceActionUp(A_up, A_down)
                }

                4 -> {
                    stepFaceTxt(LivenessStep.DOWN.description)
                    faceActionDown(A_up, A_down)
                }

                5 -> {
                    if (!isCheckEyeStep) {
                        stepFaceTxt(LivenessStep.BLINK.description)
                        detectEyesAction(transformedLandmarks)
                    }
                }
            }
        }

    }

    /**
     * Only step 0 reacts. Each detection from the first result overwrites the score text with two
     * decimals and overwrites percent. With a score of 0.72, 72 > 70 shows the HOLD text; exactly
     * 70 leaves the message unchanged.
     */
    private fun faceDetectorAction(data: FaceDetectorHelper.ResultBundle) {
        if (currentStep == 0) {
            for (detection in data.results[0].detections()) {
                ttxFace.text = String.format("%.2f", detection.categories()[0].score())
                percent = detection.categories()[0].score() * 100
                if (detection.categories()[0].score() * 100 < percentFaceDetect) {
                    txtMessage.text = LivenessStep.NORMAL.description
                } else if (detection.categories()[0].score() * 100 > percentFaceDetect) {
                    txtMessage.text = LivenessStep.HOLD.description
                }
            }
        }
    }

    private var isCheckEyeStep = false

    private fun detectEyesAction(transformedLandmark: List<PointF>) {
        isCheckEyeStep = true
        val eyeState = detectEyeState(
            calculateEyeAspectRatio(
                transformedLandmark[leftEyeInnerIndex],
                transformedLandmark[leftEyeOuterIndex],
            )
        )

        if (EyeBlink == countEyeClose) {
            setIndexAction()
        }

        Handler().postDelayed({ isCheckEyeStep = false }, 300)
    }

    /**
     * Each frame in which no failure is showing schedules another delayed check, so several can be
     * queued at once. Inside the check, the isHandlerRunning guard lets only one count a failure
     * until its display ends.
     */
    private fun faceActionLeft(A_Left: Float, A_right: Float) {
        if (!isHandlerRunning) {
            stepTimer()
        }
        // The shorter side must be on the left, and the ratio is the longer distance divided by
        // the shorter, so it is always above 1.
        if (currentStep == 1 && A_Left < A_right) {
            val ratio = A_right / A_Left
            if (ratio > thresholdHorizontal) {
                isStepTimer = true
                setIndexAction()
                imgFail.visibility = GONE
            }
        }
    }

    private fun faceActionRight(A_Left: Float, A_right: Float) {
        if (!isHandlerRunning) {
            stepTimer()
        }
        if (currentStep == 2 && A_right < A_Left) {
            val ratio = A_Left / A_right
            if (ratio > thresholdHorizontal) {
                isStepTimer = true
                setIndexAction()
                imgFail.visibility = GONE
            }
        }
    }

    /**
     * Vertical moves use thresholdVertical: A_up 0.05 and A_down 0.08 give 1.6, which passes the
     * default of 1.4.
     */
    private fun faceActionUp(A_up: Float, A_down: Float) {
        if (!isHandlerRunning) {
            stepTimer()
        }
        if (currentStep == 3 && A_up < A_down) {
            val ratio = A_down / A_up
            if (ratio > thresholdVertical) {
                isStepTimer = true
                setIndexAction()
                imgFail.visibility = GONE
            }
        }
    }

    private fun faceActionDown(A_up: Float, A_down: Float) {
        if (!isHandlerRunning) {
            stepTimer()
        }
        if (currentStep == 4 && A_down < A_up) {
            val ratio = A_up / A_down
            if (ratio > thresholdVertical) {
                isStepTimer = true
                setIndexAction()
                imgFail.visibility = GONE
            }
        }
    }


    private fun calculateEyeAspectRatio(p1: PointF, p2: PointF): Float {
        // Tính khoảng cách giữa p1 và p2 (tỉ lệ chiều rộng mắt)
        val verticalDistance = abs(p1.y - p2.y)
        val horizontalDistance = abs(p1.x - p2.x)
        // Tỉ lệ độ mở mắt
        return horizontalDistance / verticalDistance
    }

    private fun detectEyeState(eyeAspectRatio: Float): String {
        // So sánh tỉ lệ với ngưỡng để xác định trạng thái của mắt
        if (eyeAspectRatio < thresholdEyeClose) {
            return "Open"
        } else {
            EyeBlink++
            return "Close"
        }
    }

    /**
     * Plain Euclidean distance in landmark coordinates. Only ratios of these distances are
     * compared, so the units cancel out.
     */
    private fun calcDistance(p1: PointF, p2: PointF): Float {
        val deltaX = p1.x - p2.x
        val deltaY = p1.y - p2.y
        val distanceSquared = deltaX * deltaX + deltaY * deltaY
        return sqrt(distanceSquared.toDouble()).toFloat()
    }

    private fun stepFaceTxt(txt: String) {
        txtMessage.text = txt
    }

    private var stepFail = 0
    private var isHandlerRunning = false
    private val stepTimerHandler = Handler(Looper.getMainLooper())

    /**
     * After timeElapsed seconds without success, the failure icon shows, the device vibrates for
     * 500 ms and a failure is counted. The icon hides after another timeElapsed seconds. With the
     * defaults, once the third failure is cleared, the next frame finds stepFail == 3 and reports
     * code 4 a single time.
     */
    private fun stepTimer() {
        if (stepFail == loopTimeStep) {
            if (isResultExist) {
                isResultExist = false
                closeCameraDevice()
                triggerEvent(4, pathImg)
            }
        } else {
            stepTimerHandler.postDelayed({
                if (!isStepTimer && !isHandlerRunning) {
                    isHandlerRunning = true
                    imgFail.visibility = VISIBLE
                    vibrateDevice(context, 500)
                    stepFail++
                    stepTimerHandler.postDelayed({
                        imgFail.visibility = GONE
                        isHandlerRunning = false
                    }, (timeElapsed * 1000).toLong())
                }
            }, (timeElapsed * 1000).toLong())
        }
    }

    /**
     * Always reached on the main thread here, from posted landmark results or the delayed step-0
     * check. Clearing every pending timer callback also drops the hide callback, so the failure
     * state is reset by hand on the lines that follow.
     */
    private fun setIndexAction() {
        indexAction++
        stepTimerHandler.removeCallbacksAndMessages(null)
        isHandlerRunning = false
        imgFail.visibility = GONE
        stepFail = 0
        isStepTimer = false
        // Leaving step 0 colors no bar. For [0, 2, 4, 1], leaving 2, 4 and 1 colors step1, step2
        // and step3.
        if (currentStep != 0) {
            stepViewFace++
        }
        stepFaceView()
        if (indexAction < countStep) {
            currentStep = actionStep[indexAction]
            setIconFaceView()
        } else {
            if (isResultExist) {
                closeCameraDevice()
                triggerEvent(0, pathImg)
                isResultExist = false
            }
            closeCameraDevice()

            val viewFaceSucc: ImageView =
                findViewById(R.id.img_face_succ)
            val bitmap: Bitmap = BitmapFactory.decodeFile(pathImg)
            val rotatedBitmap: Bitmap =
                rotateBitmap(bitmap, -90f)
            viewFaceSucc.setImageBitmap(rotatedBitmap)
            // Copies this layout's own visibility value onto the result image.
            viewFaceSucc.visibility = visibility
            surfaceView.visibility = View.GONE
            cleanupResources()
        }
    }

    /**
     * A one-shot flag, so the step-0 snapshot check is scheduled only once per view.
     */
    private var isFunctionExecuted = false

    /**
     * Returns a new bitmap with filtering on, leaving the source unchanged.
     */
    private fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height, matrix, true
        )
    }


    /**
     * Number of movement steps completed, which selects the next bar to color.
     */
    private var stepViewFace = 0
    private fun stepFaceView() {
        val color = Color.parseColor("#8BF186")
        when (stepViewFace) {
            1 -> {
                step1.setBackgroundColor(color)
            }

            2 -> {
                step2.setBackgroundColor(color)
            }

            3 -> {
                step3.setBackgroundColor(color)
            }

            4 -> {
                step4.setBackgroundColor(color)
            }

            5 -> {
                step5.setBackgroundColor(color)

            }
        }
    }


    /**
     * Takes the number of codes missing from the sequence; a count of 0 leaves every bar visible.
     */
    private fun setVisibleView(unchosenStepCount: Int) {
        when (unchosenStepCount) {
            1 -> {
                step5.visibility = GONE
                step4.visibility = GONE
            }

            2 -> {
                step4.visibility = GONE
                step5.visibility = GONE
            }

            3 -> {
                step3.visibility = GONE
                step4.visibility = GONE
                step5.visibility = GONE
            }

            4 -> {
                step2.visibility = GONE
                step3.visibility = GONE
                step4.visibility = GONE
                step5.visibility = GONE
            }
        }
    }

    /**
     * Shows the arrow for the new code for about one second, and code 0 shows none. Handler()
     * binds to the calling thread's looper, which is the main looper on every path that reaches
     * setIndexAction here.
     */
    private fun setIconFaceView() {
        val color = Color.parseColor("#8BF186")
        when (currentStep) {
            1 -> {
                post {
                    icArrowLeft.visibility = VISIBLE
                }
                Handler().postDelayed({ icArrowLeft.visibility = GONE }, 1000)
            }

            2 -> {
                post {
                    icArrowRight.visibility = VISIBLE
                }
                Handler().postDelayed({ icArrowRight.visibility = GONE }, 1000)
            }

            3 -> {
                post {
                    icArrowUp.visibility = VISIBLE
                }
                Handler().postDelayed({ icArrowUp.visibility = GONE }, 1000)
            }

            4 -> {
                post {
                    icArrowDown.visibility = VISIBLE
                }
                Handler().postDelayed({ icArrowDown.visibility = GONE }, 1000)
            }
        }
    }

    /**
     * Vibration needs the VIBRATE permission, and the hasVibrator check skips devices that have no
     * vibrator.
     */
    private fun vibrateDevice(context: Context, milliseconds: Long) {
        val vibrator: Vibrator =
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // Check if the device has a vibrator
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(milliseconds)
        }
    }

    /**
     * Writes a PNG named after the current second into filesDir/MYFile, then stores its path and
     * leaves step 0. On an exception the error is printed, and because isFunctionExecuted is
     * already set, the check is not retried and the flow stays at step 0.
     */
    private fun saveBitmap(bitmap: Bitmap) {
        try {
            // Get current date and time with the specified format
            val currentDateTime =
                SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(Date())

            val rootDirectory =
                context.filesDir.path
            // Create the MYFile directory if it doesn't exist
            val myFileDirectory =
                File(rootDirectory, "MYFile")
            if (!myFileDirectory.exists()) {
                myFileDirectory.mkdirs()
            }

            // Create the file with the specified date and time
            val imageFile =
                File(myFileDirectory, "$currentDateTime.png")
            val fileOutputStream =
                FileOutputStream(imageFile)

            // Compress the bitmap and write it to the file
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)

            // Flush and close the FileOutputStream
            fileOutputStream.flush()
            fileOutputStream.close()

            pathImg = imageFile.absolutePath
            setIndexAction()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Releases both helpers before calling the listener. It may run on the executor thread when
     * called from getConfig, or on the main thread otherwise.
     */
    private fun triggerEvent(code: Int, pathImg: String) {
        faceLandmarkerHelper.clearFaceLandmarker()
        faceDetectorHelper.clearFaceDetector()
        if (onReceiverResult != null) {
            onReceiverResult!!.onReceiverResult(code, pathImg)
        }
    }


    // Face Landmark
    private val faceDetectorHelper: FaceDetectorHelper = FaceDetectorHelper(
        minFaceDetectionConfidence = 0.5f,
        FaceDetectorHelper.DELEGATE_CPU,
        runningMode = RunningMode.LIVE_STREAM,
        context = context,
        faceDetectorListener = this
    )
    /**
     * Declared below init, so both helpers exist only after construction finishes and before any
     * frame arrives. Passing this routes their results to onResults and onResultsDector.
     * maxNumFaces is 1 here.
     */
    private val faceLandmarkerHelper: FaceLandmarkerHelper = FaceLandmarkerHelper(
        minFaceDetectionConfidence = 0.8F,
        minFaceTrackingConfidence = 0.8F,
        minFacePresenceConfidence = 0.8F,
        maxNumFaces = 1,
        currentDelegate = FaceLandmarkerHelper.DELEGATE_CPU,
        runningMode = RunningMode.LIVE_STREAM,
        context = context,
        faceLandmarkerHelperListener = this
    )


}
