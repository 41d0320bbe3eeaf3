/*
 * Keeps the film's server fields in raw form, with several numbers arriving as strings. Those are
 * parsed only in getters that fall back to 0 rather than throw. The device-side fields are plain
 * getter and setter pairs. listSubtitleLocal is transient, so neither Java serialization nor Gson
 * carries it. movie2Video and copyLinkFromMovie move a film's fields into a Video, and
 * MovieWatched converts between a film and its watch record.
 */
package com.jalrolix.mocha.model.tabMovie;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.jalrolix.mocha.model.tab_video.Video;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A film of the movie tab, as the movie API sends it (Gson), plus its download state on this
 * device.
 */
public class Movie implements Serializable {
    private static final String TAG = "Movie";
    /** type_film of a film without episodes */
    public static final String TYPE_FILM_NORMAL = "normal";

    /**
     * Copied as it is into the ids of Video and MovieWatched.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    /**
     * Preferred by movie2Video for the video's image; posterPath is used when this is null or
     * empty.
     */
    @SerializedName("image_path")
    private String imagePath;
    @SerializedName("poster_path")
    private String posterPath;
    /**
     * Becomes the Video link and the MovieWatched link; copyLinkFromMovie overwrites a Video link
     * only with a non-empty value.
     */
    @SerializedName("link_wap")
    private String linkWap;
    /**
     * Kept as text; getMovieGroupIdInt gives it as a number.
     */
    @SerializedName("id_group")
    private String idGroup;
    @SerializedName("type_film")
    private String typeFilm;
    @SerializedName("is_free_content")
    private String isFreeContent;
    @SerializedName("label_txt")
    private String labelTxt;
    @SerializedName("search_info")
    private String searchInfo;
    @SerializedName("download_link")
    private String downloadLink;
    @SerializedName("duration_minutes")
    private int durationMinutes;
    @SerializedName("is_view")
    private int isView;
    @SerializedName("type")
    private int type;
    @SerializedName("score")
    private int score;
    @SerializedName("total_share")
    private int totalShare;
    @SerializedName("total_like")
    private int totalLike;
    @SerializedName("total_vote")
    private int totalVote;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getLinkWap() {
        return linkWap;
    }

    public void setLinkWap(String linkWap) {
        this.linkWap = linkWap;
    }

    public String getIdGroup() {
        return idGroup;
    }

    public void setIdGroup(String idGroup) {
        this.idGroup = idGroup;
    }

    public String getTypeFilm() {
        return typeFilm;
    }

    public void setTypeFilm(String typeFilm) {
        this.typeFilm = typeFilm;
    }

    public String getIsFreeContent() {
        return isFreeContent;
    }

    public void setIsFreeContent(String isFreeContent) {
        this.isFreeContent = isFreeContent;
    }

    public String getLabelTxt() {
        return labelTxt;
    }

    public void setLabelTxt(String labelTxt) {
        this.labelTxt = labelTxt;
    }

    public String getSearchInfo() {
        return searchInfo;
    }

    public void setSearchInfo(String searchInfo) {
        this.searchInfo = searchInfo;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public int getDurationMinutes() {
        return durationMinutes;
    }

    public void setDurationMinutes(int durationMinutes) {
        this.durationMinutes = durationMinutes;
    }

    public int getIsView() {
        return isView;
    }

    public void setIsView(int isView) {
        this.isView = isView;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getTotalShare() {
        return totalShare;
    }

    public void setTotalShare(int totalShare) {
        this.totalShare = totalShare;
    }

    public int getTotalLike() {
        return totalLike;
    }

    public void setTotalLike(int totalLike) {
        this.totalLike = totalLike;
    }

    public int getTotalVote() {
        return totalVote;
    }

    public void setTotalVote(int totalVote) {
        this.totalVote = totalVote;
    }
    /**
     * Text as sent; getRating parses it while setRating stores text, so the getter and setter
     * types differ.
     */
    @SerializedName("rating")
    private String rating;
    /**
     * Read through isSubtitleFilm, which is true only for exactly 1.
     */
    @SerializedName("is_subtitle")
    private int isSubtitle;
    @SerializedName("is_narrative")
    private int isNarrative;
    /**
     * Only the first entry's video path reaches a Video; the other entries stay here.
     */
    @SerializedName("original_path")
    private ArrayList<OriginalPath> originalPath;

    // state on this device
    private transient ArrayList<Subtitle> listSubtitleLocal;
    /**
     * Copied to the Video only when non-empty, so otherwise the Video keeps its own local path.
     */
    private String localPath;
    private String posterPathLocal;
    private String size;
    /**
     * Playback position as text; MovieWatched.convertToMovie fills it from timeSeek.
     */
    private String timeWatched;
    private int idDownload;
    private int progress;
    /**
     * Set by either setMyRateScore overload; the int one widens, so 4 stores 4.0f.
     */
    private float myRateScore;
    private boolean like;
    private boolean downloading;
    private boolean downloadSuccess;
    private boolean initDownloadListener;
    /**
     * Set true by MovieWatched.convertToMovie; movie2Video hands it on to the Video.
     */
    private boolean convertFromMovieWatched;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getPosterPathLocal() {
        return posterPathLocal;
    }

    public void setPosterPathLocal(String posterPathLocal) {
        this.posterPathLocal = posterPathLocal;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTimeWatched() {
        return timeWatched;
    }

    public void setTimeWatched(String timeWatched) {
        this.timeWatched = timeWatched;
    }

    public int getIdDownload() {
        return idDownload;
    }

    public void setIdDownload(int idDownload) {
        this.idDownload = idDownload;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public float getMyRateScore() {
        return myRateScore;
    }

    public void setMyRateScore(float myRateScore) {
        this.myRateScore = myRateScore;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public boolean isDownloadSuccess() {
        return downloadSuccess;
    }

    public void setDownloadSuccess(boolean downloadSuccess) {
        this.downloadSuccess = downloadSuccess;
    }

    public boolean isInitDownloadListener() {
        return initDownloadListener;
    }

    public void setInitDownloadListener(boolean initDownloadListener) {
        this.initDownloadListener = initDownloadListener;
    }

    public boolean isConvertFromMovieWatched() {
        return convertFromMovieWatched;
    }

    public void setConvertFromMovieWatched(boolean convertFromMovieWatched) {
        this.convertFromMovieWatched = convertFromMovieWatched;
    }

    /**
     * Overload for int scores; a call with an int argument picks this one, and the same float is
     * stored.
     */
    public void setMyRateScore(int myRateScore) {
        this.myRateScore = myRateScore;
    }

    /**
     * Average rating of the film; 0 when it has none.
     */
    public float getRating() {
        // Null or empty gives 0 without parsing; "4.5" gives 4.5f, and text that is not a number,
        // such as "n/a", is caught and gives 0.
        if (TextUtils.isEmpty(rating)) return 0;
        try {
            return Float.parseFloat(rating);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public boolean isSubtitleFilm() {
        // Strict match: 0, 2 or an absent field (int default 0) all read as false.
        return isSubtitle == 1;
    }

    public boolean isNarrativeFilm() {
        return isNarrative == 1;
    }

    public int getMovieGroupIdInt() {
        try {
            // Trimmed first because Integer.parseInt rejects spaces: " 12 " gives 12, while "12a"
            // or a value past the int range throws and gives 0.
            return TextUtils.isEmpty(idGroup) ? 0 : Integer.parseInt(idGroup.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public ArrayList<OriginalPath> getOriginalPath() {
        return originalPath;
    }

    /**
     * A film known only by one stream address (for example one built from a video).
     */
    public void setOriginalPath(String videoPath) {
        // Null or empty clears the list, so movie2Video then leaves the Video's original path
        // unset.
        if (TextUtils.isEmpty(videoPath)) {
            originalPath = null;
            return;
        }
        OriginalPath path = new OriginalPath();
        path.setVideoPath(videoPath);
        // A new one-element list replaces any earlier list, dropping its other paths.
        originalPath = new ArrayList<>();
        originalPath.add(path);
    }

    public ArrayList<Subtitle> getListSubtitleLocal() {
        return listSubtitleLocal;
    }

    public void setListSubtitleLocal(ArrayList<Subtitle> listSubtitleLocal) {
        this.listSubtitleLocal = listSubtitleLocal;
    }

    /**
     * The video to play for a film: its first stream.
     */
    public static Video movie2Video(Movie movie) {
        // Null in gives null out, so callers must check before using the Video.
        if (movie == null) return null;
        Video video = new Video();
        video.setId(movie.getId());
        video.setTitle(movie.getName());
        video.setDescription(movie.getDescription());
        // An image that is null or empty selects the poster, whatever it holds: image "" and
        // poster "p.jpg" give "p.jpg".
        video.setImagePath(TextUtils.isEmpty(movie.getImagePath()) ? movie.getPosterPath() : movie.getImagePath());
        video.setLink(movie.getLinkWap());
        video.setLike(movie.isLike());
        video.setTotalShare(movie.getTotalShare());
        video.setTotalLike(movie.getTotalLike());
        video.setMyRateScore(movie.getMyRateScore());
        video.setMovie(true);
        video.setConvertFromMovieWatched(movie.isConvertFromMovieWatched());
        // A null or empty list leaves the Video's original path as it was.
        if (movie.getOriginalPath() != null && !movie.getOriginalPath().isEmpty()) {
            video.setOriginalPath(movie.getOriginalPath().get(0).getVideoPath());
        }
        if (!TextUtils.isEmpty(movie.getLocalPath())) {
            video.setLocalPath(movie.getLocalPath());
        }
        return video;
    }

    /**
     * Takes the stream address and share link of the film's detail into the video being played.
     */
    public static void copyLinkFromMovie(Video video, Movie movie) {
        if (video == null || movie == null) return;
        // Unlike movie2Video this fills an existing Video, so each value is overwritten only when
        // the film has one, and older values survive otherwise.
        if (movie.getOriginalPath() != null && !movie.getOriginalPath().isEmpty()) {
            video.setOriginalPath(movie.getOriginalPath().get(0).getVideoPath());
        }
        if (!TextUtils.isEmpty(movie.getLinkWap())) {
            video.setLink(movie.getLinkWap());
        }
    }

    /**
     * How a film list item is shown.
     */
    public enum Type {
        FILM(0),
        BANNER_BIG(1),
        BANNER_SMALL(2);

        /**
         * Fixed number per constant; it equals the ordinal here, but reading VALUE keeps the
         * numbers stable if the constants are reordered.
         */
        public final int VALUE;

        Type(int value) {
            VALUE = value;
        }
    }
}
