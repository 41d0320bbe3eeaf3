/*
 * A Gson model for a checkbox question. It carries a title, two subtitles, section and question
 * ids, a list of choices, buttons and a text area, and it also keeps local entry text and a
 * submitted flag. Most getters replace a null field with an empty string, an empty list or a new
 * object and store it, so later reads and any re-serialization see the default rather than null.
 * Fields without @Expose are skipped only when the Gson instance is built to require @Expose.
 */
package com.jalrolix.mocha.module.chatbot.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MVChatTypeCheckBox extends ChatTypeVoice {
    @Expose
    @SerializedName("buttons")
    private List<Buttons> buttons;
    /**
     * Local text, not mapped from JSON. Its getter stores "" on the first read of a null value.
     */
    private String content;

    public String getContent() {
        if (content == null) {
            content = "";
        }
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Local state only, with no JSON annotations. It defaults to false until setSubmited is
     * called.
     */
    private boolean isSubmited;

    public boolean isSubmited() {
        return isSubmited;
    }

    public void setSubmited(boolean submited) {
        isSubmited = submited;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing MVChatTypeCheckBox.
     */
    public class Buttons {
        @Expose
        @SerializedName("payload")
        private String payload;
        @Expose
        @SerializedName("title")
        private String title;

        public String getPayload() {
            // Getters here write the default back into the field, unlike getters in the other
            // models that only return "".
            if (payload == null) {
                payload = "";
            }
            return payload;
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

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A non-static inner class. Its section and question id getters return null when the field is
     * missing, while message and title default to "".
     */
    public class Textarea {
        @Expose
        @SerializedName("sectionId")
        private String sectionid;
        @Expose
        @SerializedName("questionId")
        private String questionid;
        @Expose
        @SerializedName("message")
        private String message;
        @Expose
        @SerializedName("title")
        private String title;

        public String getSectionid() {
            return sectionid;
        }

        public void setSectionid(String sectionid) {
            this.sectionid = sectionid;
        }

        public String getQuestionid() {
            return questionid;
        }

        public void setQuestionid(String questionid) {
            this.questionid = questionid;
        }

        public String getMessage() {
            if (message == null) {
                message = "";
            }
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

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

    /**
     * Mapped from the JSON key "textArea", which differs in case from the field name.
     */
    @Expose
    @SerializedName("textArea")
    private Textarea textarea;

    public List<Buttons> getButtons() {
        // The first read of a missing list stores a new mutable list, so items added through the
        // returned list stay in this object.
        if (buttons == null) {
            buttons = new ArrayList<>();
        }
        return buttons;
    }

    public void setButtons(List<Buttons> buttons) {
        this.buttons = buttons;
    }

    public Textarea getTextarea() {
        if (textarea == null) {
            // Creating an inner class here binds the new Textarea to this object. Its id fields
            // stay null until they are set.
            textarea = new Textarea();
        }
        return textarea;
    }

    public void setTextarea(Textarea textarea) {
        this.textarea = textarea;
    }

    @Expose
    @SerializedName("chooseList")
    private List<ChooseList> chooselist;

    /**
     * As with getButtons, the lazily created list is kept, so choices added to the returned list
     * are retained.
     */
    public List<ChooseList> getChooselist() {
        if (chooselist == null) {
            chooselist = new ArrayList<>();
        }
        return chooselist;
    }

    public void setChooselist(List<ChooseList> chooselist) {
        this.chooselist = chooselist;
    }

    @Expose
    @SerializedName("sectionId")
    private String sectionid;

    public String getSectionid() {
        if (sectionid == null) {
            sectionid = "";
        }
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

    @Expose
    @SerializedName("subtitle2")
    private String subtitle2;

    public String getSubtitle2() {
        if (subtitle2 == null) {
            subtitle2 = "";
        }
        return subtitle2;
    }

    public void setSubtitle2(String subtitle2) {
        this.subtitle2 = subtitle2;
    }

    @Expose
    @SerializedName("subtitle1")
    private String subtitle1;

    public String getSubtitle1() {
        if (subtitle1 == null) {
            subtitle1 = "";
        }
        return subtitle1;
    }

    public void setSubtitle1(String subtitle1) {
        this.subtitle1 = subtitle1;
    }

    /**
     * One selectable option, with the next section id and value read from JSON and a locally
     * toggled checkbox state.
     */
    public class ChooseList {
        /**
         * Selection state has no JSON annotations and defaults to false.
         */
        private boolean checkBox;

        @Expose
        @SerializedName("nextSectionId")
        private String nextsectionid;
        @Expose
        @SerializedName("value")
        private String value;
        @Expose
        @SerializedName("title")
        private String title;

        public boolean isCheckBox() {
            return checkBox;
        }

        public void setCheckBox(boolean checkBox) {
            this.checkBox = checkBox;
        }

        /**
         * Returns null when "nextSectionId" is absent, because no default is applied here.
         */
        public String getNextsectionid() {
            return nextsectionid;
        }

        public void setNextsectionid(String nextsectionid) {
            this.nextsectionid = nextsectionid;
        }

        public String getValue() {
            if (value == null) {
                value = "";
            }
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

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
}
