/*
 * Holds a single boolean flag, openLibrary, which is set when the event is built and can be read
 * or replaced afterwards.
 */
package com.jalrolix.mocha.module.entertainment.event;

public class SaveLibraryEvent {
    private boolean openLibrary;

    public SaveLibraryEvent(boolean openLibrary) {
        this.openLibrary = openLibrary;
    }

    public boolean isOpenLibrary() {
        return openLibrary;
    }

    public void setOpenLibrary(boolean openLibrary) {
        this.openLibrary = openLibrary;
    }
}
