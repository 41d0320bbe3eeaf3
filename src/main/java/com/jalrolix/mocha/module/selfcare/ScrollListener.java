package com.jalrolix.mocha.module.selfcare;

/**
 * Implemented by the activities that host the self-care fragments: the fragments report how far
 * their content scrolled (dy, positive down) so the host can hide or show its floating button.
 */
public interface ScrollListener {
    void showFabButton();

    void onScroll(int dy);
}
