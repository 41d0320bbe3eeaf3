/*
 * Overlay callbacks for load failure, display toggling, configuration ready and timeout.
 */
package tv.pritatro.wiinventsdk.interfaces

import tv.pritatro.wiinventsdk.models.ConfigData

interface OverlayEventListener {
    fun onLoadError()
    fun onDisplayOverlay(isDisplay: Boolean)
    fun onConfigReady(configData: ConfigData)
    fun onTimeout()
}
