/*
 * Describes the message being replied to: its sender, subtype, text, media links, id and tag data.
 * fromJson and toJson use the same org.json keys, so a round trip restores every serialized field,
 * while toJsonWithoutFilePath leaves out the local path. Tag data stays a raw JSON string until
 * getListTagContent parses it with Gson.
 */
package com.jalrolix.mocha.database.model.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.mocha.database.model.onmedia.TagMocha;
import com.jalrolix.mocha.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.ReengMessagePacket;
import org.json.JSONException;
import org.json.JSONObject;

public class ReplyMessage implements Serializable {
    private static final String TAG = ReplyMessage.class.getSimpleName();
    private String member;
    /**
     * Set directly or from its wire string through setSubTypeStr; both JSON writers call toString
     * on it, so it must be set before them.
     */
    private ReengMessagePacket.SubType subType;
    private String body; // nội dung reply
    /**
     * Serialized under the key "link", not "imgLink".
     */
    private String imgLink;
    private String linkFile; // link file reply
    private String filePath; //đường dẫn file
    private String msgId;
    /**
     * Not serialized, so a reply rebuilt from JSON starts with false.
     */
    private boolean expandedContent;
    private String bodyTag;
    /**
     * Lazy cache of the parsed tag, filled by getListTagContent and never serialized.
     */
    private ArrayList<TagMocha> listTagContent;
    private String tag; // tag tin nhắn

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public ReengMessagePacket.SubType getSubType() {
        return subType;
    }

    public void setSubType(ReengMessagePacket.SubType subType) {
        this.subType = subType;
    }

    public void setSubTypeStr(String subTypeStr) {
        this.subType = ReengMessagePacket.SubType.fromString(subTypeStr);
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getImgLink() {
        return imgLink;
    }

    public void setImgLink(String imgLink) {
        this.imgLink = imgLink;
    }

    public boolean isExpandedContent() {
        return expandedContent;
    }

    public void setExpandedContent(boolean expandedContent) {
        this.expandedContent = expandedContent;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * The text, image and video checks all need a non-empty member; text also needs body, while
     * image and video both check imgLink.
     */
    public boolean isValidReplyText() {
        return !TextUtils.isEmpty(member) && !TextUtils.isEmpty(body);
    }

    public String getLinkFile() {
        return linkFile;
    }

    public void setLinkFile(String linkFile) {
        this.linkFile = linkFile;
    }

    public boolean isValidReplyImage() {
        return !TextUtils.isEmpty(member) && !TextUtils.isEmpty(imgLink);
    }

    public boolean isValidReplyVideo() {
        return !TextUtils.isEmpty(member) && !TextUtils.isEmpty(imgLink);
    }

    public String getBodyTag() {
        return bodyTag;
    }

    public void setBodyTag(String bodyTag) {
        this.bodyTag = bodyTag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "ReplyMessage member: " + member + " subType: " + subType + " body: " + body
                + " imglink: " + imgLink + " linkFile: " + linkFile + " msgId: " + msgId;
    }

    /**
     * Keys missing from the JSON become null, except subtype, which falls back to "" before
     * SubType.fromString. Malformed JSON fails in the JSONObject constructor, so the error is
     * logged and no field changes.
     */
    public void fromJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            setSubTypeStr(jsonObject.optString("subtype"));
            setMember(jsonObject.optString("member", null));
            setBody(jsonObject.optString("body", null));
            setImgLink(jsonObject.optString("link", null));
            setFilePath(jsonObject.optString("filePath", null));
            setLinkFile(jsonObject.optString("linkFile", null));
            setBodyTag(jsonObject.optString("bodyTag", null));
            setMsgId(jsonObject.optString("msgId", null));
            setTag(jsonObject.optString("tag", null));
        } catch (JSONException e) {
            Log.e(TAG, "Exception", e);
        }
    }

    /**
     * With org.json, putting a null value removes the key, so unset fields are left out instead of
     * being written as null. On an exception it logs and returns null.
     */
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subtype", subType.toString());
            jsonObject.put("member", member);
            jsonObject.put("body", body);
            jsonObject.put("link", imgLink);
            jsonObject.put("filePath", filePath);
            jsonObject.put("linkFile", linkFile);
            jsonObject.put("bodyTag", bodyTag);
            jsonObject.put("msgId", msgId);
            jsonObject.put("tag", tag);
        } catch (JSONException e) {
            Log.e(TAG, "Exception", e);
            return null;
        }
        return jsonObject.toString();
    }

    /**
     * Same keys as toJson except "filePath", so fromJson on this output leaves filePath null.
     */
    public String toJsonWithoutFilePath() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subtype", subType.toString());
            jsonObject.put("member", member);
            jsonObject.put("body", body);
            jsonObject.put("linkFile", linkFile);
            jsonObject.put("link", imgLink);
            jsonObject.put("msgId", msgId);
            jsonObject.put("bodyTag", bodyTag);
            jsonObject.put("tag", tag);
        } catch (JSONException e) {
            Log.e(TAG, "Exception", e);
            return null;
        }
        return jsonObject.toString();
    }

    /**
     * Returns null when tag is empty; otherwise tag must be a JSON array of TagMocha. The result
     * is cached and parsed again only while the cache is null or empty, so once it is non-empty a
     * later setTag does not change what comes back.
     */
    public ArrayList<TagMocha> getListTagContent() {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        Log.i(TAG, " tagContent: " +tag);
        if (listTagContent == null || listTagContent.isEmpty()) {
            Gson gson = new Gson();
            listTagContent = gson.fromJson(tag, new TypeToken<List<TagMocha>>() {
            }.getType());
        }
        return listTagContent;
    }
}
