package com.jalrolix.mocha.database.model.message;

import java.io.Serializable;

public class PinMessage implements Serializable {
    private static final String TAG = "PinMessage";
    private String content;
    private String target;
    private String title;
    public String ActionPin; // ?? if (mEntry.getSize() == PinMessage.ActionPin.ACTION_PIN.VALUE) {
    public String TypePin; // ?? mPinMessage.setType(PinMessage.TypePin.TYPE_VOTE.VALUE);
    // TODO fromJson(String)  e.g. src/main/java/com/jalrolix/mocha/database/model/ThreadMessage.java:791: this.pinMessage.fromJson(json);
    public String getContent() {
        return content;
    }
    public String getTarget() {
        return target;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setTarget(String target) {
        this.target = target;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    // TODO toJson()  e.g. src/main/java/com/jalrolix/mocha/database/datasource/ThreadMessageDataSource.java:124: value.put("pin_message", threadMessage.getPinMessage() == null ? "" : threadMessage.getPinMessage().toJson());
}
