/*
 * Holds one catalogue item as Gson reads it from the service, with public fields that can also be
 * reached through getters. Several getters are aliases over one field: getListened and getListenNo
 * share listenNo, getMediaLink returns mediaUrl, getImagePath returns image, and getMediaList
 * returns the song list. The song list and the extra picture list are created empty on first read,
 * so their getters never return null. The string fields start as empty text and keep it when the
 * JSON lacks the key. The int flags count as true only when they are exactly 1.
 */
package com.jalrolix.mocha.module.keeng.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.model.tab_video.LibraryContent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A song, album, video or playlist of the music catalogue (type 1 song, 2 album, 3 video,
 * 20 playlist).
 */
public class AllModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Values of the type field; isSong and isVideo compare against TYPE_SONG and TYPE_VIDEO.
     */
    public static final int TYPE_SONG = 1;
    public static final int TYPE_ALBUM = 2;
    public static final int TYPE_VIDEO = 3;
    public static final int TYPE_PLAYLIST = 20;

    @SerializedName("id")
    public long id;
    @SerializedName("name")
    public String name = "";
    @SerializedName("singer")
    public String singer = "";
    @SerializedName("type")
    public int type;
    @SerializedName("identify")
    public String identify = "";
    @SerializedName("url")
    public String url = "";
    @SerializedName("media_url")
    public String mediaUrl = "";
    @SerializedName("image")
    public String image = "";
    @SerializedName("image310")
    public String image310 = "";
    @SerializedName("cover")
    public String imageCover = "";
    @SerializedName("listen_no")
    public long listenNo;
    /**
     * Items of an album or playlist; this may be null after parsing, which getSongList hides.
     */
    @SerializedName("song_list")
    public List<AllModel> songList;
    @SerializedName("info_extra")
    private InfoExtra infoExtra;
    @SerializedName("duration")
    public long duration;
    @SerializedName("is_lossless")
    public int isLossless;
    @SerializedName("is_exclusive")
    public int isExclusive;
    @SerializedName("is_video_list")
    public int isVideoList;
    @SerializedName("lyric")
    public String lyric = "";
    @SerializedName("lyric_url")
    public String lyricUrl = "";

    /**
     * Where the item was opened from (home section, chart, album, search ...), kept for logs.
     */
    private int source;
    private boolean favorite;
    private boolean downloadLossless;

    private String sourceLogInsider;

    public AllModel() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage310() {
        // A null or empty image310 gives image instead, so a model with only the plain picture
        // still shows one.
        return TextUtils.isEmpty(image310) ? image : image310;
    }

    public void setImage310(String image310) {
        this.image310 = image310;
    }

    public String getImageCover() {
        return imageCover;
    }

    public long getListenNo() {
        return listenNo;
    }

    public void setListenNo(long listenNo) {
        this.listenNo = listenNo;
    }

    public List<AllModel> getSongList() {
        // Creates and keeps an empty list when Gson left the field null, so adding to the returned
        // list changes this model.
        if (songList == null) songList = new ArrayList<>();
        return songList;
    }

    public void setSongList(List<AllModel> songList) {
        this.songList = songList;
    }

    public InfoExtra getInfoExtra() {
        return infoExtra;
    }

    public String getSourceLogInsider() {
        return sourceLogInsider;
    }

    public void setSourceToInsider(String source) {
        this.sourceLogInsider = source;
    }

    /**
     * How many times the item was played or viewed.
     */
    public long getListened() {
        // Reads the same field as getListenNo, so setListened and setListenNo overwrite each
        // other.
        return listenNo;
    }

    public void setListened(long listened) {
        this.listenNo = listened;
    }

    /**
     * The count as other models keep it, as text; text that is not a number counts as 0.
     */
    public void setListened(String listened) {
        try {
            // Example: " 1500 " trims to 1500; null or empty text gives 0; "1.5K" throws
            // NumberFormatException, which also gives 0.
            this.listenNo = TextUtils.isEmpty(listened) ? 0 : Long.parseLong(listened.trim());
        } catch (NumberFormatException e) {
            this.listenNo = 0;
        }
    }

    /**
     * Length in seconds.
     */
    public long getDuration() {
        return duration;
    }

    public boolean isLossless() {
        // Only 1 means lossless; 0 or any other number counts as false.
        return isLossless == 1;
    }

    public boolean isDocQuyen() {
        // Same rule: is_exclusive must be exactly 1.
        return isExclusive == 1;
    }

    /**
     * An album or playlist whose items are videos.
     */
    public boolean isVideoList() {
        return isVideoList == 1;
    }

    public String getLyric() {
        return lyric;
    }

    public void setLyric(String lyric) {
        this.lyric = lyric;
    }

    public String getLyricUrl() {
        return lyricUrl;
    }

    public void setLyricUrl(String lyricUrl) {
        this.lyricUrl = lyricUrl;
    }

    /**
     * The address of the stream.
     */
    public String getMediaLink() {
        // Same value as getMediaUrl.
        return mediaUrl;
    }

    public String getImagePath() {
        // Same field as getImage; setImagePath writes it too.
        return image;
    }

    public void setImagePath(String imagePath) {
        this.image = imagePath;
    }

    /**
     * The items of an album or playlist.
     */
    public List<AllModel> getMediaList() {
        // Goes through getSongList, so the result is never null and is the very list kept in
        // songList.
        return getSongList();
    }

    public void setMediaList(List<AllModel> mediaList) {
        this.songList = mediaList;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isDownloadLossless() {
        return downloadLossless;
    }

    public void setDownloadLossless(boolean downloadLossless) {
        this.downloadLossless = downloadLossless;
    }

    /**
     * The song of an entry of the user's library.
     */
    public static AllModel library2Music(LibraryContent libraryContent) {
        // A null entry gives null. Otherwise only the type, name, image and listen count are
        // filled, and the rest keep their defaults, with the id at 0.
        if (libraryContent == null) return null;
        AllModel music = new AllModel();
        music.setType(TYPE_SONG);
        music.setName(libraryContent.getName());
        music.setImagePath(libraryContent.getImagePath());
        music.setListenNo(libraryContent.getTotalView());
        return music;
    }

    public boolean isSong() {
        return type == TYPE_SONG;
    }

    public boolean isVideo() {
        return type == TYPE_VIDEO;
    }

    /**
     * Extra data of a media item: the pictures of a video.
     */
    public static class InfoExtra implements Serializable {
        private static final long serialVersionUID = 1L;
        @SerializedName("list_image")
        private List<String> listImages;

        public List<String> getListImages() {
            // Created on first read, so callers can loop over the pictures without a null check.
            if (listImages == null) listImages = new ArrayList<>();
            return listImages;
        }
    }
}
