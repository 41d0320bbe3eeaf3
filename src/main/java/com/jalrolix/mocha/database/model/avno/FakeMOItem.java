/*
 * Holds one action of a package: label, description, a command and its content, a button-state int
 * and an optional confirmation. Everything except the confirmation is fixed by the constructor.
 */
package com.jalrolix.mocha.database.model.avno;

import java.io.Serializable;

public class FakeMOItem implements Serializable {
    private static final String TAG = "FakeMOItem";
    private String cmd;
    /**
     * The only field with a setter; it stays null until setConfirmFakeMO is called, so callers
     * must check it before use.
     */
    private ConfirmFakeMO confirmFakeMO;
    private String content;
    private String label;
    private int stateButton;
    private String desc;

    /**
     * Argument order is label, desc, cmd, content, stateButton; two adjacent String arguments here
     * are easy to swap by mistake.
     */
    public FakeMOItem(String label, String desc, String cmd, String content, int stateButton) {
        this.label = label;
        this.desc = desc;
        this.cmd = cmd;
        this.content = content;
        this.stateButton = stateButton;
    }

    public String getDesc() {
        return desc;
    }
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
    public int getStateButton() {
        return stateButton;
    }
    public void setConfirmFakeMO(ConfirmFakeMO confirmFakeMO) {
        this.confirmFakeMO = confirmFakeMO;
    }
}
