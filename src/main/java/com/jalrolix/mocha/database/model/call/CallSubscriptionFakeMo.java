/*
 * Read-only holder of four strings (cmd, confirm, desc, label), reached through
 * CallSubscription.getFakeMo. Nothing here sets them, so each stays null unless filled from
 * outside, such as by deserialization.
 */
package com.jalrolix.mocha.database.model.call;

import java.io.Serializable;

public class CallSubscriptionFakeMo implements Serializable {
    private static final String TAG = "CallSubscriptionFakeMo";
    private String cmd;
    private String confirm;
    private String desc;
    private String label;
    public String getCmd() {
        return cmd;
    }
    public String getConfirm() {
        return confirm;
    }
    public String getDesc() {
        return desc;
    }
    public String getLabel() {
        return label;
    }
}
