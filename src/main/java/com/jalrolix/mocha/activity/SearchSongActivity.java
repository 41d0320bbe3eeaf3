/*
 * Lets the user pick a song (from top songs, an upload screen or a user search) and then acts on
 * the pick according to an action code from the launching intent. onCreate reads the extras, or
 * the saved state when there are no extras, sets up a search-box toolbar and shows one of the
 * three fragments. The fragments call back into processResultSong, whose switch on actionCode
 * decides whether the song goes into a chat thread as an invite or change message, goes into a new
 * stranger thread, or is handed back to the caller as the activity result.
 */
package com.jalrolix.mocha.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.fragment.musickeeng.SearchUserFragment;
import com.jalrolix.mocha.fragment.musickeeng.TopSongFragment;
import com.jalrolix.mocha.fragment.musickeeng.UploadSongFragment;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.util.Log;

public class SearchSongActivity extends BaseSlidingFragmentActivity implements
        TopSongFragment.OnFragmentInteractionListener, UploadSongFragment.OnFragmentInteractionListener {

    private static final String TAG = SearchSongActivity.class.getSimpleName();
    private ThreadMessage threadMessage;
    private ApplicationController mApplication;
    private TopSongFragment mTopSongFragment;
    /**
     * Chooses the branch in processResultSong; 0 when onCreate finds no value, -1 after
     * onNewIntent without one, and both of those fall to the default branch.
     */
    private int actionCode;
    /**
     * -1 means no thread; findThreadByThreadId then presumably finds nothing, and the song is
     * returned to the caller instead.
     */
    private int threadId = -1;
    private MessageBusiness mMessageBusiness;
    private ContactBusiness mContactBusiness;
    private String friendNumber, friendName, friendAvatar;
    private SearchUserFragment mSearchUserFragment;
    private boolean isSearchUser = false;
    private boolean uploadSong = false;
    /**
     * The user's own JID, compared in navigateToProfile to tell their own profile from others.
     */
    private String mJid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        mApplication = (ApplicationController) getApplicationContext();
        mMessageBusiness = mApplication.getMessageBusiness();
        mJid = mApplication.getReengAccountBusiness().getJidNumber();
        mContactBusiness = mApplication.getContactBusiness();
        setContentView(R.layout.activity_detail);
        changeStatusBar(true);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Intent extras take priority; saved state is read only when the intent carries none.
        if (bundle != null) {
            actionCode = bundle.getInt("actionCode");
            threadId = bundle.getInt("threadId", -1);
            friendNumber = bundle.getString("friendNumber");
            friendName = bundle.getString("friendName");
            friendAvatar = bundle.getString("friendAvatar");
            isSearchUser = bundle.getBoolean("search_user");
            uploadSong = bundle.getBoolean("uploadSong");
        } else {
            if (savedInstanceState != null) {
                actionCode = savedInstanceState.getInt("actionCode");
                threadId = savedInstanceState.getInt("threadId", -1);
                friendNumber = savedInstanceState.getString("friendNumber");
                friendName = savedInstanceState.getString("friendName");
                friendAvatar = savedInstanceState.getString("friendAvatar");
                isSearchUser = savedInstanceState.getBoolean("search_user");
                uploadSong = savedInstanceState.getBoolean("uploadSong");
            }
        }
        findComponentViews();
        setComponentViews();
        // The fragment is chosen in a fixed order: user search wins over upload, and top songs is
        // the fallback.
        if (isSearchUser) {
            displaySearchUserFragment();
        } else if (uploadSong) {
            navigateToUploadSong(false);
        } else {
            displayTopSongFragment();
        }
        trackingScreen(TAG);
    }

    private void displaySearchUserFragment() {
        mSearchUserFragment = SearchUserFragment.newInstance();
        executeFragmentTransaction(mSearchUserFragment, R.id.fragment_container,
                false, false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Updates the fields for the next processResultSong call but does not swap the shown
            // fragment.
            actionCode = intent.getIntExtra("actionCode", -1);
            threadId = intent.getIntExtra("threadId", -1);
            friendNumber = intent.getStringExtra("friendNumber");
            friendName = intent.getStringExtra("friendName");
            friendAvatar = intent.getStringExtra("friendAvatar");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The search_user and uploadSong flags are not written here.
        outState.putInt("actionCode", actionCode);
        outState.putInt("threadId", threadId);
        outState.putString("friendNumber", friendNumber);
        outState.putString("friendName", friendName);
        outState.putString("friendAvatar", friendAvatar);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        Log.d(TAG, "onStop: ");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        super.onDestroy();
    }

    private void setComponentViews() {
    }

    /**
     * Installs the toolbar with the search-box action bar layout that the fragments rely on.
     */
    private void findComponentViews() {
        View mToolbarView = findViewById(R.id.tool_bar);
        setToolBar(mToolbarView);
        View abView = getLayoutInflater().inflate(R.layout.ab_search_box, null);
        setCustomViewToolBar(abView);
    }

    @Override
    public void navigateToWebView(String link) {
        UrlConfigHelper.getInstance(this).gotoWebView(SearchSongActivity.this, link);
    }

    @Override
    public void processResultSong(MediaModel mediaModel) {
        // A null song shows an error toast and leaves the activity open.
        if (mediaModel == null) {
            showToast(R.string.e601_error_but_undefined);
            return;
        }
        Log.i(TAG, " processResultSong : " + mediaModel.getName());
        switch (actionCode) {
            case 1033:
                // Invite case: with an existing thread the invite is sent and the screen closes;
                // otherwise the song goes back to the caller.
                if ((threadMessage = mMessageBusiness.findThreadByThreadId(threadId)) != null) {
                    mApplication.getMessageBusiness().createAndSendMessageInviteMusic(threadMessage, mediaModel, this);
                    finish();
                } else {
                    returnResultSong(mediaModel);
                }
                break;
            case 1034:
                threadMessage = mMessageBusiness.findThreadByThreadId(threadId);
                if (threadMessage != null) {
                    // A change request from a non-admin is sent as needing approval; an admin's
                    // change needs none.
                    boolean needWaitingForApprove = !threadMessage.isAdmin();
                    mApplication.getMessageBusiness().createAndSendMessageChangeMusic(threadMessage, mediaModel, this, needWaitingForApprove);
                    finish();
                } else {
                    returnResultSong(mediaModel);
                }
                break;
            case 1035:
                returnResultSong(mediaModel);
                break;
            case 1036:
                // Both stranger cases need a friend number; without one the activity just closes.
                if (TextUtils.isEmpty(friendNumber)) {
                    finish();
                    return;
                }
                mApplication.trackingEvent(R.string.ga_category_stranger_music, R.string.ga_action_interaction, R.string.ga_label_around_invite);
                String userNumber = mApplication.getReengAccountBusiness().getUserName();
                // Gets or creates the outgoing stranger music thread for this user and friend,
                // tagged "music_stranger", and the invite is sent into it.
                threadMessage = mApplication.getStrangerBusiness().processOutGoingStrangerMusic(
                        userNumber, friendNumber, friendName, friendAvatar, "music_stranger");
                mApplication.getMessageBusiness().createAndSendMessageInviteMusic(threadMessage, mediaModel, this);
                navigateToChat(threadMessage);
                break;
            case 1037:
                if (TextUtils.isEmpty(friendNumber)) {
                    finish();
                    return;
                }
                String userNumberCreateThread = mApplication.getReengAccountBusiness().getUserName();
                threadMessage = mApplication.getStrangerBusiness().processOutGoingStrangerMusic(
                        userNumberCreateThread, friendNumber, friendName, friendAvatar, "music_stranger");
                mApplication.getMessageBusiness().createAndSendMessageInviteMusic(threadMessage, mediaModel, this);
                // Unlike 1036, this case also sends a change-music message without approval right
                // after the invite.
                mApplication.getMessageBusiness().createAndSendMessageChangeMusic(threadMessage, mediaModel, this, false);
                navigateToChat(threadMessage);
                break;
            default:
                returnResultSong(mediaModel);
                break;
        }
    }

    /**
     * Result code -1 is RESULT_OK; the caller reads the song under the "song_object" key.
     */
    public void returnResultSong(MediaModel mediaModel) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("song_object", mediaModel);
        setResult(-1, returnIntent);
        finish();
    }

    /**
     * The activity finishes even when the thread is null, so a failed thread lookup just closes
     * the screen.
     */
    public void navigateToChat(ThreadMessage threadMessage) {
        if (threadMessage != null)
            NavigateActivityHelper.navigateToChatDetail(this, threadMessage);
        finish();
    }

    public void displayTopSongFragment() {
        mTopSongFragment = TopSongFragment.newInstance();
        executeFragmentTransaction(mTopSongFragment, R.id.fragment_container,
                false, false);
    }

    /**
     * The user's own JID opens their profile; a saved contact with a non-empty id opens contact
     * details; anyone else opens stranger details built from the PhoneNumber's fields.
     */
    public void navigateToProfile(PhoneNumber phoneNumber) {
        Log.i(TAG, "phoneNumber: " + phoneNumber.toString());
        if (phoneNumber.getJidNumber().equals(mJid)) {
            NavigateActivityHelper.navigateToMyProfile(this);
        } else {
            PhoneNumber existThread = mContactBusiness.getPhoneNumberFromNumber(phoneNumber.getJidNumber());
            if (existThread != null && !TextUtils.isEmpty(existThread.getId())) {
                goToContactDetail(existThread);
            } else {
                goToStrangerDetail(phoneNumber.getJidNumber(), phoneNumber.getName(), phoneNumber.getLastChangeAvatar(), phoneNumber.getStatus(), phoneNumber.getGender());
            }
        }
    }

    public void navigateToUploadSong(boolean addToBackStack) {
        UploadSongFragment mUploadSongFragment = UploadSongFragment.newInstance();
        // onCreate passes false, so an upload screen shown at start is not added to the back
        // stack.
        executeFragmentTransaction(mUploadSongFragment, R.id.fragment_container, addToBackStack, false);
    }
}
