/*
 * Runs a group video call through the Janus video room plugin over one WebSocket. onCreate checks
 * that the thread has a call group with a server, starts local media, then connects. After the
 * socket opens, a session is created and a publisher handle is attached and joined. Its "joined"
 * event triggers the local offer and one subscriber handle per remote publisher.
 * PeerConnectionClient2 reports local descriptions and ICE candidates back here, and they are sent
 * as configure, start and trickle messages. Socket callbacks are posted to the main-thread
 * handler, so the transaction and handle maps, the member list and the views are driven from
 * there; hangUp destroys the session and onDestroy releases everything.
 */
package com.jalrolix.mocha.call;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.call.adapter.CallAdapter;
import com.jalrolix.mocha.call.janus.JanusHandle;
import com.jalrolix.mocha.call.janus.JanusTransaction;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.model.call.CallGroup;
import com.jalrolix.mocha.model.call.MemberConfig;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.util.Log;

import eightbitlab.com.blurview.BlurView;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SurfaceViewRenderer;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * The group call of a thread ("thread_id") in the Janus video room of its group: the user's own
 * picture in full screen and a tile for every member who publishes. The call server and ICE come
 * from CallGroupBusiness; the room is the group's server id. Hanging up leaves the room.
 */
public class VideoRoomActivity extends BaseSlidingFragmentActivity implements PeerConnectionClient2.PeerConnectionEvents {
    private static final String TAG = VideoRoomActivity.class.getSimpleName();
    /**
     * Period of the keepalive loop, which starts after the session is created and sends a message
     * every 25 seconds while a session id is set.
     */
    private static final long KEEP_ALIVE_MS = 25000L;

    /**
     * Full-screen renderer for the local camera, mirrored in onCreate.
     */
    SurfaceViewRenderer surfaceViewRendererFull;
    /**
     * Two-column grid of remote members, filled by CallAdapter from mMembers.
     */
    RecyclerView mView;
    FrameLayout callContainer;
    /**
     * Group name and avatar, shown only while mMembers is empty.
     */
    FrameLayout viewPerson;
    AppCompatImageView ivPerson;
    BlurView ivPersonBlur;
    RoundedImageView ivPersonAvatar;
    AppCompatTextView mTvwAvatar;
    AppCompatTextView tvUserName;
    /**
     * Status mic icon, kept selected while the local audio is muted, like the control button.
     */
    AppCompatImageView ivMic;
    /**
     * Hidden as soon as any handle's ICE connection reports CONNECTED.
     */
    View viewState;

    private Unbinder mUnbinder;
    private ApplicationController mApplication;
    private CallGroupBusiness mCallGroupBusiness;
    private ThreadMessage mThreadMessage;
    private EglBase mEglBase;
    private PeerConnectionClient2 mPeerClient;
    private CallAdapter mCallAdapter;
    /**
     * The same list instance is given to CallAdapter and passed again on every refresh, so adds
     * and removes here are what the grid shows.
     */
    private final List<MemberConfig> mMembers = new ArrayList<>();
    /**
     * Main-looper handler; WebSocket and peer connection callbacks post their work here, and the
     * keepalive loop runs on it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Requests waiting for a reply, keyed by transaction id; an entry leaves only when a "success"
     * or "error" with the same id arrives.
     */
    private final ConcurrentHashMap<String, JanusTransaction> mTransactions = new ConcurrentHashMap<>();
    /**
     * Every attached handle, publisher and subscribers, keyed by handle id; feedId is null for the
     * publisher and is the remote publisher's id for subscribers.
     */
    private final ConcurrentHashMap<BigInteger, JanusHandle> mHandles = new ConcurrentHashMap<>();
    private WebSocket mWebSocket;
    /**
     * Null until the create request succeeds and again after hangUp; keepalive and destroy are
     * sent only while it is set.
     */
    private BigInteger mSessionId;
    private JanusHandle mPublisherHandle;
    /**
     * Long when the thread's server id is all digits, otherwise the String itself, so the room
     * goes into JSON as a number or a string.
     */
    private Object mRoomId;
    private View mControls;

    /**
     * Posts itself again on every run, even without a session, until onDestroy clears the handler.
     */
    private final Runnable mKeepAlive = new Runnable() {
        @Override
        public void run() {
            if (mSessionId != null) {
                JSONObject msg = new JSONObject();
                try {
                    msg.put("janus", "keepalive");
                    msg.put("session_id", mSessionId);
                    // A fresh id that is never registered in mTransactions, so any reply to it is
                    // dropped in onJanusMessage.
                    msg.put("transaction", newTransactionId());
                } catch (JSONException e) {
                    Log.e(TAG, "keepalive", e);
                }
                send(msg);
            }
            mHandler.postDelayed(this, KEEP_ALIVE_MS);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for the whole call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_call_video);
        mUnbinder = ButterKnife.bind(this);
        mApplication = (ApplicationController) getApplicationContext();
        mCallGroupBusiness = mApplication.getCallGroupBusiness();
        int threadId = getIntent().getIntExtra("thread_id", -1);
        mThreadMessage = mApplication.getMessageBusiness().getThreadById(threadId);
        CallGroup callGroup = mThreadMessage == null ? null : mThreadMessage.getCallGroup();
        // Ends before any media, renderer or socket exists; onDestroy null-checks each of those
        // fields for this path.
        if (callGroup == null || TextUtils.isEmpty(callGroup.getServer())) {
            showToast(R.string.e601_error_but_undefined);
            finish();
            return;
        }
        mCallGroupBusiness.setCurrentThreadCallGroup(mThreadMessage);
        mCallGroupBusiness.setIdGroupCalling(threadId);
        String serverId = mThreadMessage.getServerId();
        // "12345" becomes the Long 12345 and "room-a" stays a String; isDigitsOnly is true for an
        // empty string, hence the isEmpty check, and a digit string beyond the long range would
        // throw here.
        mRoomId = TextUtils.isDigitsOnly(serverId) && !TextUtils.isEmpty(serverId) ? (Object) Long.parseLong(serverId) : serverId;
        drawPerson();
        setupControls();
        // One EGL context shared by the local renderer, the adapter's tiles and the peer client.
        mEglBase = EglBase.create();
        surfaceViewRendererFull.init(mEglBase.getEglBaseContext(), null);
        surfaceViewRendererFull.setMirror(true);
        mView.setLayoutManager(new GridLayoutManager(this, 2));
        mPeerClient = new PeerConnectionClient2();
        mPeerClient.init(this, mEglBase.getEglBaseContext(), buildIceServers(), this);
        // Local media starts before the socket connects, so the tracks exist when the "joined"
        // event asks for the publisher offer.
        mPeerClient.startLocalMedia(surfaceViewRendererFull, true);
        mCallAdapter = new CallAdapter(this, mEglBase, mMembers, mThreadMessage, true, mPeerClient, () -> {
        });
        mView.setAdapter(mCallAdapter);
        // Connected last, so every socket callback finds the adapter and the peer client already
        // built.
        connect(callGroup.getServer());
        trackingScreen(TAG);
    }

    private void drawPerson() {
        tvUserName.setText(mApplication.getMessageBusiness().getThreadName(mThreadMessage));
        mApplication.getAvatarBusiness().setGroupThreadAvatar(ivPersonAvatar, mThreadMessage);
        // The group avatar image is used, so the text-initials avatar is hidden.
        mTvwAvatar.setVisibility(View.GONE);
    }

    private void setupControls() {
        // Inflated without attaching, then added, so the container's layout params apply and the
        // view can be toggled later.
        mControls = LayoutInflater.from(this).inflate(R.layout.layout_call_group_control, callContainer, false);
        callContainer.addView(mControls);
        final ImageView ivMicControl = mControls.findViewById(R.id.ivMic);
        final ImageView ivToggleCamera = mControls.findViewById(R.id.ivToggleCamera);
        mControls.findViewById(R.id.ivCallCancel).setOnClickListener(v -> hangUp());
        // Flips audio, then marks both mic icons selected when audio is now off.
        ivMicControl.setOnClickListener(v -> {
            mPeerClient.setAudioEnabled(!mPeerClient.isAudioEnabled());
            ivMicControl.setSelected(!mPeerClient.isAudioEnabled());
            ivMic.setSelected(!mPeerClient.isAudioEnabled());
        });
        ivToggleCamera.setOnClickListener(v -> {
            mPeerClient.setVideoEnabled(!mPeerClient.isVideoEnabled());
            ivToggleCamera.setSelected(!mPeerClient.isVideoEnabled());
            // INVISIBLE keeps the renderer's place in the layout while the camera is off.
            surfaceViewRendererFull.setVisibility(mPeerClient.isVideoEnabled() ? View.VISIBLE : View.INVISIBLE);
        });
        mControls.findViewById(R.id.ivSwitchCamera).setOnClickListener(v -> mPeerClient.switchCamera());
        mControls.findViewById(R.id.ivShowMember).setOnClickListener(v ->
                mView.setVisibility(mView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    /**
     * A press on the screen shows or hides the call buttons.
     */
    public void onShowControl() {
        // Null when onCreate ended early, before the controls were built.
        if (mControls == null) return;
        mControls.setVisibility(mControls.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Every URI gets the same credentials, taken from the ICE password, which is split at its
     * first colon into username and password: "u1:p:q" gives username "u1" and password "p:q", and
     * "secret" keeps an empty username. "turn:a, stun:b" yields two servers; blank entries are
     * skipped, and an empty server setting returns an empty list.
     */
    private List<PeerConnection.IceServer> buildIceServers() {
        List<PeerConnection.IceServer> servers = new ArrayList<>();
        String iceServer = mCallGroupBusiness.getIceserver();
        String icePass = mCallGroupBusiness.getIcepass();
        if (TextUtils.isEmpty(iceServer)) return servers;
        String username = "";
        String password = icePass == null ? "" : icePass;
        int split = password.indexOf(':');
        if (split > 0) {
            username = password.substring(0, split);
            password = password.substring(split + 1);
        }
        for (String uri : iceServer.split(",")) {
            if (TextUtils.isEmpty(uri.trim())) continue;
            servers.add(PeerConnection.IceServer.builder(uri.trim()).setUsername(username).setPassword(password)
                    .createIceServer());
        }
        return servers;
    }

    // ---------------------------------------------------------------- signalling

    private static String newTransactionId() {
        // Takes the first 12 hex characters of a random UUID after its dashes are removed.
        return UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    }

    private void connect(String url) {
        // A read timeout of 0 turns it off, so quiet gaps between Janus events do not close the
        // socket.
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build();
        // Janus accepts WebSocket clients that request the janus-protocol subprotocol.
        Request request = new Request.Builder().url(url).addHeader("Sec-WebSocket-Protocol", "janus-protocol").build();
        mWebSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                // OkHttp calls the listener on its own thread, so each event is moved to the main
                // handler.
                mHandler.post(() -> createSession());
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                mHandler.post(() -> onJanusMessage(text));
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                Log.e(TAG, "websocket failure", t);
                mHandler.post(() -> {
                    // When the activity is already finishing, the failure is not reported again.
                    if (!isFinishing()) {
                        showToast(R.string.e604_error_connect_server);
                        hangUp();
                    }
                });
            }
        });
    }

    private void send(JSONObject message) {
        // Without a socket the message is dropped without any error.
        if (mWebSocket != null) mWebSocket.send(message.toString());
    }

    /**
     * Adds a new transaction id to the message itself and registers the callbacks under it before
     * sending; the error callback only logs.
     */
    private void sendTransaction(JSONObject message, JanusTransaction.TransactionCallbackSuccess success,
                                 JanusTransaction.TransactionCallbackEvent event) {
        JanusTransaction transaction = new JanusTransaction();
        transaction.transactionId = newTransactionId();
        transaction.success = success;
        transaction.event = event;
        transaction.error = data -> Log.e(TAG, "janus error: " + data);
        mTransactions.put(transaction.transactionId, transaction);
        try {
            // If this put fails, the message goes out without an id and no reply can match the
            // registered entry.
            message.put("transaction", transaction.transactionId);
        } catch (JSONException e) {
            Log.e(TAG, "sendTransaction", e);
        }
        send(message);
    }

    private void createSession() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("janus", "create");
        } catch (JSONException e) {
            return;
        }
        // The reply's data.id is parsed into BigInteger, so session ids above the long range still
        // fit.
        sendTransaction(msg, data -> {
            mSessionId = new BigInteger(data.optJSONObject("data").optString("id"));
            // The keepalive loop begins only now, once there is a session id to send.
            mHandler.postDelayed(mKeepAlive, KEEP_ALIVE_MS);
            // The first attach of the session becomes the publisher handle, with no feed id.
            attach(handle -> {
                mPublisherHandle = handle;
                joinAsPublisher(handle);
            }, null);
        }, null);
    }

    /**
     * The handle is stored in mHandles before onAttached runs, so plugin events from that sender
     * can later be matched to it.
     */
    private void attach(JanusHandle.OnJoined onAttached, String feedId) {
        JSONObject msg = new JSONObject();
        try {
            msg.put("janus", "attach");
            msg.put("plugin", "janus.plugin.videoroom");
            msg.put("session_id", mSessionId);
        } catch (JSONException e) {
            return;
        }
        sendTransaction(msg, data -> {
            JanusHandle handle = new JanusHandle();
            handle.handleId = new BigInteger(data.optJSONObject("data").optString("id"));
            handle.feedId = feedId;
            mHandles.put(handle.handleId, handle);
            onAttached.onJoined(handle);
        }, null);
    }

    /**
     * Registers no callbacks; the plugin's answers arrive as "event" messages and are routed in
     * onPluginEvent by their sender handle.
     */
    private void sendMessage(BigInteger handleId, JSONObject body, JSONObject jsep) {
        JSONObject msg = new JSONObject();
        try {
            msg.put("janus", "message");
            msg.put("session_id", mSessionId);
            msg.put("handle_id", handleId);
            msg.put("body", body);
            if (jsep != null) msg.put("jsep", jsep);
        } catch (JSONException e) {
            return;
        }
        sendTransaction(msg, null, null);
    }

    private void joinAsPublisher(JanusHandle handle) {
        JSONObject body = new JSONObject();
        try {
            body.put("request", "join");
            body.put("room", mRoomId);
            body.put("ptype", "publisher");
            // The display other members see in "publishers" lists, and in turn the name this
            // client gives to their tiles.
            body.put("display", mApplication.getReengAccountBusiness().getJidNumber());
        } catch (JSONException e) {
            return;
        }
        sendMessage(handle.handleId, body, null);
    }

    /**
     * Each remote feed gets its own handle; the feed id is sent as a long, so a non-numeric id
     * leaves the new handle attached with no join sent.
     */
    private void subscribe(final String feedId, final String display) {
        attach(handle -> {
            handle.display = display;
            JSONObject body = new JSONObject();
            try {
                body.put("request", "join");
                body.put("room", mRoomId);
                body.put("ptype", "subscriber");
                body.put("feed", Long.parseLong(feedId));
            } catch (JSONException | NumberFormatException e) {
                return;
            }
            sendMessage(handle.handleId, body, null);
        }, feedId);
    }

    /**
     * Routes by the "janus" field: "success" and "error" complete a registered transaction,
     * "event" goes to the plugin handler, and "hangup" or "detached" from a handle other than the
     * publisher removes that member. Other types, and replies whose transaction is unknown, are
     * ignored.
     */
    private void onJanusMessage(String text) {
        JSONObject json;
        try {
            json = new JSONObject(text);
        } catch (JSONException e) {
            Log.e(TAG, "bad message: " + text);
            return;
        }
        String janus = json.optString("janus");
        String transactionId = json.optString("transaction");
        if ("success".equals(janus) || "error".equals(janus)) {
            JanusTransaction transaction = mTransactions.remove(transactionId);
            if (transaction == null) return;
            if ("success".equals(janus) && transaction.success != null) {
                transaction.success.success(json);
            } else if ("error".equals(janus) && transaction.error != null) {
                transaction.error.error(json);
            }
        } else if ("event".equals(janus)) {
            onPluginEvent(json);
        } else if ("hangup".equals(janus) || "detached".equals(janus)) {
            BigInteger sender = json.has("sender") ? new BigInteger(json.optString("sender")) : null;
            if (sender != null && mPublisherHandle != null && !sender.equals(mPublisherHandle.handleId)) {
                removeMember(sender);
            }
        }
    }

    /**
     * Cases in order: the publisher's "joined" creates the local offer and subscribes to the
     * publishers already in the room; its "event" subscribes to new publishers, removes one that
     * left and applies an answer; a subscriber's "attached" with an offer adds a tile and answers
     * it; any other publisher jsep is applied as an answer.
     */
    private void onPluginEvent(JSONObject json) {
        // A missing "sender" is read as 0.
        BigInteger sender = new BigInteger(json.optString("sender", "0"));
        JSONObject plugin = json.optJSONObject("plugindata");
        JSONObject data = plugin == null ? null : plugin.optJSONObject("data");
        JSONObject jsep = json.optJSONObject("jsep");
        if (data == null) return;
        String videoroom = data.optString("videoroom");
        boolean isPublisher = mPublisherHandle != null && sender.equals(mPublisherHandle.handleId);
        if (isPublisher && "joined".equals(videoroom)) {
            mPeerClient.createPublisherOffer(sender);
            subscribePublishers(data.optJSONArray("publishers"));
        } else if (isPublisher && "event".equals(videoroom)) {
            subscribePublishers(data.optJSONArray("publishers"));
            // "leaving" wins over "unpublished"; {"unpublished": 123} gives "123", which is
            // compared with the String feed ids stored in subscribe, and with neither key gone
            // stays null.
            String gone = data.has("leaving") ? data.optString("leaving") : data.optString("unpublished", null);
            if (gone != null) removeMemberByFeed(gone);
            if (jsep != null) mPeerClient.setPublisherRemoteJsep(sender, jsep);
        } else if (!isPublisher && "attached".equals(videoroom) && jsep != null) {
            JanusHandle handle = mHandles.get(sender);
            // The display comes from the handle set up in subscribe; without one the member gets a
            // null name.
            addMember(sender, handle == null ? null : handle.display);
            mPeerClient.subscriberHandleRemoteJsep(sender, jsep);
        } else if (jsep != null && isPublisher) {
            mPeerClient.setPublisherRemoteJsep(sender, jsep);
        }
    }

    private void subscribePublishers(JSONArray publishers) {
        if (publishers == null) return;
        for (int i = 0; i < publishers.length(); i++) {
            JSONObject publisher = publishers.optJSONObject(i);
            if (publisher == null) continue;
            subscribe(publisher.optString("id"), publisher.optString("display"));
        }
    }

    private void addMember(BigInteger handleId, String display) {
        // The tile is keyed by the subscriber handle id, which removeMember matches later.
        MemberConfig member = new MemberConfig(display, "11");
        member.setHandleId(handleId);
        if (!mMembers.contains(member)) mMembers.add(member);
        mCallAdapter.notifyDataSetChanged(mMembers, true);
        // The group name and avatar return only when the last member is removed.
        viewPerson.setVisibility(mMembers.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Finds the subscriber handle created for that feed and stops at the first match.
     */
    private void removeMemberByFeed(String feedId) {
        for (JanusHandle handle : mHandles.values()) {
            if (feedId.equals(handle.feedId)) {
                removeMember(handle.handleId);
                return;
            }
        }
    }

    /**
     * Drops the handle, disposes its peer connection and removes every member with that handle id,
     * walking backwards so removals do not shift entries not yet checked.
     */
    private void removeMember(BigInteger handleId) {
        mHandles.remove(handleId);
        mPeerClient.dispose(handleId);
        for (int i = mMembers.size() - 1; i >= 0; i--) {
            if (handleId.equals(mMembers.get(i).getHandleId())) mMembers.remove(i);
        }
        mCallAdapter.notifyDataSetChanged(mMembers, true);
        viewPerson.setVisibility(mMembers.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Trickle messages use an unregistered transaction id, so replies to them are ignored.
     */
    private void sendTrickle(BigInteger handleId, JSONObject candidate) {
        JSONObject msg = new JSONObject();
        try {
            msg.put("janus", "trickle");
            msg.put("session_id", mSessionId);
            msg.put("handle_id", handleId);
            msg.put("candidate", candidate);
            msg.put("transaction", newTransactionId());
        } catch (JSONException e) {
            return;
        }
        send(msg);
    }

    // ---------------------------------------------------------------- peer connection events

    @Override
    public void onPublisherLocalDescription(BigInteger handleId, JSONObject jsep) {
        // Runs on the main handler so signalling state is touched from the same thread as socket
        // events.
        mHandler.post(() -> {
            JSONObject body = new JSONObject();
            try {
                body.put("request", "configure");
                body.put("audio", true);
                body.put("video", true);
                CallGroup callGroup = mThreadMessage.getCallGroup();
                // Added only when the call group's bitrate is all digits: "512000" becomes 512000;
                // otherwise the request carries no bitrate.
                if (callGroup != null && !TextUtils.isEmpty(callGroup.getBitrate()) && TextUtils.isDigitsOnly(callGroup.getBitrate())) {
                    body.put("bitrate", Long.parseLong(callGroup.getBitrate()));
                }
            } catch (JSONException e) {
                return;
            }
            sendMessage(handleId, body, jsep);
        });
    }

    @Override
    public void onSubscriberLocalDescription(BigInteger handleId, JSONObject jsep) {
        mHandler.post(() -> {
            JSONObject body = new JSONObject();
            try {
                body.put("request", "start");
                body.put("room", mRoomId);
            } catch (JSONException e) {
                return;
            }
            sendMessage(handleId, body, jsep);
        });
    }

    @Override
    public void onIceCandidate(BigInteger handleId, IceCandidate candidate) {
        // Built in the callback's thread from the candidate's sdp, mid and line index, then sent
        // from the main handler.
        JSONObject json = new JSONObject();
        try {
            json.put("candidate", candidate.sdp);
            json.put("sdpMid", candidate.sdpMid);
            json.put("sdpMLineIndex", candidate.sdpMLineIndex);
        } catch (JSONException e) {
            return;
        }
        mHandler.post(() -> sendTrickle(handleId, json));
    }

    @Override
    public void onIceGatheringComplete(BigInteger handleId) {
        JSONObject json = new JSONObject();
        try {
            // A trickle carrying completed: true tells Janus this handle has finished gathering
            // candidates.
            json.put("completed", true);
        } catch (JSONException e) {
            return;
        }
        mHandler.post(() -> sendTrickle(handleId, json));
    }

    @Override
    public void onIceConnectionChange(BigInteger handleId, PeerConnection.IceConnectionState state) {
        Log.d(TAG, "ice " + handleId + " " + state);
        // CONNECTED on any handle, publisher or subscriber, hides the state view.
        if (state == PeerConnection.IceConnectionState.CONNECTED) {
            mHandler.post(() -> viewState.setVisibility(View.GONE));
        }
    }

    @Override
    public void onRemoteVideoTrack(BigInteger handleId) {
        // Redraws the grid so a tile whose track has just arrived shows its video.
        mHandler.post(() -> mCallAdapter.notifyDataSetChanged(mMembers, true));
    }

    @Override
    public void onPeerConnectionError(String description) {
        Log.e(TAG, "peer connection error: " + description);
    }

    // ---------------------------------------------------------------- end

    private void hangUp() {
        // Sends destroy once: clearing the id stops further keepalives and makes a second hangUp
        // skip this block.
        if (mSessionId != null) {
            JSONObject msg = new JSONObject();
            try {
                msg.put("janus", "destroy");
                msg.put("session_id", mSessionId);
                msg.put("transaction", newTransactionId());
            } catch (JSONException e) {
                Log.e(TAG, "destroy", e);
            }
            send(msg);
            mSessionId = null;
        }
        // finish leads to onDestroy, which closes the socket and releases media.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back acts as hang up instead of the default behaviour.
        hangUp();
    }

    @Override
    protected void onDestroy() {
        // Cancels the keepalive loop and any posted socket or peer work, so none of it runs
        // against released objects.
        mHandler.removeCallbacksAndMessages(null);
        if (mWebSocket != null) {
            // Closes with the normal closure code 1000.
            mWebSocket.close(1000, null);
            mWebSocket = null;
        }
        if (mCallAdapter != null) mCallAdapter.releaseAll();
        if (mPeerClient != null) mPeerClient.close();
        if (surfaceViewRendererFull != null) surfaceViewRendererFull.release();
        // Released after the renderer, the tiles and the peer client, which all use its context.
        if (mEglBase != null) mEglBase.release();
        if (mCallGroupBusiness != null) mCallGroupBusiness.resetCall();
        if (mUnbinder != null) mUnbinder.unbind();
        super.onDestroy();
    }
}
