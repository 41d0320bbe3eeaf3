/*
 * A Serializable holder for the quick contact list, which can be built empty or from an existing
 * list.
 */
package com.jalrolix.mocha.module.tab_home.model;

import java.io.Serializable;
import java.util.ArrayList;

public class QuickContact implements Serializable {
    private ArrayList<HomeContact> listContacts;

    public QuickContact() {
        //default
    }

    public QuickContact(ArrayList<HomeContact> listContacts) {
        this.listContacts = listContacts;
    }

    /**
     * Creates and keeps an empty list on first call when none was set, so callers can iterate or
     * add without a null check. Setting null later brings the same lazy creation back on the next
     * call.
     */
    public ArrayList<HomeContact> getListContacts() {
        if (listContacts == null) {
            listContacts = new ArrayList<>();
        }
        return listContacts;
    }

    public void setListContacts(ArrayList<HomeContact> listContacts) {
        this.listContacts = listContacts;
    }

    @Override
    public String toString() {
        return "QuickContact{" +
                "listContacts=" + listContacts +
                '}';
    }
}
