/*
 * Contract for reading the cached service list and for storing it as raw JSON text.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.data;

import com.jalrolix.mocha.module.selfcare.helpcc.model.Service;

import java.util.ArrayList;

public interface HelpCenterLocalSource {
    ArrayList<Service> getService();

    void saveServiceJson(String service);
}
