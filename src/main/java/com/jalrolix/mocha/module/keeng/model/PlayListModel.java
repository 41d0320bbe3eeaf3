/*
 * Gson-mapped playlist holding identity, listen and item counters, an optional owning user and its
 * media items. JSON may deliver the items under either list_media_item or list_item. getSinger and
 * getListAvatar read list_media_item first, while getMediaList prefers list_item. getListAvatar
 * caches its thumbnails in listAvatar and sets coverUrl as a side effect, so getCoverUrl returns
 * whatever the last avatar rebuild stored.
 */
package com.jalrolix.mocha.module.keeng.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.module.keeng.utils.Utilities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlayListModel implements Serializable {

    private static final long serialVersionUID = 2916016752480434166L;

    @SerializedName("id")
    public long id;
    @SerializedName("url")
    public String url;
    @SerializedName("type")
    public int type;
    @SerializedName("name")
    public String name = "";
    @SerializedName("listen_no")
    public long listen_no = 0;
    @SerializedName("identify")
    private String identify = "";

    @SerializedName("user_id")
    private long userId = 0;
    @SerializedName("is_playlist_video")
    private int isVideoList = 0;
    @SerializedName("total_media")
    private int totalMedia = 0;
    private boolean isFavorite = false;
    private int source = 0;
    private String cover;
    /**
     * When this object is present, it overrides userId and supplies the display name.
     */
    @SerializedName("user")
    private UserInfo mUser;
    /**
     * Two alternative JSON keys for the same items. setMediaList keeps at most one of them filled.
     */
    @SerializedName("list_media_item")
    private List<AllModel> mediaItemsList;
    @SerializedName("list_item")
    private List<AllModel> mediasList;

    private List<String> listAvatar;
    private String creator;
    private String identifyPush;
    /**
     * Cover image derived during each avatar rebuild, not parsed directly.
     */
    private String coverUrl = "";

    public PlayListModel() {
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    /**
     * Formatted with Utilities.formatNumber for display; getListened returns the raw count.
     */
    public String getListenNo() {
        return Utilities.formatNumber(listen_no);
    }

    public void setListenNo(long listenNo) {
        this.listen_no = listenNo;
    }

    public long getListened() {
        return listen_no;
    }

    /**
     * True when the JSON flag is 1 or the playlist type is 100.
     */
    public boolean isVideoList() {
        return isVideoList == 1 || type == 100;
    }

    public String getNameUser() {
        return mUser != null ? mUser.getNameUser() : "";
    }

    /**
     * Uses the owner object's id when a user was parsed, otherwise the plain user_id value.
     */
    public long getUserId() {
        return mUser != null ? mUser.getId() : userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Joins distinct singer names with " | ", taken from list_media_item or, only when that field
     * is null, from list_item. A non-null but empty first list yields empty text. For example,
     * singers X, Y, X build " | X | Y", which is returned as "X | Y".
     */
    public String getSinger() {
        StringBuilder sbSinger = new StringBuilder();
        int size;
        if (mediaItemsList != null) {
            size = mediaItemsList.size();
            for (int i = 0; i < size; i++) {
                AllModel dataItem = mediaItemsList.get(i);
                if (dataItem != null && !TextUtils.isEmpty(dataItem.getSinger())) {
                    // The duplicate test is a substring search over the text built so far, so a
                    // name already contained inside an earlier name is skipped as well.
                    if (!sbSinger.toString().contains(dataItem.getSinger())) {
                        sbSinger.append(" | ");
                        sbSinger.append(dataItem.getSinger());
                    }
                }
            }
        } else if (mediasList != null) {
            size = mediasList.size();
            for (int i = 0; i < size; i++) {
                AllModel dataItem = mediasList.get(i);
                if (dataItem != null && !TextUtils.isEmpty(dataItem.getSinger())) {
                    if (!sbSinger.toString().contains(dataItem.getSinger())) {
                        sbSinger.append(" | ");
                        sbSinger.append(dataItem.getSinger());
                    }
                }
            }
        }
        // Removes the leading " | ". Any appended entry is at least four characters long, so this
        // runs whenever a singer was added.
        if (sbSinger.length() > 3) {
            sbSinger = new StringBuilder(sbSinger.substring(3));
        }
        return sbSinger.toString();
    }

    /**
     * A non-empty cached list is returned unchanged. Otherwise the list is rebuilt from the items,
     * which also resets coverUrl.
     */
    public List<String> getListAvatar() {
        if (listAvatar == null) {
            listAvatar = new ArrayList<>();
        } else if (listAvatar.size() > 0) {
            return listAvatar;
        }

        int size = 0;
        coverUrl = "";
        // Uses list_media_item when it has items and falls back to list_item; both loops apply the
        // same rules.
        if (mediaItemsList != null && !mediaItemsList.isEmpty()) {
            size = mediaItemsList.size();
            for (int i = 0; i < size; i++) {
                AllModel allModelInfo = mediaItemsList.get(i);
                if (allModelInfo == null) {
                    continue;
                }
                // coverUrl ends up as the first non-empty cover among the non-null items.
                if (TextUtils.isEmpty(coverUrl)) {
                    coverUrl = allModelInfo.getImageCover();
                }
                String image = allModelInfo.getImage310();
                // videos use a random image from their extra info
                if (allModelInfo.getType() == 3 && allModelInfo.getInfoExtra() != null && !allModelInfo.getInfoExtra().getListImages().isEmpty()) {
                    image = Utilities.getRandomList(allModelInfo.getInfoExtra().getListImages());
                }
                // Adds only non-empty URLs that are not already in the list.
                if (checkUrlImage(listAvatar, image)) {
                    listAvatar.add(image);
                }
                // Caps the thumbnails at five. For images A, A, B, C, D, E, F the loop stops after
                // collecting A to E.
                if (listAvatar.size() >= 5) {
                    break;
                }
            }
        } else if (mediasList != null && !mediasList.isEmpty()) {
            size = mediasList.size();
            for (int i = 0; i < size; i++) {
                AllModel allModelInfo = mediasList.get(i);
                if (allModelInfo == null) {
                    continue;
                }
                if (TextUtils.isEmpty(coverUrl)) {
                    coverUrl = allModelInfo.getImageCover();
                }
                String image = allModelInfo.getImage310();
                if (allModelInfo.getType() == 3 && allModelInfo.getInfoExtra() != null && !allModelInfo.getInfoExtra().getListImages().isEmpty()) {
                    image = Utilities.getRandomList(allModelInfo.getInfoExtra().getListImages());
                }
                if (checkUrlImage(listAvatar, image)) {
                    listAvatar.add(image);
                }
                if (listAvatar.size() >= 5) {
                    break;
                }
            }
        }

        return listAvatar;
    }

    public void setListAvatar(List<String> listAvatar) {
        this.listAvatar = listAvatar;
    }

    /**
     * Passing true empties the cache first, so the call rebuilds from the current items and
     * recomputes coverUrl. The clear happens in place, so a list passed to setListAvatar is
     * emptied as well. Passing false behaves like getListAvatar().
     */
    public List<String> getListAvatar(boolean allowClear) {
        if (allowClear) {
            if (listAvatar == null) {
                listAvatar = new ArrayList<>();
            } else {
                listAvatar.clear();
            }
        }
        return getListAvatar();
    }

    /**
     * Rejects empty or null URLs before looking at the list, then scans linearly for an equal
     * entry.
     */
    private boolean checkUrlImage(List<String> mListAvatar, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (mListAvatar == null || mListAvatar.isEmpty()) {
            return true;
        }
        int size = mListAvatar.size();
        for (int i = 0; i < size; i++) {
            if (mListAvatar.get(i).equals(url)) return false;
        }
        return true;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * A null name is replaced with empty text and stored, so later callers never see null.
     */
    public String getName() {
        if (null == name) name = "";
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public UserInfo getUser() {
        return mUser;
    }

    public void setUser(UserInfo mUser) {
        this.mUser = mUser;
    }

    /**
     * Returns list_item when it is present, otherwise list_media_item, creating an empty one if
     * needed so the result is never null.
     */
    public List<AllModel> getMediaList() {
        if (mediasList != null) return mediasList;
        if (mediaItemsList == null) {
            mediaItemsList = new ArrayList<>();
        }
        return mediaItemsList;
    }

    /**
     * A null argument clears both lists. Otherwise the new list replaces list_item if that key is
     * in use and list_media_item is dropped, or it is stored as list_media_item. Either way
     * getMediaList returns it.
     */
    public void setMediaList(List<AllModel> mediaItemsList) {
        if (mediaItemsList == null) {
            this.mediaItemsList = mediaItemsList;
            this.mediasList = mediaItemsList;
        } else if (this.mediasList != null) {
            this.mediasList = mediaItemsList;
            this.mediaItemsList = null;
        } else {
            this.mediaItemsList = mediaItemsList;
        }
    }

    public String getIdentifyPush() {
        return identifyPush;
    }

    public void setIdentifyPush(String identifyPush) {
        this.identifyPush = identifyPush;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * A positive total_media value wins; otherwise the loaded item count is used. For example, 0
     * with 12 items gives 12.
     */
    public int getTotalMedia() {
        if (totalMedia > 0) return totalMedia;
        return getMediaList().size();
    }

    public void setTotalMedia(int totalMedia) {
        this.totalMedia = totalMedia;
    }

    /**
     * Empty until getListAvatar performs a rebuild.
     */
    public String getCoverUrl() {
        return coverUrl;
    }

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    @Override
    public String toString() {
        return "{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", mediaItemsList=" + mediaItemsList +
                ", mediasList=" + mediasList +
                '}';
    }
}
