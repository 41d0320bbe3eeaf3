/*
 * One option in MVChatTypeSelect's item list, read from JSON as a name, code and payload. Each
 * getter returns "" for a missing field and leaves the stored null unchanged.
 */
package com.jalrolix.mocha.module.chatbot.objects;

import com.google.gson.annotations.SerializedName;

public class MVSelectAddress {
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("payload")
    private String payload;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPayload() {
        return payload == null ? "" : payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
