/*
 * Declares the video, movie and short-video calls of the app. Results come back through several
 * callback styles side by side: ApiCallback, the typed ApiCallbackV2, the three-part
 * OnVideoCallback and OnCategoryCallback, and HttpProgressCallBack for one upload. Calls such as
 * likes, shares and logs take no callback at all. Several calls are overloads that differ by a
 * CompositeDisposable or by extra log data, so a change to one should be checked against its
 * siblings.
 */
package com.jalrolix.mocha.common.api.video.video;

import com.jalrolix.mocha.common.api.base.ApiCallback;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.api.http.HttpProgressCallBack;
import com.jalrolix.mocha.common.api.video.callback.OnCategoryCallback;
import com.jalrolix.mocha.common.api.video.callback.OnVideoCallback;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tab_video.LibraryContent;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.model.tab_video.VideoRevenue;
import com.jalrolix.mocha.module.short_video.player.LogModel;
import io.reactivex.disposables.CompositeDisposable;
import java.util.ArrayList;

/**
 * Calls of the video service; VideoApiImpl sends them.
 */
public interface VideoApi {
    void getVolumeFilmGroups(String filmGroupId, ApiCallback apiCallback);

    void getMovieInfo(Video video, ApiCallbackV2<Video> apiCallback);

    void getVideoNewPublish(String lastId, int offset, ApiCallback apiCallback);

    void getChannelUserFollow(int offset, ApiCallback apiCallback);

    void getCategories(OnCategoryCallback categoryCallback);

    void getCategoriesV2(ApiCallbackV2<ArrayList<Object>> callback);

    void getCategoryUpload(OnCategoryCallback onCategoryCallback);

    /**
     * Unlike the other category calls, this one takes a CompositeDisposable. getVideosByCategoryV2
     * below gives typed results through ApiCallbackV2 instead of OnVideoCallback.
     */
    void getVideosByCategoryId(CompositeDisposable compositeDisposable, String cateId, int limit, int offset, String lastId, OnVideoCallback onGetVideoCallback);

    void getListFilmGroups(String cateId, String AdsId, int offset, ApiCallback apiCallback);

    void getMoviesByCategoryV2(String cateId, int offset, int limit, String lastId, ApiCallbackV2<ArrayList<Video>> callback);

    void getVideosByCategoryV2(String cateId, int offset, int limit, String lastId, ApiCallbackV2<ArrayList<Object>> callback);

    /**
     * Marked deprecated; getVideosByChannelIdV2 below takes the same paging arguments and returns
     * an ArrayList of Video through ApiCallbackV2.
     */
    @Deprecated
    void getVideosByChannelId(String channelId, int offset, int limit, String lastId, OnVideoCallback onVideoCallback);

    void getVideosByChannelIdV2(String channelId, int offset, int limit, String lastId, ApiCallbackV2<ArrayList<Video>> callback);

    void getVideoRevenuesByChannelIdV2(String channelId, String videoName, int offset, int limit, String lastId, ApiCallbackV2<ArrayList<VideoRevenue>> callback);

    void getMoviesByChannelIdV2(String channelId, int offset, int limit, String lastId, ApiCallbackV2<ArrayList<Video>> callback);

    void getVideosRelationship(String keySearch, int offset, int limit, String lastIdStr, OnVideoCallback onGetVideoCallback);

    /**
     * Adds a CompositeDisposable, a videoType and a url to the overload above, ahead of the paging
     * arguments.
     */
    void getVideosRelationship(CompositeDisposable compositeDisposable, String keySearch, String videoType, String url, int offset, int limit, String lastIdStr, OnVideoCallback onGetVideoCallback);

    void searchVideoByName(CompositeDisposable disposable, String typeName, String keySearch, int offset, int limit, OnVideoCallback onVideoCallback);

    /**
     * Like, save, share and the log calls below take no callback, so callers get neither a result
     * nor an error from them.
     */
    void likeOrUnlikeVideo(Video video);

    void saveOrUnSaveVideo(Video video);

    void shareVideo(FeedModelOnMedia model);

    void getInfoVideoFromUrl(CompositeDisposable compositeDisposable, String url, OnVideoCallback onVideoCallback);

    void callApiLog(Video video);

    void callApiAdsLog(Video video, int adsPosition);

    /**
     * isSave and isWatchLater answer at once with a boolean rather than through a callback.
     */
    boolean isSave(Video video);

    boolean isWatchLater(Video video);

    void addOrRemoveWatchLater(Video video);

    void addOrRemoveSaveVideo(Video video);

    void getVideosByType(String videoType, OnVideoCallback callback);

    void removerVideo(String videoType, Video video);

    /**
     * This is the only call here that takes an HttpProgressCallBack, which can report bytes sent
     * while the upload runs. The deprecated overload below differs only by taking an
     * OnVideoCallback.
     */
    void uploadVideo(Video video, String categoryId, HttpProgressCallBack httpCallBack);

    /**
     * Upload of a video given by link.
     */
    @Deprecated
    void uploadVideo(Video video, String categoryId, OnVideoCallback onVideoCallback);

    void uploadVideoYoutube(String link, String categoryId, boolean isPostProfile, OnVideoCallback onVideoCallback);

    void uploadVideoInfo(Video video, boolean isPostProfile, String categoryId, String itemVideo, OnVideoCallback onVideoCallback);

    void reportVideo(String realNameVideo, String videoUrlID, String videoLink, String urlImgPlay, String reportId, String reportContent);

    void getFilmGroupsRelated(String filmGroupsID, ApiCallbackV2<ArrayList<Object>> apiCallback);

    /**
     * There are three getInfoVideoFromUrl overloads. This one returns a Video through
     * ApiCallbackV2, while the others take a CompositeDisposable with either a url or a Video and
     * answer through OnVideoCallback.
     */
    void getInfoVideoFromUrl(String url, ApiCallbackV2<Video> apiCallback);

    void likeOrUnlikeMovie(Movie movie);

    void getInfoVideoFromUrl(CompositeDisposable compositeDisposable, Video video, OnVideoCallback onVideoCallback);

    void getShortVideosByChannelId(String channelId, int offset, int limit, String lastId, ApiCallbackV2<ArrayList<Video>> callback);

    void getListRecommendVideo(Video video, int offset, int limit, ApiCallbackV2<ArrayList<Video>> callback);

    /**
     * Overloads callApiLog above with a LogModel; callApiAdsLog likewise gains an adsToken in the
     * next overload.
     */
    void callApiLog(Video video, LogModel logModel);

    void callApiAdsLog(Video video, int adsPosition, String adsToken);

    void callApiLogView(Video video);

    void getShortVideosSubTabHot(String channelId, int offset, int limit, String lastId, String title, ApiCallbackV2<ArrayList<Object>> callback);

    void getShortVideoByCategory(String cateId, int offset, int limit, String lastId, ApiCallbackV2<ArrayList<Object>> callback);

    /**
     * Unlike most list calls here, getLibrary pages by offset and limit alone, without a lastId.
     */
    void getLibrary(int type, int offset, int limit, ApiCallbackV2<ArrayList<LibraryContent>> callback);
}
