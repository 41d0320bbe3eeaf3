/*
 * Serializable sticker reference whose Gson keys match the id_sticker, id_collection and
 * type_sticker entries that SocketModel writes.
 */
package com.jalrolix.mocha.module.community.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class StickerModel(
    @SerializedName("id_sticker")
    var idSticker: Int? = 0,
    @SerializedName("id_collection")
    var idCollection: Int? = 0,
    @SerializedName("type_sticker")
    var typeSticker: String? = ""
) : Serializable {

}
