/*
 * Describes one prepaid option with its amounts, months and promotion. It mixes types, with
 * amount, amountTotal and prepaidBilling as ints while discountAmount, numMonthFree and totalMonth
 * are strings, so callers must parse the string values before combining them. Instances sit in the
 * list held by ListSubPrePaidInfo, and each one can carry a nested PromotionTypeDTOModel.
 */
package com.jalrolix.mocha.module.selfcare.ftth.model;

public class SubPrePaidInfoBean {
    private String prepaidCode;
    /**
     * An absent key leaves these int fields at 0.
     */
    private int amount;
    private int amountTotal;
    private String desNumMonthFree;
    /**
     * Stored as text even though the amount fields beside it are ints.
     */
    private String discountAmount;
    private String startMonth;
    private String endMonth;
    private String numMonthFree;
    private int prepaidBilling;
    private String promId;
    private String promotionCode;
    private String totalMonth;
    /**
     * Stays null when the nested object is absent, so getPromotionTypeDTO may return null.
     */
    private PromotionTypeDTOModel promotionTypeDTO;

    public int getAmount() {
        return amount;
    }

    public int getAmountTotal() {
        return amountTotal;
    }

    public String getDesNumMonthFree() {
        return desNumMonthFree;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getEndMonth() {
        return endMonth;
    }

    public String getNumMonthFree() {
        return numMonthFree;
    }

    public int getPrepaidBilling() {
        return prepaidBilling;
    }

    public String getPrepaidCode() {
        return prepaidCode;
    }

    public String getPromId() {
        return promId;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public PromotionTypeDTOModel getPromotionTypeDTO() {
        return promotionTypeDTO;
    }

    public String getStartMonth() {
        return startMonth;
    }

    public String getTotalMonth() {
        return totalMonth;
    }
}
