/*
 * Callback receiving one boolean result when an ad request completes.
 */
package tv.pritatro.wiinventsdk.interfaces

interface AdsListener {
    fun onRequestAdsComplete(result: Boolean)
}
