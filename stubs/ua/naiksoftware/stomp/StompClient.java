/*
 * Stand-in for the StompProtocolAndroid library, which no registry serves (JitPack only): only the
 * members this app calls. A small STOMP 1.2 client over the served OkHttp WebSocket, with the
 * library's RxJava 2 interface (CONNECT, SUBSCRIBE, UNSUBSCRIBE, SEND, MESSAGE and heart-beats).
 */
package ua.naiksoftware.stomp;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompCommand;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

/**
 * Opens the WebSocket on connect() and sends CONNECT when it opens (lifecycle OPENED). SEND and
 * SUBSCRIBE wait until the server's CONNECTED frame has arrived. Incoming MESSAGE frames go to
 * the topic() streams by destination. Heart-beats are sent and checked as negotiated.
 */
public class StompClient {

    /**
     * Runs a STOMP session over one OkHttp WebSocket: connect() opens the socket, the listener
     * sends CONNECT when it opens, and the server's CONNECTED frame sets mConnectionStream to true
     * and starts heart-beat tasks on a single daemon scheduler thread. send() and topic() build
     * frames through sendFrame, which holds each write until that stream turns true, then fails
     * with IllegalStateException if the socket is gone or refuses the frame. Incoming MESSAGE
     * frames go to one processor, and each topic() stream filters it by its destination header;
     * mTopics maps each destination to the random subscription id that UNSUBSCRIBE later uses.
     * release() is the only place that clears the socket, and it also stops heart-beats, forgets
     * topics and sets the stream to false. It acts only for the current socket, so a close or
     * failure of an older socket after reconnect() leaves the new session in place.
     */
    private static final String TAG = "StompClient";
    private static final String SUPPORTED_VERSIONS = "1.1,1.2";
    private static final String HEARTBEAT = "\n";

    private final OkHttpClient mOkHttpClient;
    private final String mUri;
    private final PublishProcessor<LifecycleEvent> mLifecycle = PublishProcessor.create();
    private final PublishProcessor<StompMessage> mMessages = PublishProcessor.create();
    private final BehaviorProcessor<Boolean> mConnectionStream = BehaviorProcessor.createDefault(false);
    private final Map<String, String> mTopics = new ConcurrentHashMap<>();
    private final ScheduledExecutorService mScheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, TAG);
        thread.setDaemon(true);
        return thread;
    });

    private WebSocket mWebSocket;
    private List<StompHeader> mConnectHeaders;
    private int mClientHeartbeat;
    private int mServerHeartbeat;
    private volatile long mLastServerData;
    private ScheduledFuture<?> mClientBeatTask;
    private ScheduledFuture<?> mServerCheckTask;

    StompClient(OkHttpClient okHttpClient, String uri) {
        mOkHttpClient = okHttpClient;
        mUri = uri;
    }

    /**
     * How often this client sends heart-beats, in ms (0 = none).
     */
    public StompClient withClientHeartbeat(int ms) {
        mClientHeartbeat = ms;
        return this;
    }

    /**
     * How often the server is asked to send heart-beats, in ms (0 = none).
     */
    public StompClient withServerHeartbeat(int ms) {
        mServerHeartbeat = ms;
        return this;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return mLifecycle;
    }

    public boolean isConnected() {
        return Boolean.TRUE.equals(mConnectionStream.getValue());
    }

    public boolean isSubscribeTopic(String destinationPath) {
        return mTopics.containsKey(destinationPath);
    }

    public synchronized void connect(List<StompHeader> headers) {
        if (mWebSocket != null) {
            return;
        }
        mConnectHeaders = headers != null ? new ArrayList<>(headers) : new ArrayList<StompHeader>();
        Request request = new Request.Builder().url(mUri).build();
        mWebSocket = mOkHttpClient.newWebSocket(request, new SocketListener());
    }

    public void reconnect() {
        List<StompHeader> headers = mConnectHeaders;
        disconnect();
        connect(headers);
    }

    public synchronized void disconnect() {
        WebSocket webSocket = mWebSocket;
        if (webSocket == null) {
            return;
        }
        if (isConnected()) {
            webSocket.send(new StompMessage(StompCommand.DISCONNECT, null, null).compile());
        }
        webSocket.close(1000, null);
        closed(webSocket);
    }

    public Completable send(String destination, String data) {
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader(StompHeader.DESTINATION, destination));
        return sendFrame(new StompMessage(StompCommand.SEND, headers, data));
    }

    /**
     * The messages of a destination; subscribing listens for them, then sends SUBSCRIBE (once per
     * destination), so no message that answers it is missed; cancelling sends UNSUBSCRIBE.
     */
    public Flowable<StompMessage> topic(final String destinationPath, final List<StompHeader> headerList) {
        return mMessages.filter(message -> destinationPath.equals(message.findHeader(StompHeader.DESTINATION)))
                .mergeWith(subscribePath(destinationPath, headerList))
                .doOnCancel(() -> unsubscribePath(destinationPath).subscribe(() -> {
                }, throwable -> Log.e(TAG, "unsubscribe " + destinationPath, throwable)));
    }

    private Completable subscribePath(String destinationPath, List<StompHeader> headerList) {
        if (mTopics.containsKey(destinationPath)) {
            return Completable.complete();
        }
        String topicId = UUID.randomUUID().toString();
        mTopics.put(destinationPath, topicId);
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader(StompHeader.ID, topicId));
        headers.add(new StompHeader(StompHeader.DESTINATION, destinationPath));
        headers.add(new StompHeader(StompHeader.ACK, "auto"));
        if (headerList != null) {
            headers.addAll(headerList);
        }
        return sendFrame(new StompMessage(StompCommand.SUBSCRIBE, headers, null))
                .doOnError(throwable -> mTopics.remove(destinationPath));
    }

    public Completable unsubscribePath(String destinationPath) {
        String topicId = mTopics.remove(destinationPath);
        if (topicId == null) {
            return Completable.complete();
        }
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader(StompHeader.ID, topicId));
        return sendFrame(new StompMessage(StompCommand.UNSUBSCRIBE, headers, null));
    }

    /**
     * Waits for the STOMP session, then writes the frame.
     */
    private Completable sendFrame(final StompMessage message) {
        return mConnectionStream
                .filter(connected -> connected)
                .firstElement()
                .ignoreElement()
                .andThen(Completable.fromAction(() -> {
                    WebSocket webSocket = mWebSocket;
                    if (webSocket == null || !webSocket.send(message.compile())) {
                        throw new IllegalStateException("Not connected");
                    }
                }));
    }

    private void emitLifecycle(LifecycleEvent event) {
        mLifecycle.onNext(event);
    }

    private void closed(WebSocket webSocket) {
        if (release(webSocket)) {
            emitLifecycle(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
        }
    }

    /**
     * Drops the session state of webSocket if it is the current one; true when it was.
     */
    private synchronized boolean release(WebSocket webSocket) {
        if (mWebSocket != webSocket) {
            return false;
        }
        mWebSocket = null;
        stopHeartbeats();
        mTopics.clear();
        mConnectionStream.onNext(false);
        return true;
    }

    private void onConnected(StompMessage connected) {
        // heart-beat "sx,sy" from the server: it can send every sx ms and wants ours every sy ms.
        int serverSends = 0;
        int serverWants = 0;
        String heartBeat = connected.findHeader(StompHeader.HEART_BEAT);
        if (heartBeat != null) {
            String[] parts = heartBeat.split(",");
            if (parts.length == 2) {
                try {
                    serverSends = Integer.parseInt(parts[0].trim());
                    serverWants = Integer.parseInt(parts[1].trim());
                } catch (NumberFormatException e) {
                    Log.w(TAG, "bad heart-beat header: " + heartBeat);
                }
            }
        }
        startHeartbeats(mClientHeartbeat > 0 && serverWants > 0 ? Math.max(mClientHeartbeat, serverWants) : 0,
                mServerHeartbeat > 0 && serverSends > 0 ? Math.max(mServerHeartbeat, serverSends) : 0);
        mConnectionStream.onNext(true);
    }

    private synchronized void startHeartbeats(int clientInterval, final int serverInterval) {
        stopHeartbeats();
        if (clientInterval > 0) {
            mClientBeatTask = mScheduler.scheduleAtFixedRate(() -> {
                WebSocket webSocket = mWebSocket;
                if (webSocket != null) {
                    webSocket.send(HEARTBEAT);
                }
            }, clientInterval, clientInterval, TimeUnit.MILLISECONDS);
        }
        if (serverInterval > 0) {
            mLastServerData = System.currentTimeMillis();
            // A server is allowed some slack: the beat counts as missed after three intervals.
            mServerCheckTask = mScheduler.scheduleAtFixedRate(() -> {
                if (System.currentTimeMillis() - mLastServerData > serverInterval * 3L) {
                    mLastServerData = System.currentTimeMillis();
                    emitLifecycle(new LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT));
                }
            }, serverInterval, serverInterval, TimeUnit.MILLISECONDS);
        }
    }

    private synchronized void stopHeartbeats() {
        if (mClientBeatTask != null) {
            mClientBeatTask.cancel(false);
            mClientBeatTask = null;
        }
        if (mServerCheckTask != null) {
            mServerCheckTask.cancel(false);
            mServerCheckTask = null;
        }
    }

    private class SocketListener extends WebSocketListener {

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            emitLifecycle(new LifecycleEvent(LifecycleEvent.Type.OPENED));
            List<StompHeader> headers = new ArrayList<>();
            headers.add(new StompHeader(StompHeader.VERSION, SUPPORTED_VERSIONS));
            headers.add(new StompHeader(StompHeader.HEART_BEAT, mClientHeartbeat + "," + mServerHeartbeat));
            if (mConnectHeaders != null) {
                headers.addAll(mConnectHeaders);
            }
            webSocket.send(new StompMessage(StompCommand.CONNECT, headers, null).compile());
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            mLastServerData = System.currentTimeMillis();
            StompMessage message = StompMessage.from(text);
            if (message == null) {
                return;
            }
            String command = message.getStompCommand();
            if (StompCommand.CONNECTED.equals(command)) {
                onConnected(message);
            } else if (StompCommand.MESSAGE.equals(command)) {
                mMessages.onNext(message);
            } else if (StompCommand.ERROR.equals(command)) {
                Log.e(TAG, "STOMP ERROR: " + message.findHeader(StompHeader.MESSAGE) + " " + message.getPayload());
                emitLifecycle(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                        new Exception("STOMP ERROR: " + message.findHeader(StompHeader.MESSAGE))));
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, reason);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            closed(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            // A failure ends the socket without a CLOSED event, as in the library.
            release(webSocket);
            emitLifecycle(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                    t instanceof Exception ? (Exception) t : new Exception(t)));
        }
    }
}
