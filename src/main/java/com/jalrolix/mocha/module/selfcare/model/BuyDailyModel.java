/*
 * Holds a phone number and a renew flag and turns them into a JSON request string.
 */
package com.jalrolix.mocha.module.selfcare.model;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyDailyModel {
    private String msisdn;
    private boolean isRenew;

    public BuyDailyModel(String msisdn, boolean isRenew) {
        this.msisdn = msisdn;
        this.isRenew = isRenew;
    }

    /**
     * Leaves msisdn null and isRenew false until the setters are called.
     */
    public BuyDailyModel() {

    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public boolean isRenew() {
        return isRenew;
    }

    public void setRenew(boolean renew) {
        isRenew = renew;
    }

    /**
     * Builds {"msisdn":..., "isRenew":...}, e.g. ("0912", true) gives
     * {"msisdn":"0912","isRenew":true}; org.json drops a key whose value is null, and a
     * JSONException makes this return null, so callers must check for null.
     */
    public String getJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", msisdn);
            jsonObject.put("isRenew", isRenew);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
