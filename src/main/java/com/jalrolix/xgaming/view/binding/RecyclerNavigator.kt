package com.jalrolix.xgaming.view.binding

/**
 * Navigator of a screen whose list sits in a pull-to-refresh layout.
 */
interface RecyclerNavigator {
    /**
     * Stops the refresh spinner of the screen's list.
     */
    fun autoOffWipeRefresh()
}
