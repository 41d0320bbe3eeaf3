/*
 * Represents one poll option and keeps its vote count and voter list in step with the local user's
 * choice. setJsonObject fills id, title, voters and count from a reply object. toJSonObject writes
 * those four back under the same keys. The selected flag never travels through JSON, so it must be
 * set separately after parsing.
 */
package com.jalrolix.mocha.database.model;

import com.jalrolix.mocha.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One option of a poll: its id, title, how many voted for it and who.
 */
public class PollItem implements Serializable {
    private static final String TAG = "PollItem";
    private String itemId;
    private String title;
    private int totalVoted;
    /**
     * Never null: it starts empty, and both setMemberVoted and setJsonObject assign a fresh list
     * when given nothing.
     */
    private ArrayList<String> memberVoted = new ArrayList<>();
    private boolean selected;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotalVoted() {
        return totalVoted;
    }

    public void setTotalVoted(int totalVoted) {
        this.totalVoted = totalVoted;
    }

    public ArrayList<String> getMemberVoted() {
        return memberVoted;
    }

    public void setMemberVoted(ArrayList<String> memberVoted) {
        this.memberVoted = memberVoted == null ? new ArrayList<>() : memberVoted;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Selects or clears the option for this user, moving the vote count and the voter list with
     * it.
     */
    public void setSelectedAndChangeCount(boolean selected, String myNumber) {
        // Returning when the flag already matches keeps a repeated call from counting the same
        // vote twice.
        if (this.selected == selected) return;
        this.selected = selected;
        if (selected) {
            totalVoted++;
            // The newest voter goes to index 0 and a number already listed is not added again; a
            // null number still raises the count but is not listed.
            if (myNumber != null && !memberVoted.contains(myNumber)) memberVoted.add(0, myNumber);
        } else {
            // Clamped so the count never drops below zero, e.g. a count of 0 that is unselected
            // stays 0.
            totalVoted = Math.max(0, totalVoted - 1);
            memberVoted.remove(myNumber);
        }
    }

    /**
     * Reads an option of a poll reply: {"id", "title", "totalVoted", "memberVoted": [msisdn...]}.
     */
    public void setJsonObject(JSONObject object) {
        itemId = object.optString("id", "");
        title = object.optString("title", "");
        JSONArray array = object.optJSONArray("memberVoted");
        memberVoted = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                String member = array.optString(i, null);
                if (member != null) memberVoted.add(member);
            }
        }
        // Voters are read first so that a reply without totalVoted falls back to their number,
        // e.g. three msisdns and no count give 3.
        totalVoted = object.optInt("totalVoted", memberVoted.size());
    }

    public JSONObject toJSonObject() {
        JSONObject object = new JSONObject();
        try {
            // A null id or title leaves its key out, since JSONObject.put removes the mapping for
            // a null value.
            object.put("id", itemId);
            object.put("title", title);
            object.put("totalVoted", totalVoted);
            JSONArray array = new JSONArray();
            for (String member : memberVoted) array.put(member);
            object.put("memberVoted", array);
        } catch (JSONException e) {
            Log.e(TAG, "toJSonObject", e);
        }
        return object;
    }
}
