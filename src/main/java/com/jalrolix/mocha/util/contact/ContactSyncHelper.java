/*
 * Worker thread that holds the application controller, a ContactManager built from it in the
 * constructor, and a PhoneNumber list stored by reference through setListPhone, so later changes
 * to the caller's list are seen here.
 */
package com.jalrolix.mocha.util.contact;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;

import java.util.ArrayList;

public class ContactSyncHelper extends Thread {
    private static final String TAG = "ContactSyncHelper";
    private ApplicationController mApp;
    private ArrayList<PhoneNumber> listPhone;
    private ContactManager mContactManager;

    public ContactSyncHelper(ApplicationController app) {
        this.mApp = app;
        mContactManager = new ContactManager(app);
    }

    public void setListPhone(ArrayList<PhoneNumber> listPhone) {
        this.listPhone = listPhone;
    }

    @Override
    public void run() {

    }
}
