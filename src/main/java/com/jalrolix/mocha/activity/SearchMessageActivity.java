/*
 * Shows search over the messages of one chat thread, with a results list that can open a detail
 * view around a chosen message. onCreate reads the thread id from saved state or the launching
 * intent, loads every message id of that thread through MessageBusiness, and hands the thread id,
 * thread type and id list to the results fragment. When a result is picked, the listener callback
 * navigateToSearchDetailsFragment adds a detail fragment in the same container, and onBackPressed
 * removes it again before it ever finishes the activity. The other listener callbacks turn taps
 * inside the results into intents for contact, official, poll, dial, email and friend-picker
 * screens.
 */
package com.jalrolix.mocha.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.fragment.message.SearchMessageDetailsFragment;
import com.jalrolix.mocha.fragment.message.SearchMessageResultsFragment;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class SearchMessageActivity extends BaseSlidingFragmentActivity implements SearchMessageResultsFragment.OnFragmentInteractionListener {

    /**
     * Key for the thread id in both the launching intent and the saved instance state; the same
     * key serves both so onCreate can read either one.
     */
    public static final String PARAM_THREAD_MESSAGE_ID = "thread_message_id";
    public static final String TAG = "SearchMessageActivity";
    /**
     * Set in onCreate before anything else uses it; it is -1 when the intent lacks the extra.
     */
    private int mThreadId;
    /**
     * Stays 0 unless the thread is found; it is passed to both fragments.
     */
    private int mThreadType;
    private ApplicationController mApplication;
    private MessageBusiness mMessageBusiness;
    /**
     * Ids of every message in the thread, loaded once in onCreate and handed to both fragments'
     * newInstance; onDestroy clears it.
     */
    private ArrayList<Integer> mAllMessageIds;
    private SearchMessageResultsFragment mSearchMessageResultFragment;
    /**
     * Non-null only while the detail screen is showing; onBackPressed uses this to decide between
     * closing the detail view and finishing.
     */
    private SearchMessageDetailsFragment mSearchMessageDetailFragment;
    /**
     * Null when no thread matches mThreadId; setUpToolbar then leaves the title empty and attaches
     * no click listeners.
     */
    private ThreadMessage mCurrentThreadMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, " onCreate ... ");
        changeStatusBar(true);
        setContentView(R.layout.activity_detail);
        View toolbarView = findViewById(R.id.tool_bar);
        setToolBar(toolbarView);
        // Tao custom action bar
        View abView = getLayoutInflater().inflate(R.layout.ab_search_message, null);
        setCustomViewToolBar(abView);

        mApplication = (ApplicationController) getApplication();
        mMessageBusiness = mApplication.getMessageBusiness();
        // Get thread id from saved state or intent
        if (savedInstanceState != null) {
            // A recreated activity relies on the value written in onSaveInstanceState rather than
            // on the intent.
            mThreadId = savedInstanceState.getInt(PARAM_THREAD_MESSAGE_ID);
        } else {
            Intent intent = getIntent();
            if (intent == null) {
                // Without an intent there is no thread to search, so the activity closes before
                // loading anything.
                finish();
                return;
            }
            mThreadId = intent.getIntExtra(PARAM_THREAD_MESSAGE_ID, -1);
        }

        // Init all message ids
        mAllMessageIds = mMessageBusiness.loadAllMessagesByThreadId(mThreadId);
        ThreadMessage threadMessage = mMessageBusiness.getThreadById(mThreadId);
        mCurrentThreadMessage = threadMessage;
        // mThreadType stays 0 when the thread is not found. The fragment display methods read the
        // type from mThreadType, so they also work when the thread is not found.
        if (threadMessage != null) mThreadType = threadMessage.getThreadType();
        setUpToolbar();
        // Must run after mThreadType is set, since the results fragment is built with that
        // thread type.
        displaySearchMessageResultsFragment(mThreadId);
        trackingScreen(TAG);
    }

    /**
     * Fills the custom action bar from the current thread: the thread name goes into the title,
     * the view with id ab_search_btn opens the results fragment's search dialog, and the view with
     * id ab_back_btn goes through onBackPressed. Each listener is attached only when its view
     * exists and the thread was found.
     */
    private void setUpToolbar() {
        View mToolbarView = getToolBarView();
        if (mToolbarView != null) {
            TextView tvwTitle = (TextView) mToolbarView.findViewById(R.id.ab_title);
            if (tvwTitle != null && mCurrentThreadMessage != null) tvwTitle.setText(mCurrentThreadMessage.getThreadName());
            ImageView imgBack = (ImageView) mToolbarView.findViewById(R.id.ab_search_btn);
            if (imgBack != null && mCurrentThreadMessage != null) {
                imgBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mSearchMessageResultFragment != null) {
                            mSearchMessageResultFragment.showSearchDialog(false);
                        }
                    }
                });
            }
            ImageView imgSearch = (ImageView) mToolbarView.findViewById(R.id.ab_back_btn);
            if (imgSearch != null && mCurrentThreadMessage != null) {
                imgSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // If currently, user's at message details screen -> go back message results screen
        if (mSearchMessageDetailFragment != null) {
            // The results fragment stays in the container beneath, so removing the detail fragment
            // shows the results again without rebuilding them.
            removeFragment(mSearchMessageDetailFragment);
            mSearchMessageDetailFragment = null;
            // Restores the toolbar search view that displaySearchMessageDetailFragment hid.
            showSearchButton(true);
        } else finish();
    }

    /**
     * Show/ Hide search button
     */
    void showSearchButton(boolean isVisible) {
        View mToolbarView = getToolBarView();
        if (mToolbarView != null) {
            ImageView imgSearch = (ImageView) mToolbarView.findViewById(R.id.ab_search_btn);
            if (imgSearch != null) imgSearch.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Display message details (around one message)
     */
    private void displaySearchMessageDetailFragment(String query, ReengMessage displayMessage) {
        // Hide search button
        showSearchButton(false);
        mSearchMessageDetailFragment = SearchMessageDetailsFragment.newInstance(mThreadId, mThreadType, query, displayMessage, mAllMessageIds);
        executeAddFragmentTransaction(mSearchMessageDetailFragment, R.id.fragment_container, false, false);

    }

    /**
     * Display message results screen
     */
    private void displaySearchMessageResultsFragment(int threadId) {
        // Show search button
        showSearchButton(true);
        // Passes this activity as the listener, so the navigate callbacks below receive the
        // fragment's taps.
        mSearchMessageResultFragment = SearchMessageResultsFragment.newInstance(threadId, mThreadType, this, mAllMessageIds);
        executeAddFragmentTransaction(mSearchMessageResultFragment, R.id.fragment_container, false, false);
    }

    @Override
    public void navigateToThreadDetail(ThreadMessage mThreadMessage) {
        // Do nothing
    }

    /**
     *  Destroy overflow menu (if any) when screen's being rotated
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The overflow menu belongs to a singleton helper, so it is dismissed explicitly on
        // rotation instead of being left behind.
        PopupHelper.getInstance().destroyOverFlowMenu();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the thread id is saved; the message id list and thread type are rebuilt from it in
        // onCreate.
        outState.putInt(PARAM_THREAD_MESSAGE_ID, mThreadId);
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mSearchMessageDetailFragment = null;
        mSearchMessageResultFragment = null;
        // Empties the list shared with the fragments when the activity goes away.
        if (mAllMessageIds != null) mAllMessageIds.clear();
        super.onDestroy();
        Log.d(TAG, "on Destroy");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void navigateToNonContactDetailActiviy(String phoneNumber) {
        // Stores the number as a non-contact if it is not known yet, before ContactDetailActivity
        // is opened for it with detail type 1.
        if (mApplication.getContactBusiness().getExistNonContact(phoneNumber) == null) {
            PhoneNumber nonContact = new PhoneNumber(phoneNumber, phoneNumber);
            mApplication.getContactBusiness().insertNonContact(nonContact, false);
        }
        Intent i = new Intent(mApplication, ContactDetailActivity.class);
        Bundle b = new Bundle();
        b.putInt("CONTACT_DETAIL_TYPE", 1);
        b.putString("number", phoneNumber);
        i.putExtras(b);
        startActivity(i, true);
    }

    @Override
    public void navigateToOfficialDetail(String jidNumber) {
        OfficerAccount officerAccount = mApplication.getOfficerBusiness().getOfficerAccountByServerId(jidNumber);
        // An unknown official id only logs and returns, so the tap does nothing.
        if (officerAccount == null) {
            Log.d(TAG, "official==null");
            return;
        }
        String officialName = officerAccount.getName();
        String officialAvatar = officerAccount.getAvatarUrl();
        // The official's server id, name, avatar and this user type of 2 are sent with detail type
        // 5.
        int userType = 2;
        Intent i = new Intent(getApplicationContext(), ContactDetailActivity.class);
        Bundle b = new Bundle();
        b.putInt("CONTACT_DETAIL_TYPE", 5);
        b.putString("official_id", jidNumber);
        b.putString("official_name", officialName);
        b.putString("official_avatar", officialAvatar);
        b.putInt("official_user_type", userType);
        i.putExtras(b);
        startActivity(i, true);
    }

    @Override
    public void addNewContact(String name, String number) {
        mApplication.getContactBusiness().navigateToAddContact(this, name, number);

    }

    @Override
    public void navigateToSendEmail(String email) {
        Intent i = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 MIME type asks for apps that handle email, and EXTRA_EMAIL takes an
        // array even for one address.
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        startActivity(i);
    }

    @Override
    public void navigateToStatusMessageFragment(int threadId, int messageId, String message) {
        Intent intent = new Intent(getApplicationContext(), MessageDetailActivity.class);
        intent.putExtra("ab_status", message);
        intent.putExtra("thread_id", threadId);
        intent.putExtra("id", messageId);
        startActivity(intent, true);
    }

    @Override
    public void navigateToChooseFriendsActivity(ArrayList<String> inviteFriendsList, ThreadMessage threadMessage) {
        Intent intent = new Intent(getApplicationContext(), ChooseContactActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("list_member", inviteFriendsList);
        // The thread type picks the action type and request code, which are always equal. For
        // example, type 1 sends action 22 with the thread's id, type 4 sends 32 with the id, and
        // any other type sends 21 with thread id -1.
        if (threadMessage.getThreadType() == 1) {
            bundle.putInt("action_type", 22);
            bundle.putInt("thread_id", threadMessage.getId());
            intent.putExtras(bundle);
            startActivityForResult(intent, 22, true);
        } else if (threadMessage.getThreadType() == 4) {
            bundle.putInt("action_type", 32);
            bundle.putInt("thread_id", threadMessage.getId());
            intent.putExtras(bundle);
            startActivityForResult(intent, 32, true);
        } else {
            bundle.putInt("action_type", 21);
            bundle.putInt("thread_id", -1);
            intent.putExtras(bundle);
            startActivityForResult(intent, 21, true);
        }
    }

    @Override
    public void navigateToCall(String number) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + number));
        // If no app can handle the dial intent, the start fails; the error is logged and a toast
        // is shown instead of crashing.
        try {
            startActivity(callIntent);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            showToast(R.string.permission_activity_notfound);
        }
    }

    @Override
    public void navigateToPollActivity(ThreadMessage threadMessage, ReengMessage reengMessage, String data, int type) {
        Intent intent = new Intent(getApplicationContext(), PollMessageActivity.class);
        intent.putExtra("thread_id", threadMessage.getId());
        intent.putExtra("data_type", type);
        // The poll id is attached only for data type 2; other types open the poll screen with just
        // the thread id and type.
        if (type == 2)
            intent.putExtra("poll_detail_id", data);
        startActivity(intent, true);
    }

    @Override
    public void navigateToSearchDetailsFragment(String query, ReengMessage reengMessage) {
        displaySearchMessageDetailFragment(query, reengMessage);

    }

    @Override
    public void navigateToViewLocation(ReengMessage reengMessage) {
        // Do nothing
    }

    @Override
    public void navigateToContactDetailActivity(String threadId) {
        Intent i = new Intent(mApplication, ContactDetailActivity.class);
        Bundle b = new Bundle();
        b.putInt("CONTACT_DETAIL_TYPE", 1);
        b.putString("number_id", threadId);
        i.putExtras(b);
        startActivity(i, true);
    }

    @Override
    public void navigateToStrangerDetail(StrangerPhoneNumber strangerPhoneNumber, String phoneNumber, String friendName) {
        Intent i = new Intent(mApplication, ContactDetailActivity.class);
        Bundle b = new Bundle();
        // A known stranger record supplies name, number and avatar under detail type 3; otherwise
        // the passed name and number go under type 4 with the literal "1" as the avatar value.
        if (strangerPhoneNumber != null) {
            b.putInt("CONTACT_DETAIL_TYPE", 3);
            b.putString("name", strangerPhoneNumber.getFriendName());
            b.putString("STRANGER_PHONE_NUMBER", strangerPhoneNumber.getPhoneNumber());
            b.putString("lc_avatar", strangerPhoneNumber.getFriendAvatarUrl());
        } else {
            b.putInt("CONTACT_DETAIL_TYPE", 4);
            b.putString("name", friendName);
            b.putString("STRANGER_PHONE_NUMBER", phoneNumber);
            b.putString("lc_avatar", "1");
        }
        i.putExtras(b);
        startActivity(i, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled or failed results are ignored.
        if (resultCode != -1)
            return;
        else if (requestCode == 26) {
            data.putExtra("action_type", 26);
            setResult(-1, data);
            finish();
        }
    }
}
