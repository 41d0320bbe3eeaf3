/*
 * Serializable result of pinging one host: the host's id, name and ip, with the measured ping
 * value and loss percentage, all boxed so any of them can be null.
 * TestChallengeResponse.PingTestIp.convertToPingTestResult creates these, and HistoryResult holds
 * them in a list.
 */
package com.jalrolix.mocha.module.utilities.network.response;

import java.io.Serializable;

public class PingTestResult implements Serializable {
    private Integer id;
    private String name;
    private String ip;
    private Double pingValue;
    private Double lossPercent;

    /**
     * name is set only here. It has a getter but, unlike the other fields, no setter, so it cannot
     * change after construction.
     */
    public PingTestResult(Integer id, String name, String ip, Double pingValue, Double lossPercent) {
        this.id = id;
        this.name = name;
        this.ip = ip;
        this.pingValue = pingValue;
        this.lossPercent = lossPercent;
    }

    public String getName() {
        return name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLossPercent(Double lossPercent) {
        this.lossPercent = lossPercent;
    }

    public void setPingValue(Double pingValue) {
        this.pingValue = pingValue;
    }

    public Double getLossPercent() {
        return lossPercent;
    }

    public Double getPingValue() {
        return pingValue;
    }
}
