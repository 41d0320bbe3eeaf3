package com.jalrolix.mocha.module.daily_quest.model;

import java.io.Serializable;

/**
 * One task of the grand quest: how far the user is (progress of target), its texts and images,
 * and where its action button leads (deep link or external link). status 1 means done.
 */
public class InfoGrandDailyQuestModel implements Serializable {
    private String title;
    private String name;
    private String targetText;
    private int progress;
    private int target;
    private int status;
    private String iconUrl;
    private String imageUrl;
    private String backgroundUrl;
    private String tickButtonUrl;
    private String deepLink;
    private String externalLink;

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getTargetText() {
        return targetText;
    }

    public int getProgress() {
        return progress;
    }

    public int getTarget() {
        return target;
    }

    public int getStatus() {
        return status;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getTickButtonUrl() {
        return tickButtonUrl;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public String getExternalLink() {
        return externalLink;
    }
}
