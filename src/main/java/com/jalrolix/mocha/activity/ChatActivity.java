/*
 * Opens one chat thread named by the launching intent, shows it in the fragment container and acts
 * as the go-between for everything its fragments need an activity for. onCreate and onNewIntent
 * resolve the thread with loadThread, then add the thread fragment and forward any messages the
 * intent carries. The dispatch methods check permissions, start a picker or the camera under a
 * request code, and onActivityResult routes each result to mFilePicker (the thread fragment unless
 * replaced through setFilePicker) or, for group avatars, to mDetailSettingCallBack. Permission
 * requests use their own codes 4, 14 and 16, which onRequestPermissionsResult maps back to the
 * action that was waiting. The camera's output path is kept in SharedPreferences between launching
 * the camera and reading its result.
 */
package com.jalrolix.mocha.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.DocumentClass;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ReengMessageWrapper;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.fragment.message.ThreadDetailFragment;
import com.jalrolix.mocha.fragment.message.ThreadDetailInboxFragment;
import com.jalrolix.mocha.helper.BackStackHelper;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.helper.images.ImageHelper;
import com.jalrolix.mocha.helper.images.ImageInfo;
import com.jalrolix.mocha.listeners.FilePickerListener;
import com.jalrolix.mocha.listeners.ThreadDetailSettingListener;
import com.jalrolix.mocha.module.chat.invite_qr_group.QRAddGroupActivity;
import com.jalrolix.mocha.module.chat.setting.OnFragmentInteractionListener;
import com.jalrolix.mocha.module.chat.setting.ThreadDetailSettingFragmentV5;
import com.jalrolix.mocha.notification.MessageNotificationManager;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.util.ArrayList;

/**
 * The chat screen of one thread. It shows the thread (ThreadDetailFragment) and, on request, its
 * settings (ThreadDetailSettingFragmentV5), and does for them what needs the activity: the camera,
 * the gallery, contacts, files and locations to send, each coming back to the thread through its
 * FilePickerListener. The thread's function menu and its poll messages open the poll screen.
 */
public class ChatActivity extends BaseSlidingFragmentActivity implements OnFragmentInteractionListener,
        ThreadDetailInboxFragment.OnFragmentInteractionListener {
    /**
     * Used as the log tag, as the tag of the thread fragment's transaction and as the screen name
     * passed to trackingScreen.
     */
    private static final String TAG = ChatActivity.class.getSimpleName();
    /**
     * Name of the preference file whose only use here is to hold the camera output paths until the
     * camera returns.
     */
    private static final String PREF_NAME = "com.jalrolix.reeng.app";
    /**
     * Chat photos and group avatar photos use separate keys, so a pending photo of one kind never
     * overwrites the stored path of the other.
     */
    private static final String PREF_CHAT_IMAGE_PATH = "pref_chat_image_path";
    private static final String PREF_AVATAR_GROUP_IMAGE_PATH = "pref_avatar_group_image_path";
    /**
     * Activity request codes, each matched by a case in onActivityResult. They must stay distinct
     * from one another and from the permission request codes 4, 14 and 16.
     */
    private static final int ACTION_TAKE_AVATAR_GROUP = 1029;
    private static final int ACTION_TAKE_PHOTO = 1014;
    private static final int ACTION_PICK_MEDIA = 1016;
    private static final int ACTION_PICK_AVATAR_GROUP = 1017;
    private static final int ACTION_PICK_BACKGROUND = 1019;
    private static final int ACTION_SHARE_LOCATION = 1012;
    private static final int ACTION_CHOOSE_FILE = 1022;
    private static final int ACTION_CHOOSE_DOCUMENT = 1039;
    /**
     * Also sent to ChooseContactActivity as its "action_type", so this value serves as both
     * request code and action.
     */
    private static final int ACTION_SHARE_CONTACT = 23;
    private static final int ACTION_ADD_MEMBER = 1001;

    /**
     * The poll message the poll screens work on while they are open over the chat.
     */
    public static ReengMessage pollReengMessageFocus;

    private ApplicationController mApplication;
    private SharedPreferences mPref;
    private ThreadMessage mThreadMessage;
    private int mThreadId;
    private int mThreadType;
    /**
     * Null when the restored container holds another fragment, such as the settings screen. Every
     * use checks for null and then does nothing.
     */
    private ThreadDetailFragment mThreadDetailFragment;
    /**
     * Receives the picked media, contacts, locations, documents, files and camera photos. A null
     * value makes onActivityResult drop those results without notice.
     */
    private FilePickerListener mFilePicker;
    /**
     * Only the two group avatar results are delivered here. When it is null, those results are
     * ignored.
     */
    private ThreadDetailSettingListener mDetailSettingCallBack;
    /**
     * Told when a permission is refused or when the camera cannot be started.
     */
    private RequestPermissionResult mPermissionResult;

    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED.
     */
    private final ActivityResultLauncher<String[]> mRequestMediaPermissions =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                // The callback ignores the granted map and checks again through PermissionHelper,
                // so the picker opens only when the chat media check passes.
                if (PermissionHelper.onlyCheckPermissionChatMedia(ChatActivity.this)) {
                    dispatchPickPictureIntent();
                } else if (mPermissionResult != null) {
                    mPermissionResult.declined();
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = (ApplicationController) getApplicationContext();
        mPref = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        setContentView(R.layout.activity_chat_detail);
        changeStatusBar(true);
        // Without a thread, the activity shows an error and finishes. The return keeps any
        // fragment from being added.
        if (!loadThread(getIntent())) {
            showToast(R.string.e601_error_but_undefined);
            finish();
            return;
        }
        // On a fresh start the thread fragment is added and forwarding runs. After recreation the
        // fragment manager has already restored the fragments, so adding another would stack a
        // duplicate. Only the references are wired up again, and no messages are forwarded a
        // second time.
        if (savedInstanceState == null) {
            showThreadDetail();
            forwardMessages(getIntent());
        } else {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (fragment instanceof ThreadDetailFragment) {
                mThreadDetailFragment = (ThreadDetailFragment) fragment;
                mFilePicker = mThreadDetailFragment;
            }
        }
        trackingScreen(TAG);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The current id is saved first because loadThread overwrites mThreadId.
        int oldThreadId = mThreadId;
        // The screen is rebuilt only when the new intent names a different thread. For the same
        // thread the existing fragment stays, and if loadThread fails the previous thread remains
        // current.
        if (loadThread(intent) && oldThreadId != mThreadId) {
            // Stored so that showThreadDetail, which reads getIntent().getAction(), sees the new
            // intent.
            setIntent(intent);
            // Pops the settings or any other stacked fragment before the new thread fragment
            // replaces the old one.
            clearBackStack();
            showThreadDetail();
        }
        // Runs even when the thread did not change, so the messages go into whichever thread is
        // current.
        forwardMessages(intent);
    }

    /**
     * Finds the thread the intent names: by "id", or for the id -1 the solo thread of
     * "number_new_user" (made when there is none).
     */
    private boolean loadThread(Intent intent) {
        Bundle bundle = intent == null ? null : intent.getExtras();
        if (bundle == null) return false;
        // Examples: {"id": 12} loads thread 12. An id that is absent (read as -1) or that matches
        // no thread falls through to the "number_new_user" lookup.
        int threadId = bundle.getInt("id", -1);
        ThreadMessage thread = null;
        if (threadId >= 0) {
            thread = mApplication.getMessageBusiness().getThreadById(threadId);
        }
        if (thread == null) {
            String number = bundle.getString("number_new_user");
            if (!TextUtils.isEmpty(number)) {
                thread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(number);
            }
        }
        if (thread == null) return false;
        mThreadMessage = thread;
        mThreadId = thread.getId();
        // The "THREAD_IS_GROUP" extra overrides the type only when the intent contains it.
        // Otherwise the thread's own type is used.
        mThreadType = bundle.getInt("THREAD_IS_GROUP", thread.getThreadType());
        return true;
    }

    private void showThreadDetail() {
        // The third argument is true only when the activity was started by the notification's
        // reply action.
        mThreadDetailFragment = ThreadDetailFragment.newInstance(mThreadId, mThreadType,
                MessageNotificationManager.REPLY_ACTION.equals(getIntent().getAction()));
        // The new fragment becomes the destination for all picker results.
        mFilePicker = mThreadDetailFragment;
        executeFragmentTransactionAllowLoss(mThreadDetailFragment, R.id.fragment_container, false, false, TAG);
    }

    /**
     * Sends again, in this thread, the messages the intent carries under "array_message".
     */
    private void forwardMessages(Intent intent) {
        Bundle bundle = intent == null ? null : intent.getExtras();
        if (bundle == null || mThreadMessage == null) return;
        // The instanceof check covers both a missing extra and a value of another type.
        Object wrapper = bundle.getSerializable("array_message");
        if (wrapper instanceof ReengMessageWrapper) {
            ArrayList<ReengMessage> messages = ((ReengMessageWrapper) wrapper).getReengMessages();
            if (messages != null) {
                // Messages are forwarded one by one, in list order.
                for (ReengMessage message : messages) {
                    mApplication.getMessageBusiness().sendForwardingMessage(this, mThreadMessage, message, null);
                }
            }
            // Removed so that a later call with the same intent object does not forward the
            // messages again. It is removed only when a wrapper was found.
            intent.removeExtra("array_message");
        }
    }

    public ThreadMessage getThreadMessage() {
        return mThreadMessage;
    }

    public int getThreadId() {
        return mThreadId;
    }

    public void setFilePicker(FilePickerListener filePicker) {
        this.mFilePicker = filePicker;
    }

    public void setDetailSettingCallBack(ThreadDetailSettingListener callBack) {
        this.mDetailSettingCallBack = callBack;
    }

    public void setPermissionResult(RequestPermissionResult permissionResult) {
        this.mPermissionResult = permissionResult;
    }

    /**
     * Opens the settings of the thread over it.
     */
    public void navigateToThreadDetailSetting() {
        executeFragmentTransaction(ThreadDetailSettingFragmentV5.newInstance(mThreadId),
                R.id.fragment_container, true, true);
    }

    /**
     * Closes the settings of the thread when they show.
     */
    public void checkRightSlideMenuToClose() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment instanceof ThreadDetailSettingFragmentV5) {
            // popBackStack runs asynchronously, so the thread fragment reappears once the pending
            // transaction executes.
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Redraws the thread header after its end-to-end state changed.
     */
    public void checkThreadEncrypt() {
        if (mThreadDetailFragment != null) mThreadDetailFragment.drawThreadHeader();
    }

    /**
     * Allows picking several items at once, at most 10, with videos included. The result arrives
     * as a list of ImageInfo under ACTION_PICK_MEDIA.
     */
    public void dispatchPickPictureIntent() {
        Intent intent = new Intent(getApplicationContext(), ImageBrowserActivity.class);
        intent.putExtra("param_action", "action.MULTIPLE_PICK");
        intent.putExtra("show_take_and_gallery", 0);
        intent.putExtra("show_all_video", true);
        intent.putExtra("max_images", 10);
        // Set before every picker launch. onActivityResult clears it, together with the
        // take-photo-and-crop flag, for every result.
        setActivityForResult(true);
        startActivityForResult(intent, ACTION_PICK_MEDIA);
    }

    /**
     * Opens the picture picker when the app may read the pictures, else asks for it first.
     */
    public void dispatchShareImage() {
        if (PermissionHelper.onlyCheckPermissionChatMedia(this)) {
            dispatchPickPictureIntent();
        } else {
            // The launcher callback opens the picker later if permission is granted, or calls
            // declined() if it is refused.
            PermissionHelper.requestPermissionChatMedia(mRequestMediaPermissions);
        }
    }

    /**
     * Takes a picture with the camera; 1029 takes a group avatar, anything else a picture to send.
     */
    public void dispatchTakePhotoIntent(int actionCode) {
        // Example: actionCode 1029 uses request code 14, and onRequestPermissionsResult then calls
        // takePhoto(1029). Any other code uses 4 and, after the grant, always takes a chat photo
        // (1014).
        int requestCode = actionCode == ACTION_TAKE_AVATAR_GROUP ? 14 : 4;
        // When the camera is refused, storage is asked for in the same request unless its status
        // is 1. When only storage is refused, the guided single request is used instead.
        if (PermissionHelper.declinedPermission(this, Manifest.permission.CAMERA)) {
            ArrayList<String> permissions = new ArrayList<>();
            if (PermissionHelper.checkPermissionStatus(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 1) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            permissions.add(Manifest.permission.CAMERA);
            PermissionHelper.requestPermissions(this, permissions.toArray(new String[0]), requestCode);
        } else if (PermissionHelper.declinedPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionHelper.requestPermissionWithGuide(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, requestCode);
        } else {
            takePhoto(actionCode);
        }
    }

    private void takePhoto(int actionCode) {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The file is created before the camera starts so its path can be stored.
            File file = ImageHelper.getInstance(this).createImageFile(getApplicationContext());
            // apply writes to disk asynchronously, but the new value is visible to getString at
            // once. onActivityResult reads this key, not the camera's returned data.
            mPref.edit().putString(actionCode == ACTION_TAKE_AVATAR_GROUP ? PREF_AVATAR_GROUP_IMAGE_PATH
                    : PREF_CHAT_IMAGE_PATH, file.getAbsolutePath()).apply();
            // The camera writes the full image to this file. This is why the result handler needs
            // only the stored path.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileHelper.fromFile(mApplication, file));
            setActivityForResult(true);
            setTakePhotoAndCrop(true);
            startActivityForResult(intent, actionCode);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "Exception", e);
            showToast(R.string.permission_activity_notfound);
            if (mPermissionResult != null) mPermissionResult.declined();
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            showToast(R.string.prepare_photo_fail);
            if (mPermissionResult != null) mPermissionResult.declined();
        }
    }

    public void dispatchShareContactIntent() {
        Intent intent = new Intent(getApplicationContext(), ChooseContactActivity.class);
        Bundle bundle = new Bundle();
        // Sent with an empty member list and thread id -1.
        bundle.putStringArrayList("list_member", new ArrayList<String>());
        bundle.putInt("action_type", ACTION_SHARE_CONTACT);
        bundle.putInt("thread_id", -1);
        intent.putExtras(bundle);
        startActivityForResult(intent, ACTION_SHARE_CONTACT, true);
    }

    public void dispatchShareLocation() {
        Intent intent = new Intent(getApplicationContext(), ShareLocationActivity.class);
        intent.putExtra("data_location_input_type", 1);
        startActivityForResult(intent, ACTION_SHARE_LOCATION, true);
    }

    public void dispatchShareFile() {
        if (PermissionHelper.declinedPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionHelper.requestPermissionWithGuide(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 16);
        } else {
            chooseFile();
        }
    }

    /**
     * Lets the user choose any openable document of any MIME type. The returned Uri is handed to
     * sendFileNeedCopy under ACTION_CHOOSE_FILE.
     */
    private void chooseFile() {
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            setActivityForResult(true);
            startActivityForResult(intent, ACTION_CHOOSE_FILE);
        } catch (Exception e) {
            Log.e(TAG, "chooseFile", e);
            showToast(R.string.e667_device_not_support_function);
        }
    }

    /**
     * Picks a document of the user's account to send.
     */
    public void dispatchChooseDocument() {
        Intent intent = new Intent(getApplicationContext(), ChooseDocumentActivity.class);
        startActivityForResult(intent, ACTION_CHOOSE_DOCUMENT, true);
    }

    /**
     * Sends a picked video through the file picker, using its path, the file name taken from that
     * path and the duration cast to int. The call is skipped when there is no picker or no info.
     */
    public void convertAndSendVideo(ImageInfo imageInfo) {
        if (mFilePicker != null && imageInfo != null) {
            mFilePicker.transferTakenVideo1(imageInfo.getImagePath(),
                    FileHelper.getNameFileFromURL(imageInfo.getImagePath()),
                    (int) imageInfo.getDurationInSecond(), 0);
        }
    }

    /**
     * Picks a picture for the background of the thread.
     */
    public void dispatchSetBackgroundIntent() {
        Intent intent = new Intent(getApplicationContext(), ImageBrowserActivity.class);
        intent.putExtra("param_action", "action.PICK");
        intent.putExtra("show_take_and_gallery", 0);
        setActivityForResult(true);
        startActivityForResult(intent, ACTION_PICK_BACKGROUND);
    }

    /**
     * Opens the lucky money screen for the given friends of this thread.
     */
    public void navigateToSendGiftLixi(ArrayList<String> listFriendJid, int messageModeId) {
        Intent intent = new Intent(getApplicationContext(), GiftLixiActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(GiftLixiActivity.LIST_FRIEND_JID, listFriendJid);
        bundle.putInt(GiftLixiActivity.THREAD_ID, mThreadId);
        bundle.putInt("message_mode", messageModeId);
        intent.putExtras(bundle);
        startActivity(intent, true);
    }

    @Override
    public void navigateToContactDetailActivity(String phoneId) {
        Intent intent = new Intent(this, ContactDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("CONTACT_DETAIL_TYPE", 1);
        bundle.putString("number_id", phoneId);
        intent.putExtras(bundle);
        startActivity(intent, true);
    }

    @Override
    public void navigateToStrangerDetail(StrangerPhoneNumber strangerPhoneNumber, String name, String avatar) {
        // A null stranger opens nothing.
        if (strangerPhoneNumber == null) return;
        NavigateActivityHelper.navigateToStrangerDetail(this, strangerPhoneNumber,
                strangerPhoneNumber.getPhoneNumber(), name, avatar, null, 0);
    }

    @Override
    public void navigateToNonContactDetailActiviy(String phoneNumber) {
        // A known non-contact opens its own detail. Otherwise the stranger detail opens with the
        // bare number used as both number and name.
        NonContact nonContact = mApplication.getContactBusiness().getExistNonContact(phoneNumber);
        if (nonContact != null) {
            NavigateActivityHelper.navigateToNonContactDetail(this, nonContact);
        } else {
            NavigateActivityHelper.navigateToStrangerDetail(this, null, phoneNumber, phoneNumber, null, null, 0);
        }
    }

    @Override
    public void navigateToInvite(String serverId) {
        // The group's server id travels in a nested bundle under "DATA", with the invite tab
        // selected.
        Bundle bundle = new Bundle();
        bundle.putString("key_group_id", serverId);
        Intent intent = new Intent(this, QRAddGroupActivity.class);
        intent.putExtra("TYPE", QRAddGroupActivity.TAB_INVITE_QR_GROUP);
        intent.putExtra("DATA", bundle);
        startActivity(intent);
    }

    @Override
    public void navigateToChooseFriendsActivity(ArrayList<String> listNumber, ThreadMessage threadMessage) {
        Intent intent = new Intent(getApplicationContext(), ChooseContactActivity.class);
        Bundle bundle = new Bundle();
        // A null list becomes an empty one, and a null thread falls back to the current thread's
        // id. When the screen returns, ACTION_ADD_MEMBER only redraws the header.
        bundle.putStringArrayList("list_member", listNumber == null ? new ArrayList<String>() : listNumber);
        bundle.putInt("action_type", 22);
        bundle.putInt("thread_id", threadMessage == null ? mThreadId : threadMessage.getId());
        intent.putExtras(bundle);
        startActivityForResult(intent, ACTION_ADD_MEMBER, true);
    }

    @Override
    public void takePhotoChangeGroupAvatar() {
        // Passes the avatar code, so permissions use request code 14 and the photo comes back
        // under ACTION_TAKE_AVATAR_GROUP.
        dispatchTakePhotoIntent(ACTION_TAKE_AVATAR_GROUP);
    }

    @Override
    public void openGalleryChangeGroupAvatar() {
        // Single pick. Only the first returned path is used, through getFirstPickedPath.
        Intent intent = new Intent(getApplicationContext(), ImageBrowserActivity.class);
        intent.putExtra("param_action", "action.PICK");
        intent.putExtra("show_take_and_gallery", 0);
        setActivityForResult(true);
        startActivityForResult(intent, ACTION_PICK_AVATAR_GROUP);
    }

    @Override
    public void addNewContact(String number, String name) {
        // The phone number is always prefilled. The name is added only when it is non-empty.
        Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, number);
        if (!TextUtils.isEmpty(name)) {
            intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        }
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "addNewContact", e);
            showToast(R.string.e667_device_not_support_function);
        }
    }

    @Override
    public void notifyReloadMessage(ThreadMessage threadMessage) {
        // Reloads the thread shown in this activity, whatever thread is passed in.
        if (mThreadDetailFragment != null) mThreadDetailFragment.reloadMessages();
    }

    @Override
    public void navigateToOfficialDetail(String friendNumber) {
        OfficerAccount officer = mApplication.getOfficerBusiness().getOfficerAccountByServerId(friendNumber);
        // An unknown official account opens nothing.
        if (officer == null) return;
        Intent intent = new Intent(getApplicationContext(), ContactDetailActivity.class);
        intent.putExtra("CONTACT_DETAIL_TYPE", 5);
        intent.putExtra("official_id", friendNumber);
        intent.putExtra("official_name", officer.getName());
        intent.putExtra("official_avatar", officer.getAvatarUrl());
        intent.putExtra("official_user_type", 2);
        startActivity(intent, true);
    }

    @Override
    public void navigateToChooseDocument(ThreadMessage threadMessage) {
        // Uses the same document chooser as the function menu, so the result comes back under
        // ACTION_CHOOSE_DOCUMENT.
        dispatchChooseDocument();
    }

    /**
     * Type 1 makes a new poll in the thread, type 2 shows the poll pollId.
     */
    @Override
    public void navigateToPollActivity(ThreadMessage threadMessage, ReengMessage pollMessage, String pollId, int type,
                                       boolean allowedCreatePoll) {
        Intent intent = new Intent(getApplicationContext(), PollMessageActivity.class);
        // threadMessage must not be null, because its id is read here. The poll id is sent only
        // for type 2.
        intent.putExtra("thread_id", threadMessage.getId());
        intent.putExtra("data_type", type);
        if (type == 2) intent.putExtra("poll_detail_id", pollId);
        startActivity(intent, true);
    }

    @Override
    public void notifyGetListMemberThread(ArrayList<PhoneNumber> phoneNumbers) {
        if (mThreadDetailFragment != null) mThreadDetailFragment.drawThreadHeader();
    }

    @Override
    public void navigateToChatDetailActivity(ThreadMessage threadMessage) {
        NavigateActivityHelper.navigateToChatDetail(this, threadMessage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The flags are cleared before the result code is checked, so a cancelled picker resets
        // them too.
        super.onActivityResult(requestCode, resultCode, data);
        setActivityForResult(false);
        setTakePhotoAndCrop(false);
        // Cancelled or failed pickers end here without any message.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case ACTION_SHARE_CONTACT:
                if (data != null && mFilePicker != null) {
                    // The contacts arrive in a nested bundle, "bundle_contact", under
                    // "share_contact". An empty selection sends nothing.
                    Bundle args = data.getBundleExtra("bundle_contact");
                    if (args != null) {
                        @SuppressWarnings("unchecked")
                        ArrayList<PhoneNumber> contacts = (ArrayList<PhoneNumber>) args.getSerializable("share_contact");
                        if (contacts != null && !contacts.isEmpty()) {
                            mFilePicker.transferSelectListContact(contacts);
                        }
                    }
                }
                break;
            case ACTION_PICK_MEDIA:
                if (data != null && mFilePicker != null) {
                    @SuppressWarnings("unchecked")
                    ArrayList<ImageInfo> listSelected = (ArrayList<ImageInfo>) data.getSerializableExtra("data");
                    if (listSelected != null) mFilePicker.transferPickedMedia(listSelected);
                }
                break;
            case ACTION_SHARE_LOCATION:
                if (data != null && mFilePicker != null) {
                    // Address, latitude and longitude come back as strings. Any of them may be
                    // null if the screen left it out.
                    mFilePicker.transferShareLocation(data.getStringExtra("data_location_address"),
                            data.getStringExtra("data_location_latitude"),
                            data.getStringExtra("data_location_longitude"));
                }
                break;
            case ACTION_CHOOSE_DOCUMENT:
                // This is the only case that shows an error when data is missing. The error also
                // appears when no file picker is set.
                if (data != null && mFilePicker != null) {
                    mFilePicker.transferSelectedDocument((DocumentClass) data.getSerializableExtra("document_data"));
                } else {
                    showToast(R.string.e601_error_but_undefined);
                }
                break;
            case ACTION_CHOOSE_FILE:
                // The document Uri is passed on unchanged.
                if (data != null && data.getData() != null && mFilePicker != null) {
                    Uri uri = data.getData();
                    mFilePicker.sendFileNeedCopy(uri);
                }
                break;
            case ACTION_TAKE_PHOTO: {
                // Reads the path that takePhoto stored. The key is not cleared, and the next
                // takePhoto overwrites it. An empty value means no path was saved.
                String path = mPref.getString(PREF_CHAT_IMAGE_PATH, "");
                if (!TextUtils.isEmpty(path)) {
                    // Refreshes the gallery first so the new photo appears there, then sends it.
                    FileHelper.refreshGallery(mApplication, path);
                    if (mFilePicker != null) mFilePicker.transferTakenPhoto(path);
                } else {
                    showToast(R.string.prepare_photo_fail);
                }
                break;
            }
            case ACTION_TAKE_AVATAR_GROUP: {
                String path = mPref.getString(PREF_AVATAR_GROUP_IMAGE_PATH, "");
                // Without a settings callback, the avatar photo is dropped without any message.
                if (!TextUtils.isEmpty(path) && mDetailSettingCallBack != null) {
                    mDetailSettingCallBack.transferGroupAvatar(path);
                }
                break;
            }
            case ACTION_PICK_AVATAR_GROUP: {
                String path = getFirstPickedPath(data);
                // A missing path shows an error. A missing callback drops the result without any
                // message.
                if (path != null && mDetailSettingCallBack != null) {
                    mDetailSettingCallBack.transferGroupAvatar(path);
                } else if (path == null) {
                    showToast(R.string.prepare_photo_fail);
                }
                break;
            }
            case ACTION_PICK_BACKGROUND: {
                String path = getFirstPickedPath(data);
                if (path != null && mThreadMessage != null) {
                    // The background is stored on the thread and persisted before the fragment
                    // redraws it.
                    mThreadMessage.setBackground(path);
                    mApplication.getMessageBusiness().updateThreadMessage(mThreadMessage);
                    if (mThreadDetailFragment != null) mThreadDetailFragment.drawBackground();
                }
                break;
            }
            case ACTION_ADD_MEMBER:
                if (mThreadDetailFragment != null) mThreadDetailFragment.drawThreadHeader();
                break;
            default:
                break;
        }
    }

    /**
     * The first path of a picker result ("data", a list of paths).
     */
    private String getFirstPickedPath(Intent data) {
        // Example: a "data" list of ["a.jpg", "b.jpg"] gives "a.jpg". A missing or empty list
        // gives null.
        if (data == null) return null;
        ArrayList<String> paths = data.getStringArrayListExtra("data");
        if (paths == null || paths.isEmpty()) return null;
        return paths.get(0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes 4 and 14 come from dispatchTakePhotoIntent and 16 from dispatchShareFile. Unknown
        // codes do nothing when granted, but a refusal calls declined() whatever the code.
        if (PermissionHelper.verifyPermissions(grantResults)) {
            switch (requestCode) {
                case 4:
                    takePhoto(ACTION_TAKE_PHOTO);
                    break;
                case 14:
                    takePhoto(ACTION_TAKE_AVATAR_GROUP);
                    break;
                case 16:
                    chooseFile();
                    break;
                default:
                    break;
            }
        } else if (mPermissionResult != null) {
            mPermissionResult.declined();
        }
    }

    @Override
    public void onBackPressed() {
        // The visible thread fragment gets the first chance to handle back, for example to close
        // its own panels. A true return means it consumed the event.
        if (mThreadDetailFragment != null && mThreadDetailFragment.isVisible() && mThreadDetailFragment.onBackPressed()) {
            return;
        }
        // Next, a stacked fragment such as the settings screen is popped.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        goPreviousOrHomeWhenBackPress();
    }

    /**
     * Closes the chat; when it is the last screen of the task, Home opens in a new task.
     */
    public void goPreviousOrHomeWhenBackPress() {
        // When this chat is the last screen in the stack, Home starts in a fresh task, so back
        // does not leave the app. finish runs in either case.
        if (BackStackHelper.getInstance().checkIsLastInStack(getApplication(), ChatActivity.class.getName())) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Told when the user refused a permission the chat asked for on its behalf.
     */
    public interface RequestPermissionResult {
        void declined();
    }
}
