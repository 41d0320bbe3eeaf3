package com.jalrolix.mocha.module.eKYC.response;

import java.io.Serializable;
import java.util.List;

/**
 * Banners of the eKYC start screen, in the language asked for.
 */
public class BannerResponse implements Serializable {
    private List<Banner> data;

    public List<Banner> getData() {
        return data;
    }

    public static class Banner implements Serializable {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
