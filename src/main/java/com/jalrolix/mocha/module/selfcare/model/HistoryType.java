/*
 * History categories, each paired with a display label and a unit string. All labels except TOPUP
 * come from app string resources.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.App;

import java.io.Serializable;

public enum HistoryType implements Serializable {
    /**
     * The only label hard-coded rather than read from resources, so it is not translated.
     */
    TOPUP("Top up", "MMK"),
    /**
     * Labels resolve when the enum class first loads, so App.getInstance() must already be usable
     * then, and each label stays in the locale active at that moment.
     */
    BALANCE(App.getInstance().getBaseContext().getString(R.string.sc_account_balance), "MMK"),
    DATA(App.getInstance().getBaseContext().getString(R.string.sc_data), "MB"),
    CALL(App.getInstance().getBaseContext().getString(R.string.sc_voice), "Min"),
    SMS(App.getInstance().getBaseContext().getString(R.string.sc_charge_sms), "SMS"),
    EARN(App.getInstance().getBaseContext().getString(R.string.sc_earn_), "Point"),
    BURN(App.getInstance().getBaseContext().getString(R.string.sc_spend), "Point");

    /**
     * A separate public field, so Enum.name() still returns the identifier, such as "BALANCE".
     */
    public String name;
    /**
     * Public and non-final, so a change is seen everywhere the constant is used, including
     * HistoryYFormatter's "GB" check.
     */
    public String unit;

    HistoryType(String name, String unit) {
        this.name = name;
        this.unit = unit;
    }

}
