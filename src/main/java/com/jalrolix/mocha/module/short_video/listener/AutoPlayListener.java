/*
 * Callbacks for player events: prepared, finished, failed, and whether loading should show.
 */
package com.jalrolix.mocha.module.short_video.listener;

public interface AutoPlayListener {

    void onPrepared();

    void onComplete();

    void onError();

    void onPlayerStateChanged(boolean isShowLoading);
}
