/*
 * Immutable result line for one requested item: a price type, the requested amount, a total price,
 * the unit price and a free value.
 */
package com.jalrolix.mocha.module.selfcare.model;

public class PAWOBject {
    private String priceType;
    private int requestedValue;
    /**
     * Held as a double, so totals can carry fractions and repeated sums may show floating-point
     * rounding.
     */
    private double price;
    private double priceUnit;
    private double freeValue;

    /**
     * Performs no checks, so the caller must keep price consistent with requestedValue and
     * priceUnit.
     */
    public PAWOBject(String priceType, int requestedValue, double price, double priceUnit, double freeValue) {
        this.priceType = priceType;
        this.requestedValue = requestedValue;
        this.price = price;
        this.priceUnit = priceUnit;
        this.freeValue = freeValue;
    }

    public String getPriceType() {
        return priceType;
    }

    public int getRequestedValue() {
        return requestedValue;
    }

    public double getPrice() {
        return price;
    }

    public double getPriceUnit() {
        return priceUnit;
    }

    public double getFreeValue() {
        return freeValue;
    }
}
