package com.jalrolix.mocha.util;

/**
 * Moves and scales the local camera view of a video call (picture-in-picture, split screen).
 */
public interface MovementVideoLocalDelegate {
    void toggleShowViewControl(boolean showView);

    void exitPIPMode();

    void setBottomYTvEncrypt(int bottomEnd);

    void setHeightStatusBar(int heightStatusBar);

    void isModeVideoCall(boolean modeVideoCall);

    void enterPIPMode();

    void closePIPMode();

    void zoomPIPMode(int x, int y);

    void enteredPIPMode();

    void exitedPIPMode();

    boolean isScaleMode();

    void release();

    int scaleLevel();

    void setDefaultHeightRootView(int defaultHeightRootView);

    void splitScreenVideo(boolean isSplitScreen);

    void normalModeLocalVideo();
}
