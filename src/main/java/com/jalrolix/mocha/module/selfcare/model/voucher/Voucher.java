/*
 * Carries one voucher as parsed from a reply: catalogue fields such as title, points and shops,
 * fields for a voucher the user owns, and fields returned when a voucher is paid for. Nearly all
 * members are plain getters and setters; setImgBg turns a bare image name into a full URL and
 * isDigitalVoucher derives a flag from type. The class is Serializable so the whole object,
 * including its shop and rank lists, can go through Java serialization.
 */
package com.jalrolix.mocha.module.selfcare.model.voucher;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class Voucher implements Serializable {
    private String id;
    /**
     * Starts at -1 instead of 0, so an object whose count was never set reads differently from one
     * with no vouchers left.
     */
    private int remainingVouchers = -1;
    private String imgBg;
    private String imgVoucher;
    private String title;
    private String point;
    private String fromPoint;
    private String timeRemain;
    private String status;
    private String detail;
    private String code;
    private String type; // "DIGITAL" marks a digital voucher
    private ArrayList<Shop> listShop;
    private String howToUse;

    //my voucher
    private long validTo;
    private String idUsing;
    private long consumeTime;

    /**
     * Nothing in this class reads the rank list; it is only held and returned.
     */
    private ArrayList<String> rankApply;

    // pay voucher response
    private String exchangeBatchId;
    /**
     * Whole-number cost, unlike point and fromPoint, which are kept as strings.
     */
    private int exchangeCost;
    private String exchangeloyaltyBalanceCode;

    /**
     * Literal status strings; status itself is a free String and this class does not check it
     * against these values.
     */
    public static final String STATUS_EXPERIED = "EXPERIED";
    public static final String STATUS_REDEEMED = "REDEEMED";
    public static final String STATUS_CONSUMED = "CONSUMED";

    public int getRemainingVouchers() {
        return remainingVouchers;
    }

    public void setRemainingVouchers(int remainingVouchers) {
        this.remainingVouchers = remainingVouchers;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgBg() {
        return imgBg;
    }

    /**
     * Non-empty names get the fixed image base path prepended, so the getter returns a full URL;
     * null or empty values are stored unchanged. Passing back a value already holding the base
     * path adds the prefix a second time.
     */
    public void setImgBg(String imgBg) {
        if (!TextUtils.isEmpty(imgBg)) {
            this.imgBg = "https://apis.voucher-host.example/vms/v1/images/" + imgBg;
        } else {
            this.imgBg = imgBg;
        }
    }

    public String getImgVoucher() {
        return imgVoucher;
    }

    public void setImgVoucher(String imgVoucher) {
        this.imgVoucher = imgVoucher;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getFromPoint() {
        return fromPoint;
    }

    public void setFromPoint(String fromPoint) {
        this.fromPoint = fromPoint;
    }

    public String getTimeRemain() {
        return timeRemain;
    }

    public void setTimeRemain(String timeRemain) {
        this.timeRemain = timeRemain;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExchangeBatchId() {
        return exchangeBatchId;
    }

    public void setExchangeBatchId(String exchangeBatchId) {
        this.exchangeBatchId = exchangeBatchId;
    }

    public String getExchangeloyaltyBalanceCode() {
        return exchangeloyaltyBalanceCode;
    }

    public void setExchangeloyaltyBalanceCode(String exchangeloyaltyBalanceCode) {
        this.exchangeloyaltyBalanceCode = exchangeloyaltyBalanceCode;
    }

    public int getExchangeCost() {
        return exchangeCost;
    }

    public void setExchangeCost(int exchangeCost) {
        this.exchangeCost = exchangeCost;
    }

    public ArrayList<Shop> getListShop() {
        return listShop;
    }

    public void setListShop(ArrayList<Shop> listShop) {
        this.listShop = listShop;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getHowToUse() {
        return howToUse;
    }

    public void setHowToUse(String howToUse) {
        this.howToUse = howToUse;
    }

    /**
     * Stored as a raw long with no unit conversion here; consumeTime is handled the same way.
     */
    public long getValidTo() {
        return validTo;
    }

    public void setValidTo(long validTo) {
        this.validTo = validTo;
    }

    public String getIdUsing() {
        return idUsing;
    }

    public void setIdUsing(String idUsing) {
        this.idUsing = idUsing;
    }

    public long getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(long consumeTime) {
        this.consumeTime = consumeTime;
    }

    public ArrayList<String> getRankApply() {
        return rankApply;
    }

    public void setRankApply(ArrayList<String> rankApply) {
        this.rankApply = rankApply;
    }

    /**
     * Null-safe and case-sensitive: a null type or a lower-case digital both give false.
     */
    public boolean isDigitalVoucher() {
        return "DIGITAL".equals(type);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
