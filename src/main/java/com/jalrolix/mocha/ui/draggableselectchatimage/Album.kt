/*
 * Holds one media folder's id, name and its lateinit file list.
 */
package com.jalrolix.mocha.ui.draggableselectchatimage

data class Album(val id: Long, val name: String? = null) {
    lateinit var listFileMedia: MutableList<FileMedia>

}
