/*
 * Callback pair for loading all contacts: one call before the load starts, one with the resulting
 * list.
 */
package com.jalrolix.mocha.module.share.listener;

import com.jalrolix.mocha.module.search.model.ContactProvisional;

import java.util.ArrayList;

public interface GetAllContactsListener {
    void onPrepareGetAllContacts();
    void onFinishedGetAllContacts(ArrayList<ContactProvisional> list);
}
