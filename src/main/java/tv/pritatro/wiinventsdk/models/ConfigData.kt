/*
 * Wraps a configuration JSON object, exposing a VOD flag and playable stream sources.
 * getStreamSources lists each "source" array entry in order, then the top-level src/type, so
 * {src:a, type:t, source:[{src:b, type:u}]} yields [b, a].
 */
package tv.pritatro.wiinventsdk.models

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

data class ConfigData(
    var data: JSONObject
) {
    companion object {
        private const val TAG = "ConfigData"
    }

    /**
     * Read once at construction, so reassigning data leaves it stale; a missing key yields false.
     */
    val isVod = data.optBoolean("isVod")

    @Throws(JSONException::class)
    fun getStreamSources(): Array<StreamSource> {
        // A missing top-level src becomes an empty string, but a missing type throws
        // JSONException.
        val primarySource = StreamSource(
            this.data.optString("src"),
            this.data.getString("type")
        )

        val sources: JSONArray = this.data.optJSONArray("source") ?: JSONArray()

        val streamSources = ArrayList<StreamSource>()

        for (i in 0 until sources.length()) {
            val sourceItem = sources.getJSONObject(i)

            val streamSource = StreamSource(
                sourceItem.getString("src"),
                sourceItem.getString("type")
            )

            streamSources.add(streamSource)
        }

        // The top-level source is appended after the listed alternatives
        streamSources.add(primarySource)

        return streamSources.toTypedArray()
    }
}
