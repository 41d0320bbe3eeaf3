/*
 * Holds one service type with a balance and a duration.
 */
package com.jalrolix.mocha.module.selfcare.model;

public class UseHistoryResponse {
    private ServiceType type;
    private float basicBalance;
    private float duration;

    public UseHistoryResponse() {
    }

    /**
     * Sets only type and balance; duration keeps its default of 0 until setDuration is called, so
     * callers using this constructor must set it separately when it matters.
     */
    public UseHistoryResponse(ServiceType serviceType, float basicBalance) {
        this.type = serviceType;
        this.basicBalance = basicBalance;
    }

    public ServiceType getType() {
        return type;
    }

    public void setType(ServiceType type) {
        this.type = type;
    }

    public float getBasicBalance() {
        return basicBalance;
    }

    public void setBasicBalance(float basicBalance) {
        this.basicBalance = basicBalance;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }
}
