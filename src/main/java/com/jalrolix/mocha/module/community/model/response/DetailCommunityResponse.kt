/*
 * Community detail response; its "data" JSON field is held in the property named model.
 */
package com.jalrolix.mocha.module.community.model.response

import com.google.gson.annotations.SerializedName
import com.jalrolix.mocha.module.community.model.CommunityModel

class DetailCommunityResponse (
    @SerializedName("data") var model: CommunityModel? = null
): BaseResponse() {
}
