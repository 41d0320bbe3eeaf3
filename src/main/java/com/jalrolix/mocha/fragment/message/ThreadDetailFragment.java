/*
 * Shows one chat thread as a message list above a chat bar and answers every action the rows and
 * the chat bar can raise. onAttach takes the host as ChatActivity and keeps the application.
 * onCreateView reads the thread id, type and focus flag, looks the thread up, binds the layout,
 * and builds the adapter, keyboard controller and typing manager before the first reload. Between
 * onResume and onPause the fragment listens to the message business; those callbacks go through
 * runOnView, which posts to the main looper and skips the work once the binding is gone. Every
 * send goes through the message business and then reloads the list, which also marks it read and
 * scrolls to the bottom.
 */
package com.jalrolix.mocha.fragment.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ChatActivity;
import com.jalrolix.mocha.activity.MessageDetailActivity;
import com.jalrolix.mocha.activity.PreviewImageActivity;
import com.jalrolix.mocha.adapter.BaseEmoGridAdapter;
import com.jalrolix.mocha.adapter.ThreadDetailAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.databinding.FragmentThreadDetailBinding;
import com.jalrolix.mocha.business.MusicBusiness;
import com.jalrolix.mocha.common.utils.screen.ScreenUtilsImpl;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.datasource.EventMessageDataSource;
import com.jalrolix.mocha.database.model.DocumentClass;
import com.jalrolix.mocha.database.model.EventMessage;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.message.ReplyMessage;
import com.jalrolix.mocha.database.model.message.SoloSendVoicemailMessage;
import com.jalrolix.mocha.database.model.message.SoloVoiceStickerMessage;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.NoteMessageHelper;
import com.jalrolix.mocha.helper.TagHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.emoticon.EmoticonUtils;
import com.jalrolix.mocha.helper.images.ImageInfo;
import com.jalrolix.mocha.helper.message.CountDownInviteManager;
import com.jalrolix.mocha.helper.message.TypingManager;
import com.jalrolix.mocha.helper.sticker.VoiceStickerPlayer;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.FilePickerListener;
import com.jalrolix.mocha.listeners.ICusKeyboard;
import com.jalrolix.mocha.listeners.MessageInteractionListener;
import com.jalrolix.mocha.listeners.ReengMessageListener;
import com.jalrolix.mocha.listeners.SmartTextClickListener;
import com.jalrolix.mocha.module.chat.reaction.ReactionListBottomDialogV2;
import com.jalrolix.mocha.module.community.model.PostModel;
import com.jalrolix.mocha.module.mytelpay.MytelPayHelper;
import com.jalrolix.mocha.module.share.ShareContentBusiness;
import com.jalrolix.mocha.helper.video.Video;
import com.jalrolix.mocha.network.xmpp.XMPPResponseCode;
import com.jalrolix.mocha.ui.CusKeyboardController;
import com.jalrolix.mocha.ui.ReactionPopup;
import com.jalrolix.mocha.ui.textview.EmoTextHelper;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.disposables.Disposable;

/**
 * The messages of one chat thread, newest at the bottom, with the chat bar under them: the text
 * input, the emoji and sticker panel and the function menu (CusKeyboardController). It keeps the
 * list up to date while it shows, marks what it shows as read, and sends what the chat screen
 * picks for it (pictures, files, contacts, places, videos).
 */
public class ThreadDetailFragment extends Fragment implements ReengMessageListener, FilePickerListener,
        MessageInteractionListener, SmartTextClickListener, ICusKeyboard.ChangeListMessageSizeListener,
        ICusKeyboard.SendReengClickListener, BaseEmoGridAdapter.KeyClickListener {
    public static final String TAG = "ThreadDetailFragment";
    /**
     * Argument keys written by newInstance and read back in onCreateView.
     */
    private static final String ARG_THREAD_ID = "thread_id";
    private static final String ARG_THREAD_TYPE = "thread_type";
    private static final String ARG_FOCUS_INPUT = "focus_input";

    /**
     * The host. onAttach casts the context, so attaching to anything but a ChatActivity throws
     * ClassCastException.
     */
    private ChatActivity mChatActivity;
    private ApplicationController mApplication;
    /**
     * Null after onDestroyView. runOnView, the drawing methods and the delayed popup check it
     * before touching views.
     */
    private FragmentThreadDetailBinding mBinding;
    private ThreadDetailAdapter mAdapter;
    private CusKeyboardController mKeyboardController;
    private TypingManager mTypingManager;
    /**
     * Subscription to MytelPayHelper's stream of paid messages, made on the first Pay press and
     * disposed with the view.
     */
    private Disposable mPayUpdateDisposable;
    /**
     * Null when no thread is found for mThreadId; the drawing, reload and send methods then return
     * early.
     */
    private ThreadMessage mThreadMessage;
    private int mThreadId;
    private int mThreadType;
    private boolean isFocusInput;
    /**
     * Main-thread handler for runOnView and the delayed reaction popup. onDestroyView empties its
     * queue so nothing queued runs on a dead view.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static ThreadDetailFragment newInstance(int threadId, int threadType, boolean focusInput) {
        ThreadDetailFragment fragment = new ThreadDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_THREAD_ID, threadId);
        args.putInt(ARG_THREAD_TYPE, threadType);
        args.putBoolean(ARG_FOCUS_INPUT, focusInput);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull android.content.Context context) {
        super.onAttach(context);
        mChatActivity = (ChatActivity) context;
        mApplication = (ApplicationController) context.getApplicationContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // -1 when the argument is missing.
            mThreadId = args.getInt(ARG_THREAD_ID, -1);
            // Defaults to 0. The value goes to the adapter and the keyboard controller, and is
            // compared with 1 before a note is saved.
            mThreadType = args.getInt(ARG_THREAD_TYPE, 0);
            isFocusInput = args.getBoolean(ARG_FOCUS_INPUT, false);
        }
        // The thread is looked up before the adapter is built, because the adapter takes it right
        // away.
        mThreadMessage = mApplication.getMessageBusiness().getThreadById(mThreadId);
        mBinding = FragmentThreadDetailBinding.inflate(inflater, container, false);
        mAdapter = new ThreadDetailAdapter(mChatActivity, mThreadType, this, this, null);
        mAdapter.setThreadMessage(mThreadMessage);
        // Listeners, controllers, header and background are set up before the first reload, which
        // needs the adapter already attached to the list.
        mBinding.personChatDetailContent.setAdapter(mAdapter);
        setListener();
        initKeyboardController();
        initTypingManager();
        drawThreadHeader();
        drawBackground();
        reloadMessages();
        // The input asks for focus only after the chat bar exists, and only when the caller asked
        // for it.
        if (isFocusInput) mBinding.handle.personChatDetailInputText.requestFocus();
        return mBinding.getRoot();
    }

    private void setListener() {
        mBinding.layoutHeader.abBackBtn.setOnClickListener(v -> mChatActivity.onBackPressed());
        mBinding.layoutHeader.abMoreLl.setOnClickListener(v -> mChatActivity.navigateToThreadDetailSetting());
        mBinding.layoutHeader.abProfileChatLayout.setOnClickListener(v -> mChatActivity.navigateToThreadDetailSetting());
        // A call needs a known thread; otherwise the button does nothing.
        mBinding.layoutHeader.messageMenuCall.setOnClickListener(v -> {
            if (mThreadMessage != null) {
                mApplication.getCallBusiness().checkAndStartCall(mChatActivity, mThreadMessage);
            }
        });
        mBinding.layoutHeader.messageMenuAttach.setOnClickListener(v -> mChatActivity.dispatchShareImage());
        // The unread banner jumps to the newest message; scrollListViewToBottom also hides the
        // banner.
        mBinding.layoutMoreMsgUnread.setOnClickListener(v -> scrollListViewToBottom());
    }

    /**
     * The chat bar (the drawer's handle) and the panels under it; the send button, the emoji and
     * function buttons answer through the controller.
     */
    private void initKeyboardController() {
        mKeyboardController = new CusKeyboardController(mApplication, mChatActivity);
        // The fragment is handed over in several listener slots, since it implements the chat
        // bar's listener interfaces itself.
        mKeyboardController.initKeyboardController(mChatActivity, mBinding.personChatDetailLayoutId, mBinding.drawer,
                this, this, false, this, null, this, mThreadType, mThreadId,
                mApplication.getReengAccountBusiness().isViettel(), false);
        // Send presses reach onSendReengClick and onSendReengKeyboardClick below.
        mKeyboardController.setSendReengClickListener(this);
    }

    /**
     * Listen and watch together: "@music " or "@video " typed in the chat bar (the function menu
     * types them) lists songs or videos in the footer above it; a song picked is sent as an
     * invitation, a video as a message to watch it.
     */
    private void initTypingManager() {
        mTypingManager = new TypingManager(mApplication);
        mTypingManager.initViewController(mChatActivity, mThreadMessage, mBinding.chatDetailTypingManager.getRoot(),
                mBinding.handle.personChatDetailInputText, new TypingManager.TypingManagerInterface() {
                    @Override
                    public void onSelectedVideo(MediaModel item) {
                        sendWatchVideo(item);
                    }

                    @Override
                    public void onClickChatBot(String msg) {
                    }

                    @Override
                    public void onStateChange(int newState) {
                        // When the footer list opens, the newest message scrolls into view above
                        // it.
                        if (newState == TypingManager.STATE_VISIBLE) scrollListViewToBottom();
                    }

                    @Override
                    public void onClickUploadSong() {
                        // the footer's upload header is never shown
                    }
                });
        mBinding.handle.personChatDetailInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit reaches the typing manager, including the setText("") that sendText
                // does after a send.
                mTypingManager.onTextChanged(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * A video picked to watch together: the row shows its picture and name (SendWatchVideoHolder).
     */
    private void sendWatchVideo(MediaModel video) {
        if (video == null) return;
        ReengMessage message = new ReengMessage();
        message.setMessageType(ReengMessageConstant.MessageType.watch_video);
        message.setContent(video.getName());
        message.setFilePath(video.getName());
        // The whole MediaModel travels as JSON in the direct-link field, while content and file
        // path both carry only its name.
        message.setDirectLinkMedia(new Gson().toJson(video));
        sendNewMessage(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed. The reload below catches up on anything that arrived
        // while the fragment was paused.
        mApplication.getMessageBusiness().addReengMessageListener(this);
        if (mKeyboardController != null) mKeyboardController.onResume();
        reloadMessages();
    }

    @Override
    public void onPause() {
        // Unregistered here to match onResume, so no listener callback queues work while the
        // screen is away.
        mApplication.getMessageBusiness().removeReengMessageListener(this);
        if (mKeyboardController != null) mKeyboardController.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        if (mKeyboardController != null) mKeyboardController.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Pending posts are dropped first, then the controllers and the pay subscription are
        // released. mBinding is cleared last, and runOnView and the drawing methods check it.
        mHandler.removeCallbacksAndMessages(null);
        if (mKeyboardController != null) mKeyboardController.freeController();
        if (mTypingManager != null) mTypingManager.releaseController();
        if (mPayUpdateDisposable != null) mPayUpdateDisposable.dispose();
        mBinding = null;
        super.onDestroyView();
    }

    /**
     * Name and state of the thread in the header.
     */
    public void drawThreadHeader() {
        if (mBinding == null || mThreadMessage == null) return;
        mBinding.layoutHeader.abTitle.setText(mApplication.getMessageBusiness().getThreadName(mThreadMessage));
        // The status line shows only for encrypted threads, and its text is set only then.
        mBinding.layoutHeader.abStatusText.setVisibility(mThreadMessage.isEncryptThread() ? View.VISIBLE : View.GONE);
        if (mThreadMessage.isEncryptThread()) {
            mBinding.layoutHeader.abStatusText.setText(R.string.encrypt_message);
        }
        // The call button shows only for thread type 0, the type inviteToListen treats as
        // one-to-one.
        mBinding.layoutHeader.messageMenuCall.setVisibility(mThreadMessage.getThreadType() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The picture behind the messages, when the thread has one.
     */
    public void drawBackground() {
        if (mBinding == null || mThreadMessage == null) return;
        String background = mThreadMessage.getBackground();
        if (TextUtils.isEmpty(background)) {
            // Clearing the image removes a background drawn by an earlier call once the thread no
            // longer has one.
            mBinding.layoutBackground.setImageDrawable(null);
        } else {
            Glide.with(this).load(background).centerCrop().into(mBinding.layoutBackground);
        }
    }

    /**
     * Shows the messages of the thread again and marks them as read. The adapter gets a copy: the
     * connection thread adds incoming messages to the thread's own list before it posts this.
     */
    public void reloadMessages() {
        if (mBinding == null || mThreadMessage == null) return;
        CopyOnWriteArrayList<ReengMessage> messages = mThreadMessage.getAllMessages();
        // A thread without a message list shows an empty one.
        if (messages == null) messages = new CopyOnWriteArrayList<>();
        mAdapter.setMessages(new CopyOnWriteArrayList<>(messages));
        mAdapter.notifyDataSetChanged();
        // The thread's own list, not the copy, is what gets marked as read.
        mApplication.getMessageBusiness().markAllMessageIsReadAndCheckSendSeen(mThreadMessage, messages);
        // Every reload ends at the newest message with the unread banner hidden.
        scrollListViewToBottom();
    }

    public void scrollListViewToBottom() {
        if (mBinding == null) return;
        final int count = mAdapter.getCount();
        // With 5 rows, row 4 is selected; an empty list keeps its position.
        if (count > 0) mBinding.personChatDetailContent.setSelection(count - 1);
        mBinding.layoutMoreMsgUnread.setVisibility(View.GONE);
    }

    /**
     * Handles the back key inside the thread; false lets the chat screen close.
     */
    public boolean onBackPressed() {
        return false;
    }

    private void sendText() {
        if (mThreadMessage == null || mBinding == null) return;
        // Trimmed, so text made only of spaces sends nothing.
        String text = mBinding.handle.personChatDetailInputText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return;
        // The pending reply goes along with the text. The input is cleared and the reply bar
        // hidden only when the send is accepted, so a failed send keeps both for another try.
        if (mApplication.getMessageBusiness().sendMessageText(mChatActivity, mThreadMessage, text, mReplyMessage, null, false)) {
            mBinding.handle.personChatDetailInputText.setText("");
            if (mReplyMessage != null) hideReply();
            reloadMessages();
        } else {
            mChatActivity.showToast(R.string.e601_error_but_undefined);
        }
    }

    /**
     * Used by callers that may run off the main thread, such as the message listener callbacks and
     * the voicemail recorder. The work runs on the main looper, and only while the view exists.
     */
    private void runOnView(Runnable runnable) {
        mHandler.post(() -> {
            if (mBinding != null) runnable.run();
        });
    }

    private void sendNewMessage(ReengMessage message) {
        if (mThreadMessage == null) return;
        // The reload right after shows the new message at the bottom.
        mApplication.getMessageBusiness().sendNewMessage(mChatActivity, mThreadMessage, message, null);
        reloadMessages();
    }

    // ReengMessageListener

    @Override
    public void onRefreshMessage(int threadId) {
        // Refreshes only for this thread; events for other threads are ignored.
        if (threadId == mThreadId) runOnView(this::reloadMessages);
    }

    @Override
    public void notifyNewIncomingMessage(ReengMessage message, ThreadMessage threadMessage) {
        if (threadMessage != null && threadMessage.getId() == mThreadId) runOnView(this::reloadMessages);
    }

    @Override
    public void notifyNewOutgoingMessage() {
        // No thread id comes with this event, so any outgoing message reloads this list.
        runOnView(this::reloadMessages);
    }

    @Override
    public void onUpdateMediaDetail(MediaModel mediaModel, int status) {
        // Redraws the current rows without copying the thread's list again.
        runOnView(() -> mAdapter.notifyDataSetChanged());
    }

    @Override
    public void onChangeSettingTimedMessage(int time) {
    }

    @Override
    public void onTickTimedMessage(int time) {
    }

    @Override
    public void onNonReengResponse(int responseCode, ReengMessage message, boolean isEnd, String msisdn) {
        // Send results redraw the rows, so each bubble's state shows the outcome.
        runOnView(() -> mAdapter.notifyDataSetChanged());
    }

    @Override
    public void onGSMSendMessageError(ReengMessage mReengMessage, XMPPResponseCode returnResult) {
        runOnView(() -> mAdapter.notifyDataSetChanged());
    }

    @Override
    public void onSendMessagesError(List<ReengMessage> mReengMessage) {
        runOnView(() -> mAdapter.notifyDataSetChanged());
    }

    @Override
    public void notifyMessageSentSuccessfully(int threadId) {
        // Only a success in this thread redraws.
        if (threadId == mThreadId) runOnView(() -> mAdapter.notifyDataSetChanged());
    }

    @Override
    public void onDissolveGroup(ThreadMessage threadMessage) {
        if (threadMessage != null && threadMessage.getId() == mThreadId) {
            // The chat screen closes when the group it shows is dissolved.
            runOnView(() -> mChatActivity.finish());
        }
    }

    @Override
    public void onBannerDeepLinkUpdate(ReengMessage message, ThreadMessage threadMessage) {
        if (threadMessage != null && threadMessage.getId() == mThreadId) runOnView(() -> mAdapter.notifyDataSetChanged());
    }

    @Override
    public void onUpdateStateRoom() {
    }

    @Override
    public void onUpdateStateAcceptStranger(String number) {
    }

    @Override
    public void onUpdateStateTyping(String number, ThreadMessage threadMessage) {
    }

    // FilePickerListener

    @Override
    public void transferSelectedContact(String name, String number) {
        ReengMessage message = new ReengMessage();
        // The name goes in content and the number in file name; shareContactClickCallBack later
        // opens a chat with that file name.
        message.setMessageType(ReengMessageConstant.MessageType.shareContact);
        message.setContent(name);
        message.setFileName(number);
        sendNewMessage(message);
    }

    @Override
    public void transferSelectListContact(ArrayList<PhoneNumber> listNumber) {
        if (listNumber == null) return;
        for (PhoneNumber phoneNumber : listNumber) {
            // Each contact goes out as a message of its own, using its jid number.
            transferSelectedContact(phoneNumber.getName(), phoneNumber.getJidNumber());
        }
    }

    @Override
    public void transferTakenPhoto(String path) {
        ArrayList<String> paths = new ArrayList<>();
        // One taken photo takes the same path as a picked list.
        paths.add(path);
        transferPickedPhoto(paths);
    }

    @Override
    public void transferTakenVideo1(String path, String duration, int fileSize, int type) {
        transferTakenVideo1(path, duration, fileSize, type, null);
    }

    @Override
    public void transferTakenVideo1(String path, String duration, int fileSize, int type, Video videoContentUri) {
        sendVideo(path, duration, fileSize, type);
    }

    @Override
    public void transferPickedPhoto(ArrayList<String> paths) {
        if (mThreadMessage == null || paths == null || paths.isEmpty()) return;
        // All pictures go to the message business in one call; a null or empty list sends nothing.
        mApplication.getMessageBusiness().createAndSendMessageImage(mChatActivity, mThreadMessage, paths, false);
        reloadMessages();
    }

    @Override
    public void transferPickedFile(String filePath, String fileName, String mimeType) {
        if (mThreadMessage == null) return;
        // The business takes the mime type before the file name, the reverse of this method's
        // order.
        mApplication.getMessageBusiness().createAndSendMessageFile(mChatActivity, mThreadMessage, filePath, mimeType, fileName);
        reloadMessages();
    }

    @Override
    public void transferSelectedDocument(DocumentClass documentClass) {
        if (documentClass == null) return;
        ReengMessage message = new ReengMessage();
        // Sent with only the document's name, as both content and file name; no path is set.
        message.setMessageType(ReengMessageConstant.MessageType.file);
        message.setContent(documentClass.getName());
        message.setFileName(documentClass.getName());
        sendNewMessage(message);
    }

    /**
     * Copies the picked document into the app's cache (its content cannot be read later) and
     * sends the copy.
     */
    @Override
    public void sendFileNeedCopy(Uri uri) {
        if (uri == null) return;
        // The file name comes from the URI's last segment. When none is found, a time-based name
        // such as file_ followed by the current milliseconds is used.
        String fileName = FileHelper.getFileNameFromPath(uri.getLastPathSegment());
        if (TextUtils.isEmpty(fileName)) fileName = "file_" + System.currentTimeMillis();
        // A cached file with the same name is overwritten.
        File out = new File(mChatActivity.getCacheDir(), fileName);
        // try-with-resources closes both streams, also when the copy fails.
        try (InputStream in = mChatActivity.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            // When the resolver gives no stream, the method ends here and nothing is sent.
            if (in == null) return;
            byte[] buffer = new byte[8192];
            int read;
            // Copies 8192 bytes at a time until read stops returning a positive count.
            while ((read = in.read(buffer)) > 0) {
                os.write(buffer, 0, read);
            }
        } catch (Exception e) {
            Log.e(TAG, "sendFileNeedCopy", e);
            // Any failure while opening or copying shows a general error and sends nothing.
            mChatActivity.showToast(R.string.e601_error_but_undefined);
            return;
        }
        // The name's extension is what goes in the mime type argument.
        transferPickedFile(out.getAbsolutePath(), fileName, FileHelper.getExtensionFile(fileName));
    }

    @Override
    public void transferPickedMedia(ArrayList<ImageInfo> listImage) {
        if (listImage == null) return;
        ArrayList<String> pictures = new ArrayList<>();
        for (ImageInfo info : listImage) {
            // Each video is sent on its own through sendVideo, while the pictures are collected
            // and sent together at the end. For example, two pictures and a video make one video
            // message and one picture call.
            if (info.isVideo()) {
                sendVideo(info.getImagePath(), FileHelper.getNameFileFromURL(info.getImagePath()),
                        (int) info.getDurationInSecond(), 0);
            } else {
                pictures.add(info.getImagePath());
            }
        }
        // When every item is a video the list is empty, and transferPickedPhoto then sends
        // nothing.
        transferPickedPhoto(pictures);
    }

    @Override
    public void transferShareLocation(String address, String latitude, String longitude) {
        ReengMessage message = new ReengMessage();
        message.setMessageType(ReengMessageConstant.MessageType.shareLocation);
        message.setContent(address);
        // Latitude goes in file name and longitude in image url; shareLocationClickCallBack reads
        // them back in that order to build a geo URI.
        message.setFileName(latitude);
        message.setImageUrl(longitude);
        sendNewMessage(message);
    }

    @Override
    public void sendVideo(String path, String name, int duration, int type) {
        // An empty path sends nothing.
        if (TextUtils.isEmpty(path)) return;
        ReengMessage message = new ReengMessage();
        message.setMessageType(ReengMessageConstant.MessageType.shareVideo);
        message.setFilePath(path);
        message.setFileName(name);
        message.setContent(name);
        message.setDuration(duration);
        // A file that does not exist has length 0.
        message.setSize((int) new File(path).length());
        sendNewMessage(message);
    }

    // MessageInteractionListener

    @Override
    public void textContentClickCallBack(ReengMessage message) {
    }

    @Override
    public void imageContentClickCallBack(ReengMessage entry) {
        if (entry == null) return;
        Intent intent = new Intent(mChatActivity, PreviewImageActivity.class);
        // The preview opens on this thread's pictures, starting at the tapped message's file path.
        intent.putExtra(PreviewImageActivity.PARAM_THREAD_MESSAGE_ID, mThreadId);
        intent.putExtra(PreviewImageActivity.PARAM_CURRENT_IMAGE, entry.getFilePath());
        startActivity(intent);
    }

    @Override
    public void gifContentClickCallBack(ReengMessage entry) {
        // GIFs open in the same picture preview.
        imageContentClickCallBack(entry);
    }

    @Override
    public void videoContentClickCallBack(ReengMessage message, View v) {
        // Videos, voicemails, files and watch-video rows all open in another app through openFile.
        openFile(message);
    }

    @Override
    public void voicemailContentClickCallBack(ReengMessage entry) {
        openFile(entry);
    }

    /**
     * Created on the first voice sticker tap and reused after that.
     */
    private VoiceStickerPlayer mVoiceStickerPlayer;

    /**
     * Plays the sound of the voice sticker tapped, as the sticker preview of the chat bar does
     * (the collection id is kept in the file name, the item id in the song id).
     */
    @Override
    public void voiceStickerClickCallBack(ReengMessage entry, View convertView) {
        if (entry == null) return;
        try {
            // A file name that is null or not a number throws here; the error is logged and
            // nothing plays.
            int collectionId = Integer.parseInt(entry.getFileName());
            if (mVoiceStickerPlayer == null) mVoiceStickerPlayer = new VoiceStickerPlayer(mApplication);
            mVoiceStickerPlayer.playVoiceSticker(collectionId, entry.getSongId());
        } catch (NumberFormatException e) {
            Log.e(TAG, "voiceStickerClickCallBack", e);
        }
    }

    @Override
    public void fileContentClickCallBack(ReengMessage entry, boolean isDownloadFile) {
        openFile(entry);
    }

    /**
     * Opens a file of a message in the app the system picks for it.
     */
    private void openFile(ReengMessage message) {
        if (message == null || TextUtils.isEmpty(message.getFilePath())) return;
        File file = new File(message.getFilePath());
        // A local file that does not exist shows a not-found message.
        if (!file.exists()) {
            mChatActivity.showToast(R.string.e668_file_not_found);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FileHelper.fromFile builds the URI handed to the other app, and the read flag lets that
        // app open it.
        intent.setData(FileHelper.fromFile(mApplication, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // When no app can view the file, a not-supported message shows instead of a crash.
        try {
            startActivity(intent);
        } catch (Exception e) {
            mChatActivity.showToast(R.string.e667_device_not_support_function);
        }
    }

    /**
     * A long press on a text or picture: the reactions and the message's menu over it, as the
     * search of the thread offers them (SearchMessageDetailsFragment).
     */
    @Override
    public void longClickBgrCallback(ReengMessage message, View v) {
        if (message == null || v == null || mThreadMessage == null) return;
        // Other message types get no popup.
        if (message.getMessageType() != ReengMessageConstant.MessageType.text
                && message.getMessageType() != ReengMessageConstant.MessageType.image) return;
        ArrayList<ItemContextMenu> items = MessageHelper.getListItemContextMenu(mApplication, message, mThreadMessage,
                getLanguageTranslate(), true, true);
        // The popup takes whether the user sent the message, and the user's own reaction, from the
        // message itself.
        boolean isSend = message.getDirection() == ReengMessageConstant.Direction.send;
        if (mKeyboardController != null) mKeyboardController.hideSoftAndCustomKeyboard();
        // opens once the keyboard has gone down, as CommentPostFragment does
        mHandler.postDelayed(() -> {
            if (mBinding == null) return;
            // The popup is given half the screen height. Its two callbacks lead to
            // onReactionPicked and onMessageMenuClick, and nothing opens if the view went away
            // during the delay.
            ReactionPopup.showReactionPopup(mChatActivity, v, message, items,
                    ScreenUtilsImpl.getScreenHeight(mApplication) / 2, this::onReactionPicked,
                    this::onMessageMenuClick, isSend, message.getStateMyReaction(), mThreadMessage);
        }, 300);
    }

    /**
     * The language texts are translated into: the one picked in the settings, else the device's.
     */
    private String getLanguageTranslate() {
        return mChatActivity.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE)
                .getString("PREF_LANGUAGE_TRANSLATE_SELECTED", mApplication.getReengAccountBusiness().getDeviceLanguage());
    }

    /**
     * An item of the message's menu (MessageHelper.getListItemContextMenu).
     */
    private void onMessageMenuClick(View view, Object entry, int menuId) {
        switch (menuId) {
            case MessageHelper.MENU_COPY_TEXT:
                // For copy text the entry is a String; every other case casts it to ReengMessage.
                TextHelper.copyToClipboard(mChatActivity, (String) entry);
                break;
            case MessageHelper.MENU_COPY: {
                ReengMessage message = (ReengMessage) entry;
                // TagHelper turns tags in the content into their copy form before it goes to the
                // clipboard.
                TextHelper.copyToClipboard(mChatActivity,
                        TagHelper.getTextTagCopy(message.getContent(), message.getListTagContent(), mApplication));
            }
            break;
            case MessageHelper.MENU_REPLY:
                showReply((ReengMessage) entry);
                break;
            case MessageHelper.MENU_FORWARD: {
                ReengMessage message = (ReengMessage) entry;
                // Marked as forwarded before the share popup takes the message; the sharing type 2
                // is passed on as is.
                message.setForwardingMessage(true);
                ShareContentBusiness shareContentBusiness = new ShareContentBusiness(mChatActivity, message);
                shareContentBusiness.setTypeSharing(2);
                shareContentBusiness.showPopupForwardMessage();
            }
            break;
            case MessageHelper.MENU_FORWARD_BLOCKED:
                mChatActivity.showToast(R.string.msg_block_forward_message);
                break;
            case MessageHelper.MENU_TRANSLATE:
                // The translation goes to the language from getLanguageTranslate.
                mApplication.getMessageBusiness().translateMessageGoogle((ReengMessage) entry, getLanguageTranslate(),
                        mThreadType);
                break;
            case MessageHelper.MENU_STATUS: {
                // as SearchMessageActivity.navigateToStatusMessageFragment opens it
                Intent intent = new Intent(mApplication, MessageDetailActivity.class);
                intent.putExtra("ab_status", "");
                intent.putExtra("thread_id", mThreadId);
                intent.putExtra("id", ((ReengMessage) entry).getId());
                mChatActivity.startActivity(intent, true);
            }
            break;
            case MessageHelper.MENU_SAVE_NOTE:
                // Threads of type 1 that are private cannot keep notes. Any other thread saves the
                // message with the thread's solo number and the user's own number.
                if (mThreadType == 1 && mThreadMessage.isPrivateThread()) {
                    mChatActivity.showToast(getString(R.string.save_message_not_support));
                } else {
                    NoteMessageHelper.getInstance(mApplication).saveNoteMessage(mChatActivity, (ReengMessage) entry,
                            mThreadMessage, mApplication.getContactBusiness(), mApplication.getAvatarBusiness(), mThreadType,
                            mThreadMessage.getSoloNumber(), mApplication.getReengAccountBusiness().getJidNumber(), null);
                    mChatActivity.showToast(getString(R.string.setting_note_message_success));
                }
                break;
            case MessageHelper.MENU_DELETE:
                // deleteAMessage tells onRefreshMessage, which reloads the list
                mApplication.getMessageBusiness().deleteAMessage(mThreadMessage, (ReengMessage) entry);
                break;
            default:
                break;
        }
    }

    // the message the next text answers, while the reply bar shows
    private ReengMessage mReplyMessage;

    /**
     * A bubble swiped aside: the next text answers it.
     */
    @Override
    public void onReplyMessage(ReengMessage message, int position) {
        showReply(message);
    }

    private void showReply(ReengMessage message) {
        // The field is set before the footer shows, so a send right after already carries the
        // reply.
        mReplyMessage = message;
        mKeyboardController.showFooterReplyView(message, mThreadMessage);
    }

    private void hideReply() {
        // Called after a successful send: it clears both the pending reply and its footer.
        mReplyMessage = null;
        mKeyboardController.hideFooterReplyView();
    }

    @Override
    public void onInviteMusicViaFBClick(ReengMessage message) {
    }

    /**
     * The friend's invitation to listen together accepted: the friend is told and the song plays
     * in the session the invitation opened.
     */
    @Override
    public void onAcceptInviteMusicClick(ReengMessage message) {
        if (message == null) return;
        // The song is read from the message before its state changes.
        MediaModel song = message.getSongModel(mApplication.getMusicBusiness());
        CountDownInviteManager.getInstance(mApplication).stopCountDownMessage(message);
        // The invitation's countdown is stopped and its accepted state saved before the friend is
        // told and playback starts; the row then redraws as accepted.
        message.setMusicState(ReengMessageConstant.MUSIC_STATE_ACCEPTED);
        mApplication.getMessageBusiness().updateAllFieldsOfMessage(message);
        mApplication.getXmppManager().sendAcceptMusic(message.getSender(), message.getPacketId(), song);
        mApplication.getMusicBusiness().onAcceptAndPlayMusic(message.getPacketId(), message.getSender(), song);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancelInviteMusicClick(ReengMessage message) {
        // Only the thread's latest music invitation is cancelled, whichever row was pressed.
        if (mThreadMessage != null) mApplication.getMusicBusiness().cancelLastMusicInviteMessage(mThreadMessage);
    }

    @Override
    public void onReinviteShareMusicClick(ReengMessage message) {
        // The re-invite sends the row's song again through inviteToListen.
        if (message != null) inviteToListen(message.getSongModel(mApplication.getMusicBusiness()));
    }

    /**
     * Invites the thread to listen to the song, as a song picked in the chat bar is (TypingManager):
     * a session already open with someone else is confirmed and left first.
     */
    private void inviteToListen(final MediaModel song) {
        if (song == null || mThreadMessage == null) return;
        boolean isSolo = mThreadMessage.getThreadType() == 0;
        // A one-to-one thread is addressed by the friend's number and name, a group by its server
        // id and thread name.
        String targetId = isSolo ? mThreadMessage.getSoloNumber() : mThreadMessage.getServerId();
        String targetName = isSolo ? mApplication.getMessageBusiness().getFriendName(targetId) : mThreadMessage.getThreadName();
        mApplication.getMusicBusiness().showConfirmOrNavigateToSelectSong(mChatActivity, mThreadMessage.getThreadType(),
                targetId, targetName, new MusicBusiness.OnConfirmMusic() {
                    @Override
                    public void onGotoSelect() {
                        // onGotoSelect sends a new invitation. onGotoChange sends a song change
                        // instead, whose last argument is true when the user is not the group's
                        // admin.
                        mApplication.getMessageBusiness().createAndSendMessageInviteMusic(mThreadMessage, song, mChatActivity);
                    }

                    @Override
                    public void onGotoChange() {
                        mApplication.getMessageBusiness().createAndSendMessageChangeMusic(mThreadMessage, song,
                                mChatActivity, !mThreadMessage.isAdmin());
                    }
                });
    }

    @Override
    public void onTryPlayMusicClick(ReengMessage message) {
    }

    @Override
    public void onCall(ReengMessage message) {
        // Calls the thread's peer, whichever message was tapped.
        if (mThreadMessage != null) mApplication.getCallBusiness().checkAndStartCall(mChatActivity, mThreadMessage);
    }

    @Override
    public void onFollowRoom(ReengMessage message) {
    }

    @Override
    public void onLuckyWheelHelpClick(ReengMessage message) {
    }

    @Override
    public void shareContactClickCallBack(ReengMessage entry) {
        if (entry == null || TextUtils.isEmpty(entry.getFileName())) return;
        // The shared number opens its existing thread, or a new one.
        ThreadMessage thread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(entry.getFileName());
        if (thread != null) mChatActivity.navigateToChatDetailActivity(thread);
    }

    @Override
    public void onAcceptMusicGroupClick(ReengMessage message) {
        if (message == null || mThreadMessage == null) return;
        // Group music starts with the group's server id and the tapped message.
        mApplication.getMusicBusiness().startGroupMusic(mThreadMessage.getServerId(), message);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void shareLocationClickCallBack(ReengMessage entry) {
        if (entry == null) return;
        // For example, latitude 1.2, longitude 3.4 and the address "A B" give geo:1.2,3.4?q=A%20B.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + entry.getFileName() + "," + entry.getImageUrl() + "?q=" + Uri.encode(entry.getContent())));
        try {
            startActivity(intent);
        } catch (Exception e) {
            mChatActivity.showToast(R.string.e667_device_not_support_function);
        }
    }

    @Override
    public void onWatchVideoClick(ReengMessage entry, boolean showPlayButton) {
        openFile(entry);
    }

    @Override
    public void onSendCrbtGift(ReengMessage message, MediaModel data) {
    }

    @Override
    public void onAcceptCrbtGift(ReengMessage message, MediaModel data) {
    }

    @Override
    public void replyClickCallBack(ReengMessage entry) {
    }

    @Override
    public void reportClickCallBack(ReengMessage entry) {
    }

    @Override
    public void onClickHyperLink(String url) {
        // An empty link does nothing.
        if (!TextUtils.isEmpty(url)) UrlConfigHelper.getInstance(mChatActivity).gotoWebView(mChatActivity, url);
    }

    @Override
    public void onFriendAvatarClick(String number, String name) {
        PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(number);
        // A number found in the contacts opens its contact page; any other number opens the
        // non-contact page.
        if (phoneNumber != null) {
            mChatActivity.navigateToContactDetailActivity(phoneNumber.getId());
        } else {
            mChatActivity.navigateToNonContactDetailActiviy(number);
        }
    }

    @Override
    public void onPollDetail(ReengMessage entry, boolean showPlayButton) {
        if (entry == null || mThreadMessage == null) return;
        // The message is kept in a static field of ChatActivity for the poll screen. The message's
        // file id and the fixed values 2 and false go to navigateToPollActivity; onClickSurvey
        // passes 1 and true with no message instead.
        ChatActivity.pollReengMessageFocus = entry;
        mChatActivity.navigateToPollActivity(mThreadMessage, entry, entry.getFileId(), 2, false);
    }

    @Override
    public void onClickPreviewUrl(ReengMessage entry, String url) {
        onClickHyperLink(url);
    }

    /**
     * A tap on a message's status shows or hides the info of the messages.
     */
    @Override
    public void onInfoMessageCallBack() {
        // One flag covers the whole list, so a tap on any message shows or hides the info of every
        // message.
        mAdapter.setShowInfoMsg(!mAdapter.isShowInfoMsg);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMyAvatarClick() {
    }

    @Override
    public void onOpenViewReaction(View v, ReengMessage message) {
        showReactionPicker(message, v);
    }

    /**
     * Who reacted to the message, with what.
     */
    @Override
    public void onOpenListReaction(ReengMessage message, View v) {
        if (message == null) return;
        // Shown with the child fragment manager, so the dialog belongs to this fragment.
        ReactionListBottomDialogV2.newInstance(message).show(getChildFragmentManager(), ReactionListBottomDialogV2.TAG);
    }

    @Override
    public void onClickOpenGiftLixi(ReengMessage message) {
    }

    @Override
    public void onClickReplyLixi(ReengMessage message) {
    }

    @Override
    public void retryClickCallBack(ReengMessage entry) {
        if (entry == null || mThreadMessage == null) return;
        // The business resends the message; the rows are only redrawn here.
        mApplication.getMessageBusiness().retrySendTextAndContactMessage(entry, mThreadMessage);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickImageReply(ReplyMessage replyMessage, int position) {
    }

    @Override
    public void onDeepLinkClick(ReengMessage message, String deepLink) {
        // Deep links open the same way as tapped web links.
        onClickHyperLink(deepLink);
    }

    @Override
    public void onClickReaction(ReengMessage message, View view) {
        showReactionPicker(message, view);
    }

    /**
     * The reactions over the message's reaction icon, the one the user picked before marked.
     */
    private void showReactionPicker(ReengMessage message, View anchor) {
        if (message == null || anchor == null) return;
        // Unlike the long-press popup, this one has no menu items and no menu callback, only the
        // reactions.
        ReactionPopup.showReactionPopup(mChatActivity, anchor, message, null, 0, this::onReactionPicked, null,
                message.getDirection() == ReengMessageConstant.Direction.send, message.getStateMyReaction(),
                mThreadMessage);
    }

    /**
     * Keeps the reaction the user picked on the message: the user's row of the message's reaction
     * list (EventMessageDataSource), the counts and the user's own reaction on the message; then
     * the bubble shows it. Picking the reaction the user has already picked takes it back. No
     * packet tells the friend.
     */
    private void onReactionPicked(ReengMessage message, ReengMessageConstant.Reaction reaction) {
        // DEFAULT is not a reaction the user can pick; its VALUE is the length the counts list is
        // padded to.
        if (message == null || reaction == null || reaction == ReengMessageConstant.Reaction.DEFAULT) return;
        EventMessageDataSource dataSource = EventMessageDataSource.getInstance(mApplication);
        String myNumber = mApplication.getReengAccountBusiness().getJidNumber();
        // The user's stored reaction row for this message, or null when there is none.
        EventMessage mine = dataSource.getListEventMessageReaction(message.getId(), message.getPacketId(), myNumber);
        // The counts, one per reaction value, are padded with zeros so any index below
        // DEFAULT.VALUE can be set.
        ArrayList<Integer> counts = message.getListReaction();
        while (counts.size() < ReengMessageConstant.Reaction.DEFAULT.VALUE) counts.add(0);
        // A state of -1 means no reaction. The old reaction's count drops by one but never below
        // 0.
        int old = message.getStateMyReaction();
        if (old >= 0 && old < counts.size()) counts.set(old, Math.max(0, counts.get(old) - 1));
        // With counts [2,0,1] and an old reaction of 0, picking 0 drops count 0 to 1, deletes the
        // row and sets the state to -1. Picking 2 instead gives [1,0,2] and stores 2 in the row.
        if (old == reaction.VALUE) {
            dataSource.deleteEventMessage(mine);
            message.setStateMyReaction(-1);
        } else {
            counts.set(reaction.VALUE, counts.get(reaction.VALUE) + 1);
            // A first reaction creates the row with status -1.
            if (mine == null) {
                mine = new EventMessage();
                mine.setMessageId(message.getId());
                mine.setPacketId(message.getPacketId());
                mine.setThreadId(message.getThreadId());
                mine.setSender(myNumber);
                mine.setStatus(-1);
            }
            mine.setReaction(reaction.VALUE);
            mine.setTime(System.currentTimeMillis());
            // An id above 0 means the row is already stored, so it is updated; otherwise it is
            // inserted.
            if (mine.getId() > 0) {
                dataSource.updateEventMessage(mine);
            } else {
                dataSource.insertEventMessage(mine);
            }
            message.setStateMyReaction(reaction.VALUE);
        }
        // The counts are stored as comma-joined text, such as "1,0,2", before the whole message is
        // saved.
        message.setReaction(TextUtils.join(",", counts));
        mApplication.getMessageBusiness().updateAllFieldsOfMessage(message);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFakeMoClick(ReengMessage message) {
    }

    @Override
    public void onClickPinMessage(String mPinMessageId) {
    }

    @Override
    public void onBplus(ReengMessage message) {
    }

    @Override
    public void onClickActionChangeNumber(ReengMessage message, ReengMessageConstant.ActionChangeNumber action) {
    }

    @Override
    public void onGreetingStickerPreviewCallBack(StickerItem stickerItem) {
    }

    /**
     * A link, number or address tapped in a text: an app link or a web link opens, a number or an
     * address offers its menu (mSmartTextMenuListener).
     */
    @Override
    public void onSmartTextClick(String content, int type) {
        if (TextUtils.isEmpty(content)) return;
        // App links open through DeepLinkHelper, web links the way the thread's search opens them,
        // and anything else opens a menu.
        if (type == EmoTextHelper.TYPE_SCHEMA) {
            DeepLinkHelper.getInstance().openSchemaLink(mChatActivity, content);
        } else if (type == EmoTextHelper.TYPE_URL) {
            SearchMessageDetailsFragment.openUrl(mApplication, mChatActivity, content);
        } else {
            // The tapped content is passed both as the text and as its label.
            PopupHelper.getInstance().showContextMenuSmartText(mChatActivity, getParentFragmentManager(), content, content, type,
                    mSmartTextMenuListener);
        }
    }

    /**
     * The items of the menu of a number or an address (PopupHelper.showContextMenuSmartText): the
     * entry is the text, or the contact for 106.
     */
    private final ClickListener.IconListener mSmartTextMenuListener = (view, entry, menuId) -> {
        switch (menuId) {
            case 102: // copy
                TextHelper.copyToClipboard(mChatActivity, (String) entry);
                break;
            case 104: // send mail
                Utilities.sendEmail(mChatActivity, (String) entry);
                break;
            case 105: // open the link
                UrlConfigHelper.gotoWebViewOnMedia(mApplication, mChatActivity, (String) entry);
                break;
            case 106: // contact detail
                mChatActivity.navigateToContactDetailActivity(((PhoneNumber) entry).getId());
                break;
            case 107: // add to the contacts
                mChatActivity.addNewContact((String) entry, null);
                break;
            case 109: // chat with the number
                mChatActivity.navigateToChatDetailActivity(
                        mApplication.getMessageBusiness().findExistingOrCreateNewThread((String) entry));
                break;
            case 228: // call
            case 237: // free call
                // Call and free call start the same way; call out differs only in its first flag,
                // which is true.
                mApplication.getCallBusiness().handleStartCall(
                        mApplication.getMessageBusiness().findExistingOrCreateNewThread((String) entry), mChatActivity,
                        false, false, true);
                break;
            case 238: // call out
                mApplication.getCallBusiness().handleStartCall(
                        mApplication.getMessageBusiness().findExistingOrCreateNewThread((String) entry), mChatActivity,
                        true, false, true);
                break;
            default:
                break;
        }
    };

    // ChangeListMessageSizeListener: the list ends where the chat bar (or the open panel) begins

    @Override
    public void onChangeListMessageSize(int size) {
        // Sizes of 0 or less are ignored, so the list is never collapsed.
        if (mBinding == null || size <= 0) return;
        ViewGroup.LayoutParams params = mBinding.personChatDetailContent.getLayoutParams();
        // A size of 900 makes the list exactly 900 pixels tall.
        params.height = size;
        mBinding.personChatDetailContent.setLayoutParams(params);
    }

    // KeyClickListener: the emoji and sticker panel

    @Override
    public void emoClicked(String emoPath, String emoText, int emoIndex) {
        if (mBinding == null) return;
        // The emoji is appended at the end of the text, not at the cursor, as a span sized to the
        // input's text size.
        mBinding.handle.personChatDetailInputText.getText().append(EmoticonUtils.getSpanned(mChatActivity, emoText,
                mBinding.handle.personChatDetailInputText.getTextSize()));
        mKeyboardController.showEditTextWhenSendEmo();
    }

    @Override
    public void stickerClicked(StickerItem sticker) {
        if (sticker == null || mThreadMessage == null) return;
        // Sent as a voice sticker message with the sticker's collection and item ids.
        ReengMessage message = new SoloVoiceStickerMessage(mThreadMessage, mApplication.getReengAccountBusiness().getJidNumber(),
                null, sticker.getCollectionId(), sticker.getItemId());
        sendNewMessage(message);
        // The recent row of the panel is refreshed only when the business reports that the recent
        // list changed.
        if (mApplication.getStickerBusiness().insertOrUpdateIfExistStickerRecent(sticker.getItemId(), sticker.getCollectionId())) {
            mKeyboardController.notifyChangeRecentSticker(mApplication.getStickerBusiness().getListRecentSticker());
        }
    }

    // SendReengClickListener: the chat bar

    @Override
    public void onSendReengClick() {
        // The send button and the keyboard's send key both send the text.
        sendText();
    }

    @Override
    public void onSendReengKeyboardClick() {
        sendText();
    }

    @Override
    public void onClickSurvey() {
        // Opens the poll screen with no message and no id.
        if (mThreadMessage != null) mChatActivity.navigateToPollActivity(mThreadMessage, null, null, 1, true);
    }

    @Override
    public void onSwitchSendButtonComplete(boolean isSendText) {
    }

    @Override
    public void onChatBarClickBottomAction(int viewId) {
    }

    @Override
    public void onClearReplyClick() {
        // Clears the pending reply, so the next text goes out as a plain message.
        mReplyMessage = null;
    }

    /**
     * A recorded voice message: stored and sent after its file is uploaded, as files are. The
     * recorder may call from its own thread (at the time limit).
     */
    @Override
    public void onSendVoicemail(String voiceMailPath, int duration, String idMessageToCreate) {
        if (mThreadMessage == null) return;
        ReengMessage message = new SoloSendVoicemailMessage(mThreadMessage, mApplication.getReengAccountBusiness().getJidNumber(),
                null, voiceMailPath, duration, idMessageToCreate);
        // The size is read on the caller's thread; the send itself is posted to the main thread.
        message.setSize((int) new File(voiceMailPath).length());
        runOnView(() -> sendNewMessage(message));
    }

    @Override
    public void onOpenPreviewMedia() {
    }

    @Override
    public void onClickInviteMusic() {
    }

    @Override
    public void onClickRestartChatbot() {
    }

    @Override
    public void onSendImage(String path) {
    }

    @Override
    public void onEditImage(String path) {
    }

    /**
     * The Mytel Pay panel of the function menu (BottomMytelPayDialog): a payment goes through the
     * wallet's page and, once the wallet confirms it, leaves its message in the chat
     * (MytelPayHelper); a request goes out at once as a message the friend pays or rejects.
     */
    @Override
    public void payMytelPay(long amount, String content, boolean isPay) {
        if (mThreadMessage == null) return;
        if (isPay) {
            MytelPayHelper helper = MytelPayHelper.getInstance(mApplication);
            // The helper is bound to the chat screen before the payment. onMytelPayClick makes the
            // same call with true when paying a friend's request.
            helper.bindActivity(mChatActivity);
            helper.createMytelPayBodyAndSendPay(mThreadMessage, amount, false, mThreadMessage.getSoloNumber(), content);
        } else {
            // no transaction: the status MytelPayHelper gives a message without a code
            mApplication.getMessageBusiness().sendMytelPayMessage(mChatActivity, mThreadMessage, amount, null, content, " 1");
        }
    }

    /**
     * The buttons of a Mytel Pay row: Pay on a friend's request pays it through the wallet, which
     * then marks it paid and tells the friend (MytelPayHelper.onWebViewSuccess); the others accept
     * (1) or reject (2) the row and tell the friend the same way.
     */
    @Override
    public void onMytelPayClick(ReengMessage message, boolean enabled) {
        if (message == null || mThreadMessage == null) return;
        MytelPayHelper helper = MytelPayHelper.getInstance(mApplication);
        // Pay on a row with no file id goes through the wallet. Any other press records the status
        // on the row.
        if (enabled && TextUtils.isEmpty(message.getFileId())) {
            // Subscribed once and kept until the view is destroyed, so later payments share one
            // subscription.
            if (mPayUpdateDisposable == null) {
                // the request shows as paid once the wallet confirms
                mPayUpdateDisposable = helper.getMessageNeedUpdateObservable()
                        .subscribe(paid -> runOnView(() -> mAdapter.notifyDataSetChanged()));
            }
            helper.bindActivity(mChatActivity);
            helper.setCurrentMessagePay(message);
            // The request's amount is kept as text in image url and its note in file name. An
            // amount that is not a number throws NumberFormatException here.
            helper.createMytelPayBodyAndSendPay(mThreadMessage, Long.parseLong(message.getImageUrl()), true,
                    message.getSender(), message.getFileName());
            return;
        }
        // The status goes in the duration field.
        message.setDuration(enabled ? 1 : 2);
        mApplication.getMessageBusiness().updateAllFieldsOfMessage(message);
        // The friend is told using the thread's solo number.
        helper.sendEventDeliveryPayStatus(message, mThreadMessage, mThreadMessage.getSoloNumber());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChatBarClick() {
    }

    @Override
    public void onClickWatchVideo() {
    }

    /**
     * The routes a host of the thread detail takes for what the user taps in a message (links,
     * numbers, emails, posts, pictures).
     */
    public interface OnFragmentInteractionListener {
        void navigateToUserPostCommunity(String msisdn);

        void navigateToMessageFragment(ArrayList<ThreadMessage> threads, boolean gotoKeeng);

        void navigateToCommentPostCommunity(PostModel post, String postId);

        void navigateToShowFullImage(int type, Object path, View view, PostModel post, boolean isWorld);

        void navigateToCreateGroup(String name);

        void navigateToContactDetailActivity(String id);

        void navigateToSendEmail(String email);

        void addNewContact(String name, String phoneNumber);

        void shareText(String data);

        void navigateToReportMessage(ReengMessage message);

        /**
         * The two default methods let a host leave these routes out.
         */
        default void navigateToStrangerDetail(StrangerPhoneNumber strangerPhoneNumber, String phoneNumber, String name) {
        }

        default void navigateToNonContactDetailActiviy(String phoneNumber) {
        }
    }
}
