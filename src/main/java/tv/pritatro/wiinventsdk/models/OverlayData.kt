/*
 * Holds the settings for an embedded overlay page and turns them into one page address as soon as
 * an instance is constructed. The Builder gathers values through chained setters and passes them
 * to the constructor. The init block then picks a base address from the overlay type and
 * environment, collects the settings into a map with getParam, and appends that map as an encoded
 * query string to fill url. The nested enums supply the allowed choices, and their names are what
 * reach the query string.
 */
package tv.pritatro.wiinventsdk.models

import java.net.URLEncoder

data class OverlayData(
    val type: OverlayType?,
    val channelId: String?,
    val contentType: ContentType,
    val debug: Boolean,
    val deviceType: DeviceType? = DeviceType.PHONE,
    val enableGeoBlock: Boolean,
    val env: Environment? = Environment.PRODUCTION,
    val platform: Platform?,
    val previewMode: Boolean,
    val streamId: String?,
    val viewerId: String?,
    val thirdPartyToken: String?,
    val accountId: String?,
    val mappingType: MappingType = MappingType.WI,
    val timeoutSecond: Int,
) {
    /**
     * Set once in init from the constructor values. It is not a constructor parameter, so equals
     * and hashCode ignore it. A copy still gets its own url, because copy goes through the
     * constructor and init runs again.
     */
    lateinit var url: String

    init {
        // Runs after every constructor property is assigned, so getEmbedUrl and getParam read the
        // final values.
        url = getEmbedUrl().addQueryParameters(getParam())
    }

    ////////////////////////// CLASS ////////////////////////////
    data class Platform(val id: String, val name: String, val type: String)

    /**
     * Unlike the constructor, the string fields here start as empty strings and type starts as
     * OVERLAY. Each setter returns this same Builder, so calls can be chained before build.
     */
    data class Builder(

        var channelId: String? = "",
        var streamId: String? = "",
        var contentType: ContentType = ContentType.VOD,
        var debug: Boolean = false,
        var deviceType: DeviceType? = DeviceType.PHONE,
        var enableGeoBlock: Boolean = false,
        var env: Environment? = Environment.PRODUCTION,
        var platform: Platform? = null,
        var previewMode: Boolean = false,
        var viewerId: String? = "",
        var thirdPartyToken: String? = "",
        var mappingType: MappingType = MappingType.WI,
        var accountId: String? = "",
        var timeoutSecond: Int = 0,
        var type: OverlayType = OverlayType.OVERLAY
    ) {
        fun channelId(channelId: String) = apply { this.channelId = channelId }
        fun debug(debug: Boolean) = apply { this.debug = debug }
        fun deviceType(deviceType: DeviceType) = apply { this.deviceType = deviceType }
        fun enableGeoBlock(enableGeoBlock: Boolean) =
            apply { this.enableGeoBlock = enableGeoBlock }

        fun env(env: Environment) = apply { this.env = env }
        fun platform(platform: Platform) = apply { this.platform = platform }
        fun previewMode(previewMode: Boolean) = apply { this.previewMode = previewMode }
        fun streamId(streamId: String) = apply { this.streamId = streamId }
        fun viewerId(viewerId: String) = apply { this.viewerId = viewerId }
        fun thirdPartyToken(thirdPartyToken: String?) =
            apply { this.thirdPartyToken = thirdPartyToken }

        fun accountId(accountId: String) = apply { this.accountId = accountId }
        fun mappingType(mappingType: MappingType) = apply { this.mappingType = mappingType }
        fun timeoutSecond(timeoutSecond: Int) = apply { this.timeoutSecond = timeoutSecond }
        fun contentType(contentType: ContentType) = apply { this.contentType = contentType }
        fun type(type: OverlayType) = apply { this.type = type }

        fun build() = OverlayData(
            type = type,
            channelId = channelId,
            contentType = contentType,
            debug = debug,
            deviceType = deviceType,
            enableGeoBlock = enableGeoBlock,
            env = env,
            platform = platform,
            previewMode = previewMode,
            streamId = streamId,
            viewerId = viewerId,
            thirdPartyToken = thirdPartyToken,
            accountId = accountId,
            mappingType = mappingType,
            timeoutSecond = timeoutSecond,
        )
    }

    enum class DeviceType {
        PHONE, TV
    }

    enum class Environment {
        DEV, PRODUCTION
    }

    enum class MappingType {
        WI, THIRDPARTY
    }

    enum class ContentType {
        VOD, LIVESTREAM
    }

    enum class OverlayType {
        OVERLAY, PROFILE
    }

    ////////////////////////// HELPER FUNCTION ////////////////////////////
    private fun getEmbedUrl(): String {
        // A null type is not PROFILE, so it gets the channel page just like OVERLAY.
        if (type == OverlayType.PROFILE) {
            // Only PRODUCTION picks the production host; both DEV and a null env get the dev host.
            if (env == Environment.PRODUCTION) {
                return "https://embed.overlay-host.example/profile.html?"
            }
            return "https://dev.embed.overlay-host.example/profile.html?"
        } else {
            if (env == Environment.PRODUCTION) {
                return "https://embed.overlay-host.example/channel.html?"
            }
            return "https://dev.embed.overlay-host.example/channel.html?"
        }

    }

    /**
     * Always yields the same seventeen keys, including the fixed excludePlayer, webview and os
     * values. Null entries are kept, such as platformId when no platform is set. Enum values such
     * as contentType are written later by name, for example VOD.
     */
    fun getParam(): HashMap<String, Any?> {
        val data = HashMap<String, Any?>()
        data["mappingType"] = mappingType
        data["accountId"] = accountId
        data["channelId"] = channelId
        data["streamId"] = streamId
        data["debug"] = debug
        data["enableGeoBlock"] = enableGeoBlock
        data["excludePlayer"] = true
        data["platformId"] = platform?.id
        data["platformName"] = platform?.name
        data["platformType"] = platform?.type
        data["previewMode"] = previewMode
        data["viewerId"] = viewerId
        data["thirdPartyToken"] = thirdPartyToken
        data["webview"] = true
        data["os"] = "Android"
        data["deviceType"] = deviceType
        data["contentType"] = contentType
        return data
    }

    // Appends each parameter as "key=value&" and drops the trailing '&'
    private fun String.addQueryParameters(params: HashMap<String, Any?>): String {
        val builder = StringBuilder(this)
        // A null value becomes the text null, so a missing platform gives platformId=null. A space
        // in a value is encoded as a plus sign, so viewerId "a b" gives viewerId=a+b&.
        for (param in params.entries) {
            // Values are written with toString and are percent-encoded. Parameter order
            // follows HashMap iteration, not the order in which keys were inserted.
            builder.append("${param.key}=${URLEncoder.encode(param.value.toString(), "UTF-8")}&")
        }
        // getParam is never empty, so the dropped character is the final '&'. With an empty map,
        // the '?' at the end of the base address would be dropped instead.
        return removeLastChar(builder.toString()) ?: ""
    }

    private fun removeLastChar(s: String?): String? {
        // Returns null for a null or empty string, and the caller turns that null into an empty
        // string.
        return if (s.isNullOrEmpty()) null else s.substring(0, s.length - 1)
    }

    ////////////////////////// COMPANION ////////////////////////////
    companion object {
        val TAG = "OverlayData"
    }
}
