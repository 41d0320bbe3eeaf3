package com.jalrolix.mocha.fragment.contact.warehouse.picture;

/**
 * EventBus event: the picture at position of the warehouse list was deleted (isDelete) and must
 * leave the list.
 */
public class DeleteImageEvent {
    private final int position;
    private final boolean isDelete;

    public DeleteImageEvent(int position, boolean isDelete) {
        this.position = position;
        this.isDelete = isDelete;
    }

    public int getPosition() {
        return position;
    }

    public boolean isDelete() {
        return isDelete;
    }
}
