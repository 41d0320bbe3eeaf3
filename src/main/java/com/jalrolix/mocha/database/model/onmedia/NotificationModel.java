/*
 * Carries one notification: the user who acted and the msisdn, the action type, the feed and
 * content it concerns, texts, links, a time and seen flags. All fields are read-only except the
 * two seen markers. Those markers only ever set flags to true, and nothing here clears them. They
 * differ in reach: the social marker also sets the general flag, while the insider marker leaves
 * the social flag as it was.
 */
package com.jalrolix.mocha.database.model.onmedia;

import com.jalrolix.mocha.database.model.UserInfo;
import java.io.Serializable;

public class NotificationModel implements Serializable {
    private static final String TAG = "NotificationModel";
    private FeedModelOnMedia.ActionLogApp actionType;
    private int active;
    private String base64RowId;
    private String body;
    private FeedContent content;
    private String deepLink;
    private String feedId;
    private String link;
    private String msisdn;
    private long time;
    private int type;
    private String urlSubComment;
    private UserInfo userInfo;
    private boolean reply;
    private boolean seenNotification;
    private boolean seenSocialNotification;
    public FeedModelOnMedia.ActionLogApp getActionType() {
        return actionType;
    }
    public int getActive() {
        return active;
    }
    public String getBase64RowId() {
        return base64RowId;
    }
    public String getBody() {
        return body;
    }
    public FeedContent getContent() {
        return content;
    }
    public String getDeepLink() {
        return deepLink;
    }
    public String getFeedId() {
        return feedId;
    }
    public String getLink() {
        return link;
    }
    public String getMsisdn() {
        return msisdn;
    }
    public long getTime() {
        return time;
    }
    public int getType() {
        return type;
    }
    public String getUrlSubComment() {
        return urlSubComment;
    }
    public UserInfo getUserInfo() {
        return userInfo;
    }
    public boolean isReply() {
        return reply;
    }
    public boolean isSeenNotification() {
        return seenNotification;
    }
    public boolean isSeenSocialNotification() {
        return seenSocialNotification;
    }

    /**
     * Marks an item of the insider list as seen.
     */
    public void setSeenInsiderNotification() {
        // Leaves seenSocialNotification untouched.
        this.seenNotification = true;
    }

    /**
     * Marks an item of the social list as seen; the unseen count reads the social flag.
     */
    public void setSeenSocialNotification() {
        // Setting the general flag too keeps isSeenNotification true for any item marked through
        // the social list.
        this.seenNotification = true;
        this.seenSocialNotification = true;
    }
}
