package com.jalrolix.mocha.model.tab_video;

import java.io.Serializable;
import java.util.ArrayList;

public class Channel implements Serializable {
    private static final String TAG = "Channel";
    private String description;
    private String id;
    private long lastPublishVideo;
    private String name;
    private int numFollow;
    private int numfollow;
    private String packageAndroid;
    private String urlImage;
    private String urlImageCover;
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
    public String TypeChanel; // ?? video.getChannel().setTypeChannel(Channel.TypeChanel.TYPE_DEFAULT.VALUE);
    // TODO convertFromChannelOnMedia(ChannelOnMedia)  e.g. src/main/java/com/jalrolix/mocha/fragment/setting/ProfileFragmentNew.java:1045: Channel channel = Channel.convertFromChannelOnMedia(feed.getFeedContent().getChannel());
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
    public void setName(Object name) {
        this.name = (String) name;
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
}
