/*
 * Describes one device media file plus the selection and sending flags callers set on it; the
 * companion codes classify its type.
 */
package com.jalrolix.mocha.ui.draggableselectchatimage

import com.jalrolix.draggableselectchatimage.Utils

class FileMedia(var path: String, var name: String?, val type: Int) {
    var size: Long = -1 // byte

    //length millisecond
    var duration: Long = 0L

    var indexSelect = -1

    var isSelect = false

    var isSendHD = false

    var isLoadFailure = false

    var isTakeImage = false

    var timeDuration: String? = null
        get() {
            // The duration text is formatted once on first read and cached, so later changes to
            // duration do not refresh it.
            if (field == null) {
                field = Utils.getTimeString(duration)
            }
            return field
        }

    companion object {
        const val IMAGE_TYPE = 1
        const val VIDEO_TYPE = 3
        const val FILE_TYPE = 5
        const val AUDIO_TYPE = 6
    }
}
