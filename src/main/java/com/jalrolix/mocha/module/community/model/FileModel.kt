/*
 * Gson-mapped, serializable media file entry whose aspect ratio is parsed from its ratio string,
 * falling back to 16:9.
 */
package com.jalrolix.mocha.module.community.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class FileModel(
    @SerializedName("uri") var uri: String? = "",
    @SerializedName("linkPath") var link: String? = "",
    @SerializedName("ratio") var ratio: String? = "",
    @SerializedName("thumbVideo") var thumbVideo: String? = "",
    @SerializedName("duration") var duration: Int = 0
) : Serializable {


    var filePath: String? = ""

    /**
     * Parses ratio as a float, so "1.5" gives 1.5; null, empty or unparsable text such as "4:3"
     * yields 16/9, about 1.78.
     */
    val aspectRatio: Float get() {
        if (!TextUtils.isEmpty(ratio)) {
            try {
                return ratio!!.toFloat()
            } catch (ex: Exception) {
                return 16f / 9f
            }
        } else return 16f / 9f
    }
}
