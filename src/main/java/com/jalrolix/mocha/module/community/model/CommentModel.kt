/*
 * Holds one comment as a Gson-mapped, Serializable record, with each constructor property tied to
 * a JSON key through @SerializedName.
 */
package com.jalrolix.mocha.module.community.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every constructor parameter has a default, so a no-argument constructor also exists.
 */
class CommentModel(
    @SerializedName("id")
    var id: String? = "",


    @SerializedName("content")
    var content: String? = "",

    @SerializedName("c_id")
    var communityId: String? = "",

    @SerializedName("p_id")
    var postId: String? = "",

    @SerializedName("cmtInfo")
    var cmtInfo: String? = "",

    @SerializedName("created_at")
    var createdAt: Long = 0,

    @SerializedName("current_time")
    var createdBy: UserModel? = null,

    @SerializedName("tags")
    var tags: ArrayList<TagModel>? = null,

    @SerializedName("list_image")
    var listImage: ArrayList<FileModel>? = null,

    @SerializedName("list_video")
    var listVideo: ArrayList<FileModel>? = null,

    @SerializedName("list_sticker")
    var listSticker: ArrayList<StickerModel>? = null
) : Serializable {
    var messageId: String? = null
    /**
     * Inferred as Int, and each new instance starts at 7.
     */
    var status = 7
}
