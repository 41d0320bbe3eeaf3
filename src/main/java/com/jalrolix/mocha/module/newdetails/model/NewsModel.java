/*
 * Holds one article. Gson fills the annotated fields from the server's list and detail answers,
 * and the app fills two more fields that have no JSON key. Because the class is Serializable,
 * CommonUtils.readDetailNews can put a whole item, body included, into the Intent that opens the
 * detail screen. Any field added here must also be Serializable, or that hand-off fails.
 */
package com.jalrolix.mocha.module.newdetails.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

import java.io.Serializable;

/**
 * One news item of the news lists and of a news detail. The list answers fill it through Gson;
 * positionFirst and readFromSource are set by the app when a news is opened.
 */
public class NewsModel implements Serializable {
    private static final String TAG = "NewsModel";

    /**
     * The field is named iD, while its accessors are getID and setID. Gson maps it through the
     * "ID" key, not through the field name.
     */
    @Expose
    @SerializedName("ID")
    private int iD;
    @Expose
    @SerializedName("Pid")
    private int pid;
    @Expose
    @SerializedName("Cid")
    private int cid;
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("Url")
    private String url;
    @Expose
    @SerializedName("Shapo")
    private String shapo;
    @Expose
    @SerializedName("Image")
    private String image;
    @Expose
    @SerializedName("Image169")
    private String image169;
    @Expose
    @SerializedName("Category")
    private String category;
    @Expose
    @SerializedName("CategoryName")
    private String categoryName;
    @Expose
    @SerializedName("SourceName")
    private String sourceName;
    @Expose
    @SerializedName("SourceIcon")
    private String sourceIcon;
    @Expose
    @SerializedName("Sid")
    private String sid;
    @Expose
    @SerializedName("DatePub")
    private String datePub;
    /**
     * A long, the type that CommonUtils.formatViews takes, for example 1200 reads shown as "1.2K".
     */
    @Expose
    @SerializedName("Reads")
    private long reads;
    @Expose
    @SerializedName("TypeIcon")
    private int typeIcon;
    /**
     * UnixTime and TimeStamp are separate keys in the answer, and both stay 0 when the answer
     * leaves them out.
     */
    @Expose
    @SerializedName("UnixTime")
    private long unixTime;
    @Expose
    @SerializedName("TimeStamp")
    private long timeStamp;
    @Expose
    @SerializedName("LocalAreaName")
    private String localAreaName;
    /**
     * A primitive boolean, so a missing key reads as false.
     */
    @Expose
    @SerializedName("IsLocalAreaNews")
    private boolean localAreaNews;
    @Expose
    @SerializedName("Quote")
    private String quote;
    @Expose
    @SerializedName("Poster")
    private String poster;
    /**
     * An int rather than a boolean, so code must compare it with 1 and not test it for being
     * non-zero.
     */
    @Expose
    @SerializedName("IsNghe")
    private int isNghe;
    /**
     * The empty list is only a starting value. An answer with "Body": null, or a call to
     * setBody(null), leaves it null, and getBody has no null guard like the getData methods of the
     * other models. Callers must check the result before looping over it.
     */
    @Expose
    @SerializedName("Body")
    private ArrayList<NewsDetailModel> body = new ArrayList<>();
    private boolean positionFirst;
    private int readFromSource;

    public int getID() {
        return iD;
    }

    public void setID(int iD) {
        this.iD = iD;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShapo() {
        return shapo;
    }

    public void setShapo(String shapo) {
        this.shapo = shapo;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage169() {
        return image169;
    }

    public void setImage169(String image169) {
        this.image169 = image169;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceIcon() {
        return sourceIcon;
    }

    public void setSourceIcon(String sourceIcon) {
        this.sourceIcon = sourceIcon;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getDatePub() {
        return datePub;
    }

    public void setDatePub(String datePub) {
        this.datePub = datePub;
    }

    public long getReads() {
        return reads;
    }

    public void setReads(long reads) {
        this.reads = reads;
    }

    /**
     * Text of a quote article (shown in the quote box of the news home).
     */
    public String getQuote() {
        return quote;
    }

    /**
     * Who said the quote.
     */
    public String getPoster() {
        return poster;
    }

    /**
     * 1 when the article has an audio version.
     */
    public int getIsNghe() {
        return isNghe;
    }

    public int getTypeIcon() {
        return typeIcon;
    }

    public void setTypeIcon(int typeIcon) {
        this.typeIcon = typeIcon;
    }

    public long getUnixTime() {
        return unixTime;
    }

    public void setUnixTime(long unixTime) {
        this.unixTime = unixTime;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getLocalAreaName() {
        return localAreaName;
    }

    public void setLocalAreaName(String localAreaName) {
        this.localAreaName = localAreaName;
    }

    public boolean isLocalAreaNews() {
        return localAreaNews;
    }

    public void setLocalAreaNews(boolean localAreaNews) {
        this.localAreaNews = localAreaNews;
    }

    /**
     * Returns the list the model holds, not a copy, so adding to it or removing from it changes
     * this article.
     */
    public ArrayList<NewsDetailModel> getBody() {
        return body;
    }

    /**
     * Replaces the whole body. The list passed in is stored as it is and may be null.
     */
    public void setBody(ArrayList<NewsDetailModel> body) {
        this.body = body;
    }

    public boolean isPositionFirst() {
        return positionFirst;
    }

    public void setPositionFirst(boolean positionFirst) {
        this.positionFirst = positionFirst;
    }

    public int getReadFromSource() {
        return readFromSource;
    }

    public void setReadFromSource(int readFromSource) {
        this.readFromSource = readFromSource;
    }

}
