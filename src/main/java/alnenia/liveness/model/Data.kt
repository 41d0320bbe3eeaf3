/*
 * Wraps the nested object that Gson reads from the capitalized Spec key, matched case-sensitively.
 */
package alnenia.liveness.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("Spec")
    val spec: Spec
)
