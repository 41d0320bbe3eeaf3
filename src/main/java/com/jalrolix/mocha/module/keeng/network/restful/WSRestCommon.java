/*
 * Builds and queues HTTP GET requests for music catalog data: songs, videos, albums, singers,
 * topics, rankings, playlists, search suggestions and the home feed. Each method looks up the base
 * URL of its endpoint from UrlConfigHelper using the context held by the AbsRestful parent. It
 * appends query parameters through ResfulString, always finishing with Platform=Mocha, and wraps
 * the finished URL in a GsonRequest that parses the JSON body into the given Rest class and passes
 * it to the caller's listener or error listener. The request then goes to the inherited addReq,
 * mostly with a string tag, and a few methods also return it to the caller.
 */
package com.jalrolix.mocha.module.keeng.network.restful;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.jalrolix.mocha.module.keeng.network.http.HttpHelper;
import com.jalrolix.mocha.module.keeng.network.http.UrlConfigHelper;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestAllModel;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestAllPlaylist;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestAllTopic;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestModel;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestMusicHome;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestPlaylist;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestRankInfo;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestSearchSuggest;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestString;
import com.jalrolix.mocha.module.keeng.network.restpaser.RestTopicModel;
import com.jalrolix.mocha.restful.ResfulString;
import com.jalrolix.mocha.restful.StringRequest;

/**
 * Declares no fields of its own; every method relies only on the inherited context and the
 * inherited addReq, so calls do not depend on each other or on their order.
 */
public class WSRestCommon extends AbsRestful {

    /**
     * The context given here goes to the parent and is later used by every method to look up
     * endpoint URLs, and by getHomeNew to configure its request.
     */
    public WSRestCommon(Context context) {
        super(context);
    }

    /**
     * Get danh sach bai hat, video, album cuar chu de
     *
     * @param topicId
     * @param page
     * @param listener
     * @param errorListener
     */
    public void getTopicDetail(long topicId, int topicType, int page, int PAGE_SIZE, Listener<RestAllModel> listener, ErrorListener errorListener) {
        // The base URL comes from the endpoint table keyed by GET_TOPIC_DETAIL. The URL is turned
        // into a string only when the GsonRequest is built, so every addParam must come before
        // that point or it will not reach the request.
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_TOPIC_DETAIL));
        url.addParam("id", topicId);
        url.addParam("type", topicType);
        // page and PAGE_SIZE are sent exactly as given, with no range check, so a zero or negative
        // page goes straight to the server.
        url.addParam("page", page);
        url.addParam("num", PAGE_SIZE);
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestAllModel.class, null, listener, errorListener);
        // Uses the untagged addReq overload; getSingerDetail and getSinger do the same, while
        // every other method in this class passes a tag string.
        addReq(request);
    }

    /**
     * Get danh sach ca si
     *
     * @param page
     * @param listener
     * @param errorListener
     */
    public void getSingerList(int page, int PAGE_SIZE, ListenerRest<RestAllTopic> listener, ErrorListener errorListener) {
        // Lists singers page by page; the response is parsed into RestAllTopic rather than
        // RestAllModel, the same type used by the topic and top hit lists.
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_SINGER_LIST));
        url.addParam("page", page);
        url.addParam("num", PAGE_SIZE);
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestAllTopic.class, null, listener, errorListener);
        // The tag string is handed to addReq together with the request; each method here has its
        // own tag unless noted otherwise.
        addReq(request, "TAG_GET_SINGER_LIST");
    }

    /**
     * Get danh sach bai hat, video, album cua ca si
     *
     * @param topicId
     * @param page
     * @param listener
     * @param errorListener
     */
    public void getSingerDetail(long topicId, int topicType, int page, int PAGE_SIZE, Listener<RestAllModel> listener, ErrorListener errorListener) {
        // Builds the same parameter set as getTopicDetail, id, type, page and num, but against the
        // GET_SINGER_DETAIL endpoint.
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_SINGER_DETAIL));
        url.addParam("id", topicId);
        url.addParam("type", topicType);
        url.addParam("page", page);
        url.addParam("num", PAGE_SIZE);
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestAllModel.class, null, listener, errorListener);
        addReq(request);

    }

    /**
     * Get ca si
     *
     * @param topicId
     * @param listener
     * @param errorListener
     */
    public void getSinger(long topicId, int num, Listener<RestTopicModel> listener, ErrorListener errorListener) {
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_SINGER));
        url.addParam("id", topicId);
        // num is forwarded unchanged and is the only size control this endpoint receives; no page
        // parameter is sent.
        url.addParam("num", num);
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestTopicModel.class, null, listener, errorListener);
        addReq(request);

    }

    /**
     * Get song
     *
     * @param idsong
     * @param listener
     * @param errorListener
     */
    public GsonRequest getSong(long idsong, Listener<RestModel> listener, ErrorListener errorListener) {
        // Looks up a song by numeric id; the String overload below reaches the same GET_SONG
        // endpoint with an identify parameter instead.
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_SONG));
        url.addParam("id", idsong);
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestModel.class, null, listener, errorListener);
        // Shares the TAG_SONG tag with the identify overload, so both kinds of song lookup are
        // queued under one tag; the request is also returned, giving the caller a handle to it
        // after queueing.
        addReq(request, "TAG_SONG");
        return request;
    }

    /**
     * Get song
     *
     * @param identify
     * @param listener
     * @param errorListener
     */
    public GsonRequest getSong(String identify, Listener<RestModel> listener, ErrorListener errorListener) {
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_SONG));
        // identify is added as given; unlike getInfoMediaUrl, there is no empty check before the
        // request is queued.
        url.addParam("identify", identify);
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestModel.class, null, listener, errorListener);
        addReq(request, "TAG_SONG");
        return request;
    }

    public GsonRequest getAlbum(String identify, Listener<RestModel> listener, ErrorListener errorListener) {
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_ALBUM));
        // Album lookup by identify only; getAlbumInfo below reaches a different endpoint and can
        // use a numeric id.
        url.addParam("identify", identify);
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestModel.class, null, listener, errorListener);
        // TAG_ALBUM is also the tag of getAlbumInfo, so album lookups from both methods share one
        // tag.
        addReq(request, "TAG_ALBUM");
        return request;
    }

    /**
     * Get song lyric
     *
     * @param idsong
     * @param listener
     * @param errorListener
     */
    public void getLyric(long idsong, Listener<RestString> listener, ErrorListener errorListener) {
        // Uses the same id key as getSong, but the body is parsed into RestString rather than
        // RestModel.
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_LYRIC));
        url.addParam("id", idsong);
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestString.class, null, listener, errorListener);
        addReq(request, "TAG_GET_LYRIC");
    }

    /**
     * Get video
     *
     * @param videoId
     * @param listener
     * @param errorListener
     */
    public GsonRequest getVideo(long videoId, Listener<RestModel> listener, ErrorListener errorListener) {
        // Video lookup by numeric id; the overload below uses identify against the same GET_VIDEO
        // endpoint.
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_VIDEO));
        url.addParam("id", videoId);
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestModel.class, null, listener, errorListener);
        // Both getVideo overloads use TAG_LOAD_VIDEO, but only this id-based one returns the
        // request to the caller.
        addReq(request, "TAG_LOAD_VIDEO");
        return request;
    }

    public void getVideo(String identify, Listener<RestModel> listener, ErrorListener errorListener) {
        // Same as the id overload apart from the key, and it returns nothing, so the caller keeps
        // no handle to the queued request.
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_VIDEO));
        url.addParam("identify", identify);
        url.addParam("Platform", "Mocha");
        GsonRequest req = new GsonRequest(Request.Method.GET, url.toString(), RestModel.class, null, listener, errorListener);
        addReq(req, "TAG_LOAD_VIDEO");
    }

    /**
     * Get new solr search
     *
     * @param queryString
     * @param row
     * @param listener
     * @param errorListener
     */
    public GsonRequest<RestSearchSuggest> searchSolrSuggest(String queryString, int row, Listener<RestSearchSuggest> listener, ErrorListener errorListener) {
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_SEARCH_SUGGEST));
        // The parameters follow Solr's select syntax: wt=json asks for a JSON response, fl returns
        // every stored field plus the relevance score, and fq limits matches to five content
        // types.
        url.addParam("wt", "json");   // tra ve string json
        url.addParam("q", queryString); // noi dung tim kiem
        url.addParam("fl", "*,score");
        url.addParam("fq", "type:(song or video or album or singer or playlist)");
        url.addParam("indent", true);
        // Grouping on the type field yields one group per content type, each capped at row
        // documents; with row 3 a single response can hold up to 3 songs, 3 videos, 3 albums, 3
        // singers and 3 playlists.
        url.addParam("group", true);
        url.addParam("group.limit", row);
        url.addParam("group.field", "type");
        // Inside each group, documents are ordered by relevance score, highest first.
        url.addParam("sort", "score desc");
        url.addParam("Platform", "Mocha");
        GsonRequest req = new GsonRequest(Request.Method.GET, url.toString(), RestSearchSuggest.class, null, listener, errorListener);
        addReq(req, "TAG_SEARCH_SUGGEST");
        // Returned so the caller can keep a handle to the suggestion request it just queued.
        return req;
    }

    /**
     * Get Top Search Keeng Music
     *
     * @param listener
     * @param errorListener
     */
    public void getTopSearch(ListenerRest<RestAllModel> listener, ErrorListener errorListener) {
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_SUGGEST_TOP_SEARCH));
        // Page and size are fixed rather than taken from arguments, so every call asks for page 1
        // with num 30.
        url.addParam("page", 1);
        url.addParam("num", 30);
        url.addParam("Platform", "Mocha");
        GsonRequest req = new GsonRequest(Request.Method.GET, url.toString(), RestAllModel.class, null, listener, errorListener);
        addReq(req, "TAG_SEARCH_TOP_SUGGEST");
    }

    public void getInfoMediaUrl(String urlApi, Listener<String> listener, ErrorListener errorListener) {
        // TextUtils.isEmpty is true for both null and "", so in those cases nothing is queued and
        // neither listener is ever called.
        if (!TextUtils.isEmpty(urlApi)) {
            // The caller supplies the full URL: no endpoint lookup and no Platform parameter are
            // added, and the raw body is delivered as a String instead of a parsed model.
            StringRequest req = new StringRequest(urlApi, listener, errorListener);
            // The URL itself serves as the tag, so each distinct media URL is queued under its own
            // tag.
            addReq(req, urlApi);
        }
    }

    public void getHomeNew(Listener<RestMusicHome> listener, ErrorListener errorListener) {
        // The home feed needs no parameters besides Platform; the endpoint is keyed by
        // GET_HOME_V5.
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_HOME_V5));
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestMusicHome.class, null, listener, errorListener);
        // This is the only method that gives its request the context before queueing; otherwise it
        // is built like the others.
        request.setContext(context);
        addReq(request, "TAG_GET_HOME");
    }

    public void getVideoHot(int page, int PAGE_SIZE, ListenerRest<RestAllModel> listener, ErrorListener errorListener) {
        // getVideoHot, getAlbumHot, getSongHot, getTopicHot and the three New lists share one
        // pattern: page and PAGE_SIZE are sent unchanged, and only the endpoint, result class and
        // tag differ.
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_VIDEO_HOT));
        url.addParam("page", page);
        url.addParam("num", PAGE_SIZE);
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestAllModel.class, null, listener, errorListener);
        addReq(request, "TAG_GET_VIDEO_HOT");
    }

    public void getAlbumHot(int page, int PAGE_SIZE, ListenerRest<RestAllModel> listener, ErrorListener errorListener) {
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_ALBUM_HOT));
        url.addParam("page", page);
        url.addParam("num", PAGE_SIZE);
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestAllModel.class, null, listener, errorListener);
        addReq(request, "TAG_GET_ALBUM_HOT");
    }

    public void getSongHot(int page, int PAGE_SIZE, ListenerRest<RestAllModel> listener, ErrorListener errorListener) {

        // Same paging pattern as the other hot lists, against GET_SONG_HOT and tagged
        // TAG_GET_SONG_HOT.
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_SONG_HOT));
        url.addParam("page", page);
        url.addParam("num", PAGE_SIZE);
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestAllModel.class, null, listener, errorListener);
        addReq(request, "TAG_GET_SONG_HOT");
    }


    public void getTopicHot(int page, int PAGE_SIZE, ListenerRest<RestAllTopic> listener, ErrorListener errorListener) {
        // Topic lists parse into RestAllTopic, unlike the song, video and album lists, which parse
        // into RestAllModel.
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_TOPIC_HOT));
        url.addParam("page", page);
        url.addParam("num", PAGE_SIZE);
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestAllTopic.class, null, listener, errorListener);
        addReq(request, "TAG_GET_TOPIC_HOT");
    }

    public GsonRequest<RestAllModel> getRankByType(int rankID, int rankType, int page, int PAGE_SIZE, ListenerRest<RestAllModel> listener, ErrorListener errorListener) {
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_RANK_BY_TYPE));
        // rankID is sent under item_type and rankType under rank_type; getInfoRank also sends its
        // argument under rank_type.
        url.addParam("item_type", rankID);
        url.addParam("rank_type", rankType);
        url.addParam("page", page);
        url.addParam("num", PAGE_SIZE);
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestAllModel.class, null, listener, errorListener);
        addReq(request, "TAG_GET_RANK_BY_TYPE");
        // Returned so the caller holds a handle to the ranking request it just queued.
        return request;
    }

    public void getInfoSinger(long singerId, Listener<RestTopicModel> listener, ErrorListener errorListener) {
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_INFO_SINGER));
        // Unlike getSinger, no num parameter is sent and the request goes through the tagged
        // addReq overload; both parse into RestTopicModel.
        url.addParam("id", singerId);
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestTopicModel.class, null, listener, errorListener);
        addReq(request, "TAG_INFO_SINGER");
    }

    public void getInfoTopic(long topicId, Listener<RestTopicModel> listener, ErrorListener errorListener) {
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_INFO_TOPIC));
        // Topic info takes only the id; its paged contents come from getTopicDetail.
        url.addParam("id", topicId);
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestTopicModel.class, null, listener, errorListener);
        addReq(request, "TAG_INFO_TOPIC");
    }

    public void getInfoRank(int rankId, Listener<RestRankInfo> listener, ErrorListener errorListener) {
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_INFO_RANK));
        // rankId is sent under rank_type, the same key getRankByType uses for its rankType
        // argument, and the body is parsed into RestRankInfo.
        url.addParam("rank_type", rankId);
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestRankInfo.class, null, listener, errorListener);
        addReq(request, "TAG_INFO_RANK");
    }

    public void getVideoNew(int page, int PAGE_SIZE, ListenerRest<RestAllModel> listener, ErrorListener errorListener) {
        // Same paging pattern as the hot lists, against GET_VIDEO_NEW.
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_VIDEO_NEW));
        url.addParam("page", page);
        url.addParam("num", PAGE_SIZE);
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestAllModel.class, null, listener, errorListener);
        addReq(request, "TAG_GET_VIDEO_NEW");
    }

    public void getAlbumNew(int page, int PAGE_SIZE, ListenerRest<RestAllModel> listener, ErrorListener errorListener) {
        // Same paging pattern, against GET_ALBUM_NEW with tag TAG_GET_ALBUM_NEW.
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_ALBUM_NEW));
        url.addParam("page", page);
        url.addParam("num", PAGE_SIZE);
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestAllModel.class, null, listener, errorListener);
        addReq(request, "TAG_GET_ALBUM_NEW");
    }

    public void getSongNew(int page, int PAGE_SIZE, ListenerRest<RestAllModel> listener, ErrorListener errorListener) {
        // Same paging pattern, against GET_SONG_NEW with tag TAG_GET_SONG_NEW.
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_SONG_NEW));
        url.addParam("page", page);
        url.addParam("num", PAGE_SIZE);
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestAllModel.class, null, listener, errorListener);
        addReq(request, "TAG_GET_SONG_NEW");
    }

    public void getTopHitDetail(long topicId, int topicType, int page, int PAGE_SIZE, Listener<RestAllModel> listener, ErrorListener errorListener) {
        // Same parameter set as getTopicDetail and getSingerDetail, id, type, page and num, but
        // against GET_TOP_HIT_DETAIL and tagged TAG_TOP_HIT_DETAIL.
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_TOP_HIT_DETAIL));
        url.addParam("id", topicId);
        url.addParam("type", topicType);
        url.addParam("page", page);
        url.addParam("num", PAGE_SIZE);
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestAllModel.class, null, listener, errorListener);
        addReq(request, "TAG_TOP_HIT_DETAIL");
    }

    public void getInfoTopHit(long topicId, Listener<RestTopicModel> listener, ErrorListener errorListener) {
        // Fetches a single top hit entry by id, parsed into RestTopicModel like the singer and
        // topic info calls.
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_INFO_TOP_HIT));
        url.addParam("id", topicId);
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestTopicModel.class, null, listener, errorListener);
        addReq(request, "TAG_INFO_TOP_HIT");
    }

    public void getTopHit(int page, int PAGE_SIZE, ListenerRest<RestAllTopic> listener, ErrorListener errorListener) {
        // Lists top hits page by page, parsed into RestAllTopic like the topic and singer lists.
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_TOP_HIT));
        url.addParam("page", page);
        url.addParam("num", PAGE_SIZE);
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestAllTopic.class, null, listener, errorListener);
        addReq(request, "TAG_TOP_HIT");
    }

    public void getHotPlaylist(boolean isLogin, int page, int PAGE_SIZE, ListenerRest<RestAllPlaylist> listener, ErrorListener errorListener) {
        // Only page and PAGE_SIZE reach the URL, and the body is parsed into RestAllPlaylist.
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_HOT_PLAYLIST));
        url.addParam("page", page);
        url.addParam("num", PAGE_SIZE);
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestAllPlaylist.class, null, listener, errorListener);
        addReq(request, "TAG_GET_HOT_PLAYLIST");
    }

    public void getAlbumInfo(long id, String identify, int page, Listener<RestModel> listener, ErrorListener errorListener) {
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_ALBUM_INFO));
        // A positive id takes precedence, and an id of 0 or below falls back to identify, so
        // exactly one of the two keys is sent: id 15 sends id=15 and ignores identify, while id 0
        // with identify "abc" sends identify=abc.
        if (id > 0) {
            url.addParam("id", id);
        } else {
            url.addParam("identify", identify);
        }
        url.addParam("Platform", "Mocha");
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestModel.class, null, listener, errorListener);
        // Tagged TAG_ALBUM, the same tag getAlbum uses, although this request goes to the
        // GET_ALBUM_INFO endpoint.
        addReq(request, "TAG_ALBUM");
    }

    public void getPlaylistInfo(long id, String identify, int page, Listener<RestPlaylist> listener, ErrorListener errorListener) {
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfAPI(HttpHelper.UrlEnum.GET_PLAYLIST_INFO));
        // Same choice as getAlbumInfo: a positive id is sent as id, otherwise identify is sent in
        // its place.
        if (id > 0) {
            url.addParam("id", id);
        } else {
            url.addParam("identify", identify);
        }
        url.addParam("Platform", "Mocha");
        // The playlist response is parsed into RestPlaylist, a different type from the RestModel
        // returned for albums.
        GsonRequest request = new GsonRequest(Request.Method.GET, url.toString(), RestPlaylist.class, null, listener, errorListener);
        addReq(request, "TAG_INFO_PLAYLIST");
    }
}
