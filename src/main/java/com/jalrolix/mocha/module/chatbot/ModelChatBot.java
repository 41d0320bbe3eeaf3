/*
 * Keeps one WebSocket session open to a chatbot server and turns its traffic into chat messages
 * for a conversation thread. getInstance creates the shared instance or reuses it, and the
 * constructor opens the socket. Once the library reports a connection, the client sends a login or
 * resume request. User input goes out as JSON strings that carry the static token. Incoming text
 * is parsed on the socket thread, appended to the static dataList and passed to the message
 * business. Events are posted to ResponseHandler, which calls the weakly held listeners on the
 * handler's Looper thread.
 */
package com.jalrolix.mocha.module.chatbot;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.neovisionaries.ws.client.ThreadType;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketListener;
import com.neovisionaries.ws.client.WebSocketState;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TimeServer;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.chatbot.objects.ActionItem;
import com.jalrolix.mocha.module.chatbot.objects.CarouselCard;
import com.jalrolix.mocha.module.chatbot.objects.ChatTypeCarousel;
import com.jalrolix.mocha.module.chatbot.objects.ChatTypeImage;
import com.jalrolix.mocha.module.chatbot.objects.ChatTypeText;
import com.jalrolix.mocha.module.chatbot.objects.MVChatTypeButtonList;
import com.jalrolix.mocha.module.chatbot.objects.MVChatTypeCheckBox;
import com.jalrolix.mocha.module.chatbot.objects.MVChatTypeSelect;
import com.jalrolix.mocha.module.chatbot.objects.MVChatTypeTextArea;
import com.jalrolix.mocha.module.chatbot.objects.MVSelectAddress;
import com.jalrolix.mocha.module.chatbot.objects.MessageItem;
import com.jalrolix.mocha.module.chatbot.utils.ChatContextSSL;
import com.jalrolix.mocha.module.chatbot.widget.BottomSheetPickerUIFragmentV4;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

/**
 * Registers itself as the listener of every socket it creates, so each library callback below runs
 * on a library-owned thread rather than the UI thread.
 */
public class ModelChatBot implements WebSocketListener {

    /**
     * getInstance reconnects to this static default whenever the account's chatbot token changes;
     * in that branch the socketAddress argument is not used.
     */
    public static String SOCKET_ADDRESS_CHATBOT = "wss://203.0.113.10:8120/websocket";
    private final String TAG = getClass().getSimpleName();
    /**
     * Created by the first call to the argument-taking getInstance; getInstance() with no
     * arguments returns null until then.
     */
    private static ModelChatBot mInstance;
    /**
     * Created in the constructor and bound to that thread's Looper; the reconnect runnables are
     * posted here and removed by onDestroyModel.
     */
    private Handler mHandler;
    private Context context;
    /**
     * Used to map response content onto the chat type classes and to quote user text in
     * sendMessage.
     */
    private Gson gson = new Gson();
    /**
     * Shared by the socket-thread parser and the ResponseHandler to turn text back into
     * JsonObjects.
     */
    private JsonParser parser = new JsonParser();
    /**
     * Replaced on each initSocket and set to null by closeSocket; every send and click method
     * calls ws.isOpen() without a null check, so each needs a socket to exist.
     */
    private WebSocket ws;
    /**
     * Receives the what codes 0, 1, 2, 5, 8, 9 and 100 from the socket thread and forwards them to
     * the listeners.
     */
    private ResponseHandler mResponseHandler;
    private boolean isNeedLogin = false; // co can dang nhap lai hay khong
    private boolean isConnected = false; // co ket noi duoc den socket khong
    /**
     * Makes the first run of isCheckTask only schedule a second run one second later. It is never
     * set back to true, so later runs check at once.
     */
    private boolean isFirstTime = true;
    private boolean isCheckingSocketRun = false;
    /**
     * Static, so history outlives a single instance; it is reset only when the account token
     * differs from currentToken. It holds sent and received ReengMessages, and waitingItem may be
     * its last element.
     */
    static ArrayList<ReengMessage> dataList = new ArrayList<>(); // data items
    /**
     * Compared by reference (==), never by content, so the one instance marks the placeholder
     * wherever it is checked.
     */
    private ReengMessage waitingItem = new ReengMessage(); // item de dai

    /**
     * Last chatbot token read from the account; when it differs from the account's token,
     * getInstance and the constructor clear dataList.
     */
    private static String currentToken = "";
    /**
     * Written into the "token" field of every outgoing JSON message; a change through
     * newConnectSocket forces a fresh login.
     */
    static String token = "";
    /**
     * Saved so the reconnect runnables can rebuild the socket without the caller passing the
     * address again.
     */
    private String socketAddress = "";
    /**
     * Its id is stamped on every stored ReengMessage, and it is passed along to notifyNewMessage;
     * only the first getInstance call sets it.
     */
    private ThreadMessage threadMessage;

    /**
     * Runs first on the plain Thread started by checkConnection, then once more from mHandler; it
     * never reschedules itself after the second run.
     */
    private Runnable isCheckTask = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG, "Check Connection thread: " + isConnected);
            // On a first call, for example just after the constructor, this posts the task one
            // second ahead so the asynchronous connect started by initSocket has time to finish.
            if (isFirstTime){
                isFirstTime = false;
                mHandler.postDelayed(isCheckTask, 1000);
                return;
            }
            // Rebuilds only when the socket reported no connection and the device has network.
            // Tearing down first removes pending callbacks and the old socket before initSocket
            // replaces ws.
            if (!isConnected && NetworkHelper.isConnectInternet(context)) {
                try {
                    onDestroyModel();
                    initSocket(socketAddress);
                } catch (Exception e) {
                    Log.e(TAG, "Error connection thread: ", e);
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Unconditional reconnect posted two seconds ahead by checkSocketRunning(). It reports status
     * 0 first, so the UI shows disconnected while the new socket connects.
     */
    private Runnable checkSocketRunning = new Runnable() {
        @Override
        public void run() {
            try {
                // onDestroyModel removes this runnable's pending callbacks, which has no effect on
                // the run already in progress.
                connectionChanged(0);
                onDestroyModel();
                initSocket(socketAddress);
            } catch (Exception e) {
                Log.e(TAG, "Error checkSocket running: ", e);
                e.printStackTrace();
            }
        }
    };
    /**
     * When run, stores a timeout entry and sends what 9, so the listener's status goes back to 1
     * as it does after a bot answer.
     */
    private Runnable timeoutCountTask = new Runnable() {
        @Override
        public void run() {
            addTimeOutMessageToLocalDB();
            Message message = mResponseHandler.obtainMessage();
            message.what = 9;
            mResponseHandler.sendMessage(message);
        }
    };
    /**
     * Called from reconnectWSChatbot only while isConnected is false; a second call before the
     * first fires adds a second pending post.
     */
    private void checkSocketRunning() {
        isCheckingSocketRun = true;
        Log.e(TAG, "running checkSocketRunning");
        mHandler.postDelayed(checkSocketRunning, 2000);
    }
    private void stopCheckSocketRunning() {
        Log.e(TAG, "stop checkSocketRunning");
        mHandler.removeCallbacks(checkSocketRunning);
    }

    /**
     * A new Thread is needed because isCheckTask itself decides whether to defer to mHandler; this
     * start cannot be cancelled, only the later handler post can.
     */
    private void checkConnection() {
        Thread threadCheck = new Thread(isCheckTask);
        threadCheck.start();
    }

    /**
     * Removes only the deferred run posted on mHandler, not a run already executing on the helper
     * thread.
     */
    private void stopCheckConnection() {
        mHandler.removeCallbacks(isCheckTask);
    }

    /**
     * The first call builds the instance from the arguments. Later calls keep the instance and
     * reconnect only if the account token changed, and non-null listeners replace the old ones
     * while null keeps them. The call always ends by reporting the socket state (1 open, 0
     * otherwise) through the handler.
     */
    public static ModelChatBot getInstance(ChatBotInteractor.OnChatBotListener listener, ChatBotInteractor.OnNotifyChatBot onNotifyChatbot, String token, String socketAddress, Context context, ThreadMessage threadMessage) {

        if (mInstance == null) {
            mInstance = new ModelChatBot(listener, onNotifyChatbot, socketAddress, token, context, threadMessage);
        } else {
            // A changed account token means a different user, so the history is dropped and the
            // socket is rebuilt. The caller's token goes through newConnectSocket, where it can
            // set isNeedLogin.
            if (!currentToken.equals(ApplicationController.self().getReengAccountBusiness().getTokenChatBot())) {
                currentToken = ApplicationController.self().getReengAccountBusiness().getTokenChatBot();
                dataList = new ArrayList<>();
                mInstance.onDestroyModel();
                mInstance.newConnectSocket(context, token, SOCKET_ADDRESS_CHATBOT);
            }
        }
        if (listener != null) {
            mInstance.mResponseHandler.onChatBotListenerWeakReference = new WeakReference<>(listener);
        }
        if (onNotifyChatbot != null) {
            mInstance.mResponseHandler.onNotifyListenerWeakReference = new WeakReference<>(onNotifyChatbot);
        }
        // Re-reporting the state here lets a newly attached listener show the right connection
        // status without waiting for the next socket event.
        if (mInstance.ws != null && mInstance.ws.isOpen()) {
            mInstance.connectionChanged(1);
        } else {
            mInstance.connectionChanged(0);
        }
        return mInstance;
    }

    /**
     * Refreshes token and address from the account but does not set isNeedLogin, so a rebuilt
     * socket sends a resume (8) when history exists. The refreshed token is used in every later
     * message.
     */
    public void reconnectWSChatbot() {
        token = ApplicationController.self().getReengAccountBusiness().getTokenChatBot();
        socketAddress = ApplicationController.self().getReengAccountBusiness().getDomainChatbot();
        if (!isConnected){
            checkSocketRunning();
        }
    }

    /**
     * Returns the shared instance without creating one; callers must handle null before the first
     * full getInstance call.
     */
    public static ModelChatBot getInstance() {
        return mInstance;
    }

    /**
     * Both handlers use the constructing thread's Looper, so this must run on a thread that has
     * one, normally the main thread; Handler() throws otherwise.
     */
    public ModelChatBot(ChatBotInteractor.OnChatBotListener listener, ChatBotInteractor.OnNotifyChatBot onNotifyChatbot, String socketAddress, String token, Context context, ThreadMessage threadMessage) {
        this.threadMessage = threadMessage;
        // Only a token change clears the static history, so a rebuilt instance for the same
        // account keeps earlier messages.
        if (!currentToken.equals(ApplicationController.self().getReengAccountBusiness().getTokenChatBot())) {
            currentToken = ApplicationController.self().getReengAccountBusiness().getTokenChatBot();
            dataList  = new ArrayList<>();
        }
        this.mHandler = new Handler();
        this.mResponseHandler = new ResponseHandler(listener, onNotifyChatbot);
        this.newConnectSocket(context, token, socketAddress);
    }

    /**
     * Because the static token starts as "", the first non-empty token always sets isNeedLogin.
     * Address and context are stored before initSocket so the reconnect runnables can reuse them.
     */
    private void newConnectSocket(Context context, String token, String socketAddress) {
        //need login when token change
        if (!token.equals(ModelChatBot.token)) {
            isNeedLogin = true;
            ModelChatBot.token = token;
        }
        // checkConnection runs last so its deferred check sees the socket that initSocket has just
        // started.
        this.socketAddress = socketAddress;
        this.context = context;
        initSocket(socketAddress);
        checkConnection();
    }

    public boolean isConnected(){
        return isConnected;
    }


    /**
     * The local SSLContext named context shadows the Context field within this method. The
     * connection result arrives later in onConnected or onConnectError.
     */
    private void initSocket(String socketAddress) {

        // A connect attempt that has not finished after 5000 ms fails and is reported through
        // onConnectError.
        WebSocketFactory factory = new WebSocketFactory().setConnectionTimeout(5000);
        /* Set up a SSLContext. */
        SSLContext context = null;
        // If TLS is not available, the method returns without touching ws, so the previous socket,
        // or null, stays in place.
        try {
            context = ChatContextSSL.getInstance("TLS");
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "Error SSL: ", e);
            e.printStackTrace();
            return;
        }
        /* Set the custom SSL context. */
        factory.setSSLContext(context);
        factory.setVerifyHostname(false);

        // An IOException from createSocket is only logged; ws then keeps its earlier value and no
        // connect attempt is made.
        try {
            ws = factory.createSocket(socketAddress);
            ws.addListener(this);
            ws.connectAsynchronously();

        } catch (IOException e) {
            Log.e(TAG, "Error initSocket: ", e);
            e.printStackTrace();
        }
    }

    /**
     * Nulling ws after disconnect keeps a later closeSocket from disconnecting the same socket
     * twice.
     */
    private void closeSocket() {
        if (ws != null) {
            ws.disconnect();
            ws = null;
        }
    }

    /**
     * Runs on the library thread from onConnected. isConnected is set before anything is sent, so
     * isCheckTask will not tear down a socket that has just opened.
     */
    private void connectSocket() {

        isConnected = true;
        // Example: after an install dataList is empty, so service 2 (login) is sent; on a
        // reconnect with the same token and stored history, service 8 is sent instead.
        if (isNeedLogin || dataList == null || dataList.isEmpty() || dataList.size() <= 0) {
            sendMessageAfterLogin();
            isNeedLogin = false;
        } else {
            // existing conversation: resume the session instead of logging in again
            sendServiceMessage(8);
        }
        connectionChanged(1);
        isCheckingSocketRun = false;
    }

    public void sendMessageAfterLogin() {
        sendServiceMessage(2);
    }

    /**
     * Sends a control envelope with empty text and payload. If the socket is not open the request
     * is dropped and nothing records that it was lost.
     */
    private void sendServiceMessage(int serviceType) {
        if (ws.isOpen()) {
            Long timeStamp = Calendar.getInstance().getTimeInMillis();
            String device = "Mocha";
            // Hand-built JSON; the domain string depends on the account's isViettel flag, and time
            // is epoch milliseconds from the device clock.
            String data =
                    "{\n" +
                            "                \"sender\": {\n" +
                            "                    \"data\": {},\n" +
                            "                    \"domain\": \"" +
                            (ApplicationController.self().getReengAccountBusiness().isViettel() ?
                                    "MyViettel" :
                                    "MyViettelNotLogin") +
                            "\",\n" +
                            "                    \"userType\": \"" + ApplicationController.self().getReengAccountBusiness().getUserType() + "\",\n" +
                            "                    \"device\": \"" + device + "\"\n" +
                            "                },\n" +
                            "                \"service\": " + serviceType + ",\n" +
                            "                \"context\": null,\n" +
                            "                \"message\": {\n" +
                            "                    \n" +
                            "\"payload\": \"\",\n" +
                            "\"text\": \"\",\n" +
                            "                    \"time\": " + timeStamp + ",\n" +
                            "                    \"type\": \"text\"\n" +
                            "                },\n" +
                            "                \"token\": \"" + ModelChatBot.token + "\"\n" +
                            "            }";

            Log.d(TAG, "send json: " + data);
            ws.sendText(data);
        }
    }

    /**
     * Feedback uses service 10 and differs from sendMessage: time is an empty string and type is
     * the string "null". The text and comment are inserted between quotes as given.
     */
    private void sendFeedbackServiceMessage(String text, String comment) {
        if (ws.isOpen()) {
            String device = "Mocha";

            String payloadText = "";
            // Newlines become <br> so that a multi-line feedback text still sits inside one JSON
            // string value; null becomes an empty string.
            if (text == null) {
                text = "";
            } else {
                text = text.replace("\n", "<br>");
            }
            payloadText += "\"payload\": \"\",\n";
            payloadText += "\"text\": \"" + text + "\",\n";
            payloadText += "\"comment\": \"" + comment + "\",\n";

            // The feedback fields take the place of the usual payload and text lines, in the same
            // envelope layout as the other senders.
            String data =
                    "{\n" +
                            "                \"sender\": {\n" +
                            "                    \"data\": {},\n" +
                            "                    \"domain\": \"" +
                            (ApplicationController.self().getReengAccountBusiness().isViettel() ?
                                    "MyViettel" :
                                    "MyViettelNotLogin") +
                            "\",\n" +
                            "                    \"userType\": \"" + ApplicationController.self().getReengAccountBusiness().getUserType() + "\",\n" +
                            "                    \"device\": \"" + device + "\"\n" +
                            "                },\n" +
                            "                \"service\": " + 10 + ",\n" +
                            "                \"context\": null,\n" +
                            "                \"message\": {\n" +
                            "                    \n" +
                            payloadText +
                            "                    \"time\": \"\",\n" +
                            "                    \"type\": \"null\"\n" +
                            "                },\n" +
                            "                \"token\": \"" + ModelChatBot.token + "\"\n" +
                            "            }";

            Log.d(TAG, "send json: " + data);
            ws.sendText(data);
        }
    }

    /**
     * Reports a notification action with service 5 and objectId 5. notificationId and action are
     * inserted without quotes, so callers must pass values that are already valid JSON literals.
     */
    public void sendLogNotify(String action, String imsi, String notificationId) {
        if (ws.isOpen()) {
            Long timeStamp = Calendar.getInstance().getTimeInMillis();
            String device = "Mocha";
            if (imsi == null) {
                imsi = "";
            }
            String msg =
                    "\"username\": \"" + imsi + "\",\n" +
                            "\"time\": \"" + timeStamp + "\",\n";

            // Unlike the other senders, time is sent here as a quoted string inside the message
            // object.
            String data =
                    "{\n" +
                            "                \"sender\": {\n" +
                            "                    \"data\": {},\n" +
                            "                    \"domain\": \"" +
                            (ApplicationController.self().getReengAccountBusiness().isViettel() ?
                                    "MyViettel" :
                                    "MyViettelNotLogin") +
                            "\",\n" +
                            "                    \"userType\": \"" + ApplicationController.self().getReengAccountBusiness().getUserType() + "\",\n" +
                            "                    \"device\": \"" + device + "\"\n" +
                            "                },\n" +
                            "                \"service\": " + 5 + ",\n" +
                            "                \"context\": null,\n" +
                            "                \"message\": {\n" +
                            "                    \n" +
                            msg +
                            "                    \"notificationId\": " + notificationId + ",\n" +
                            "                    \"action\": " + action + ",\n" +
                            "                },\n" +
                            "               \"objectId\": " + 5 + ",\n" +
                            "                \"token\": \"" + ModelChatBot.token + "\"\n" +
                            "            }";

            Log.d(TAG, "send json: " + data);
            ws.sendText(data);
        }
    }

    /**
     * Every chat message goes out as service 5; messageType is "text" for typed input or "payload"
     * for button choices.
     */
    private void sendMessage(String messageType, String text, String payload) {
        if (ws.isOpen()) {
            String msg = "";
            // A null payload becomes "", so the payload field is always a string.
            if (payload == null) {
                payload = "";
            }
            msg = "\"payload\": \"" + payload + "\",\n";
            // A null text, as sent for payload clicks, is written as the JSON literal null.
            if (text == null) {
                msg += "\"text\":" + text + ",\n";
            } else {
                // quoted and escaped so that user text cannot break the JSON
                msg += "\"text\": " + gson.toJson(text) + ",\n";
            }

            Long timeStamp = Calendar.getInstance().getTimeInMillis();
            String device = "Mocha";

            // The bot's reply to this request arrives later in parserOutputResponse as type 5,
            // then type 9.
            String data =
                    "{\n" +
                            "                \"sender\": {\n" +
                            "                    \"data\": {},\n" +
                            "                    \"domain\": \"" +
                            (ApplicationController.self().getReengAccountBusiness().isViettel() ?
                                    "MyViettel" :
                                    "MyViettelNotLogin") +
                            "\",\n" +
                            "                    \"userType\": \"" + ApplicationController.self().getReengAccountBusiness().getUserType() + "\",\n" +
                            "                    \"device\": \"" + device + "\"\n" +
                            "                },\n" +
                            "                \"service\": " + 5 + ",\n" +
                            "                \"context\": null,\n" +
                            "                \"message\": {\n" +
                            "                    \n" +
                            msg +
                            "                    \"time\": " + timeStamp + ",\n" +
                            "                    \"type\": \"" + messageType + "\"\n" +
                            "                },\n" +
                            "                \"token\": \"" + ModelChatBot.token + "\"\n" +
                            "            }";

            Log.d(TAG, "send json: " + data);
            ws.sendText(data);
        }
    }

    /**
     * Stops both reconnect timers before closing, so no pending runnable brings the socket back
     * after teardown.
     */
    public void onDestroyModel() {
        stopCheckConnection();
        stopCheckSocketRunning();
        closeSocket();
        // Removes the waiting placeholder left at the end of the history, so a stale typing item
        // is not shown when the list is read again.
        if (!dataList.isEmpty()) {
            if (dataList.get(dataList.size() - 1) == waitingItem) {
                dataList.remove(dataList.size() - 1);
            }
        }
    }

    /**
     * Despite the name, no database is read: the listener receives the shared static dataList.
     */
    public void queryDataFromDB(ChatBotInteractor.OnChatBotListener listener) {
        listener.onSuccess(dataList);
    }

    /**
     * senderText is what the user sees in the history; only payload is sent to the server. A null
     * listener skips the status update.
     */
    public void sendPayLoad(String senderText, String payload, ChatBotInteractor.OnChatBotListener listener, boolean isAddItem) {
        if (isAddItem) addTextMessageToLocalDB(senderText);
        if (listener != null) listener.onStatusChanged(1);
        sendMessage("payload", null, payload);
    }

    /**
     * The same string is stored locally and sent as the message text.
     */
    public void sendText(String payload, ChatBotInteractor.OnChatBotListener listener, boolean isAddItem) {
        if (isAddItem) addTextMessageToLocalDB(payload);
        if (listener != null) listener.onStatusChanged(1);
        sendMessage("text", payload, null);
    }

    /**
     * The listener is called without a null check, so it must be non-null here.
     */
    public void sendText(String payload, String comment, ChatBotInteractor.OnChatBotListener listener) {
        addFbAndTextMessageToLocalDB(payload, comment);
        listener.onStatusChanged(1);
        sendFeedbackServiceMessage(payload, comment);
    }

    /**
     * Used for the user's own input and for type 6 server text; both are stored through the send
     * path.
     */
    private void addTextMessageToLocalDB(String text) {
        MessageItem messageItem = new MessageItem();
        messageItem.setComing(false);
        ChatTypeText chatTypeText = new ChatTypeText();
        chatTypeText.setContent(text);
        messageItem.setType(16);
        messageItem.setChatTypeText(chatTypeText);

        addMessageItemToDB(messageItem, true);
    }

    private void addFbAndTextMessageToLocalDB(String text, String fbText) {

    }

    private void addTimeOutMessageToLocalDB() {

    }

    /**
     * Runs on the socket thread for bot replies and on the caller's thread for user input. The
     * entry is passed to the message business first and is then appended to the shared history.
     */
    private void addMessageItemToDB(MessageItem messageItem, boolean isSend) {
        ReengMessage reengMessage;
        reengMessage = new ReengMessage();
        reengMessage.setDirection(isSend ? ReengMessageConstant.Direction.send : ReengMessageConstant.Direction.received);
        // The whole MessageItem is serialized into the file path field, so the item can be rebuilt
        // from the stored message.
        String json = new Gson().toJson(messageItem);
        reengMessage.setItemChatbot(messageItem);
        reengMessage.setFilePath(json);
        reengMessage.setThreadId(threadMessage.getId());
        reengMessage.setTime(TimeServer.getInstance().getCurrentTimeStamp());

        // The send path reads getChatTypeText() without a null check, so isSend requires an item
        // that carries text.
        if (isSend) {
            reengMessage.setStatus(3);
            reengMessage.setMessageType(ReengMessageConstant.MessageType.text);
            reengMessage.setContent(messageItem.getChatTypeText().getContent());
        } else {
            reengMessage.setMessageType(ReengMessageConstant.MessageType.chatbot_cskh);
        }

        // Received text items also get readable content; carousel, image, select and similar items
        // keep no content.
        if (messageItem.getChatTypeText() != null) {
            reengMessage.setContent(messageItem.getChatTypeText().getContent());
        }
        // Called before the history append, so a listener of the message business runs before
        // dataList holds the entry.
        ApplicationController.self().getMessageBusiness().notifyNewMessage(reengMessage, threadMessage);
        dataList.add(reengMessage);
    }

    public void addNotifyMessage(String text){

    }

    /**
     * Status 1 means connected and 0 disconnected; posting moves the callback from the socket
     * thread to the handler's thread.
     */
    private void connectionChanged(int status) {
        Message message = mResponseHandler.obtainMessage();
        message.what = 1;
        message.arg1 = status;
        mResponseHandler.sendMessage(message);
    }

    /**
     * Synchronized because library callbacks and the reconnect paths can overlap, and this method
     * changes the shared history. Any malformed frame, such as a missing field or a non-numeric
     * type other than PING, throws inside the try and is only logged.
     */
    private synchronized void parserOutputResponse(String responseString) {
        try {
            JsonObject root = (JsonObject) parser.parse(responseString);
            JsonObject data = root.getAsJsonObject("data");
            String type = root.get("type").getAsString();
            // Keep-alive frames carry no data and are dropped before the numeric parse.
            if ("PING".equals(type)) {
                return;
            }
            // Type codes match the service numbers sent out: 2 login, 5 message, 8 resume, plus 6
            // and 9 from the server.
            int intType = Integer.parseInt(type);

            switch (intType) {
                // Server-pushed text is stored through addTextMessageToLocalDB, and what 9 then
                // resets the listener status to 1.
                case 6:
                    addTextMessageToLocalDB(data.get("text").getAsString());
                    Message message = mResponseHandler.obtainMessage();
                    message.what = 9;
                    mResponseHandler.sendMessage(message);
                    break;
                // A bot answer. Removing pending what 0 first keeps an older delayed removal from
                // running while the new items are added.
                case 9:
                    // The delayed what 0 posted at the end of this case then runs 200 ms after the
                    // answer is handled.
                    mResponseHandler.removeMessages(0);
                    socketTypeReponse(root, data, null, type);
                    Message responseMessage = mResponseHandler.obtainMessage();
                    responseMessage.what = intType;
                    responseMessage.obj = data;
                    mResponseHandler.sendMessage(responseMessage);
                    // drop the waiting item shortly after the bot answered
                    mResponseHandler.sendEmptyMessageDelayed(0, 200);
                    break;
                // Only a status with code "01" is forwarded to the handler; any other code falls
                // through to default and is ignored.
                case 2:
                case 5:
                case 8:
                    JsonObject status = data.getAsJsonObject("status");
                    String code = status.get("code").getAsString();
                    String description = status.get("description").getAsString();
                    // The break sits inside the if, so a non-matching code reaches the empty
                    // default; that default is the case's last branch, so nothing more runs.
                    if ("01".equals(code)) {
                        Message pingMessage = mResponseHandler.obtainMessage();
                        pingMessage.what = intType;
                        pingMessage.obj = status.toString();
                        mResponseHandler.sendMessage(pingMessage);
                        break;
                    }
                default:
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "Error output response: ", e);
        }

    }

    /**
     * Turns each element of data.response into one MessageItem. Example: a text and an image with
     * tts "hi" give the text speech "hi" and one what 100 message; tts is then cleared, so the
     * image gets "".
     */
    private void socketTypeReponse(JsonObject root, JsonObject data, Message responseMessage, String type) {

        JsonArray responseArr = data.getAsJsonArray("response");

        // A missing tts field is treated as no speech; the empty string also stops any what 100
        // message.
        JsonElement ttsElement = data.get("tts");
        String tts = "";
        if (ttsElement == null) {
            tts = "";
        } else {
            tts = ttsElement.getAsString();
        }
        // A missing response array throws here, and the parserOutputResponse catch stops the whole
        // frame.
        int size = responseArr.size();
        for (int i = 0; i < size; i++) {

            JsonObject obj = responseArr.get(i).getAsJsonObject();
            String chatType = obj.get("type").getAsString();
            JsonObject chatContent = obj.getAsJsonObject("content");

            MessageItem messageItem = null;

            // Unknown type strings leave messageItem null, so that element is skipped without any
            // message.
            switch (chatType) {
                case "auto_link_screen":

                    ChatTypeText itemText = gson.fromJson(chatContent, ChatTypeText.class);
                    itemText.setSpeech(tts);
                    messageItem = new MessageItem();
                    messageItem.setType(3);
                    messageItem.setChatTypeText(itemText);
                    break;
                case "text":
                    ChatTypeText chatTypeText = gson.fromJson(chatContent, ChatTypeText.class);
                    chatTypeText.setSpeech(tts);
                    messageItem = new MessageItem();
                    messageItem.setType(1);
                    messageItem.setChatTypeText(chatTypeText);
                    break;
                case "carousel":
                    ChatTypeCarousel chatTypeCarousel = gson.fromJson(chatContent, ChatTypeCarousel.class);
                    chatTypeCarousel.setSpeech(tts);
                    messageItem = new MessageItem();
                    messageItem.setType(4);
                    messageItem.setChatTypeCarousel(chatTypeCarousel);
                    break;
                case "image": {
                    ChatTypeImage itemImage = gson.fromJson(chatContent, ChatTypeImage.class);
                    itemImage.setSpeech(tts);
                    messageItem = new MessageItem();
                    messageItem.setType(2);
                    messageItem.setChatTypeImage(itemImage);
                    break;
                }
                case "grid":
                    ChatTypeText itemGrid = gson.fromJson(chatContent, ChatTypeText.class);
                    itemGrid.setSpeech(tts);
                    messageItem = new MessageItem();
                    messageItem.setType(5);
                    messageItem.setChatTypeText(itemGrid);
                    break;
                case "select":
                    MVChatTypeSelect mvChatTypeSelect = gson.fromJson(chatContent, MVChatTypeSelect.class);
                    mvChatTypeSelect.setSpeech(tts);
                    messageItem = new MessageItem();
                    messageItem.setType(80);
                    messageItem.setChatTypeSelect(mvChatTypeSelect);
                    break;
                case "checkbox":
                    final MVChatTypeCheckBox mvChatTypeCheckBox = gson.fromJson(chatContent, MVChatTypeCheckBox.class);
                    mvChatTypeCheckBox.setSpeech(tts);
                    messageItem = new MessageItem();
                    messageItem.setType(98);
                    messageItem.setChatTypeCheckBox(mvChatTypeCheckBox);
                    break;
                case "textArea":
                    final MVChatTypeTextArea mvChatTypeTextArea = gson.fromJson(chatContent, MVChatTypeTextArea.class);
                    mvChatTypeTextArea.setSpeech(tts);
                    messageItem = new MessageItem();
                    messageItem.setType(99);
                    messageItem.setChatTypeTextArea(mvChatTypeTextArea);
                    break;
                // Survey items carry only their type code; the content object is not read.
                case "survey":
                    messageItem = new MessageItem();
                    messageItem.setType(100);
                    break;
                case "buttonList":
                    MVChatTypeButtonList mvChatTypeButtonList = gson.fromJson(chatContent, MVChatTypeButtonList.class);
                    mvChatTypeButtonList.setSpeech(tts);
                    messageItem = new MessageItem();
                    messageItem.setType(97);
                    messageItem.setChatTypeButtonList(mvChatTypeButtonList);
                    break;
            }

            // Only successfully mapped items are stored and announced, so skipped items never
            // consume the speech text.
            if (messageItem != null) {
                // the speech text is delivered only once, with the first item
                if (!"".equals(tts)) {
                    Message textTtsMsg = mResponseHandler.obtainMessage();
                    textTtsMsg.what = 100;
                    textTtsMsg.obj = tts;
                    mResponseHandler.sendMessage(textTtsMsg);
                    tts = "";
                }
                // Stored as received, so these get the chatbot message type and keep no plain
                // content unless they carry text.
                addMessageItemToDB(messageItem, false);
            }
        }
    }

    /**
     * Starts the login or resume handshake as soon as the socket opens.
     */
    @Override
    public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
        Log.d(TAG, "onConnected: ");
        connectSocket();
    }

    /**
     * No retry is made here; recovery comes from the deferred isCheckTask or from
     * reconnectWSChatbot.
     */
    @Override
    public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
        Log.d(TAG, "onConnectError: ");
        isConnected = false;
        connectionChanged(0);
    }

    /**
     * Each text frame is handed straight to the synchronized parser on the library's reading
     * thread.
     */
    @Override
    public void onTextMessage(WebSocket websocket, String text) throws Exception {
        Log.d(TAG, "onTextMessage: " + text);
        parserOutputResponse(text);
    }

    /**
     * This and the other callbacks below that only log keep the required listener interface but do
     * not change state.
     */
    @Override
    public void onTextMessageError(WebSocket websocket, WebSocketException cause, byte[] data) throws Exception {
        Log.d(TAG, "onTextMessageError: ");
    }

    @Override
    public void onMessageError(WebSocket websocket, WebSocketException cause, List<WebSocketFrame> frames) throws Exception {
        Log.d(TAG, "onMessageError: ");
    }

    @Override
    public void onError(WebSocket websocket, WebSocketException cause) throws Exception {
        Log.d(TAG, "onError: ");
    }

    /**
     * Clearing isConnected lets the next isCheckTask run or reconnectWSChatbot call rebuild the
     * socket.
     */
    @Override
    public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
        Log.d(TAG, "onDisconnected: ");
        isConnected = false;
        connectionChanged(0);
    }

    @Override
    public void onStateChanged(WebSocket websocket, WebSocketState newState) throws Exception {
        Log.d(TAG, "onStateChanged: ");
    }

    @Override
    public void onFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
        Log.d(TAG, "onFrame: ");
    }

    @Override
    public void onContinuationFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
        Log.d(TAG, "onContinuationFrame: ");
    }

    @Override
    public void onTextFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
        Log.d(TAG, "onTextFrame: ");
    }

    @Override
    public void onBinaryFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
        Log.d(TAG, "onBinaryFrame: ");
    }

    @Override
    public void onCloseFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
        Log.d(TAG, "onCloseFrame: ");
    }

    @Override
    public void onPingFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
        Log.d(TAG, "onPingFrame: ");
    }

    @Override
    public void onPongFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
        Log.d(TAG, "onPongFrame: ");
    }

    @Override
    public void onTextMessage(WebSocket websocket, byte[] data) throws Exception {
        Log.d(TAG, "onTextMessage: ");
    }

    @Override
    public void onBinaryMessage(WebSocket websocket, byte[] binary) throws Exception {
        Log.d(TAG, "onBinaryMessage: ");
    }

    @Override
    public void onSendingFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
        Log.d(TAG, "onSendingFrame: ");
    }

    @Override
    public void onFrameSent(WebSocket websocket, WebSocketFrame frame) throws Exception {
        Log.d(TAG, "onFrameSent: ");
    }

    @Override
    public void onFrameUnsent(WebSocket websocket, WebSocketFrame unsent) throws Exception {
        Log.d(TAG, "onFrameUnsent: ");
    }

    @Override
    public void onFrameError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame) throws Exception {
        Log.d(TAG, "onFrameError: ");
    }

    @Override
    public void onMessageDecompressionError(WebSocket websocket, WebSocketException cause, byte[] compressed) throws Exception {
        Log.d(TAG, "onMessageDecompressionError: ");
    }

    @Override
    public void onSendError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame) throws Exception {
        Log.d(TAG, "onSendError: ");
    }

    @Override
    public void onUnexpectedError(WebSocket websocket, WebSocketException cause) throws Exception {
        Log.d(TAG, "onUnexpectedError: ");
    }

    @Override
    public void handleCallbackError(WebSocket websocket, Throwable cause) throws Exception {
        Log.d(TAG, "handleCallbackError: ");
    }

    @Override
    public void onSendingHandshake(WebSocket websocket, String requestLine, List<String[]> headers) throws Exception {
        Log.d(TAG, "onDisconnected: ");
    }

    @Override
    public void onThreadCreated(WebSocket websocket, ThreadType threadType, Thread thread) throws Exception {
        Log.d(TAG, "onDisconnected: ");
    }

    @Override
    public void onThreadStarted(WebSocket websocket, ThreadType threadType, Thread thread) throws Exception {
        Log.d(TAG, "onDisconnected: ");
    }

    @Override
    public void onThreadStopping(WebSocket websocket, ThreadType threadType, Thread thread) throws Exception {
        Log.d(TAG, "onDisconnected: ");
    }

    /**
     * A carousel card counts as a click on its first action; cards without actions, or clicks
     * while the socket is closed, do nothing.
     */
    public void onClickCarouselCard(CarouselCard carouselCard) {
        if (ws.isOpen()) {
            if (carouselCard == null || carouselCard.getActionList() == null || carouselCard.getActionList().isEmpty()) {
                return;
            }
            // Goes through onClickActionItem, so the action title is stored as the user's message
            // and its payload is sent.
            onClickActionItem(carouselCard.getActionList().get(0));
        }
    }

    /**
     * Opens a picker over the select item names with the previous choice preselected; the item's
     * chat data and select list must be non-null.
     */
    public void onClickItemSelect(final ReengMessage reengMessage, final BaseSlidingFragmentActivity activity) {
        if (ws.isOpen()) {
            final MVChatTypeSelect chatTypeSelect = reengMessage.getItemChatbot().getChatTypeSelect();
            int posSelected = chatTypeSelect.getPosSelected();
            ArrayList<String> arrayList = new ArrayList<>();
            for (MVSelectAddress itemSelect :
                    chatTypeSelect.getSelectItemList()) {
                arrayList.add(itemSelect.getName());
            }

            // The list order matches getSelectItemList(), which lets the picked position index the
            // payload directly.
            BottomSheetPickerUIFragmentV4 fragmentV3 = new BottomSheetPickerUIFragmentV4(arrayList, chatTypeSelect.getTitle(), new BottomSheetPickerUIFragmentV4.PickerUiListener() {
                @Override
                public void onChooseClick(String title, int pos) {
                    Log.i(TAG, "onChooseClick: " + title + " pos: " + pos);
                    // Storing the position on the shared item makes the picker open at that choice
                    // next time.
                    chatTypeSelect.setPosSelected(pos);
                    sendPayLoad(title, chatTypeSelect.getSelectItemList().get(pos).getPayload(), null, true);
                }
            }, posSelected);
            fragmentV3.show(activity.getSupportFragmentManager(), "TAG");
        }

    }

    /**
     * The visible title is recorded as the user's message and only the payload is sent.
     */
    public void onClickActionItem(ActionItem actionItem) {
        if (ws.isOpen()) {
            if (actionItem != null) {
                sendPayLoad(actionItem.getTitle() , actionItem.getPayload(), null, true);
            }
        }
    }

    /**
     * Runs on the Looper of the thread that built the model. The weak references stop a closed
     * screen from being kept alive by the singleton, and each case checks for a cleared listener.
     */
    private class ResponseHandler extends Handler {
        public WeakReference<ChatBotInteractor.OnChatBotListener> onChatBotListenerWeakReference;
        public WeakReference<ChatBotInteractor.OnNotifyChatBot> onNotifyListenerWeakReference;

        /**
         * Both references are always created, so get() is safe to call even when a listener
         * argument was null.
         */
        ResponseHandler(ChatBotInteractor.OnChatBotListener listener, ChatBotInteractor.OnNotifyChatBot onNotifyChatbot) {
            this.onChatBotListenerWeakReference = new WeakReference<>(listener);
            this.onNotifyListenerWeakReference = new WeakReference<>(onNotifyChatbot);
        }

        /**
         * Each case reads the weak reference again, so a listener replaced by getInstance takes
         * effect for the next message.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                // Posted 200 ms after a bot answer. It removes the placeholder only if it is still
                // the last entry, then sets the listener status to 1.
                case 0:
                    ChatBotInteractor.OnChatBotListener onChatBotListener = onChatBotListenerWeakReference.get();
                    if (dataList != null && !dataList.isEmpty()) {
                        if (dataList.get(dataList.size() - 1) == waitingItem) {
                            dataList.remove(dataList.size() - 1);
                            if (onChatBotListener != null) {
                                onChatBotListener.onStatusChanged(1);
                            }
                        }
                    }
                    break;
                // arg1 carries the status from connectionChanged: 1 open, 0 closed.
                case 1:
                    ChatBotInteractor.OnChatBotListener onChatBotListenerX = onChatBotListenerWeakReference.get();
                    if (onChatBotListenerX != null) {
                        onChatBotListenerX.onConnectionStatusChanged(msg.arg1);
                    }
                    break;

                // A status object that fails to parse is logged and dropped; codes other than "00"
                // go to onError with their description.
                case 2:
                case 5:
                case 8:
                    ChatBotInteractor.OnChatBotListener listener = onChatBotListenerWeakReference.get();
                    if (listener != null) {
                        try {
                            JsonObject statusJson = (JsonObject) parser.parse(msg.obj.toString());

                            String resCode = statusJson.get("code").getAsString();
                            String resDes = statusJson.get("description").getAsString();
                            // Success for 2 and 8 changes nothing. For 5, the placeholder is added
                            // at most once and the status becomes 2.
                            if ("00".equals(resCode)) {

                                if (msg.what == 2) {
                                } else if (msg.what == 5) {
                                    // An empty history gets no placeholder, so the listener is not
                                    // told to show status 2.
                                    if (dataList != null && !dataList.isEmpty()) {
                                        if (dataList.get(dataList.size() - 1) != waitingItem) {
                                            dataList.add(waitingItem);

                                            listener.onStatusChanged(2);
                                        } else {

                                            listener.onStatusChanged(2);
                                        }
                                    }
                                }
                            } else {
                                listener.onError(resCode, resDes);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Error response handler : ", e);
                            e.printStackTrace();
                        }
                    }
                    break;


                // The speech text is wrapped in a one-element list for the listener.
                case 100:
                    ChatBotInteractor.OnChatBotListener onChatBotListenerK = onChatBotListenerWeakReference.get();
                    if (onChatBotListenerK != null) {
                        ArrayList<String> arr = new ArrayList<>();
                        arr.add((String) msg.obj);
                        onChatBotListenerK.onVoiceSpeechChanged(arr);
                    }
                    break;

                // The response data is only logged here; the items were already stored on the
                // socket thread.
                case 9:
                    ChatBotInteractor.OnChatBotListener onChatBotListener1 = onChatBotListenerWeakReference.get();
                    ChatBotInteractor.OnNotifyChatBot onNotifyChatBot = onNotifyListenerWeakReference.get();
                    try {
                        JsonObject statusJson = (JsonObject) msg.obj;
                        JsonObject actionObj = (JsonObject) statusJson.get("status");
                        Log.i(TAG, "SOCKET_TYPE_RESPONSE " + msg.obj.toString());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Status 1 is sent whether or not the status field could be read.
                    if (onChatBotListener1 != null) {
                        onChatBotListener1.onStatusChanged(1);
                    }
                    break;
            }
        }
    }

}
