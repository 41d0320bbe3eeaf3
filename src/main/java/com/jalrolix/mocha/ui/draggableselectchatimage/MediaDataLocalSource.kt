/*
 * Declares the queries that read device albums and media files.
 */
package com.jalrolix.mocha.ui.draggableselectchatimage

interface MediaDataLocalSource {
    fun getAllAlbum(): List<Album>

    fun getAllFileMedia(): ArrayList<Album>

    fun getAllVideo()

}
