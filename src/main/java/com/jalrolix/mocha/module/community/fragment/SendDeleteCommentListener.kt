package com.jalrolix.mocha.module.community.fragment

import com.mytel.myid.R
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.module.community.listener.OnSendMessageSocketListener
import com.jalrolix.mocha.v5.utils.ToastUtils

/**
 * Send result of a delete-comment request. The comment leaves the list when the socket pushes the
 * deletion (type "6"), so only a failed send needs a notice here.
 */
class SendDeleteCommentListener : OnSendMessageSocketListener {

    override fun onSendMessageFailure(dest: String?, socketClientId: String?) {
        super.onSendMessageFailure(dest, socketClientId)
        ToastUtils.showToast(
            ApplicationController.self(),
            ApplicationController.self().getString(R.string.e500_internal_server_error)
        )
    }
}
