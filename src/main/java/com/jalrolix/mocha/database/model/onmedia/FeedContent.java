package com.jalrolix.mocha.database.model.onmedia;

import com.jalrolix.mocha.database.model.UserInfo;
import java.io.Serializable;
import java.util.ArrayList;

public class FeedContent implements Serializable {
    private static final String TAG = "FeedContent";
    private String backgroundUrl;
    private ChannelOnMedia channel;
    private ArrayList<TagMocha> contentListTag;
    private String contentStatus;
    private String contentUrl;
    private int countComment;
    private int countLike;
    private String countSave;
    private int countShare;
    private String descDeeplink;
    private String description;
    private String imageUrl;
    private int isFastNews;
    private String itemId;
    private String itemName;
    private String itemSubType;
    private String itemType;
    private String leftDeeplink;
    private String leftLabel;
    private String link;
    private boolean listImage;
    private ArrayList<UserInfo> listUserAction;
    private String mediaMode;
    private String mediaUrl;
    private String openLink;
    private String packageAndroid;
    private String posterUrl;
    private String rightDeeplink;
    private String rightLabel;
    private String singer;
    private String site;
    private long stamp;
    private String subDescDeeplink;
    private int totalAction;
    private String url;
    private UserInfo userInfo;
    private String contentAction;
    private String countView;
    private String idCmtLocal;
    // ?? class ImageContent
    // TODO addImageContent(String,String,String,float)  e.g. src/main/java/com/jalrolix/mocha/fragment/onmedia/WriteStatusFragment.java:888: currentFeedContent.addImageContent(desc, link, thumb, ratio);
    // TODO convert2Movie(FeedContent)  e.g. src/main/java/com/jalrolix/mocha/activity/ProfileActivity.java:642: Movie movie = FeedContent.convert2Movie(feedModelOnMedia.getFeedContent());
    public String getBackgroundUrl() {
        return backgroundUrl;
    }
    public ChannelOnMedia getChannel() {
        return channel;
    }
    public ArrayList<TagMocha> getContentListTag() {
        return contentListTag;
    }
    public String getContentStatus() {
        return contentStatus;
    }
    public String getContentUrl() {
        return contentUrl;
    }
    public int getCountComment() {
        return countComment;
    }
    public int getCountLike() {
        return countLike;
    }
    public String getCountSave() {
        return countSave;
    }
    public int getCountShare() {
        return countShare;
    }
    public String getDescDeeplink() {
        return descDeeplink;
    }
    public String getDescription() {
        return description;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public int getIsFastNews() {
        return isFastNews;
    }
    public String getItemId() {
        return itemId;
    }
    public String getItemName() {
        return itemName;
    }
    public String getItemSubType() {
        return itemSubType;
    }
    public String getItemType() {
        return itemType;
    }
    public String getLeftDeeplink() {
        return leftDeeplink;
    }
    public String getLeftLabel() {
        return leftLabel;
    }
    public String getLink() {
        return link;
    }
    public boolean getListImage() {
        return listImage;
    }
    public ArrayList<UserInfo> getListUserAction() {
        return listUserAction;
    }
    public String getMediaMode() {
        return mediaMode;
    }
    public String getMediaUrl() {
        return mediaUrl;
    }
    public String getOpenLink() {
        return openLink;
    }
    public String getPackageAndroid() {
        return packageAndroid;
    }
    public String getPosterUrl() {
        return posterUrl;
    }
    public String getRightDeeplink() {
        return rightDeeplink;
    }
    public String getRightLabel() {
        return rightLabel;
    }
    public String getSinger() {
        return singer;
    }
    public String getSite() {
        return site;
    }
    public long getStamp() {
        return stamp;
    }
    public String getSubDescDeeplink() {
        return subDescDeeplink;
    }
    public int getTotalAction() {
        return totalAction;
    }
    public String getUrl() {
        return url;
    }
    public UserInfo getUserInfo() {
        return userInfo;
    }
    public void setContentAction(String contentAction) {
        this.contentAction = contentAction;
    }
    public void setContentListTag(ArrayList<TagMocha> contentListTag) {
        this.contentListTag = contentListTag;
    }
    public void setContentStatus(String contentStatus) {
        this.contentStatus = contentStatus;
    }
    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }
    public void setCountComment(int countComment) {
        this.countComment = countComment;
    }
    public void setCountLike(int countLike) {
        this.countLike = countLike;
    }
    public void setCountShare(int countShare) {
        this.countShare = countShare;
    }
    public void setCountView(String countView) {
        this.countView = countView;
    }
    public void setIdCmtLocal(String idCmtLocal) {
        this.idCmtLocal = idCmtLocal;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
    public void setItemSubType(String itemSubType) {
        this.itemSubType = itemSubType;
    }
    public void setItemType(String itemType) {
        this.itemType = itemType;
    }
    public void setLeftDeeplink(String leftDeeplink) {
        this.leftDeeplink = leftDeeplink;
    }
    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }
    public void setSite(String site) {
        this.site = site;
    }
    public void setStamp(long stamp) {
        this.stamp = stamp;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
