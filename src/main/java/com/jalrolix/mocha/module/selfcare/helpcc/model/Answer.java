/*
 * Holds an answer as mapped by Gson through SerializedName keys, and is Serializable but not
 * Parcelable. The JSON keys "upVote" and "downVote" fill int fields, while "upvote" and "downvote"
 * fill boolean ones, so the two pairs differ only in letter case. Any renaming has to keep all
 * four keys distinct. Any list key missing from the JSON leaves its field null, so readers need
 * null checks on buttons and hashTags.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The answer to a question: text, optional video and buttons, hash tags and votes.
 */
public class Answer implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized answers readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id;
    @SerializedName("titleQuestion")
    private String titleQuestion;
    @SerializedName("answer")
    private String answer;
    @SerializedName("vidUrl")
    private String vidUrl;
    /**
     * Null when the JSON has no "buttons" key.
     */
    @SerializedName("buttons")
    private ArrayList<Button> buttons;
    @SerializedName("hashTags")
    private ArrayList<String> hashTags;
    /**
     * Filled from "upVote"; kept apart from the boolean "upvote" only by the case of its key.
     */
    @SerializedName("upVote")
    private int upVote;
    @SerializedName("downVote")
    private int downVote;
    /**
     * Filled from "upvote", a different key from the int "upVote" above.
     */
    @SerializedName("upvote")
    private boolean upvote;
    @SerializedName("downvote")
    private boolean downvote;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitleQuestion() {
        return titleQuestion;
    }

    public void setTitleQuestion(String titleQuestion) {
        this.titleQuestion = titleQuestion;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getVidUrl() {
        return vidUrl;
    }

    public void setVidUrl(String vidUrl) {
        this.vidUrl = vidUrl;
    }

    public ArrayList<Button> getButtons() {
        return buttons;
    }

    public void setButtons(ArrayList<Button> buttons) {
        this.buttons = buttons;
    }

    public ArrayList<String> getHashTags() {
        return hashTags;
    }

    public void setHashTags(ArrayList<String> hashTags) {
        this.hashTags = hashTags;
    }

    public int getUpVote() {
        return upVote;
    }

    public void setUpVote(int upVote) {
        this.upVote = upVote;
    }

    public int getDownVote() {
        return downVote;
    }

    public void setDownVote(int downVote) {
        this.downVote = downVote;
    }

    public boolean isUpvote() {
        return upvote;
    }

    public void setUpvote(boolean upvote) {
        this.upvote = upvote;
    }

    public boolean isDownvote() {
        return downvote;
    }

    public void setDownvote(boolean downvote) {
        this.downvote = downvote;
    }

    /** A button under an answer and the link it opens. */
    public static class Button implements Serializable {
        /**
         * Name and link are both read straight from the JSON keys "name" and "link".
         */
        @SerializedName("name")
        private String name;
        @SerializedName("link")
        private String link;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
