/*
 * Carries a single boolean state for a message-group notification setting change.
 */
package com.jalrolix.mocha.fragment.setting.event;

public class SettingNotifyMessageGroupEvent {
    private boolean state;

    public SettingNotifyMessageGroupEvent(boolean state) {
        this.state = state;
    }

    public boolean isState() {
        return state;
    }
}
