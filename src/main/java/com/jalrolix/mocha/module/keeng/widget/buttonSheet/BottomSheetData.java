package com.jalrolix.mocha.module.keeng.widget.buttonSheet;

import android.text.TextUtils;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.CategoryModel;
import com.jalrolix.mocha.module.keeng.model.PlayListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The actions that the options sheets offer for a song, album, video or playlist. The types are
 * the ones the sheets' click handlers act on.
 */
public class BottomSheetData {
    private static final String TAG = "BottomSheetData";

    public static final int TYPE_SHARE = 4;
    public static final int TYPE_ADD_PLAYING = 6;
    public static final int TYPE_REMOVE_PLAYING = 40;
    public static final int TYPE_INFO_SONG = 41;
    public static final int TYPE_INFO_MEDIA = 42;
    public static final int TYPE_COPY_LINK = 43;

    private BottomSheetData() {
    }

    /**
     * The actions for a song.
     *
     * @param isPlaying      music is playing, so the song can be added to the playing list
     * @param hasCopyLink    the song's link can be copied
     * @param hasDownload    not offered by this app
     * @param hasLibrary     not offered by this app
     * @param isPlayingList  the song is a row of the playing list, so it can be removed from it
     */
    public static List<CategoryModel> getPopupOfSong(AllModel media, boolean isPlaying, boolean hasCopyLink,
                                                     boolean hasDownload, boolean hasLibrary, boolean isPlayingList) {
        List<CategoryModel> list = new ArrayList<>();
        if (media == null) return list;
        if (isPlaying && !isPlayingList) {
            list.add(create(TYPE_ADD_PLAYING, R.string.add_to_playing_list, R.drawable.ic_add_icon, media));
        }
        if (isPlayingList) {
            list.add(create(TYPE_REMOVE_PLAYING, R.string.remove, R.drawable.ic_delete_icon, media));
        }
        list.add(create(TYPE_SHARE, R.string.share, R.drawable.ic_share_black, media));
        if (hasCopyLink && !TextUtils.isEmpty(media.getUrl())) {
            list.add(create(TYPE_COPY_LINK, R.string.web_pop_copylink, R.drawable.ic_share_copy, media));
        }
        list.add(create(TYPE_INFO_SONG, R.string.information_title, R.drawable.ic_select_infoma, media));
        return list;
    }

    public static List<CategoryModel> getPopupOfAlbum(AllModel media) {
        List<CategoryModel> list = new ArrayList<>();
        if (media == null) return list;
        list.add(create(TYPE_SHARE, R.string.share, R.drawable.ic_share_black, media));
        if (!TextUtils.isEmpty(media.getUrl())) {
            list.add(create(TYPE_COPY_LINK, R.string.web_pop_copylink, R.drawable.ic_share_copy, media));
        }
        return list;
    }

    public static List<CategoryModel> getPopupOfVideo(AllModel media) {
        List<CategoryModel> list = new ArrayList<>();
        if (media == null) return list;
        list.add(create(TYPE_SHARE, R.string.share, R.drawable.ic_share_black, media));
        if (!TextUtils.isEmpty(media.getUrl())) {
            list.add(create(TYPE_COPY_LINK, R.string.web_pop_copylink, R.drawable.ic_share_copy, media));
        }
        list.add(create(TYPE_INFO_MEDIA, R.string.information_title, R.drawable.ic_select_infoma, media));
        return list;
    }

    public static List<CategoryModel> getPopupOfPlaylist(PlayListModel playlist) {
        List<CategoryModel> list = new ArrayList<>();
        if (playlist == null) return list;
        CategoryModel share = new CategoryModel(TYPE_SHARE, getString(R.string.share), R.drawable.ic_share_black);
        share.setPlaylist(playlist);
        list.add(share);
        return list;
    }

    private static CategoryModel create(int type, int resTitle, int resIcon, AllModel media) {
        CategoryModel item = new CategoryModel(type, getString(resTitle), resIcon);
        item.setMedia(media);
        return item;
    }

    private static String getString(int resId) {
        return ApplicationController.self().getString(resId);
    }
}
