/*
 * Callbacks for contact, roster and presence changes, plus the count once the contact list is
 * initialized; onSubPlanChange is optional.
 */
package com.jalrolix.mocha.listeners;

import com.jalrolix.mocha.database.model.PhoneNumber;

import java.util.ArrayList;

public interface ContactChangeListener {
    void onRosterChange();
    void onContactChange();
    void onPresenceChange(ArrayList<PhoneNumber> numbers);
    void initListContactComplete(int count);
    default void onSubPlanChange(String subPlan){}
}
