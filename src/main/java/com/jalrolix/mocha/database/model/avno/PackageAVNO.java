/*
 * Holds one package: id, title, description, image URL, price, an in-use int, a free-number state,
 * a status, and lists of link buttons and command actions. It can be built empty or from an id,
 * title, description and in-use value, then completed through setters.
 */
package com.jalrolix.mocha.database.model.avno;

import java.io.Serializable;
import java.util.ArrayList;

public class PackageAVNO implements Serializable {
    private static final String TAG = "PackageAVNO";
    private ArrayList<DeeplinkItem> deeplinkItems;
    private String desc;
    private ArrayList<FakeMOItem> fakeMOItems;
    private int id;
    private String imgUrl;
    /**
     * An int, not a boolean, so callers compare it to the values the sender uses.
     */
    private int inUse;
    /**
     * Price, stateFreeNumber and status have getters only, so they keep their default of null or 0
     * unless filled from outside.
     */
    private String price;
    private int stateFreeNumber;
    private int status;
    private String title;
    public PackageAVNO() {
    }

    /**
     * Leaves both item lists null, so attach them with the setters before iterating.
     */
    public PackageAVNO(int id, String title, String desc, int inUse) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.inUse = inUse;
    }
    public ArrayList<DeeplinkItem> getDeeplinkItems() {
        return deeplinkItems;
    }
    public String getDesc() {
        return desc;
    }
    public ArrayList<FakeMOItem> getFakeMOItems() {
        return fakeMOItems;
    }
    public int getId() {
        return id;
    }
    public String getImgUrl() {
        return imgUrl;
    }
    public int getInUse() {
        return inUse;
    }
    public String getPrice() {
        return price;
    }
    public int getStateFreeNumber() {
        return stateFreeNumber;
    }
    public int getStatus() {
        return status;
    }
    public String getTitle() {
        return title;
    }
    /**
     * The list reference is stored as given, so later changes by the caller show up here.
     */
    public void setDeeplinkItems(ArrayList<DeeplinkItem> deeplinkItems) {
        this.deeplinkItems = deeplinkItems;
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }
    public void setFakeMOItems(ArrayList<FakeMOItem> fakeMOItems) {
        this.fakeMOItems = fakeMOItems;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
    public void setInUse(int inUse) {
        this.inUse = inUse;
    }
    public void setTitle(String title) {
        this.title = title;
    }
}
