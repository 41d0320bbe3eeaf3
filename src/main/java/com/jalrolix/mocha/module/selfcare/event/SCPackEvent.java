/*
 * Event pairing a list position with whether the pack at that position is open. Both values stay
 * mutable through their setters, so a receiver can change them before passing the event on.
 */
package com.jalrolix.mocha.module.selfcare.event;

public class SCPackEvent {

    private int position;
    private boolean isOpenPack;

    public SCPackEvent(int position, boolean isOpenPack) {
        this.position = position;
        this.isOpenPack = isOpenPack;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isOpenPack() {
        return isOpenPack;
    }

    public void setOpenPack(boolean openPack) {
        isOpenPack = openPack;
    }
}
