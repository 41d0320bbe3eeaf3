/*
 * Holds an account's state: an active-state int, the number, a balance, lists of active and
 * available packages and a top-up int. Setters exist for all fields but the available-package
 * list, which has only a getter.
 */
package com.jalrolix.mocha.database.model.avno;

import java.io.Serializable;
import java.util.ArrayList;

public class InfoAVNO implements Serializable {
    private static final String TAG = "InfoAVNO";
    private int activeState;
    private String avnoNumber;
    /**
     * Balance is kept as text, so no arithmetic is done on it here.
     */
    private String balanceAccount;
    /**
     * The list reference is stored as given, not copied, and may be null until set.
     */
    private ArrayList<PackageAVNO> listPackageActive;
    /**
     * No setter and no initializer, so this stays null unless filled from outside.
     */
    private ArrayList<PackageAVNO> listPackageAvailable;
    private int topUp;
    public int getActiveState() {
        return activeState;
    }
    public String getAvnoNumber() {
        return avnoNumber;
    }
    public String getBalanceAccount() {
        return balanceAccount;
    }
    public ArrayList<PackageAVNO> getListPackageActive() {
        return listPackageActive;
    }
    public ArrayList<PackageAVNO> getListPackageAvailable() {
        return listPackageAvailable;
    }
    public int getTopUp() {
        return topUp;
    }
    public void setActiveState(int activeState) {
        this.activeState = activeState;
    }
    public void setAvnoNumber(String avnoNumber) {
        this.avnoNumber = avnoNumber;
    }
    public void setBalanceAccount(String balanceAccount) {
        this.balanceAccount = balanceAccount;
    }
    public void setListPackageActive(ArrayList<PackageAVNO> listPackageActive) {
        this.listPackageActive = listPackageActive;
    }
    public void setTopUp(int topUp) {
        this.topUp = topUp;
    }
}
