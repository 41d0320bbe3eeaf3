/*
 * Wraps a CallHistory with whichever match was found for its number: a saved contact, a stranger
 * record or a non-contact. The matches are set afterwards through setters. getTitle and
 * isEnableVideo check them in a fixed order, contact first, so a contact wins when several are
 * set.
 */
package com.jalrolix.mocha.module.search.model;

import android.text.TextUtils;

import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.call.CallHistory;
import com.jalrolix.mocha.util.Utilities;

import java.io.Serializable;

public class ThreadCallHistory implements Serializable {

    private CallHistory callHistory;
    private PhoneNumber contact;
    private StrangerPhoneNumber stranger;
    private NonContact nonContact;

    public ThreadCallHistory(CallHistory callHistory) {
        this.callHistory = callHistory;
    }

    /**
     * Falls back to an empty string when there is no contact, no stranger and no call history.
     */
    public String getTitle() {
        if (contact != null) {
            return contact.getName();
        } else if (stranger != null) {
            // When the friend name is empty, the number on the call goes through hidenPhoneNumber.
            if (TextUtils.isEmpty(stranger.getFriendName())) {
                return Utilities.hidenPhoneNumber(callHistory != null ? callHistory.getFriendNumber() : "");
            } else {
                return stranger.getFriendName();
            }
        } else if (callHistory != null) {
            // Reached only with no contact and no stranger; a nonContact alone does not change the
            // title.
            return callHistory.getFriendNumber();
        }
        return "";
    }

    /**
     * The stranger check comes before nonContact, so a stranger always gets false even when a
     * nonContact is also set; with no match at all the answer is false.
     */
    public boolean isEnableVideo() {
        if (contact != null) {
            return contact.isReeng();
        } else if (stranger != null) {
            return false;
        } else if (nonContact != null) {
            return nonContact.isReeng();
        }
        return false;
    }

    public CallHistory getCallHistory() {
        return callHistory;
    }

    public PhoneNumber getContact() {
        return contact;
    }

    public void setContact(PhoneNumber contact) {
        this.contact = contact;
    }

    public StrangerPhoneNumber getStranger() {
        return stranger;
    }

    public void setStranger(StrangerPhoneNumber stranger) {
        this.stranger = stranger;
    }

    public NonContact getNonContact() {
        return nonContact;
    }

    public void setNonContact(NonContact nonContact) {
        this.nonContact = nonContact;
    }
}
