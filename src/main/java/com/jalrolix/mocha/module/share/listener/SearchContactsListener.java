/*
 * Callbacks around a contact search, reporting finished results together with the search key they
 * were produced for.
 */
package com.jalrolix.mocha.module.share.listener;

import com.jalrolix.mocha.module.search.model.ContactProvisional;

import java.util.ArrayList;

public interface SearchContactsListener {
    void onPrepareSearchContacts();

    void onFinishedSearchContacts(String keysearch, ArrayList<ContactProvisional> list);
}
