package com.jalrolix.mocha.network.xmpp;

/**
 * Result of an XMPP request: the code (200 is success, others as in XMPPCode), a description
 * for the user and, for requests that make something, the object made (for example the new
 * group thread).
 */
public class XMPPResponseCode {
    private int code;
    private String description;
    private Object contain;

    public XMPPResponseCode() {
    }

    public XMPPResponseCode(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getContain() {
        return contain;
    }

    public void setContain(Object contain) {
        this.contain = contain;
    }

    @Override
    public String toString() {
        return "XMPPResponseCode{code=" + code + ", description='" + description + "'}";
    }
}
