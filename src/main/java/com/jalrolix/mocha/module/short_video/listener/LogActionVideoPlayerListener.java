/*
 * A single callback that hands a LogModel describing a video view.
 */
package com.jalrolix.mocha.module.short_video.listener;

import com.jalrolix.mocha.module.short_video.player.LogModel;

public interface LogActionVideoPlayerListener {

    void logView(LogModel logModel);
}
