/*
 * Backs a call-history detail screen. setHistoryId loads the CallHistory record for an id and
 * finds or creates the message thread for its friend number; the lookups and avatar setters all
 * key off that same number through getFriendNumber. updateListHistory reloads the detail rows for
 * the stored id. setActionBlock flips the block state of the thread's number with a server
 * request, updates the local block list on success, and reports through three LiveData fields a
 * view observes: loading, block state and error text. setHistoryId must run before setActionBlock
 * or getCallTime, since those read threadMessage and callHistory.
 */
package com.jalrolix.mocha.fragment.call.viewmodel;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.AvatarBusiness;
import com.jalrolix.mocha.business.BlockContactBusiness;
import com.jalrolix.mocha.business.CallBusiness;
import com.jalrolix.mocha.business.CallHistoryHelper;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.business.StrangerBusiness;
import com.jalrolix.mocha.database.model.BlockContactModel;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.call.CallHistory;
import com.jalrolix.mocha.database.model.call.CallHistoryDetail;
import com.jalrolix.mocha.helper.httprequest.ContactRequestHelper;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

import org.json.JSONObject;

public class CallHistoryDetailViewModel extends ViewModel {

    private static final String TAG = CallHistoryDetailViewModel.class.getSimpleName();
    /**
     * Set only by setHistoryId and read by updateListHistory.
     */
    public long historyId;
    /**
     * updateListHistory replaces this list rather than filling it, so a reference taken earlier
     * does not see the reloaded rows.
     */
    public ArrayList<CallHistoryDetail> historyDetails = new ArrayList<>();
    public CallHistory callHistory;
    /**
     * True while a block or unblock request is in flight; both the response and error callbacks
     * set it back to false.
     */
    public MutableLiveData<Boolean> showLoadingLive = new MutableLiveData<>();
    /**
     * Set only after the server answers with code 200: true after a block, false after an unblock.
     */
    public MutableLiveData<Boolean> isBlockLive = new MutableLiveData<>();
    public MutableLiveData<String> errorMessageLive = new MutableLiveData<>();
    public ThreadMessage threadMessage;
    private BlockContactBusiness blockContactBusiness = ApplicationController.self().getBlockContactBusiness();
    public CallBusiness callBusiness = ApplicationController.self().getCallBusiness();
    public ContactBusiness contactBusiness = ApplicationController.self().getContactBusiness();
    public AvatarBusiness avatarBusiness = ApplicationController.self().getAvatarBusiness();
    private MessageBusiness messageBusiness = ApplicationController.self().getMessageBusiness();
    private StrangerBusiness strangerBusiness = ApplicationController.self().getStrangerBusiness();

    private CallHistoryHelper callHistoryHelper = CallHistoryHelper.getInstance();

    public CallHistoryDetailViewModel() {

    }

    /**
     * Order matters: callHistory must be loaded first because getFriendNumber reads it, and a null
     * history makes the thread lookup use an empty number.
     */
    public void setHistoryId(long historyId) {
        this.historyId = historyId;
        this.callHistory = callHistoryHelper.getCallHistoryById(historyId);
        this.threadMessage = messageBusiness.findExistingOrCreateNewThread(getFriendNumber());
    }

    public void updateListHistory() {
        this.historyDetails = callHistoryHelper.getListHistoryDetailById(historyId);
    }

    /**
     * Checks the local block list only; the server is not asked.
     */
    public boolean isBlockNumber() {
        return this.blockContactBusiness.isBlockNumber(getFriendNumber());
    }

    private void addBlockNumber(String friendPhoneNumber) {
        this.blockContactBusiness.addBlockNumber(new BlockContactModel(friendPhoneNumber, 2));
    }

    private void removeBlockNumber(String friendPhoneNumber) {
        this.blockContactBusiness.removeBlockNumber(new BlockContactModel(friendPhoneNumber, 2));
    }

    /**
     * Needs callHistory loaded by setHistoryId; there is no null check here.
     */
    public long getCallTime() {
        return callHistory.getCallTime();
    }

    /**
     * Falls back to an empty string when no history is loaded, so the lookups below get a string
     * instead of throwing.
     */
    public String getFriendNumber() {
        if (callHistory == null) {
            return "";
        }
        return this.callHistory.getFriendNumber();
    }

    public StrangerPhoneNumber getExistStrangerPhoneNumberFromNumber() {
        return this.strangerBusiness.getExistStrangerPhoneNumberFromNumber(getFriendNumber());
    }

    public NonContact getExistNonContact() {
        return this.contactBusiness.getExistNonContact(getFriendNumber());
    }

    public PhoneNumber getPhoneNumberFromNumber() {
        return this.contactBusiness.getPhoneNumberFromNumber(getFriendNumber());
    }

    /**
     * The number passed on comes from the loaded history, not from the nonContact argument.
     */
    public void setStrangerAvatar(ImageView avatar, TextView txtAvatar, StrangerPhoneNumber nonContact, String avatarUrl, String name, int censorState) {
        avatarBusiness.setStrangerAvatar(avatar, txtAvatar, nonContact, getFriendNumber()
                , avatarUrl, name, censorState);
    }

    public void setUnknownNumberAvatar(ImageView avatar, TextView txtAvatar,
                                        int censorState) {
        this.avatarBusiness.setUnknownNumberAvatar(avatar, txtAvatar, getFriendNumber(), censorState);
    }

    public void setPhoneNumberAvatar(ImageView avatar, TextView txtAvatar, PhoneNumber nonContact, int censorState) {
        this.avatarBusiness.setPhoneNumberAvatar(avatar, txtAvatar, nonContact, censorState);
    }

    /**
     * Toggles the block state: sends the opposite of the current local state to the server, and
     * only changes local state once the server confirms.
     */
    public void setActionBlock() {
        // The number is taken from the thread found in setHistoryId.
        final String friendPhoneNumber = threadMessage.getSoloNumber();
        // A blocked number is sent with 0 to unblock it, an unblocked one with 1 to block it.
        final int isBlock;
        if (isBlockNumber()) {
            isBlock = 0;
        } else {
            isBlock = 1;
        }
        final ArrayList<BlockContactModel> listNumber = new ArrayList<>();
        listNumber.add(new BlockContactModel(friendPhoneNumber, isBlock));
        showLoadingLive.setValue(true);
        // The callbacks use LiveData.setValue, which must be called on the main thread, so they
        // are expected to run there.
        ContactRequestHelper.getInstance(ApplicationController.self()).handleBlockNumbers(listNumber, new ContactRequestHelper.onResponseBlockContact() {
            @Override
            public void onResponse(String result) {
                showLoadingLive.setValue(false);
                try {
                    JSONObject responseObject = new JSONObject(result);
                    int code = responseObject.optInt("code");
                    // Only a JSON "code" of 200 counts as success; any other code, or a missing
                    // one (optInt gives 0), shows the generic error and leaves the local block
                    // list unchanged.
                    if (code == 200) {
                        if (isBlock == 1) {
                            addBlockNumber(friendPhoneNumber);
                        } else {
                            removeBlockNumber(friendPhoneNumber);
                        }
                        CallHistoryDetailViewModel.this.isBlockLive.setValue(isBlock == 1);
                    } else {
                        String text = ApplicationController.self().getString(R.string.e601_error_but_undefined);
                        CallHistoryDetailViewModel.this.errorMessageLive.setValue(text);
                    }
                } catch (Exception e) {
                    // A body that is not valid JSON lands here and shows the same generic error as
                    // a non-200 code.
                    Log.i(TAG, "Exception", e);
                    String error = ApplicationController.self().getString(R.string.e601_error_but_undefined);
                    CallHistoryDetailViewModel.this.errorMessageLive.setValue(error);
                }
            }

            @Override
            public void onError(int errorCode) {
                showLoadingLive.setValue(false);
                String errorStr;
                // Error code -2 maps to the no-internet message; every other code maps to the
                // generic error.
                if (errorCode == -2) {
                    errorStr = ApplicationController.self().getString(R.string.error_internet_disconnect);
                } else {
                    errorStr = ApplicationController.self().getString(R.string.e601_error_but_undefined);
                }
                CallHistoryDetailViewModel.this.errorMessageLive.setValue(errorStr);
            }
        });
    }
}
