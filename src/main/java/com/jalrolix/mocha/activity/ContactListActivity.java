/*
 * Hosts one of several contact list fragments in a single container, chosen by "data_frag" from
 * the intent extras: 3 is officers, 4 is social requests, 5 is contacts with actions, 6 is
 * friends, and any other value is the plain contact list. The fragment is added only on a fresh
 * create; after recreation the fragment manager restores the previous one. As ContactListInterface
 * it opens the system contact editor, the add-contact flow and the chooser for favourites and
 * invites. onActivityResult applies the favourite and edit results. Back is first offered to a
 * ContactListFragment.
 */
package com.jalrolix.mocha.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.ContentObserverBusiness;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.database.model.Contact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.fragment.contact.ContactListFragment;
import com.jalrolix.mocha.fragment.contact.ContactWithActionFragment;
import com.jalrolix.mocha.fragment.contact.ListFriendMochaFragment;
import com.jalrolix.mocha.fragment.contact.OfficerListFragment;
import com.jalrolix.mocha.fragment.contact.SocialFriendRequestFragment;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.listeners.ContactListInterface;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class ContactListActivity extends BaseSlidingFragmentActivity
        implements ContactListInterface, OfficerListFragment.OnFragmentInteractionListener {
    private final String TAG = ContactListActivity.class.getSimpleName();
    private ApplicationController mApplication;
    private MessageBusiness mMessageBusiness;
    private ContactBusiness mContactBusiness;
    private String mContactIdEdit;
    /**
     * -1 when there are no extras, or 0 when the key is missing; both fall through to the plain
     * contact list.
     */
    private int fragment = -1;
    private int tabPos = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, " onCreate ... ");
        super.onCreate(savedInstanceState);
        mApplication = (ApplicationController) getApplicationContext();
        mMessageBusiness = mApplication.getMessageBusiness();
        mContactBusiness = mApplication.getContactBusiness();
        setContentView(R.layout.activity_detail);
        changeStatusBar(true);
        findComponentViews();
        setComponentViews();
        getData();
        // On recreation the saved fragment is restored by the fragment manager, so adding another
        // would stack a duplicate.
        if (savedInstanceState == null) {
            displayFragment();
        }
        trackingScreen(TAG);
    }

    private void displayFragment() {
        if (fragment == 3) {
            displayOfficerListFragment(false);
        } else if (fragment == 4) {
            displaySocialRequestFragment();
        } else if (fragment == 5) {
            displayContactListWithActionFragment();
        } else if (fragment == 6){
            displayFriendMochaFragment();
        } else {
            displayContactListFragment();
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
    protected void onStop() {
        Log.d(TAG, "onDestroy: ");
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "requestCode: " + requestCode + " resultCode: " + resultCode);
        setActivityForResult(false);
        setTakePhotoAndCrop(false);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // Result of navigateToAddFavarite: the chosen phone id's contact becomes a
                // favourite.
                case 24:
                    String phoneId = data.getStringExtra("phone_id");
                    PhoneNumber phoneNumber = mContactBusiness.getPhoneNumberFromPhoneId(phoneId);
                    mContactBusiness.changeFavorite(phoneNumber.getContactId(), true);
                    Log.d(TAG, "requestCode: " + requestCode + " phoneId: " + phoneId);
                    break;
                // Completes editContactActivity, using the contact id stored there, and resets the
                // observer action it set.
                case 1003:
                    if (mContactIdEdit != null) {
                        Contact contact = mContactBusiness.getContactFromContactId(mContactIdEdit);
                        mContactBusiness.updateContactFromIntentData(data, contact);
                        mContactBusiness.initArrayListPhoneNumber();
                        mApplication.getMessageBusiness().updateThreadStrangerAfterSyncContact();
                        ContentObserverBusiness.getInstance(this).setAction(-1);
                    }
                    break;
                case 1002:
                    ContentObserverBusiness.getInstance(this).setAction(-1);
                    break;
                default:
                    break;
            }
        } else {
            Log.d(TAG, "DATA null: ");
            // Cancelled edits still clear the observer action so it does not stay at 1003.
            if (requestCode == 1002 ||
                    requestCode == 1003) {
                ContentObserverBusiness.getInstance(this).setAction(-1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        boolean isCloseSearch = false;
        // When the contact list reports true, back only closes its search and the activity stays
        // open.
        if (fragment != null && fragment instanceof ContactListFragment) {
            isCloseSearch = ((ContactListFragment) fragment).backPressListener();
        }
        Log.d(TAG, "CloseSearch" + isCloseSearch);
        if (!isCloseSearch) {
            super.onBackPressed();
        }
    }

    private void findComponentViews() {
    }

    private void getData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fragment = bundle.getInt("data_frag");
            tabPos = bundle.getInt("tab_position");
        }
    }

    private void setComponentViews() {
        View toolbar = findViewById(R.id.tool_bar);
        setToolBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void editContactActivity(String contactId) {
        // Declined write access leads to a guided permission request with code 6 instead of the
        // editor.
        if (PermissionHelper.declinedPermission(this, Manifest.permission.WRITE_CONTACTS)) {
            PermissionHelper.requestPermissionWithGuide(this,
                    Manifest.permission.WRITE_CONTACTS,
                    6);
        } else {
            mContactIdEdit = contactId;
            // The observer action is set before launching and is reset to -1 in onActivityResult.
            ContentObserverBusiness.getInstance(this).setAction(1003);
            Intent intent = new Intent(Intent.ACTION_EDIT);
            Uri uri = Uri.parse(ContactsContract.Contacts.CONTENT_URI + "/" + contactId);
            intent.setData(uri);
            intent.putExtra("finishActivityOnSaveCompleted", true);
            setActivityForResult(true);
            setTakePhotoAndCrop(true);
            startActivityForResult(intent,
                    1003, true);
        }
    }

    @Override
    public void addNewContactActivity() {
        mApplication.getContactBusiness().navigateToAddContact(this, null, null);
    }

    @Override
    public void navigateToAddFavarite() {
        Intent intent = new Intent(getApplicationContext(), ChooseContactActivity.class);
        Bundle bundle = new Bundle();
        // The action type and request code are both 24, so the chooser's result is handled by case
        // 24.
        bundle.putInt("action_type", 24);
        intent.putExtras(bundle);
        startActivityForResult(intent, 24, true);
    }

    @Override
    public void navigateToInviteFriendActivity(String phoneNumber) {
        // A null number gives an empty member list. Request 25 has no case in onActivityResult.
        ArrayList<String> listNumber = new ArrayList<>();
        if (phoneNumber != null) {
            listNumber.add(phoneNumber);
        }
        Intent intent = new Intent(getApplicationContext(), ChooseContactActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("list_member", listNumber);
        bundle.putInt("action_type", 25);
        intent.putExtras(bundle);
        startActivityForResult(intent, 25, true);
    }

    @Override
    public void navigateToThreadDetail(ThreadMessage threadMessage) {
        NavigateActivityHelper.navigateToChatDetail(this, threadMessage);
    }

    private void displayContactListFragment() {
        executeFragmentTransaction(ContactListFragment.newInstance(),
                R.id.fragment_container, false, false);
    }

    private void displayContactListWithActionFragment() {
        executeFragmentTransaction(ContactWithActionFragment.newInstance(),
                R.id.fragment_container, false, false);
    }

    private void displayFriendMochaFragment() {
        executeFragmentTransaction(ListFriendMochaFragment.create(),
                R.id.fragment_container, false, false);
    }

    private void displaySocialRequestFragment() {
        executeFragmentTransaction(SocialFriendRequestFragment.newInstance(),
                R.id.fragment_container, false, true);
    }

    private boolean runSocialSearch = true;

    public boolean isRunSocialSearch() {
        return runSocialSearch;
    }

    public void setRunSocialSearch(boolean runSocialSearch) {
        this.runSocialSearch = runSocialSearch;
    }

    private void displayOfficerListFragment(boolean isBack) {
        // Officer list type 1. isBack drives both trailing transaction flags; displayFragment
        // passes false.
        executeFragmentTransaction(OfficerListFragment.newInstance(1),
                R.id.fragment_container, isBack, isBack);
    }
}
