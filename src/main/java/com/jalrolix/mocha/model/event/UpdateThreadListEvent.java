/*
 * Carries one int type, set by the constructor and readable directly or through getType.
 */
package com.jalrolix.mocha.model.event;

public class UpdateThreadListEvent {
    public int type = 0;

    public int getType() {
        return type;
    }

    public UpdateThreadListEvent(int type) {
        this.type = type;
    }
}
