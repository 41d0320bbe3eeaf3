/*
 * Runs one XMPP session for the chat core. connect drops any previous connection, builds a new one
 * to the configured message server, signs in with the number and a token or one-time code,
 * attaches the packet listeners, sends an available presence and fetches the account options in
 * the background. Incoming message packets are routed by packet class and then by message type to
 * the call, call group and message businesses; presences are routed by their fields to the music,
 * feed and contact businesses. Outgoing packets go through sendXmppPacket, or through
 * sendPacketThenWaitingResponse when an IQ answer is needed, and both require a connected,
 * signed-in session. The static state is changed by connect, the disconnect methods and the
 * connection callbacks. mConnection is read into a local wherever another thread may clear it.
 */
package com.jalrolix.mocha.network.xmpp;

import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.constant.ThreadMessageConstant;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StrangerMusic;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.message.MochaCallMessage;
import com.jalrolix.mocha.database.model.message.MochaCallOutMessage;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.listeners.XMPPConnectivityChangeListener;
import com.jalrolix.mocha.util.Log;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.filter.PacketIDFilter;
import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.IQGroup;
import org.jivesoftware.smack.packet.IQInfo;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.ReengCallOutPacket;
import org.jivesoftware.smack.packet.ReengCallPacket;
import org.jivesoftware.smack.packet.ReengEventPacket;
import org.jivesoftware.smack.packet.ReengMessagePacket;
import org.jivesoftware.smack.packet.ReengMusicPacket;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The XMPP session of the chat core: connects with the account's number and token (or a one-time
 * code at log-in), keeps the packet listeners that hand incoming messages, presences and IQs to
 * the businesses, and sends the app's packets. The connection state and its listeners are static
 * so screens can follow it without holding the manager.
 */
public class XMPPManager {
    private static final String TAG = XMPPManager.class.getSimpleName();
    /**
     * Used when the configured server address has no usable port part; it is the usual XMPP client
     * port.
     */
    private static final int DEFAULT_PORT = 5222;
    /**
     * Resource part of the full jid given at login.
     */
    private static final String RESOURCE = "Android";
    /**
     * Namespace of the IQs that fetch the token, fetch the account options and deactivate the
     * account.
     */
    private static final String NAMESPACE_AUTH = "reeng:iq:auth";
    private static final String NAMESPACE_SUBSCRIBE = "reeng:iq:subscribe";

    /**
     * Values of mConnectionState; only the three notify methods assign it.
     */
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;

    /**
     * Iteration works on a snapshot, so a listener that adds or removes itself inside a callback
     * does not disturb the loop calling it.
     */
    private static final CopyOnWriteArrayList<XMPPConnectivityChangeListener> mConnectivityListeners =
            new CopyOnWriteArrayList<>();
    /**
     * Volatile because it is written by whichever thread connects or receives a connection
     * callback, and read from any thread without a lock.
     */
    private static volatile int mConnectionState = STATE_DISCONNECTED;

    private final ApplicationController mApplication;
    /**
     * Replaced by each connect and set to null by closeConnection, which manualDisconnect calls
     * without the lock, so readers copy it into a local first.
     */
    private XMPPConnection mConnection;
    /**
     * Host part of the configured address, set in createConnection; getJid and the muc room
     * addresses append it.
     */
    private String mServiceName;
    /**
     * Stops addXmppListener from registering the same listeners twice on one connection;
     * closeConnection resets it so the next connection gets its own.
     */
    private boolean isListenerAdded = false;

    /**
     * Sees only ReengMessagePacket instances because addXmppListener registers it with a type
     * filter for that class; the cast relies on that.
     */
    private final PacketListener mMessageListener = new PacketListener() {
        @Override
        public void processPacket(Packet packet) {
            onMessagePacket((ReengMessagePacket) packet);
        }
    };

    /**
     * Filtered to Presence packets in addXmppListener, so the cast holds.
     */
    private final PacketListener mPresenceListener = new PacketListener() {
        @Override
        public void processPacket(Packet packet) {
            onPresencePacket((Presence) packet);
        }
    };

    /**
     * Filtered to IQGroup packets. They are dropped while the application has no call group
     * business.
     */
    private final PacketListener mGroupIQListener = new PacketListener() {
        @Override
        public void processPacket(Packet packet) {
            if (mApplication.getCallGroupBusiness() != null) {
                mApplication.getCallGroupBusiness().processIQCallGroup((IQGroup) packet);
            }
        }
    };

    /**
     * Added to each new connection after connect and removed in closeConnection before
     * disconnecting, so its callbacks come from the live connection.
     */
    private final ConnectionListener mConnectionListener = new ConnectionListener() {
        @Override
        public void connectionClosed() {
            // A close reported by the connection sets the shared state to disconnected for all
            // listeners.
            Log.i(TAG, "connectionClosed");
            notifyXMPPDisconnected();
        }

        @Override
        public void connectionClosedOnError(Exception e) {
            Log.e(TAG, "connectionClosedOnError", e);
            notifyXMPPDisconnected();
        }

        // Reconnection is turned off in createConnection; a new session is made by calling connect
        // again.
        @Override
        public void reconnectingIn(int seconds) {
        }

        @Override
        public void reconnectionSuccessful() {
            notifyXMPPConnected();
        }

        @Override
        public void reconnectionFailed(Exception e) {
            notifyXMPPDisconnected();
        }
    };

    public XMPPManager(ApplicationController application) {
        this.mApplication = application;
    }

    /*--------------------------- connection state --------------------------*/

    public static void addXMPPConnectivityChangeListener(XMPPConnectivityChangeListener listener) {
        // A null or already registered listener is ignored, so each listener is called once per
        // change.
        if (listener != null && !mConnectivityListeners.contains(listener)) {
            mConnectivityListeners.add(listener);
        }
    }

    public static void removeXMPPConnectivityChangeListener(XMPPConnectivityChangeListener listener) {
        mConnectivityListeners.remove(listener);
    }

    /**
     * 0 disconnected, 1 connecting, 2 connected and signed in.
     */
    public static int getConnectionState() {
        // Readable without an instance, so screens can check the state without holding the
        // manager.
        return mConnectionState;
    }

    public static void notifyXMPPConnecting() {
        // Also called by connect just before it opens the connection.
        mConnectionState = STATE_CONNECTING;
        for (XMPPConnectivityChangeListener listener : mConnectivityListeners) {
            listener.onXMPPConnecting();
        }
    }

    private static void notifyXMPPConnected() {
        // The state is set before the listeners run, so a listener calling getConnectionState sees
        // the new value.
        mConnectionState = STATE_CONNECTED;
        for (XMPPConnectivityChangeListener listener : mConnectivityListeners) {
            listener.onXMPPConnected();
        }
    }

    private static void notifyXMPPDisconnected() {
        mConnectionState = STATE_DISCONNECTED;
        for (XMPPConnectivityChangeListener listener : mConnectivityListeners) {
            listener.onXMPPDisconnected();
        }
    }

    public boolean isConnected() {
        // Reads the field once, so the null check and the call refer to the same object even if
        // closeConnection clears the field meanwhile.
        XMPPConnection connection = mConnection;
        return connection != null && connection.isConnected();
    }

    public boolean isAuthenticated() {
        // Sending requires this state; connect returns early when it already holds.
        XMPPConnection connection = mConnection;
        return connection != null && connection.isConnected() && connection.isAuthenticated();
    }

    /*--------------------------- connect --------------------------*/

    /**
     * Builds a connection to the message server that UrlConfigHelper names ("host" or
     * "host:port").
     */
    private synchronized XMPPConnection createConnection() {
        // For h:5223 the host is h and the port 5223, and for h:abc the port falls back to 5222. A
        // string without a colon, or with the colon first, is used whole as the host with port
        // 5222.
        String domain = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfMsg();
        String host = domain;
        int port = DEFAULT_PORT;
        int index = domain == null ? -1 : domain.lastIndexOf(':');
        if (index > 0) {
            host = domain.substring(0, index);
            try {
                port = Integer.parseInt(domain.substring(index + 1));
            } catch (NumberFormatException e) {
                port = DEFAULT_PORT;
            }
        }
        mServiceName = host;
        // The host also serves as the XMPP service name.
        ConnectionConfiguration configuration = new ConnectionConfiguration(host, port, host);
        // Smack does not reconnect on its own; a lost connection only reports disconnected, and a
        // new connect is needed.
        configuration.setReconnectionAllowed(false);
        // No default presence is sent at login; connect sends its own available presence with the
        // foreground subtype right after.
        configuration.setSendPresence(false);
        // The roster is not fetched at login.
        configuration.setRosterLoadedAtLogin(false);
        configuration.setSecurityMode(ConnectionConfiguration.SecurityMode.disabled);
        return new XMPPConnection(configuration);
    }

    /**
     * Connects and signs in with the account's token; the result is also reported to the
     * connectivity listeners. reason is only logged.
     */
    public synchronized XMPPResponseCode connectByToken(ApplicationController application, String jidNumber,
                                                        String token, String regionCode, String reason) {
        Log.i(TAG, "connectByToken " + jidNumber + " region: " + regionCode + " reason: " + reason);
        return connect(jidNumber, token, regionCode);
    }

    /**
     * Signs in for the first time with the one-time code (or password) the user typed; the server
     * answers with the token, which is stored in the account.
     */
    public synchronized XMPPResponseCode connectByCode(String jidNumber, String code, String regionCode) {
        // The token is requested only after a successful login, since
        // sendPacketThenWaitingResponse throws without a signed-in session.
        XMPPResponseCode response = connect(jidNumber, code, regionCode);
        if (response.getCode() != 200) {
            return response;
        }
        try {
            IQInfo request = new IQInfo(NAMESPACE_AUTH);
            request.setType(IQ.Type.GET);
            request.addElements("action", "token");
            request.addElements("platform", "Android");
            request.addElements("revision", Config.REVISION);
            // With isThrowError false, an error answer comes back as an IQ without a token and
            // falls through to the code below.
            IQ result = sendPacketThenWaitingResponse(request, false);
            String token = null;
            if (result instanceof IQInfo) {
                token = ((IQInfo) result).getElements().get("token");
            }
            // When no token comes back (no answer, an answer that is not an IQInfo, or an empty
            // token), contain carries the typed code instead.
            response.setContain(TextUtils.isEmpty(token) ? code : token);
        } catch (XMPPException e) {
            Log.e(TAG, "connectByCode get token", e);
            // A failed token request does not fail the login: the response keeps code 200 and
            // carries the typed code.
            response.setContain(code);
        }
        return response;
    }

    private XMPPResponseCode connect(String jidNumber, String password, String regionCode) {
        XMPPResponseCode response = new XMPPResponseCode();
        // Checked before touching the connection: an empty number or password gives 405 and leaves
        // any current session alone.
        if (TextUtils.isEmpty(jidNumber) || TextUtils.isEmpty(password)) {
            response.setCode(405);
            response.setDescription("invalid account");
            return response;
        }
        // An already signed-in session is kept and reported as 200 without any listener
        // notification.
        if (isAuthenticated()) {
            response.setCode(200);
            return response;
        }
        // Listeners see connecting before the blocking network work starts.
        notifyXMPPConnecting();
        try {
            // Any earlier connection is dropped first, so its callbacks cannot reach the new
            // session.
            closeConnection();
            mConnection = createConnection();
            mConnection.connect();
            // The connection listener is attached after the socket connects and before login, so a
            // drop during login is reported.
            mConnection.addConnectionListener(mConnectionListener);
            mConnection.login(jidNumber, password, RESOURCE);
            // Packet listeners go on only after login, so routing starts with a signed-in account.
            addXmppListener();
            notifyXMPPConnected();
            // Both steps need the authenticated connection, so they follow login. The account
            // request runs on the executor because it waits for a reply.
            sendAvailable();
            requestAccountInfo();
            response.setCode(200);
        } catch (XMPPException e) {
            Log.e(TAG, "connect", e);
            // The server's error code is used when there is one; a missing error or a code of 0
            // becomes 604.
            int code = e.getXMPPError() != null ? e.getXMPPError().getCode() : 604;
            response.setCode(code == 0 ? 604 : code);
            response.setDescription(e.getMessage());
            // On either failure path, the half-open connection is closed and listeners are told
            // disconnected.
            closeConnection();
            notifyXMPPDisconnected();
        } catch (Exception e) {
            Log.e(TAG, "connect", e);
            // Failures other than XMPPException also give 604.
            response.setCode(604);
            response.setDescription(e.getMessage());
            closeConnection();
            notifyXMPPDisconnected();
        }
        return response;
    }

    /**
     * Asks the server for the account's options (operator, VIP, call-out ...) after signing in.
     */
    private void requestAccountInfo() {
        // Runs on the application's executor, so connect returns without waiting for this reply.
        mApplication.getExecutorService().execute(() -> {
            try {
                IQInfo request = new IQInfo(NAMESPACE_AUTH);
                request.setType(IQ.Type.GET);
                request.addElements("action", "info");
                IQ result = sendPacketThenWaitingResponse(request, false);
                // Error answers are not thrown here, so the type is checked: only a RESULT updates
                // the account, with its elements turned into a JSON object.
                if (result instanceof IQInfo && result.getType() == IQ.Type.RESULT) {
                    mApplication.getReengAccountBusiness().updateAccountInfo(
                            new JSONObject(((IQInfo) result).getElements()));
                }
            } catch (Exception e) {
                Log.e(TAG, "requestAccountInfo", e);
            }
        });
    }

    private void closeConnection() {
        // The field is cleared before disconnecting, so other threads stop using this connection
        // at once.
        XMPPConnection connection = mConnection;
        mConnection = null;
        // Reset so addXmppListener attaches the packet listeners to the next connection.
        isListenerAdded = false;
        if (connection != null) {
            try {
                // The connection listener is removed first, so this close does not change the
                // shared state through it; callers that need the disconnected state report it
                // themselves.
                connection.removeConnectionListener(mConnectionListener);
                connection.disconnect();
            } catch (Exception e) {
                // Errors while closing are logged and ignored; the field is already null.
                Log.e(TAG, "closeConnection", e);
            }
        }
    }

    /**
     * Closes the session; the service connects again later.
     */
    public void manualDisconnect() {
        Log.i(TAG, "manualDisconnect");
        closeConnection();
        notifyXMPPDisconnected();
    }

    /**
     * Closes the session for good (log-out, account removed).
     */
    public void destroyXmpp() {
        Log.i(TAG, "destroyXmpp");
        // Listeners are removed while mConnection still points to the connection. After
        // closeConnection the field is null and removeXmppListener would do nothing.
        removeXmppListener();
        closeConnection();
        notifyXMPPDisconnected();
    }

    /**
     * The message server's domain changed: connect again to the new one.
     */
    public void changeConfigXmpp() {
        Log.i(TAG, "changeConfigXmpp");
        // Does nothing without a connection. Otherwise it closes the session and asks the
        // application to connect again, and createConnection then reads the new domain.
        if (mConnection != null) {
            manualDisconnect();
            mApplication.connectByToken();
        }
    }

    public synchronized void addXmppListener() {
        XMPPConnection connection = mConnection;
        // Does nothing without a connection, or when this connection already has the listeners.
        if (connection == null || isListenerAdded) return;
        // The type filters give each listener only its packet class, which the casts in the
        // listeners rely on.
        connection.addPacketListener(mMessageListener, new PacketTypeFilter(ReengMessagePacket.class));
        connection.addPacketListener(mPresenceListener, new PacketTypeFilter(Presence.class));
        connection.addPacketListener(mGroupIQListener, new PacketTypeFilter(IQGroup.class));
        isListenerAdded = true;
    }

    public synchronized void removeXmppListener() {
        XMPPConnection connection = mConnection;
        if (connection == null) return;
        connection.removePacketListener(mMessageListener);
        connection.removePacketListener(mPresenceListener);
        connection.removePacketListener(mGroupIQListener);
        isListenerAdded = false;
    }

    /*--------------------------- incoming --------------------------*/

    private void onMessagePacket(ReengMessagePacket packet) {
        try {
            // Packet classes are tested before message types, so call, music and event packets are
            // routed by class whatever their type. Other packets go by type, and a type not listed
            // here is dropped.
            ReengMessagePacket.Type type = packet.getType();
            if (packet instanceof ReengCallOutPacket) {
                ReengCallOutPacket callOut = (ReengCallOutPacket) packet;
                // call_in and every other subtype go to separate call business methods;
                // sendCallOutMessage sets these same two subtypes.
                if (packet.getSubType() == ReengMessagePacket.SubType.call_in) {
                    mApplication.getCallBusiness().processIncomingCallInMessage(callOut, type);
                } else {
                    mApplication.getCallBusiness().processIncomingCallOutMessage(callOut, type);
                }
            } else if (packet instanceof ReengCallPacket) {
                // callgroup packets, as sent by sendCallGroupMessage, go to the call group
                // business; other call packets are 1-1 calls.
                if (packet.getSubType() == ReengMessagePacket.SubType.callgroup) {
                    mApplication.getCallGroupBusiness().processIncomingCallMessage((ReengCallPacket) packet, type);
                } else {
                    mApplication.getCallBusiness().processIncomingCallMessage((ReengCallPacket) packet, type);
                }
            } else if (packet instanceof ReengMusicPacket) {
                mApplication.getMessageBusiness().getIncomingMessageProcessor()
                        .processIncomingMusicMessage(mApplication, (ReengMusicPacket) packet);
            } else if (packet instanceof ReengEventPacket) {
                mApplication.getMessageBusiness().getIncomingMessageProcessor()
                        .processIncomingEventMessage(mApplication, (ReengEventPacket) packet);
            } else if (type == ReengMessagePacket.Type.groupchat) {
                mApplication.getMessageBusiness().getIncomingMessageProcessor()
                        .processIncomingGroupMessage(mApplication, packet);
            } else if (type == ReengMessagePacket.Type.roomchat) {
                mApplication.getMessageBusiness().getIncomingMessageProcessor()
                        .processIncomingRoomMessage(mApplication, packet);
            } else if (type == ReengMessagePacket.Type.offical) {
                mApplication.getMessageBusiness().processIncomingOfficerMessage(mApplication, packet);
            } else if (type == ReengMessagePacket.Type.chat) {
                mApplication.getMessageBusiness().getIncomingMessageProcessor()
                        .processIncomingReengMessage(mApplication, packet);
            }
        } catch (Exception e) {
            // Exceptions from the businesses are logged, not thrown back into the connection's
            // packet delivery.
            Log.e(TAG, "onMessagePacket", e);
        }
    }

    private void onPresencePacket(Presence presence) {
        try {
            // The first match wins: music subtypes, then a feed, then a background room, then a
            // follow count above 0, and only then the contact update.
            Presence.SubType subType = presence.getSubType();
            if (subType == Presence.SubType.music_info || subType == Presence.SubType.confide_accepted) {
                mApplication.getMusicBusiness().updateStrangerMusicAfterReceiverPresence(presence, subType);
            } else if (!TextUtils.isEmpty(presence.getFeed())) {
                mApplication.getFeedBusiness().updateFeedAfterReceiverPresence(presence);
            } else if (!TextUtils.isEmpty(presence.getBackgroundRoom())) {
                mApplication.getMusicBusiness().processChangeBackgroundRoom(presence);
            } else if (presence.getFollow() > 0) {
                mApplication.getMusicBusiness().processChangeMemberFollow(presence);
            } else {
                mApplication.getContactBusiness().updateContactAfterReceiverPresence(presence);
            }
        } catch (Exception e) {
            Log.e(TAG, "onPresencePacket", e);
        }
    }

    /*--------------------------- send --------------------------*/

    private String getJid(String number) {
        // Empty or already qualified numbers are returned unchanged; otherwise 12345 becomes
        // 12345@ followed by the service name.
        if (TextUtils.isEmpty(number) || number.contains("@")) return number;
        return number + "@" + mServiceName;
    }

    /**
     * Sends the packet if the session is up; false when it could not be sent.
     */
    public boolean sendXmppPacket(Packet packet) {
        XMPPConnection connection = mConnection;
        // Same sign-in check as isAuthenticated, on a local copy of the connection; false tells
        // the caller nothing was sent.
        if (connection == null || !connection.isConnected() || !connection.isAuthenticated()) {
            Log.i(TAG, "sendXmppPacket: not connected");
            return false;
        }
        try {
            connection.sendPacket(packet);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "sendXmppPacket", e);
            return false;
        }
    }

    public boolean sendPacketNoWaitResponse(Packet packet) {
        // No reply is awaited; the result only says whether the packet was handed to the
        // connection.
        return sendXmppPacket(packet);
    }

    /**
     * Sends the IQ and waits for its answer (the packet reply timeout); null when none came.
     * With isThrowError an error answer throws.
     */
    public IQ sendPacketThenWaitingResponse(Packet packet, boolean isThrowError) throws XMPPException {
        XMPPConnection connection = mConnection;
        // Not being signed in throws, while a missing answer returns null, so callers can tell the
        // two apart.
        if (connection == null || !connection.isConnected() || !connection.isAuthenticated()) {
            throw new XMPPException("not connected");
        }
        // Created before sending, so an answer that arrives right after the send is still caught;
        // it matches only packets with this packet id.
        PacketCollector collector = connection.createPacketCollector(new PacketIDFilter(packet.getPacketID()));
        try {
            connection.sendPacket(packet);
            // Waits at most Smack's packet reply timeout; a timeout or an answer that is not an IQ
            // gives null.
            Packet result = collector.nextResult(SmackConfiguration.getPacketReplyTimeout());
            if (!(result instanceof IQ)) {
                return null;
            }
            IQ iq = (IQ) result;
            if (isThrowError && iq.getType() == IQ.Type.ERROR) {
                throw new XMPPException(iq.getError());
            }
            return iq;
        } finally {
            // Cancelling in finally removes the collector from the connection on every exit,
            // including a throw.
            collector.cancel();
        }
    }

    public void sendAvailable() {
        Presence presence = new Presence(Presence.Type.available);
        // Foreground marks the normal sign-in presence; the ping variant below uses background.
        presence.setSubType(Presence.SubType.foreground);
        sendXmppPacket(presence);
    }

    /**
     * After a ping answered while the app was away, tells the server the client is still there.
     */
    public void sendAvailableAfterPingSuccess() {
        Presence presence = new Presence(Presence.Type.available);
        presence.setSubType(Presence.SubType.background);
        sendXmppPacket(presence);
    }

    /**
     * Tells the server the account leaves this device.
     */
    public void sendDeactivateAccount() throws XMPPException {
        IQInfo request = new IQInfo(NAMESPACE_AUTH);
        request.setType(IQ.Type.SET);
        request.addElements("action", "deactive");
        // An error answer throws because isThrowError is true, and no answer throws below, so a
        // normal return means the server answered.
        IQ result = sendPacketThenWaitingResponse(request, true);
        if (result == null) {
            throw new XMPPException("no response");
        }
    }

    /*--------------------------- presence subscriptions --------------------------*/

    public void sendPresenceSubscribe(String number, boolean isSubscribe) {
        Presence presence = new Presence(isSubscribe ? Presence.Type.subscribe : Presence.Type.unsubscribe);
        // Addressed to the contact's jid; only the presence type differs between subscribing and
        // unsubscribing.
        presence.setTo(getJid(number));
        sendXmppPacket(presence);
    }

    /**
     * Follows (or leaves) a room's presence; joinState and threadId are sent along so the server
     * knows the member's state in the room.
     */
    public void sendPresenceSubscribeRoomChat(String roomId, int joinState, boolean isSubscribe, int threadId) {
        Presence presence = new Presence(isSubscribe ? Presence.Type.subscribe : Presence.Type.unsubscribe);
        // Rooms are addressed on the muc subdomain of the service. A negative joinState or
        // threadId leaves that field out.
        presence.setTo(roomId + "@muc." + mServiceName);
        if (joinState >= 0) presence.setField("joinstate", String.valueOf(joinState));
        if (threadId >= 0) presence.setField("threadid", String.valueOf(threadId));
        sendXmppPacket(presence);
    }

    public void sendPresenceSubscribeStrangers(ArrayList<String> listNumbers, boolean isSubscribe) {
        // Nothing is sent for a null or empty list. The numbers go in one comma-joined field, so
        // [1, 2] gives 1,2, and no recipient is set.
        if (listNumbers == null || listNumbers.isEmpty()) return;
        Presence presence = new Presence(isSubscribe ? Presence.Type.subscribe : Presence.Type.unsubscribe);
        presence.setField("strangers", TextUtils.join(",", listNumbers));
        sendXmppPacket(presence);
    }

    public void sendPresenceSubscribeFeed(boolean isSubscribe) {
        Presence presence = new Presence(isSubscribe ? Presence.Type.subscribe : Presence.Type.unsubscribe);
        // The feed field set to 1 marks the feed subscription; no recipient is set.
        presence.setField("feed", "1");
        sendXmppPacket(presence);
    }

    public void sendPresenceSubscribeGameIQ(String gameId, boolean isSubscribe) {
        // The IQ is sent without waiting for its answer.
        IQInfo request = new IQInfo(NAMESPACE_SUBSCRIBE);
        request.setType(IQ.Type.SET);
        request.addElements("game", gameId);
        request.addElements("action", isSubscribe ? "sub" : "unsub");
        sendXmppPacket(request);
    }

    /*--------------------------- messages --------------------------*/

    private void setAddress(ReengMessagePacket packet, ThreadMessage thread) {
        ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();
        // The sender is this account's jid on every call.
        packet.setFrom(getJid(accountBusiness.getJidNumber()));
        // Type 1 is a group, 2 an official account, 3 a room, and any other value a 1-1 chat to
        // the solo number. Groups and rooms are addressed to serverId@muc. plus the service name.
        switch (thread.getThreadType()) {
            case 1:
                packet.setType(ReengMessagePacket.Type.groupchat);
                packet.setTo(thread.getServerId() + "@muc." + mServiceName);
                break;
            case 2:
                packet.setType(ReengMessagePacket.Type.offical);
                packet.setTo(getJid(thread.getServerId()));
                break;
            case 3:
                packet.setType(ReengMessagePacket.Type.roomchat);
                packet.setTo(thread.getServerId() + "@muc." + mServiceName);
                break;
            default:
                packet.setType(ReengMessagePacket.Type.chat);
                packet.setTo(getJid(thread.getSoloNumber()));
                break;
        }
    }

    /**
     * Sends a chat message of the thread.
     */
    public boolean sendReengMessage(ReengMessage message, ThreadMessage thread) {
        // A music invitation in a person chat leaves as a ReengMusicPacket through
        // sendInviteMusic, not as a message packet.
        if (message.getMessageType() == ReengMessageConstant.MessageType.inviteShareMusic
                && thread.getThreadType() == ThreadMessageConstant.TYPE_THREAD_PERSON_CHAT) {
            return sendInviteMusic(message, thread);
        }
        // The message business builds the packet body; setAddress then sets the type, sender and
        // recipient.
        ReengMessagePacket packet = mApplication.getMessageBusiness().createPacketOfMessage(message);
        setAddress(packet, thread);
        return sendXmppPacket(packet);
    }

    /**
     * Answers a stranger's music invitation (accept or invite again) with the shared song message.
     */
    public boolean sendStrangerMusicMessage(ReengMessage message, StrangerMusic strangerMusic, ThreadMessage thread,
                                            ReengMessagePacket.SubType subType) {
        ReengMessagePacket packet = mApplication.getMessageBusiness().createPacketOfMessage(message);
        setAddress(packet, thread);
        // The caller's subtype goes on top of the message packet, and sessionid is added only when
        // a stranger session is given.
        packet.setSubType(subType);
        if (strangerMusic != null) {
            packet.setField("sessionid", strangerMusic.getSessionId());
        }
        return sendXmppPacket(packet);
    }

    /**
     * Reports the message as delivered; delivered tells the kind of thread (0 chat, 1 group,
     * 2 official, 3 room).
     */
    public void sendDeliverMessage(ReengMessagePacket received, int delivered, boolean isSeen, boolean isNoStore) {
        // Nothing is sent without a received packet and its sender, since the event goes back to
        // that sender.
        if (received == null || TextUtils.isEmpty(received.getFrom())) return;
        ReengEventPacket event = new ReengEventPacket();
        event.setSubType(ReengMessagePacket.SubType.event);
        // Seen and delivered share this packet and differ only in event type; the event lists the
        // received packet's id.
        event.setEventType(isSeen ? ReengEventPacket.EventType.seen : ReengEventPacket.EventType.delivered);
        event.addToListIdOfEvent(received.getPacketID());
        event.setTo(received.getFrom());
        event.setNoStore(isNoStore);
        // Uses the same numbering as the thread types in setAddress; other values send as chat.
        switch (delivered) {
            case 1:
                event.setType(ReengMessagePacket.Type.groupchat);
                break;
            case 2:
                event.setType(ReengMessagePacket.Type.offical);
                break;
            case 3:
                event.setType(ReengMessagePacket.Type.roomchat);
                break;
            default:
                event.setType(ReengMessagePacket.Type.chat);
                break;
        }
        sendXmppPacket(event);
    }

    /*--------------------------- calls --------------------------*/

    /**
     * Sends a call signal (invite, ringing, answer, end ...) of a 1-1 call.
     */
    public boolean sendCallMessage(MochaCallMessage callMessage, ThreadMessage thread, boolean isStrangerConfide,
                                   boolean isVideoCall, boolean onlyAudio) {
        ReengCallPacket packet = new ReengCallPacket();
        packet.setSubType(ReengMessagePacket.SubType.call_rtc_2);
        // A packet id already kept in the call message is reused; otherwise the packet keeps its
        // own new id.
        if (!TextUtils.isEmpty(callMessage.getPacketId())) packet.setPacketID(callMessage.getPacketId());
        setAddress(packet, thread);
        packet.setCaller(callMessage.getCaller());
        packet.setCallee(callMessage.getCallee());
        packet.setCallError(callMessage.getCallError());
        packet.setCallSession(callMessage.getCallSession());
        packet.setSettingXML(callMessage.getSettingXML());
        packet.setIceServers(callMessage.getIceServers());
        packet.setCallData(callMessage.getCallData());
        // The flags are sent as 1 or 0. timeconnect is added only when above 0, and restartsuccess
        // only when set.
        packet.setField("prekey", callMessage.getPreKeyTmp());
        packet.setField("confide", isStrangerConfide ? "1" : "0");
        packet.setField("video", isVideoCall ? "1" : "0");
        packet.setField("onlyaudio", onlyAudio ? "1" : "0");
        if (callMessage.getTimeConnect() > 0) packet.setField("timeconnect", String.valueOf(callMessage.getTimeConnect()));
        if (callMessage.isRestartICESuccess()) packet.setField("restartsuccess", "1");
        if (callMessage.getRestartReason() != null) {
            packet.setField("restartreason", String.valueOf(callMessage.getRestartReason()));
        }
        return sendXmppPacket(packet);
    }

    public boolean sendPacketAnswerCall(MochaCallMessage callMessage, ThreadMessage thread, boolean isStrangerConfide,
                                        boolean isVideoCall, boolean onlyAudio) {
        // Sends exactly the packet of sendCallMessage.
        return sendCallMessage(callMessage, thread, isStrangerConfide, isVideoCall, onlyAudio);
    }

    /**
     * Sends a signal of a call to (or from) an ordinary phone number through the gateway.
     */
    public boolean sendCallOutMessage(MochaCallOutMessage callMessage, ThreadMessage thread) {
        ReengCallOutPacket packet = new ReengCallOutPacket();
        // The subtype follows the call direction and matches the routing in onMessagePacket.
        packet.setSubType(callMessage.isCallIn() ? ReengMessagePacket.SubType.call_in : ReengMessagePacket.SubType.call_out);
        if (!TextUtils.isEmpty(callMessage.getPacketId())) packet.setPacketID(callMessage.getPacketId());
        setAddress(packet, thread);
        packet.setCaller(callMessage.getCaller());
        packet.setCallee(callMessage.getCallee());
        packet.setCallOutType(callMessage.getCallOutType());
        packet.setCallStatus(callMessage.getCallStatus());
        packet.setCallOutData(callMessage.getCallData());
        packet.setCallSession(callMessage.getCallSession());
        packet.setIceServers(callMessage.getIceServers());
        if (callMessage.getTimeConnect() > 0) packet.setField("timeconnect", String.valueOf(callMessage.getTimeConnect()));
        if (callMessage.isEnableCallViaFS()) packet.setField("callviafs", "1");
        return sendXmppPacket(packet);
    }

    /**
     * Invites the members to the group's call, with the media server's ice address and password.
     */
    public boolean sendCallGroupMessage(ThreadMessage thread, ArrayList<String> members, String iceServer, String icePass) {
        ReengCallPacket packet = new ReengCallPacket();
        packet.setSubType(ReengMessagePacket.SubType.callgroup);
        setAddress(packet, thread);
        // The members go in one comma-joined field; a null list leaves the field out.
        if (members != null) packet.setField("members", TextUtils.join(",", members));
        packet.setField("iceserver", iceServer);
        packet.setField("icepass", icePass);
        return sendXmppPacket(packet);
    }

    /*--------------------------- listen together --------------------------*/

    private ReengMusicPacket createMusicPacket(String friendNumber, String sessionId) {
        ReengMusicPacket packet = new ReengMusicPacket();
        // Music packets start as 1-1 chat to the friend's jid; sendLeaveMusic may readdress them.
        packet.setType(ReengMessagePacket.Type.chat);
        packet.setFrom(getJid(mApplication.getReengAccountBusiness().getJidNumber()));
        packet.setTo(getJid(friendNumber));
        packet.setSessionId(sessionId);
        return packet;
    }

    public void sendConfirmMusicActionPacket(String to, ReengMusicPacket.MusicAction action, String responsePacketId,
                                             String sessionId) {
        ReengMusicPacket packet = createMusicPacket(to, sessionId);
        // The packet's own action is response. The action being confirmed travels by name in
        // responseaction, and responsePacketId points at the packet answered.
        packet.setMusicAction(ReengMusicPacket.MusicAction.response);
        packet.setResponsePacketId(responsePacketId);
        packet.setField("responseaction", action == null ? null : action.name());
        sendXmppPacket(packet);
    }

    /**
     * An invitation to a friend: its packet id names the session, the song goes with it.
     */
    private boolean sendInviteMusic(ReengMessage message, ThreadMessage thread) {
        ReengMusicPacket packet = createMusicPacket(thread.getSoloNumber(), message.getPacketId());
        // The message's packet id serves as both packet id and session id, so later accept, leave
        // and response packets refer back to the invitation.
        packet.setPacketID(message.getPacketId());
        packet.setMusicAction(ReengMusicPacket.MusicAction.invite);
        packet.setBody(message.getContent());
        packet.setTimeSend(message.getTime());
        setSong(packet, message.getSongModel(null));
        return sendXmppPacket(packet);
    }

    /**
     * The answer to a friend's invitation: the session starts on the friend's side too.
     */
    public boolean sendAcceptMusic(String friendNumber, String sessionId, MediaModel song) {
        ReengMusicPacket packet = createMusicPacket(friendNumber, sessionId);
        // Carries the same session id as the invitation, with the song the session starts on.
        packet.setMusicAction(ReengMusicPacket.MusicAction.accept);
        setSong(packet, song);
        return sendXmppPacket(packet);
    }

    private static void setSong(ReengMusicPacket packet, MediaModel song) {
        // Without a song, the packet is sent without song fields.
        if (song == null) return;
        packet.setSongId(song.getId());
        packet.setSongName(song.getName());
        packet.setSinger(song.getSinger());
        packet.setSongUrl(song.getUrl());
        packet.setMediaUrl(song.getMedia_url());
        packet.setSongThumb(song.getImage());
    }

    public void sendLeaveMusic(String friendNumber, String sessionId, ThreadMessage thread) {
        ReengMusicPacket packet = createMusicPacket(friendNumber, sessionId);
        // With a thread, setAddress replaces the chat address with the thread's own, such as a
        // room.
        if (thread != null) setAddress(packet, thread);
        packet.setMusicAction(ReengMusicPacket.MusicAction.leave);
        sendXmppPacket(packet);
    }

    public void sendMusicPingPongPacket(String friendNumber, String sessionId, ReengMusicPacket.MusicStatus status,
                                        ReengMessagePacket.SubType subType) {
        ReengMusicPacket packet = createMusicPacket(friendNumber, sessionId);
        packet.setSubType(subType);
        // A null status leaves the field unset; the caller's subtype tells the kind of ping.
        if (status != null) packet.setMusicStatus(status);
        sendXmppPacket(packet);
    }
}
