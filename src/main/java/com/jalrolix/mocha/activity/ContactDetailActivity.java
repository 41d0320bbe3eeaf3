/*
 * Shows the detail screen for one person, choosing a contact, non-contact or stranger fragment
 * from an integer type read from the launching intent's extras, or from saved state when there are
 * no extras. If the application's data is not ready, it shows a progress view, empties the
 * fragment container and waits for onDataReady. It only receives onDataReady between onResume and
 * onPause, because that is when it is registered as an InitDataListener and holds a Handler.
 * Fragment callbacks lead to chat, contact editing, adding a contact and feed screens.
 * onActivityResult completes the favourite and contact edit flows and resets the shared content
 * observer action.
 */
package com.jalrolix.mocha.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.ContentObserverBusiness;
import com.jalrolix.mocha.business.FeedBusiness;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.Contact;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.fragment.contact.ContactDetailFragmentNew;
import com.jalrolix.mocha.fragment.contact.StrangerDetailFragmentNew;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.helper.facebook.FacebookHelper;
import com.jalrolix.mocha.listeners.InitDataListener;
import com.jalrolix.mocha.listeners.OnMediaInterfaceListener;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.module.newdetails.activity.NewsDetailActivity;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

public class ContactDetailActivity extends BaseSlidingFragmentActivity
        implements ContactDetailFragmentNew.OnContactDetailInteractionListener,
        StrangerDetailFragmentNew.OnStrangerFragmentInteractionListener, OnMediaInterfaceListener,
        InitDataListener {

    private final String TAG = ContactDetailActivity.class.getSimpleName();
    private ApplicationController mApplication;
    private Resources mRes;
    private ContactBusiness mContactBusiness;
    private ReengAccountBusiness mAccountBusiness;
    private MessageBusiness mMessageBusiness;
    /**
     * Used only when mType is 1, to look up the phone number by id.
     */
    private String mPhoneId;
    /**
     * Required for the stranger types 3 and 4; empty or null ends the screen.
     */
    private String mStrangerJid;
    private String mPhoneName;
    private String mLastChangeAvatar;
    private String mStatus;
    private String mBirthdayStr;
    private int mGender;
    /**
     * Values handled here: 1 looks up by phone id, 2 by notification number, 3 and 4 are
     * strangers, 5 shows no fragment, any other value is a contact or non-contact. A missing extra
     * reads as 0 and so takes the last path.
     */
    private int mType;
    /**
     * Jid used to look up a non-contact when no phone number entry is found.
     */
    private String mJidNonContact;
    private FacebookHelper mFacebookHelper;
    /**
     * Filled for type 2 from the notification extra and for type 5 from the official id.
     */
    private String mNumber;
    private PhoneNumber mPhoneNumber;
    private NonContact mNonContact;
    private int userType;
    /**
     * Non-null only between onResume and onPause; onDataReady treats null as "not visible" and
     * drops the notification.
     */
    private Handler mHandler;
    private ProgressLoading mProgressLoading;
    /**
     * Set by editContact and read back when request 1003 returns, since the editor result does not
     * say which contact was edited.
     */
    private String mContactIdEdit;
    private FeedBusiness mFeedBusiness;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, " onCreate ... ");
        // The layout must be set before findComponentViews looks up the progress view.
        setContentView(R.layout.activity_my_profile);
        // Must run before getDataAndDisplayFragment, which needs mApplication, mContactBusiness
        // and mProgressLoading.
        findComponentViews();
        getDataAndDisplayFragment(savedInstanceState);
        trackingScreen(TAG);
        mFacebookHelper = new FacebookHelper(ContactDetailActivity.this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        // Created before registering, so a data-ready callback that arrives right after
        // registration already finds a Handler on the main thread.
        mHandler = new Handler();
        ListenerHelper.getInstance().addInitDataListener(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Unregisters and clears the Handler together, so no fragment transaction is posted while
        // the activity is paused.
        ListenerHelper.getInstance().removeInitDataListener(this);
        mHandler = null;
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys match the fallback branch of getDataAndDisplayFragment. userType is not
        // saved.
        outState.putString("number_id", mPhoneId);
        outState.putString("name", mPhoneName);
        outState.putString("lc_avatar", mLastChangeAvatar);
        outState.putString("number", mJidNonContact);
        outState.putString("status", mStatus);
        outState.putString("birthday_string", mBirthdayStr);
        outState.putInt("gender", mGender);
        outState.putInt("CONTACT_DETAIL_TYPE", mType);
        outState.putString("STRANGER_PHONE_NUMBER", mStrangerJid);
        outState.putString("contact_notification_number", mNumber);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "ondestroy");
        super.onDestroy();
    }

    @Override
    public void onDataReady() {
        if (mHandler == null) return;
        // Posted through the Handler created on the main thread, because the views and fragment
        // transaction must be touched there whatever thread signals readiness.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mProgressLoading.setVisibility(View.GONE);
                mProgressLoading.setEnabled(false);
                displayFragment();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both flags are cleared before any result handling, whatever the request code.
        setActivityForResult(false);
        setTakePhotoAndCrop(false);
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                // Result of the contact chooser: the returned phone id's contact is marked as
                // favourite.
                case 24:
                    String phoneId = data.getStringExtra("phone_id");
                    PhoneNumber phoneNumber = mContactBusiness.getPhoneNumberFromPhoneId(phoneId);
                    mContactBusiness.changeFavorite(phoneNumber.getContactId(), true);
                    Log.d(TAG, "requestCode: " + requestCode + " phoneId: " + phoneId);
                    break;
                // The contact edited in the system editor is reloaded from the result, the phone
                // number list and stranger threads are rebuilt, and the observer action that
                // editContact set to 1003 is reset to -1.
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
            // A cancelled or empty result still resets the observer action, so it does not stay at
            // 1002 or 1003.
            if (requestCode == 1002 || requestCode == 1003) {
                ContentObserverBusiness.getInstance(this).setAction(-1);
            }
        }
    }

    @Override
    public void navigateToReengChatActivity(String threadId) {
        ThreadMessage thread = mMessageBusiness.findExistingOrCreateNewThread(threadId);
        NavigateActivityHelper.navigateToChatDetail(this, thread);
    }

    @Override
    public void navigateToThreadDetail(ThreadMessage threadMessage) {
        NavigateActivityHelper.navigateToChatDetail(this, threadMessage);
    }

    @Override
    public void editContact(String contactId) {
        // If write access was declined, the user is guided to grant it with request code 6 and the
        // editor is not opened.
        if (PermissionHelper.declinedPermission(this, Manifest.permission.WRITE_CONTACTS)) {
            PermissionHelper.requestPermissionWithGuide(this,
                    Manifest.permission.WRITE_CONTACTS,
                    6);
        } else {
            mContactIdEdit = contactId;
            // The observer action is set before the editor starts; onActivityResult resets it to
            // -1.
            ContentObserverBusiness.getInstance(this).setAction(1003);
            Intent intent = new Intent(Intent.ACTION_EDIT);
            Uri uri = Uri.parse(ContactsContract.Contacts.CONTENT_URI + "/" + contactId);
            intent.setData(uri);
            intent.putExtra("finishActivityOnSaveCompleted", true);
            setActivityForResult(true);
            startActivityForResult(intent,
                    1003, true);
        }
    }

    @Override
    public void saveContact(String phoneName, String phoneNumber) {
        mApplication.getContactBusiness().navigateToAddContact(this, phoneName, phoneNumber);
    }

    @Override
    public void navigateToWebView(FeedModelOnMedia feedModelOnMedia) {
        mFeedBusiness.setFeedProfileProcess(feedModelOnMedia);
        String url;
        // "total" items open their open link. Other items prefer the content URL and fall back to
        // the plain URL when it is empty.
        if (feedModelOnMedia.getFeedContent().getItemType().equals("total")) {
            url = feedModelOnMedia.getFeedContent().getOpenLink();
        } else {
            url = TextUtils.isEmpty(feedModelOnMedia.getFeedContent().getContentUrl()) ?
                    feedModelOnMedia.getFeedContent().getUrl() :
                    feedModelOnMedia.getFeedContent().getContentUrl();
        }
        // A fast-news flag of exactly 1 opens NewsDetailActivity; any other value opens
        // WebViewActivity. Both receive the URL under "data".
        boolean isFastNews = feedModelOnMedia.getFeedContent().getIsFastNews() == 1;
        Intent intent;
        if (isFastNews) {
            intent = new Intent(mApplication, NewsDetailActivity.class);
        } else {
            intent = new Intent(mApplication, WebViewActivity.class);
        }
        intent.putExtra("data", url);
        startActivity(intent, true);
    }

    @Override
    public void navigateToVideoView(FeedModelOnMedia feedModelOnMedia) {
        mApplication.getApplicationComponent().providesUtils().openVideoDetail(this, feedModelOnMedia);
    }

    @Override
    public void navigateToAlbum(FeedModelOnMedia feedModelOnMedia) {
        // The feed is stored as both the profile item and the play list before the album screen
        // (fragment type 8) opens.
        mFeedBusiness.setFeedProfileProcess(feedModelOnMedia);
        mFeedBusiness.setFeedPlayList(feedModelOnMedia);
        Intent intent = new Intent(mApplication, OnMediaActivityNew.class);
        intent.putExtra("data", feedModelOnMedia.getFeedContent().getUrl());
        intent.putExtra("type_fragment", 8);
        intent.putExtra("feed_type", 2);
        startActivity(intent, true);
    }

    @Override
    public void navigateToComment(FeedModelOnMedia feedModelOnMedia) {
        // The comment screen is fragment type 9. The copy-menu flag is computed from the feed
        // before launch.
        mFeedBusiness.setFeedProfileProcess(feedModelOnMedia);
        Intent intent = new Intent(mApplication, OnMediaActivityNew.class);
        intent.putExtra("type_fragment", 9);
        intent.putExtra("feed_type", 2);
        intent.putExtra("data", feedModelOnMedia.getFeedContent().getUrl());
        intent.putExtra("feed_from", 2);
        intent.putExtra("show_menu_copy", mFeedBusiness.checkFeedToShowMenuCopy(feedModelOnMedia));
        startActivity(intent, true);
    }

    @Override
    public void navigateToListShare(String idHtml5) {
        NavigateActivityHelper.navigateToOnMediaLikeOrShare(this, idHtml5, false);
    }

    @Override
    public void navigateToMovieView(FeedModelOnMedia feedModelOnMedia) {
        // Does nothing when the feed or its content is null.
        if (feedModelOnMedia != null && feedModelOnMedia.getFeedContent() != null) {
            Movie movie = FeedContent.convert2Movie(feedModelOnMedia.getFeedContent());
            // Content that converts to a Movie is played in place; otherwise its link goes through
            // the generic link handler.
            if (movie != null) {
                playMovies(movie);
            } else {
                Utilities.processOpenLink(mApplication, this, feedModelOnMedia.getFeedContent().getLink());
            }
        }
    }

    @Override
    public void navigateToProcessLink(FeedModelOnMedia feedModelOnMedia) {
    }


    private void displayFragment() {
        // Types 3 and 4 are strangers. Type 5 adds nothing, so only the progress view's layout
        // remains. All other types go to the contact detail.
        if (mType == 4 ||
                mType == 3) {
            displayStrangerDetailFragment();
        } else if (mType == 5) {
            // official accounts get no fragment here
        } else {
            displayContactDetailFragment();
        }
    }

    private void displayContactDetailFragment() {
        // Type 1 looks up by phone id; every other type here looks up by mNumber.
        if (mType == 1) {
            mPhoneNumber = mContactBusiness.getPhoneNumberFromPhoneId(mPhoneId);
        } else {
            mPhoneNumber = mContactBusiness.getPhoneNumberFromNumber(mNumber);
        }
        mNonContact = mContactBusiness.getExistNonContact(mJidNonContact);
        // A phone number entry wins over a non-contact. When neither exists the screen closes.
        if (mPhoneNumber == null && mNonContact == null) {
            finish();
        } else if (mPhoneNumber != null) {
            mPhoneName = mPhoneNumber.getName();
            executeFragmentTransaction(ContactDetailFragmentNew.newInstance(mPhoneNumber.getId()),
                    R.id.fragment_container, false, false);
        } else {
            executeFragmentTransaction(ContactDetailFragmentNew.newInstanceNonContact(mNonContact.getJidNumber()),
                    R.id.fragment_container, false, false);
        }
    }

    private void displayStrangerDetailFragment() {
        if (TextUtils.isEmpty(mStrangerJid)) {
            finish();
        }
        // Type 4 passes the full stranger profile from the extras; type 3 passes only jid and
        // name.
        if (mType == 4) {
            executeFragmentTransaction(StrangerDetailFragmentNew.newInstance(mStrangerJid,
                    mPhoneName, mLastChangeAvatar, mStatus, mBirthdayStr, mGender), R.id.fragment_container,
                    false, false);
        } else {
            executeFragmentTransaction(StrangerDetailFragmentNew.newInstance(mStrangerJid, mPhoneName),
                    R.id.fragment_container, false, false);
        }
    }

    private void findComponentViews() {
        mProgressLoading = findViewById(R.id.progress_loading);
        mApplication = (ApplicationController) getApplicationContext();
        mContactBusiness = mApplication.getContactBusiness();
        mMessageBusiness = mApplication.getMessageBusiness();
        mAccountBusiness = mApplication.getReengAccountBusiness();
        mFeedBusiness = mApplication.getFeedBusiness();
        mRes = mApplication.getResources();
    }

    /**
     * Intent extras take precedence. Saved state is read only when the intent carries no extras.
     */
    private void getDataAndDisplayFragment(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mPhoneId = bundle.getString("number_id");
            mStrangerJid = bundle.getString("STRANGER_PHONE_NUMBER");
            mType = bundle.getInt("CONTACT_DETAIL_TYPE");
            if (mType == 4 ||
                    mType == 3) {
                mPhoneName = bundle.getString("name");
                mLastChangeAvatar = bundle.getString("lc_avatar");
                mStatus = bundle.getString("status");
                mBirthdayStr = bundle.getString("birthday_string");
                // Gender defaults to -1 when the extra is absent.
                mGender = bundle.getInt("gender", -1);
            } else if (mType == 5) {
                mPhoneName = bundle.getString("official_name");
                mNumber = bundle.getString("official_id");
                mLastChangeAvatar = bundle.getString("official_avatar");
                userType = bundle.getInt("official_user_type");
            } else if (mType == 2) {
                mNumber = bundle.getString("contact_notification_number");
            } else {
                mJidNonContact = bundle.getString("number");
            }
        } else if (savedInstanceState != null) {
            mPhoneId = savedInstanceState.getString("number_id");
            mStrangerJid = savedInstanceState.getString("STRANGER_PHONE_NUMBER");
            mType = savedInstanceState.getInt("CONTACT_DETAIL_TYPE");
            mPhoneName = savedInstanceState.getString("name");
            mLastChangeAvatar = savedInstanceState.getString("lc_avatar");
            mStatus = savedInstanceState.getString("status");
            mBirthdayStr = savedInstanceState.getString("birthday_string");
            mGender = savedInstanceState.getInt("gender", -1);
            mJidNonContact = savedInstanceState.getString("number");
            mNumber = savedInstanceState.getString("contact_notification_number");
        }
        // While data is loading, any fragment in the container (for example one restored by the
        // system) is removed, so nothing stale shows until onDataReady calls displayFragment.
        if (!mApplication.isDataReady()) {
            mProgressLoading.setVisibility(View.VISIBLE);
            mProgressLoading.setEnabled(true);
            removeFragment(getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        } else {
            mProgressLoading.setVisibility(View.GONE);
            mProgressLoading.setEnabled(false);
            displayFragment();
        }
    }
}
