/*
 * Upload response: base code and desc plus the FileModel read from "data".
 */
package com.jalrolix.mocha.module.community.model.response

import com.google.gson.annotations.SerializedName
import com.jalrolix.mocha.module.community.model.FileModel

class UploadFileResponse(
    @SerializedName("data") var data: FileModel? = null
): BaseResponse() {
}
