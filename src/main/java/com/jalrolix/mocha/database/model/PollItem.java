package com.jalrolix.mocha.database.model;

import java.io.Serializable;
import java.util.ArrayList;
import org.json.JSONObject;

public class PollItem implements Serializable {
    private static final String TAG = "PollItem";
    private String itemId;
    private ArrayList<String> memberVoted;
    private String title;
    private int totalVoted;
    private boolean selected;
    private JSONObject jsonObject;
    public String getItemId() {
        return itemId;
    }
    public ArrayList<String> getMemberVoted() {
        return memberVoted;
    }
    public String getTitle() {
        return title;
    }
    public int getTotalVoted() {
        return totalVoted;
    }
    public boolean isSelected() {
        return selected;
    }
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }
    public void setMemberVoted(ArrayList<String> memberVoted) {
        this.memberVoted = memberVoted;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    // TODO setSelectedAndChangeCount(boolean,String)  e.g. src/main/java/com/jalrolix/mocha/fragment/message/PollDetailFragmentV2.java:807: item.setSelectedAndChangeCount(false, myNumber);
    public void setTitle(String title) {
        this.title = title;
    }
    public void setTotalVoted(int totalVoted) {
        this.totalVoted = totalVoted;
    }
    // TODO toJSonObject()  e.g. src/main/java/com/jalrolix/mocha/helper/httprequest/PollRequestHelper.java:969: arrayOption.put(listItem.get(i).toJSonObject());
}
