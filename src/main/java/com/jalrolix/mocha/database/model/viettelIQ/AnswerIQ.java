/*
 * One answer option of a QuestionIQ. id and content are read-only, while stat is the only field
 * that can change after the object is filled.
 */
package com.jalrolix.mocha.database.model.viettelIQ;

import java.io.Serializable;

public class AnswerIQ implements Serializable {
    private static final String TAG = "AnswerIQ";
    private String content;
    private String id;
    private String stat;
    public String getContent() {
        return content;
    }
    public String getId() {
        return id;
    }
    public String getStat() {
        return stat;
    }
    public void setStat(String stat) {
        this.stat = stat;
    }
}
