/*
 * Supplies the player's current position; the nullable Long allows no value.
 */
package tv.pritatro.wiinventsdk.interfaces

interface PlayerChangeListener {
    fun getCurrentPosition(): Long?
}
