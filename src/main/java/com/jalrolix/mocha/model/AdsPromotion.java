package com.jalrolix.mocha.model;

import java.io.Serializable;

/**
 * Serializable promotion entry; startTime and endTime bound when it is shown.
 */
public class AdsPromotion implements Serializable {
    public long id;
    public long startTime;        // thoi gian bat dau show
    public long endTime;            // thoi gian ket thuc (show xong)
    public String img;
    public String deeplink;
    public boolean isGift;
    public int timeShow;

}
