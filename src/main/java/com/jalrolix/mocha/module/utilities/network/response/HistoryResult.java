/*
 * Mutable, serializable record of one network test. It holds signal readings and cell identifiers
 * as strings, upload and download speeds, a list of per-host ping results, latency, request and
 * submit times, and location and subscriber fields. Every field has both a getter and a setter.
 * getLocation supplies a placeholder for a missing value, and clearCache drops only the speed and
 * ping results. The whole record, including its ping list, can be Java-serialized because
 * PingTestResult is Serializable too.
 */
package com.jalrolix.mocha.module.utilities.network.response;

import java.io.Serializable;
import java.util.List;

public class HistoryResult implements Serializable {
    private String requestId;
    private String rsrp;
    private String rscp;
    private String longitude;
    private String latitude;
    private String deviceModel;
    private String enb;
    private String rnc;
    private String cellId;
    /**
     * The speeds are boxed and read as null until set, while latency below is a primitive that
     * starts at 0.0.
     */
    private Double uploadSpeed;
    private Double downloadSpeed;

    /**
     * Stays null until setPingTestResult is called, and clearCache sets it back to null.
     */
    private List<PingTestResult> pingTestResult;
    private double latency;
    private String submittedTime;
    private String requestTime;
    private String testRecordID;
    private String township;
    private String operator;
    private String location;
    private String msisdn;
    private String networkType;

    public String getRequestId() {
        return requestId;
    }

    public void setCellId(String cellId) {
        this.cellId = cellId;
    }

    public String getRsrp() {
        return rsrp;
    }

    public void setRsrp(String rsrp) {
        this.rsrp = rsrp;
    }

    public String getRscp() {
        return rscp;
    }

    public void setRscp(String rscp) {
        this.rscp = rscp;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setUploadSpeed(Double uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }

    public void setDownloadSpeed(Double downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public Double getUploadSpeed() {
        return uploadSpeed;
    }

    public Double getDownloadSpeed() {
        return downloadSpeed;
    }

    public void setPingTestResult(List<PingTestResult> pingTestResult) {
        this.pingTestResult = pingTestResult;
    }

    public void setTestRecordID(String testRecordID) {
        this.testRecordID = testRecordID;
    }

    public String getTestRecordID() {
        return testRecordID;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public List<PingTestResult> getPingTestResult() {
        return pingTestResult;
    }

    /**
     * A null or empty location is reported as "N/A", so this getter never returns null.
     * setLocation still stores the raw value, so the field itself can be null or empty.
     */
    public String getLocation() {
        if (location == null || location.isEmpty()) return "N/A";
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getTownship() {
        return township;
    }

    public String getCellId() {
        return cellId;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getSubmittedTime() {
        return submittedTime;
    }

    public void setSubmittedTime(String submittedTime) {
        this.submittedTime = submittedTime;
    }

    public double getLatency() {
        return latency;
    }

    public void setLatency(double latency) {
        this.latency = latency;
    }

    /**
     * Both speeds become 0.0 rather than null, and the ping list becomes null. Latency, signal
     * values, identifiers, times and location keep their values, so the rest of the record
     * survives the reset.
     */
    public void clearCache() {
        uploadSpeed = 0d;
        downloadSpeed = 0d;
        pingTestResult = null;
    }

    public String getEnb() {
        return enb;
    }

    public void setEnb(String enb) {
        this.enb = enb;
    }

    public String getRnc() {
        return rnc;
    }

    public void setRnc(String rnc) {
        this.rnc = rnc;
    }
}
