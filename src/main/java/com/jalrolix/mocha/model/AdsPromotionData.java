/*
 * Wraps a list of AdsPromotion together with a timer and an offset that callers may adjust.
 */
package com.jalrolix.mocha.model;

import java.util.List;

public class AdsPromotionData {
    public List<AdsPromotion> adsPromotionList;
    /**
     * Defaults to 10; offset is left at 0 by the constructor.
     */
    public int timer = 10;
    public int offset;

    public AdsPromotionData(List<AdsPromotion> adsPromotionList) {
        this.adsPromotionList = adsPromotionList;
    }
}
