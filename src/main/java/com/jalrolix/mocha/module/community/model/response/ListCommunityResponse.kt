/*
 * Community list response: base code and desc plus a nullable list of CommunityModel from "data".
 */
package com.jalrolix.mocha.module.community.model.response

import com.google.gson.annotations.SerializedName
import com.jalrolix.mocha.module.community.model.CommunityModel

open class ListCommunityResponse (
    @SerializedName("data") var data: ArrayList<CommunityModel>? = null
): BaseResponse() {
}
