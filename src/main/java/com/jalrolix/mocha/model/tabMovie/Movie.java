package com.jalrolix.mocha.model.tabMovie;

import java.io.Serializable;
import java.util.ArrayList;

public class Movie implements Serializable {
    private static final String TAG = "Movie";
    private String downloadLink;
    private int durationMinutes;
    private String id;
    private int idDownload;
    private String idGroup;
    private String imagePath;
    private String isFreeContent;
    private int isView;
    private boolean labelTxt;
    private String linkWap;
    private ArrayList<Object> listSubtitleLocal;
    private String localPath;
    private int movieGroupIdInt;
    private float myRateScore;
    private String name;
    private ArrayList originalPath;
    private String posterPath;
    private int progress;
    private String rating;
    private int score;
    private String searchInfo;
    private String size;
    private int totalShare;
    private int totalVote;
    private int type;
    private String typeFilm;
    private boolean convertFromMovieWatched;
    private boolean downloadSuccess;
    private boolean downloading;
    private boolean initDownloadListener;
    private boolean like;
    private boolean narrativeFilm;
    private boolean subtitleFilm;
    private String posterPathLocal;
    private String timeWatched;
    private int totalLike;
    public String Type; // ?? if (viewType == Movie.Type.FILM.VALUE) {
    // TODO copyLinkFromMovie(Video,Movie)  e.g. src/main/java/com/jalrolix/mocha/module/movie/fragment/FilmDetailFragment.java:1687: Movie.copyLinkFromMovie(mVideo, movie);
    public String getDownloadLink() {
        return downloadLink;
    }
    public int getDurationMinutes() {
        return durationMinutes;
    }
    public String getId() {
        return id;
    }
    public int getIdDownload() {
        return idDownload;
    }
    public String getIdGroup() {
        return idGroup;
    }
    public String getImagePath() {
        return imagePath;
    }
    public String getIsFreeContent() {
        return isFreeContent;
    }
    public int getIsView() {
        return isView;
    }
    public boolean getLabelTxt() {
        return labelTxt;
    }
    public String getLinkWap() {
        return linkWap;
    }
    public ArrayList<Object> getListSubtitleLocal() {
        return listSubtitleLocal;
    }
    public String getLocalPath() {
        return localPath;
    }
    public int getMovieGroupIdInt() {
        return movieGroupIdInt;
    }
    public float getMyRateScore() {
        return myRateScore;
    }
    public String getName() {
        return name;
    }
    public ArrayList getOriginalPath() {
        return originalPath;
    }
    public String getPosterPath() {
        return posterPath;
    }
    public int getProgress() {
        return progress;
    }
    public String getRating() {
        return rating;
    }
    public int getScore() {
        return score;
    }
    public String getSearchInfo() {
        return searchInfo;
    }
    public String getSize() {
        return size;
    }
    public int getTotalShare() {
        return totalShare;
    }
    public int getTotalVote() {
        return totalVote;
    }
    public int getType() {
        return type;
    }
    public String getTypeFilm() {
        return typeFilm;
    }
    public boolean isConvertFromMovieWatched() {
        return convertFromMovieWatched;
    }
    public boolean isDownloadSuccess() {
        return downloadSuccess;
    }
    public boolean isDownloading() {
        return downloading;
    }
    public boolean isInitDownloadListener() {
        return initDownloadListener;
    }
    public boolean isLike() {
        return like;
    }
    public boolean isNarrativeFilm() {
        return narrativeFilm;
    }
    public boolean isSubtitleFilm() {
        return subtitleFilm;
    }
    // TODO movie2Video(Movie)  e.g. src/main/java/com/jalrolix/mocha/ui/tabvideo/playVideo/VideoPlayerActivity.java:558: currentVideo = Movie.movie2Video(movie);
    public void setConvertFromMovieWatched(boolean convertFromMovieWatched) {
        this.convertFromMovieWatched = convertFromMovieWatched;
    }
    public void setDownloadSuccess(boolean downloadSuccess) {
        this.downloadSuccess = downloadSuccess;
    }
    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setIdDownload(int idDownload) {
        this.idDownload = idDownload;
    }
    public void setInitDownloadListener(boolean initDownloadListener) {
        this.initDownloadListener = initDownloadListener;
    }
    public void setLike(boolean like) {
        this.like = like;
    }
    public void setLinkWap(String linkWap) {
        this.linkWap = linkWap;
    }
    public void setListSubtitleLocal(ArrayList<Object> listSubtitleLocal) {
        this.listSubtitleLocal = listSubtitleLocal;
    }
    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
    public void setMyRateScore(float myRateScore) {
        this.myRateScore = myRateScore;
    }
    public void setMyRateScore(int myRateScore) {
        this.myRateScore = (float) myRateScore;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }
    public void setPosterPathLocal(String posterPathLocal) {
        this.posterPathLocal = posterPathLocal;
    }
    public void setProgress(int progress) {
        this.progress = progress;
    }
    public void setRating(String rating) {
        this.rating = rating;
    }
    public void setSize(String size) {
        this.size = size;
    }
    public void setTimeWatched(String timeWatched) {
        this.timeWatched = timeWatched;
    }
    public void setTotalLike(int totalLike) {
        this.totalLike = totalLike;
    }
    public void setTotalVote(int totalVote) {
        this.totalVote = totalVote;
    }
}
