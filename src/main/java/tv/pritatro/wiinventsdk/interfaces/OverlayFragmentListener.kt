/*
 * Single callback surface for overlay visibility, user actions, profile navigation, the in-app
 * browser, ads and web view readiness. Several methods share signatures with UserActionListener,
 * ProfileListener, AdsListener and OverlayEventListener without extending them, so each is
 * declared here separately.
 */
package tv.pritatro.wiinventsdk.interfaces

import tv.pritatro.wiinventsdk.models.ConfigData

interface OverlayFragmentListener {
    fun onOverlayVisibilityChange(numVisibleOverlays: Int)
    fun onVoted(userId: String, channelId: String, streamId: String, entryId: String, entryName: String, eventName: String, packageName: String, numPredictSame: Int)
    fun onUserPurchase(userId: String, productId: String)
    fun onTokenExpire()
    fun onLogin()
    fun onProfileClose()
    fun onConfigReady(configData: ConfigData)
    fun onDisplayOverlay(isDisplay: Boolean)
    fun onWebViewBrowserOpen(url: String)
    fun onWebViewBrowserClose()
    fun onRequestAdsComplete(result: Boolean)
    fun onWebViewReady(isVod: Boolean)
    fun onVideoDetail(videoId: String)
    fun onWebViewError()
}
