/*
 * Holds one item inside a home-tab box. Gson fills it from the JSON keys named in @SerializedName,
 * and HomeContent.checkEmpty then stamps it with the box's title, its type and the hot list it
 * came from. The is-box checks read that stamped parentType, while isVideo and isChannelVideo also
 * check itemType. Numbers that arrive as strings (id, itemType, duration, chapter) are parsed on
 * demand by helpers that return 0 instead of throwing, and getImage and getListImage hide a null
 * image list behind an empty one.
 */
package com.jalrolix.mocha.module.tab_home.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Content {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("item_type")
    private String itemType;
    @SerializedName("chapter")
    private String chapter;
    @SerializedName("image")
    private String image;
    @SerializedName("list_image")
    private ArrayList<String> listImage;
    @SerializedName("url")
    private String url;
    @SerializedName("media_url")
    private String mediaUrl;
    /**
     * Integer flag from the server; isLive() treats only the value 1 as live.
     */
    @SerializedName("isLive")
    private int isLive;
    @SerializedName("position_titleLive")
    private int positionTitleLive;
    @SerializedName("title_live")
    private String titleLive;
    @SerializedName("description")
    private String description;
    @SerializedName("published_time")
    private long publishTime;
    @SerializedName("date_start")
    private String dateStart;
    @SerializedName("date_end")
    private String dateEnd;
    @SerializedName("channel_title")
    private String channelTitle;
    /**
     * Kept as a string; getDurationMinutes divides its parsed value by 60, so it is read as
     * seconds there.
     */
    @SerializedName("duration")
    private String duration;
    /**
     * Gson builds this class through its no-arg constructor, so when total_view or total_chapter
     * is absent from the JSON these keep the 0 set here.
     */
    @SerializedName("total_view")
    private long totalViews = 0;
    @SerializedName("durationS")
    private String durationS;
    @SerializedName("total_chapter")
    private int totalEpisodes = 0;

    /**
     * Server flags and counters stored as long values; their getters and setters pass them through
     * with no parsing or range check.
     */
    @SerializedName("is_like")
    private long isLike;
    @SerializedName("total_like")
    private long totalLike;
    @SerializedName("total_unlike")
    private long totalUnlike;
    @SerializedName("is_share")
    private long isShare;
    @SerializedName("total_share")
    private long totalShare;
    @SerializedName("is_follow")
    private long isFollow;
    @SerializedName("isView")
    private long isView;
    @SerializedName("total_comment")
    private long totalComment;
    @SerializedName("link")
    private String link;
    /**
     * Image path variants held as plain strings; getImage reads only image and listImage, never
     * these.
     */
    @SerializedName("sub_image_path")
    private String subImagePath;
    @SerializedName("original_path")
    private String original_path;
    @SerializedName("image_path")
    private String image_path;
    @SerializedName("image_path_thumb")
    private String image_path_thumb;
    @SerializedName("image_path_small")
    private String image_path_small;

    @SerializedName("is_narrative")
    private String isNarrative;

    boolean isViewAll;
    private String parentType;
    private String parentName;
    private boolean isFlashHot;
    private boolean isPlayHot;
    private boolean isChannelHot;
    private int resImage;

    public int getTotalEpisodes() {
        return totalEpisodes;
    }

    /**
     * Integer division truncates, so "125" gives 2 and "59" gives 0. A null or non-numeric
     * duration is caught and also gives 0, so a result of 0 cannot tell a short clip from a bad
     * value.
     */
    public int getDurationMinutes() {
        try {
            return Integer.parseInt(duration) / 60;
        } catch (Exception e) {
            return 0;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Any parse failure, including a null id, returns 0, so a result of 0 does not prove the id is
     * "0".
     */
    public long getIdLong() {
        try {
            return Long.parseLong(id);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Same fallback as getIdLong, but ids beyond the int range also fall to 0: "3000000000" gives
     * 0 here while getIdLong returns 3000000000.
     */
    public int getIdInt() {
        try {
            return Integer.parseInt(id);
        } catch (Exception e) {
        }
        return 0;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    /**
     * Textual types such as "video" or "channel" fail to parse and give 0.
     */
    public int getItemTypeInt() {
        try {
            return Integer.parseInt(itemType);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * For an item from the play-hot list with at least one listImage entry, the first entry wins
     * over the image field; otherwise image is returned, possibly null. Calling getListImage here
     * also replaces a null list with an empty one.
     */
    public String getImage() {
        if (isPlayHot && getListImage().size() > 0) {
            return getListImage().get(0);
        }
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Creates the list lazily, so the result is never null. The returned list is the stored one,
     * so changes made by callers stay in this object.
     */
    public ArrayList<String> getListImage() {
        if (listImage == null) listImage = new ArrayList<>();
        return listImage;
    }

    /**
     * Like the other box checks below, this calls equals on the constant, so a null parentType
     * gives false and throws no exception.
     */
    public boolean isBoxVideo() {
        return HomeContent.TYPE_VIDEO.equals(parentType);
    }

    public boolean isBoxNews() {
        return HomeContent.TYPE_NEWS.equals(parentType);
    }

    public boolean isBoxMovie() {
        return HomeContent.TYPE_MOVIE.equals(parentType);
    }

    public boolean isBoxMVHot() {
        return HomeContent.TYPE_MV_HOT.equals(parentType);
    }

    public boolean isBoxMusic() {
        return HomeContent.TYPE_MUSIC.equals(parentType);
    }

    public boolean isShortVideo() {
        return HomeContent.TYPE_SHORT.equals(parentType);
    }

    public boolean isBoxLiveNow() {
        return HomeContent.TYPE_LIVE_NOW.equals(parentType);
    }

    public boolean isBoxBanner() {
        return HomeContent.TYPE_BANNER.equals(parentType);
    }

    public boolean isViewAll() {
        return isViewAll;
    }

    public void setViewAll(boolean viewAll) {
        isViewAll = viewAll;
    }

    public String getParentType() {
        return parentType;
    }

    public void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    /**
     * True only when the box type and the item's own itemType are both "video"; isChannelVideo
     * instead needs itemType "channel" inside a video box.
     */
    public boolean isVideo() {
        return isBoxVideo() && HomeContent.TYPE_VIDEO.equals(itemType);
    }

    public boolean isChannelVideo() {
        return isBoxVideo() && "channel".equals(itemType);
    }

    /**
     * isNews and isMovie depend on the box type only, so every item of a news or film box answers
     * true whatever its itemType.
     */
    public boolean isNews() {
        return isBoxNews();
    }

    public boolean isMovie() {
        return isBoxMovie();
    }

    public boolean isSubtitleFilm() {
        return false;
    }

    /**
     * An item in a music box counts as a playlist only when it came from the play-hot list.
     */
    public boolean isMusicPlaylist() {
        return isBoxMusic() && isPlayHot;
    }

    public boolean isSlideBanner() {
        return isBoxBanner();
    }

    public boolean isFlashHot() {
        return isFlashHot;
    }

    public void setFlashHot(boolean flashHot) {
        isFlashHot = flashHot;
    }

    public boolean isPlayHot() {
        return isPlayHot;
    }

    public void setPlayHot(boolean playHot) {
        isPlayHot = playHot;
    }

    public boolean isChannelHot() {
        return isChannelHot;
    }

    public void setChannelHot(boolean channelHot) {
        isChannelHot = channelHot;
    }

    public int getResImage() {
        return resImage;
    }

    public void setResImage(int resImage) {
        this.resImage = resImage;
    }

    /**
     * Lists only the identity, display and stamping fields; the media, live, counter and path
     * fields are left out.
     */
    @Override
    public String toString() {
        return "Content{" +
                "isViewAll=" + isViewAll +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", itemType='" + itemType + '\'' +
                ", image='" + image + '\'' +
                ", url='" + url + '\'' +
                ", description='" + description + '\'' +
                ", listImage=" + listImage +
                ", parentType='" + parentType + '\'' +
                ", parentName='" + parentName + '\'' +
                ", isFlashHot=" + isFlashHot +
                ", isPlayHot=" + isPlayHot +
                ", isChannelHot=" + isChannelHot +
                ", resImage=" + resImage +
                '}';
    }

    /**
     * Exactly 1 is live; 0, 2 or any other value is not.
     */
    public boolean isLive() {
        return isLive == 1;
    }

    public String getTitleLive() {
        return titleLive;
    }

    public void setTitleLive(String titleLive) {
        this.titleLive = titleLive;
    }

    /**
     * Accepts null; the next getListImage or getImage call then replaces it with a new empty list.
     */
    public void setListImage(ArrayList<String> listImage) {
        this.listImage = listImage;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public int getPositionTitleLive() {
        return positionTitleLive;
    }

    public void setPositionTitleLive(int positionTitleLive) {
        this.positionTitleLive = positionTitleLive;
    }

    public String getDateStart() {
        return dateStart;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public String getChannelTitle() {
        return channelTitle;
    }

    public void setChannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }

    public long getTotalViews() {
        return totalViews;
    }

    /**
     * Unlike getDurationMinutes, returns the parsed value without dividing, or 0 for a null or
     * non-numeric string.
     */
    public int getDurationInt() {
        try {
            return Integer.parseInt(duration);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getChapter() {
        return chapter;
    }

    /**
     * "12" gives 12; a missing or non-numeric chapter gives 0.
     */
    public int getChapterInt() {
        try {
            return Integer.parseInt(chapter);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Only the exact string "1" counts; "true", "01" or null give false.
     */
    public boolean isNarrativeFilm() {
        return "1".equals(isNarrative);
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setTotalEpisodes(int totalEpisodes) {
        this.totalEpisodes = totalEpisodes;
    }

    public void setTotalViews(long totalViews) {
        this.totalViews = totalViews;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public String getIsNarrative() {
        return isNarrative;
    }

    public void setIsNarrative(String isNarrative) {
        this.isNarrative = isNarrative;
    }

    public String getOriginal_path() {
        return original_path;
    }

    public void setOriginal_path(String original_path) {
        this.original_path = original_path;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getImage_path_thumb() {
        return image_path_thumb;
    }

    public void setImage_path_thumb(String image_path_thumb) {
        this.image_path_thumb = image_path_thumb;
    }

    public String getImage_path_small() {
        return image_path_small;
    }

    public void setImage_path_small(String image_path_small) {
        this.image_path_small = image_path_small;
    }

    public long getIsView() {
        return isView;
    }

    public void setIsView(long isView) {
        this.isView = isView;
    }

    public long getIsLike() {
        return isLike;
    }

    public void setIsLike(long isLike) {
        this.isLike = isLike;
    }

    public long getIsShare() {
        return isShare;
    }

    public void setIsShare(long isShare) {
        this.isShare = isShare;
    }

    public long getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(long isFollow) {
        this.isFollow = isFollow;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public long getTotalLike() {
        return totalLike;
    }

    public void setTotalLike(long totalLike) {
        this.totalLike = totalLike;
    }

    public long getTotalUnlike() {
        return totalUnlike;
    }

    public void setTotalUnlike(long totalUnlike) {
        this.totalUnlike = totalUnlike;
    }

    public long getTotalShare() {
        return totalShare;
    }

    public void setTotalShare(long totalShare) {
        this.totalShare = totalShare;
    }

    public long getTotalComment() {
        return totalComment;
    }

    public void setTotalComment(long totalComment) {
        this.totalComment = totalComment;
    }

    public String getSubImagePath() {
        return subImagePath;
    }

    public void setSubImagePath(String subImagePath) {
        this.subImagePath = subImagePath;
    }

    public String getDurationS() {
        return durationS;
    }

    public void setDurationS(String durationS) {
        this.durationS = durationS;
    }
}
