/*
 * Shows the users who liked (type 2) or shared (type 11) a feed item, with the item id taken from
 * the "data" extra, and handles the per-user callbacks from UserActionAdapter. Profile clicks go
 * to EventOnMediaHelper. Chat clicks go through checkUserAndGotoChatDetail, which either refuses
 * with a toast, opens an existing or new thread, creates a stranger thread, or shows an invite
 * popup. onCreate sets up the application, FeedBusiness and helper before the fragment is shown.
 */
package com.jalrolix.mocha.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.UserActionAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.FeedBusiness;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.fragment.onmedia.ListUserLikeFragment;
import com.jalrolix.mocha.fragment.onmedia.ListUserShareFragment;
import com.jalrolix.mocha.helper.EventOnMediaHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.httprequest.InviteFriendHelper;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.List;

public class OnMediaListLikeShareActivity extends BaseSlidingFragmentActivity
        implements UserActionAdapter.FeedUserInteractionListener {
    private static final String TAG = OnMediaListLikeShareActivity.class.getSimpleName();
    /**
     * -1 without extras and 0 when the key is missing; both fall to the log-only branch.
     */
    private int fragment = -1;
    private Resources mRes;
    private ApplicationController mApplication;
    private FeedBusiness mFeedBusiness;
    private String jidNumber;
    private EventOnMediaHelper eventOnMediaHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            fragment = bundle.getInt("type_fragment");
        mApplication = (ApplicationController) getApplicationContext();
        jidNumber = mApplication.getReengAccountBusiness().getJidNumber();
        mFeedBusiness = mApplication.getFeedBusiness();
        // Created with this activity as its context and used only for profile clicks.
        eventOnMediaHelper = new EventOnMediaHelper(this);
        mRes = getResources();
        setContentView(R.layout.activity_detail);
        changeStatusBar(true);
        setActionBar();
        getDataAndDisplayFragment();
        trackingScreen(TAG);
    }


    public void setActionBar() {
        View abView = getLayoutInflater().inflate(R.layout.ab_detail, null);
        setToolBar(findViewById(R.id.tool_bar));
        setCustomViewToolBar(abView);
    }

    /*
     * hiển thị fragment dựa trên loại fragment nó sẽ nhận
     */
    private void getDataAndDisplayFragment() {
        // Any type other than 2 or 11 only logs, and the container stays empty.
        if (fragment == 2) {
            //Fragment list like
            displayListLikeFragment();
        } else if (fragment == 11) {
            displayListShareFragment();
        } else {
            Log.i(TAG, "what the f*ck");
        }
    }

    private void displayListLikeFragment() {
        // The same "data" extra names the item for both the like list and the share list.
        String id_status = getIntent().getStringExtra("data");
        ListUserLikeFragment listLikeFragment = ListUserLikeFragment.newInstance(id_status);
        executeFragmentTransaction(listLikeFragment, R.id.fragment_container, false, true);

    }

    private void displayListShareFragment() {
        String id_status = getIntent().getStringExtra("data");
        ListUserShareFragment listShareFragment = ListUserShareFragment.newInstance(id_status);
        executeFragmentTransaction(listShareFragment, R.id.fragment_container, false, true);

    }

    @Override
    public void onChatClick(UserInfo userInfo) {
        checkUserAndGotoChatDetail(userInfo);
    }

    @Override
    public void navigateToProfile(UserInfo userInfo) {
        // A null user is ignored.
        if (userInfo != null)
            eventOnMediaHelper.processUserClick(userInfo);
    }

    /**
     * Checks run in order: a missing account or empty number gives an error toast; the user's own
     * number gives a toast; a contact entry leads to a thread or an invite; a number outside the
     * contacts gets a stranger thread.
     */
    private void checkUserAndGotoChatDetail(UserInfo userInfo) {
        String number = userInfo.getMsisdn();
        String name = userInfo.getName();
        String avatar = userInfo.getAvatar();
        ReengAccount account = mApplication.getReengAccountBusiness().getCurrentAccount();
        // Looked up before the checks; a null result means the number is not a known contact.
        PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(number);
        if (account != null && !TextUtils.isEmpty(number)) {
            String myNumber = mApplication.getReengAccountBusiness().getJidNumber();
            // Compares the current jid number with the tapped user's number to block chatting with
            // oneself.
            if (myNumber != null && myNumber.equals(number)) {
                showToast(mRes.getString(R.string.msg_not_send_me), Toast.LENGTH_SHORT);
            } else {
                // user from contac
                if (phoneNumber != null) {
                    // For a contact, isReeng opens or creates a thread straight away; otherwise a
                    // thread opens only when the account-level and number-level isViettel checks
                    // both pass, and any other case shows the invite popup.
                    if (phoneNumber.isReeng()) {
                        ThreadMessage mThreadMessage = mApplication.getMessageBusiness().findExistingOrCreateNewThread(number);
                        gotoChatDetailActivity(mThreadMessage);
                    } else {
                        if (mApplication.getReengAccountBusiness().isViettel() && phoneNumber.isViettel()) {
                            ThreadMessage mThreadMessage = mApplication.getMessageBusiness().findExistingOrCreateNewThread(number);
                            gotoChatDetailActivity(mThreadMessage);
                        } else {
                            List<String> inviteList = new ArrayList<>();
                            inviteList.add(number);
                            // The popup is given the user's name and msisdn directly from
                            // userInfo.
                            InviteFriendHelper.getInstance().showRecommendInviteFriendPopup(mApplication, this,
                                    userInfo.getName(), userInfo.getMsisdn(), false);
                        }
                    }
                } else {
                    // user from mocha
                    if (userInfo.isUserMocha()) {
                        // Numbers not in the contacts get a stranger thread tagged
                        // "mocha_stranger"; both branches of the isUserMocha check make the same
                        // call.
                        ThreadMessage mThreadMessage = mApplication.getStrangerBusiness().
                                createMochaStrangerAndThread(number, name, avatar, "mocha_stranger", true);
                        gotoChatDetailActivity(mThreadMessage);
                    } else {
                        ThreadMessage mThreadMessage = mApplication.getStrangerBusiness().createMochaStrangerAndThread(number, name, avatar,
                                "mocha_stranger", true);
                        gotoChatDetailActivity(mThreadMessage);
                    }
                }
            }
        } else {
            showToast(R.string.e601_error_but_undefined);
        }
    }

    public void gotoChatDetailActivity(ThreadMessage mThreadMessage) {
        // Every path that opens a chat goes through this helper with the thread found or created
        // above.
        NavigateActivityHelper.navigateToChatDetail(OnMediaListLikeShareActivity.this, mThreadMessage);
    }
}
