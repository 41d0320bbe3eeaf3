/*
 * Holds four independent boolean flags about the home header, each read and written through its
 * own getter and setter, with nothing in the class tying one flag to another.
 */
package com.jalrolix.mocha.module.tab_home.event;

public class HomeHeaderEvent {
    /**
     * The fields are package-private, so code in this package can also set them directly,
     * bypassing the setters.
     */
    boolean notifyHeader;
    boolean notifyExpandFeature;
    boolean notifyCollapseFeature;
    boolean isUpdateAccount;

    public boolean isNotifyHeader() {
        return this.notifyHeader;
    }

    public void setNotifyHeader(boolean notifyHeader) {
        this.notifyHeader = notifyHeader;
    }

    public boolean isNotifyExpandFeature() {
        return this.notifyExpandFeature;
    }

    public void setNotifyExpandFeature(boolean notifyExpandFeature) {
        this.notifyExpandFeature = notifyExpandFeature;
    }

    public boolean isNotifyCollapseFeature() {
        return notifyCollapseFeature;
    }

    public void setNotifyCollapseFeature(boolean notifyCollapseFeature) {
        this.notifyCollapseFeature = notifyCollapseFeature;
    }

    public boolean isUpdateAccount() {
        return isUpdateAccount;
    }

    /**
     * The setter drops the is prefix that the field keeps, so isUpdateAccount and setUpdateAccount
     * form the pair.
     */
    public void setUpdateAccount(boolean updateAccount) {
        this.isUpdateAccount = updateAccount;
    }

    @Override
    public String toString() {
        return "HomeHeaderEvent{" +
                "notifyHeader=" + notifyHeader +
                ", notifyExpandFeature=" + notifyExpandFeature +
                ", notifyCollapseFeature=" + notifyCollapseFeature +
                '}';
    }
}
