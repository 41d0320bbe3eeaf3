/*
 * Reacts to the result of a channel-info request on behalf of one activity. A returned channel
 * with a non-empty id opens the upload-video screen, while a null channel or an empty id opens the
 * create-channel screen instead. An error only shows a generic error toast, and the loading dialog
 * is hidden solely in the completion callback.
 */
package com.jalrolix.mocha.helper;

import android.text.TextUtils;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.common.api.video.callback.OnChannelInfoCallback;
import com.jalrolix.mocha.common.utils.Utils;
import com.jalrolix.mocha.model.tab_video.Channel;

class ChannelInfoCallbackImpl implements OnChannelInfoCallback {
    final BaseSlidingFragmentActivity activity;
    final DeepLinkHelper helper;
    final Utils utils;

    ChannelInfoCallbackImpl(DeepLinkHelper helper, Utils utils, BaseSlidingFragmentActivity activity) {
        this.helper = helper;
        this.utils = utils;
        this.activity = activity;
    }

    @Override
    public void onGetChannelInfoSuccess(Channel channel) {
        if (channel != null && !TextUtils.isEmpty(channel.getId())) {
            utils.openUploadVideo(activity);
        } else {
            utils.openCreateChannel(activity);
        }

    }

    @Override
    public void onGetChannelInfoError(String message) {
        activity.showToast(R.string.e601_error_but_undefined);
    }

    @Override
    public void onGetChannelInfoComplete() {
        activity.hideLoadingDialog();
    }
}
