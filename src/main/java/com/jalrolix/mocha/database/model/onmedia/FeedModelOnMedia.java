/*
 * Models one social feed item and builds such items from the app's video, film and music models
 * for sharing. Ordering and identity use different fields: compareTo looks only at timeStamp,
 * while equals and hashCode look only at base64RowId, so two items may compare as 0 yet be
 * unequal. Each static converter returns a new item with a fresh FeedContent, or, for a null
 * source, an item whose feed content is null.
 */
package com.jalrolix.mocha.database.model.onmedia;

import android.text.TextUtils;

import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.module.keeng.model.AllModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One item of the social feed: who posted or shared what (the feed content), when, and what the
 * current user did with it (Gson model of the feed API). Feeds sort newest first and are the same
 * item when their row ids match.
 */
public class FeedModelOnMedia implements Serializable, Comparable<FeedModelOnMedia> {
    private static final String TAG = "FeedModelOnMedia";
    private String base64RowId;
    private FeedContent feedContent;
    private UserInfo userInfo;
    private String userStatus;
    private ArrayList<TagMocha> listTag;
    private ArrayList<UserInfo> listSuggestFriend;
    /**
     * isLike, isShare and isSave are int flags; the boolean accessors read only 1 as true, so 2 or
     * -1 counts as false.
     */
    private int isLike;
    private int isShare;
    private int isSave;
    private long timeStamp;
    /**
     * timeServer takes no part in ordering or equality.
     */
    private long timeServer;
    private ActionLogApp actionType;

    public String getBase64RowId() {
        return base64RowId;
    }

    public void setBase64RowId(String base64RowId) {
        this.base64RowId = base64RowId;
    }

    public FeedContent getFeedContent() {
        return feedContent;
    }

    public void setFeedContent(FeedContent feedContent) {
        this.feedContent = feedContent;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public ArrayList<TagMocha> getListTag() {
        return listTag;
    }

    public void setListTag(ArrayList<TagMocha> listTag) {
        this.listTag = listTag;
    }

    public ArrayList<UserInfo> getListSuggestFriend() {
        return listSuggestFriend;
    }

    public void setListSuggestFriend(ArrayList<UserInfo> listSuggestFriend) {
        this.listSuggestFriend = listSuggestFriend;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public int getIsSave() {
        return isSave;
    }

    public void setIsSave(int isSave) {
        this.isSave = isSave;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getTimeServer() {
        return timeServer;
    }

    public void setTimeServer(long timeServer) {
        this.timeServer = timeServer;
    }

    public ActionLogApp getActionType() {
        return actionType;
    }

    public void setActionType(ActionLogApp actionType) {
        this.actionType = actionType;
    }

    public boolean isLike() {
        return isLike == 1;
    }

    public boolean isShare() {
        return isShare == 1;
    }

    public boolean isSave() {
        return isSave == 1;
    }

    @Override
    public int compareTo(FeedModelOnMedia other) {
        // Comparing the other's stamp to this one reverses the order, so 200 sorts before 100;
        // Long.compare also avoids the overflow a subtraction cast to int could hit.
        return Long.compare(other.timeStamp, timeStamp);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FeedModelOnMedia)) return false;
        // TextUtils.equals treats two nulls as equal, so any two items that never got a row id are
        // equal to each other.
        return TextUtils.equals(base64RowId, ((FeedModelOnMedia) o).base64RowId);
    }

    @Override
    public int hashCode() {
        // A null row id hashes to 0, consistent with equals treating nulls as equal.
        return base64RowId == null ? 0 : base64RowId.hashCode();
    }

    /**
     * A feed item for sharing a video.
     */
    public static FeedModelOnMedia convertVideoToFeedModelOnMedia(Video video) {
        FeedModelOnMedia feed = new FeedModelOnMedia();
        // A null video still yields a non-null item, but with null feed content, so callers must
        // check getFeedContent.
        if (video == null) return feed;
        FeedContent content = new FeedContent();
        content.setItemId(video.getId());
        content.setItemName(video.getTitle());
        content.setItemType("video");
        // The sub-type is set to an empty string, not left null.
        content.setItemSubType("");
        content.setDescription(video.getDescription());
        content.setImageUrl(video.getImagePath());
        // url and link both get the video link.
        content.setUrl(video.getLink());
        content.setLink(video.getLink());
        content.setMediaUrl(video.getOriginalPath());
        content.setCountLike(video.getTotalLike());
        content.setCountComment(video.getTotalComment());
        content.setCountShare(video.getTotalShare());
        content.setCountView(video.getTotalView());
        content.setStamp(video.getPublishTime());
        feed.setFeedContent(content);
        // Like and share flags are carried over; the save flag stays 0.
        feed.setIsLike(video.isLike() ? 1 : 0);
        feed.setIsShare(video.isShare() ? 1 : 0);
        return feed;
    }

    /**
     * A feed item for sharing a film.
     */
    public static FeedModelOnMedia convertMovieToFeedModelOnMedia(Movie movie) {
        FeedModelOnMedia feed = new FeedModelOnMedia();
        if (movie == null) return feed;
        FeedContent content = new FeedContent();
        content.setItemId(movie.getId());
        content.setItemName(movie.getName());
        content.setItemType("movie");
        // Type "movie" with sub-type "film" is what FeedContent.convert2Movie accepts, so such an
        // item converts back to a Movie.
        content.setItemSubType("film");
        content.setDescription(movie.getDescription());
        // With no image path the poster is used as the image; convert2Movie falls back the other
        // way for the poster.
        content.setImageUrl(TextUtils.isEmpty(movie.getImagePath()) ? movie.getPosterPath() : movie.getImagePath());
        content.setPosterUrl(movie.getPosterPath());
        content.setUrl(movie.getLinkWap());
        content.setLink(movie.getLinkWap());
        content.setCountShare(movie.getTotalShare());
        content.setCountLike(movie.getTotalLike());
        feed.setFeedContent(content);
        // Only the like flag is carried over; comment and view counts are not set and the share
        // and save flags stay 0.
        feed.setIsLike(movie.isLike() ? 1 : 0);
        return feed;
    }

    /**
     * A feed item for sharing a song or an album.
     */
    public static FeedModelOnMedia convertMediaToFeedModelOnMedia(MediaModel media) {
        FeedModelOnMedia feed = new FeedModelOnMedia();
        if (media == null) return feed;
        FeedContent content = new FeedContent();
        content.setItemId(media.getId());
        content.setItemName(media.getName());
        // Type 2 maps to "album" and every other value, 0 included, to "song".
        content.setItemType(media.getType() == 2 ? "album" : "song");
        content.setItemSubType("");
        content.setSinger(media.getSinger());
        content.setImageUrl(media.getImage());
        content.setUrl(media.getUrl());
        content.setLink(media.getUrl());
        content.setMediaUrl(media.getMedia_url());
        // The source model itself is stored, so later changes to it show through getMediaMode.
        content.setMediaMode(media);
        // The like and save totals go through an int cast before being stored, so they are held
        // within int range.
        content.setCountLike((int) media.getTotalLike());
        content.setCountComment(media.getTotalComment());
        content.setCountShare(media.getTotalShare());
        content.setCountSave((int) media.getTotalSave());
        feed.setFeedContent(content);
        feed.setIsLike(media.isLike() ? 1 : 0);
        feed.setIsSave(media.isSave() ? 1 : 0);
        return feed;
    }

    /**
     * A feed item for sharing an item of the music service.
     */
    public static FeedModelOnMedia convertMediaToFeedModelOnMedia(AllModel model) {
        FeedModelOnMedia feed = new FeedModelOnMedia();
        if (model == null) return feed;
        FeedContent content = new FeedContent();
        // String.valueOf turns the model's id into the string id FeedContent expects.
        content.setItemId(String.valueOf(model.getId()));
        content.setItemName(model.getName());
        content.setItemType(model.getType() == 2 ? "album" : "song");
        content.setItemSubType("");
        content.setSinger(model.getSinger());
        content.setImageUrl(model.getImage());
        content.setUrl(model.getUrl());
        content.setLink(model.getUrl());
        content.setMediaUrl(model.getMediaUrl());
        // The listen count is used as the view count; likes, comments, shares, saves and the
        // user's flags all stay 0, and no media model is attached.
        content.setCountView(model.getListenNo());
        feed.setFeedContent(content);
        return feed;
    }

    /**
     * What the user did to the feed (posted, shared, liked ...), as logged to the server.
     */
    public enum ActionLogApp {
        POST, SHARE, LIKE, UNLIKE, COMMENT, DELETE, EDIT, SAVE, UNSAVE
    }

    /**
     * Where a share to the feed was started.
     */
    public enum ActionFrom {
        /**
         * The constants are lower-case, so name() gives exactly "onmedia" and "mochavideo".
         */
        onmedia, mochavideo
    }
}
