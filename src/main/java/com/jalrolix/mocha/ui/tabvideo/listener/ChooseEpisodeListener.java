/*
 * Callback for an episode pick, carrying an int and an expanded flag.
 */
package com.jalrolix.mocha.ui.tabvideo.listener;

public interface ChooseEpisodeListener {
    void clickEpisode(int data, boolean isExpanded);
}
