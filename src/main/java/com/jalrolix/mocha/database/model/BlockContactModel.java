/*
 * Plain serializable record pairing a phone number (msisdn) with an integer status, plus an
 * optional name and rank code. The status holds one of the STATE_ constants below; equality,
 * hashing and the string form look only at msisdn and status.
 */
package com.jalrolix.mocha.database.model;

import java.io.Serializable;
import java.util.Objects;

public class BlockContactModel implements Serializable {
    public static final int STATE_BLOCKED = 0;
    public static final int STATE_BLOCKER = 1;
    public static final int STATE_DEFAULT = 2;
    /**
     * The two report states use negative values, so they never collide with the non-negative
     * blocked, blocker and default codes.
     */
    public static final int STATE_REPORT = -1;
    public static final int STATE_REPORT_NO_BLOCK = -2;


    private String msisdn;
    private int status;
    private String name;
    private String rankCode;

    public BlockContactModel() {
    }

    public BlockContactModel(String msisdn, int status) {
        this.msisdn = msisdn;
        this.status = status;
    }

    public BlockContactModel(String msisdn, String name, int status) {
        this.msisdn = msisdn;
        this.status = status;
        this.name = name;
    }

    public BlockContactModel(String msisdn, String name, int status, String rankCode) {
        this.msisdn = msisdn;
        this.status = status;
        this.name = name;
        this.rankCode = rankCode;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public int getStatus() {
        return status;
    }

    public String getRankCode() {
        return rankCode;
    }

    public void setRankCode(String rankCode) {
        this.rankCode = rankCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "{msisdn=\"" + msisdn + "\", status=" + status + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof BlockContactModel)) {
            return false;
        }
        BlockContactModel o = (BlockContactModel) obj;
        // Name and rank code are ignored, so two models with the same msisdn and status are equal
        // even if their names differ; a null msisdn matches only another null.
        return getStatus() == o.getStatus()
                && Objects.equals(getMsisdn(), o.getMsisdn());
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal models always produce the same
        // hash.
        return Objects.hash(getMsisdn(), getStatus());
    }
}
