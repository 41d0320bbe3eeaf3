/*
 * Hosts one contact- or thread-picking screen, chosen by an integer action code, and hands the
 * user's pick back to the caller. onCreate sends a launch from the recent-tasks list to home. If
 * application data is not loaded yet, it registers for the data-ready callback and waits.
 * Otherwise getDataAndDisplayFragment reads the extras into fields and places the matching
 * fragment in fragment_container. The fragments call back through the listener interfaces declared
 * on the class, and those callbacks either set a result Intent and close, or open a chat. Action
 * 39 also runs a contacts permission flow that ends in onRequestPermissionsResult or, after a trip
 * to system settings, in onResume.
 */
package com.jalrolix.mocha.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ReengMessageWrapper;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.fragment.contact.AllMessageAndContactFragment;
import com.jalrolix.mocha.fragment.contact.ChooseMultiNumberFragment;
import com.jalrolix.mocha.fragment.contact.ChooseSingleNumberFragment;
import com.jalrolix.mocha.fragment.contact.CreateChatFragment;
import com.jalrolix.mocha.fragment.home.tabmobile.AddFriendFragment;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.listeners.InitDataListener;
import com.jalrolix.mocha.ui.dialog.PermissionDialog;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.io.Serializable;
import java.util.ArrayList;

public class ChooseContactActivity extends BaseSlidingFragmentActivity implements
        ChooseMultiNumberFragment.OnFragmentInteractionListener, ChooseSingleNumberFragment.OnFragmentInteractionListener,
        AllMessageAndContactFragment.OnFragmentInteractionListener, CreateChatFragment.OnFragmentInteractionListener, InitDataListener {
    private final String TAG = "ChooseContactActivity";
    /**
     * Action code read from the extras; it picks the fragment in getDataAndDisplayFragment's
     * switch and is written to saved state so a restored instance keeps it.
     */
    private int mType;
    /**
     * Stays -1 only when no extras bundle is read, because Bundle.getInt returns 0 for a missing
     * key.
     */
    private int mThreadType = -1;
    /**
     * Group id passed to the multi-number fragment for actions 22 and 32; the other multi-number
     * actions pass -1 instead.
     */
    private int mThreadId;
    /**
     * Initial member list given to the multi-number fragments; it may be null when the extra is
     * absent.
     */
    private ArrayList<String> mListMembers;
    private View mToolBarView;
    /**
     * Song handed to the fragment for action 28.
     */
    private MediaModel songModel;
    /**
     * Message being forwarded; it is passed to the fragment for actions 26 and 27 and echoed back
     * in both forward results.
     */
    private ReengMessage forwardingMessage;
    /**
     * Message group for action 29; sendMultiMsgToThread also passes it on to ChatActivity.
     */
    private ReengMessageWrapper arrayMessage;
    private String guestBookId;
    private int guestBookPageId;
    private ApplicationController mApplicationController;
    private String roomId;
    private String deepLinkCampaignId;
    private String packageIdAVNO;
    private String msg;
    /**
     * When true, returnCreatedThread and navigateToChatIfNeed send the messages from the launch
     * intent's "list_reeng_message" extra into the chosen thread.
     */
    boolean autoForwardMsg;
    private boolean fromShakeGame;
    /**
     * Set once the user is sent to the app's settings page, so that onResume reloads contacts on
     * return if both contact permissions are then granted.
     */
    private boolean isGuidePermission;
    /**
     * Kept from onCreate while data is loading, so onDataReady can pass the same bundle to
     * getDataAndDisplayFragment later.
     */
    private Bundle savedInstanceState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        changeStatusBar(true);
        setToolBar(findViewById(R.id.tool_bar));
        setCustomViewToolBar(getLayoutInflater().inflate(R.layout.ab_search_box, null));
        mApplicationController = (ApplicationController) getApplicationContext();

        Log.i(TAG, "intent: " + (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) + " data: " + mApplicationController.isDataReady());
        // A launch from the recent-tasks list replays the stored intent, so the picker is not
        // rebuilt from it and the user goes home instead.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            Log.i(TAG, "gotohome");
            goToHome();
        } else if (!mApplicationController.isDataReady()) {
            Log.i(TAG, "data not ready");
            ListenerHelper.getInstance().addInitDataListener(this);
            showLoadingDialog("", getResources().getString(R.string.loading), false);
            this.savedInstanceState = savedInstanceState;
        } else {
            findComponentViews();
            getDataAndDisplayFragment(savedInstanceState);
            trackingScreen(TAG);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The keys match those read back in getDataAndDisplayFragment. The deep link campaign,
        // package id, msg and shake-game flag are not written here, so a restore reads them back
        // as null and false.
        outState.putInt("action_type", mType);
        outState.putInt("thread_id", mThreadId);
        outState.putInt("thread_type", mThreadType);
        outState.putString("guest_book_id", guestBookId);
        outState.putInt("guest_book_page_id", guestBookPageId);
        outState.putStringArrayList("list_member", mListMembers);
        outState.putSerializable("data_together_music", songModel);
        outState.putSerializable("reeng_message", forwardingMessage);
        outState.putSerializable("array_message", arrayMessage);
        outState.putString("data_room_id", roomId);
        outState.putBoolean("auto_forward", autoForwardMsg);
        super.onSaveInstanceState(outState);
    }

    /**
     * find all component views
     */
    private void findComponentViews() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the settings-guide path sets this flag. A return from the settings screen checks
        // both permissions again, because no permission result callback arrives for changes made
        // there.
        if (isGuidePermission) {
            if (PermissionHelper.allowedPermission(this, Manifest.permission.READ_CONTACTS)
                    && PermissionHelper.allowedPermission(this, Manifest.permission.WRITE_CONTACTS)) {
                mApplicationController.reLoadContactAfterPermissionsResult();
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        ListenerHelper.getInstance().removeInitDataListener(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void returnResultShareContact(PhoneNumber contact) {
        // With a null contact no result is set, so the caller receives RESULT_CANCELED.
        if (contact != null) {
            Intent result = new Intent();
            result.putExtra("contact_name", contact.getName());
            result.putExtra("contact_number", contact.getJidNumber());
            setResult(RESULT_OK, result);
        }
        // Leaves through onBackPressed, not finish, whether or not a result was set.
        onBackPressed();
    }

    @Override
    public void returnResultAssignedPage(PhoneNumber contact) {
        // Same result keys as returnResultShareContact. A null contact again leaves the result as
        // RESULT_CANCELED.
        if (contact != null) {
            Intent result = new Intent();
            result.putExtra("contact_name", contact.getName());
            result.putExtra("contact_number", contact.getJidNumber());
            setResult(RESULT_OK, result);
        }
        onBackPressed();
    }

    @Override
    public void returnResultAddFavorite(PhoneNumber contact) {
        if (contact != null) {
            Intent result = new Intent();
            // Only the phone's id is returned here, unlike the name and number returned by the two
            // callbacks above.
            result.putExtra("phone_id", contact.getId());
            setResult(RESULT_OK, result);
        }
        onBackPressed();
    }

    @Override
    public void createThreadSoloMessage(String number) {
        // The number is returned without a null check; the caller builds the thread from it.
        Intent result = new Intent();
        result.putExtra("contact_number", number);
        setResult(RESULT_OK, result);
        onBackPressed();
    }


    @Override
    public void forwardMessageToContact(String number) {
        Intent intent = new Intent();
        intent.putExtra("contact_number", number);
        // The held message goes back with the chosen number, so the caller does the sending.
        intent.putExtra("reeng_message", forwardingMessage);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void forwardMessageToThread(ThreadMessage thread) {
        Intent result = new Intent();
        // Same as forwardMessageToContact, but with a thread picked from the existing
        // conversations.
        result.putExtra("thread_message", thread);
        result.putExtra("reeng_message", forwardingMessage);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void navigateToChatActivity(ThreadMessage threadMessage) {
        // Opens the chat without finishing, so this screen stays in the back stack.
        NavigateActivityHelper.navigateToChatDetail(this, threadMessage);
    }

    @Override
    public void sendMultiMsgToThread(ThreadMessage threadMessage) {
        // Opens the chat directly rather than returning a result. The thread type travels under
        // "THREAD_IS_GROUP", and the held message group goes along so ChatActivity can send it.
        // This activity is not finished.
        Intent intent = new Intent(getApplicationContext(), ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("id", threadMessage.getId());
        bundle.putInt("THREAD_IS_GROUP", threadMessage.getThreadType());
        bundle.putSerializable("thread_message", threadMessage);
        bundle.putSerializable("array_message", arrayMessage);
        intent.putExtras(bundle);
        startActivity(intent, true);
    }

    @Override
    public void notifyInviteToGroupComplete(ThreadMessage threadMessage) {
        Intent result = new Intent();
        // Tells the caller which thread the invite went to.
        result.putExtra("thread_id", threadMessage.getId());
        result.putExtra("thread_type", threadMessage.getThreadType());
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void returnCreatedThread(ThreadMessage threadMessage) {
        // The message list comes from the launch intent, not from saved state. Each non-null entry
        // is sent either as a forward or as a new message, depending on its own flag. A send
        // result is only logged and does not change the result returned below.
        if(autoForwardMsg){
            Intent intent = getIntent();
            if (intent != null) {
                ArrayList<ReengMessage> listMessages = null;
                try {
                    // A value that is not an ArrayList throws ClassCastException on the cast; this
                    // is caught and logged, the list stays null, and nothing is sent.
                    Serializable data = intent.getSerializableExtra("list_reeng_message");
                    if (data != null)
                        listMessages = (ArrayList<ReengMessage>) data;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(Utilities.notEmpty(listMessages)){
                    for (ReengMessage reengMessage: listMessages) {
                        if(reengMessage!=null){
                            if(reengMessage.isForwardingMessage()){
                                boolean isSendForwardingSuccess = mApplicationController.getMessageBusiness().sendForwardingMessage(this,threadMessage,reengMessage,null);
                                Log.e(TAG,"returnCreatedThread sendForwardingMessage: "+isSendForwardingSuccess);
                            }else {
                                boolean isSendNewSucccess = mApplicationController.getMessageBusiness().sendNewMessage(this,threadMessage,reengMessage,null);
                                Log.e(TAG,"returnCreatedThread sendNewMessage: "+isSendNewSucccess);
                            }
                        }
                    }
                }
            }
        }
        // The result is set and the activity finishes whether auto-forwarding ran or not.
        Intent result = new Intent();
        result.putExtra("thread_type", threadMessage.getThreadType());
        result.putExtra("thread_id", threadMessage.getId());
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void inviteFriend() {
        InputMethodUtils.hideSoftKeyboard(this);
        // mType switches to 25 so saved state records the invite screen. The multi-number picker
        // then starts with an empty selection and no group.
        mType = 25;
        displayChooseMultiNumberFragment(25
                , new ArrayList<String>(), -1, true);
    }

    @Override
    public void returnRoomInvite() {
        // The result carries no extras; RESULT_OK alone signals that the room invite was done.
        Intent result = new Intent();
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void navigateToChatIfNeed(ArrayList<String> members) {
        // Only the first member is used, so the list must hold at least one entry or get(0)
        // throws. The thread is looked up or created before the own-number check, so this lookup
        // also runs when the number is the user's own.
        ThreadMessage mThreadMessage = mApplicationController.getMessageBusiness().
                findExistingOrCreateNewThread(members.get(0));
        String myNumber = mApplicationController.getReengAccountBusiness().getJidNumber();
        // Compares against the account's own JID number; a null account number counts as not the
        // user's own.
        boolean isMyNumber = myNumber != null && myNumber.equals(members.get(0));
        // Messages are sent into the thread only when the chosen number is not your own.
        if(autoForwardMsg && !isMyNumber){
            Intent intent = getIntent();
            if (intent != null) {
                ArrayList<ReengMessage> listMessages = null;
                try {
                    Serializable data = intent.getSerializableExtra("list_reeng_message");
                    if (data != null)
                        listMessages = (ArrayList<ReengMessage>) data;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(Utilities.notEmpty(listMessages)){
                    for (ReengMessage reengMessage: listMessages) {
                        if(reengMessage!=null){
                            if(reengMessage.isForwardingMessage()){
                                boolean isSendForwardingSuccess = mApplicationController.getMessageBusiness().sendForwardingMessage(this,mThreadMessage,reengMessage,null);
                                Log.e(TAG,"returnCreatedThread sendForwardingMessage: "+isSendForwardingSuccess);
                            }else {
                                boolean isSendNewSucccess = mApplicationController.getMessageBusiness().sendNewMessage(this,mThreadMessage,reengMessage,null);
                                Log.e(TAG,"returnCreatedThread sendNewMessage: "+isSendNewSucccess);
                            }
                        }
                    }
                }
            }
        }
        // For the user's own number only a toast is shown, and the picker stays open for another
        // choice.
        if (isMyNumber) {
            showToast(R.string.msg_not_send_me);
        } else {
            NavigateActivityHelper.navigateToChatDetail(this, mThreadMessage);
            finish();
        }
    }

    @Override
    public void returnShareContact(ArrayList<PhoneNumber> list) {
        // A null or empty list sets no result, so the caller receives RESULT_CANCELED, but the
        // screen still closes below.
        if (list != null && list.size() > 0) {
            Intent result = new Intent();
            Bundle bundle = new Bundle();
            // The list is wrapped in its own Bundle under "bundle_contact" rather than put
            // directly on the Intent.
            bundle.putSerializable("share_contact", list);
            result.putExtra("bundle_contact", bundle);
            setResult(RESULT_OK, result);
        }
        onBackPressed();
    }

    @Override
    public void returnNumberSelectCall(ArrayList<String> list) {
        // Unlike returnShareContact, a null or empty list neither sets a result nor closes the
        // screen.
        if (list != null && list.size() > 0) {
            Intent result = new Intent();
            result.putStringArrayListExtra("data_list_call_group", list);
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    public void navigateToChooseContacts(int type) {
        // Opens a multi-number picker for the given action with an empty selection and no group.
        displayChooseMultiNumberFragment(type, new ArrayList<String>(), -1, false);
    }


    /**
     * Each display helper below builds one fragment through a newInstance overload that carries
     * that action's data. It then places the fragment in fragment_container through the base
     * class's executeFragmentTransaction.
     */
    private void displayChooseMultiNumberFragment(int action, ArrayList<String> list, int groupId, boolean isInter) {
        Fragment fragment = ChooseMultiNumberFragment.newInstance(list, action, groupId);
        executeFragmentTransaction(fragment, R.id.fragment_container, false, isInter);
    }

    private void displayFragmentInviteRoom(int action, ArrayList<String> list, int groupId, boolean isInter) {
        // Same as displayChooseMultiNumberFragment, plus the room id for action 33.
        Fragment fragment = ChooseMultiNumberFragment.newInstance(list, action, groupId, roomId);
        executeFragmentTransaction(fragment, R.id.fragment_container, false, isInter);
    }

    private void displayFragmentDeepLinkCampaign(int action, String campaignId, boolean isInter) {
        Fragment fragment = ChooseMultiNumberFragment.newInstance(action, campaignId);
        executeFragmentTransaction(fragment, R.id.fragment_container, false, isInter);
    }

    private void displayChooseMultiNumberFragment(int action, ArrayList<String> list, int groupId, boolean isInter,
                                                  ReengMessage message) {
        // This overload adds the message to forward, used by action 27.
        Fragment fragment = ChooseMultiNumberFragment.newInstance(list, action, groupId, message);
        executeFragmentTransaction(fragment, R.id.fragment_container, false, isInter);
    }

    private void displayChooseSingleNumberFragment(int action, int threadType) {
        // For action 24 the thread type argument is -1.
        Fragment fragment = ChooseSingleNumberFragment.newInstance(action, threadType);
        executeFragmentTransaction(fragment, R.id.fragment_container, false, false);
    }

    private void displayToShareContact(int action, int threadType, int phoneId) {
        Fragment fragment = ChooseSingleNumberFragment.newInstance(action, threadType, phoneId);
        executeFragmentTransaction(fragment, R.id.fragment_container, false, false);
    }

    private void displayAllToForward(int action, int threadType, ReengMessage message) {
        // Takes a single message, used by action 26. The overload below takes a message group
        // instead, used by action 29.
        Fragment fragment = AllMessageAndContactFragment.newInstance(action, threadType, message);
        executeFragmentTransaction(fragment, R.id.fragment_container, false, false);
    }

    private void displayAllToForward(int action, int threadType, ReengMessageWrapper arrayMessage,boolean showShareOnMedia) {
        Fragment fragment = AllMessageAndContactFragment.newInstance(action, threadType, arrayMessage,showShareOnMedia);
        executeFragmentTransaction(fragment, R.id.fragment_container, false, false);
    }

    private void displayChooseFriendTogetherMusic(int action, MediaModel song) {
        // Used by action 28 to pick friends for the song.
        Fragment fragment = AllMessageAndContactFragment.newInstance(action, song);
        executeFragmentTransaction(fragment, R.id.fragment_container, false, false);
    }

    private void displayToGuestBookAssigned(int action, String id, int type) {
        // The guest book page id is passed as the third argument, in the type position.
        Fragment fragment = ChooseSingleNumberFragment.newInstance(action, id, type);
        executeFragmentTransaction(fragment, R.id.fragment_container, false, false);
    }

    private void displayToSelectCallOutFree(int action) {
        // The action code alone configures the fragment; actions 38 and 41 both come here.
        Fragment fragment = ChooseSingleNumberFragment.newInstance(action);
        executeFragmentTransaction(fragment, R.id.fragment_container, false, false);
    }

    private void displayToSelectContactFreePackage(int action, String id, String msg) {
        // Used by actions 45 and 46 with the package id and msg extras.
        Fragment fragment = ChooseSingleNumberFragment.newInstance(action, id, msg);
        executeFragmentTransaction(fragment, R.id.fragment_container, false, false);
    }

    private void displayToCreateChat() {
        Fragment fragment = CreateChatFragment.newInstance();
        executeFragmentTransaction(fragment, R.id.fragment_container, false, false);
    }

    private void displayNewFriend() {
        Fragment fragment = AddFriendFragment.newInstance();
        executeFragmentTransaction(fragment, R.id.fragment_container, false, false);
    }

    private void getDataAndDisplayFragment(Bundle savedInstanceState) {
        // When restoring, only the fields are read back and no fragment is added, because the
        // fragment manager puts back the fragments it had saved. Keys that were never saved, such
        // as "deeplink_campaign", come back as null or false.
        if (savedInstanceState != null) {
            mType = savedInstanceState.getInt("action_type");
            mThreadId = savedInstanceState.getInt("thread_id");
            mThreadType = savedInstanceState.getInt("thread_type");
            guestBookId = savedInstanceState.getString("guest_book_id");
            guestBookPageId = savedInstanceState.getInt("guest_book_page_id");
            mListMembers = savedInstanceState.getStringArrayList("list_member");
            forwardingMessage = (ReengMessage) savedInstanceState.getSerializable("reeng_message");
            arrayMessage = (ReengMessageWrapper) savedInstanceState.getSerializable("array_message");
            songModel = (MediaModel) savedInstanceState.getSerializable("data_together_music");
            roomId = savedInstanceState.getString("data_room_id");
            deepLinkCampaignId = savedInstanceState.getString("deeplink_campaign");
            packageIdAVNO = savedInstanceState.getString("package_id");
            msg = savedInstanceState.getString("msg");
            fromShakeGame = savedInstanceState.getBoolean("shakegame");
            autoForwardMsg = savedInstanceState.getBoolean("auto_forward", false);
        } else {
            // With no extras nothing is read and no fragment is placed, so the container stays
            // empty.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                mType = bundle.getInt("action_type");
                mThreadId = bundle.getInt("thread_id");
                mThreadType = bundle.getInt("thread_type");
                guestBookId = bundle.getString("guest_book_id");
                guestBookPageId = bundle.getInt("guest_book_page_id");
                mListMembers = bundle.getStringArrayList("list_member");
                forwardingMessage = (ReengMessage) bundle.getSerializable("reeng_message");
                arrayMessage = (ReengMessageWrapper) bundle.getSerializable("array_message");
                songModel = (MediaModel) bundle.getSerializable("data_together_music");
                roomId = bundle.getString("data_room_id");
                deepLinkCampaignId = bundle.getString("deeplink_campaign");
                packageIdAVNO = bundle.getString("package_id");
                msg = bundle.getString("msg");
                fromShakeGame = bundle.getBoolean("shakegame");
                autoForwardMsg = bundle.getBoolean("auto_forward", false);
                // Read only for action 29 and never saved.
                boolean showShareOnMedia = bundle.getBoolean("data_show_share_onmedia");
                // Codes without a case, for example 42 or 44, place no fragment and leave an empty
                // screen. Several codes share a helper and differ only in the action value passed
                // to it.
                switch (mType) {
                    case 20:
                        Log.d(TAG, mType + "," + mThreadType);
                        displayChooseSingleNumberFragment(mType, mThreadType);
                        break;
                    case 21:
                        // Actions 21, 23, 25, 30, 31, 34, 35 and 40 all open the multi-number
                        // picker with the given members and group -1. Only 22 and 32 pass
                        // mThreadId.
                        displayChooseMultiNumberFragment(mType, mListMembers, -1, false);
                        break;
                    case 22:
                        displayChooseMultiNumberFragment(mType, mListMembers, mThreadId, false);
                        break;
                    case 23:
                        displayChooseMultiNumberFragment(mType, mListMembers, -1, false);
                        break;
                    case 24:
                        displayChooseSingleNumberFragment(mType, -1);
                        break;
                    case 25:
                    case 34:
                    case 35:
                        displayChooseMultiNumberFragment(mType, mListMembers, -1, false);
                        break;
                    case 26:
                        displayAllToForward(mType, mThreadType, forwardingMessage);
                        break;
                    case 27:
                        displayChooseMultiNumberFragment(mType, mListMembers, -1, false, forwardingMessage);
                        break;
                    case 28:
                        displayChooseFriendTogetherMusic(mType, songModel);
                        break;
                    case 29:
                        displayAllToForward(mType, mThreadType, arrayMessage,showShareOnMedia);
                        break;
                    case 30:
                        displayChooseMultiNumberFragment(mType, mListMembers, -1, false);
                        break;
                    case 31:
                        displayChooseMultiNumberFragment(mType, mListMembers, -1, false);
                        break;
                    case 32:
                        displayChooseMultiNumberFragment(mType, mListMembers, mThreadId, false);
                        break;
                    case 33:
                        displayFragmentInviteRoom(mType, mListMembers, -1, false);
                        break;
                    case 36:
                        displayFragmentDeepLinkCampaign(mType, deepLinkCampaignId, false);
                        break;
                    case 37:
                        displayToGuestBookAssigned(mType, guestBookId, guestBookPageId);
                        break;
                    case 38:
                        displayToSelectCallOutFree(mType);
                        break;
                    case 39:
                        // The permission request is asynchronous, so the create-chat fragment is
                        // shown at once whatever the user later decides.
                        initRequestPermission();
                        displayToCreateChat();
                        break;
                    case 40:
                        displayChooseMultiNumberFragment(mType, mListMembers, -1, false);
                        break;
                    case 41:
                        displayToSelectCallOutFree(mType);
                        break;
                    case 43:
                        displayNewFriend();
                        break;
                    case 45:
                        displayToSelectContactFreePackage(mType, packageIdAVNO, msg);
                        break;
                    case 46:
                        displayToSelectContactFreePackage(mType, packageIdAVNO, msg);
                        break;
                    case 47:
                        // Action 47 and action 48 below both use the single-number picker
                        // configured by the action code alone.
                        displayToSelfcareRecharge(mType);
                        break;
                    case 48:
                        displayToNewTopUp(mType);
                        break;
                }
            }
        }
    }

    private void displayToSelfcareRecharge(int action) {
        Fragment fragment = ChooseSingleNumberFragment.newInstance(action);
        executeFragmentTransaction(fragment, R.id.fragment_container, false, false);
    }

    private void displayToNewTopUp(int action) {
        Fragment fragment = ChooseSingleNumberFragment.newInstance(action);
        executeFragmentTransaction(fragment, R.id.fragment_container, false, false);
    }

    @Override
    public void onDataReady() {
        // Called through the listener registered in onCreate. It resumes the start-up steps that
        // were skipped there, using the bundle stored at that time.
        Log.i(TAG, "onDataReady");
        hideLoadingDialog();
        findComponentViews();
        getDataAndDisplayFragment(savedInstanceState);
    }

    public boolean isFromShakeGame() {
        // Lets hosted fragments ask whether the launch came from the shake game; a restored
        // instance reports false, since this flag is not saved.
        return fromShakeGame;
    }

    private void initRequestPermission() {
        ArrayList<String> array = new ArrayList<String>();
        boolean rationale = false, justOneRequest = false;
        // A status other than 1 puts the permission into the request list. A status of 3 for
        // either permission makes justOneRequest true, and that becomes the rationale flag below.
        int statusWriteContact = PermissionHelper.checkPermissionStatus(this,
                Manifest.permission.WRITE_CONTACTS);
        if (statusWriteContact == 3)
            justOneRequest = true;
        if (statusWriteContact != 1) {
            array.add(Manifest.permission.WRITE_CONTACTS);
        }
        int statusReadContact = PermissionHelper.checkPermissionStatus(this,
                Manifest.permission.READ_CONTACTS);
        if (statusReadContact == 3)
            justOneRequest = true;
        rationale = justOneRequest;
        if (statusReadContact != 1) {
            array.add(Manifest.permission.READ_CONTACTS);
        }
        if (!array.isEmpty()) {
            final String[] permissions = array.toArray(new String[array.size()]);
            // Both missing keeps 102. With one missing the code becomes 10, because this list only
            // ever holds contact permissions. This code is only given to the dialog and the
            // settings intro; the system request always uses 1.
            int permissionCode = 102;
            if (array.size() == 1) {
                if (array.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    permissionCode = 9;
                } else {
                    permissionCode = 10;
                }
            }
            // When rationale is true, a PermissionDialog is shown before any system request.
            // Otherwise the system dialog is requested at once below.
            if (rationale) {
                final int permission_code = permissionCode;
                PermissionDialog.newInstance(permissionCode, true, new PermissionDialog.CallBack() {
                    @Override
                    public void onPermissionAllowClick(boolean isNotClickPermission,int requestCode) {
                        // The dialog's flag chooses between opening the app's details page in
                        // system settings and asking the system for the permissions again.
                        if (isNotClickPermission) {
                            dismissDialogFragment(PermissionDialog.TAG);
                            Intent intent = new Intent();
                            // The "package" URI aims the settings screen at this app's own details
                            // page.
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            final Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                            PermissionHelper.showDialogPermissionSettingIntro(ChooseContactActivity.this, array, permission_code);
                            // Lets onResume check the permissions again when the user comes back
                            // from settings.
                            isGuidePermission = true;
                        } else {
                            // Request code 1 routes the answer to onRequestPermissionsResult.
                            PermissionHelper.requestPermissions(ChooseContactActivity.this, permissions
                                    , 1);
                        }
                    }
                }).show(getSupportFragmentManager(), PermissionDialog.TAG);
            } else {
                PermissionHelper.requestPermissions(this, permissions, 1);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult: " + requestCode);
        switch (requestCode) {
            // Code 1 is the only request code this activity handles; any other code goes straight
            // to super.
            case 1:
                if (PermissionHelper.allowedPermission(this, Manifest.permission.READ_CONTACTS)
                        && PermissionHelper.allowedPermission(this, Manifest.permission.WRITE_CONTACTS)) {
                    // Both granted reloads contacts. A partial grant falls through to the else
                    // branch.
                    mApplicationController.reLoadContactAfterPermissionsResult();
                } else {
                    // shouldShowRequestPermissionRationale returns false when the user chose not
                    // to be asked again, and also before any request. In either case, for either
                    // permission, the dialog listing both permissions is shown. When both return
                    // true, nothing more happens.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.READ_CONTACTS) ||
                            !ActivityCompat.shouldShowRequestPermissionRationale(this,
                                    Manifest.permission.WRITE_CONTACTS)) {
                        ArrayList<String> arr = new ArrayList<>();
                        arr.add(Manifest.permission.READ_CONTACTS);
                        arr.add(Manifest.permission.WRITE_CONTACTS);
                        PermissionDialog.newInstance(requestCode, true,arr, new PermissionDialog.CallBack() {
                            @Override
                            public void onPermissionAllowClick(boolean isNotClickPermission,int clickedCode) {

                                dismissDialogFragment(PermissionDialog.TAG);
                                if (isNotClickPermission) {
                                    PermissionHelper.gotoActivitySetting(ChooseContactActivity.this);
                                    PermissionHelper.showDialogPermissionSettingIntro(ChooseContactActivity.this, arr, requestCode);
                                    isGuidePermission = true;
                                } else {
                                    // Asks again with the same permissions and code, so the answer
                                    // comes back into this method.
                                    PermissionHelper.requestPermissions(ChooseContactActivity.this, permissions, requestCode);
                                }
                            }
                        }).show(getSupportFragmentManager(), PermissionDialog.TAG);
                    }
                }
                break;

        }
        // Called after local handling, so the base class still processes every request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
