/*
 * Callbacks for closing a profile, logging in and opening a video detail.
 */
package tv.pritatro.wiinventsdk.interfaces

interface ProfileListener {
    fun onProfileClose()
    fun onLogin()
    fun onVideoDetail(videoId: String)
}
