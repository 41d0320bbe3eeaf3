/*
 * A tag used in community posts and comments, which can be converted into the TagMocha type.
 */
package com.jalrolix.mocha.module.community.model

import com.jalrolix.mocha.database.model.onmedia.TagMocha
import java.io.Serializable

open class TagModel(
    var tag_name: String? = "",
    var name: String? = "",
    var msisdn: String? = ""
) : Serializable {
    /**
     * Builds a new TagMocha on every read and replaces null fields with empty strings.
     */
    val tagMocha: TagMocha get() = TagMocha().apply {
        this.tagName = tag_name ?: ""
        this.name = this@TagModel.name ?: ""
        this.msisdn = this@TagModel.msisdn ?: ""
    }
}
