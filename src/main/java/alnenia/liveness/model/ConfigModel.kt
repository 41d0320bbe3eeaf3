/*
 * Gson maps a JSON response's code, description and data keys onto this immutable holder.
 */
package alnenia.liveness.model

import com.google.gson.annotations.SerializedName

data class ConfigModel(
    @SerializedName("code")
    val code: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("data")
    val data: Data
)
