/*
 * A text chat item read from JSON. It holds the message text and an optional list of buttons, plus
 * a feedback string that is set locally. Voice state comes from ChatTypeVoice.
 */
package com.jalrolix.mocha.module.chatbot.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChatTypeText extends ChatTypeVoice {
    @SerializedName("text")
    private String content = "";

    /**
     * No default is given, so this is null whenever the JSON has no "buttons" array. Callers must
     * check before iterating.
     */
    @SerializedName("buttons")
    private ArrayList<ActionItem> actionList;

    private String feedback = "";

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<ActionItem> getActionList() {
        return actionList;
    }

    public void setActionList(ArrayList<ActionItem> actionList) {
        this.actionList = actionList;
    }

    public String getFeedback() {
        return feedback;
    }

    /**
     * A null argument is ignored and the previous value is kept. For example, "a<br>b" is stored
     * as "a", newline, "b".
     */
    public void setFeedback(String feedback) {
        if (feedback != null) {
            this.feedback = feedback.replace("<br>", "\n");
        }
    }
}
