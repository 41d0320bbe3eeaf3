/*
 * Read-only view of a call subscription offer: confirm and price text for changing plan, a nested
 * CallSubscriptionFakeMo, a freeNumbers list and the remaining time as text. No method here
 * assigns a field.
 */
package com.jalrolix.mocha.database.model.call;

import java.io.Serializable;
import java.util.ArrayList;

public class CallSubscription implements Serializable {
    private static final String TAG = "CallSubscription";
    private String changeSubConfirm;
    private String changeSubPrice;
    private CallSubscriptionFakeMo fakeMo;
    private ArrayList<String> freeNumbers;
    private String remainTime;
    public String getChangeSubConfirm() {
        return changeSubConfirm;
    }
    public String getChangeSubPrice() {
        return changeSubPrice;
    }
    public CallSubscriptionFakeMo getFakeMo() {
        return fakeMo;
    }
    /**
     * Returns the stored list itself, so edits by the caller show in this object; it may be null.
     */
    public ArrayList<String> getFreeNumbers() {
        return freeNumbers;
    }
    public String getRemainTime() {
        return remainTime;
    }
}
