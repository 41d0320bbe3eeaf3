/*
 * Callbacks for a file upload: in progress, success with a nullable FileModel, or failure with a
 * code and message.
 */
package com.jalrolix.mocha.module.community.listener

import com.jalrolix.mocha.common.utils.listener.Listener
import com.jalrolix.mocha.module.community.model.FileModel

interface OnUploadFileListener : Listener {
    fun onProcessing()
    fun onSuccess(model: FileModel?)
    fun onFailure(code: Int, message: String?)

}
