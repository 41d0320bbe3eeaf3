/*
 * Parses a JSON message string into an action object, its data object and a typed action kind.
 * Parsing happens in the constructor, so malformed JSON or a missing or non-object "data" field
 * throws JSONException before any property is usable.
 */
package tv.pritatro.wiinventsdk.models

import org.json.JSONException
import org.json.JSONObject

data class WebAction @Throws(JSONException::class) constructor(val payload: String) {

    enum class Type {
        LOAD_CONFIG_SUCCESS,
        OVERLAY_VISIBILITY_CHANGE,
        USER_VOTED,
        USER_PURCHASE,
        TOKEN_EXPIRE,
        LOGIN,
        CLOSE_PROFILE_PAGE,
        DETAIL_VIDEO,
        OVELAY_DISPLAY,
        REQUEST_AD_COMPLETED,
        UNKNOWN
    }

    val action: JSONObject = JSONObject(payload)
    val data: JSONObject = action.getJSONObject("data")

    /**
     * Recomputed on every access; any type string not matched exactly, including a missing one,
     * maps to UNKNOWN.
     */
    val type: Type get() {
        return when (action.optString("type")) {
            "REQUEST_AD_COMPLETED" -> Type.REQUEST_AD_COMPLETED
            "USER_PURCHASE" -> Type.USER_PURCHASE
            "TOKEN_EXPIRE" -> Type.TOKEN_EXPIRE
            "USER_VOTED" -> Type.USER_VOTED
            "OVELAY_DISPLAY" -> Type.OVELAY_DISPLAY
            "OVERLAY_VISIBILITY_CHANGE" -> Type.OVERLAY_VISIBILITY_CHANGE
            "DETAIL_VIDEO" -> Type.DETAIL_VIDEO
            "LOGIN" -> Type.LOGIN
            "LOAD_CONFIG_SUCCESS" -> Type.LOAD_CONFIG_SUCCESS
            "CLOSE_PROFILE_PAGE" -> Type.CLOSE_PROFILE_PAGE
            else -> Type.UNKNOWN
        }
    }
}
