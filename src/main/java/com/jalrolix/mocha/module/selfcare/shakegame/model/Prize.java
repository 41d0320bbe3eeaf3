/*
 * Read-only description of a prize. The constructor sets prizeId, prizeName, prizeImagineHref and
 * prizeDescription once, and only getters follow, so an instance does not change after creation.
 */
package com.jalrolix.mocha.module.selfcare.shakegame.model;

public class Prize {

    private String prizeId;
    private String prizeName;
    private String prizeImagineHref;
    private String prizeDescription;

    public Prize(String prizeId, String prizeName, String prizeImagineHref, String prizeDescription) {
        this.prizeId = prizeId;
        this.prizeName = prizeName;
        this.prizeImagineHref = prizeImagineHref;
        this.prizeDescription = prizeDescription;
    }

    public String getPrizeId() {
        return prizeId;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public String getPrizeImagineHref() {
        return prizeImagineHref;
    }

    public String getPrizeDescription() {
        return prizeDescription;
    }
}
