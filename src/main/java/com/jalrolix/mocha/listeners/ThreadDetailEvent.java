/*
 * Event object with no setters that carries one of the TYPE_ codes and a block flag.
 */
package com.jalrolix.mocha.listeners;

public class ThreadDetailEvent {
    public static final int TYPE_BLOCK = 1;
    public static final int TYPE_REPORT = 2;
    public static final int TYPE_CHANGE_AVATAR_GROUP = 3;
    public static final int TYPE_ON_OFF_NOTIFY = 4;
    public static final int TYPE_END_CALL_GROUP = 5;
    /**
     * Set only by the two-argument constructor, so events built with just a type read false here.
     */
    private boolean stateBock;
    private int type;

    public ThreadDetailEvent(int type, boolean stateBlock) {
        this.stateBock = stateBlock;
        this.type = type;
    }

    public ThreadDetailEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public boolean isStateBock() {
        return stateBock;
    }
}
