/*
 * Maps a question from JSON through Gson and also parcels it by hand, so screens can pass
 * questions in bundles, as ShowAllVideoHelpCenterFragment does with getParcelableArrayList. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them: id, name,
 * description, type, thumnail, hashTag. Adding a field means adding it at the same position on
 * both sides, or every later field is read from the wrong slot.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A help centre question; video questions carry a thumbnail (the video address) and hash tags.
 * Parcelable, so screens can hand questions to each other.
 */
public class Question implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("type")
    private String type;
    /**
     * The key is set explicitly, so the Java field can be renamed without changing what is parsed.
     */
    @SerializedName("thumnail")
    private String thumnail;
    @SerializedName("hashTag")
    private ArrayList<String> hashTag;

    public Question() {
    }

    /**
     * The read order must match writeToParcel exactly.
     */
    protected Question(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        type = in.readString();
        thumnail = in.readString();
        // createStringArrayList reads what writeStringList wrote, and a null list comes back as
        // null.
        hashTag = in.createStringArrayList();
    }

    /**
     * Android uses CREATOR to rebuild questions from a Parcel, both singly and in arrays or lists.
     */
    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because nothing special, such as a file descriptor, is parcelled.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(type);
        dest.writeString(thumnail);
        dest.writeStringList(hashTag);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getThumnail() {
        return thumnail;
    }

    public void setThumnail(String thumnail) {
        this.thumnail = thumnail;
    }

    public ArrayList<String> getHashTag() {
        return hashTag;
    }

    public void setHashTag(ArrayList<String> hashTag) {
        this.hashTag = hashTag;
    }
}
