/*
 * Maps a service from JSON through Gson and parcels it by hand, with id, name and selected written
 * and read in the same order. Because selected travels in both JSON and the parcel, a list passed
 * through arguments keeps which tab is highlighted, and ShowAllVideoHelpCenterFragment switches
 * the flag as tabs are tapped.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A help centre service; All (id NULL) stands for every service. selected marks the chosen tab.
 */
public class Service implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("selected")
    private boolean selected;

    public Service() {
    }

    /**
     * Builds a service in code; selected starts false.
     */
    public Service(String id, String name) {
        this.id = id;
        this.name = name;
    }

    protected Service(Parcel in) {
        id = in.readString();
        name = in.readString();
        // The flag is stored as one byte: writeToParcel writes 1 or 0, and any non-zero byte reads
        // back as true.
        selected = in.readByte() != 0;
    }

    public static final Creator<Service> CREATOR = new Creator<Service>() {
        @Override
        public Service createFromParcel(Parcel in) {
            return new Service(in);
        }

        @Override
        public Service[] newArray(int size) {
            return new Service[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte((byte) (selected ? 1 : 0));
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
