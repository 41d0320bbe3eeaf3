/*
 * Serializable pair of a condition flag and the PackInformation that goes with it.
 */
package com.jalrolix.mocha.module.selfcare.model;

import java.io.Serializable;

public class SCEventDailyQuest implements Serializable {

    private boolean isMatchCondition;
    private PackInformation packInformation;

    /**
     * packInformation may be null, and nothing ties it to isMatchCondition, so callers must check
     * both.
     */
    public SCEventDailyQuest(boolean isMatchCondition, PackInformation packInformation) {
        this.isMatchCondition = isMatchCondition;
        this.packInformation = packInformation;
    }

    public boolean isMatchCondition() {
        return isMatchCondition;
    }

    public void setMatchCondition(boolean matchCondition) {
        isMatchCondition = matchCondition;
    }

    public PackInformation getPackInformation() {
        return packInformation;
    }

    public void setPackInformation(PackInformation packInformation) {
        this.packInformation = packInformation;
    }
}
