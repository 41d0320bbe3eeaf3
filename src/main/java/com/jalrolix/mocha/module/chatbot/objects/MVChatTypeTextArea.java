/*
 * A Gson model for a free-text question. It holds a title, two subtitles, a message, section and
 * question ids and a list of buttons, plus local state: the entered content, a submitted flag and
 * a position. Most getters default missing strings to "", and the list getter creates and keeps an
 * empty list. Fields without @Expose are mapped only when Gson is not configured to require
 * @Expose.
 */
package com.jalrolix.mocha.module.chatbot.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MVChatTypeTextArea extends ChatTypeVoice {
    /**
     * Local state with no JSON annotation, defaulting to 0.
     */
    private int position;
    private String content;
    private boolean isSubmited;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getContent() {
        // Returns "" for missing content without storing it.
        return content == null ? "" : content;
    }

    public void setSubmited(boolean submited) {
        isSubmited = submited;
    }

    public boolean isSubmited() {
        return isSubmited;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Static nested, unlike MVChatTypeCheckBox.Buttons, so it can be created without an enclosing
     * instance.
     */
    public static class Buttons {
        @Expose
        @SerializedName("payload")
        private String payload;
        @Expose
        @SerializedName("title")
        private String title;
        /**
         * Returns "" without writing it back, whereas getTitle stores the default.
         */
        public String getPayload() {
            return payload == null ? "" : payload;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPayload(String payload) {
            this.payload = payload;
        }

        public String getTitle() {
            if (title == null) {
                title = "";
            }
            return title;
        }
    }
    @Expose
    @SerializedName("buttons")
    private List<MVChatTypeTextArea.Buttons> buttons;

    public void setButtons(List<Buttons> buttons) {
        this.buttons = buttons;
    }

    public List<MVChatTypeTextArea.Buttons> getButtons() {
        // The new list is kept, so buttons added through the returned list persist.
        if (buttons == null) {
            buttons = new ArrayList<>();
        }
       return buttons;
    }

    @Expose
    @SerializedName("sectionId")
    private String sectionid;

    /**
     * Applies no default and returns null when "sectionId" is absent, unlike the question id
     * getter.
     */
    public String getSectionid() {
        return sectionid;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    @Expose
    @SerializedName("questionId")
    private String questionid;

    public String getQuestionid() {
        if (questionid == null) {
            questionid = "";
        }
        return questionid;
    }

    public void setQuestionid(String questionid) {
        this.questionid = questionid;
    }

    @Expose
    @SerializedName("message")
    private String message;

    public String getMessage() {
        if (message == null) {
            message = "";
        }
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    @Expose
    @SerializedName("subtitle2")
    private String subtitle2;

    public void setSubtitle2(String subtitle2) {
        this.subtitle2 = subtitle2;
    }

    public String getSubtitle2() {
        if (subtitle2 == null) {
            subtitle2 = "";
        }
        return subtitle2;
    }
    @Expose
    @SerializedName("subtitle1")
    private String subtitle1;

    public void setSubtitle1(String subtitle1) {
        this.subtitle1 = subtitle1;
    }

    public String getSubtitle1() {
        if (subtitle1 == null) {
            subtitle1 = "";
        }
        return subtitle1;
    }


    @Expose
    @SerializedName("title")
    private String title;

  public String getTitle() {
      if (title == null) {
          title = "";
      }
      return title;
  }

  public void setTitle(String title) {
      this.title = title;
  }
}
