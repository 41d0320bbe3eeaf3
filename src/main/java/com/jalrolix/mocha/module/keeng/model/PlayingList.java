/*
 * Queue of media items handed to playback. It is tagged with a play type from the constants below,
 * an optional source code, and the identity of what is playing: id, name, singer and identify.
 * Constructors either adopt a list of items, copied into the object's own list, or record only
 * playlist identity. getSongList never returns null.
 */
package com.jalrolix.mocha.module.keeng.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlayingList implements Serializable {
    private static final long serialVersionUID = 5137582106401091315L;

    /**
     * Values stored in typePlaying. The song constructor sets TYPE_FULL_DATA; the other
     * constructors take the type from the caller.
     */
    public static final int TYPE_RANDOM = -1;
    public static final int TYPE_FULL_DATA = 0;
    public static final int TYPE_SONG = 1;
    public static final int TYPE_ALBUM = 2;
    public static final int TYPE_TOPIC = 10;
    public static final int TYPE_SONG_BXH_VN = 50;
    public static final int TYPE_SONG_BXH_CA = 51;
    public static final int TYPE_SONG_BXH_AM = 52;
    public static final int TYPE_PLAYLIST = 20;

    /**
     * Stays -1 until a song or playlist id is supplied.
     */
    private long id = -1;
    private String name;
    private String singer;
    private String identify;
    private int typePlaying = 0;
    private List<AllModel> mediaList;
    private int source = 0;
    private long userId;
    private boolean hasLossless = false;
    private String identifyPush = "";

    /**
     * Starts with an empty, non-null list.
     */
    public PlayingList() {
        addSongList(null);
    }

    /**
     * Identity is copied from the given song, which need not be in mediaList. A null song leaves
     * id at -1 and the text fields null.
     */
    public PlayingList(AllModel song, List<AllModel> mediaList) {
        typePlaying = TYPE_FULL_DATA;
        addSongList(mediaList);
        if (song != null) {
            this.id = song.getId();
            this.name = song.getName();
            this.singer = song.getSinger();
            this.identify = song.identify;
        }
    }

    public PlayingList(List<AllModel> mediaList, int type) {
        addSongList(mediaList);
        this.typePlaying = type;
    }

    /**
     * Also writes the source into every non-null item. Only the list is copied, not the items, so
     * the caller's AllModel objects change too.
     */
    public PlayingList(List<AllModel> mediaList, int type, int source) {
        addSongList(mediaList);
        this.typePlaying = type;
        this.source = source;
        if (this.mediaList != null) {
            for (int i = 0; i < this.mediaList.size(); i++) {
                if (this.mediaList.get(i) != null) {
                    this.mediaList.get(i).setSource(source);
                }
            }
        }
    }

    /**
     * Records playlist identity only; mediaList stays null until getSongList creates it.
     */
    public PlayingList(int type, long playlistId, String playlistName, String playlistSingers, String identify) {
        typePlaying = type;
        this.id = playlistId;
        this.name = playlistName;
        this.singer = playlistSingers;
        this.identify = identify;
    }

    /**
     * The argument is copied before the clear. Without the copy, passing this object's own list,
     * as in setSongList(getSongList()), would empty it before addAll. A null argument leaves an
     * empty list. Items are shared, not copied.
     */
    private void addSongList(List<AllModel> mediaList) {
        if (null != mediaList) mediaList = new ArrayList<>(mediaList);
        if (null == this.mediaList) {
            this.mediaList = new ArrayList<>();
        } else {
            this.mediaList.clear();
        }
        if (null != mediaList) this.mediaList.addAll(mediaList);
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getTypePlaying() {
        return typePlaying;
    }

    public void setTypePlaying(int typePlaying) {
        this.typePlaying = typePlaying;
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

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    /**
     * Creates the list lazily for objects built by the identity-only constructor.
     */
    public List<AllModel> getSongList() {
        if (mediaList == null) {
            mediaList = new ArrayList<>();
        }
        return mediaList;
    }

    /**
     * Replaces the contents rather than the reference, so later changes to the argument list do
     * not affect this queue.
     */
    public void setSongList(List<AllModel> mediaList) {
        addSongList(mediaList);
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isHasLossless() {
        return hasLossless;
    }

    public void setHasLossless(boolean hasLossless) {
        this.hasLossless = hasLossless;
    }

    @Override
    public String toString() {
        return "{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", identify='" + identify + '\'' +
                ", singer='" + singer + '\'' +
                ", typePlaying=" + typePlaying +
                ", mediaList=" + mediaList +
                ", source=" + source +
                ", userId=" + userId +
                ", hasLossless=" + hasLossless +
                '}';
    }

    public String getIdentifyPush() {
        return identifyPush;
    }

    public void setIdentifyPush(String identifyPush) {
        this.identifyPush = identifyPush;
    }
}
