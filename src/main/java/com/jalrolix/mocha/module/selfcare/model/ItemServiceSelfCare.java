/*
 * Immutable service tile (id, title resource, icon resource, hidden flag) that can be passed
 * through Android Parcels.
 */
package com.jalrolix.mocha.module.selfcare.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemServiceSelfCare implements Parcelable {

    public final int id;
    /**
     * Holds a resource id int (the constructor names it nameResource), not display text.
     */
    public final int title;
    public final int idIconResource;
    public final boolean isHide;

    public ItemServiceSelfCare(int id, int nameResource, int iconResource, boolean isHide) {
        this.id = id;
        this.title = nameResource;
        this.idIconResource = iconResource;
        this.isHide = isHide;
    }

    /**
     * Reads must follow the exact order writeToParcel writes (id, title, icon, then the flag
     * byte), or the fields are shifted.
     */
    protected ItemServiceSelfCare(Parcel in) {
        id = in.readInt();
        title = in.readInt();
        idIconResource = in.readInt();
        // The boolean travels as one byte, and any non-zero value reads back as true.
        isHide = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(title);
        dest.writeInt(idIconResource);
        dest.writeByte((byte) (isHide ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR so Android can rebuild instances and arrays from a
     * Parcel.
     */
    public static final Creator<ItemServiceSelfCare> CREATOR = new Creator<ItemServiceSelfCare>() {
        @Override
        public ItemServiceSelfCare createFromParcel(Parcel in) {
            return new ItemServiceSelfCare(in);
        }

        @Override
        public ItemServiceSelfCare[] newArray(int size) {
            return new ItemServiceSelfCare[size];
        }
    };
}
