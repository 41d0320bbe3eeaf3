/*
 * Manages one STOMP-over-WebSocket connection to a single url and relays its events to every
 * registered OnSocketListener. connectWebSocket builds the client, resets the CompositeDisposable
 * that owns all Rx subscriptions, watches lifecycle events and then connects with headers from
 * SocketBusiness. subscribeTopic and the request builders (posts, comments, deletes) depend on
 * that state: before any connect they report failure at once. Each request wraps its payload in a
 * SocketModel with a fresh id, serializes it with Gson and sends it to one fixed destination,
 * reporting the result for that id through an OnSendMessageSocketListener. Removing the last
 * listener disconnects and unregisters the url from SocketBusiness.
 */
package com.jalrolix.mocha.module.community.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.community.listener.OnSendMessageSocketListener;
import com.jalrolix.mocha.module.community.listener.OnSocketListener;
import com.jalrolix.mocha.module.community.model.FileModel;
import com.jalrolix.mocha.module.community.model.SocketModel;
import com.jalrolix.mocha.module.community.model.StickerModel;
import com.jalrolix.mocha.module.community.model.TagModel;
import com.jalrolix.mocha.module.community.model.UserModel;
import com.jalrolix.mocha.util.Log;

import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.UUID;

import org.reactivestreams.Subscription;

import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompMessage;

public class SocketManager {
    private final String TAG = getClass().getCanonicalName();
    private final String url;
    /**
     * addListener rejects null and duplicates. The on* helpers iterate this list directly, so a
     * listener must not add or remove listeners from inside a callback; ArrayList's iterator would
     * throw ConcurrentModificationException.
     */
    private final ArrayList<OnSocketListener> listListener = new ArrayList<>();
    private StompClient webSocketClient;
    /**
     * Owns the lifecycle watcher, topic subscriptions and pending send and unsubscribe calls, so
     * disposing it cancels them all; it stays null until the first connectWebSocket, which the
     * guards in sendMessage, subscribeTopic and unsubscribeTopic check.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Kept apart from the composite so the CLOSED branch can carry the lifecycle watcher over into
     * the next composite.
     */
    private Disposable dispLifecycle;
    /**
     * Reconnects made after ERROR events since the last connectWebSocket; it is only reset there,
     * not on OPENED, so a whole connect gets at most 3 retries.
     */
    private int countRetryError = 0;
    /**
     * Counts subscribe attempts since the last reset or disconnect.
     */
    private int countSubTopic = 0;

    public SocketManager(String url) {
        this.url = url;
    }

    public void addListener(OnSocketListener onSocketListener) {
        if (onSocketListener != null && !listListener.contains(onSocketListener)) {
            listListener.add(onSocketListener);
        }
    }

    public void removeListener(OnSocketListener onSocketListener) {
        if (onSocketListener != null) {
            listListener.remove(onSocketListener);
        }

        // Runs even when the argument was null or not registered, so any call that leaves the list
        // empty closes the connection.
        if (CollectionUtils.isEmpty(listListener)) {
            disconnect();
        }
    }

    /**
     * Closes the client and unregisters this url; the webSocketClient reference is kept, so
     * isConnected afterwards depends on the client's own state.
     */
    public void disconnect() {
        if (webSocketClient != null) {
            webSocketClient.disconnect();
        }
        countSubTopic = 0;
        SocketBusiness.removeSocket(url);
    }

    public boolean isConnected() {
        // Any exception from the client is caught and treated as not connected.
        try {
            return webSocketClient != null && webSocketClient.isConnected();
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * subscribeTopic also calls this to avoid subscribing the same path twice.
     */
    public boolean isSubscribeTopic(String topicPath) {
        try {
            return webSocketClient != null && webSocketClient.isSubscribeTopic(topicPath);
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    private void resetSubscriptions() {
        // Disposing the old composite cancels everything it holds, including the lifecycle watcher
        // unless it was removed first, as the CLOSED branch does.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        // A disposed CompositeDisposable disposes anything added later right away, so a fresh
        // instance is needed for new subscriptions.
        compositeDisposable = new CompositeDisposable();
        countSubTopic = 0;
    }

    private void onConnectingSocket(String url) {
        // Each on* helper logs the event and then calls every listener in registration order on
        // the calling thread.
        Log.i("onConnectingSocket", url);
        for (OnSocketListener listener : listListener) {
            listener.onConnectingSocket(url);
        }
    }

    private void onOpenedSocket(String url) {
        Log.e("onOpenedSocket", url);
        for (OnSocketListener listener : listListener) {
            listener.onOpenedSocket(url);
        }
    }

    private void onErrorSocket(String url, Throwable throwable) {
        Log.e("onErrorSocket", url, throwable);
        for (OnSocketListener listener : listListener) {
            listener.onErrorSocket(url, throwable);
        }
    }

    private void onClosedSocket(String url) {
        Log.e("onClosedSocket", url);
        for (OnSocketListener listener : listListener) {
            listener.onClosedSocket(url);
        }
    }

    private void onSubscribingTopic(String url, String topicPath) {
        Log.i("onSubscribingTopic", url, topicPath);
        for (OnSocketListener listener : listListener) {
            listener.onSubscribingTopic(url, topicPath);
        }
    }

    private void onSubscribeTopicSuccess(String url, String topicPath) {
        Log.i("onSubscribeTopicSuccess", url, topicPath);
        for (OnSocketListener listener : listListener) {
            listener.onSubscribeTopicSuccess(url, topicPath);
        }
    }

    private void onSubscribeTopicFailure(String url, String topicPath) {
        Log.i("onSubscribeTopicFailure", url, topicPath);
        for (OnSocketListener listener : listListener) {
            listener.onSubscribeTopicFailure(url, topicPath);
        }
    }

    private void onUnsubscribeTopic(String url, String topicPath) {
        Log.i("onUnsubscribeTopic", url, topicPath);
        for (OnSocketListener listener : listListener) {
            listener.onUnsubscribeTopic(url, topicPath);
        }
    }

    private void onReceivedMessage(String url, String topicPath, String message) {
        Log.i("onReceivedMessage", url, topicPath, message);
        for (OnSocketListener listener : listListener) {
            listener.onReceivedMessage(url, topicPath, message);
        }
    }

    private CompletableTransformer applySchedulers() {
        // Sends run on the io scheduler and their results arrive on the main thread, so listener
        // callbacks can touch UI; disposal happens on a new thread.
        return upstream -> upstream
                .unsubscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void sendMessage(String jsonMessage, String socketId, OnSendMessageSocketListener listener) {
        // With no client, no composite (no connect yet) or empty JSON, the failure callback fires
        // synchronously and onPrepareSendMessage is never called.
        if (webSocketClient == null || compositeDisposable == null || TextUtils.isEmpty(jsonMessage)) {
            if (listener != null) {
                listener.onSendMessageFailure("/app/community/sendmessage", socketId);
            }
            return;
        }
        Log.d("sendMessage", "/app/community/sendmessage", jsonMessage, socketId);
        if (listener != null) {
            // Called before the send is queued, so a caller can show the pending item under
            // socketId, which every later callback echoes back.
            listener.onPrepareSendMessage(socketId);
        }
        compositeDisposable.add(webSocketClient.send("/app/community/sendmessage", jsonMessage)
                .compose(applySchedulers())
                .subscribe(() -> {
                    if (listener != null) {
                        listener.onSendMessageSuccess("/app/community/sendmessage", socketId);
                    }
                }, throwable -> {
                    if (listener != null) {
                        listener.onSendMessageFailure("/app/community/sendmessage", socketId);
                    }
                }));
    }

    public void connectWebSocket(String accessToken, String sessionId) {
        Log.e(TAG, "connectWebSocket", url, sessionId);
        // A new connect gets a fresh retry budget of 3.
        countRetryError = 0;
        //Init field
        try {
            // Each call builds a new client over OkHttp, with client and server heartbeats of 1000
            // ms.
            webSocketClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, url);
            //===================set time giữ kết nối================
            webSocketClient.withClientHeartbeat(1000);
            webSocketClient.withServerHeartbeat(1000);

            // Must come before the lifecycle subscription is added; resetting afterwards would
            // dispose the new watcher.
            resetSubscriptions();

            // Runs on the caller's thread, unlike the lifecycle callbacks below, which arrive on
            // the main thread.
            onConnectingSocket(url);
            // On ERROR, reconnect up to 3 times before reporting the error
            dispLifecycle = webSocketClient.lifecycle()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<LifecycleEvent>() {
                        @Override
                        public void accept(LifecycleEvent lifecycleEvent) throws Exception {
                            LifecycleEvent.Type type = lifecycleEvent.getType();
                            if (LifecycleEvent.Type.OPENED.equals(type)) {
                                Log.f(TAG, "STOMP " + url + " OPENED");
                                onOpenedSocket(url);
                            } else if (LifecycleEvent.Type.ERROR.equals(type)) {
                                Log.f(TAG, "STOMP " + url + " ERROR");
                                // With countRetryError at 0, 1 and 2 the client reconnects and the
                                // count becomes 1, 2 and 3; the fourth ERROR finds 3 and is
                                // finally passed to listeners.
                                if (countRetryError < 3) {
                                    countRetryError++;
                                    webSocketClient.reconnect();
                                } else {
                                    onErrorSocket(url, lifecycleEvent.getException());
                                }
                            } else if (LifecycleEvent.Type.CLOSED.equals(type)) {
                                Log.f(TAG, "STOMP " + url + " CLOSED");
                                // Topic subscriptions and pending sends are dropped on close, so
                                // topics must be subscribed again after a reconnect. The lifecycle
                                // subscription is kept.
                                Disposable lifecycle = dispLifecycle;
                                if (lifecycle != null) {
                                    // delete removes without disposing, so the following reset
                                    // does not cancel the watcher itself.
                                    compositeDisposable.delete(lifecycle);
                                }
                                resetSubscriptions();
                                if (lifecycle != null) {
                                    compositeDisposable.add(lifecycle);
                                }
                                onClosedSocket(url);
                            } else if (LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT.equals(type)) {
                                Log.f(TAG, "STOMP " + url + " FAILED_SERVER_HEARTBEAT");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable t) throws Exception {
                            // An error here ends the lifecycle stream, so no further events
                            // follow; listeners get an error and then a close, and pending
                            // subscriptions are cancelled.
                            Log.f(TAG, "STOMP " + url + " ON_ERROR");
                            onErrorSocket(url, t);
                            resetSubscriptions();
                            onClosedSocket(url);
                        }
                    });
            // Placing the watcher in the composite lets resetSubscriptions and the CLOSED handling
            // control its lifetime.
            compositeDisposable.add(dispLifecycle);
            // Connecting only after the lifecycle watcher is in place ensures the OPENED event is
            // not missed.
            webSocketClient.connect(SocketBusiness.getHeaders(accessToken, sessionId));
        } catch (Exception ex) {
            // Synchronous failures while building or connecting are reported as an error, without
            // a close callback.
            ex.printStackTrace();
            onErrorSocket(url, ex);
        }
    }

    public void subscribeTopic(String topicPath, String accessToken, String sessionId) {
        if (webSocketClient == null || compositeDisposable == null) {
            onSubscribeTopicFailure(url, topicPath);
            return;
        }
        // An existing subscription is reported as success at once, and no second subscription is
        // made.
        if (isSubscribeTopic(topicPath)) {
            onSubscribeTopicSuccess(url, topicPath);
            return;
        }
        countSubTopic++;
        try {
            onSubscribingTopic(url, topicPath);
            // Success is reported only when the first message arrives, not when the subscribe
            // frame is sent, so a topic that never delivers a message never reports success.
            Disposable dispTopic = webSocketClient.topic(topicPath, SocketBusiness.getHeaders(accessToken, sessionId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<StompMessage>() {
                                   // Belongs to this one subscription's consumer, so each
                                   // subscribeTopic call gets its own first-message check.
                                   boolean isFistSubscribe = true;

                                   @Override
                                   public void accept(StompMessage stompMessage) {
                                       if (isFistSubscribe) {
                                           isFistSubscribe = false;
                                           onSubscribeTopicSuccess(url, topicPath);
                                       }
                                       String message = stompMessage != null ? stompMessage.getPayload() : null;
                                       // A missing message or payload is delivered as an empty
                                       // string, so listeners never receive null here.
                                       onReceivedMessage(url, topicPath, message == null ? "" : message);
                                   }
                               }, throwable -> {
                                   // A stream error is reported as a subscribe failure, even if
                                   // success was already reported for this topic.
                                   onSubscribeTopicFailure(url, topicPath);
                               }, () -> Log.i("onComplete", url, topicPath),
                            new Consumer<Subscription>() {
                                @Override
                                public void accept(Subscription subscription) throws Exception {
                                    // Requests unbounded demand so the Flowable delivers every
                                    // message without backpressure waiting.
                                    subscription.request(Long.MAX_VALUE);
                                    Log.i("onSubscribe", url, topicPath);
                                }
                            });
            // Stored in the composite so a reset or close cancels this topic subscription.
            compositeDisposable.add(dispTopic);
        } catch (Exception ex) {
            ex.printStackTrace();
            onSubscribeTopicFailure(url, topicPath);
        }
    }

    public void unsubscribeTopic(String topicPath) {
        // Does nothing silently when no connection has been set up.
        if (webSocketClient == null || compositeDisposable == null) {
            return;
        }
        try {
            // The result is only logged; listeners are not notified here.
            compositeDisposable.add(webSocketClient.unsubscribePath(topicPath).compose(applySchedulers())
                    .subscribe(() -> {
                                Log.d(TAG, "unsubscribeTopic " + topicPath + " successfully");
                            }
                            , throwable -> Log.e(TAG, "unsubscribeTopic " + topicPath + " error", throwable)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void getListPostOfCommunity(String communityId, String postId, OnSendMessageSocketListener listener) {
        String seconds = CommunityUtil.INSTANCE.getTimeStamp(System.currentTimeMillis());
        UUID uuid = UUID.randomUUID();
        // The id is a random UUID followed by a timestamp string from CommunityUtil; the timestamp
        // is computed again below, so the model's timestamp may differ from the id's suffix.
        String socketId = uuid.toString() + seconds;
        SocketModel sendModel = new SocketModel();
        sendModel.setId(socketId);
        // Type "1" with list-post data for the community and post id, using a count of 20.
        sendModel.setType("1");
        sendModel.setCommunityId(communityId);
        sendModel.setTimestamp(CommunityUtil.INSTANCE.getTimeStamp(System.currentTimeMillis()));
        sendModel.setUserInfo(ApplicationController.self().getReengAccountBusiness().getCurrentAccount());
        sendModel.setDataListPost(communityId, postId, 20);
        String jsonMessage = GsonUtils.toJson(sendModel);
        sendMessage(jsonMessage, socketId, listener);
    }

    public void sendPost(String content, String communityId, ArrayList<UserModel> listTag, ArrayList<FileModel> listCircle,
                         ArrayList<FileModel> listBig, OnSendMessageSocketListener listener) {
        String seconds = CommunityUtil.INSTANCE.getTimeStamp(System.currentTimeMillis());
        UUID uuid = UUID.randomUUID();
        String socketId = uuid.toString() + seconds;
        SocketModel sendModel = new SocketModel();
        sendModel.setId(socketId);
        // Type "2"; the tag list goes last, with two null arguments before it.
        sendModel.setType("2");
        sendModel.setCommunityId(communityId);
        sendModel.setTimestamp(CommunityUtil.INSTANCE.getTimeStamp(System.currentTimeMillis()));
        sendModel.setUserInfo(ApplicationController.self().getReengAccountBusiness().getCurrentAccount());
        sendModel.setDataPost(content, communityId, listCircle, listBig, null, null, listTag);
        String jsonMessage = GsonUtils.toJson(sendModel);
        sendMessage(jsonMessage, socketId, listener);
    }

    public void deletePost(String postId, String communityId, OnSendMessageSocketListener listener) {
        String seconds = CommunityUtil.INSTANCE.getTimeStamp(System.currentTimeMillis());
        UUID uuid = UUID.randomUUID();
        String socketId = uuid.toString() + seconds;
        SocketModel sendModel = new SocketModel();
        sendModel.setId(socketId);
        // Type "3"; the payload data is just the post id.
        sendModel.setType("3");
        sendModel.setCommunityId(communityId);
        sendModel.setTimestamp(CommunityUtil.INSTANCE.getTimeStamp(System.currentTimeMillis()));
        sendModel.setUserInfo(ApplicationController.self().getReengAccountBusiness().getCurrentAccount());
        sendModel.setData(postId);
        String jsonMessage = GsonUtils.toJson(sendModel);
        sendMessage(jsonMessage, socketId, listener);
    }

    public void getListCommentOfPost(String postId, String communityId, String commentId, OnSendMessageSocketListener listener) {
        String seconds = CommunityUtil.INSTANCE.getTimeStamp(System.currentTimeMillis());
        UUID uuid = UUID.randomUUID();
        String socketId = uuid.toString() + seconds;
        SocketModel sendModel = new SocketModel();
        sendModel.setId(socketId);
        // Type "4"; the post, community and comment ids are sent with a count of 20.
        sendModel.setType("4");
        sendModel.setCommunityId(communityId);
        sendModel.setTimestamp(CommunityUtil.INSTANCE.getTimeStamp(System.currentTimeMillis()));
        sendModel.setUserInfo(ApplicationController.self().getReengAccountBusiness().getCurrentAccount());
        sendModel.setDataListCommentPost(postId, communityId, commentId, 20);
        String jsonMessage = GsonUtils.toJson(sendModel);
        sendMessage(jsonMessage, socketId, listener);
    }

    public SocketModel sendCommentPost(String content, String postId, String communityId, String commentId, ArrayList<TagModel> listTag,
                                       ArrayList<FileModel> listCircle, ArrayList<FileModel> listBig, ArrayList<StickerModel> listSticker,
                                       OnSendMessageSocketListener listener) {
        String seconds = CommunityUtil.INSTANCE.getTimeStamp(System.currentTimeMillis());
        UUID uuid = UUID.randomUUID();
        String socketId = uuid.toString() + seconds;
        SocketModel sendModel = new SocketModel();
        sendModel.setId(socketId);
        // Type "5"; the tag list and two nulls follow commentId in the data call.
        sendModel.setType("5");
        sendModel.setCommunityId(communityId);
        sendModel.setTimestamp(CommunityUtil.INSTANCE.getTimeStamp(System.currentTimeMillis()));
        sendModel.setUserInfo(ApplicationController.self().getReengAccountBusiness().getCurrentAccount());
        sendModel.setDataCommentPost(content, postId, communityId, listCircle, listBig, listSticker, commentId, listTag, null, null);
        String jsonMessage = GsonUtils.toJson(sendModel);
        sendMessage(jsonMessage, socketId, listener);
        // The model is returned even when sendMessage failed synchronously, so callers can keep
        // its id.
        return sendModel;
    }

    public SocketModel sendCommentPostPublicChat(String content, String postId, String communityId, String commentId, ArrayList<TagModel> listTag,
                                                 ArrayList<FileModel> listCircle, ArrayList<FileModel> listBig, ArrayList<StickerModel> listSticker,
                                                 String messageType, OnSendMessageSocketListener listener) {
        String seconds = CommunityUtil.INSTANCE.getTimeStamp(System.currentTimeMillis());
        UUID uuid = UUID.randomUUID();
        String socketId = uuid.toString() + seconds;
        SocketModel sendModel = new SocketModel();
        sendModel.setId(socketId);
        // Same payload as sendCommentPost but type "9" and a message type are set as well.
        sendModel.setType("9");
        sendModel.setCommunityId(communityId);
        // The setter name is spelled with three s's.
        sendModel.setMesssageType(messageType);
        sendModel.setTimestamp(CommunityUtil.INSTANCE.getTimeStamp(System.currentTimeMillis()));
        sendModel.setUserInfo(ApplicationController.self().getReengAccountBusiness().getCurrentAccount());
        sendModel.setDataCommentPost(content, postId, communityId, listCircle, listBig, listSticker, commentId, listTag, null, null);
        String jsonMessage = GsonUtils.toJson(sendModel);
        sendMessage(jsonMessage, socketId, listener);
        return sendModel;
    }

    public void deleteCommentPost(String commentChatId, String communityId, String postId, OnSendMessageSocketListener listener) {
        String seconds = CommunityUtil.INSTANCE.getTimeStamp(System.currentTimeMillis());
        UUID uuid = UUID.randomUUID();
        String socketId = uuid.toString() + seconds;

        SocketModel sendModel = new SocketModel();
        sendModel.setId(socketId);
        // Type "6"; data holds the comment id and the post id goes in its own field.
        sendModel.setType("6");
        sendModel.setCommunityId(communityId);
        sendModel.setTimestamp(CommunityUtil.INSTANCE.getTimeStamp(System.currentTimeMillis()));
        sendModel.setUserInfo(ApplicationController.self().getReengAccountBusiness().getCurrentAccount());
        sendModel.setData(commentChatId);
        sendModel.setPId(postId);
        String jsonMessage = GsonUtils.toJson(sendModel);
        sendMessage(jsonMessage, socketId, listener);
    }

}
