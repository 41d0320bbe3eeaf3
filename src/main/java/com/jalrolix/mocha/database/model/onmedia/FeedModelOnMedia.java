package com.jalrolix.mocha.database.model.onmedia;

import com.jalrolix.mocha.database.model.UserInfo;
import java.io.Serializable;
import java.util.ArrayList;

public class FeedModelOnMedia implements Serializable {
    private static final String TAG = "FeedModelOnMedia";
    private int actionType;
    private String base64RowId;
    private FeedContent feedContent;
    private int isLike;
    private int isShare;
    private ArrayList<UserInfo> listSuggestFriend;
    private ArrayList<TagMocha> listTag;
    private long timeStamp;
    private UserInfo userInfo;
    private String userStatus;
    private boolean like;
    private boolean save;
    private boolean share;
    private long timeServer;
    public String ActionFrom; // ?? FeedModelOnMedia.ActionFrom.onmedia, new EventOnMediaHelper.ShareLinkResponse() {
    public String ActionLogApp; // ?? feed.getActionType() != FeedModelOnMedia.ActionLogApp.DELETE &&
    // ?? class ActionFrom
    // ?? class ActionLogApp
    // TODO convertMediaToFeedModelOnMedia(MediaModel)  e.g. src/main/java/com/jalrolix/mocha/activity/BaseSlidingFragmentActivity.java:1638: FeedModelOnMedia.convertMediaToFeedModelOnMedia(mediaModel), null, new ClickListener.IconListener() {
    // TODO convertMovieToFeedModelOnMedia(Movie)  e.g. src/main/java/com/jalrolix/mocha/common/api/video/video/VideoApiImpl.java:1891: FeedModelOnMedia model = FeedModelOnMedia.convertMovieToFeedModelOnMedia(movie);
    // TODO convertVideoToFeedModelOnMedia(Video)  e.g. src/main/java/com/jalrolix/mocha/common/api/video/video/VideoApiImpl.java:1150: FeedModelOnMedia model = FeedModelOnMedia.convertVideoToFeedModelOnMedia(video);
    public int getActionType() {
        return actionType;
    }
    public String getBase64RowId() {
        return base64RowId;
    }
    public FeedContent getFeedContent() {
        return feedContent;
    }
    public int getIsLike() {
        return isLike;
    }
    public int getIsShare() {
        return isShare;
    }
    public ArrayList<UserInfo> getListSuggestFriend() {
        return listSuggestFriend;
    }
    public ArrayList<TagMocha> getListTag() {
        return listTag;
    }
    public long getTimeStamp() {
        return timeStamp;
    }
    public UserInfo getUserInfo() {
        return userInfo;
    }
    public String getUserStatus() {
        return userStatus;
    }
    public boolean isLike() {
        return like;
    }
    public boolean isSave() {
        return save;
    }
    public boolean isShare() {
        return share;
    }
    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
    public void setBase64RowId(String base64RowId) {
        this.base64RowId = base64RowId;
    }
    public void setFeedContent(FeedContent feedContent) {
        this.feedContent = feedContent;
    }
    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }
    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }
    public void setListSuggestFriend(ArrayList<UserInfo> listSuggestFriend) {
        this.listSuggestFriend = listSuggestFriend;
    }
    public void setTimeServer(long timeServer) {
        this.timeServer = timeServer;
    }
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }
}
