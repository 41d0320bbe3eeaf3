/*
 * Shows one search hit in the context of its conversation, with the host activity as its
 * `SearchMessageResultsFragment.OnFragmentInteractionListener` for all navigation. `newInstance`
 * packs the thread id, thread type, search tag, hit message and the thread's ordered id list into
 * arguments, which `onCreate` reads back. `onCreateView` then calls `setUp`, which loads the
 * thread, fetches a window of messages around the hit, and binds them to a
 * `SearchMessageDetailsAdapter` scrolled to the hit. Row taps and long-presses come back through
 * the `MessageInteractionListener` and `SmartTextClickListener` callbacks, and popup menu picks
 * arrive in `onIconClickListener`. `onAttach` must run before `setUp` because it sets `mPref` and
 * `mListener`, which the background and navigation code read.
 */
package com.jalrolix.mocha.fragment.message;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.ChooseContactActivity;
import com.jalrolix.mocha.activity.PreviewImageActivity;
import com.jalrolix.mocha.adapter.message.SearchMessageDetailsAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.AvatarBusiness;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.business.OfficerBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.message.ReplyMessage;
import com.jalrolix.mocha.database.model.onmedia.TagMocha;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.NoteMessageHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.TagHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.helper.message.CountDownInviteManager;
import com.jalrolix.mocha.helper.message.PacketMessageId;
import com.jalrolix.mocha.helper.message.SpamRoomManager;
import com.jalrolix.mocha.helper.voicemail.AudioVoicemailPlayerImpl2;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.MessageInteractionListener;
import com.jalrolix.mocha.listeners.SmartTextClickListener;
import com.jalrolix.mocha.module.share.ShareContentBusiness;
import com.jalrolix.mocha.ui.CusRelativeLayout;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class SearchMessageDetailsFragment extends Fragment implements
        SmartTextClickListener, TagMocha.OnClickTag, MessageInteractionListener, ClickListener.IconListener,
        View.OnClickListener {

    private static final String TAG = SearchMessageDetailsFragment.class.getSimpleName();
    private BaseSlidingFragmentActivity mActivity;
    private ApplicationController mApplication;
    private ListView mLvwContent;
    private MessageBusiness mMessageBusiness;
    private ContactBusiness mContactBusiness;
    /**
     * Messages shown by the adapter, filled by `findNearestMessagesFromOne` in thread order.
     * Entries are only appended to it, so `onDestroyView` must clear it before `setUp` runs again
     * on a recreated view.
     */
    private CopyOnWriteArrayList<ReengMessage> mMessageArrayList = new CopyOnWriteArrayList<>();
    /**
     * Ordered message ids of the whole thread, taken from the arguments.
     * `findNearestMessagesFromOne` uses the hit's position in this list to choose the id range to
     * load.
     */
    private ArrayList<Integer> mAllMessagesArrayList;
    private int mThreadType;
    private int mThreadId;
    private ThreadMessage mThreadMessage;
    private String userNumber = "";
    private String friendPhoneNumber = "";
    private String searchTag = "";
    private ReengAccountBusiness mReengAccountBusiness;
    private AvatarBusiness mAvatarBusiness;
    private ImageView mImgBackground;
    private TextView mTvDescription;
    /**
     * The search hit passed in the arguments. Its own instance is put into `mMessageArrayList`, so
     * that `indexOf` can find it again later.
     */
    private ReengMessage mCurrentReengMessage;

    /**
     * interface to communicate with other activity
     */
    private SearchMessageResultsFragment.OnFragmentInteractionListener mListener;
    private SearchMessageDetailsAdapter mSearchAdapter;
    private String languageCode;
    private SharedPreferences mPref;
    /**
     * Touch-down coordinates, kept between events so `ACTION_MOVE` can measure how far the finger
     * has travelled.
     */
    private float mDownX;
    private float mDownY;
    /**
     * Distance in pixels on either axis beyond which a touch counts as a scroll rather than a tap.
     */
    private final float SCROLL_THRESHOLD = 10;
    // xu ly click
    private boolean isOnClick;
    /**
     * Whether the adapter shows message info. Each tap on the list or info callback flips it.
     */
    private boolean isShowInfo;
    private AudioVoicemailPlayerImpl2 audioVoicemailPlayerImpl2;

    /**
     * Created lazily on the first `updateBackgroundUI` call, on the thread making that call.
     */
    private Handler mHandler;
    private CusRelativeLayout rootView;
    private int gaCategoryId;
    /**
     * Number of ids taken on each side of the hit, so one load covers at most 31 messages.
     */
    private static final int NEAREST_MESSAGES_NUM_DEFAULT = 15;

    public SearchMessageDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * The thread id, thread type, search tag, hit message and id list are kept in the Bundle
     * arguments, so they survive if the system recreates the fragment.
     */
    public static SearchMessageDetailsFragment newInstance(int id, int threadType, String searchTag, ReengMessage currentIndexMessage, ArrayList<Integer> allMessagesArrayList) {
        SearchMessageDetailsFragment fragment = new SearchMessageDetailsFragment();
        Bundle args = new Bundle();
        // Each key here must match the key `onCreate` reads. The thread type is stored under
        // `"THREAD_IS_GROUP"`.
        args.putInt("id", id);
        args.putInt("THREAD_IS_GROUP", threadType);
        args.putString("search_tag", searchTag);
        args.putSerializable("current_message", currentIndexMessage);
        args.putIntegerArrayList("all_message_ids", allMessagesArrayList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate");
        // The host is cast to `BaseSlidingFragmentActivity`, so any other host fails here with a
        // `ClassCastException`.
        mActivity = (BaseSlidingFragmentActivity) getActivity();
        mApplication = (ApplicationController) getContext().getApplicationContext();
        audioVoicemailPlayerImpl2 = new AudioVoicemailPlayerImpl2(mApplication);
        mMessageBusiness = mApplication.getMessageBusiness();
        mContactBusiness = mApplication.getContactBusiness();
        mReengAccountBusiness = mApplication.getReengAccountBusiness();
        mAvatarBusiness = mApplication.getAvatarBusiness();
        // Without arguments the fields keep their defaults, and `findNearestMessagesFromOne`
        // returns -1, leaving the list empty.
        if (getArguments() != null) {
            mThreadId = getArguments().getInt("id");
            mThreadType = getArguments().getInt("THREAD_IS_GROUP");
            searchTag = getArguments().getString("search_tag");
            mCurrentReengMessage = (ReengMessage) getArguments().getSerializable("current_message");
            mAllMessagesArrayList = getArguments().getIntegerArrayList("all_message_ids");
        }
        gaCategoryId = R.string.ga_category_chat_screen;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // With no activity attached, `mPref`, `languageCode` and `mListener` stay unset.
        if (getActivity() == null) {
            return;
        }

        // Only created once. Later attaches reuse the same `SharedPreferences` instance.
        if (mPref == null)
            mPref = getActivity().getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
        mApplication =(ApplicationController)getContext().getApplicationContext();
        ReengAccountBusiness mReengAccountBusiness = mApplication.getReengAccountBusiness();
        String deviceLanguage = mReengAccountBusiness.getDeviceLanguage();
        // The chosen translation language falls back to the device language when none has been
        // picked. `onIconClickListener` passes it to the translate call.
        languageCode = mPref.getString("PREF_LANGUAGE_TRANSLATE_SELECTED", deviceLanguage);
        // The host must implement the listener. Otherwise the cast fails and is rethrown with a
        // message naming the host activity.
        try {
            mListener = (SearchMessageResultsFragment.OnFragmentInteractionListener) getActivity();
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(getActivity().toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = (CusRelativeLayout) inflater.inflate(R.layout.fragment_search_message_details, container, false);
        // These views must be found before `setUp`, which fills the list and the description and
        // posts the background into `mImgBackground`.
        mLvwContent = (ListView) rootView.findViewById(R.id.person_chat_detail_content);
        mImgBackground = (ImageView) rootView.findViewById(R.id.layout_background);
        mTvDescription = (TextView) rootView.findViewById(R.id.tv_message_description);
        // The description bar is hidden by default in the layout as far as this code shows. It is
        // made visible because `setDescriptionClick` writes the result text and the back link into
        // it.
        View mLayoutDescription = rootView.findViewById(R.id.message_detail_description_layout);
        if (mLayoutDescription != null) {
            mLayoutDescription.setVisibility(View.VISIBLE);
        }
        // Runs in `onCreateView` so it can use the views just found, and it runs again if the view
        // is recreated.
        setUp();
        return rootView;
    }

    /**
     * Only for thread type 0, where the thread has a solo number. For other types
     * `friendPhoneNumber` keeps its empty default.
     */
    public void getFriendPhoneNumber() {
        if (mThreadType == 0) {
            if (mThreadMessage != null) {
                friendPhoneNumber = mThreadMessage.getSoloNumber();
            }
        }
    }

    /**
     * Loads the thread, fills `mMessageArrayList`, and builds the adapter with the hit's index so
     * the adapter can mark it. Steps that use `mThreadMessage` come after the null check, so an
     * unknown thread id leaves the list without an adapter.
     */
    public void setUp() {
        // The thread is looked up only once. A recreated view reuses the cached `ThreadMessage`.
        if (mThreadMessage == null)
            mThreadMessage = mMessageBusiness.getThreadById(mThreadId);
        getFriendPhoneNumber();
        if (mThreadMessage == null)
            return;
        setViewListeners();

        // Must run before `setDescriptionClick`, whose count text uses the size of the loaded
        // list.
        int currentMessageIndex = findNearestMessagesFromOne(mCurrentReengMessage);

        setDescriptionClick();

        // The fragment is passed three times: as the interaction, smart-text and tag listener the
        // adapter calls back on row events.
        mSearchAdapter = new SearchMessageDetailsAdapter(mActivity, mThreadType, this,
                this, this, currentMessageIndex);
        mSearchAdapter.setMessages(mMessageArrayList);
        mSearchAdapter.setThreadMessage(mThreadMessage);
        mLvwContent.setAdapter(mSearchAdapter);

        // set selection
        if (currentMessageIndex >= 0)
            mLvwContent.setSelection(currentMessageIndex);

        // Fills `cState`, which the resend action (menu id 129) in `onIconClickListener` later
        // sets on the message.
        setViewHeaderProfile();
        updateBackground();
    }

    /**
     * `indexOf` compares with `equals`. The hit can be found because its own instance is what
     * `findNearestMessagesFromOne` inserted. Returns -1 for a null message, an empty list, or a
     * hit that was deleted.
     */
    private int findCurrentMessageIndex(ReengMessage message) {
        if (message == null || mMessageArrayList == null || mMessageArrayList.size() == 0)
            return -1;
        return mMessageArrayList.indexOf(message);
    }

    /**
     * Loads the messages whose ids lie within `NEAREST_MESSAGES_NUM_DEFAULT` positions of the hit
     * in `mAllMessagesArrayList`, clamped to the list ends. It returns the hit's index in
     * `mMessageArrayList`, or -1. For example, with 40 ids and the hit at index 20, the range is
     * positions 5 to 35. At index 3 it is 0 to 18, and at index 30 it is 15 to 39.
     */
    private int findNearestMessagesFromOne(ReengMessage message) {
        if (message == null || mAllMessagesArrayList == null || mAllMessagesArrayList.size() == 0)
            return -1;
        // `message.getId()` is boxed, so this finds the id by value rather than treating it as a
        // list position.
        int currentMessageIdIndex = mAllMessagesArrayList.indexOf(message.getId());
        if (currentMessageIdIndex == -1)
            return -1;
        // Clamps the start at 0 when fewer than 15 ids precede the hit.
        int startPosition = currentMessageIdIndex >= NEAREST_MESSAGES_NUM_DEFAULT ? currentMessageIdIndex - NEAREST_MESSAGES_NUM_DEFAULT : 0;
        // Clamps the end at the last index when fewer than 15 ids follow the hit.
        int endPostion = currentMessageIdIndex + NEAREST_MESSAGES_NUM_DEFAULT >= mAllMessagesArrayList.size() ?
                (mAllMessagesArrayList.size() - 1) : currentMessageIdIndex + NEAREST_MESSAGES_NUM_DEFAULT;

        int startId = mAllMessagesArrayList.get(startPosition);
        int endId = mAllMessagesArrayList.get(endPostion);
        // The query is bounded by the ids at the two clamped positions, not by the positions
        // themselves.
        CopyOnWriteArrayList<ReengMessage> messages = mMessageBusiness.getMessagesWithinIds(mThreadId, startId, endId);
        // Makes only the first message whose id matches the hit get replaced. Any later match is
        // added as loaded.
        boolean isAdded = false;
        try {
            for (ReengMessage msg : messages) {
                // The argument's own instance goes in place of the freshly loaded copy, so
                // `findCurrentMessageIndex` can find it by `indexOf`.
                if (!isAdded && msg != null && msg.getId() == message.getId()) {
                    mMessageArrayList.add(message);
                    isAdded = true;
                } else {
                    mMessageArrayList.add(msg);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "findNearestMessagesFromOne: Exception !!", e);
        }
        // On an exception, whatever was added before it stays in the list, and the index is
        // searched in that partial list.
        return findCurrentMessageIndex(mCurrentReengMessage);
    }

    /**
     * Writes the result summary plus a "back to conversation" link into `mTvDescription`. Any
     * exception leaves the text unset.
     */
    private void setDescriptionClick() {
        if (mTvDescription == null)
            return;
        try {
            int size = mMessageArrayList.size();
            String txtClick = getString(R.string.search_message_back_to_conversation);
            // The count formatted into the summary is the loaded list size minus one. For 31
            // loaded messages it shows 30.
            SpannableString spString1 = new SpannableString(getString(R.string.search_message_detail_description, searchTag, (size - 1)));
            SpannableString spString2 = new SpannableString(txtClick);
            // Tapping the link finishes the host activity, which leaves this screen.
            ClickableSpan clickSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    try {
                        if (getActivity() != null)
                            getActivity().finish();
                    } catch (Exception e) {

                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Paints the link in the theme's secondary text colour and drops the default
                    // underline.
                    ds.setColor(getResources().getColor(R.color.textColorSecond));
                    ds.setUnderlineText(false);
                }
            };
            // The span covers the whole of the second string only, so only the link text is
            // tappable, not the summary.
            spString2.setSpan(clickSpan, 0, txtClick.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A blue foreground span is also set over the same range as the clickable span.
            ForegroundColorSpan clickableSpan = new ForegroundColorSpan(Color.BLUE);
            spString2.setSpan(clickableSpan, 0, txtClick.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The summary, a space, and the link are joined into one styled text.
            mTvDescription.setText(TextUtils.concat(spString1, " ", spString2));
            // `LinkMovementMethod` is what makes `ClickableSpan` taps reach `onClick`. Without it
            // the link shows but does nothing.
            mTvDescription.setMovementMethod(LinkMovementMethod.getInstance());
            // Hides the highlight a `TextView` draws behind a tapped link.
            mTvDescription.setHighlightColor(Color.TRANSPARENT);
        } catch (Exception ex) {

        }
    }

    /**
     * Picks the thread's own background path. When it has none, the type is not 3, and the
     * apply-to-all preference is on, it uses the stored default path instead.
     */
    private void updateBackground() {
        if (mThreadMessage == null) return;

        // get image
        String filePath = mThreadMessage.getBackground();

        // kiem tra xem da ap dung bg to num cho tat ha chua
        if (TextUtils.isEmpty(filePath)
                && mThreadMessage.getThreadType() != 3
                && mPref.getBoolean("PREF_APPLY_BACKGROUND_ALL", false)) {
            // The default path is also written onto the thread object, so later reads of
            // `getBackground()` see it.
            filePath = mPref.getString("PREF_DEFAULT_BG_PATH", null);
            mThreadMessage.setBackground(filePath);
        }
        Log.d(TAG, "displayBackgroundOfThreadDetail: updateBackground");
        updateBackgroundUI(filePath);
    }

    /**
     * Posts the image load 100 ms later on `mHandler`, rather than loading it during
     * `onCreateView`.
     */
    public void updateBackgroundUI(final String filePath) {
        if (mHandler == null) {
            mHandler = new Handler();
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ImageLoaderManager.getInstance(getActivity()).displayBackgroundOfThreadDetail(
                        filePath, mImgBackground);
            }
        }, 100);
    }

    @Override
    public void longClickBgrCallback(final ReengMessage message, View moreView) {
        if (message == null) return;
        // Only text and image messages get a context menu on long-press. Other types are ignored.
        if (message.getMessageType() == ReengMessageConstant.MessageType.text
                || message.getMessageType() == ReengMessageConstant.MessageType.image) {
            // Builds the menu entries for this message. The fragment's `languageCode` is passed on
            // to the builder.
            ArrayList<ItemContextMenu> listItem = MessageHelper.getListItemContextMenu(mApplication,
                    message, mThreadMessage, languageCode, true, false);
            // The message's text content is passed as the menu's header string.
            String password = mMessageBusiness.getContentOfMessage(message, getResources(), mApplication);
            // This fragment is passed as the menu's `IconListener`, so picks come back through
            // `onIconClickListener` with a menu id.
            PopupHelper.getInstance().showContextMenu(mActivity, password, listItem, this);
        }
    }

    @Override
    public void retryClickCallBack(final ReengMessage entry) {
        // Every retry needs a connection. Offline, only a toast is shown and the message is left
        // unchanged.
        if (!NetworkHelper.isConnectInternet(mActivity)) {
            mActivity.showToast(R.string.no_connectivity);
            return;
        }

        ReengMessageConstant.MessageType messageType = entry.getMessageType();
        ReengMessageConstant.Direction direction = entry.getDirection();
        // Three branches: normal messages are resent; file messages are downloaded or uploaded
        // again by direction; any other type only shows an error toast.
        if (ReengMessageConstant.MessageType.containsNormal(messageType)) {
            // a message sent in chat mode 2 gets a new packet id
            if (entry.getChatMode() == 2) {
                // A message previously sent in chat mode 2 gets a fresh packet id from the
                // generator, keyed by thread type and message type.
                String packetId = PacketMessageId.getInstance().genMessagePacketId(mThreadType, messageType.toString());
                entry.setPacketId(packetId);
            }
            // Every normal retry goes out in chat mode 1, whatever mode it had before.
            entry.setChatMode(1);
            mMessageBusiness.retrySendTextAndContactMessage(entry, mThreadMessage);
        } else if (ReengMessageConstant.MessageType.containsFile(messageType)) {
            // download
            if (direction == ReengMessageConstant.Direction.received) {
                // A received file moves to status 5 and its download restarts.
                entry.setStatus(5);
                mApplication.getTransferFileBusiness().startDownloadMessageFile(entry);
            } else if (direction == ReengMessageConstant.Direction.send) {
                // A sent file moves to status 7 before it is resent.
                entry.setStatus(7);
                if (messageType == ReengMessageConstant.MessageType.shareVideo) {
                    // A shared video that already has both a direct link and an image URL is
                    // resent as a message only. Otherwise its file is uploaded again.
                    if (!TextUtils.isEmpty(entry.getDirectLinkMedia()) &&
                            !TextUtils.isEmpty(entry.getImageUrl())) {
                        mMessageBusiness.sendXMPPMessage(entry, mThreadMessage);
                    } else
                        mApplication.getTransferFileBusiness().startUploadMessageFile(entry);
                    Log.d(TAG, "ResendVideo");
                } else {
                    mApplication.getTransferFileBusiness().startUploadMessageFile(entry);
                }
            }
            // Refreshes the rows so the changed status shows.
            notifyDataAdapter();
        } else {
            mActivity.showToast(R.string.e601_error_but_undefined);
        }
    }

    @Override
    public void textContentClickCallBack(final ReengMessage entry) {
        Log.i(TAG, "textContentClickCallBack");
        // Only received text messages in thread types 0 or 1 toggle their translation, and only
        // when the account allows translation. Other taps do nothing.
        if (mReengAccountBusiness.isTranslatable()
                && entry.getMessageType() == ReengMessageConstant.MessageType.text
                && entry.getDirection() == ReengMessageConstant.Direction.received
                && (mThreadType == 0 || mThreadType == 1)) {
            // set trang thai hien thi ban dich
            entry.setShowTranslate(!entry.isShowTranslate());
            notifyDataAdapter();
        }
    }

    @Override
    public void imageContentClickCallBack(ReengMessage entry) {
        ReengMessageConstant.Direction direction = entry.getDirection();
        int status = entry.getStatus();
        // Image-link messages open their direct link and return here, even when the link is empty.
        // The preview below is only for other images.
        if (entry.getMessageType() == ReengMessageConstant.MessageType.image_link) {
            String url = entry.getDirectLinkMedia();
            if (!TextUtils.isEmpty(url)) {
                // Links with either of the two app schemes go to the deep-link handler. Any other
                // link opens in the web view.
                if (url.startsWith("mocha://") || url.startsWith("mcinsider://")) {
                    // deep link
                    DeepLinkHelper.getInstance().openSchemaLink(mActivity, url);
                } else {
                    // link web
                    UrlConfigHelper.getInstance(mActivity).gotoWebViewOnMedia(mApplication, mActivity, url);
                }
            }
            return;
        }
        // A preview opens for any sent image, or a received one with status 4.
        if (direction == ReengMessageConstant.Direction.send ||
                (direction == ReengMessageConstant.Direction.received && status == 4)) {
            // Opening an image in a type-0 stranger thread not yet joined first marks the thread
            // as joined.
            if (mThreadMessage != null && mThreadType == 0
                    && mThreadMessage.isStranger() && !mThreadMessage.isJoined()) {
                // join thread stranger
                mMessageBusiness.updateJoinThreadStranger(mThreadMessage);
            }
            // The thread id and file path are passed so the preview can open on this image.
            final Intent intent = new Intent(mApplication, PreviewImageActivity.class);
            // The activity is started from the application context, and Android requires
            // `FLAG_ACTIVITY_NEW_TASK` for that.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("thread_message_id", entry.getThreadId());
            intent.putExtra("current_image", entry.getFilePath());
            mApplication.startActivity(intent);
        }
    }

    @Override
    public void gifContentClickCallBack(ReengMessage entry) {
    }

    @Override
    public void fileContentClickCallBack(ReengMessage entry, boolean isLongClick) {
    }

    @Override
    public void voicemailContentClickCallBack(ReengMessage entry) {
    }

    @Override
    public void replyClickCallBack(ReengMessage message) {
    }

    @Override
    public void shareContactClickCallBack(final ReengMessage entry) {
    }

    @Override
    public void voiceStickerClickCallBack(final ReengMessage entry, View v) {
    }

    @Override
    public void shareLocationClickCallBack(ReengMessage entry) {
    }

    @Override
    public void onAcceptInviteMusicClick(ReengMessage message) {
    }

    @Override
    public void onCancelInviteMusicClick(ReengMessage message) {
    }

    @Override
    public void onAcceptMusicGroupClick(ReengMessage message) {
    }

    @Override
    public void onTryPlayMusicClick(ReengMessage message) {
    }

    @Override
    public void onReinviteShareMusicClick(ReengMessage message) {
    }

    @Override
    public void onInviteMusicViaFBClick(ReengMessage message) {
    }

    @Override
    public void onGreetingStickerPreviewCallBack(StickerItem sticker) {
    }

    @Override
    public void onMyAvatarClick() {
        NavigateActivityHelper.navigateToMyProfile(mActivity);
    }

    @Override
    public void onFriendAvatarClick(String numberJid, String friendName) {
        // Looks the number up first in contacts, then in strangers, then chooses between the
        // non-contact and stranger screens. Only the first match is opened.
        Log.d(TAG, "onFriendAvatarClick:---numberJid-> " + numberJid + " friendName: " + friendName);
        // tim trong danh ba
        PhoneNumber mPhone = mContactBusiness.getPhoneNumberFromNumber(numberJid);
        // Nothing opens without a listener, for example after `onDestroyView` has cleared it.
        if (mListener == null) return;
        if (mPhone != null)
            mListener.navigateToContactDetailActivity(mPhone.getId());
        else {
            // tim trong stranger
            StrangerPhoneNumber strangerPhoneNumber = mApplication.getStrangerBusiness().
                    getExistStrangerPhoneNumberFromNumber(numberJid);
            if (strangerPhoneNumber != null) {
                mListener.navigateToStrangerDetail(strangerPhoneNumber, null, null);
            } else {
                // tim trong non contact
                if(mThreadType == 1) {
                    // In thread type 1, any number not in contacts or strangers opens the
                    // non-contact screen.
                    mListener.navigateToNonContactDetailActiviy(numberJid);
                } else if (TextUtils.isEmpty(numberJid) || TextUtils.isEmpty(friendName)) {
                    // Without a number or a name, the non-contact screen is used.
                    mListener.navigateToNonContactDetailActiviy(numberJid);
                } else {
                    // With both number and name, the stranger screen is opened from them.
                    mListener.navigateToStrangerDetail(null, numberJid, friendName);
                }
            }
        }
    }

    @Override
    public void onInfoMessageCallBack() {
        // Each info callback flips the current state, so two calls in a row restore it.
        showInfoMsg(!isShowInfo);
    }

    /**
     * Stores the flag and pushes it to the adapter before the refresh, so the redrawn rows use it.
     * `mSearchAdapter` is set in `setUp`.
     */
    private void showInfoMsg(boolean showInfo) {
        Log.i(TAG, "ThreadDetailAdapter show info msg");
        isShowInfo = showInfo;
        mSearchAdapter.setShowInfoMsg(showInfo);
        notifyDataAdapter();
    }

    /**
     * Turns a short tap on the list into a toggle of message info. Drags and scrolls are filtered
     * out.
     */
    private void setParentLayoutClick() {
        if (mLvwContent == null) return;
        // The listener returns false for every event, so the `ListView` still scrolls and
        // dispatches its own clicks.
        mLvwContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    // A new touch starts as a candidate tap from this point.
                    case MotionEvent.ACTION_DOWN:
                        // save the x,y coords
                        mDownX = event.getX();
                        mDownY = event.getY();
                        isOnClick = true;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (isOnClick) {
                            float X = event.getX();
                            float Y = event.getY();
                            // A move of more than 10 px on either axis cancels the tap. For
                            // example, from (100,200) to (105,212), dy is 12, so the touch is a
                            // scroll.
                            if ((Math.abs(mDownX - X) > SCROLL_THRESHOLD)
                                    || (Math.abs(mDownY - Y) > SCROLL_THRESHOLD)) {
                                isOnClick = false;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (isOnClick) {
                            // The toggle happens only if no move cancelled the tap.
                            showInfoMsg(!isShowInfo);
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void reportClickCallBack(ReengMessage message) {
        // Offline, a toast is shown. Online, a non-zero lock time returns without any feedback,
        // and only otherwise is the report menu shown.
        if (!NetworkHelper.isConnectInternet(mApplication)) {
            mActivity.showToast(R.string.error_internet_disconnect);
        } else {
            long timeLock = SpamRoomManager.getInstance(mApplication).getTimeLock();
            if (timeLock > 0) {
                return;
            }
            // Report entries come back through `onIconClickListener`. None of the ids it handles
            // is created here, so any other id falls into `default`.
            ArrayList<ItemContextMenu> listItem = MessageHelper.getListItemReport(mActivity, message);
            PopupHelper.getInstance().showContextMenu(mActivity, null, listItem, this);
        }
    }

    @Override
    public void onDeepLinkClick(ReengMessage message, String url) {
        String urlDeepLink = url;
        // The message's file path is passed to the deep-link handler as the group id.
        String groupId = message.getFilePath();
        if (TextUtils.isEmpty(urlDeepLink)) {
            mActivity.showToast(R.string.e601_error_but_undefined);
            return;
        }
        DeepLinkHelper.getInstance().openSchemaLink(mActivity, urlDeepLink, groupId, message);
    }

    @Override
    public void onMytelPayClick(ReengMessage message, boolean shouldShowConfirmDialog) {
    }

    @Override
    public void onClickPreviewUrl(ReengMessage message, String url) {
        // Empty URLs are dropped here. `openUrl` also drops anything `URLUtil` rejects.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        onClickUrl(url);
    }

    @Override
    public void OnClickUser(String msisdn, String name) {
    }

    @Override
    public void onClickHyperLink(String url) {
    }

    @Override
    public void onClickActionChangeNumber(ReengMessage message, ReengMessageConstant.ActionChangeNumber action) {
    }

    @Override
    public void onFollowRoom(ReengMessage entry) {
    }

    @Override
    public void onPollDetail(ReengMessage message, boolean shouldShowDetail) {

    }

    @Override
    public void onLuckyWheelHelpClick(ReengMessage message) {
    }

    @Override
    public void onOpenListReaction(ReengMessage message, View moreReaction) {

    }

    @Override
    public void onOpenViewReaction(View view, ReengMessage message) {

    }

    @Override
    public void onClickReaction(ReengMessage message, View view) {

    }

    @Override
    public void onClickPinMessage(String pinAction) {

    }

    @Override
    public void onClickImageReply(ReplyMessage replyMessage, int action) {

    }

    @Override
    public void onSmartTextClick(String textOriginal, int type) {
        //chỗ click link mocha
        if (type == 4) {
            // Type 4 opens as an app deep link and type 3 as a URL. Any other type shows a context
            // menu whose picks come back to `onIconClickListener`.
            Log.i(TAG, "smarttext mocha: " + textOriginal);
            DeepLinkHelper.getInstance().openSchemaLink(mActivity, textOriginal);
        } else if (type == 3) {
            onClickUrl(textOriginal);
        } else {
            FragmentManager fragmentManager = getFragmentManager();
            PopupHelper.getInstance().showContextMenuSmartText(mActivity, fragmentManager, textOriginal,
                    textOriginal, type, this);
        }
    }

    /**
     * Delegates to the static `openUrl` with this fragment's application and activity.
     */
    private void onClickUrl(String textOriginal) {
        openUrl(mApplication, mActivity, textOriginal);
    }

    /**
     * Opens a link of a message: a video or channel link in its own screen when the video tab is
     * enabled, any other in the web view. The thread's links open the same way (ThreadDetailFragment).
     */
    static void openUrl(ApplicationController application, BaseSlidingFragmentActivity activity, String textOriginal) {
        // Anything `URLUtil.isValidUrl` rejects is ignored without feedback.
        if (!URLUtil.isValidUrl(textOriginal)) {
            return;
        }
        Log.i(TAG, "Click content: " + textOriginal);
        // With the video tab off, every valid URL opens in the web view.
        if (application.getConfigBusiness().isEnableTabVideo()) {
            //kiểm tra có phải  link video in bài viết hoặc video trong bài viết
            if (TextHelper.getInstant().isLinkMochaVideo(textOriginal)) {
                DeepLinkHelper.getInstance().handleSchemaMochaVideoWeb(application, activity, textOriginal);
            } else if (TextHelper.getInstant().isLinkMochaChannel(textOriginal)) {
                //link channel thì phải lấy ra channelId
                String channelId = TextHelper.getInstant().getMochaChannelId(textOriginal);
                // A channel link without a channel id opens as a plain web page.
                if (TextUtils.isEmpty(channelId)) {
                    UrlConfigHelper.getInstance(activity).gotoWebViewOnMedia(application, activity, textOriginal);
                } else {
                    DeepLinkHelper.getInstance().handleSchemaChannelVideo(application, activity, channelId);
                }
            } else {
                UrlConfigHelper.getInstance(activity).gotoWebViewOnMedia(application, activity, textOriginal);
            }
        } else {
            UrlConfigHelper.getInstance(activity).gotoWebViewOnMedia(application, activity, textOriginal);
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the background bitmap, freeing the memory the view held.
        if (mImgBackground != null)
            mImgBackground.setImageBitmap(null);

        // Clearing here keeps the next `setUp` on a recreated view from appending a second copy of
        // the window.
        if (mMessageArrayList != null) {
            mMessageArrayList.clear();
        }

        // Clearing the listener makes the navigation callbacks do nothing until the next
        // `onAttach`.
        mListener = null;
        super.onDestroyView();
    }

    private void notifyDataAdapter() {
        // `notifyDataSetChanged` must run on the UI thread, so callers on any thread can use this.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mSearchAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClickReplyLixi(ReengMessage message) {
    }

    @Override
    public void onClickOpenGiftLixi(ReengMessage message) {
    }

    @Override
    public void onSendCrbtGift(ReengMessage message, MediaModel mediaModel) {
    }

    @Override
    public void onAcceptCrbtGift(ReengMessage message, MediaModel mediaModel) {
    }

    public void dispatchForwardContentIntent(ReengMessage mCurrentMessage) {
        // Opens contact choice with action type 26 and the message attached. The result goes to
        // the activity under request code 26.
        Intent intent = new Intent(mApplication, ChooseContactActivity.class);
        intent.putExtra("action_type", 26);
        intent.putExtra("thread_type", mThreadType);
        intent.putExtra("reeng_message", mCurrentMessage);
        mActivity.startActivityForResult(intent, 26, true);
    }

    @Override
    public void onIconClickListener(View view, final Object entry, int menuId) {
        // The type of `entry` depends on the menu id: a `String` for 102, 109 and 105, a
        // `PhoneNumber` for 106, and a `ReengMessage` for the other cases. A mismatch throws
        // `ClassCastException`.
        switch (menuId) {
            case 102:
                // copy text
                TextHelper.copyToClipboard(mActivity, (String) entry);
                break;
            case 109: {
                // open the thread with this number
                ThreadMessage thread = mMessageBusiness.findExistingOrCreateNewThread((String) entry);
                if (mListener != null)
                    mListener.navigateToThreadDetail(thread);
            }
            break;
            case 117:
                // message status
                if (mListener != null)
                    mListener.navigateToStatusMessageFragment(mThreadId, ((ReengMessage) entry).getId(), "");
                // Opens the status screen for this message in the current thread.
                break;
            case 129: {
                // resend the message in chat mode 2 with the contact's cState
                ReengMessage mCurrentMessage = (ReengMessage) entry;
                mCurrentMessage.setChatMode(2);
                // `cState` is the value `setViewHeaderProfile` computed, or -1 outside thread type
                // 0.
                mCurrentMessage.setCState(cState);
                mMessageBusiness.sendXMPPMessage(mCurrentMessage, mThreadMessage);
            }
            break;
            case 105:
                // Opens the `String` entry in the web view.
                UrlConfigHelper.getInstance(getContext()).gotoWebViewOnMedia(mApplication, mActivity, (String) entry);
                break;
            case 106: {
                // contact detail
                PhoneNumber phoneNumber = (PhoneNumber) entry;
                if (mListener != null)
                    mListener.navigateToContactDetailActivity(phoneNumber.getId());
            }
            break;
            case 140: {
                // forward
                ReengMessage mCurrentMessage = (ReengMessage) entry;
                // The message is flagged as forwarding before the share popup uses it.
                mCurrentMessage.setForwardingMessage(true);
                ShareContentBusiness shareContentBusiness = new ShareContentBusiness(mActivity, mCurrentMessage);
                // Sharing type 2 is what the share popup is given for this forward.
                shareContentBusiness.setTypeSharing(2);
                shareContentBusiness.showPopupForwardMessage();
            }
            break;
            case 114: {
                // copy message text with tags
                ReengMessage message = (ReengMessage) entry;
                ArrayList<TagMocha> tags = message.getListTagContent();
                // Copies the text with its tags rebuilt from the message's tag list, not the raw
                // content alone.
                TextHelper.copyToClipboard(getContext(), TagHelper.getTextTagCopy(message.getContent(), tags, mApplication));
            }
            break;
            // The message is translated into the saved `languageCode` for this thread type.
            case 148:
                // translate
                mMessageBusiness.translateMessageGoogle((ReengMessage) entry, languageCode, mThreadType);
                break;

            case 250:
                // Only shows a toast.
                mActivity.showToast(R.string.msg_block_forward_message);
                break;

            case 616:
                // save to note
                if (mThreadType == 1 && mThreadMessage.isPrivateThread()) {
                    // Saving is refused for private threads of type 1. Other threads save and
                    // confirm with a toast.
                    mActivity.showToast(getString(R.string.save_message_not_support));
                } else {
                    // `friendPhoneNumber` is only set for type-0 threads. Other types pass the
                    // empty string here.
                    NoteMessageHelper.getInstance(mApplication).saveNoteMessage(getContext(), (ReengMessage) entry,
                            mThreadMessage, mContactBusiness, mAvatarBusiness, mThreadType, friendPhoneNumber, userNumber,
                            null);
                    mActivity.showToast(getString(R.string.setting_note_message_success));
                }
                break;
            case 115: {
                // delete message
                ReengMessage message = (ReengMessage) entry;
                // Cleanup depends on the type: voicemail playback is stopped, an invite in music
                // state 4 starts its countdown, and a shared video's upload is cancelled.
                ReengMessageConstant.MessageType type = message.getMessageType();
                if (type == ReengMessageConstant.MessageType.voicemail) { //check xem kieu tin nhan nao thi xoa
                    audioVoicemailPlayerImpl2.stopVoicemail(true);
                }
                if (type == ReengMessageConstant.MessageType.inviteShareMusic
                        && message.getMusicState() == 4) {
                    CountDownInviteManager.getInstance(mApplication).startCountDownMessage(message);
                }
                if (type == ReengMessageConstant.MessageType.shareVideo) {
                    mApplication.getTransferFileBusiness().cancelUploadFileMessage(message);
                }
                // Removed from the local list before the stored copy is deleted, so the refresh
                // below no longer shows it.
                mMessageArrayList.remove(message);
                mMessageBusiness.deleteAMessage(mThreadMessage, (ReengMessage) entry);
                if (mSearchAdapter != null) {
                    // Recomputes the hit's index after the removal. If the hit was at 10 and a
                    // message at 3 is deleted, it becomes 9. Deleting the hit gives -1.
                    mSearchAdapter.setResultPostion(findCurrentMessageIndex(mCurrentReengMessage));
                }
                // Redraws the rows after the removal, with the hit's new position.
                notifyDataAdapter();
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onFakeMoClick(ReengMessage message) {
    }

    @Override
    public void onCall(ReengMessage message) {
    }

    @Override
    public void onBplus(ReengMessage message) {
    }

    @Override
    public void onWatchVideoClick(ReengMessage message, boolean z) {
    }

    @Override
    public void videoContentClickCallBack(ReengMessage message, View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // click layout profile ->
        if (v.getId() == R.id.ab_profile_chat_layout && mThreadType == 0) {
            // kiem tra xem ton tai trong danh ba
            PhoneNumber phoneNumber = mContactBusiness.getPhoneNumberFromNumber(friendPhoneNumber);
            // Same lookup order as `onFriendAvatarClick`: a contact first, then the thread's
            // stranger number, then a non-contact.
            if (phoneNumber != null) {
                // neu phone co trong ContactBusiness
                if (mListener != null)
                    mListener.navigateToContactDetailActivity(phoneNumber.getId());
            } else if (mThreadMessage.isStranger()
                    && mThreadMessage.getStrangerPhoneNumber() != null) {
                if (mListener != null) {
                    mListener.navigateToStrangerDetail(
                            mThreadMessage.getStrangerPhoneNumber(), null, null);
                }
            } else {
                if (mListener != null)
                    mListener.navigateToNonContactDetailActiviy(friendPhoneNumber);
            }
        }
    }

    /**
     * Only the list's touch handling is set up here.
     */
    private void setViewListeners() {
        setParentLayoutClick();
    }

    public void setViewHeaderProfile() {
        // Returns early until the application data is ready, leaving `cState` as it was.
        if (mThreadMessage == null || mApplication == null || !mApplication.isDataReady())
            return;
        NonContact nonContact;
        // Only type-0 threads compute a contact state. All other types reset `cState` to -1.
        if (mThreadType == 0) {
            // kiem tra xem ton tai trong danh ba
            PhoneNumber phoneNumber = mContactBusiness.getPhoneNumberFromNumber(friendPhoneNumber);
            nonContact = mContactBusiness.getExistNonContact(friendPhoneNumber);
            // Derived from the contact and the non-contact for the friend's number. Either may be
            // null when the number is unknown.
            cState = mContactBusiness.getCStateMessage(phoneNumber, nonContact);
        } else cState = -1;
    }

    /**
     * report room listener
     */
    private int cState = -1;
    private OfficerBusiness.RequestReportRoomListener requestReportRoomListener = new OfficerBusiness.RequestReportRoomListener() {
        @Override
        public void onResponse() {
            Log.d(TAG, "requestReportRoomListener -ok ");
        }

        @Override
        public void onError(int errorCode) {
            Log.d(TAG, "requestReportRoomListener -fail " + errorCode);
        }
    };
}
