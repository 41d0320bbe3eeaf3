/*
 * Describes one action on a feed item, mostly a comment, with its writer, text, tags, like flag,
 * like and comment counts and server row id. Server data fills it through the empty constructor
 * and the setters. A comment typed on this device uses the four-argument constructor instead,
 * which leaves the row id null and every count 0 until setters fill them.
 */
package com.jalrolix.mocha.database.model.onmedia;

import com.jalrolix.mocha.database.model.UserInfo;
import java.io.Serializable;
import java.util.ArrayList;

public class FeedAction implements Serializable {
    private static final String TAG = "FeedAction";
    private String base64RowId;
    private String comment;
    private String idCmtLocal;
    /**
     * An int flag; its values are not checked here.
     */
    private int isLike;
    private ArrayList<TagMocha> listTag;
    private int numberCmt;
    private int numberLike;
    private long timeStamp;
    /**
     * timeServer is set only by the four-argument constructor and has no getter in this class.
     */
    private long timeServer;
    private UserInfo userInfo;
    private boolean replyCmt;

    public FeedAction() {
    }

    /**
     * A comment written here and not yet confirmed by the server: the writer's number, the text,
     * the time it was written and the server time known then.
     */
    public FeedAction(String msisdn, String comment, long timeStamp, long timeServer) {
        // Only the writer's number is known locally, so the UserInfo gets null as its second
        // argument.
        this.userInfo = new UserInfo(msisdn, null);
        this.comment = comment;
        this.timeStamp = timeStamp;
        this.timeServer = timeServer;
    }

    public String getBase64RowId() {
        return base64RowId;
    }
    public String getComment() {
        return comment;
    }
    public String getIdCmtLocal() {
        return idCmtLocal;
    }
    public int getIsLike() {
        return isLike;
    }
    public ArrayList<TagMocha> getListTag() {
        return listTag;
    }
    public int getNumberCmt() {
        return numberCmt;
    }
    public int getNumberLike() {
        return numberLike;
    }
    public long getTimeStamp() {
        return timeStamp;
    }
    public UserInfo getUserInfo() {
        return userInfo;
    }
    public boolean isReplyCmt() {
        return replyCmt;
    }
    public void setBase64RowId(String base64RowId) {
        this.base64RowId = base64RowId;
    }
    public void setIdCmtLocal(String idCmtLocal) {
        this.idCmtLocal = idCmtLocal;
    }
    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }
    public void setListTag(ArrayList<TagMocha> listTag) {
        this.listTag = listTag;
    }
    public void setNumberCmt(int numberCmt) {
        this.numberCmt = numberCmt;
    }
    public void setNumberLike(int numberLike) {
        this.numberLike = numberLike;
    }
    public void setReplyCmt(boolean replyCmt) {
        this.replyCmt = replyCmt;
    }
}
