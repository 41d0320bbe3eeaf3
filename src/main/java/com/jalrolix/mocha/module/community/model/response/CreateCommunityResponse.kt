/*
 * Create-community response: base code and desc plus the CommunityModel read from "data".
 */
package com.jalrolix.mocha.module.community.model.response

import com.google.gson.annotations.SerializedName
import com.jalrolix.mocha.module.community.model.CommunityModel

open class CreateCommunityResponse (
    @SerializedName("data") var data: CommunityModel? = null
): BaseResponse() {
}
