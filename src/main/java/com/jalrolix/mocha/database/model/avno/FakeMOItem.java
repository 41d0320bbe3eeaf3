package com.jalrolix.mocha.database.model.avno;

import java.io.Serializable;

public class FakeMOItem implements Serializable {
    private static final String TAG = "FakeMOItem";
    private String cmd;
    private ConfirmFakeMO confirmFakeMO;
    private String content;
    private String label;
    private String stateButton;
    // ctor(String,String,String,String,int)
    public String getCmd() {
        return cmd;
    }
    public ConfirmFakeMO getConfirmFakeMO() {
        return confirmFakeMO;
    }
    public String getContent() {
        return content;
    }
    public String getLabel() {
        return label;
    }
    public String getStateButton() {
        return stateButton;
    }
    public void setConfirmFakeMO(ConfirmFakeMO confirmFakeMO) {
        this.confirmFakeMO = confirmFakeMO;
    }
}
