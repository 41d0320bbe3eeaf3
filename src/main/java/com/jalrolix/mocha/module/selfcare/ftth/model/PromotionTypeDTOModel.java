/*
 * Describes one promotion type, with all values, including month amounts, cycle and start date,
 * kept as strings. It has no annotations or setters, so it is filled by reflection-based mapping
 * that matches JSON keys to these field names, and it reaches callers through
 * SubPrePaidInfoBean.getPromotionTypeDTO.
 */
package com.jalrolix.mocha.module.selfcare.ftth.model;

public class PromotionTypeDTOModel {
    private String promProgramCode;
    /**
     * monthCommitment and monthAmount are text, so callers must parse them before any arithmetic.
     */
    private String monthCommitment;
    private String name;
    private String promType;
    private String content;
    private String monthAmount;
    private String cycle;
    private String description;

    /**
     * These five fields take their values only from keys with exactly these names; an absent key
     * leaves the field null.
     */
    private String keySet;
    private String type;
    private String staDate;
    private String status;
    private String pricePlan;

    public String getKeySet() {
        return keySet;
    }

    public String getContent() {
        return content;
    }

    public String getCycle() {
        return cycle;
    }

    public String getDescription() {
        return description;
    }

    public String getMonthAmount() {
        return monthAmount;
    }

    public String getMonthCommitment() {
        return monthCommitment;
    }

    public String getName() {
        return name;
    }

    public String getPricePlan() {
        return pricePlan;
    }

    public String getPromProgramCode() {
        return promProgramCode;
    }

    public String getPromType() {
        return promType;
    }

    public String getStaDate() {
        return staDate;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }
}
