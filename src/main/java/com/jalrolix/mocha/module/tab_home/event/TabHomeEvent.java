/*
 * Describes a home tab event through three boolean flags and an optional payload of home items.
 * Each outer setter returns the same instance, so calls chain, e.g. new
 * TabHomeEvent().setSelected(true).setUpdateNotify(true). The nested ItemMoreHomeUpdate pairs an
 * update flag with a list of ItemMoreHome and, unlike the outer class, uses void setters.
 */
package com.jalrolix.mocha.module.tab_home.event;

import com.jalrolix.mocha.model.home.ItemMoreHome;

import java.util.ArrayList;

public class TabHomeEvent {
    private boolean reselected;
    private boolean selected;
    private boolean updateNotify;
    /**
     * Stays null until setItemMoreHomeUpdate is called, and getItemMoreHomeUpdate returns null
     * until then.
     */
    private ItemMoreHomeUpdate itemMoreHomeUpdate;

    public boolean isReselected() {
        return reselected;
    }

    public TabHomeEvent setReselected(boolean reselected) {
        this.reselected = reselected;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public TabHomeEvent setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public boolean isUpdateNotify() {
        return updateNotify;
    }

    public TabHomeEvent setUpdateNotify(boolean updateNotify) {
        this.updateNotify = updateNotify;
        return this;
    }

    public ItemMoreHomeUpdate getItemMoreHomeUpdate() {
        return itemMoreHomeUpdate;
    }

    public TabHomeEvent setItemMoreHomeUpdate(ItemMoreHomeUpdate itemMoreHomeUpdate) {
        this.itemMoreHomeUpdate = itemMoreHomeUpdate;
        return this;
    }

    @Override
    public String toString() {
        // The payload is printed under the label updateHomeApp and through the default Object
        // toString, since ItemMoreHomeUpdate does not override it.
        return "TabHomeEvent{" +
                "reselected=" + reselected +
                ", selected=" + selected +
                ", updateNotify=" + updateNotify +
                ", updateHomeApp=" + itemMoreHomeUpdate +
                '}';
    }


    public static class ItemMoreHomeUpdate {
        private boolean updateHomeApp;
        private ArrayList<ItemMoreHome> listUpdate;

        public ItemMoreHomeUpdate(boolean updateHomeApp, ArrayList<ItemMoreHome> listUpdate) {
            this.updateHomeApp = updateHomeApp;
            // The list reference is stored as given, so later changes the caller makes to that
            // list show through getListUpdate.
            this.listUpdate = listUpdate;
        }

        public boolean isUpdateHomeApp() {
            return updateHomeApp;
        }

        public void setUpdateHomeApp(boolean updateHomeApp) {
            this.updateHomeApp = updateHomeApp;
        }

        public ArrayList<ItemMoreHome> getListUpdate() {
            return listUpdate;
        }

        public void setListUpdate(ArrayList<ItemMoreHome> listUpdate) {
            this.listUpdate = listUpdate;
        }
    }
}
