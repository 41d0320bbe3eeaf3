/*
 * Gson fills these nine numeric settings from the object under the Spec key, and each field's JSON
 * key matches its property name exactly.
 */
package alnenia.liveness.model

import com.google.gson.annotations.SerializedName

/**
 * The Int fields expect whole JSON numbers, while the three threshold fields take decimal values.
 */
data class Spec(
    @SerializedName("timeElapsed")
    val timeElapsed: Int,
    @SerializedName("percentFaceDetect")
    val percentFaceDetect: Int,
    @SerializedName("thresholdVertical")
    val thresholdVertical: Double,
    @SerializedName("loopTimeStep")
    val loopTimeStep: Int,
    @SerializedName("thresholdHorizontal")
    val thresholdHorizontal: Double,
    @SerializedName("leftEyeInnerIndex")
    val leftEyeInnerIndex: Int,
    @SerializedName("leftEyeOuterIndex")
    val leftEyeOuterIndex: Int,
    @SerializedName("countEyeClose")
    val countEyeClose: Int,
    @SerializedName("thresholdEyeClose")
    val thresholdEyeClose: Double
)
