/*
 * Holds one chat thread's state in memory: its type, members and admins, loaded messages, unread
 * count, draft, visibility and privacy state, and group permissions. The setters keep derived
 * member values in step. setPhoneNumbers and the add and remove calls refresh the space-joined
 * search string, the solo number for type 0 threads, and the cached all-member list. Messages sit
 * in a copy-on-write list where older pages are prepended and new messages appended, so the last
 * element is read as the latest. Extra settings (read timer, call group) are mirrored between
 * typed fields and the dataJSON string, while permission checks lazily pick a default seven-flag
 * string from the private state and each test one flag.
 */
package com.jalrolix.mocha.database.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.database.model.message.PinMessage;
import com.jalrolix.mocha.helper.encrypt.EncryptUtil;
import com.jalrolix.mocha.model.call.CallGroup;
import com.jalrolix.mocha.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Java serialization writes every non-transient field, so the message list, media and call group
 * objects must be serializable too for a whole instance to be written.
 */
@SuppressWarnings("serial")
public class ThreadMessage implements Serializable {
    private static final String TAG = ThreadMessage.class.getSimpleName();
    /**
     * Seven "|"-separated flags, each read by one isPermissionGroup method at a fixed position
     * from 0 to 6; this default sets all of them to "1".
     */
    public static final String PERMISSION_GROUP_NORMAL = "1|1|1|1|1|1|1";
    /**
     * Default for private threads: positions 1, 5 and 6 are "0", so the add-member, forward and
     * screenshot checks return false whenever the flags are consulted.
     */
    public static final String PERMISSION_GROUP_PRIVATE = "1|0|1|1|1|0|0";

    /**
     * Matched against serverId in isThreadChatbotCSDK, together with threadType 2.
     */
    public static final String CHAT_BOT_CSKH_SERVER_ID = "chatbot_cskh";
    public static final String CHAT_BOT_CSKH_AVATAR = "http://img.example/images/chatbot_avatar.png";
    public static final String CHAT_BOT_CSKH_NAME = "Trợ lý ảo Mocha";

    /**
     * While true, getListAllMemberIncludeAdmin rebuilds its cache on every call instead of
     * returning it; nothing in this class sets it back to false.
     */
    private boolean forceCalculatorAllMember;
    private int id;
    private int lastMessageId;
    private int lastPositionVideo;
    private long lastTimePinThread;
    private boolean isLastPin;
    private int hiddenThread;
    /**
     * Stays -1 until set; only the value 1 makes isChatBot true.
     */
    private int chatBotVTNet = -1;
    private HashMap<String, Integer> pollLastId = new HashMap<>();
    private int threadType;
    private String serverId;
    private String name;
    private int numOfUnreadMessage = 0;
    /**
     * Filled from the first phone number only for threadType 0; see the private setSoloNumber().
     */
    private String soloNumber = "";
    /**
     * Space-joined phone numbers, rebuilt whenever the list changes through this class and built
     * lazily on first read.
     */
    private String numberSearchGroup;
    private ArrayList<String> phoneNumbers;
    private ArrayList<String> adminNumbers;
    private long timeOfLast;
    private String groupAvatar;
    private boolean hasNewMessage;
    private String draftMessage = null;
    private long lastTimeSaveDraft;
    /**
     * Emptied by setForceCalculatorAllMember(true) so it is rebuilt for the recalculated member
     * list.
     */
    private ArrayList<Object> listMemberAvatar = new ArrayList<>();
    private MediaModel mediaModel;
    private PinMessage pinMessage;

    /**
     * So dien thoai cua nguoi dang typing
     */
    private String phoneNumberTyping;
    private long dhVtt;
    private boolean isStranger;
    private StrangerPhoneNumber strangerPhoneNumber; // thong tin cua so la nguoi
    // khong quen
    private int state; // 0: hien thi, 1: an, 2: private hien thi, 3: private an
    private boolean isJoined = true;
    private String background = null;
    private String avatarVerify;

    /**
     * Ordered oldest to newest: older pages are prepended in addMoreMessage, new ones appended,
     * and getLastChangeThread reads the last element as the latest.
     */
    private CopyOnWriteArrayList<ReengMessage> allMessages = new CopyOnWriteArrayList<>();
    private boolean isRead;
    private boolean mLoadMoreFinish = false;
    private int groupClass = 0; // 0. thread thuong, 2: thread ma
    private boolean showTyping = false;

    private ArrayList<String> mListImage = new ArrayList<>();

    /**
     * Holds the last value produced by genAvatarToken.
     */
    private String mAvatarToken = "";
    private String mOldAvatarToken = null;
    private boolean isAdmin;

    private String descSongStar;
    private ArrayList<MediaModel> listSongStars;
    private int stateOnlineStar;
    private int stateMusicRoom = 0;
    private int followStar = -1;
    private boolean isReeng = true;
    private boolean isLoadDetail = false;
    private boolean isLoadNonContact = true;
    private boolean isForeUpdateBg = false;
    private String pendingGroup = "";

    private boolean isChecked = false;
    private String dataJSON;
    private CallGroup callGroup;

    /**
     * Seven "|"-separated flags; when null or empty, one of the two defaults is filled in on first
     * read.
     */
    private String permissionsGroup;
    private int readTimeSeconds = 0;

    public boolean isChatBot() {
        return chatBotVTNet == 1;
    }

    public int getChatBotVTNet() {
        return chatBotVTNet;
    }

    public void setChatBotVTNet(int chatBotVTNet) {
        this.chatBotVTNet = chatBotVTNet;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getThreadType() {
        return threadType;
    }

    public void setThreadType(int threadType) {
        this.threadType = threadType;
    }

    public String getThreadName() {
        return name;
    }

    public void setName(String name) {
        // Null is stored as an empty string, so readers of the name need no null check.
        if (name != null) {
            this.name = name;
        } else {
            this.name = "";
        }
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerId() {
        return serverId;
    }

    public boolean isJoined() {
        return isJoined;
    }

    public void setJoined(boolean isJoined) {
        this.isJoined = isJoined;
    }

    public int getNumOfUnreadMessage() {
        // getAllMessages never returns null, so this reduces to: an empty list reports 0 unread,
        // whatever count is stored.
        if (getAllMessages() != null && getAllMessages().isEmpty()) {
            return 0;
        }
        return numOfUnreadMessage;
    }

    public void setNumOfUnreadMessage(int numOfUnreadMessage) {
        // Negative counts are clamped, e.g. -3 is stored as 0.
        this.numOfUnreadMessage = numOfUnreadMessage < 0 ? 0 : numOfUnreadMessage;
    }

    public long getTimeOfLast() {
        return timeOfLast;
    }

    public void setTimeOfLast(long timeOfLast) {
        this.timeOfLast = timeOfLast;
    }

    public String getDraftMessage() {
        return draftMessage;
    }

    public void setDraftMessage(String draftMessage) {
        this.draftMessage = draftMessage;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public boolean isHasNewMessage() {
        return hasNewMessage;
    }

    public void setHasNewMessage(boolean hasNew) {
        this.hasNewMessage = hasNew;
    }

    public CopyOnWriteArrayList<ReengMessage> getAllMessages() {
        // Recreated lazily, so even after setAllMessages(null) callers never get a null list.
        if (allMessages == null) {
            allMessages = new CopyOnWriteArrayList<>();
        }
        return allMessages;
    }

    public void setAllMessages(CopyOnWriteArrayList<ReengMessage> messages) {
        this.allMessages = messages;
    }

    public void addMoreMessage(CopyOnWriteArrayList<ReengMessage> newList) {
        // An empty current list is replaced by the given list object itself; otherwise the older
        // page goes in front of the existing messages at index 0.
        if (allMessages == null || allMessages.isEmpty()) {
            this.allMessages = newList;
        } else {
            this.allMessages.addAll(0, newList);
        }
    }

    public void setLoadMoreFinish(boolean isLoadMoreFinish) {
        mLoadMoreFinish = isLoadMoreFinish;
    }

    public boolean isLoadMoreFinish() {
        return mLoadMoreFinish;
    }

    public void setPhoneNumbers(ArrayList<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
        // Recomputes soloNumber and numberSearchGroup from the new list.
        setSoloNumberAndNumberSearchGroup();
    }

    public void setSoloNumberAndNumberSearchGroup() {
        setSoloNumber();
        numberSearchGroup = getStringFromListPhone(phoneNumbers);
    }

    public ArrayList<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    private void setSoloNumber() {
        // Other thread types keep whatever soloNumber was set explicitly.
        if (threadType == 0) {
            if (phoneNumbers != null && !phoneNumbers.isEmpty()) {
                soloNumber = phoneNumbers.get(0);
            } else {
                soloNumber = "";
            }
        }
    }

    public void setSoloNumber(String soloNumber) {
        this.soloNumber = soloNumber;
    }

    public String getSoloNumber() {
        return soloNumber;
    }

    public ArrayList<String> getAdminNumbers() {
        if (adminNumbers == null) {
            adminNumbers = new ArrayList<>();
        }
        return adminNumbers;
    }

    public void setAdminNumbers(ArrayList<String> adminNumbers) {
        this.adminNumbers = adminNumbers;
    }

    public boolean isShowTyping() {
        return showTyping;
    }

    public void setShowTyping(boolean showTyping) {
        this.showTyping = showTyping;
    }

    public ArrayList<String> getListImage() {
        return mListImage;
    }

    public void setListImage(ArrayList<String> listId) {
        mListImage = listId;
    }

    public String getNumberSearchGroup() {
        if (numberSearchGroup == null) {
            numberSearchGroup = getStringFromListPhone(phoneNumbers);
        }
        return numberSearchGroup;
    }

    public void addNumberToThread(String number) {
        if (phoneNumbers == null) {
            phoneNumbers = new ArrayList<>();
        }
        // Duplicates are ignored, and the search string is only rebuilt when the list actually
        // changes.
        if (!phoneNumbers.contains(number)) {
            phoneNumbers.add(number);
            numberSearchGroup = getStringFromListPhone(phoneNumbers);
        }
        setSoloNumber();
    }

    public void removeNumberFromThread(String number) {
        // Nothing to remove; the empty list is created so later reads see a non-null list.
        if (phoneNumbers == null) {
            phoneNumbers = new ArrayList<>();
            return;
        }
        if (phoneNumbers.contains(number)) {
            phoneNumbers.remove(number);
            numberSearchGroup = getStringFromListPhone(phoneNumbers);
        }
        // Keeps the cached list from getListAllMemberIncludeAdmin in step without a full rebuild.
        if (listAllMember != null && listAllMember.contains(number)) {
            listAllMember.remove(number);
        }
    }

    public void addAdminToThread(String number) {
        if (adminNumbers == null) {
            adminNumbers = new ArrayList<>();
        }
        if (!adminNumbers.contains(number)) {
            adminNumbers.add(number);
        }
    }

    public void removeAdminFromThread(String number) {
        if (adminNumbers == null) {
            adminNumbers = new ArrayList<>();
            return;
        }
        adminNumbers.remove(number);
    }

    /**
     * Appends at the end, i.e. as the newest message.
     */
    public void insertNewMessage(ReengMessage message) {
        Log.i(TAG, "insert new message " + message);
        if (allMessages == null) {
            allMessages = new CopyOnWriteArrayList<>();
        }
        allMessages.add(message);
    }

    public void updateMessage(ReengMessage message) {
        if (allMessages == null) {
            allMessages = new CopyOnWriteArrayList<>();
        }
        // Stays 0 when no message has the same id.
        int indexRemove = 0;
        for (int k = 0; k < allMessages.size(); k++) {
            ReengMessage messageItem = allMessages.get(k);
            if (messageItem.getId() == message.getId()) {
                // A match is removed and the new object is reinserted at the same index, so order
                // is kept; e.g. replacing id 7 found at index 4 puts the new copy back at index 4.
                indexRemove = k;
                allMessages.remove(k);
                break;
            }
        }
        // neu khong tim thay thi chen vao dau danh sach
        allMessages.add(indexRemove, message);
    }

    public void insertListMessage(List<ReengMessage> messageList) {
        // messageList must be non-null, since its size is read before anything else.
        Log.i(TAG, "insertListMessage size " + messageList.size());
        if (allMessages == null) {
            allMessages = new CopyOnWriteArrayList<>();
        }
        allMessages.addAll(messageList);
    }

    public long getLastChangeThread() {
        // With no loaded messages the stored timeOfLast is returned; otherwise the newest
        // message's time is.
        if (allMessages == null || allMessages.isEmpty()) {
            return timeOfLast;
        } else {
            return allMessages.get(allMessages.size() - 1).getTime();
        }
    }

    public long getDhVtt() {
        return dhVtt;
    }

    public void setDhVtt(long dhVtt) {
        this.dhVtt = dhVtt;
    }

    public boolean isStranger() {
        return isStranger;
    }

    public void setStranger(boolean stranger) {
        this.isStranger = stranger;
    }

    public StrangerPhoneNumber getStrangerPhoneNumber() {
        return strangerPhoneNumber;
    }

    public void setStrangerPhoneNumber(StrangerPhoneNumber strangerPhoneNumber) {
        this.strangerPhoneNumber = strangerPhoneNumber;
    }

    public long getLastTimeSaveDraft() {
        return lastTimeSaveDraft;
    }

    public void setLastTimeSaveDraft(long lastTimeSaveDraft) {
        this.lastTimeSaveDraft = lastTimeSaveDraft;
    }

    public String getPhoneNumberTyping() {
        return phoneNumberTyping;
    }

    public void setPhoneNumberTyping(String phoneNumberTyping) {
        this.phoneNumberTyping = phoneNumberTyping;
    }

    /**
     * tao avatar token (MD5) tu so thanh vien, thoi diem doi avatar cua minh va cua cac thanh vien
     */
    public String genAvatarToken(ApplicationController applicationController) {
        // The string that is hashed is built from: member count plus one, then "-", then the
        // user's own last avatar change, then "|" followed by number and timestamp for each member
        // known as a Reeng user with an avatar timestamp. With two members where only one
        // qualifies, it reads "3-<own>|<number><time>", so a change to any avatar or to the member
        // count yields a new token.
        ContactBusiness business = applicationController.getContactBusiness();
        String lastChangeAvatar = applicationController.getReengAccountBusiness().getLastChangeAvatar();
        // A null member list is replaced, and stored, as an empty one, giving a count of 1.
        if (phoneNumbers == null) {
            phoneNumbers = new ArrayList<>();
        }
        StringBuilder sb = new StringBuilder(id);
        sb.append(phoneNumbers.size() + 1);
        sb.append("-");
        sb.append(lastChangeAvatar);
        for (String number : phoneNumbers) {
            PhoneNumber phone = business.getPhoneNumberFromNumber(number);
            if (phone != null && phone.isReeng() && phone.getLastChangeAvatar() != null) {
                sb.append("|");
                sb.append(number);
                sb.append(phone.getLastChangeAvatar());
            }
        }
        // Cached in mAvatarToken as well as returned.
        mAvatarToken = EncryptUtil.encryptMD5(sb.toString());
        return mAvatarToken;
    }

    public String getOldAvatarToken() {
        return mOldAvatarToken;
    }

    public void setOldAvatarToken(String oldAvatarToken) {
        this.mOldAvatarToken = oldAvatarToken;
    }

    /**
     * 0: hien thi, 1: an, 2: private hien thi, 3: private an
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * States 0 and 2 are shown; states 1 and 3 are hidden.
     */
    public boolean isShowThread() {
        return state == 0 || state == 2;
    }

    public boolean isPrivateThread() {
        return state == 2
                || state == 3;
    }

    public void setPrivateThread(int isPrivate) {
        // Changes only the private part and keeps the hidden part. With 0, state 3 becomes 1 and
        // anything else becomes 0; with 1, state 1 becomes 3 and anything else becomes 2. Other
        // arguments leave state unchanged.
        switch (isPrivate) {
            case 0:// toi thuong
                state = (state == 3) ? 1 : 0;
                break;
            case 1://toi private
                state = (state == 1) ? 3 : 2;
                break;
        }
    }

    public boolean isPrivateOrEncrypt() {
        // Encryption applies only to threadType 0 (see isEncryptThread), while the private state
        // counts here only for threadType 1.
        if (isEncryptThread()) {
            return true;
        }
        if (threadType == 1 && isPrivateThread()) {
            return true;
        }
        return false;
    }

    public void setEncryptThread(int status) {
        // Only status 1 marks encryption (groupClass 2); any other value resets groupClass to 0.
        groupClass = status == 1 ? 2 : 0;
    }

    public void setIsReeng(boolean isReeng) {
        this.isReeng = isReeng;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public boolean isEncryptThread() {
        return threadType == 0
                && groupClass == 2;
    }

    private String getStringFromListPhone(ArrayList<String> numbers) {
        // Null or empty gives "", which also keeps deleteCharAt away from an empty builder.
        if (numbers == null || numbers.size() <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String number : numbers) {
            // E.g. ["a","b"] builds "a b " and the trailing space is then removed, giving "a b".
            sb.append(number).append(" ");
        }
        // delete ki tu cuoi
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    public String getDescSongStar() {
        return descSongStar;
    }

    public void setDescSongStar(String descSongStar) {
        this.descSongStar = descSongStar;
    }

    public ArrayList<MediaModel> getListSongStars() {
        return listSongStars;
    }

    public void setListSongStars(ArrayList<MediaModel> listSongStars) {
        this.listSongStars = listSongStars;
    }

    public int getStateOnlineStar() {
        return stateOnlineStar;
    }

    public void setStateOnlineStar(int stateOnlineStar) {
        this.stateOnlineStar = stateOnlineStar;
    }

    public int getStateMusicRoom() {
        return stateMusicRoom;
    }

    public void setStateMusicRoom(int stateMusicRoom) {
        this.stateMusicRoom = stateMusicRoom;
    }

    public int getFollowStar() {
        return followStar;
    }

    public void setFollowStar(int followStar) {
        this.followStar = followStar;
    }

    public boolean isReeng() {
        return isReeng;
    }

    public boolean isLoadNonContact() {
        return isLoadNonContact;
    }

    public void setLoadNonContact(boolean loadNonContact) {
        isLoadNonContact = loadNonContact;
    }

    public boolean isExitRoomInfo() {
        // Only state 0 threads can report room info, and only with both a non-empty song list and
        // a description.
        if (state != 0) {
            return false;
        }
        return (listSongStars != null && !listSongStars.isEmpty() && !TextUtils.isEmpty(descSongStar));
    }

    public boolean isReadyShow(MessageBusiness messageBusiness) {
        // Type 3 is shown when it has messages or when its state is a visible one (0 or 2).
        if (threadType == 3) {
            return getAllMessages() != null
                    && (!getAllMessages().isEmpty() || isShowThread());
        }
        // Types 0 and 5 are shown with messages, a non-empty draft, or lastMessageId equal to
        // -100.
        if (threadType == 0 || threadType == 5) {
            return (getAllMessages() != null && (!getAllMessages().isEmpty()
                    || !TextUtils.isEmpty(getDraftMessage()))) || lastMessageId == -100;
        } else if (threadType == 2) {
            return (getAllMessages() != null && (!getAllMessages().isEmpty()
                    || !TextUtils.isEmpty(getDraftMessage())));
        } else if (threadType == 1) {
            return (getAllMessages() != null && (!getAllMessages().isEmpty()
                    || !TextUtils.isEmpty(getDraftMessage())));
        } else
            return getAllMessages() != null;
    }

    /**
     * Differs from the overload: type 1 is always ready, type 5 falls to the last branch (always
     * true), and the -100 case is not checked.
     */
    public boolean isReadyShow() {
        if (threadType == 3) {
            return getAllMessages() != null
                    && (!getAllMessages().isEmpty() || isShowThread());
        }
        if (threadType == 0) {
            return getAllMessages() != null && (!getAllMessages().isEmpty()
                    || !TextUtils.isEmpty(getDraftMessage()));
        } else if (threadType == 2) {
            return getAllMessages() != null && (!getAllMessages().isEmpty()
                    || !TextUtils.isEmpty(getDraftMessage()));
        } else if (threadType == 1) {
            return true;
        } else
            return getAllMessages() != null;
    }

    public int getLastMessageId() {
        return lastMessageId;
    }

    public void setLastMessageId(int lastMessageId) {
        this.lastMessageId = lastMessageId;
        // The log line calls getAllMessages(), which creates the list if it was null.
        Log.i(TAG, "[dev]-------- ThreadMessage:  " + name + " setLastMessageId :" + lastMessageId + " size: " + getAllMessages().size());
    }

    public boolean isLoadDetail() {
        return isLoadDetail;
    }

    public void setLoadDetail(boolean loadDetail) {
        isLoadDetail = loadDetail;
    }

    @Override
    public String toString() {
        return "id: " + id + ",name " + name + ",threadType " + threadType
                + ",numOfUnreadMessage " + numOfUnreadMessage + ",timeOfLast " + timeOfLast
                + ",draftMessage " + draftMessage + ",background " + background + ",dhVtt " + dhVtt
                + ",is admin " + isAdmin + ",stranger " + isStranger;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        // "0" means no group avatar and is stored as null.
        if ("0".equals(groupAvatar))
            this.groupAvatar = null;
        else
            this.groupAvatar = groupAvatar;
    }

    public String getAvatarVerify(String uuid) {
        // Computed from the first uuid passed in; later calls return the cached value even for a
        // different uuid.
        if (TextUtils.isEmpty(avatarVerify)) {
            avatarVerify = EncryptUtil.getVerify(uuid);
        }
        return avatarVerify;
    }

    public int getGroupClass() {
        return groupClass;
    }

    public void setGroupClass(int groupClass) {
        this.groupClass = groupClass;
    }

    public boolean isForeUpdateBg() {
        return isForeUpdateBg;
    }

    public void setForeUpdateBg(boolean foreUpdateBg) {
        isForeUpdateBg = foreUpdateBg;
    }

    public boolean isHideHeaderSuggestSticker() {
        // True unless this is a stranger thread with no messages loaded.
        return !isStranger() || (getAllMessages() != null && !getAllMessages().isEmpty());
    }

    public int getLastPositionVideo() {
        return lastPositionVideo;
    }

    public void setLastPositionVideo(int lastPositionVideo) {
        this.lastPositionVideo = lastPositionVideo;
    }

    public MediaModel getMediaModel() {
        return mediaModel;
    }

    public void setMediaModel(MediaModel mediaModel) {
        this.mediaModel = mediaModel;
    }

    public PinMessage getPinMessage() {
        return pinMessage;
    }

    public void setPinMessage(PinMessage pinMessage) {
        this.pinMessage = pinMessage;
    }

    public void setPinMessage(String json) {
        // Always replaces the current pin with a new object filled by fromJson.
        this.pinMessage = new PinMessage();
        this.pinMessage.fromJson(json);
    }

    /**
     * Cache built by getListAllMemberIncludeAdmin and trimmed by removeNumberFromThread.
     */
    private ArrayList<String> listAllMember;

    public ArrayList<String> getListAllMemberIncludeAdmin(ApplicationController application) {
        // An empty cache is always rebuilt, so a thread whose list comes out empty recomputes on
        // every call.
        if (listAllMember != null && !listAllMember.isEmpty() && !forceCalculatorAllMember)
            return listAllMember;
        if (phoneNumbers == null || phoneNumbers.isEmpty()) {
            listAllMember = new ArrayList<>();
        } else {
            //list all member bao gom ca admin
            listAllMember = new ArrayList<>(phoneNumbers);
        }
        if (adminNumbers != null && !adminNumbers.isEmpty()) {
            //clone from admin to allmember
            for (String adminItem : adminNumbers) {
                if (!listAllMember.contains(adminItem)) {
                    // Each missing admin goes to the front, so admins end up in reverse order:
                    // members [A,B] and admins [C,D] give [D,C,A,B].
                    listAllMember.add(0, adminItem);
                }
            }
        }
        // The user's own number is appended last if absent, e.g. [D,C,A,B,me].
        if (!listAllMember.contains(application.getReengAccountBusiness().getJidNumber())) {
            listAllMember.add(application.getReengAccountBusiness().getJidNumber());
        }
        return listAllMember;
    }

    public boolean isForceCalculatorAllMember() {
        return forceCalculatorAllMember;
    }

    public void setForceCalculatorAllMember(boolean forceCalculatorAllMember) {
        this.forceCalculatorAllMember = forceCalculatorAllMember;
        // Forcing a recalculation also drops the member avatar list so it can be rebuilt for the
        // new members.
        if (forceCalculatorAllMember) {
            listMemberAvatar = new ArrayList<>();
        }
    }

    public ArrayList<Object> getListMemberAvatar() {
        return listMemberAvatar;
    }

    public void setListMemberAvatar(ArrayList<Object> listMemberAvatar) {
        this.listMemberAvatar = listMemberAvatar;
    }

    public HashMap<String, Integer> getPollLastId() {
        return pollLastId;
    }

    public long getLastTimePinThread() {
        return lastTimePinThread;
    }

    public void setLastTimePinThread(long lastTimePinThread) {
        this.lastTimePinThread = lastTimePinThread;
    }

    public boolean isLastPin() {
        return isLastPin;
    }

    public void setLastPin(boolean lastPin) {
        isLastPin = lastPin;
    }

    public int getHiddenThread() {
        return hiddenThread;
    }

    public void setHiddenThread(int hiddenThread) {
        this.hiddenThread = hiddenThread;
    }

    public String getPendingGroup() {
        return pendingGroup;
    }

    public void setPendingGroup(String pendingGroup) {
        this.pendingGroup = pendingGroup;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        // Requires the exact class, so a subclass instance never equals a ThreadMessage; beyond
        // that, equality is by id alone.
        if (ThreadMessage.class != o.getClass()) {
            return false;
        }
        return ((ThreadMessage) o).getId() == id;
    }

    public String getDataJSON() {
        return dataJSON;
    }

    public void setDataJSON(String dataJSON) {
        // The raw string is stored first, so it is kept even when parsing fails.
        this.dataJSON = dataJSON;
        try {
            JSONObject jsonObject;
            if (dataJSON == null) {
                jsonObject = new JSONObject();
            } else {
                jsonObject = new JSONObject(dataJSON);
            }
            //readTimeSeconds
            readTimeSeconds = jsonObject.optInt("readTimeSeconds");

            //callGroup
            String callGroupJSON = jsonObject.optString("callGroup");
            // An empty or missing "callGroup" leaves the current callGroup as it is.
            if (!TextUtils.isEmpty(callGroupJSON)) {
                callGroup = new Gson().fromJson(callGroupJSON, CallGroup.class);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    public int getReadTimeSeconds() {
        return readTimeSeconds;
    }

    /**
     * The field is set before parsing, so an unparsable dataJSON throws with the field already
     * updated and dataJSON unchanged.
     */
    public void setReadTimeSeconds(int readTimeSeconds) throws JSONException {
        this.readTimeSeconds = readTimeSeconds;
        JSONObject jsonObject;
        if (dataJSON == null) {
            jsonObject = new JSONObject();
        } else {
            // Parsing and rewriting the whole object keeps other keys such as "callGroup" intact.
            jsonObject = new JSONObject(dataJSON);
        }
        jsonObject.put("readTimeSeconds", readTimeSeconds);
        dataJSON = jsonObject.toString();
    }

    //chatbot cskh
    public boolean isThreadChatbotCSDK() {
        // Both the type and the server id must match, so another thread type with the same id is
        // not matched.
        return threadType == 2 && CHAT_BOT_CSKH_SERVER_ID.equals(serverId);
    }

    public boolean checkNumberOtherIsAdmin(String jidNumber) {
        // jidNumber must be non-null when admins exist, since equals is called on it.
        if (adminNumbers != null && adminNumbers.size() > 0) {
            for (int i = 0; i < adminNumbers.size(); i++) {
                if (jidNumber.equals(adminNumbers.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isBroadCast() {
        return threadType == 4;
    }

    public boolean isExistCallGroup() {
        return callGroup != null;
    }

    public CallGroup getCallGroup() {
        return callGroup;
    }

    public void setServerCallGroup(CallGroup callGroup) {
        this.callGroup = callGroup;
        try {
            JSONObject jsonObject;
            if (dataJSON == null) {
                jsonObject = new JSONObject();
            } else {
                jsonObject = new JSONObject(dataJSON);
            }

            // Null is written as an empty string, which setDataJSON reads as no call group.
            String callGroupJSON = "";
            if (callGroup != null) {
                callGroupJSON = new Gson().toJson(callGroup);
            }
            jsonObject.put("callGroup", callGroupJSON);
            dataJSON = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getPermissionsGroup() {
        // The default depends on the private state at first read and is then stored, so later
        // state changes don't alter it until setPermissionsGroup.
        if (TextUtils.isEmpty(permissionsGroup)) {
            if (isPrivateThread()) {
                permissionsGroup = PERMISSION_GROUP_PRIVATE;
            } else {
                permissionsGroup = PERMISSION_GROUP_NORMAL;
            }
        }
        return permissionsGroup;
    }

    public void setPermissionsGroup(String permissionsGroup) {
        this.permissionsGroup = permissionsGroup;
    }

    public boolean isPermissionGroupChangeNameAvatar() {
        // With the permission feature switched off, changing the name and avatar is allowed in
        // every thread.
        if (!ApplicationController.self().getConfigBusiness().isEnablePermissionGroup()) {
            return true;
        }
        if (TextUtils.isEmpty(permissionsGroup)) {
            if (isPrivateThread()) {
                permissionsGroup = PERMISSION_GROUP_PRIVATE;
            } else {
                permissionsGroup = PERMISSION_GROUP_NORMAL;
            }
        }
        // Only position 0 is compared with "1". Any other value, or a string without that field,
        // gives false; e.g. "0|1|1|1|1|1|1" gives false.
        List<String> list = Arrays.asList(permissionsGroup.split("\\|"));
        for (int i = 0; i < list.size(); i++) {
            //kiểm tra vị trí của blank
            if (i == 0) {
                if (list.get(0).equals("1")) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isPermissionGroupAddMember() {
        //Nếu không bật ngầm group
        if (!ApplicationController.self().getConfigBusiness().isEnablePermissionGroup()) {
            // With the feature off, private threads are refused at once. Other threads still fall
            // through to the position 1 flag.
            if (isPrivateThread()) {
                return false;
            }
        }

        if (TextUtils.isEmpty(permissionsGroup)) {
            if (isPrivateThread()) {
                permissionsGroup = PERMISSION_GROUP_PRIVATE;
            } else {
                permissionsGroup = PERMISSION_GROUP_NORMAL;
            }
        }
        List<String> list = Arrays.asList(permissionsGroup.split("\\|"));
        for (int i = 0; i < list.size(); i++) {
            //kiểm tra vị trí của blank
            if (i == 1) {
                // E.g. the private default "1|0|1|1|1|0|0" has "0" here, so adding members is
                // refused.
                if (list.get(1).equals("1")) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isPermissionGroupPinAndUnpin() {
        if (!ApplicationController.self().getConfigBusiness().isEnablePermissionGroup()) {
            // With the feature off, pinning is allowed in every thread.
            return true;
        }
        if (TextUtils.isEmpty(permissionsGroup)) {
            if (isPrivateThread()) {
                permissionsGroup = PERMISSION_GROUP_PRIVATE;
            } else {
                permissionsGroup = PERMISSION_GROUP_NORMAL;
            }
        }
        List<String> list = Arrays.asList(permissionsGroup.split("\\|"));
        for (int i = 0; i < list.size(); i++) {
            //kiểm tra vị trí của blank
            if (i == 2) {
                // Position 2 is "1" in both defaults.
                if (list.get(2).equals("1")) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isPermissionGroupCreateVote() {
        if (!ApplicationController.self().getConfigBusiness().isEnablePermissionGroup()) {
            // With the feature off, creating votes is allowed in every thread.
            return true;
        }
        if (TextUtils.isEmpty(permissionsGroup)) {
            if (isPrivateThread()) {
                permissionsGroup = PERMISSION_GROUP_PRIVATE;
            } else {
                permissionsGroup = PERMISSION_GROUP_NORMAL;
            }
        }
        List<String> list = Arrays.asList(permissionsGroup.split("\\|"));
        for (int i = 0; i < list.size(); i++) {
            //kiểm tra vị trí của blank
            if (i == 3) {
                // Position 3 is "1" in both defaults.
                if (list.get(3).equals("1")) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isPermissionGroupSendMessage() {
        if (!ApplicationController.self().getConfigBusiness().isEnablePermissionGroup()) {
            // With the feature off, sending messages is allowed in every thread.
            return true;
        }
        if (TextUtils.isEmpty(permissionsGroup)) {
            if (isPrivateThread()) {
                permissionsGroup = PERMISSION_GROUP_PRIVATE;
            } else {
                permissionsGroup = PERMISSION_GROUP_NORMAL;
            }
        }
        List<String> list = Arrays.asList(permissionsGroup.split("\\|"));
        for (int i = 0; i < list.size(); i++) {
            //kiểm tra vị trí của blank
            if (i == 4) {
                // Position 4 is "1" in both defaults; a stored string with fewer than five fields
                // returns false.
                if (list.get(4).equals("1")) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isPermissionGroupForward() {
        //Nếu không bật ngầm group
        if (!ApplicationController.self().getConfigBusiness().isEnablePermissionGroup()) {
            // Same rule as adding members: with the feature off, private threads are refused, and
            // other threads are checked against position 5.
            if (isPrivateThread()) {
                return false;
            }
        }
        if (TextUtils.isEmpty(permissionsGroup)) {
            if (isPrivateThread()) {
                permissionsGroup = PERMISSION_GROUP_PRIVATE;
            } else {
                permissionsGroup = PERMISSION_GROUP_NORMAL;
            }
        }
        List<String> list = Arrays.asList(permissionsGroup.split("\\|"));
        for (int i = 0; i < list.size(); i++) {
            //kiểm tra vị trí của blank
            if (i == 5) {
                // The private default has "0" at position 5, so forwarding is refused there.
                if (list.get(5).equals("1")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unlike the other checks, this one ignores the feature switch and always reads the flags.
     */
    public boolean isPermissionGroupScreenShoot() {
        if (TextUtils.isEmpty(permissionsGroup)) {
            if (isPrivateThread()) {
                permissionsGroup = PERMISSION_GROUP_PRIVATE;
            } else {
                permissionsGroup = PERMISSION_GROUP_NORMAL;
            }
        }
        List<String> list = Arrays.asList(permissionsGroup.split("\\|"));
        for (int i = 0; i < list.size(); i++) {
            //kiểm tra vị trí của blank
            if (i == 6) {
                // Index 6 is the last flag, so a stored string with fewer than seven fields
                // returns false.
                if (list.get(6).equals("1")) {
                    return true;
                }
            }
        }
        return false;
    }

    //storage myself
    public boolean isStorageThread() {
        return threadType == 5;
    }

    public boolean isTypeGroupChat() {
        return 1 == threadType;
    }

    public boolean isTypeIndividualChat() {
        // Types 0 and 2 count as one-to-one chats here; type 1 is the group type per
        // isTypeGroupChat.
        return threadType == 0 || 2 == threadType;
    }
}
