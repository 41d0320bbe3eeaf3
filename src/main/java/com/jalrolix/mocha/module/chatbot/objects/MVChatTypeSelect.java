/*
 * A Gson model for a selection question. It holds a title, text and a list of MVSelectAddress
 * options, plus local selection state: the chosen item's name and its index, with -1 meaning
 * nothing is selected. Title and text getters return "" for missing values without storing them,
 * while the list getter creates and keeps an empty list.
 */
package com.jalrolix.mocha.module.chatbot.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MVChatTypeSelect extends ChatTypeVoice {
    @SerializedName("title")
    private String title;

    @SerializedName("text")
    private String text;

    @SerializedName("selectItems")
    private ArrayList<MVSelectAddress> selectItemList;

    /**
     * Set locally and null until something is chosen, since its getter applies no default.
     */
    private String itemSelectedName;
    /**
     * -1 means no selection. Any other value is expected to be an index into selectItemList, but
     * the setter does not check its range.
     */
    private int posSelected = -1;

    public String getItemSelectedName() {
        return itemSelectedName;
    }

    public void setItemSelectedName(String itemSelectedName) {
        this.itemSelectedName = itemSelectedName;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public ArrayList<MVSelectAddress> getSelectItemList() {
        // The created list is stored, so later additions through the returned list remain.
        if (selectItemList == null) {
            selectItemList = new ArrayList<>();
        }
        return selectItemList;
    }

    public void setSelectItemList(ArrayList<MVSelectAddress> selectItemList) {
        this.selectItemList = selectItemList;
    }

    public int getPosSelected() {
        return posSelected;
    }

    public void setPosSelected(int posSelected) {
        this.posSelected = posSelected;
    }
}
