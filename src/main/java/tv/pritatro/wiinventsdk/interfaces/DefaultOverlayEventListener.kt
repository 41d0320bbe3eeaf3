/*
 * Extends OverlayEventListener, redeclaring three of its callbacks; onDisplayOverlay is inherited
 * unchanged.
 */
package tv.pritatro.wiinventsdk.interfaces

import tv.pritatro.wiinventsdk.models.ConfigData

interface DefaultOverlayEventListener : OverlayEventListener {
    override fun onConfigReady(config: ConfigData)
    override fun onLoadError()
    override fun onTimeout()
}
