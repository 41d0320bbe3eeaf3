/*
 * Member list response: base code and desc plus one MemberProvisional object read from "data".
 */
package com.jalrolix.mocha.module.community.model.response

import com.google.gson.annotations.SerializedName
import com.jalrolix.mocha.module.community.model.MemberProvisional

open class ListUserCommunityResponse (
    @SerializedName("data") var data: MemberProvisional? = null
): BaseResponse() {
}
