/*
 * Price tier: a type and an amount range mapped to a unit price, with a static lookup that picks
 * the tier for a requested amount.
 */
package com.jalrolix.mocha.module.selfcare.model;

import java.util.ArrayList;

public class PAWPrice {
    String id;
    String priceType;
    int minValue;
    int maxValue;
    double priceUnit;

    public PAWPrice(String id, String priceType, int minValue, int maxValue, double priceUnit) {
        this.id = id;
        this.priceType = priceType;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.priceUnit = priceUnit;
    }

    public String getId() {
        return id;
    }

    public String getPriceType() {
        return priceType;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public double getPriceUnit() {
        return priceUnit;
    }

    public static double getUnitPrice(int requestValue, ArrayList<PAWPrice> pawPrices) {
        if (pawPrices != null) {
            for (PAWPrice item : pawPrices) {
                // Upper bound is exclusive, so a value equal to maxValue falls to the next tier,
                // and when tiers overlap the earlier one wins.
                if (requestValue >= item.getMinValue() && requestValue < item.getMaxValue())
                    return item.getPriceUnit();
            }
        }

        return 0;
    }
}
