/*
 * Holds what the account block on the home tab needs: wallet and service lists, loyalty balances
 * with a selected entry, a rank name, an exchange balance, and either a loyalty model or a list of
 * sub-list models, depending on the constructor used. Every setter except setListModelShow keeps
 * the caller's reference. setListModelShow instead copies entries into a list this model owns.
 */
package com.jalrolix.mocha.module.tab_home.model;

import com.jalrolix.mocha.module.mytelpay.network.response.MPService;
import com.jalrolix.mocha.module.mytelpay.network.response.Wallet;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyBalanceModel;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyModel;
import com.jalrolix.mocha.module.selfcare.model.SCSubListModel;

import java.util.ArrayList;
import java.util.List;

public class AccountHomeModel {
    private List<Wallet> mytelpayWallets;
    private List<MPService> mytelpayService;
    private ArrayList<SCLoyaltyBalanceModel> listLoyaltyBalance;
    /**
     * Public with no accessor, so callers read and replace it directly; nothing here checks that
     * it is one of the entries in listLoyaltyBalance.
     */
    public SCLoyaltyBalanceModel currentSelect;
    private String currentRankName;
    /**
     * Starts at -1 and keeps that value until setExchangeBalance runs, so -1 marks a balance never
     * set, as opposed to a real 0.
     */
    private double exchangeBalance = -1;
    private ArrayList<SCLoyaltyBalanceModel> listModelShow;

    private SCLoyaltyModel loyaltyModel;
    private ArrayList<SCSubListModel> listModels;

    public AccountHomeModel() {
    }

    /**
     * Each one-argument constructor fills only its own field; all other references stay null.
     */
    public AccountHomeModel(SCLoyaltyModel loyaltyModel) {
        this.loyaltyModel = loyaltyModel;
    }

    public AccountHomeModel(ArrayList<SCSubListModel> listModels) {
        this.listModels = listModels;
    }

    public SCLoyaltyModel getLoyaltyModel() {
        return loyaltyModel;
    }

    public void setLoyaltyModel(SCLoyaltyModel loyaltyModel) {
        this.loyaltyModel = loyaltyModel;
    }

    public ArrayList<SCSubListModel> getListModels() {
        return listModels;
    }

    public void setListModels(ArrayList<SCSubListModel> listModels) {
        this.listModels = listModels;
    }

    public List<Wallet> getMytelpayWallets() {
        return mytelpayWallets;
    }

    public void setMytelpayWallets(List<Wallet> mytelpayWallets) {
        this.mytelpayWallets = mytelpayWallets;
    }

    public List<MPService> getMytelpayService() {
        return mytelpayService;
    }

    public void setMytelpayService(List<MPService> mytelpayService) {
        this.mytelpayService = mytelpayService;
    }

    public ArrayList<SCLoyaltyBalanceModel> getListLoyaltyBalance() {
        return listLoyaltyBalance;
    }

    public void setListLoyaltyBalance(ArrayList<SCLoyaltyBalanceModel> listLoyaltyBalance) {
        this.listLoyaltyBalance = listLoyaltyBalance;
    }

    public String getCurrentRankName() {
        return currentRankName;
    }

    public void setCurrentRankName(String currentRankName) {
        this.currentRankName = currentRankName;
    }

    public double getExchangeBalance() {
        return exchangeBalance;
    }

    public void setExchangeBalance(double exchangeBalance) {
        this.exchangeBalance = exchangeBalance;
    }

    public ArrayList<SCLoyaltyBalanceModel> getListModelShow() {
        return listModelShow;
    }

    /**
     * The owned list is created on the first call and cleared and refilled on later calls, so a
     * reference taken earlier from getListModelShow sees the new entries. For example, calling
     * with [a, b] and then with [c] leaves [c]. The argument must not be null, since addAll throws
     * NullPointerException on null.
     */
    public void setListModelShow(ArrayList<SCLoyaltyBalanceModel> list) {
        if (listModelShow == null) {
            listModelShow = new ArrayList<>();
        } else {
            listModelShow.clear();
        }
        listModelShow.addAll(list);
    }
}
