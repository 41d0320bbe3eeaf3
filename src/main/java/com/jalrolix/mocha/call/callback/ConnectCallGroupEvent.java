/*
 * Event object that carries either a call-setup result type or an end-of-call flag, depending on
 * which constructor built it.
 */
package com.jalrolix.mocha.call.callback;

public class ConnectCallGroupEvent {
    public static final int TYPE_INIT_CALL_SUCCESS = 1;
    public static final int TYPE_INIT_CALL_FAIL = 2;
    private int type;
    private boolean isEndCalling;

    /**
     * Leaves isEndCalling false.
     */
    public ConnectCallGroupEvent(int type) {
        this.type = type;
    }

    /**
     * Leaves type at 0, which matches neither TYPE constant.
     */
    public ConnectCallGroupEvent(boolean isEndCalling) {
        this.isEndCalling = isEndCalling;
    }

    public boolean isEndCalling() {
        return isEndCalling;
    }

    public int getType() {
        return type;
    }
}
