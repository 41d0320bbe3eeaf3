package com.jalrolix.mocha.database.model.viettelIQ;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionIQ implements Serializable {
    private static final String TAG = "QuestionIQ";
    private String canUseHeart;
    private String content;
    private boolean id;
    private ArrayList listResponse;
    private int questInx;
    public String getCanUseHeart() {
        return canUseHeart;
    }
    public String getContent() {
        return content;
    }
    public boolean getId() {
        return id;
    }
    public ArrayList getListResponse() {
        return listResponse;
    }
    public int getQuestInx() {
        return questInx;
    }
    public void setQuestInx(int questInx) {
        this.questInx = questInx;
    }
}
