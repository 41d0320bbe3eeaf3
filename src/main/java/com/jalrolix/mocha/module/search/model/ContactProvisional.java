package com.jalrolix.mocha.module.search.model;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;

import java.io.Serializable;

/**
 * One row of the share list: a thread or a phone contact (contact), with the share state of the
 * row (state) and a title.
 */
public class ContactProvisional implements Serializable {
    private static final long serialVersionUID = 1L;

    private Object contact;
    private int state;
    private String title;

    public Object getContact() {
        return contact;
    }

    public void setContact(Object contact) {
        this.contact = contact;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Name shown and sorted by: the thread name or the contact name, else the title.
     */
    public String getName() {
        if (contact instanceof ThreadMessage) {
            return ((ThreadMessage) contact).getThreadName();
        }
        if (contact instanceof PhoneNumber) {
            return ((PhoneNumber) contact).getName();
        }
        return title;
    }

    /**
     * Text a thread row is searched by: the thread's shown name (a 1-1 thread shows its friend's
     * name), else {@link #getName()}.
     */
    public String getNameContent(ApplicationController application) {
        if (contact instanceof ThreadMessage && application != null) {
            return application.getMessageBusiness().getThreadName((ThreadMessage) contact);
        }
        return getName();
    }

    /**
     * Stable key of the row: the thread id for a thread, the number for a contact, so the state of
     * a row survives when the list is rebuilt with new objects.
     */
    public String getKey() {
        if (contact instanceof ThreadMessage) {
            return "thread_" + ((ThreadMessage) contact).getId();
        }
        if (contact instanceof PhoneNumber) {
            return "number_" + ((PhoneNumber) contact).getJidNumber();
        }
        return "title_" + title;
    }
}
