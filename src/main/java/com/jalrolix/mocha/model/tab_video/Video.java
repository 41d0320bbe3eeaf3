/*
 * Serializable video record, filled field by field through setters and read back through getters,
 * with the user's own state (like, save, share, watch later, playing, pause) kept beside the
 * server counts. The like/unlike and save/unsave pairs move a flag and its counter together. They
 * leave the counter alone when the flag is already in the requested state, while addShare and
 * addComment count every call. Three static converters build a Video from a feed item or a library
 * entry, or a Movie from a Video. Each copies only the fields it names and leaves the rest at
 * their defaults. Nothing here synchronizes, so threads sharing one instance must coordinate their
 * updates.
 */
package com.jalrolix.mocha.model.tab_video;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.model.AdsPromotion;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tabMovie.Subtitle;

public class Video implements Serializable {
    private static final String TAG = "Video";
    private String adsInfo;
    private double aspectRatio;
    private String bandwidthArr;
    private String campaign;
    private String category;
    private String categoryId;
    /**
     * The owning channel may be null; getChannelName then returns a null name instead of throwing.
     */
    private Channel channel;
    private String chapter;
    private String currentSubtitle;
    private String description;
    private String duration;
    private String errorDes;
    private String filePath;
    private FilmGroup filmGroup;
    /**
     * This is not derived from filmGroup anywhere here; video2Movie takes the group id from
     * filmGroup, not from this int.
     */
    private int filmGroupIdInt;
    private String fromSource;
    private String id;
    private String imagePath;
    private int indexQuality;
    private int isPrivate;
    private int itemStatus;
    private String lagArr;
    private String link;
    /**
     * Starts null until setListResolution is called. The getter hands back this same list object,
     * so a caller's changes to it show in the video.
     */
    private ArrayList<Resolution> listResolution;
    private ArrayList<Subtitle> listSubTitle;
    private ArrayList<Subtitle> listSubtitleLocal;
    private String localPath;
    private float myRateScore;
    private String networkArr;
    private String originalPath;
    private String playArr;
    private String posterPathLocal;
    /**
     * convertFeedContentToVideo fills this from the feed item's stamp, in whatever unit that stamp
     * uses.
     */
    private long publishTime;
    private String recommendType;
    private int resumeWindow;
    private String sourceType;
    private String startMediaUrl;
    private String stateLog;
    private String surfaceName;
    private long timeCreate;
    private long timeCurrent;
    private long timeDuration;
    private String timeLog;
    private String timePlayed;
    private String timeWatched;
    private String title;
    /**
     * These counters are ints. The long overloads of their setters narrow by a cast, and
     * like/unlike and save/unsave change totalLike and totalSave together with their flags.
     */
    private int totalComment;
    private int totalLike;
    private int totalSave;
    private int totalShare;
    private int totalView;
    private String urlAds;
    private String urlAdsEnd;
    private VideoPromotion videoPromotion;
    private String volume;
    private boolean codecNeedsSetOutputSurfaceWorkaround;
    private boolean collapse;
    private boolean convertFromMovieWatched;
    private boolean downloadSuccess;
    private boolean enableSub;
    private boolean fromOnMedia;
    /**
     * like and save guard their counters: like() and save() count only when the flag was false,
     * and unlike() and unsave() only when it was true.
     */
    private boolean like;
    private boolean live;
    private boolean movie;
    private boolean pause;
    private boolean playing;
    private boolean save;
    /**
     * addShare sets this to true; only setShare can set it back to false.
     */
    private boolean share;
    private boolean shortVideo;
    private boolean videoLandscape;
    private boolean watchLater;
    private long ccu;
    private long endLiveTime;
    private String image_path_small;
    private String image_path_thump;
    private String lastId;
    /**
     * AdSense carries no fields, so these entries hold no data of their own.
     */
    private ArrayList<AdSense> listAds;
    private String logo;
    private int logoPosition;
    private float rating;
    private int showAds;
    private String sourceName;
    private long startLiveTime;
    private int totalVote;
    private int videoType;
    public String getAdsInfo() {
        return adsInfo;
    }
    public double getAspectRatio() {
        return aspectRatio;
    }
    public String getBandwidthArr() {
        return bandwidthArr;
    }
    public String getCampaign() {
        return campaign;
    }
    public String getCategory() {
        return category;
    }
    public String getCategoryId() {
        return categoryId;
    }
    public Channel getChannel() {
        return channel;
    }
    public String getChapter() {
        return chapter;
    }
    public String getCurrentSubtitle() {
        return currentSubtitle;
    }
    public String getDescription() {
        return description;
    }
    public String getDuration() {
        return duration;
    }
    public String getErrorDes() {
        return errorDes;
    }
    public String getFilePath() {
        return filePath;
    }
    public FilmGroup getFilmGroup() {
        return filmGroup;
    }
    public int getFilmGroupIdInt() {
        return filmGroupIdInt;
    }
    public String getFromSource() {
        return fromSource;
    }
    public String getId() {
        return id;
    }
    public String getImagePath() {
        return imagePath;
    }
    public int getIndexQuality() {
        return indexQuality;
    }
    public int getIsPrivate() {
        return isPrivate;
    }
    public int getItemStatus() {
        return itemStatus;
    }
    public String getLagArr() {
        return lagArr;
    }
    public String getLink() {
        return link;
    }
    public ArrayList<Resolution> getListResolution() {
        return listResolution;
    }
    public ArrayList<Subtitle> getListSubTitle() {
        return listSubTitle;
    }
    public ArrayList<Subtitle> getListSubtitleLocal() {
        return listSubtitleLocal;
    }
    public String getLocalPath() {
        return localPath;
    }
    /**
     * Returns the same value as getOriginalPath, because both read originalPath, so
     * setOriginalPath changes what both return.
     */
    public String getMediaLink() {
        return originalPath;
    }
    public float getMyRateScore() {
        return myRateScore;
    }
    public String getNetworkArr() {
        return networkArr;
    }
    public String getOriginalPath() {
        return originalPath;
    }
    public String getPlayArr() {
        return playArr;
    }
    public String getPosterPathLocal() {
        return posterPathLocal;
    }
    public long getPublishTime() {
        return publishTime;
    }
    public String getRecommendType() {
        return recommendType;
    }
    public int getResumeWindow() {
        return resumeWindow;
    }
    public String getSourceType() {
        return sourceType;
    }
    public String getStartMediaUrl() {
        return startMediaUrl;
    }
    public String getStateLog() {
        return stateLog;
    }
    public String getSurfaceName() {
        return surfaceName;
    }
    public long getTimeCreate() {
        return timeCreate;
    }
    public long getTimeCurrent() {
        return timeCurrent;
    }
    public long getTimeDuration() {
        return timeDuration;
    }
    public String getTimeLog() {
        return timeLog;
    }
    public String getTimePlayed() {
        return timePlayed;
    }
    public String getTimeWatched() {
        return timeWatched;
    }
    public String getTitle() {
        return title;
    }
    public int getTotalComment() {
        return totalComment;
    }
    public int getTotalLike() {
        return totalLike;
    }
    public int getTotalSave() {
        return totalSave;
    }
    public int getTotalShare() {
        return totalShare;
    }
    public int getTotalView() {
        return totalView;
    }
    public String getUrlAds() {
        return urlAds;
    }
    public String getUrlAdsEnd() {
        return urlAdsEnd;
    }
    public VideoPromotion getVideoPromotion() {
        return videoPromotion;
    }
    public String getVolume() {
        return volume;
    }
    public boolean isCodecNeedsSetOutputSurfaceWorkaround() {
        return codecNeedsSetOutputSurfaceWorkaround;
    }
    public boolean isCollapse() {
        return collapse;
    }
    public boolean isConvertFromMovieWatched() {
        return convertFromMovieWatched;
    }
    public boolean isDownloadSuccess() {
        return downloadSuccess;
    }
    public boolean isEnableSub() {
        return enableSub;
    }
    public boolean isFromOnMedia() {
        return fromOnMedia;
    }
    public boolean isLike() {
        return like;
    }
    public boolean isLive() {
        return live;
    }
    public boolean isMovie() {
        return movie;
    }
    public boolean isPause() {
        return pause;
    }
    public boolean isPlaying() {
        return playing;
    }
    public boolean isSave() {
        return save;
    }
    public boolean isShare() {
        return share;
    }
    public boolean isShortVideo() {
        return shortVideo;
    }
    public boolean isVideoLandscape() {
        return videoLandscape;
    }
    public boolean isWatchLater() {
        return watchLater;
    }
    public void setAspectRatio(double aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }
    public void setCategory(String category) {
        this.category = category;
    }
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
    public void setCcu(long ccu) {
        this.ccu = ccu;
    }
    public void setChannel(Channel channel) {
        this.channel = channel;
    }
    public void setChapter(String chapter) {
        this.chapter = chapter;
    }
    public void setCollapse(boolean collapse) {
        this.collapse = collapse;
    }
    public void setCurrentSubtitle(String currentSubtitle) {
        this.currentSubtitle = currentSubtitle;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setDuration(String duration) {
        this.duration = duration;
    }
    public void setEnableSub(boolean enableSub) {
        this.enableSub = enableSub;
    }
    public void setEndLiveTime(long endLiveTime) {
        this.endLiveTime = endLiveTime;
    }
    public void setFilmGroup(FilmGroup filmGroup) {
        this.filmGroup = filmGroup;
    }
    public void setFromOnMedia(boolean fromOnMedia) {
        this.fromOnMedia = fromOnMedia;
    }
    public void setFromSource(String fromSource) {
        this.fromSource = fromSource;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
    public void setImage_path_small(String image_path_small) {
        this.image_path_small = image_path_small;
    }
    public void setImage_path_thump(String image_path_thump) {
        this.image_path_thump = image_path_thump;
    }
    public void setIndexQuality(int indexQuality) {
        this.indexQuality = indexQuality;
    }
    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }
    public void setItemStatus(int itemStatus) {
        this.itemStatus = itemStatus;
    }
    public void setLastId(String lastId) {
        this.lastId = lastId;
    }
    public void setLike(boolean like) {
        this.like = like;
    }
    public void setLink(String link) {
        this.link = link;
    }
    public void setListAds(ArrayList<AdSense> listAds) {
        this.listAds = listAds;
    }
    public void setListResolution(ArrayList<Resolution> listResolution) {
        this.listResolution = listResolution;
    }
    public void setLive(boolean live) {
        this.live = live;
    }
    public void setLogo(String logo) {
        this.logo = logo;
    }
    public void setLogoPosition(int logoPosition) {
        this.logoPosition = logoPosition;
    }
    public void setMyRateScore(float myRateScore) {
        this.myRateScore = myRateScore;
    }
    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }
    public void setPause(boolean pause) {
        this.pause = pause;
    }
    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }
    public void setRating(float rating) {
        this.rating = rating;
    }
    public void setRecommendType(String recommendType) {
        this.recommendType = recommendType;
    }
    public void setResumeWindow(int resumeWindow) {
        this.resumeWindow = resumeWindow;
    }
    public void setSave(boolean save) {
        this.save = save;
    }
    public void setShare(boolean share) {
        this.share = share;
    }
    public void setShowAds(int showAds) {
        this.showAds = showAds;
    }
    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }
    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
    public void setStartLiveTime(long startLiveTime) {
        this.startLiveTime = startLiveTime;
    }
    public void setTimeCurrent(long timeCurrent) {
        this.timeCurrent = timeCurrent;
    }
    public void setTimeDuration(long timeDuration) {
        this.timeDuration = timeDuration;
    }
    public void setTimeWatched(String timeWatched) {
        this.timeWatched = timeWatched;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setTotalComment(int totalComment) {
        this.totalComment = totalComment;
    }
    /**
     * The cast keeps the low 32 bits. Values within int range pass unchanged, but 3000000000L
     * becomes -1294967296. Which overload runs depends on the static type of the argument.
     */
    public void setTotalComment(long totalComment) {
        this.totalComment = (int) totalComment;
    }
    public void setTotalLike(int totalLike) {
        this.totalLike = totalLike;
    }
    /**
     * This narrows by the same cast as setTotalComment(long).
     */
    public void setTotalLike(long totalLike) {
        this.totalLike = (int) totalLike;
    }
    public void setTotalSave(int totalSave) {
        this.totalSave = totalSave;
    }
    /**
     * This narrows by the same cast as setTotalComment(long).
     */
    public void setTotalSave(long totalSave) {
        this.totalSave = (int) totalSave;
    }
    public void setTotalShare(int totalShare) {
        this.totalShare = totalShare;
    }
    /**
     * This narrows by the same cast as setTotalComment(long).
     */
    public void setTotalShare(long totalShare) {
        this.totalShare = (int) totalShare;
    }
    public void setTotalView(int totalView) {
        this.totalView = totalView;
    }
    /**
     * This narrows by the same cast. library2Video reaches this overload because
     * LibraryContent.getTotalView returns a long.
     */
    public void setTotalView(long totalView) {
        this.totalView = (int) totalView;
    }
    public void setTotalVote(int totalVote) {
        this.totalVote = totalVote;
    }
    public void setUrlAds(String urlAds) {
        this.urlAds = urlAds;
    }
    public void setUrlAdsEnd(String urlAdsEnd) {
        this.urlAdsEnd = urlAdsEnd;
    }
    public void setVideoPromotion(VideoPromotion videoPromotion) {
        this.videoPromotion = videoPromotion;
    }
    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }
    public void setWatchLater(boolean watchLater) {
        this.watchLater = watchLater;
    }

    public void setMovie(boolean movie) {
        this.movie = movie;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setConvertFromMovieWatched(boolean convertFromMovieWatched) {
        this.convertFromMovieWatched = convertFromMovieWatched;
    }

    /**
     * Starts as an empty map, and no method here replaces it. getInfo hands out this same map, so
     * a caller's puts and removes change the video's own detail. The values are untyped Objects,
     * so each reader must cast to the type it expects.
     */
    private HashMap<String, Object> info = new HashMap<>();
    private AdsPromotion adsPromotion;
    private String posterPath;

    /**
     * Detail of a film (country, category, director ...), as the server sends it.
     */
    public HashMap<String, Object> getInfo() {
        return info;
    }

    /**
     * Counts one more share of the video by this user.
     */
    public void addShare() {
        // Counts every call, even when share is already true. Two calls on a video with 4 shares
        // leave totalShare at 6. There is no guard and no reverse method.
        totalShare++;
        share = true;
    }

    /**
     * This user likes the video: one more like.
     */
    public void like() {
        // The flag guards the counter, so repeated calls count once. With totalLike 5 and like
        // false, two calls leave totalLike at 6 and like true.
        if (!like) {
            like = true;
            totalLike++;
        }
    }

    /**
     * This user takes back the like: one like less.
     */
    public void unlike() {
        if (like) {
            like = false;
            // The floor at zero keeps a count that already reads 0 from going to -1. The flag is
            // cleared either way.
            if (totalLike > 0) totalLike--;
        }
    }

    /**
     * This user saves the video: one more save.
     */
    public void save() {
        // Same guard as like(): with totalSave 2 and save false, save() gives 3, and a second call
        // changes nothing.
        if (!save) {
            save = true;
            totalSave++;
        }
    }

    /**
     * This user removes the video from the saved ones: one save less.
     */
    public void unsave() {
        if (save) {
            save = false;
            // As in unlike(), the flag is cleared and the count never drops below zero.
            if (totalSave > 0) totalSave--;
        }
    }

    /**
     * Counts one more comment on the video.
     */
    public void addComment() {
        // Each call adds one, with no guard and no counterpart method.
        totalComment++;
    }

    /**
     * The id as a number; 0 when it is not one.
     */
    public int getIdInt() {
        try {
            // Integer.parseInt accepts an optional sign followed by decimal digits, so "42" gives
            // 42 and "-7" gives -7.
            return Integer.parseInt(id);
        } catch (Exception e) {
            // Any Exception is caught, so a null id, "12a" or "2147483648" (out of int range) all
            // give 0, as does the id "0"; callers cannot tell these cases apart.
            return 0;
        }
    }

    public void setAdsInfo(String adsInfo) {
        this.adsInfo = adsInfo;
    }

    public AdsPromotion getAdsPromotion() {
        return adsPromotion;
    }

    public void setAdsPromotion(AdsPromotion adsPromotion) {
        this.adsPromotion = adsPromotion;
    }

    public String getPosterPath() {
        return posterPath;
    }

    /**
     * Name of the channel that posted the video; null without a channel.
     */
    public String getChannelName() {
        return channel == null ? null : channel.getName();
    }

    /**
     * The video of a social feed item.
     */
    public static Video convertFeedContentToVideo(FeedContent feedContent) {
        // A null feed item gives null rather than an empty video, so callers must check the
        // result.
        if (feedContent == null) return null;
        Video video = new Video();
        video.setId(feedContent.getItemId());
        video.setTitle(feedContent.getItemName());
        video.setDescription(feedContent.getDescription());
        video.setImagePath(feedContent.getImageUrl());
        video.setLink(feedContent.getLink());
        video.setOriginalPath(feedContent.getMediaUrl());
        // Like, comment and share counts go through whichever setter overload matches each
        // getter's return type. A long count beyond int range would wrap as in
        // setTotalComment(long).
        video.setTotalLike(feedContent.getCountLike());
        video.setTotalComment(feedContent.getCountComment());
        video.setTotalShare(feedContent.getCountShare());
        video.setPublishTime(feedContent.getStamp());
        // Marks the video as built from a feed item; isFromOnMedia reads this back.
        video.setFromOnMedia(true);
        // The channel stays null when the item has none. Otherwise only its id, name, two images
        // and follower count are carried over.
        if (feedContent.getChannel() != null) {
            video.setChannel(Channel.convertFromChannelOnMedia(feedContent.getChannel()));
        }
        return video;
    }

    /**
     * The video of an entry of the user's library.
     */
    public static Video library2Video(LibraryContent libraryContent) {
        // Copies six fields only: id, title, image, link, original path and views. The channel,
        // the other counts and every flag keep their defaults of null, 0 or false.
        if (libraryContent == null) return null;
        Video video = new Video();
        video.setId(libraryContent.getId());
        video.setTitle(libraryContent.getName());
        video.setImagePath(libraryContent.getImagePath());
        video.setLink(libraryContent.getLink());
        video.setOriginalPath(libraryContent.getOriginalPath());
        // Uses setTotalView(long), so a view count of 3000000000 would be stored as -1294967296.
        video.setTotalView(libraryContent.getTotalView());
        return video;
    }

    /**
     * The film of a video of the movie tab.
     */
    public static Movie video2Movie(Video video) {
        // A null video gives null. Otherwise a new Movie gets only the fields named below; views,
        // comments, saves and subtitles are not carried over.
        if (video == null) return null;
        Movie movie = new Movie();
        movie.setId(video.getId());
        movie.setName(video.getTitle());
        movie.setDescription(video.getDescription());
        movie.setImagePath(video.getImagePath());
        // The poster is taken from imagePath, the same value as the image, not from this video's
        // posterPath.
        movie.setPosterPath(video.getImagePath());
        movie.setLinkWap(video.getLink());
        movie.setOriginalPath(video.getOriginalPath());
        // A video without a film group gives a null group id instead of throwing.
        movie.setIdGroup(video.getFilmGroup() == null ? null : video.getFilmGroup().getGroupId());
        movie.setTotalLike(video.getTotalLike());
        movie.setTotalShare(video.getTotalShare());
        movie.setLike(video.isLike());
        movie.setLocalPath(video.getLocalPath());
        movie.setConvertFromMovieWatched(video.isConvertFromMovieWatched());
        return movie;
    }

    /**
     * Review state of an uploaded video.
     */
    public enum Status {
        /**
         * VALUE gives each state an explicit int code (0, 1, 2). Reordering the constants would
         * change ordinal() but not these codes.
         */
        PENDING(0),
        APPROVED(1),
        REJECTED(2);

        public final int VALUE;

        Status(int value) {
            VALUE = value;
        }
    }
}
