/*
 * Holds what is shown for one feed item's content, mostly as plain fields with getters and
 * setters, plus a few helpers. Album pictures live in the nested ImageContent, which turns
 * relative picture paths into full addresses through the private fullUrl and the file domain from
 * UrlConfigHelper. clone gives a copy its own lists for editing, and convert2Movie turns a film
 * item back into a Movie, the reverse of the film converter in FeedModelOnMedia. Counts are stored
 * as long, though the comment and share counts are read back as int.
 */
package com.jalrolix.mocha.database.model.onmedia;

import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The content of a social feed item: the linked item (news, video, song, film, album ...) with
 * its counts, the posting user, the tags and the images of an album (Gson model of the feed API).
 */
public class FeedContent implements Serializable, Cloneable {
    private static final String TAG = "FeedContent";
    /**
     * Set either as a number or from text through the String overload of setCountView, which falls
     * back to 0.
     */
    private long countView;
    private String itemId;
    private String itemName;
    private String itemType;
    private String itemSubType;
    /**
     * The converters in FeedModelOnMedia set url and link to the same source address;
     * convert2Movie reads only link.
     */
    private String url;
    private String link;
    private String openLink;
    private String imageUrl;
    private String posterUrl;
    private String backgroundUrl;
    /**
     * convert2Movie hands this to the film as its original path.
     */
    private String mediaUrl;
    private String contentUrl;
    private String contentStatus;
    private String contentAction;
    private String description;
    private String singer;
    private String site;
    private String packageAndroid;
    private String leftLabel;
    private String leftDeeplink;
    private String rightLabel;
    private String rightDeeplink;
    private String descDeeplink;
    private String subDescDeeplink;
    private String idCmtLocal;
    private long countLike;
    /**
     * countComment and countShare are stored as long but read through int getters, so values
     * beyond int range come back wrapped.
     */
    private long countComment;
    private long countShare;
    private long countSave;
    /**
     * totalAction is kept as int, unlike the long counts, and is not derived from them here.
     */
    private int totalAction;
    private int isFastNews;
    private long stamp;
    private ChannelOnMedia channel;
    private UserInfo userInfo;
    /**
     * The music model a song or album item was built from; the MediaModel converter in
     * FeedModelOnMedia stores the source object here.
     */
    private MediaModel mediaMode;
    /**
     * The three lists start null; only listImage is created on demand, by addImageContent.
     */
    private ArrayList<TagMocha> contentListTag;
    private ArrayList<UserInfo> listUserAction;
    private ArrayList<ImageContent> listImage;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getItemSubType() {
        return itemSubType;
    }

    public void setItemSubType(String itemSubType) {
        this.itemSubType = itemSubType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getOpenLink() {
        return openLink;
    }

    public void setOpenLink(String openLink) {
        this.openLink = openLink;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getContentStatus() {
        return contentStatus;
    }

    public void setContentStatus(String contentStatus) {
        this.contentStatus = contentStatus;
    }

    public String getContentAction() {
        return contentAction;
    }

    public void setContentAction(String contentAction) {
        this.contentAction = contentAction;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getPackageAndroid() {
        return packageAndroid;
    }

    public void setPackageAndroid(String packageAndroid) {
        this.packageAndroid = packageAndroid;
    }

    public String getLeftLabel() {
        return leftLabel;
    }

    public void setLeftLabel(String leftLabel) {
        this.leftLabel = leftLabel;
    }

    public String getLeftDeeplink() {
        return leftDeeplink;
    }

    public void setLeftDeeplink(String leftDeeplink) {
        this.leftDeeplink = leftDeeplink;
    }

    public String getRightLabel() {
        return rightLabel;
    }

    public void setRightLabel(String rightLabel) {
        this.rightLabel = rightLabel;
    }

    public String getRightDeeplink() {
        return rightDeeplink;
    }

    public void setRightDeeplink(String rightDeeplink) {
        this.rightDeeplink = rightDeeplink;
    }

    public String getDescDeeplink() {
        return descDeeplink;
    }

    public void setDescDeeplink(String descDeeplink) {
        this.descDeeplink = descDeeplink;
    }

    public String getSubDescDeeplink() {
        return subDescDeeplink;
    }

    public void setSubDescDeeplink(String subDescDeeplink) {
        this.subDescDeeplink = subDescDeeplink;
    }

    public String getIdCmtLocal() {
        return idCmtLocal;
    }

    public void setIdCmtLocal(String idCmtLocal) {
        this.idCmtLocal = idCmtLocal;
    }

    public long getCountLike() {
        return countLike;
    }

    public void setCountLike(long countLike) {
        this.countLike = countLike;
    }

    /**
     * Narrows to int: a stored 3000000000 comes back as -1294967296.
     */
    public int getCountComment() {
        return (int) countComment;
    }

    public void setCountComment(long countComment) {
        this.countComment = countComment;
    }

    /**
     * Same int narrowing as getCountComment.
     */
    public int getCountShare() {
        return (int) countShare;
    }

    public void setCountShare(long countShare) {
        this.countShare = countShare;
    }

    public long getCountSave() {
        return countSave;
    }

    public void setCountSave(long countSave) {
        this.countSave = countSave;
    }

    public int getTotalAction() {
        return totalAction;
    }

    public void setTotalAction(int totalAction) {
        this.totalAction = totalAction;
    }

    public int getIsFastNews() {
        return isFastNews;
    }

    public void setIsFastNews(int isFastNews) {
        this.isFastNews = isFastNews;
    }

    public long getStamp() {
        return stamp;
    }

    public void setStamp(long stamp) {
        this.stamp = stamp;
    }

    public ChannelOnMedia getChannel() {
        return channel;
    }

    public void setChannel(ChannelOnMedia channel) {
        this.channel = channel;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public MediaModel getMediaMode() {
        return mediaMode;
    }

    public void setMediaMode(MediaModel mediaMode) {
        this.mediaMode = mediaMode;
    }

    public ArrayList<TagMocha> getContentListTag() {
        return contentListTag;
    }

    public void setContentListTag(ArrayList<TagMocha> contentListTag) {
        this.contentListTag = contentListTag;
    }

    public ArrayList<UserInfo> getListUserAction() {
        return listUserAction;
    }

    public void setListUserAction(ArrayList<UserInfo> listUserAction) {
        this.listUserAction = listUserAction;
    }

    public ArrayList<ImageContent> getListImage() {
        return listImage;
    }

    public void setListImage(ArrayList<ImageContent> listImage) {
        this.listImage = listImage;
    }

    public long getCountView() {
        return countView;
    }

    public void setCountView(long countView) {
        this.countView = countView;
    }

    /**
     * Parses count text: null or empty gives 0, spaces around the digits are trimmed so " 1200 "
     * gives 1200, and text that is not a whole number, such as "1.2K" or "12.5", gives 0 instead
     * of throwing.
     */
    public void setCountView(String countView) {
        try {
            this.countView = TextUtils.isEmpty(countView) ? 0 : Long.parseLong(countView.trim());
        } catch (NumberFormatException e) {
            this.countView = 0;
        }
    }

    /**
     * Adds one picture of an album being posted.
     */
    public void addImageContent(String idImage, String imgUrl, String thumbUrl, float ratio) {
        // Creates the list on the first picture; later pictures append in call order, and nothing
        // stops the same id from being added twice.
        if (listImage == null) listImage = new ArrayList<>();
        listImage.add(new ImageContent(idImage, imgUrl, thumbUrl, ratio));
    }

    /**
     * A copy to edit; the lists are copied, their items are shared.
     */
    @Override
    public FeedContent clone() throws CloneNotSupportedException {
        // Object.clone copies fields by reference, so the channel, users, media model and every
        // list item stay shared with the original.
        FeedContent copy = (FeedContent) super.clone();
        // Copying each non-null list lets the copy add or remove entries without changing the
        // original's lists; a null list stays null in the copy.
        if (listImage != null) copy.listImage = new ArrayList<>(listImage);
        if (contentListTag != null) copy.contentListTag = new ArrayList<>(contentListTag);
        if (listUserAction != null) copy.listUserAction = new ArrayList<>(listUserAction);
        return copy;
    }

    /**
     * The film a feed item about a film links to; null when the item is not a film.
     */
    public static Movie convert2Movie(FeedContent feedContent) {
        // A null item or one without an id gives null before the type is looked at.
        if (feedContent == null || TextUtils.isEmpty(feedContent.getItemId())) return null;
        // Either test is enough: type "video" with sub-type "film" passes, while type "news" with
        // sub-type "" fails; a null type or sub-type simply does not match.
        if (!"movie".equals(feedContent.getItemType()) && !"film".equals(feedContent.getItemSubType())) return null;
        Movie movie = new Movie();
        movie.setId(feedContent.getItemId());
        movie.setName(feedContent.getItemName());
        movie.setDescription(feedContent.getDescription());
        movie.setImagePath(feedContent.getImageUrl());
        // The poster falls back to the plain image, the mirror of how the film converter in
        // FeedModelOnMedia fills the image from the poster.
        movie.setPosterPath(TextUtils.isEmpty(feedContent.getPosterUrl()) ? feedContent.getImageUrl() : feedContent.getPosterUrl());
        movie.setLinkWap(feedContent.getLink());
        movie.setOriginalPath(feedContent.getMediaUrl());
        return movie;
    }

    /**
     * Null, empty and absolute paths come back unchanged; a relative one is joined to the file
     * domain with a slash added only when the path lacks one, so domain D with "img/a.jpg" or
     * "/img/a.jpg" both give "D/img/a.jpg".
     */
    private static String fullUrl(ApplicationController app, String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) return path;
        String domain = UrlConfigHelper.getInstance(app).getDomainFile();
        // With no file domain configured the relative path is returned as it is.
        if (TextUtils.isEmpty(domain)) return path;
        return domain + (path.startsWith("/") ? path : "/" + path);
    }

    /**
     * One picture of an album post.
     */
    public static class ImageContent implements Serializable {
        private String idImage;
        private String imgUrl;
        private String thumbUrl;
        private float ratioImage;
        /**
         * Path of a local copy; when set, getThumbImage returns it ahead of any address.
         */
        private String filePath;
        /**
         * The target sizes are transient, so Java serialization skips them and a deserialized
         * picture has 0 for both until set again.
         */
        private transient int widthTarget;
        private transient int heightTarget;

        /**
         * Target sizes and the file path are not constructor arguments; they start at 0 and null.
         */
        public ImageContent(String idImage, String imgUrl, String thumbUrl, float ratioImage) {
            this.idImage = idImage;
            this.imgUrl = imgUrl;
            this.thumbUrl = thumbUrl;
            this.ratioImage = ratioImage;
        }

        public String getIdImage() {
            return idImage;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        /**
         * Address of the picture: as given when absolute, else on the file domain.
         */
        public String getImgUrl(ApplicationController app) {
            return fullUrl(app, imgUrl);
        }

        /**
         * Address of the picture: as given when absolute, else on the file domain.
         */
        public String getImageUrl(ApplicationController app) {
            return fullUrl(app, imgUrl);
        }

        public String getThumbUrl(ApplicationController app) {
            // With no thumbnail the full picture's path stands in, and either one then goes
            // through fullUrl.
            return fullUrl(app, TextUtils.isEmpty(thumbUrl) ? imgUrl : thumbUrl);
        }

        /**
         * The local file when there is one, else the thumbnail address.
         */
        public String getThumbImage(android.content.Context context) {
            if (!TextUtils.isEmpty(filePath)) return filePath;
            // The application for fullUrl comes from ApplicationController.self(), not from the
            // context parameter.
            return fullUrl(ApplicationController.self(), TextUtils.isEmpty(thumbUrl) ? imgUrl : thumbUrl);
        }

        public float getRatioImage() {
            return ratioImage;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public int getWidthTarget() {
            return widthTarget;
        }

        public void setWidthTarget(int widthTarget) {
            this.widthTarget = widthTarget;
        }

        public int getHeightTarget() {
            return heightTarget;
        }

        public void setHeightTarget(int heightTarget) {
            this.heightTarget = heightTarget;
        }
    }
}
