/*
 * One question with its id, content, answer options and canUseHeart flag. questInx is the only
 * writable field, so the question's index can be set after the object is filled.
 */
package com.jalrolix.mocha.database.model.viettelIQ;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionIQ implements Serializable {
    private static final String TAG = "QuestionIQ";
    private int canUseHeart;
    private String content;
    private String id;
    private ArrayList<AnswerIQ> listResponse;
    private int questInx;
    public int getCanUseHeart() {
        return canUseHeart;
    }
    public String getContent() {
        return content;
    }
    public String getId() {
        return id;
    }
    public ArrayList<AnswerIQ> getListResponse() {
        return listResponse;
    }
    public int getQuestInx() {
        return questInx;
    }
    public void setQuestInx(int questInx) {
        this.questInx = questInx;
    }
}
