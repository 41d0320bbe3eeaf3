/*
 * Models one chat message for the message table and the chat screen. Values with a column of their
 * own are plain get/set pairs. The rest are packed into one JSON text by getDataJson and unpacked
 * by setDataJson, which also keeps that raw text so the lazy readers for deep link buttons,
 * advertise items, stickers and the stored song can parse it later. Two values are held both as
 * text and parsed, and the setters keep each pair in step: reply detail with ReplyMessage, and tag
 * content with its TagMocha list. Playback, upload, selection and translation flags stay out of
 * DATA_JSON.
 */
package com.jalrolix.mocha.database.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.mocha.business.MusicBusiness;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.message.AdvertiseItem;
import com.jalrolix.mocha.database.model.message.ReplyMessage;
import com.jalrolix.mocha.database.model.onmedia.TagMocha;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.module.chatbot.objects.MessageItem;
import com.jalrolix.mocha.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One chat message, as stored in the message table (see ReengMessageConstant for the columns).
 * Values that have no column of their own (deep link buttons, advertise items, sticker list, song,
 * gif paths, sender info of public chat) are kept together in the DATA_JSON column.
 */
@SuppressWarnings("serial")
public class ReengMessage implements Serializable, Cloneable {
    private static final String TAG = ReengMessage.class.getSimpleName();

    // keys inside DATA_JSON
    private static final String KEY_SENDER_NAME = "sender_name";
    private static final String KEY_SENDER_AVATAR = "sender_avatar";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_RANK_CODE = "rank_code";
    private static final String KEY_PUBLIC_CHAT = "public_chat";
    private static final String KEY_EDIT_MSG = "edit_msg";
    private static final String KEY_STATUS_PAY = "status_pay";
    private static final String KEY_GIF_IMG_ID = "gif_img_id";
    private static final String KEY_GIF_THUMB_ID = "gif_thumb_id";
    private static final String KEY_GIF_IMG_PATH = "gif_img_path";
    private static final String KEY_GIF_THUMB_PATH = "gif_thumb_path";
    private static final String KEY_LEFT_LABEL = "left_label";
    private static final String KEY_LEFT_ACTION = "left_deeplink";
    private static final String KEY_RIGHT_LABEL = "right_label";
    private static final String KEY_RIGHT_ACTION = "right_deeplink";
    private static final String KEY_ADVERTISE = "advertise";
    private static final String KEY_STICKERS = "stickers";
    private static final String KEY_SONG = "song";
    private static final String KEY_ENABLE_E2E = "enable_e2e";
    private static final String KEY_ENCRYPT = "encrypt";
    private static final String KEY_PRE_KEY = "pre_key";
    private static final String KEY_TAG_ALL = "tag_all";
    private static final String KEY_READ_TIME = "read_time";
    private static final String KEY_KQI = "kqi";
    private static final String KEY_FILE_PATH_COMPRESS = "file_path_compress";
    private static final String KEY_C_STATE = "c_state";

    private int id;
    private int threadId;
    private int threadType;
    private String packetId;
    private String sender;
    private String receiver;
    private String content;
    private long time;
    private int readState;
    private int status;
    private int chatMode;
    private int duration;
    private int size;
    /**
     * -1 means no song; getSongModel looks a song up only for ids above 0.
     */
    private int songId = -1;
    private int musicState;
    private String filePath;
    private String fileName;
    private String fileType;
    private String fileId;
    private String imageUrl;
    private String directLinkMedia;
    private String videoContentUri;
    private String replyDetail;
    private String tagContent;
    private String reaction;
    private int stateMyReaction = -1;
    private String targetPacketIdE2E;
    private long timedMessExpiredTime = -1;
    private ReengMessageConstant.MessageType messageType;
    private ReengMessageConstant.Direction direction;

    // kept in DATA_JSON
    private String senderName;
    private String senderAvatar;
    /**
     * Together with cState, -1 is the unset value that getDataJson leaves out of the JSON instead
     * of writing it.
     */
    private int gender = -1;
    private String rankCode;
    private boolean publicChat;
    private boolean editMsg;
    private String statusPay;
    private String gifImgId;
    private String gifThumbId;
    private String gifImgPath;
    private String gifThumbPath;
    private String deepLinkLeftLabel;
    private String deepLinkLeftAction;
    private String deepLinkRightLabel;
    private String deepLinkRightAction;
    /**
     * Becomes true through initDeepLinkInfo or setDeepLinkInfo; from then on getDataJson writes or
     * removes all four button keys according to the fields.
     */
    private boolean deepLinkInitiated;
    private ArrayList<AdvertiseItem> listAdvertise;
    private ArrayList<StickerItem> listStickerItem;
    private MediaModel songModel;
    private int stateEnableE2E;
    private String messageEncrpyt;
    private String preKeyTmp;
    private boolean tagAll;
    private int readTimeSeconds;
    private String kqiContent;
    private String filePathCompress;
    private int cState = -1;
    /**
     * Raw text last given to setDataJson; getDataObject parses it on each use, and getDataJson
     * starts from it so keys this class does not know are carried over. getDataJson does not
     * update it, so the lazy readers see the text as last set, not fields changed since.
     */
    private String dataJson;

    // state in memory only
    private transient ArrayList<TagMocha> listTagContent;
    private transient ReplyMessage replyMessage;
    private MessageItem itemChatbot;
    private boolean playing;
    private boolean uploading;
    private boolean counting;
    private boolean newMessage;
    private boolean forwardingMessage;
    private boolean showState;
    private boolean showTranslate;
    private boolean reactionType;
    private boolean playedGif;
    private boolean checked;
    private int progress;
    private String textTranslated;
    private String dataResponseUpload;

    public ReengMessage() {
    }

    public ReengMessage(int threadType, ReengMessageConstant.MessageType messageType) {
        this.threadType = threadType;
        this.messageType = messageType;
    }

    @Override
    public ReengMessage clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly; only the tag list gets its own ArrayList (holding
        // the same TagMocha objects), so the clone shares replyMessage, songModel and the
        // advertise and sticker lists with this message.
        ReengMessage message = (ReengMessage) super.clone();
        message.listTagContent = listTagContent == null ? null : new ArrayList<>(listTagContent);
        return message;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getThreadId() {
        return threadId;
    }

    public void setThreadId(int threadId) {
        this.threadId = threadId;
    }

    public int getThreadType() {
        return threadType;
    }

    public void setThreadType(int threadType) {
        this.threadType = threadType;
    }

    public String getPacketId() {
        return packetId;
    }

    public void setPacketId(String packetId) {
        this.packetId = packetId;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Time of day of the message, shown beside the bubble.
     */
    public String getHour() {
        return TimeHelper.getHourOfMessage(time);
    }

    public int getReadState() {
        return readState;
    }

    public void setReadState(int readState) {
        this.readState = readState;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getChatMode() {
        return chatMode;
    }

    public void setChatMode(int chatMode) {
        this.chatMode = chatMode;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getSongId() {
        return songId;
    }

    public void setSongId(int songId) {
        this.songId = songId;
    }

    public void setSongId(long songId) {
        // Narrowed by cast, so only the low 32 bits of the id are kept.
        this.songId = (int) songId;
    }

    public int getMusicState() {
        return musicState;
    }

    public void setMusicState(int musicState) {
        this.musicState = musicState;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDirectLinkMedia() {
        return directLinkMedia;
    }

    public void setDirectLinkMedia(String directLinkMedia) {
        this.directLinkMedia = directLinkMedia;
    }

    /**
     * For images this holds the width/height ratio as text, for videos the content uri.
     */
    public String getVideoContentUri() {
        return videoContentUri;
    }

    public void setVideoContentUri(String videoContentUri) {
        this.videoContentUri = videoContentUri;
    }

    public ReengMessageConstant.MessageType getMessageType() {
        return messageType;
    }

    public void setMessageType(ReengMessageConstant.MessageType messageType) {
        this.messageType = messageType;
    }

    public ReengMessageConstant.Direction getDirection() {
        return direction;
    }

    public void setDirection(ReengMessageConstant.Direction direction) {
        this.direction = direction;
    }

    public String getReplyDetail() {
        return replyDetail;
    }

    public void setReplyDetail(String replyDetail) {
        this.replyDetail = replyDetail;
        // Dropping the cached object makes the next getReplyMessage parse the new detail instead
        // of returning the old one.
        this.replyMessage = null;
    }

    /**
     * The quoted message, parsed from the reply detail on first use.
     */
    public ReplyMessage getReplyMessage() {
        // Parsed at most once per detail: the result is cached until setReplyDetail or
        // setReplyMessage changes it.
        if (replyMessage == null && !TextUtils.isEmpty(replyDetail)) {
            ReplyMessage reply = new ReplyMessage();
            reply.fromJson(replyDetail);
            replyMessage = reply;
        }
        return replyMessage;
    }

    public void setReplyMessage(ReplyMessage replyMessage) {
        this.replyMessage = replyMessage;
        // Keeps the stored detail in step with the object; null clears both.
        this.replyDetail = replyMessage == null ? null : replyMessage.toJson();
    }

    public String getTagContent() {
        return tagContent;
    }

    public void setTagContent(String tagContent) {
        this.tagContent = tagContent;
        // Dropping the parsed list makes getListTagContent read the new text on its next call.
        this.listTagContent = null;
    }

    /**
     * Tags of the message, parsed from the tag content (a JSON list of TagMocha).
     */
    public ArrayList<TagMocha> getListTagContent() {
        if (listTagContent == null && !TextUtils.isEmpty(tagContent)) {
            try {
                // The TypeToken carries the generic List type that erasure would lose. When
                // parsing fails the error is logged and the field stays null, so the next call
                // tries again.
                List<TagMocha> list = new Gson().fromJson(tagContent, new TypeToken<List<TagMocha>>() {
                }.getType());
                listTagContent = list == null ? null : new ArrayList<>(list);
            } catch (Exception e) {
                Log.e(TAG, "getListTagContent", e);
            }
        }
        return listTagContent;
    }

    public void setListTagContent(ArrayList<TagMocha> listTagContent) {
        this.listTagContent = listTagContent;
        // The text follows the list as Gson JSON; an empty list becomes "[]", not null.
        this.tagContent = listTagContent == null ? null : new Gson().toJson(listTagContent);
    }

    /**
     * True when the message tags everybody in the group.
     */
    public boolean getTagAll() {
        return tagAll;
    }

    public void setTagAll(boolean tagAll) {
        this.tagAll = tagAll;
    }

    /**
     * True when one of the tags names the current account.
     */
    public boolean checkTagMySelf() {
        ArrayList<TagMocha> tags = getListTagContent();
        if (tags == null || tags.isEmpty()) return false;
        // Compared by exact string match against each tag's msisdn; an empty account number gives
        // false.
        String myNumber = com.jalrolix.mocha.app.ApplicationController.self().getReengAccountBusiness().getJidNumber();
        if (TextUtils.isEmpty(myNumber)) return false;
        for (TagMocha tag : tags) {
            if (myNumber.equals(tag.getMsisdn())) return true;
        }
        return false;
    }

    public String getReaction() {
        return reaction;
    }

    public void setReaction(String reaction) {
        this.reaction = reaction;
    }

    /**
     * Reaction counts by reaction status (index = ReengMessageConstant.Reaction value), read from
     * the comma separated REACTION column.
     */
    public ArrayList<Integer> getListReaction() {
        ArrayList<Integer> list = new ArrayList<>();
        // Each comma part is trimmed and parsed, and parts that fail count as 0 so positions stay
        // aligned, e.g. "3, x,1" gives [3, 0, 1]. Trailing empty parts are dropped by split, so
        // "3,1," gives [3, 1].
        if (TextUtils.isEmpty(reaction)) return list;
        for (String s : reaction.split(",")) {
            try {
                list.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException e) {
                list.add(0);
            }
        }
        return list;
    }

    public int getStateMyReaction() {
        return stateMyReaction;
    }

    public void setStateMyReaction(int stateMyReaction) {
        this.stateMyReaction = stateMyReaction;
    }

    public boolean isReactionType() {
        return reactionType;
    }

    public void setReactionType(boolean reactionType) {
        this.reactionType = reactionType;
    }

    public String getTargetPacketIdE2E() {
        return targetPacketIdE2E;
    }

    public void setTargetPacketIdE2E(String targetPacketIdE2E) {
        this.targetPacketIdE2E = targetPacketIdE2E;
    }

    /**
     * Moment (ms) at which a timed message disappears; 0 or less for normal messages.
     */
    public long getTimedMessExpiredTime() {
        return timedMessExpiredTime;
    }

    public void setTimedMessExpiredTime(long timedMessExpiredTime) {
        this.timedMessExpiredTime = timedMessExpiredTime;
    }

    public int getReadTimeSeconds() {
        return readTimeSeconds;
    }

    public void setReadTimeSeconds(int readTimeSeconds) {
        this.readTimeSeconds = readTimeSeconds;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getRankCode() {
        return rankCode;
    }

    public void setRankCode(String rankCode) {
        this.rankCode = rankCode;
    }

    public boolean isPublicChat() {
        return publicChat;
    }

    public void setPublicChat(boolean publicChat) {
        this.publicChat = publicChat;
    }

    public boolean isEditMsg() {
        return editMsg;
    }

    public void setEditMsg(boolean editMsg) {
        this.editMsg = editMsg;
    }

    public String getStatusPay() {
        return statusPay;
    }

    public void setStatusPay(String statusPay) {
        this.statusPay = statusPay;
    }

    public String getGifImgId() {
        return gifImgId;
    }

    public void setGifImgId(String gifImgId) {
        this.gifImgId = gifImgId;
    }

    public String getGifThumbId() {
        return gifThumbId;
    }

    public void setGifThumbId(String gifThumbId) {
        this.gifThumbId = gifThumbId;
    }

    public String getGifImgPath() {
        return gifImgPath;
    }

    public void setGifImgPath(String gifImgPath) {
        this.gifImgPath = gifImgPath;
    }

    public String getGifThumbPath() {
        return gifThumbPath;
    }

    public void setGifThumbPath(String gifThumbPath) {
        this.gifThumbPath = gifThumbPath;
    }

    public void setPlayedGif(boolean playedGif) {
        this.playedGif = playedGif;
    }

    public boolean isPlayedGif() {
        return playedGif;
    }

    /**
     * True once the deep link buttons have been read from the message data.
     */
    public boolean initDeeplink() {
        // Only reports the flag; it parses nothing.
        return deepLinkInitiated;
    }

    /**
     * Reads the deep link buttons (label and action of the left and right button) from the
     * message data. A notification message that has no data of its own takes its left action
     * from the file path, where such messages keep their link.
     */
    public void initDeepLinkInfo(boolean isNotification) {
        // Marked before reading so a message without data still counts as read, and getDataJson
        // then writes the button keys from these fields.
        deepLinkInitiated = true;
        JSONObject data = getDataObject();
        if (data != null) {
            // The null fallback leaves a missing button as null rather than empty text.
            deepLinkLeftLabel = data.optString(KEY_LEFT_LABEL, null);
            deepLinkLeftAction = data.optString(KEY_LEFT_ACTION, null);
            deepLinkRightLabel = data.optString(KEY_RIGHT_LABEL, null);
            deepLinkRightAction = data.optString(KEY_RIGHT_ACTION, null);
        }
        // The file-path fallback applies only to notifications and only when the data gave no left
        // action.
        if (isNotification && TextUtils.isEmpty(deepLinkLeftAction) && !TextUtils.isEmpty(filePath)) {
            deepLinkLeftAction = filePath;
        }
    }

    /**
     * Sets all four at once and marks deep links as read, so getDataJson writes these values and
     * removes the keys of null ones.
     */
    public void setDeepLinkInfo(String leftLabel, String leftAction, String rightLabel, String rightAction) {
        this.deepLinkLeftLabel = leftLabel;
        this.deepLinkLeftAction = leftAction;
        this.deepLinkRightLabel = rightLabel;
        this.deepLinkRightAction = rightAction;
        this.deepLinkInitiated = true;
    }

    /**
     * The single setters do not set deepLinkInitiated, so until it is set getDataJson writes a
     * button key only when its value is non-null and never removes one.
     */
    public void setDeepLinkLeftLabel(String deepLinkLeftLabel) {
        this.deepLinkLeftLabel = deepLinkLeftLabel;
    }

    public void setDeepLinkLeftAction(String deepLinkLeftAction) {
        this.deepLinkLeftAction = deepLinkLeftAction;
    }

    public void setDeepLinkRightLabel(String deepLinkRightLabel) {
        this.deepLinkRightLabel = deepLinkRightLabel;
    }

    public void setDeepLinkRightAction(String deepLinkRightAction) {
        this.deepLinkRightAction = deepLinkRightAction;
    }

    public String getDeepLinkLeftLabel() {
        return deepLinkLeftLabel;
    }

    public String getDeepLinkLeftAction() {
        return deepLinkLeftAction;
    }

    public String getDeepLinkRightLabel() {
        return deepLinkRightLabel;
    }

    public String getDeepLinkRightAction() {
        return deepLinkRightAction;
    }

    /**
     * Items of an advertise message, read from the message data on first use.
     */
    public ArrayList<AdvertiseItem> getListAdvertise() {
        // Cached after the first call even when empty, so data set later is not re-read; passing
        // null to setListAdvertise forces a fresh read.
        if (listAdvertise == null) {
            listAdvertise = new ArrayList<>();
            JSONObject data = getDataObject();
            JSONArray array = data == null ? null : data.optJSONArray(KEY_ADVERTISE);
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    // Entries that are not JSON objects are skipped.
                    if (object != null) listAdvertise.add(new AdvertiseItem(object));
                }
            }
        }
        return listAdvertise;
    }

    public void setListAdvertise(ArrayList<AdvertiseItem> listAdvertise) {
        this.listAdvertise = listAdvertise;
    }

    public ArrayList<StickerItem> getListStickerItem() {
        // Null until parseListSticker finds a stickers key or setListStickerItem fills it.
        return listStickerItem;
    }

    public void setListStickerItem(ArrayList<StickerItem> listStickerItem) {
        this.listStickerItem = listStickerItem;
    }

    /**
     * Reads the suggested stickers (collection id and item id pairs) from the message data.
     */
    public void parseListSticker() {
        // Not cached: each call parses again and replaces the list, and leaves the current list
        // alone when the data has no stickers key. Missing ids read as 0.
        JSONObject data = getDataObject();
        JSONArray array = data == null ? null : data.optJSONArray(KEY_STICKERS);
        if (array == null) return;
        ArrayList<StickerItem> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object == null) continue;
            list.add(new StickerItem(object.optInt("collection_id"), object.optInt("item_id")));
        }
        listStickerItem = list;
    }

    /**
     * Song of a music message: the one stored with the message, else the song with the message's
     * song id from the music data.
     */
    public MediaModel getSongModel(MusicBusiness musicBusiness) {
        // The song stored in the data is preferred; a Gson failure is logged and the lookup below
        // is tried instead.
        if (songModel == null) {
            JSONObject data = getDataObject();
            String song = data == null ? null : data.optString(KEY_SONG, null);
            if (!TextUtils.isEmpty(song)) {
                try {
                    songModel = new Gson().fromJson(song, MediaModel.class);
                } catch (Exception e) {
                    Log.e(TAG, "getSongModel", e);
                }
            }
        }
        // Only ids above 0 are looked up, so the default -1 skips it, and a null musicBusiness
        // yields only the stored song. A looked-up song is cached, and getDataJson then stores it
        // under the song key.
        if (songModel == null && songId > 0 && musicBusiness != null) {
            songModel = musicBusiness.getMediaModelBySongId(String.valueOf(songId));
        }
        return songModel;
    }

    public void setSongModel(MediaModel songModel) {
        this.songModel = songModel;
    }

    public int getStateEnableE2E() {
        return stateEnableE2E;
    }

    public void setStateEnableE2E(int stateEnableE2E) {
        this.stateEnableE2E = stateEnableE2E;
    }

    /**
     * "encrypt" when the body could not be decrypted.
     */
    public String getMessageEncrpyt() {
        return messageEncrpyt;
    }

    public void setMessageEncrpyt(String messageEncrpyt) {
        this.messageEncrpyt = messageEncrpyt;
    }

    public String getPreKeyTmp() {
        return preKeyTmp;
    }

    public void setPreKeyTmp(String preKeyTmp) {
        this.preKeyTmp = preKeyTmp;
    }

    public String getKqiContent() {
        return kqiContent;
    }

    public void setKqiContent(String kqiContent) {
        this.kqiContent = kqiContent;
    }

    public String getFilePathCompress() {
        return filePathCompress;
    }

    public void setFilePathCompress(String filePathCompress) {
        this.filePathCompress = filePathCompress;
    }

    public int getCState() {
        return cState;
    }

    public void setCState(int cState) {
        this.cState = cState;
    }

    public MessageItem getItemChatbot() {
        // Chatbot items are kept as JSON in filePath; only chatbot_cskh messages are parsed, the
        // result is cached, and a failed parse is logged and tried again on the next call.
        if (itemChatbot == null && messageType == ReengMessageConstant.MessageType.chatbot_cskh
                && !TextUtils.isEmpty(filePath)) {
            try {
                itemChatbot = new Gson().fromJson(filePath, MessageItem.class);
            } catch (Exception e) {
                Log.e(TAG, "getItemChatbot", e);
            }
        }
        return itemChatbot;
    }

    public void setItemChatbot(MessageItem itemChatbot) {
        this.itemChatbot = itemChatbot;
    }

    /**
     * A text message whose whole content is one emoji is drawn large, without a bubble.
     */
    public boolean isLargeEmo() {
        if (messageType != ReengMessageConstant.MessageType.text || TextUtils.isEmpty(content)) {
            return false;
        }
        String text = content.trim();
        // Length counts UTF-16 units, so at most 8 units after trimming; a single emoji with a
        // skin tone fits, longer sequences do not.
        if (text.isEmpty() || text.length() > 8) return false;
        int count = 0;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            // joiners and variation selectors belong to the emoji before them
            if (cp == 0x200D || (cp >= 0xFE00 && cp <= 0xFE0F) || (cp >= 0x1F3FB && cp <= 0x1F3FF)) continue;
            // Any letter, digit or inner space means the text is not a lone emoji; tone modifiers
            // in 1F3FB to 1F3FF are skipped above along with joiners.
            if (Character.isLetterOrDigit(cp) || Character.isWhitespace(cp)) return false;
            int type = Character.getType(cp);
            // Each remaining code point must be an other-symbol character, or a lone surrogate
            // that codePointAt returns when a pair is broken.
            if (type != Character.OTHER_SYMBOL && type != Character.SURROGATE) return false;
            count++;
        }
        // Exactly one counted symbol is needed, e.g. U+1F44D followed by U+1F3FB is four units,
        // the tone is skipped, the count is 1 and the result is true; two emoji give 2 and false.
        return count == 1;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isUploading() {
        return uploading;
    }

    public void setUploading(boolean uploading) {
        this.uploading = uploading;
    }

    public boolean isCounting() {
        return counting;
    }

    public void setCounting(boolean counting) {
        this.counting = counting;
    }

    public boolean isNewMessage() {
        return newMessage;
    }

    public void setNewMessage(boolean newMessage) {
        this.newMessage = newMessage;
    }

    public boolean isForwardingMessage() {
        return forwardingMessage;
    }

    public void setForwardingMessage(boolean forwardingMessage) {
        this.forwardingMessage = forwardingMessage;
    }

    public boolean isShowState() {
        return showState;
    }

    public void setShowState(boolean showState) {
        this.showState = showState;
    }

    public boolean isShowTranslate() {
        return showTranslate;
    }

    public void setShowTranslate(boolean showTranslate) {
        this.showTranslate = showTranslate;
    }

    public String getTextTranslated() {
        return textTranslated;
    }

    public void setTextTranslated(String textTranslated) {
        this.textTranslated = textTranslated;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getDataResponseUpload() {
        return dataResponseUpload;
    }

    public void setDataResponseUpload(String dataResponseUpload) {
        this.dataResponseUpload = dataResponseUpload;
    }

    // ---- DATA_JSON column ----

    private JSONObject getDataObject() {
        // Builds a fresh JSONObject on each call, so callers may change it; empty or unparsable
        // text gives null, the latter after logging.
        if (TextUtils.isEmpty(dataJson)) return null;
        try {
            return new JSONObject(dataJson);
        } catch (JSONException e) {
            Log.e(TAG, "data json", e);
            return null;
        }
    }

    /**
     * Value of the DATA_JSON column: the fields without a column of their own.
     */
    public String getDataJson() {
        // Starts from the stored text so unknown keys survive; each known key is then put or
        // removed, so a cleared field disappears from the output.
        JSONObject data = getDataObject();
        if (data == null) data = new JSONObject();
        try {
            putOpt(data, KEY_SENDER_NAME, senderName);
            putOpt(data, KEY_SENDER_AVATAR, senderAvatar);
            // Unset values (gender -1, false flags, zero e2e state or read time, cState -1) are
            // removed, so on read setDataJson keeps the field's current value for them.
            if (gender != -1) data.put(KEY_GENDER, gender); else data.remove(KEY_GENDER);
            putOpt(data, KEY_RANK_CODE, rankCode);
            if (publicChat) data.put(KEY_PUBLIC_CHAT, true); else data.remove(KEY_PUBLIC_CHAT);
            if (editMsg) data.put(KEY_EDIT_MSG, true); else data.remove(KEY_EDIT_MSG);
            putOpt(data, KEY_STATUS_PAY, statusPay);
            putOpt(data, KEY_GIF_IMG_ID, gifImgId);
            putOpt(data, KEY_GIF_THUMB_ID, gifThumbId);
            putOpt(data, KEY_GIF_IMG_PATH, gifImgPath);
            putOpt(data, KEY_GIF_THUMB_PATH, gifThumbPath);
            // Button keys are touched only once deep links were read or a value was set; before
            // that the fields are null only because nothing was parsed, and removing the keys
            // would drop buttons stored in the text.
            if (deepLinkInitiated || deepLinkLeftLabel != null) putOpt(data, KEY_LEFT_LABEL, deepLinkLeftLabel);
            if (deepLinkInitiated || deepLinkLeftAction != null) putOpt(data, KEY_LEFT_ACTION, deepLinkLeftAction);
            if (deepLinkInitiated || deepLinkRightLabel != null) putOpt(data, KEY_RIGHT_LABEL, deepLinkRightLabel);
            if (deepLinkInitiated || deepLinkRightAction != null) putOpt(data, KEY_RIGHT_ACTION, deepLinkRightAction);
            // Advertise items, stickers and song are written only when present and never removed,
            // so an empty or unread list keeps what the stored text had.
            if (listAdvertise != null && !listAdvertise.isEmpty()) {
                JSONArray array = new JSONArray();
                for (AdvertiseItem item : listAdvertise) array.put(item.toJson());
                data.put(KEY_ADVERTISE, array);
            }
            if (listStickerItem != null && !listStickerItem.isEmpty()) {
                JSONArray array = new JSONArray();
                for (StickerItem item : listStickerItem) {
                    JSONObject object = new JSONObject();
                    object.put("collection_id", item.getCollectionId());
                    object.put("item_id", item.getItemId());
                    array.put(object);
                }
                data.put(KEY_STICKERS, array);
            }
            // Stored as a JSON string value, which getSongModel reads back with optString and
            // Gson.
            if (songModel != null) data.put(KEY_SONG, new Gson().toJson(songModel));
            if (stateEnableE2E != 0) data.put(KEY_ENABLE_E2E, stateEnableE2E); else data.remove(KEY_ENABLE_E2E);
            putOpt(data, KEY_ENCRYPT, messageEncrpyt);
            putOpt(data, KEY_PRE_KEY, preKeyTmp);
            if (tagAll) data.put(KEY_TAG_ALL, true); else data.remove(KEY_TAG_ALL);
            if (readTimeSeconds != 0) data.put(KEY_READ_TIME, readTimeSeconds); else data.remove(KEY_READ_TIME);
            putOpt(data, KEY_KQI, kqiContent);
            putOpt(data, KEY_FILE_PATH_COMPRESS, filePathCompress);
            if (cState != -1) data.put(KEY_C_STATE, cState); else data.remove(KEY_C_STATE);
        } catch (JSONException e) {
            Log.e(TAG, "getDataJson", e);
        }
        // An empty object gives null so the column stays empty when nothing needs storing.
        return data.length() == 0 ? null : data.toString();
    }

    /**
     * Fills the fields kept in the DATA_JSON column.
     */
    public void setDataJson(String dataJson) {
        // The raw text is kept for the lazy readers; deep link buttons, advertise items, stickers
        // and song are not read here, and lists cached from an earlier text are not reset.
        this.dataJson = dataJson;
        JSONObject data = getDataObject();
        // Null or unparsable text leaves every field unchanged.
        if (data == null) return;
        // Each key falls back to the field's current value, e.g. data {"gender":1} on a message
        // whose senderName is "A" sets gender to 1 and keeps "A".
        senderName = data.optString(KEY_SENDER_NAME, senderName);
        senderAvatar = data.optString(KEY_SENDER_AVATAR, senderAvatar);
        gender = data.optInt(KEY_GENDER, gender);
        rankCode = data.optString(KEY_RANK_CODE, rankCode);
        publicChat = data.optBoolean(KEY_PUBLIC_CHAT, publicChat);
        editMsg = data.optBoolean(KEY_EDIT_MSG, editMsg);
        statusPay = data.optString(KEY_STATUS_PAY, statusPay);
        gifImgId = data.optString(KEY_GIF_IMG_ID, gifImgId);
        gifThumbId = data.optString(KEY_GIF_THUMB_ID, gifThumbId);
        gifImgPath = data.optString(KEY_GIF_IMG_PATH, gifImgPath);
        gifThumbPath = data.optString(KEY_GIF_THUMB_PATH, gifThumbPath);
        stateEnableE2E = data.optInt(KEY_ENABLE_E2E, stateEnableE2E);
        messageEncrpyt = data.optString(KEY_ENCRYPT, messageEncrpyt);
        preKeyTmp = data.optString(KEY_PRE_KEY, preKeyTmp);
        tagAll = data.optBoolean(KEY_TAG_ALL, tagAll);
        readTimeSeconds = data.optInt(KEY_READ_TIME, readTimeSeconds);
        kqiContent = data.optString(KEY_KQI, kqiContent);
        filePathCompress = data.optString(KEY_FILE_PATH_COMPRESS, filePathCompress);
        cState = data.optInt(KEY_C_STATE, cState);
    }

    private static void putOpt(JSONObject object, String key, String value) throws JSONException {
        // Removing on null keeps a cleared value from lingering from the stored text.
        if (value != null) object.put(key, value); else object.remove(key);
    }

    @Override
    public String toString() {
        // Lists ids, type, direction and status only; content and sender are left out.
        return "ReengMessage{id=" + id + ", packetId=" + packetId + ", type=" + messageType
                + ", direction=" + direction + ", status=" + status + ", threadId=" + threadId + "}";
    }
}
