/*
 * Coordinates group video calls over XMPP: it asks the server for a call's server, bitrate and ICE
 * details, sends and receives call-group messages that are stored in the group thread, tracks each
 * member's mic and camera settings, and drives ringing, vibration and notifications. The ICE,
 * bitrate and server fields are filled either by a successful sendIQInitCall or by an incoming
 * start message, and sendCallGroupMessage sends whatever ICE values were stored last. A non-null
 * currentThreadCallGroup marks an active call; it gates config handling until resetCall clears it.
 * Results go out through EventBus events, through a static list of call-end listeners and through
 * a per-instance list of media-config listeners.
 */
package com.jalrolix.mocha.call;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.call.callback.CallGroupStateListener;
import com.jalrolix.mocha.call.callback.ConnectCallGroupEvent;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.message.MochaCallMessage;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.call.CallConstant;
import com.jalrolix.mocha.listeners.ThreadDetailEvent;
import com.jalrolix.mocha.model.call.CallGroup;
import com.jalrolix.mocha.model.call.MemberConfig;
import com.jalrolix.mocha.network.xmpp.XMPPResponseCode;
import com.jalrolix.mocha.notification.ReengNotificationManager;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;
import com.jalrolix.mocha.v5.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.IQCall;
import org.jivesoftware.smack.packet.IQGroup;
import org.jivesoftware.smack.packet.Member;
import org.jivesoftware.smack.packet.ReengCallPacket;
import org.jivesoftware.smack.packet.ReengMessagePacket;

public class CallGroupBusiness {
    private static final String TAG = "CallGroupBusiness";
    private ApplicationController mApplication;
    private Resources mRes;
    private AudioManager audioManager;
    private Ringtone mRingtone;
    private MediaPlayer mMediaPlayer;
    private Vibrator mVibrator;
    /**
     * A non-null value means a group call is active (see isExistCall). handleConfigCallGroup
     * matches incoming room ids against this thread's server id, and resetCall clears it.
     */
    private ThreadMessage currentThreadCallGroup;
    /**
     * Bound to the main looper, so ringtone, ringback and notification work posted here runs on
     * the UI thread even when the caller is the init thread or packet processing.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Static, so it is shared by every instance. declineCallGroupToNotify only dispatches call-end
     * events to it, and addCallGroupStateListener keeps out duplicates.
     */
    private static ArrayList<CallGroupStateListener> callStateListeners = new ArrayList<>();
    private int idGroupCalling = -1;
    private boolean isCallee;
    private CallGroup callGroup;
    private Thread mThreadInitCall;
    /**
     * One MemberConfig per member jid, created lazily by getOrCreateListState. resetCall empties
     * it but leaves it non-null.
     */
    private List<MemberConfig> listAudioStateChange;
    private List<CallGroupEventListener> listeners;
    /**
     * While true, processIncomingCallMessage does not open the call screen for a new start
     * message. Any end message sets it back to false.
     */
    private boolean invited = false;
    private String bitrate, server;
    /**
     * These start as empty strings and are replaced by the init-call result or by the ICE fields
     * of an incoming call packet. Outgoing call messages carry them as they are at send time.
     */
    private String iceserver = "";
    private String icepass = "";
    public static final String URL_CALL_GROUP_DEFAULT = "wss://203.0.113.10:5227";
    public static final String BITRATE_DEFAULT = "256000";
    public static final String ICE_SERVER_DEFAULT = "stun:203.0.113.11:4478";
    public static final String ICE_PASS_DEFAULT = "ICE_PASSWORD_PLACEHOLDER";

    public CallGroupBusiness(ApplicationController app) {
        this.mApplication = app;
        this.mRes = app.getResources();
        this.audioManager = ((AudioManager) mApplication.getSystemService(Context.AUDIO_SERVICE));
        this.mVibrator = (Vibrator) mApplication.getSystemService(Context.VIBRATOR_SERVICE);
        // Cancels the call-group notification id that cancelNotifyCallGroup also uses, so none is
        // left showing when this object is created.
        mApplication.cancelNotification(2147483642);
        listeners = new ArrayList<>();
    }

    /**
     * Runs the request on a new maximum-priority thread and reports the outcome by posting
     * ConnectCallGroupEvent(1) on success or ConnectCallGroupEvent(2) on any failure. Only one
     * request runs at a time: while mThreadInitCall is set, a second call only logs. The finally
     * block clears the field, which allows the next attempt.
     */
    public void sendIQInitCall(final ThreadMessage mThreadMessage) {
        if (mThreadInitCall == null) {
            mThreadInitCall = new Thread() {
                @Override
                public void run() {
                    IQCall iqCall = new IQCall("initcallgroup");
                    iqCall.setType(IQ.Type.GET);
                    iqCall.setToOpr("04");
                    iqCall.setPublisher(mApplication.getReengAccountBusiness().getJidNumber());
                    iqCall.setRoomid(mThreadMessage.getServerId());
                    iqCall.setFromOpr(mApplication.getReengAccountBusiness().getOperator());
                    iqCall.setLanguage(mApplication.getReengAccountBusiness().getCurrentLanguage());
                    iqCall.setCountry(mApplication.getReengAccountBusiness().getRegionCode());
                    iqCall.setPlatform("Android");
                    iqCall.setRevision(Config.REVISION);
                    iqCall.setOsVersion(Build.VERSION.RELEASE);
                    try {
                        // Blocks this worker thread until the response arrives. If the reply is
                        // not an IQCall, the cast throws and the catch below reports failure.
                        IQCall iqCallResult = (IQCall) mApplication.getXmppManager().sendPacketThenWaitingResponse(iqCall, false);
                        if (iqCallResult != null && iqCallResult.getType() != null && iqCallResult.getType() == IQ.Type.RESULT) {
                            Log.i(TAG, "init call success: " + iqCallResult.toXML());
                            // A RESULT can still carry an error. An empty code or "200" counts as
                            // success, while a code such as "500" posts failure without storing
                            // anything.
                            if (!TextUtils.isEmpty(iqCallResult.getErrorCode()) && !"200".equals(iqCallResult.getErrorCode())) {
                                EventBus.getDefault().post(new ConnectCallGroupEvent(2));
                            } else {
                                // On success, the values are kept in fields for later sends, and a
                                // CallGroup built from them is saved on the thread and persisted
                                // before the success event is posted. Listeners therefore see the
                                // updated thread.
                                bitrate = iqCallResult.getBitrate();
                                server = iqCallResult.getServer();
                                callGroup = new CallGroup(bitrate, server);
                                iceserver = iqCallResult.getIceserver();
                                icepass = iqCallResult.getIcepass();
                                mThreadMessage.setServerCallGroup(callGroup);
                                mApplication.getMessageBusiness().updateThreadMessage(mThreadMessage);
                                EventBus.getDefault().post(new ConnectCallGroupEvent(1));
                            }
                        } else {
                            EventBus.getDefault().post(new ConnectCallGroupEvent(2));
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                        EventBus.getDefault().post(new ConnectCallGroupEvent(2));
                    } finally {
                        mThreadInitCall = null;
                    }
                }
            };
            mThreadInitCall.setPriority(Thread.MAX_PRIORITY);
            mThreadInitCall.start();
        } else {
            Log.e(TAG, "error ?");
        }
    }

    public void sendCallGroupMessage(ThreadMessage threadMessage, ArrayList<String> listMemberCallGroup) {
        MochaCallMessage message = mapMessageCallGroupSend(threadMessage);
        boolean ret = mApplication.getMessageBusiness().insertNewMessageBeforeSend(threadMessage, threadMessage.getId(), message);
        if (ret) {
            Log.d(TAG, "sendCallGroupMessage: 1+");
            mApplication.getXmppManager().sendCallGroupMessage(threadMessage, listMemberCallGroup, iceserver, icepass);
            handler.post(() -> {
                notifyCallGroup(threadMessage, 1, false);
            });
        }
    }

    public void processIncomingCallMessage(ReengCallPacket message, ReengMessagePacket.Type type) {
        // The delivery receipt is sent first for every call packet, even when the type is not
        // groupchat or group calling is disabled.
        mApplication.getXmppManager().sendDeliverMessage(message, 1, false, false);
        if (type == ReengMessagePacket.Type.groupchat && mApplication.getReengAccountBusiness().isEnableCallGroup()) {
            MessageBusiness mMessageBusiness = mApplication.getMessageBusiness();
            // The room id is the part of the sender address before '@'. For example,
            // "g42@host/res" gives "g42", which is used to find or create the group thread.
            String serverId = message.getFrom().split("@")[0];
            Log.i(TAG, "processIncomingCallMessage serverId: " + serverId);
            ThreadMessage mThreadMessage = mMessageBusiness.findExistingOrCreateNewGroupThread(serverId);
            MochaCallMessage mochaMessage = mapPacketToCallGroupMessage(message, mThreadMessage);

            // ignore calls whose member list does not include this account
            ArrayList<String> listMemberInCall = mochaMessage.getListMemberCallGroup();
            // A null or empty member list means no filtering, so every member processes the
            // message.
            if (listMemberInCall != null && !listMemberInCall.isEmpty()) {
                boolean isFound = false;
                for (String member : listMemberInCall) {
                    if (mApplication.getReengAccountBusiness().getJidNumber().equals(member)) {
                        isFound = true;
                        break;
                    }
                }
                if (!isFound) {
                    return;
                }
            }

            // A start message builds a new CallGroup and overwrites the shared bitrate, server and
            // ICE fields. An end message leaves callGroup null, so the thread's call group is
            // cleared below. If the thread had no call group to begin with, the end message is
            // dropped without being stored.
            CallGroup callGroup = null;
            if (!mochaMessage.isEndCallGroup()) {
                callGroup = new CallGroup(mochaMessage.getBitrateCallGroup(), mochaMessage.getServer());
                bitrate = callGroup.getBitrate();
                server = callGroup.getServer();
                this.iceserver = message.getIceserver();
                this.icepass = message.getIcepass();
            } else {
                if (!mThreadMessage.isExistCallGroup()) {
                    return;
                }
            }

            // The thread is updated and the message is stored and shown in the chat before any
            // decision about ringing. Busy or expired start messages therefore still appear in
            // history.
            mThreadMessage.setServerCallGroup(callGroup);
            mApplication.getMessageBusiness().updateThreadMessage(mThreadMessage);
            mApplication.getMessageBusiness().insertNewMessageToDB(mThreadMessage, mochaMessage);
            mApplication.getMessageBusiness().notifyNewMessage(mochaMessage, mThreadMessage);
            // A start message that arrives while a one-to-one call or another group call is active
            // is recorded but does not ring.
            if (!mochaMessage.isEndCallGroup() && (mApplication.getCallBusiness().isExistCall() || isExistCall())) {
                return;
            }
            // Rings only for a start message that is neither expired nor already being handled as
            // an invite. The call screen opens as callee with the publisher passed in the serverId
            // position, and notification state 2 is posted (sendCallGroupMessage uses state 1 for
            // outgoing calls).
            if (!mochaMessage.isEndCallGroup() && !mochaMessage.isExpiredCallGroupMessage() && !isInvited()) {
                makeCallGroupIntent(mApplication, mThreadMessage.getId(), true, mochaMessage.getPublisher(), null);
                handler.post(() -> {
                    notifyCallGroup(mThreadMessage, 2, false);
                });
            } else if (mochaMessage.isEndCallGroup()) {
                // If the user is looking at this thread when the call ends, the thread screen is
                // told through ThreadDetailEvent(5).
                if (mThreadMessage.getId() == ReengNotificationManager.getCurrentUIThreadId()) {
                    setInvited(false);
                    EventBus.getDefault().post(new ThreadDetailEvent(5));
                }
            }
            // For an end message, an open ConnectActivity is notified through an event. Otherwise
            // the ringtone, vibration and notification are stopped and the state listeners get
            // onCallEnd.
            if (mochaMessage.isEndCallGroup() && mApplication.getCurrentActivity() instanceof ConnectActivity) {
                setInvited(false);
                EventBus.getDefault().post(new ConnectCallGroupEvent(true));
            } else if (mochaMessage.isEndCallGroup()) {
                setInvited(false);
                declineCallGroupToNotify();
            }
        }
    }

    /**
     * Builds the stored message from a received packet. Direction depends on whether the packet's
     * sender is this account: own messages become send with status 8, others become received with
     * status 4. A missing bitrate falls back to "256000", the same value as BITRATE_DEFAULT. The
     * ringing expiry goes into the songId slot.
     */
    private MochaCallMessage mapPacketToCallGroupMessage(ReengCallPacket msg, ThreadMessage threadMessage) {
        MochaCallMessage message = new MochaCallMessage();
        message.setPacketId(msg.getPacketID());
        message.setReadState(0);
        message.setThreadId(threadMessage.getId());
        String myJid = mApplication.getReengAccountBusiness().getJidNumber();
        message.setReceiver(myJid);
        message.setSender(msg.getSender());
        message.setCState(msg.getCState());
        message.settOpr(msg.getTo());
        message.setRoomName(msg.getRoom());
        message.setServer(msg.getServer());
        String bitrateCall = TextUtils.isEmpty(msg.getBitrateCallGroup()) ? "256000" : msg.getBitrateCallGroup();
        message.setBitrateCallGroup(bitrateCall);
        message.setMessageType(ReengMessageConstant.MessageType.callgroup);
        message.setPublisher(msg.getPublisher());
        message.setListMemberCallGroup(msg.getListMemberCallGroup());
        message.setSongId(msg.getExpiredRingingCallGroup());
        message.setTime(msg.getTimeSend());
        message.setExpired(msg.getExpired());
        if (myJid.equals(msg.getSender())) {
            message.setDirection(ReengMessageConstant.Direction.send);
            message.setStatus(8);
        } else {
            message.setDirection(ReengMessageConstant.Direction.received);
            message.setStatus(4);
        }
        // fileId records the call state read later: state 603 maps to "2", any other state maps to
        // "1".
        if (603 == msg.getStateCallGroup()) {
            message.setFileId("2"); //kêt thuc
        } else {
            message.setFileId("1");
        }
        // This also changes the packet itself, tagging it with the callgroup subtype for whoever
        // handles it next.
        msg.setSubType(ReengMessagePacket.SubType.callgroup);
        return message;
    }

    /**
     * Builds the local record of an outgoing call start. The receiver is the group's server id,
     * fileId is "1" (the same value incoming non-603 states get), and the content comes from the
     * start-video string resource. No packet id is set here.
     */
    private MochaCallMessage mapMessageCallGroupSend(ThreadMessage threadMessage) {
        MochaCallMessage message = new MochaCallMessage();
        message.setThreadId(threadMessage.getId());
        String myJid = mApplication.getReengAccountBusiness().getJidNumber();
        message.setSender(myJid);
        message.setReceiver(threadMessage.getServerId());
        message.setReadState(0);
        message.setDirection(ReengMessageConstant.Direction.send);
        message.setTime(System.currentTimeMillis());
        message.setMessageType(ReengMessageConstant.MessageType.callgroup);
        message.setFileId("1");
        message.setStatus(8);
        String content = mApplication.getString(R.string.title_start_call_group_video);
        message.setContent(content);
        return message;
    }

    /**
     * Sends a GET for the members' mic and camera settings without waiting. Nothing is returned to
     * the caller.
     */
    public void getConfigAudioVideoMember(ThreadMessage threadMessage) throws XMPPException {
        IQGroup iqGroup = new IQGroup(IQGroup.GroupType.configcallgroup, IQ.Type.GET, threadMessage.getServerId());
        mApplication.getXmppManager().sendXmppPacket(iqGroup);
    }

    /**
     * Sends the new mute/video setting as a SET and returns true whether or not the server accepts
     * it. A confirmation, if one arrives, reaches listeners through the RESULT branch of
     * processIQCallGroup.
     */
    public boolean sendMicCamaraCallConfigMessage(String video, ThreadMessage threadMessage) {
        IQGroup iqGroup = new IQGroup(IQGroup.GroupType.configcallgroup, IQ.Type.SET, threadMessage.getServerId());
        iqGroup.setMute(video);
        XMPPResponseCode code = new XMPPResponseCode();
        mApplication.getXmppManager().sendXmppPacket(iqGroup);
        return true;
    }

    public boolean handleConfigCallGroup(ReengMessagePacket message) {
        // False means not handled: the packet has no mute field or there is no active call. Once
        // past this check the packet counts as handled, even if it belongs to another room or has
        // no sender and is then ignored.
        if (message.getMute() == null || !isExistCall()) {
            return false;
        }
        String roomId = message.getFrom().split("@")[0];
        if (roomId.equals(currentThreadCallGroup.getServerId()) && message.getSender() != null) {
            String callout = message.getSender();
            String videoConfig = message.getMute();
            long timeAction = message.getTimeSend();
            // Passes the sender's timestamp so that an update older than one already applied can
            // be discarded.
            checkMemberChangeConfigMedia(callout, videoConfig, timeAction);
        }
        return true;
    }

    /**
     * When the IQ lists members, each member's setting is applied with time 0, which bypasses the
     * staleness check. A RESULT without members is taken as the server's acknowledgement of our
     * own config change.
     */
    public void processIQCallGroup(IQGroup groupIQ) {
        List<Member> listMember = groupIQ.getMembers();
        if (listMember != null && !listMember.isEmpty()) {
            for (Member mStranger : listMember) {
                String jid = mStranger.getJid();
                String audioConfig = mStranger.getMute();
                checkMemberChangeConfigMedia(jid, audioConfig, 0);
            }
        } else if (groupIQ.getType().equals(IQ.Type.RESULT)) {
            Log.d(TAG, "sendConfigAudioVideoSuccess");
            for (CallGroupEventListener listener : listeners) {
                listener.sendConfigAudioVideoSuccess();
            }
        }
    }

    /**
     * Holds the lock on this while it finds or creates the member's entry, checks staleness and
     * compares the config. Listeners are therefore called while the lock is held.
     */
    private void checkMemberChangeConfigMedia(String jid, String audioVideoConfig, long timeAction) {
        synchronized (this) {
            List<MemberConfig> listStrangers = getOrCreateListState();
            MemberConfig currentMember = null;
            if (listStrangers.size() > 0) {
                // The loop does not break, so if a jid appeared twice the last entry would win.
                for (int i = 0; i < listAudioStateChange.size(); i++) {
                    if (listAudioStateChange.get(i).getJidNumber().equals(jid)) {
                        currentMember = listAudioStateChange.get(i);
                    }
                }
            }
            if (currentMember == null) {
                currentMember = new MemberConfig();
                currentMember.setJidNumber(jid);
                listStrangers.add(currentMember);
            } else {
                // skip updates older than the last applied one
                if (timeAction > 0 && currentMember.getTimeChange() > timeAction) {
                    return;
                }
            }
            currentMember.setTimeChange(timeAction);
            String oldAudioConfig = currentMember.getAudioVideoConfig();
            // Listeners are told only when the config string actually changes. outVideo and
            // outAudio say which of the two flags MemberConfig derives from the string flipped
            // with this update.
            if (!audioVideoConfig.equals(oldAudioConfig)) {
                boolean oldEnableAudio = currentMember.isEnableAudio();
                boolean oldEnableVideo = currentMember.isEnableVideo();
                currentMember.setAudioVideoConfig(audioVideoConfig);
                boolean outVideo = oldEnableVideo != currentMember.isEnableVideo();
                boolean outAudio = oldEnableAudio != currentMember.isEnableAudio();
                notifyChangeConfigAudio(currentMember, outVideo, outAudio);
            }
        }
    }

    /**
     * Removes only the first entry with this jid and does nothing if the list was never created.
     */
    public void deleteAudioState(String jid) {
        if (listAudioStateChange != null) {
            for (int i = 0; i < listAudioStateChange.size(); i++) {
                if (listAudioStateChange.get(i).getJidNumber().equals(jid)) {
                    listAudioStateChange.remove(i);
                    return;
                }
            }
        }
    }

    private void notifyChangeConfigAudio(MemberConfig member, boolean outVideo, boolean outAudio) {
        Log.d("DEV_LOG", "notify enableVideo =  " + member.isEnableVideo() + " enableAudio = " + member.isEnableAudio());
        for (CallGroupEventListener listener : listeners) {
            listener.onMemberChangeConfigMedia(member, outVideo, outAudio);
        }
    }

    /**
     * Returns the live list, not a copy, so callers see later updates and clears.
     */
    public List<MemberConfig> getOrCreateListState() {
        if (listAudioStateChange == null) {
            listAudioStateChange = new ArrayList<>();
        }
        return listAudioStateChange;
    }

    /**
     * Any sound already playing is stopped first. In normal ringer mode, the speaker and ringtone
     * mode are set and the default ringtone plays on the main thread, and the phone vibrates. In
     * vibrate mode it only vibrates. In silent mode nothing happens.
     */
    public void startRingIncomingCall() {
        stopMediaPlayer();
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            Log.f(TAG, "getRingerMode() == AudioManager.RINGER_MODE_NORMAL");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    audioManager.setSpeakerphoneOn(true);
                    audioManager.setMode(AudioManager.MODE_RINGTONE);
                    try {
                        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                        mRingtone = RingtoneManager.getRingtone(mApplication, notification);
                        mRingtone.play();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                    }
                }
            });

            if (mVibrator != null) {
                // A repeat index of 0 restarts the pattern from its start, so vibration continues
                // until cancelVibrator is called.
                mVibrator.vibrate(CallConstant.getTimeVibratorCalling(), 0);
            }
        } else if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
            Log.f(TAG, "getRingerMode() == AudioManager.RINGER_MODE_VIBRATE");
            if (mVibrator != null) {
                mVibrator.vibrate(CallConstant.getTimeVibratorCalling(), 0);
            }
        }
    }

    /**
     * Plays the bundled ringing sound in a loop on the voice-call stream. It runs on the main
     * thread after stopping any previous sound, and continues until stopMediaPlayer is called.
     */
    public void startRingBackCall() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                stopMediaPlayer();
                startMediaCall(R.raw.call_ringing, AudioManager.STREAM_VOICE_CALL, true, false);
            }
        });
    }

    /**
     * Creates a new player and replaces mMediaPlayer without releasing the old one, which is why
     * both callers call stopMediaPlayer first. Playback begins asynchronously in onPrepared. A
     * looping sound runs until stopped, and a one-shot sound releases itself on completion.
     */
    private void startMediaCall(int source, int streamType, boolean isLooping, boolean needSpeaker) {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(streamType);
        mMediaPlayer.setVolume(1.0f, 1.0f);
        if (isLooping) {
            if (mMediaPlayer != null) mMediaPlayer.setLooping(true);
        } else {
            mMediaPlayer.setLooping(false);
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopMediaPlayer();
                }
            });
        }
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                try {
                    player.start();
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "onError" + what + " - " + extra);
                // An error releases the player through stopMediaPlayer, which also stops any
                // ringtone.
                stopMediaPlayer();
                return false;
            }
        });
        AssetFileDescriptor descriptor = mRes.openRawResourceFd(source);
        try {
            try {
                mMediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                mMediaPlayer.prepareAsync();
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
        } finally {
            // The resource descriptor is closed once setDataSource has returned, whether or not
            // preparation started.
            try {
                descriptor.close();
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
        }
    }

    /**
     * Stops and releases both the media player and the ringtone, then nulls the fields so a
     * repeated call does nothing. Exceptions are logged rather than thrown.
     */
    public void stopMediaPlayer() {
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            if (mRingtone != null) {
                mRingtone.stop();
                mRingtone = null;
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
    }

    public void cancelVibrator() {
        if (mVibrator != null) mVibrator.cancel();
    }

    /**
     * In this class, state 1 is used for an outgoing start and state 2 for an incoming ring.
     * Utilities decides whether the notification is drawn as heads-up.
     */
    public void notifyCallGroup(ThreadMessage thread, int state, boolean needBroadcastStopCall) {
        ReengNotificationManager notificationManager = ReengNotificationManager.getInstance(mApplication);
        boolean isHeadsUp = Utilities.isNeedShowHeadUpNotification(mApplication);
        notificationManager.drawNotifyCallGroup(thread, state, needBroadcastStopCall, isHeadsUp);
    }

    /**
     * The heads-up notification is cancelled only while it is showing. The main call-group
     * notification is always cancelled.
     */
    public void cancelNotifyCallGroup() {
        ReengNotificationManager notificationManager = ReengNotificationManager.getInstance(mApplication);
        if (notificationManager.isShowingHeadUpCallNotification()) {
            mApplication.cancelNotification(2147483634);
        }

        mApplication.cancelNotification(2147483642);
    }

    /**
     * Stops everything that signals an incoming call, then tells every registered state listener
     * that the call ended.
     */
    public void declineCallGroupToNotify() {
        stopMediaPlayer();
        cancelVibrator();
        cancelNotifyCallGroup();
        if (!callStateListeners.isEmpty()) {
            for (CallGroupStateListener listener : callStateListeners) {
                listener.onCallEnd();
            }
        }
    }

    public boolean isInvited() {
        return invited;
    }

    public void setInvited(boolean invited) {
        this.invited = invited;
    }

    /**
     * True from setCurrentThreadCallGroup with a thread until resetCall.
     */
    public boolean isExistCall() {
        return currentThreadCallGroup != null;
    }

    public ThreadMessage getCurrentThreadCallGroup() {
        return currentThreadCallGroup;
    }

    public void setCurrentThreadCallGroup(ThreadMessage currentThreadCallGroup) {
        this.currentThreadCallGroup = currentThreadCallGroup;
    }

    public static void addCallGroupStateListener(CallGroupStateListener callGroupStateListener) {
        Log.d(TAG, "addCallGroupStateListener");
        if (!callStateListeners.contains(callGroupStateListener))
            callStateListeners.add(callGroupStateListener);
    }

    public static void removeCallGroupStateListener(CallGroupStateListener callStateListener) {
        Log.d(TAG, "removeCallGroupStateListener");
        if (callStateListeners.contains(callStateListener))
            callStateListeners.remove(callStateListener);
    }

    /**
     * Without an internet connection it only shows a toast and does not open the call screen. The
     * isCallee argument is passed to ConnectActivity and does not change the isCallee field.
     */
    public void makeCallGroupIntent(Context context, int threadId, boolean isCallee, String serverId, ArrayList<String> listMemberCallGroup) {
        if (!NetworkHelper.isConnectInternet(context)) {
            ToastUtils.showToast(context, context.getString(R.string.msg_no_internet));
            return;
        }
        ConnectActivity.callingIntent(context, threadId, isCallee, serverId, listMemberCallGroup);
    }

    /**
     * Starts VideoRoomActivity with the loopback, command-line and runtime extras plus the thread
     * id. overridePendingTransition comes after startActivity so the slide animation applies to
     * this launch.
     */
    public void handleCallGroupIntent(Activity activity, int threadId, boolean useCmdline,
                                      boolean loopback, int runTimeMs) {
        Intent intent = new Intent(activity, VideoRoomActivity.class);
        intent.putExtra("org.appspot.apprtc.LOOPBACK", loopback);
        intent.putExtra("org.appspot.apprtc.CMDLINE", useCmdline);
        intent.putExtra("org.appspot.apprtc.RUNTIME", runTimeMs);
        intent.putExtra("thread_id", threadId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_right_to_left_enter, R.anim.activity_right_to_left_exit);
    }

    public int getIdGroupCalling() {
        return idGroupCalling;
    }

    public void setIdGroupCalling(int idGroupCalling) {
        this.idGroupCalling = idGroupCalling;
    }

    public void setCallee(boolean callee) {
        isCallee = callee;
    }

    public boolean isCallee() {
        return isCallee;
    }


    /**
     * Ends local call state: isExistCall becomes false and member configs are emptied. The invited
     * flag, idGroupCalling, the ICE values and both listener lists keep their values.
     */
    public void resetCall() {
        isCallee = false;
        currentThreadCallGroup = null;
        if (listAudioStateChange != null) listAudioStateChange.clear();
    }

    /**
     * The list does not reject duplicates, so a listener added twice is called twice per event and
     * must be removed as many times.
     */
    public void addListener(CallGroupEventListener callGroupEventListener) {
        listeners.add(callGroupEventListener);
    }

    public void removeListener(CallGroupEventListener callGroupEventListener) {
        listeners.remove(callGroupEventListener);
    }

    public String getIceserver() {
        return iceserver;
    }

    public void setIceserver(String iceserver) {
        this.iceserver = iceserver;
    }

    public String getIcepass() {
        return icepass;
    }

    public void setIcepass(String icepass) {
        this.icepass = icepass;
    }

    /**
     * Both methods default to no-ops, so an implementer overrides only the events it needs.
     */
    interface CallGroupEventListener {
        default void onMemberChangeConfigMedia(MemberConfig member, boolean outVideo, boolean outAudio) {
        }

        default void sendConfigAudioVideoSuccess() {
        }
    }
}
