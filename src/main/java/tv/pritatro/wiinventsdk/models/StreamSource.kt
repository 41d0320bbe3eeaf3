package tv.pritatro.wiinventsdk.models

data class StreamSource(
    val url: String,
    val mimeType: String
)
