/*
 * Hosts the app's settings screens in one fragment container and routes between them. The integer
 * "fragment" extra from the launching intent picks the first screen in displaySettingFragment.
 * Callbacks from the hosted fragments, through the listener interfaces this class implements, then
 * push more screens or start other activities. The block list fragment held in mBlockListFragment
 * is shared by navigateToNumberList, which sends its numbers to a contact picker, and by
 * onActivityResult, which compares the picked numbers against it in processListBlock. Account
 * deactivation either runs DeactiveAsyncTask against the server or logs out locally after a delay,
 * and a successful run of either path ends in clearAndGotoHome.
 */
package com.jalrolix.mocha.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.login.LoginManager;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContentObserverBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.BlockContactModel;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.fragment.musickeeng.NearYouFragment;
import com.jalrolix.mocha.fragment.setting.AboutFragment;
import com.jalrolix.mocha.fragment.setting.AccountSettingFragment;
import com.jalrolix.mocha.fragment.setting.BlockListFragment;
import com.jalrolix.mocha.fragment.setting.ConfigTabHomeFragment;
import com.jalrolix.mocha.fragment.setting.DataPackDetailFragment;
import com.jalrolix.mocha.fragment.setting.EditStatusFragment;
import com.jalrolix.mocha.fragment.setting.ListRoomFragment;
import com.jalrolix.mocha.fragment.setting.ListRoomUtilitiesFragment;
import com.jalrolix.mocha.fragment.setting.NoteMessageFragment;
import com.jalrolix.mocha.fragment.setting.SearchRoomFragment;
import com.jalrolix.mocha.fragment.setting.SettingCallAndMessageFragment;
import com.jalrolix.mocha.fragment.setting.SettingFragment;
import com.jalrolix.mocha.fragment.setting.SettingFragmentV2;
import com.jalrolix.mocha.fragment.setting.SettingImageAndSoundFragment;
import com.jalrolix.mocha.fragment.setting.SettingNotificationFragment;
import com.jalrolix.mocha.fragment.setting.SettingPrivateFragment;
import com.jalrolix.mocha.fragment.setting.TranslationFragment;
import com.jalrolix.mocha.fragment.setting.hidethread.HideThreadSettingFragment;
import com.jalrolix.mocha.fragment.setting.hidethread.PINSettingFragment;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.facebook.FacebookHelper;
import com.jalrolix.mocha.helper.workmanager.SettingWorkManager;
import com.jalrolix.mocha.helper.workmanager.permanent.PermanentHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.module.mytelpay.MytelPayHelper;
import com.jalrolix.mocha.module.selfcare.activity.AfterLoginMyIDActivity;
import com.jalrolix.mocha.module.selfcare.loginhelper.AuthUtility;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.network.xmpp.XMPPManager;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.NegativeListener;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.HashSet;

import org.jivesoftware.smack.XMPPException;

public class SettingActivity extends BaseSlidingFragmentActivity implements SettingFragment.OnFragmentSettingListener, AboutFragment.OnFragmentAppInfoListener, ClickListener.IconListener, ListRoomFragment.OnFragmentListRoomListener, SearchRoomFragment.OnFragmentSearchRoomListener, ListRoomUtilitiesFragment.OnFragmentInteractionListener, SearchRoomFragment.OnFragmentInteractionListener, SettingPrivateFragment.OnFragmentSettingListener {
    private final String TAG = "SettingActivity";
    private ApplicationController mApplication;
    /**
     * Screen code for the first screen. It stays -1 when the intent has no extras, and becomes 0
     * when extras exist without the key; both fall through to SettingFragmentV2. onBackPressed
     * also checks it for 20.
     */
    private int fragment = -1;
    private SharedPreferences mPref;
    private ReengAccountBusiness mAccountBusiness;
    private BlockListFragment mBlockListFragment;
    private FacebookHelper facebookHelper;
    private Handler mHandler;
    /**
     * Set only when the start screen is 20. onBackPressed reads it to ask about unsaved tab
     * changes.
     */
    ConfigTabHomeFragment configTab;

    /**
     * Opens this activity on screen 23, the hidden-thread settings, with the given thread.
     */
    public static void startActivityForResultOpenHidden(BaseSlidingFragmentActivity activity, ThreadMessage threadMessage, int requestCode) {
        Intent intent = new Intent(activity, SettingActivity.class);
        intent.putExtra("fragment", 23);
        intent.putExtra("thread", threadMessage);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * On a fresh start this shows the screen chosen by the intent. On recreation the fragment
     * manager restores the container, so displaySettingFragment is skipped, and getData still
     * reads the intent again rather than the saved "fragment" value.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        changeStatusBar(true);
        if (mPref == null)
            mPref = getSharedPreferences("com.jalrolix.reeng.app", MODE_PRIVATE);
        mApplication = (ApplicationController) getApplicationContext();
        mAccountBusiness = mApplication.getReengAccountBusiness();
        facebookHelper = new FacebookHelper(this);
        setActionBar();
        getData();
        if (savedInstanceState == null) {
            displaySettingFragment();
        }
        trackingScreen(TAG);
    }

    private void setActionBar() {
        setToolBar(findViewById(R.id.tool_bar));
    }

    /**
     * Hides the soft keyboard 60 ms after resuming, giving the restored view time to settle before
     * the keyboard is dismissed.
     */
    @Override
    public void onResume() {
        mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodUtils.hideSoftKeyboard(SettingActivity.this);
            }
        }, 60);
        super.onResume();
    }

    @Override
    protected void onPause() {
        mHandler = null;
        super.onPause();
    }

    /**
     * Writes the current screen code. onCreate and getData in this class do not read it back,
     * since they read the intent instead.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("fragment", fragment);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        Log.d(TAG, "onStop");
        mHandler = null;
        super.onStop();
    }

    /**
     * Only three request codes are handled on success. Any non-OK result, including a cancel,
     * clears both the for-result and take-photo flags whatever the code. For code 1002 it also
     * resets the content observer action to -1, matching the success branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mPref == null)
            mPref = getSharedPreferences("com.jalrolix.reeng.app", MODE_PRIVATE);
        Log.d(TAG, "onActivityResult requestCode: " + requestCode + " resultCode: " + resultCode);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Result from the contact picker started by navigateToNumberList. Its "result"
                // list holds every number still selected, not only the changes.
                case 30:
                    ArrayList<String> listSelected = data.getStringArrayListExtra("result");
                    Log.d(TAG, "TYPE_BLOCK_NUMBER size: " + listSelected.size());
                    processListBlock(listSelected);
                    break;
                case 1002:
                    setActivityForResult(false);
                    setTakePhotoAndCrop(false);
                    ContentObserverBusiness.getInstance(this).setAction(-1);
                    break;
                case 1009:
                    setActivityForResult(false);
                    break;
            }
        } else {
            if (requestCode == 1002) {
                ContentObserverBusiness.getInstance(this).setAction(-1);
            }
            setActivityForResult(false);
            setTakePhotoAndCrop(false);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Turns the picked numbers into add/remove entries against the numbers the block list fragment
     * already holds. Flag 1 marks a selected number that was not listed, and flag 0 marks a listed
     * number that is no longer selected. Example: listed [A, B] and selected [B, C] give [(C,1),
     * (A,0)]. An empty selection marks every listed number 0. mBlockListFragment must already
     * exist, which navigateToBlockList ensures.
     */
    private void processListBlock(ArrayList<String> listSelected) {
        ArrayList<BlockContactModel> listResult = new ArrayList<>();
        ArrayList<String> listPhoneNumberContactBlock = mBlockListFragment.getListPhoneNumberContactBlock();
        if (listSelected.isEmpty()) {
            for (String phoneNumber : listPhoneNumberContactBlock) {
                listResult.add(new BlockContactModel(phoneNumber, 0));
            }
        } else if (listPhoneNumberContactBlock == null || listPhoneNumberContactBlock.isEmpty()) {
            for (String phoneNumber : listSelected) {
                listResult.add(new BlockContactModel(phoneNumber, 1));
            }
        } else {
            // Copies the listed numbers into a set. Whatever remains after the loop is the set of
            // numbers that were deselected.
            HashSet<String> myHashSet = new HashSet<>(listPhoneNumberContactBlock);
            for (int i = 0; i < listSelected.size(); i++) {
                String number = listSelected.get(i);
                if (!myHashSet.contains(number)) {
                    listResult.add(new BlockContactModel(number, 1));
                } else {
                    // B in the example above is unchanged, so it is dropped from both collections.
                    // Removing from listSelected shifts the next element into index i, and the i--
                    // makes the loop read that element instead of skipping it. The caller's list
                    // is changed in place.
                    myHashSet.remove(number);
                    listSelected.remove(i);
                    i--;
                }
            }
            for (String number : myHashSet) {
                listResult.add(new BlockContactModel(number, 0));
            }
        }
        mBlockListFragment.updateBlockList(listResult);
    }

    private void getData() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            // getInt returns 0 when the key is absent.
            fragment = b.getInt("fragment");
        }
    }

    /**
     * Coming back from a language change always goes home instead of popping. On tab configuration
     * (screen 20) with pending changes, a save/don't-save dialog replaces the normal back
     * behaviour.
     */
    @Override
    public void onBackPressed() {
        if (mApplication.isSettingLanguage()) {
            mApplication.setSettingLanguage(false);
            goToHome();
        } else {
            if (fragment == 20 && configTab != null) {
                if (configTab.isCurrentStateButton()) {
                    DialogConfirm dialogConfirm = new DialogConfirm(this, true);
                    dialogConfirm.setPositiveLabel(getString(R.string.save));
                    dialogConfirm.setNegativeLabel(getString(R.string.dont_save));
                    dialogConfirm.setMessage(getString(R.string.want_to_save_your_change_tab));
                    dialogConfirm.setNegativeListener(new NegativeListener() {
                        @Override
                        public void onNegative(Object result) {
                            dialogConfirm.dismiss();
                            // Discards the pending tab changes by closing the activity without
                            // saving.
                            finish();
                        }
                    });
                    dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
                        @Override
                        public void onPositive(Object result) {
                            // Only saves. This listener neither dismisses the dialog nor finishes
                            // the activity.
                            configTab.onSaveList();
                        }
                    });
                    dialogConfirm.show();
                } else {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Maps detail codes from the settings list to fragments. These codes are separate from the
     * start-screen codes in displaySettingFragment: 14 here opens notification settings, while 14
     * there opens NearYouFragment. Unknown codes do nothing.
     */
    @Override
    public void navigateToSettingDetail(int fragment) {
        Fragment f = null;
        switch (fragment) {
            case 14:
                f = SettingNotificationFragment.newInstance();
                break;
            case 15:
                f = SettingPrivateFragment.newInstance();
                break;
            case 16:
                f = SettingCallAndMessageFragment.newInstance();
                break;
            case 17:
                f = SettingImageAndSoundFragment.newInstance();
                break;
            case 18:
                f = NoteMessageFragment.newInstance();
                break;
            case 12:
                f = AboutFragment.newInstance();
                break;
            case 19:
                f = AccountSettingFragment.newInstance();
                break;
            default:
                break;
        }
        if (f != null) {
            executeFragmentTransaction(f, R.id.fragment_container, true, true);
        }
    }

    /**
     * LockAppActivity gets screen 6 when app lock is already enabled and screen 1 when it is not.
     */
    @Override
    public void navigateToLockApp() {
        Intent i = new Intent(getApplicationContext(), LockAppActivity.class);
        if (mApplication.getAppLockManager().isEnableSettingLockApp()) {
            i.putExtra("fragment", 6);
        } else {
            i.putExtra("fragment", 1);
        }
        startActivity(i, true);
    }

    /**
     * Shown as the start screen for code 12. It uses the same transaction flags as the other start
     * screens, unlike the detail screens pushed by navigateToSettingDetail.
     */
    public void navigateToAbout() {
        Fragment about = AboutFragment.newInstance();
        executeFragmentTransaction(about, R.id.fragment_container, false, false);
    }

    @Override
    public void inviteFriend() {
        NavigateActivityHelper.navigateToInviteFriends(SettingActivity.this, 25, false);
    }

    @Override
    public void navigateToWebView(String url) {
        UrlConfigHelper.getInstance(this).gotoWebView(this, url);
    }

    @Override
    public void navigateToTranslation() {
        Fragment f = TranslationFragment.newInstance();
        executeFragmentTransaction(f, R.id.fragment_container, true, true);
    }

    @Override
    public void addNewContact() {
        mApplication.getContactBusiness().navigateToAddContact(this, null, null);
    }

    @Override
    public void navigateToThreadDetail(ThreadMessage mCurrentThread) {
        NavigateActivityHelper.navigateToChatDetail(this, mCurrentThread);
    }

    /**
     * Has three paths. Online and authenticated, it resets the pay helper, logs out of the
     * self-care account and, if still authenticated, deactivates on the server through
     * DeactiveAsyncTask. Online but not authenticated, or offline, it shows a non-cancelable wait
     * dialog and after 2500 ms performs a local logout and restart.
     */
    @Override
    public void deactiveAccount() {
        if (NetworkHelper.isConnectInternet(getApplicationContext())) {
            if (mApplication.getXmppManager().isAuthenticated()) {
                MytelPayHelper.getInstance(mApplication).resetState();
                SelfCareAccountApi.getInstant(mApplication).logoutMytel();
                if (mApplication.getXmppManager().isAuthenticated()) {
                    // Runs on the thread pool executor, so it is not queued behind other
                    // AsyncTasks on the default serial executor.
                    new SettingActivity.DeactiveAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            } else {
                try {
                    final ProgressDialog pDialog = new ProgressDialog(this);
                    pDialog.setTitle(getString(tv.pritatro.R.string.app_name));
                    pDialog.setMessage(getString(R.string.msg_waiting));
                    pDialog.setIndeterminate(false);
                    pDialog.setCancelable(false);
                    pDialog.show();
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pDialog.dismiss();
                            // A failure in the offline logout is only printed, so that the pay,
                            // self-care and auth resets and the restart still run.
                            try {
                                mApplication.getReengAccountBusiness().logoutOffline(SettingActivity.this);
                            } catch (java.lang.Exception e) {
                                e.printStackTrace();
                            }
                            MytelPayHelper.getInstance(mApplication).resetState();
                            SelfCareAccountApi.getInstant(mApplication).logoutOffline();
                            // Auth state is nulled, cleared from storage and then restored, so the
                            // restore reloads from the just-cleared storage rather than from the
                            // old in-memory object.
                            AuthUtility.mAuthState = null;
                            AuthUtility.clearAuthState(mApplication);
                            AuthUtility.restoreAuthState(mApplication);
                            clearAndGotoHome();
                        }
                    }, 2500);

                    android.util.Log.d(TAG, "deactiveAccount: 111111");
                } catch (java.lang.Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // The same delayed local logout as the unauthenticated branch above, used when there
            // is no internet at all.
            try {
                final ProgressDialog pDialog = new ProgressDialog(this);
                pDialog.setTitle(getString(tv.pritatro.R.string.app_name));
                pDialog.setMessage(getString(R.string.msg_waiting));
                pDialog.setIndeterminate(false);
                pDialog.setCancelable(false);
                pDialog.show();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pDialog.dismiss();
                        try {
                            mApplication.getReengAccountBusiness().logoutOffline(SettingActivity.this);
                        } catch (java.lang.Exception e) {
                            e.printStackTrace();
                        }
                        MytelPayHelper.getInstance(mApplication).resetState();
                        SelfCareAccountApi.getInstant(mApplication).logoutOffline();
                        AuthUtility.mAuthState = null;
                        AuthUtility.clearAuthState(mApplication);
                        AuthUtility.restoreAuthState(mApplication);
                        clearAndGotoHome();
                    }
                }, 2500);

                android.util.Log.d(TAG, "deactiveAccount: 111111");
            } catch (java.lang.Exception e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * Menu 129 deactivates only with internet and an authenticated connection; otherwise it shows
     * a toast and leaves the account as it is. Menu 153 shares the configured URL to Facebook.
     */
    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
        switch (menuId) {
            case 129:
                if (NetworkHelper.isConnectInternet(getApplicationContext())) {
                    if (mApplication.getXmppManager().isAuthenticated()) {
                        SelfCareAccountApi.getInstant(mApplication).logoutMytel();
                        // Runs on the default serial executor. The "deactive" argument is not read
                        // by doInBackground.
                        new SettingActivity.DeactiveAsyncTask().execute("deactive");
                    } else {
                        showToast(getString(R.string.e604_error_connect_server), 0);
                    }
                } else {
                    showToast(getString(R.string.error_internet_disconnect), 0);
                }
                break;
            case 153:
                facebookHelper.shareContentToFacebook(this, getCallbackManager(), mApplication.getString(R.string.fb_share_url), null, null, null, null);
                break;
        }
    }

    /**
     * Keeps the created instance in mBlockListFragment, because processListBlock and
     * navigateToNumberList both call into it. Either of those called before this method would
     * dereference null.
     */
    @Override
    public void navigateToBlockList() {
        mBlockListFragment = BlockListFragment.newInstance();
        executeFragmentTransaction(mBlockListFragment, R.id.fragment_container, true, true);
    }

    /**
     * Start-screen codes not listed here, including -1 and 0, open SettingFragmentV2 with no
     * argument. Code 8 opens the same fragment with 8 passed in.
     */
    private void displaySettingFragment() {
        if (fragment == 6) {
            Fragment f = EditStatusFragment.newInstance();
            executeFragmentTransaction(f, R.id.fragment_container, false, false);
        } else if (fragment == 8) {
            Fragment f = SettingFragmentV2.newInstance(8);
            executeFragmentTransaction(f, R.id.fragment_container, false, false);
        } else if (fragment == 2) {
            Fragment f = TranslationFragment.newInstance();
            executeFragmentTransaction(f, R.id.fragment_container, false, false);
        } else if (fragment == 9) {
            navigateToListRoomFragmnet();
        } else if (fragment == 12) {
            navigateToAbout();
        } else if (fragment == 13) {
            Fragment f = DataPackDetailFragment.newInstance();
            executeFragmentTransaction(f, R.id.fragment_container, false, false);
        } else if (fragment == 18) {
            Fragment f = NoteMessageFragment.newInstance();
            executeFragmentTransaction(f, R.id.fragment_container, false, false);
        } else if (fragment == 14) {
            Fragment f = NearYouFragment.newInstance();
            executeFragmentTransaction(f, R.id.fragment_container, false, false);
        } else if (fragment == 16) {
            Fragment f = SettingCallAndMessageFragment.newInstance();
            executeFragmentTransaction(f, R.id.fragment_container, false, false);
        } else if (fragment == 20) {
            // Kept in configTab so that onBackPressed can check for unsaved changes on this
            // screen.
            configTab = ConfigTabHomeFragment.newInstance();
            executeFragmentTransaction(configTab, R.id.fragment_container, false, false);
        } else if (fragment == 21) {
            Fragment f = PINSettingFragment.newInstance(0);
            executeFragmentTransaction(f, R.id.fragment_container, false, false);
        } else if (fragment == 23) {
            Fragment f = HideThreadSettingFragment.newInstance();
            executeFragmentTransaction(f, R.id.fragment_container, false, false);
        } else {
            Fragment f = SettingFragmentV2.newInstance();
            executeFragmentTransaction(f, R.id.fragment_container, false, false);
        }
    }

    /**
     * Cancels the setting notification work and the permanent notification, and sets the
     * permanent-notification preference to true. It then rebuilds the app's business objects and
     * restarts the task at AfterLoginMyIDActivity with the "no_login_action" action. The
     * clear-task and new-task flags remove every earlier activity, so back cannot return to the
     * logged-in screens.
     */
    private void clearAndGotoHome() {
        SettingWorkManager.cancelSettingNotiWork();
        PermanentHelper.getInstance(mApplication).cancelNotifyPermanent(mApplication);
        mApplication.getPref().edit().putBoolean("pref_setting_on_permanent_noti", true).apply();
        mApplication.recreateBusiness();
        Intent intent = new Intent(this, AfterLoginMyIDActivity.class);
        intent.setAction("no_login_action");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        overridePendingTransition(R.anim.decelerate_slide_in_right, R.anim.decelerate_slide_out_left);
        finish();
        startActivity(intent);
    }

    /**
     * A lighter reset than clearAndGotoHome: it leaves the permanent notification and its
     * preference untouched and opens HomeActivity instead of the login activity.
     */
    private void clearAndGotoHomeNew() {
        SettingWorkManager.cancelSettingNotiWork();
        mApplication.recreateBusiness();
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
        startActivity(intent);
    }

    /**
     * Sends the currently blocked numbers as "list_member" so the picker opens with them
     * preselected. Request code 30 returns through onActivityResult to processListBlock.
     * mBlockListFragment must already exist.
     */
    public void navigateToNumberList() {
        Intent contactIntent = new Intent(getApplicationContext(), ChooseContactActivity.class);
        Bundle bunbdle = new Bundle();
        bunbdle.putInt("action_type", 30);
        bunbdle.putStringArrayList("list_member", mBlockListFragment.getListPhoneNumberContactBlock());
        contactIntent.putExtras(bunbdle);
        startActivityForResult(contactIntent, 30, true);
        trackingEvent(R.string.ga_category_home, R.string.ga_action_click_new_group, R.string.ga_action_click_new_group);
    }

    @Override
    public void navigateToSearchFragmnet() {
        executeFragmentTransaction(SearchRoomFragment.newInstance(), R.id.fragment_container, false, true);
    }

    @Override
    public void navigateToBackup() {
        Intent intent = new Intent(SettingActivity.this, BackupActivity.class);
        startActivity(intent, true);
    }

    @Override
    public void navigateToListRoomFragmnet() {
        executeFragmentTransaction(ListRoomFragment.newInstance(), R.id.fragment_container, false, true);
    }

    /**
     * Deactivates the account on the server off the main thread. The XMPP listener is removed
     * before the call and added back only if the call fails.
     */
    private class DeactiveAsyncTask extends AsyncTask<String, String, Boolean> {
        private ProgressDialog pDialog;
        private XMPPManager mXmppManager;

        /**
         * Runs on the main thread before the background work: it caches the XMPP manager and shows
         * a non-cancelable wait dialog that blocks input until onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mXmppManager = ((ApplicationController) getApplication()).getXmppManager();
            pDialog = new ProgressDialog(SettingActivity.this);
            pDialog.setTitle(getString(tv.pritatro.R.string.app_name));
            pDialog.setMessage(getString(R.string.msg_waiting));
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
            pDialog.show();
        }

        /**
         * Any exception, XMPP or other, is logged and turned into false, so onPostExecute always
         * receives a non-null result.
         */
        @Override
        protected Boolean doInBackground(String... args) {
            try {
                mXmppManager.removeXmppListener();
                mAccountBusiness.deactivateAccount(getApplicationContext());
                return true;
            } catch (XMPPException e1) {
                Log.e(TAG, "XMPPException", e1);
                return false;
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
                return false;
            }
        }

        /**
         * After completing background task Dismiss the progress dialog **
         */
        @Override
        protected void onPostExecute(Boolean deactiveSuccess) {
            // Any exception from dismissing the dialog is ignored so the success or failure
            // handling below still runs.
            super.onPostExecute(deactiveSuccess);
            try {
                pDialog.dismiss();
            } catch (Exception e) {
            }
            // On success it cancels three fixed notification ids, destroys the XMPP connection,
            // clears the notification badge count, logs out of Facebook and clears the music
            // session before restarting through clearAndGotoHome.
            if (deactiveSuccess) {
                // cancel all notify
                mApplication.cancelNotification(2147483645);
                mApplication.cancelNotification(2147483644);
                mApplication.cancelNotification(2147483643);

                ((ApplicationController) getApplication()).getXmppManager().destroyXmpp();
                mApplication.removeCountNotificationIcon();
                LoginManager.getInstance().logOut();
                mApplication.getMusicBusiness().clearSessionAndNotifyMusic();
                clearAndGotoHome();
            } else {
                showToast(getString(R.string.e604_error_connect_server), 0);
                // Restores the listener removed in doInBackground, so the existing connection
                // keeps delivering events after a failed attempt.
                mXmppManager.addXmppListener();
            }
        }
    }

    /**
     * Opens the PIN screen with argument 1. Start screen 21 opens the same fragment with 0.
     */
    public void navigateToChangePINHideThread() {
        executeFragmentTransaction(PINSettingFragment.newInstance(1), R.id.fragment_container, true, false);
    }

}
