/*
 * Event carrying a single exchange flag, set in the constructor and changeable later through
 * setExchange.
 */
package com.jalrolix.mocha.module.selfcare.event;

public class SCExchangeEvent {

    private boolean exchange;

    public SCExchangeEvent(boolean isExchange) {
        this.exchange = isExchange;
    }

    public boolean isExchange() {
        return exchange;
    }

    public void setExchange(boolean exchange) {
        this.exchange = exchange;
    }
}
