/*
 * Read-only contract for one history row, exposing time and reason text, boxed value and money
 * amounts, and a Date.
 */
package com.jalrolix.mocha.module.selfcare.model;

import java.util.Date;

public interface IHistoryDetail {
    String getTime();

    public String getReason();
    public Float getValue();

    public Float getMoney();
    public Date getDate();
}
