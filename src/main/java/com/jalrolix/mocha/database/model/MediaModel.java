/*
 * Holds one media item: counters, flags and a nested song_list of the same type, so an album
 * carries its songs as child MediaModel objects. Apart from getIdInt, every method only stores or
 * returns a field. Some fields have only a getter (identify, image310, listenNo, listened,
 * fromSource, monopoly, valid, song_list), so they get values only through deserialization. Others
 * have only a setter (share, sourceToInsider, stateLog), so no method here reads them back.
 */
package com.jalrolix.mocha.database.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A song, album or music video of the music service (Gson model of its API).
 */
public class MediaModel implements Serializable {
    private static final String TAG = "MediaModel";
    private String crbtCode;
    private String crbtPrice;
    private int fromSource;
    private String id;
    private String identify;
    private String image;
    private String image310;
    private long listenNo;
    private long listened;
    private String lyric;
    private String lyricUrl;
    /**
     * Separate from url: setMedia_url and setUrl write different fields, and each getter returns
     * only its own field.
     */
    private String media_url;
    private String name;
    private String singer;
    private int songType;
    /**
     * Nested items of the same type. It has no setter, so it stays null when the reply carries no
     * list.
     */
    private ArrayList<MediaModel> song_list;
    /**
     * The comment and share counts are int, while the like and save counts are long.
     */
    private int totalComment;
    private long totalLike;
    private long totalSave;
    private int totalShare;
    private int type;
    private String url;
    private boolean callLogEnd;
    private boolean like;
    private boolean monopoly;
    private boolean save;
    private boolean valid;
    private boolean share;
    private String sourceToInsider;
    private String stateLog;
    public MediaModel() {
    }

    /**
     * Only id is set; every other field keeps its default of null, 0 or false.
     */
    public MediaModel(String id) {
        this.id = id;
    }

    public void setLyric(String lyric) {
        this.lyric = lyric;
    }

    public void setLyricUrl(String lyricUrl) {
        this.lyricUrl = lyricUrl;
    }
    public String getCrbtCode() {
        return crbtCode;
    }
    public String getCrbtPrice() {
        return crbtPrice;
    }
    public int getFromSource() {
        return fromSource;
    }
    public String getId() {
        return id;
    }
    /**
     * The song id as a number; 0 when it is not one.
     */
    public long getIdInt() {
        // A null id gives 0, and the text is trimmed first, so " 123 " gives 123.
        try {
            return id == null ? 0 : Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    public String getIdentify() {
        return identify;
    }
    public String getImage() {
        return image;
    }
    public String getImage310() {
        return image310;
    }
    public long getListenNo() {
        return listenNo;
    }
    public long getListened() {
        return listened;
    }
    public String getLyric() {
        return lyric;
    }
    public String getLyricUrl() {
        return lyricUrl;
    }
    public String getMedia_url() {
        return media_url;
    }
    public String getName() {
        return name;
    }
    public String getSinger() {
        return singer;
    }
    public int getSongType() {
        return songType;
    }
    public ArrayList<MediaModel> getSong_list() {
        return song_list;
    }
    public int getTotalComment() {
        return totalComment;
    }
    public long getTotalLike() {
        return totalLike;
    }
    public long getTotalSave() {
        return totalSave;
    }
    public int getTotalShare() {
        return totalShare;
    }
    public int getType() {
        return type;
    }
    public String getUrl() {
        return url;
    }
    public boolean isCallLogEnd() {
        return callLogEnd;
    }
    public boolean isLike() {
        return like;
    }
    public boolean isMonopoly() {
        return monopoly;
    }
    public boolean isSave() {
        return save;
    }
    public boolean isValid() {
        return valid;
    }
    public void setCallLogEnd(boolean callLogEnd) {
        this.callLogEnd = callLogEnd;
    }
    public void setCrbtCode(String crbtCode) {
        this.crbtCode = crbtCode;
    }
    public void setCrbtPrice(String crbtPrice) {
        this.crbtPrice = crbtPrice;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setImage(String image) {
        this.image = image;
    }
    public void setLike(boolean like) {
        this.like = like;
    }
    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setSave(boolean save) {
        this.save = save;
    }
    public void setShare(boolean share) {
        this.share = share;
    }
    public void setSinger(String singer) {
        this.singer = singer;
    }
    public void setSongType(int songType) {
        this.songType = songType;
    }
    public void setSourceToInsider(String sourceToInsider) {
        this.sourceToInsider = sourceToInsider;
    }
    public void setStateLog(String stateLog) {
        this.stateLog = stateLog;
    }
    public void setTotalComment(int totalComment) {
        this.totalComment = totalComment;
    }
    public void setTotalLike(long totalLike) {
        this.totalLike = totalLike;
    }
    public void setTotalSave(long totalSave) {
        this.totalSave = totalSave;
    }
    public void setTotalShare(int totalShare) {
        this.totalShare = totalShare;
    }
    public void setType(int type) {
        this.type = type;
    }
    public void setUrl(String url) {
        this.url = url;
    }
}
