/*
 * Common Gson envelope that the community responses extend, carrying a status code and a
 * description.
 */
package com.jalrolix.mocha.module.community.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.net.HttpURLConnection

open class BaseResponse(
    @SerializedName("code") var code: Int = -1,
    @SerializedName("desc") var desc: String? = ""
): Serializable {
    /**
     * Code 0 or 200 counts as success; the default -1 does not.
     */
    val isSuccess: Boolean get() = code==0 || code == HttpURLConnection.HTTP_OK
    fun getMessage(): String {
        return desc ?: ""
    }
}
