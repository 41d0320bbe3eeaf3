package com.jalrolix.mocha.database.model.onmedia;

import com.jalrolix.mocha.database.model.UserInfo;
import java.io.Serializable;

public class NotificationModel implements Serializable {
    private static final String TAG = "NotificationModel";
    private int actionType;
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
    public int getActionType() {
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
    // TODO setSeenInsiderNotification()  e.g. src/main/java/com/jalrolix/mocha/fragment/notification/TabInsiderNotification.java:229: notification.setSeenInsiderNotification();
    // TODO setSeenSocialNotification()  e.g. src/main/java/com/jalrolix/mocha/fragment/notification/TabAllFragment.java:352: notificationModel.setSeenSocialNotification();
}
