package com.jalrolix.mocha.business;

import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.message.CountDownInviteManager;
import com.jalrolix.mocha.util.Log;

import org.jivesoftware.smack.packet.ReengEventPacket;
import org.jivesoftware.smack.packet.ReengMessagePacket;
import org.jivesoftware.smack.packet.ReengMusicPacket;

/**
 * Turns the chat packets that arrive into stored messages of their thread: chats, groups, rooms,
 * official accounts, the listen-together packets and the delivered/seen reports. Each received
 * message is confirmed to the server, stored once (a packet seen before is dropped), counted as
 * unread and shown to the screens and in a notification.
 */
public class IncomingMessageProcessor {
    private static final String TAG = IncomingMessageProcessor.class.getSimpleName();
    // kind of thread sent with the delivered report: 0 chat, 1 group, 2 official, 3 room
    private static final int DELIVER_CHAT = 0;
    private static final int DELIVER_GROUP = 1;
    private static final int DELIVER_OFFICIAL = 2;
    private static final int DELIVER_ROOM = 3;

    private final MessageBusiness mMessageBusiness;

    public IncomingMessageProcessor(MessageBusiness messageBusiness) {
        this.mMessageBusiness = messageBusiness;
    }

    /**
     * The local part of a jid ("number@domain/resource" gives "number").
     */
    private static String getNumber(String jid) {
        if (TextUtils.isEmpty(jid)) return jid;
        int at = jid.indexOf('@');
        return at > 0 ? jid.substring(0, at) : jid;
    }

    /**
     * The resource part of a jid, which in a group or room is the sender.
     */
    private static String getResource(String jid) {
        if (TextUtils.isEmpty(jid)) return null;
        int slash = jid.indexOf('/');
        return slash > 0 ? jid.substring(slash + 1) : null;
    }

    private ReengMessage createMessage(ReengMessagePacket packet, ThreadMessage thread, String sender) {
        ReengMessage message = new ReengMessage();
        message.setThreadId(thread.getId());
        message.setPacketId(packet.getPacketID());
        message.setSender(sender);
        message.setReceiver(getNumber(packet.getTo()));
        message.setContent(packet.getBody() == null ? "" : packet.getBody());
        message.setDirection(ReengMessageConstant.Direction.received);
        message.setReadState(ReengMessageConstant.READ_STATE_UNREAD);
        message.setStatus(ReengMessageConstant.STATUS_RECEIVED);
        message.setTime(packet.getTimeSend() > 0 ? packet.getTimeSend() : TimeHelper.getCurrentTime());
        message.setMessageType(getMessageType(packet));
        message.setSenderName(packet.getSenderName());
        message.setFileId(packet.getField("fileid"));
        message.setDirectLinkMedia(packet.getField("link"));
        message.setFileName(packet.getField("filename"));
        message.setImageUrl(packet.getField("thumb"));
        message.setVideoContentUri(packet.getField("ratio"));
        message.setTagContent(packet.getField("tag"));
        message.setReplyDetail(packet.getField("reply"));
        String duration = packet.getField("duration");
        if (!TextUtils.isEmpty(duration)) {
            try {
                message.setDuration(Integer.parseInt(duration));
            } catch (NumberFormatException e) {
                Log.e(TAG, "duration: " + duration);
            }
        }
        String songId = packet.getField("songid");
        if (!TextUtils.isEmpty(songId)) {
            try {
                message.setSongId(Integer.parseInt(songId));
            } catch (NumberFormatException e) {
                Log.e(TAG, "songid: " + songId);
            }
        }
        if (ReengMessageConstant.MessageType.containsFile(message.getMessageType())) {
            message.setStatus(ReengMessageConstant.STATUS_NOT_LOAD);
        }
        return message;
    }

    private static ReengMessageConstant.MessageType getMessageType(ReengMessagePacket packet) {
        String type = packet.getField("msgtype");
        if (!TextUtils.isEmpty(type)) {
            return ReengMessageConstant.MessageType.fromString(type);
        }
        ReengMessagePacket.SubType subType = packet.getSubType();
        if (subType == null) return ReengMessageConstant.MessageType.text;
        switch (subType) {
            case image:
                return ReengMessageConstant.MessageType.image;
            case voicemail:
                return ReengMessageConstant.MessageType.voicemail;
            case file:
                return ReengMessageConstant.MessageType.file;
            case sharevideov2:
                return ReengMessageConstant.MessageType.shareVideo;
            case create:
            case join:
            case leave:
            case groupAvatar:
                return ReengMessageConstant.MessageType.notification;
            default:
                return ReengMessageConstant.MessageType.text;
        }
    }

    /**
     * Stores the message in the thread unless it came before, then updates the unread count and
     * tells the screens and the notification.
     */
    private void addIncomingMessage(ApplicationController application, ThreadMessage thread, ReengMessage message,
                                    ReengMessagePacket packet) {
        if (mMessageBusiness.findMessageInThreadByPacketId(thread, message.getPacketId()) != null) {
            Log.i(TAG, "duplicate packet " + message.getPacketId());
            return;
        }
        mMessageBusiness.insertNewMessageToDB(thread, message);
        boolean isNotification = ReengMessageConstant.MessageType.containsNotification(message.getMessageType());
        if (!isNotification) {
            thread.setNumOfUnreadMessage(thread.getNumOfUnreadMessage() + 1);
            thread.setHasNewMessage(true);
            mMessageBusiness.updateThreadMessage(thread);
        }
        mMessageBusiness.notifyNewMessage(message, thread);
        if (!isNotification) {
            mMessageBusiness.notifyReengMessage(application, thread, message, thread.getThreadType());
        }
    }

    /**
     * A message of a one to one chat.
     */
    public void processIncomingReengMessage(ApplicationController application, ReengMessagePacket packet) {
        String sender = getNumber(packet.getFrom());
        application.getXmppManager().sendDeliverMessage(packet, DELIVER_CHAT, false, packet.isNoStore());
        if (TextUtils.isEmpty(sender)) return;
        if (packet.getSubType() == ReengMessagePacket.SubType.invite_success) {
            application.getStrangerBusiness().processInviteSuccess(sender, packet);
            return;
        }
        if (packet.getSubType() == ReengMessagePacket.SubType.music_stranger_accept
                || packet.getSubType() == ReengMessagePacket.SubType.music_stranger_reinvite) {
            ThreadMessage thread = mMessageBusiness.findExistingOrCreateNewThread(sender);
            addIncomingMessage(application, thread, createMessage(packet, thread, sender), packet);
            return;
        }
        ThreadMessage thread = mMessageBusiness.findExistingOrCreateNewThread(sender);
        addIncomingMessage(application, thread, createMessage(packet, thread, sender), packet);
    }

    /**
     * A message of a group; the group's own notes (created, joined, left, new avatar) update its
     * members.
     */
    public void processIncomingGroupMessage(ApplicationController application, ReengMessagePacket packet) {
        String serverId = getNumber(packet.getFrom());
        application.getXmppManager().sendDeliverMessage(packet, DELIVER_GROUP, false, packet.isNoStore());
        if (TextUtils.isEmpty(serverId)) return;
        String sender = !TextUtils.isEmpty(packet.getSender()) ? packet.getSender() : getResource(packet.getFrom());
        ThreadMessage thread = mMessageBusiness.findExistingOrCreateNewGroupThread(serverId);
        ReengMessagePacket.SubType subType = packet.getSubType();
        if (subType == ReengMessagePacket.SubType.join && !TextUtils.isEmpty(sender)) {
            thread.addNumberToThread(sender);
            thread.setJoined(true);
        } else if (subType == ReengMessagePacket.SubType.leave && !TextUtils.isEmpty(sender)) {
            thread.removeNumberFromThread(sender);
        } else if (subType == ReengMessagePacket.SubType.groupAvatar) {
            thread.setGroupAvatar(packet.getAvatarUrl());
            mMessageBusiness.notifyChangeGroupAvatar(thread);
        } else if (subType == ReengMessagePacket.SubType.create) {
            thread.setJoined(true);
            if (!TextUtils.isEmpty(packet.getToName())) thread.setName(packet.getToName());
        }
        if (subType == ReengMessagePacket.SubType.callgroup && application.getCallGroupBusiness() != null) {
            application.getCallGroupBusiness().handleConfigCallGroup(packet);
            return;
        }
        mMessageBusiness.updateThreadMessage(thread);
        if (TextUtils.isEmpty(sender) || sender.equals(application.getReengAccountBusiness().getJidNumber())) {
            // own message coming back from the group: already stored when sent
            if (mMessageBusiness.findMessageInThreadByPacketId(thread, packet.getPacketID()) != null) return;
        }
        addIncomingMessage(application, thread, createMessage(packet, thread, sender), packet);
    }

    /**
     * A message of a room the user follows; rooms that are not followed are ignored.
     */
    public void processIncomingRoomMessage(ApplicationController application, ReengMessagePacket packet) {
        String roomId = getNumber(packet.getFrom());
        ThreadMessage thread = mMessageBusiness.findRoomThreadByRoomId(roomId);
        if (thread == null) {
            Log.i(TAG, "room not followed: " + roomId);
            return;
        }
        String sender = !TextUtils.isEmpty(packet.getSender()) ? packet.getSender() : getResource(packet.getFrom());
        ReengMessage message = createMessage(packet, thread, sender);
        if (mMessageBusiness.findMessageInThreadByPacketId(thread, message.getPacketId()) != null) return;
        mMessageBusiness.insertNewMessageToDB(thread, message);
        mMessageBusiness.notifyNewMessage(message, thread);
    }

    /**
     * A message of an official account.
     */
    public void processIncomingOfficerMessage(ApplicationController application, ReengMessagePacket packet) {
        String serverId = getNumber(packet.getFrom());
        application.getXmppManager().sendDeliverMessage(packet, DELIVER_OFFICIAL, false, packet.isNoStore());
        if (TextUtils.isEmpty(serverId)) return;
        ThreadMessage thread = mMessageBusiness.findExistingOrCreateOfficerThread(serverId, packet.getFromName(),
                packet.getFromAvatar(), 0);
        addIncomingMessage(application, thread, createMessage(packet, thread, serverId), packet);
    }

    /**
     * Listen together: invitations and changes of song are stored as messages and handed to the
     * music business; pings, pongs and answers only go to the music business.
     */
    public void processIncomingMusicMessage(ApplicationController application, ReengMusicPacket packet) {
        String sender = getNumber(packet.getFrom());
        MusicBusiness musicBusiness = application.getMusicBusiness();
        ReengMessagePacket.SubType subType = packet.getSubType();
        if (subType == ReengMessagePacket.SubType.music_ping) {
            musicBusiness.onReceivePingPacket(sender, packet.getSessionId(), packet.getMusicStatus());
            return;
        }
        if (subType == ReengMessagePacket.SubType.music_pong) {
            if (packet.getMusicStatus() == ReengMusicPacket.MusicStatus.unavailable) {
                musicBusiness.onReceivePongBusyPacket(packet.getSessionId(), mMessageBusiness.findExistingSoloThread(sender));
            } else {
                musicBusiness.onReceivePongPacket(sender, packet.getSessionId());
            }
            return;
        }
        ReengMusicPacket.MusicAction action = packet.getMusicAction();
        ThreadMessage thread = mMessageBusiness.findExistingOrCreateNewThread(sender);
        if (action == ReengMusicPacket.MusicAction.response) {
            musicBusiness.onReceivedResponseAction(packet, sender, thread);
            return;
        }
        application.getXmppManager().sendDeliverMessage(packet, DELIVER_CHAT, false, packet.isNoStore());
        MediaModel song = new MediaModel();
        song.setId(packet.getSongId());
        song.setName(packet.getSongName());
        song.setSinger(packet.getSinger());
        song.setUrl(packet.getSongUrl());
        song.setMedia_url(packet.getMediaUrl());
        song.setImage(packet.getSongThumb());
        ReengMessage message = createMessage(packet, thread, sender);
        message.setSongModel(song);
        if (action == ReengMusicPacket.MusicAction.invite) {
            message.setMessageType(ReengMessageConstant.MessageType.inviteShareMusic);
            message.setMusicState(ReengMessageConstant.MUSIC_STATE_WAITING);
            message.setSize(1);
            addIncomingMessage(application, thread, message, packet);
        } else if (action == ReengMusicPacket.MusicAction.change) {
            message.setMessageType(ReengMessageConstant.MessageType.actionShareMusic);
            addIncomingMessage(application, thread, message, packet);
            musicBusiness.onReceivedChangeSong(packet, sender, song);
        } else if (action == ReengMusicPacket.MusicAction.accept) {
            message.setMessageType(ReengMessageConstant.MessageType.actionShareMusic);
            message.setMusicState(ReengMessageConstant.MUSIC_STATE_ACCEPTED);
            // the invitation (its packet id is the session) is no longer waiting
            ReengMessage invite = mMessageBusiness.findMessageInMemByPacketId(packet.getSessionId());
            if (invite != null && invite.getMusicState() == ReengMessageConstant.MUSIC_STATE_WAITING) {
                CountDownInviteManager.getInstance(application).stopCountDownMessage(invite);
                invite.setMusicState(ReengMessageConstant.MUSIC_STATE_ACCEPTED);
                mMessageBusiness.updateAllFieldsOfMessage(invite);
            }
            addIncomingMessage(application, thread, message, packet);
            musicBusiness.onStartMusic(packet.getSessionId());
        } else if (action == ReengMusicPacket.MusicAction.leave) {
            message.setMessageType(ReengMessageConstant.MessageType.notification);
            addIncomingMessage(application, thread, message, packet);
            musicBusiness.onReceivedLeaveMusic(message);
        }
    }

    /**
     * A delivered or seen report on messages the user sent: their state changes.
     */
    public void processIncomingEventMessage(ApplicationController application, ReengEventPacket packet) {
        ReengEventPacket.EventType eventType = packet.getEventType();
        if (eventType == null || packet.getListIdOfEvent() == null) return;
        int status = eventType == ReengEventPacket.EventType.seen
                ? ReengMessageConstant.STATUS_SEEN : ReengMessageConstant.STATUS_DELIVERED;
        for (String packetId : packet.getListIdOfEvent()) {
            MessageRetryManager.getInstance(application, application.getXmppManager()).removeFromWaitingConfirmMap(packetId);
            ReengMessage message = mMessageBusiness.findMessageInMemByPacketId(packetId);
            if (message == null || message.getDirection() != ReengMessageConstant.Direction.send) continue;
            if (message.getStatus() == ReengMessageConstant.STATUS_SEEN) continue;
            message.setStatus(status);
            mMessageBusiness.updateAllFieldsOfMessage(message);
            mMessageBusiness.notifyChangeStateIOMessage(message);
            mMessageBusiness.refreshThreadWithoutNewMessage(message.getThreadId());
        }
    }
}
