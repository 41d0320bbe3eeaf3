/*
 * Keeps an in-memory copy of official accounts loaded from OfficerDataSource: a list, a map from
 * server id to account, and a list of sticky accounts whose state equals OA_STICKY. init must run
 * before any data source call. initOfficerAccountList must run before the insert, remove and
 * config-merge paths, which add to the list without creating it. Writes go to the data source
 * first and then to memory, and a config merge rebuilds the map and sticky list and notifies
 * listeners. Room tabs and tab names are plain holders whose getters create empty lists on first
 * use.
 */
package com.jalrolix.mocha.business;

import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.datasource.OfficerDataSource;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.ListenerHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class OfficerBusiness {
    private static final String TAG = OfficerBusiness.class.getSimpleName();
    /**
     * State value that marks an account as sticky; processConfigOfficerAccount compares against
     * the same value written as the literal 2.
     */
    private static final int OA_STICKY = 2;
    /**
     * Lookup by server id; a later account with the same server id replaces the earlier one.
     */
    private HashMap<String, OfficerAccount> hashMapOfficer;
    private ArrayList<OfficerAccount> mOfficerAccountList;
    private ArrayList<OfficerAccount> mStickyOfficerAccounts;
    /**
     * Set to an empty list by initOfficerAccountList and otherwise replaced only through its
     * setter.
     */
    private ArrayList<OfficerAccount> mOfficerAccountSv;

    private ArrayList<OfficerAccount> mListRoomTab;
    private ArrayList<String> mTabName;

    private OfficerDataSource mOfficerDataSource;
    private ApplicationController mApplicationController;

    public OfficerBusiness(ApplicationController applicationController) {
        this.mApplicationController = applicationController;
    }

    /**
     * Must be called before any method that reads or writes the data source, which stays null
     * until then.
     */
    public void init() {
        mOfficerDataSource = OfficerDataSource.getInstance(mApplicationController);
    }

    public ArrayList<OfficerAccount> getStickyOfficerAccounts() {
        return mStickyOfficerAccounts;
    }

    /**
     * True once initOfficerAccountList has run, even if it loaded no accounts.
     */
    public boolean isDataReady() {
        return mOfficerAccountList != null && hashMapOfficer != null;
    }

    /**
     * Builds new sticky and server lists, so lists handed out before keep their old contents; a
     * null result from the data source counts as no accounts.
     */
    public void initOfficerAccountList() {
        mOfficerAccountSv = new ArrayList<>();
        mStickyOfficerAccounts = new ArrayList<>();
        mOfficerAccountList = mOfficerDataSource.getAllOfficalAccount();
        if (mOfficerAccountList == null) {
            mOfficerAccountList = new ArrayList<>();
        }
        hashMapOfficer = new HashMap<>();
        for (OfficerAccount account : mOfficerAccountList) {
            hashMapOfficer.put(account.getServerId(), account);
            if (account.getState() == OA_STICKY) {
                mStickyOfficerAccounts.add(account);
            }
        }
    }

    /**
     * Returns null when the map is not built yet, is empty, has no such id, or the id is null.
     */
    public OfficerAccount getOfficerAccountByServerId(String userServerId) {
        if (hashMapOfficer != null && !hashMapOfficer.isEmpty() && userServerId != null) {
            return hashMapOfficer.get(userServerId);
        }
        return null;
    }

    public String getOfficerAvatarByServerId(String userServerId) {
        OfficerAccount account = getOfficerAccountByServerId(userServerId);
        if (account != null) {
            return account.getAvatarUrl();
        }
        return null;
    }

    /**
     * An account created with an id below 0 counts as a failed insert, and null is returned with
     * no change in memory. The sticky list is not updated here, whatever the state.
     */
    private OfficerAccount insertOfficerAccount(String serverId, String name, String avatarUrl, int state, int type, int isOfficial) {
        OfficerAccount account = mOfficerDataSource.createAccount(serverId, name, avatarUrl, state, type, isOfficial);
        if (account.getId() >= 0) {
            mOfficerAccountList.add(account);
            if (hashMapOfficer == null) {
                hashMapOfficer = new HashMap<>();
            }
            hashMapOfficer.put(account.getServerId(), account);
            return account;
        }
        return null;
    }

    public void updateOfficerAccount(OfficerAccount account) {
        mOfficerDataSource.updateOfficalAccount(account);
    }

    /**
     * The sticky list is left unchanged, so a removed sticky account stays in it until the next
     * rebuild.
     */
    private void removeOfficerAccount(OfficerAccount account) {
        mOfficerDataSource.deleteOfficerAccount(account.getId());
        mOfficerAccountList.remove(account);
        if (hashMapOfficer != null) {
            hashMapOfficer.remove(account.getServerId());
        }
    }

    public ArrayList<OfficerAccount> getOfficerAccountSv() {
        return mOfficerAccountSv;
    }

    public void setOfficerAccountSv(ArrayList<OfficerAccount> mOfficerAccountSv) {
        this.mOfficerAccountSv = mOfficerAccountSv;
    }

    /**
     * New accounts are stored with state 1, which is not the sticky state. An existing account is
     * written back only when a non-empty name or avatar differs from the stored one, and then both
     * fields take the new values together.
     */
    public void insertOrUpdateOfficerAccount(String userId, String name, String avatarUrl, int type, int isOffical) {
        OfficerAccount account = getOfficerAccountByServerId(userId);
        if (account == null) {
            insertOfficerAccount(userId, name, avatarUrl, 1, type, isOffical);
        } else {
            String mName = account.getName();
            String mAvatar = account.getAvatarUrl();
            if (!TextUtils.isEmpty(name) && !name.equals(mName) ||
                    !TextUtils.isEmpty(avatarUrl) && !avatarUrl.equals(mAvatar)) {
                account.setName(name);
                account.setAvatarUrl(avatarUrl);
                updateOfficerAccount(account);
            }
        }
    }

    /**
     * Merges accounts from a server config: known server ids are updated in place and written in
     * one batch, and unknown ones are inserted in one batch; a null or empty list does nothing.
     */
    private void processConfigOfficerAccount(ArrayList<OfficerAccount> newDatas) {
        if (newDatas == null || newDatas.isEmpty()) return;
        ArrayList<OfficerAccount> newOfficerAccount = new ArrayList<>();
        ArrayList<OfficerAccount> updateOfficerAccount = new ArrayList<>();
        for (OfficerAccount account : newDatas) {
            OfficerAccount accountUpdate = getOfficerAccountByServerId(account.getServerId());
            if (accountUpdate != null) {
                /*update*/
                String name = account.getName();
                String avatarUrl = account.getAvatarUrl();
                int state = account.getState();
                boolean needToUpdate = false;
                /*cap nhat lai name avatar cua room*/
                if (!TextUtils.isEmpty(name) && !name.equals(accountUpdate.getName())) {
                    needToUpdate = true;
                }
                if (!TextUtils.isEmpty(avatarUrl) && !avatarUrl.equals(accountUpdate.getAvatarUrl())) {
                    needToUpdate = true;
                }
                /*cap nhat state ghim*/
                if (state == 2 && state != accountUpdate.getState()) {
                    needToUpdate = true;
                }
                // Name, avatar and state are copied together from the incoming account, even when
                // only one of them triggered the update.
                if (needToUpdate) {
                    accountUpdate.setName(name);
                    accountUpdate.setAvatarUrl(avatarUrl);
                    accountUpdate.setState(state);
                    updateOfficerAccount.add(accountUpdate);
                }
            } else {
                /*insert*/
                newOfficerAccount.add(account);
            }
        }
        boolean isChange = false;
        if (!updateOfficerAccount.isEmpty()) {
            mOfficerDataSource.updateListOfficerAccount(updateOfficerAccount);
            isChange = true;
        }
        if (!newOfficerAccount.isEmpty()) {
            mOfficerDataSource.insertListOfficerAccount(newOfficerAccount);
            // Needs hashMapOfficer to be built already; the entries put here are then replaced by
            // the full rebuild below.
            mOfficerAccountList.addAll(newOfficerAccount);
            for (OfficerAccount account : newOfficerAccount) {
                hashMapOfficer.put(account.getServerId(), account);
            }
            isChange = true;
        }
        if (isChange) {
            // rebuild the lookup map and sticky list from all accounts
            HashMap<String, OfficerAccount> mHashMapRoom = new HashMap<>();
            ArrayList<OfficerAccount> stickyOfficerAccounts = new ArrayList<>();
            for (OfficerAccount account : mOfficerAccountList) {
                mHashMapRoom.put(account.getServerId(), account);
                if (account.getState() == OA_STICKY) {
                    stickyOfficerAccounts.add(account);
                }
            }
            hashMapOfficer = mHashMapRoom;
            mStickyOfficerAccounts = stickyOfficerAccounts;
            // Listeners are told whenever anything was written, even if no sticky account changed.
            ListenerHelper.getInstance().onStickyOfficerAccountChange();
        }
    }

    /*room tab names*/
    public ArrayList<String> getTabName() {
        // Created lazily so this getter never returns null; if setmTabName stores null, the next
        // call makes a new empty list.
        if (mTabName == null) {
            mTabName = new ArrayList<>();
        }
        return mTabName;
    }

    public void setmTabName(ArrayList<String> mTabName) {
        this.mTabName = mTabName;
    }

    public ArrayList<OfficerAccount> getmListRoomTab() {
        // Same lazy creation as the tab names, so callers can add to the result right away.
        if (mListRoomTab == null) {
            mListRoomTab = new ArrayList<>();
        }
        return mListRoomTab;
    }

    public void setmListRoomTab(ArrayList<OfficerAccount> mListRoomTab) {
        this.mListRoomTab = mListRoomTab;
    }

    /**
     * Callback pair for account requests: onResponse receives the accounts, and onError receives
     * an error code and message.
     */
    public interface RequestOfficerResponseListener {
        void onResponse(ArrayList<OfficerAccount> officerAccountArrayList);

        void onError(int errorCode, String msg);
    }

    public interface RequestFollowRoomChatListener {
        void onResponseFollowRoomChat(ThreadMessage threadMessage);

        void onErrorFollow(int errorCode, String msg);
    }

    public interface RequestLeaveRoomChatListener {
        void onResponseLeaveRoomChat();

        void onErrorLeave(int errorCode, String msg);
    }

    public interface RequestListRoomTAbResponseListener {
        void onResponse(ArrayList<OfficerAccount> roomChatModelArrayList);

        void onError(int errorCode, String msg);
    }

    public interface RequestReportRoomListener {
        void onResponse();

        void onError(int errorCode);

    }

}
