/*
 * Serializable video channel, built through setters or by convertFromChannelOnMedia and copied by
 * clone. clone makes a shallow copy and then gives it a fresh video list. Adding or removing
 * videos in the copy leaves the original's list unchanged, but the Video objects stay shared, so a
 * like() on one shows in both. convertFromChannelOnMedia copies five fields from a feed channel
 * and leaves the rest at their defaults. TypeChanel pairs each kind of channel with an explicit
 * int code.
 */
package com.jalrolix.mocha.model.tab_video;

import com.jalrolix.mocha.database.model.onmedia.ChannelOnMedia;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapter;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A video channel (Gson model of the video API, also kept as JSON in the Channel tables).
 */
public class Channel implements Serializable, Cloneable, BaseAdapter.Clone {
    private static final String TAG = "Channel";
    private String description;
    private String id;
    private long lastPublishVideo;
    private String name;
    private int numFollow;
    /**
     * This field is separate from numFollow. setNumFollow and convertFromChannelOnMedia write only
     * numFollow, so getNumfollow returns whatever this field already held, which is 0 for a new
     * Channel.
     */
    private int numfollow;
    private String packageAndroid;
    private String urlImage;
    private String urlImageCover;
    /**
     * These flags default to false, and the converter never sets them, so a channel built from a
     * feed channel reads as not followed, not new and not the user's own.
     */
    private boolean follow;
    private boolean haveNewVideo;
    private boolean myChannel;
    private String createdDate;
    private int hasFilmGroup;
    private int isOfficial;
    private int numVideo;
    private String textTotalPoint;
    private int typeChannel;
    private String url;
    private ArrayList<Video> videos;
    public String getDescription() {
        return description;
    }
    public String getId() {
        return id;
    }
    public long getLastPublishVideo() {
        return lastPublishVideo;
    }
    public String getName() {
        return name;
    }
    public int getNumFollow() {
        return numFollow;
    }
    public int getNumfollow() {
        return numfollow;
    }
    public String getPackageAndroid() {
        return packageAndroid;
    }
    public String getUrlImage() {
        return urlImage;
    }
    public String getUrlImageCover() {
        return urlImageCover;
    }
    public boolean isFollow() {
        return follow;
    }
    public boolean isHaveNewVideo() {
        return haveNewVideo;
    }
    public boolean isMyChannel() {
        return myChannel;
    }
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setFollow(boolean follow) {
        this.follow = follow;
    }
    public void setHasFilmGroup(int hasFilmGroup) {
        this.hasFilmGroup = hasFilmGroup;
    }
    public void setHaveNewVideo(boolean haveNewVideo) {
        this.haveNewVideo = haveNewVideo;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }
    public void setLastPublishVideo(long lastPublishVideo) {
        this.lastPublishVideo = lastPublishVideo;
    }
    public void setMyChannel(boolean myChannel) {
        this.myChannel = myChannel;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setNumFollow(int numFollow) {
        this.numFollow = numFollow;
    }
    public void setNumVideo(int numVideo) {
        this.numVideo = numVideo;
    }
    public void setPackageAndroid(String packageAndroid) {
        this.packageAndroid = packageAndroid;
    }
    public void setTextTotalPoint(String textTotalPoint) {
        this.textTotalPoint = textTotalPoint;
    }
    public void setTypeChannel(int typeChannel) {
        this.typeChannel = typeChannel;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }
    public void setUrlImageCover(String urlImageCover) {
        this.urlImageCover = urlImageCover;
    }
    public void setVideos(ArrayList<Video> videos) {
        this.videos = videos;
    }

    /**
     * A copy for the adapter's snapshot; the video list is copied, the videos are shared.
     */
    @Override
    public Channel clone() {
        try {
            // Object.clone copies every field by reference, so strings and the video list are
            // shared with the original until the list is replaced below.
            Channel copy = (Channel) super.clone();
            // The copy gets a new list holding the same Video objects; a null list stays null in
            // the copy.
            if (videos != null) copy.videos = new ArrayList<>(videos);
            return copy;
        } catch (CloneNotSupportedException e) {
            // Channel implements Cloneable, so Object.clone does not throw here and this branch is
            // not reached.
            return null;
        }
    }

    /**
     * The video channel of a feed item's channel.
     */
    public static Channel convertFromChannelOnMedia(ChannelOnMedia channelOnMedia) {
        // A null feed channel gives null, so a video converted from a feed item without a channel
        // keeps a null channel.
        if (channelOnMedia == null) return null;
        Channel channel = new Channel();
        channel.setId(channelOnMedia.getId());
        channel.setName(channelOnMedia.getName());
        // Avatar and cover URLs map onto urlImage and urlImageCover. Description, follow state,
        // video count and the video list keep their defaults.
        channel.setUrlImage(channelOnMedia.getAvatarUrl());
        channel.setUrlImageCover(channelOnMedia.getCoverUrl());
        channel.setNumFollow(channelOnMedia.getNumFollow());
        return channel;
    }

    /**
     * Kind of channel.
     */
    public enum TypeChanel {
        TYPE_DEFAULT(0),
        TYPE_MY_CHANNEL(1);

        /**
         * Each kind gets an explicit code that does not depend on declaration order: TYPE_DEFAULT
         * is 0 and TYPE_MY_CHANNEL is 1.
         */
        public final int VALUE;

        TypeChanel(int value) {
            VALUE = value;
        }
    }
}

