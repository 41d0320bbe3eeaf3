package com.jalrolix.mocha.module.keeng.utils;

import android.text.TextUtils;

import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.PlayListModel;
import com.jalrolix.mocha.module.keeng.model.SearchModel;
import com.jalrolix.mocha.module.keeng.model.Topic;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversions between the music catalogue's models and the app's own media models.
 */
public class ConvertHelper {
    private static final String TAG = "ConvertHelper";

    protected ConvertHelper() {
    }

    /**
     * Stamps the screen the items were listed on (source) onto each item.
     */
    public static void convertData(List<AllModel> list, int source) {
        if (list == null) return;
        for (AllModel item : list) {
            if (item != null) item.setSource(source);
        }
    }

    /**
     * Stamps the source and gives every item the media type of its list (1 song, 3 video).
     */
    public static void convertData(List<AllModel> list, int source, int type) {
        if (list == null) return;
        for (AllModel item : list) {
            if (item != null) {
                item.setSource(source);
                item.setType(type);
            }
        }
    }

    /**
     * The song as the app's player and feed take it.
     */
    public static MediaModel convertKeengToAudioMocha(AllModel item) {
        if (item == null) return null;
        MediaModel media = new MediaModel();
        media.setId(String.valueOf(item.getId()));
        media.setName(item.getName());
        media.setSinger(item.getSinger());
        media.setImage(item.getImage());
        media.setUrl(item.getUrl());
        media.setMedia_url(item.getMediaUrl());
        media.setType(item.getType());
        media.setSourceToInsider(item.getSourceLogInsider());
        return media;
    }

    /**
     * The music video as the app's video player takes it.
     */
    public static Video convertKeengToVideoMocha(AllModel item) {
        if (item == null) return null;
        Video video = new Video();
        video.setId(String.valueOf(item.getId()));
        video.setTitle(item.getName());
        video.setDescription(item.getSinger());
        video.setImagePath(TextUtils.isEmpty(item.getImage310()) ? item.getImage() : item.getImage310());
        video.setLink(item.getUrl());
        video.setOriginalPath(item.getMediaUrl());
        video.setTotalView(item.getListened());
        return video;
    }

    /**
     * A playlist as a media item of type playlist, e.g. for sharing to the feed.
     */
    public static AllModel convertToAllModel(PlayListModel playlist) {
        if (playlist == null) return null;
        AllModel model = new AllModel();
        model.setId(playlist.getId());
        model.setName(playlist.getName());
        model.setSinger(playlist.getSinger());
        model.setUrl(playlist.getUrl());
        model.setImage(playlist.getCoverUrl());
        model.setIdentify(playlist.getIdentify());
        model.setListenNo(playlist.getListened());
        model.setType(AllModel.TYPE_PLAYLIST);
        return model;
    }

    /**
     * The playlist that a media item of type playlist stands for; its songs are loaded by the
     * detail screen.
     */
    public static PlayListModel convertToPlaylist(AllModel item) {
        if (item == null) return null;
        PlayListModel playlist = new PlayListModel();
        playlist.setId(item.getId());
        playlist.setName(item.getName());
        playlist.setUrl(item.getUrl());
        playlist.setCover(item.getImage());
        playlist.setIdentify(item.getIdentify());
        playlist.setListenNo(item.getListened());
        playlist.setType(AllModel.TYPE_PLAYLIST);
        return playlist;
    }

    /**
     * A search result as a song, album or video.
     */
    public static AllModel convertSearchDataToMedia(SearchModel item) {
        if (item == null) return null;
        AllModel model = new AllModel();
        model.setId(parseId(item.getId()));
        model.setName(item.getFullName());
        model.setSinger(item.getFullSinger());
        model.setImage(item.getImage());
        model.setImage310(item.getImage());
        model.setType(item.getType());
        model.setIdentify(item.getIdentify());
        model.setUrl(item.getUrl());
        model.setListenNo(item.getListenNo());
        model.isLossless = item.isLossless;
        return model;
    }

    /**
     * A search result of type playlist.
     */
    public static PlayListModel convertSearchDataToPlaylist(SearchModel item) {
        if (item == null) return null;
        PlayListModel playlist = new PlayListModel();
        playlist.setId(parseId(item.getId()));
        playlist.setName(item.getFullName());
        playlist.setUrl(item.getUrl());
        playlist.setCover(item.getImage());
        playlist.setIdentify(item.getIdentify());
        playlist.setListenNo(item.getListenNo());
        playlist.setType(AllModel.TYPE_PLAYLIST);
        return playlist;
    }

    /**
     * A search result of type singer; domainImage is put before image paths that the server sends
     * without a host.
     */
    public static Topic convertToSinger(SearchModel item, String domainImage) {
        if (item == null) return null;
        Topic singer = new Topic();
        long id = parseId(item.getId());
        singer.setId(id);
        singer.setSingerId(id);
        singer.setName(item.getFullName());
        singer.setUrl(item.getUrl());
        String image = item.getImage();
        if (!TextUtils.isEmpty(image) && !image.startsWith("http") && !TextUtils.isEmpty(domainImage)) {
            image = domainImage + image;
        }
        singer.setImage(image);
        singer.setCover(image);
        return singer;
    }

    /**
     * A search result as a song, album or video, its image given the host domainImage when the
     * server sent a bare path.
     */
    public static AllModel convertToMedia(SearchModel item, String domainImage) {
        AllModel model = convertSearchDataToMedia(item);
        if (model == null) return null;
        String image = withDomain(item.getImage(), domainImage);
        model.setImage(image);
        model.setImage310(image);
        return model;
    }

    /**
     * A search result of type playlist.
     */
    public static PlayListModel convertToPlaylist(SearchModel item) {
        return convertSearchDataToPlaylist(item);
    }

    /**
     * A search result of type movie, for the movie screen.
     */
    public static Movie convertToMovies(SearchModel item) {
        if (item == null) return null;
        Movie movie = new Movie();
        movie.setId(item.getId());
        movie.setName(item.getFullName());
        movie.setDescription(item.getFullSinger());
        movie.setImagePath(item.getImage());
        movie.setPosterPath(item.getImage());
        movie.setLinkWap(item.getUrl());
        movie.setSearchInfo(item.getSearchInfo());
        return movie;
    }

    /**
     * The list to play starting with the item at position: the items from there to the end,
     * then the ones before it.
     */
    public static List<AllModel> getListDatas(int position, List<AllModel> list) {
        List<AllModel> result = new ArrayList<>();
        if (list == null || list.isEmpty()) return result;
        if (position < 0 || position >= list.size()) position = 0;
        result.addAll(list.subList(position, list.size()));
        result.addAll(list.subList(0, position));
        return result;
    }

    private static String withDomain(String image, String domainImage) {
        if (!TextUtils.isEmpty(image) && !image.startsWith("http") && !TextUtils.isEmpty(domainImage)) {
            return domainImage + image;
        }
        return image;
    }

    private static long parseId(String id) {
        if (TextUtils.isEmpty(id)) return 0;
        try {
            return Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            Log.e(TAG, e);
            return 0;
        }
    }
}
