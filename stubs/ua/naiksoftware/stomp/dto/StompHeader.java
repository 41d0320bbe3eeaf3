/*
 * Stand-in for the StompProtocolAndroid library, which no registry serves (JitPack only): only the
 * members this app calls. A small STOMP 1.2 client over the served OkHttp WebSocket, with the
 * library's RxJava 2 interface (CONNECT, SUBSCRIBE, UNSUBSCRIBE, SEND, MESSAGE and heart-beats).
 */
package ua.naiksoftware.stomp.dto;

public class StompHeader {

    public static final String VERSION = "accept-version";
    public static final String HEART_BEAT = "heart-beat";
    public static final String DESTINATION = "destination";
    public static final String CONTENT_TYPE = "content-type";
    public static final String MESSAGE_ID = "message-id";
    public static final String ID = "id";
    public static final String ACK = "ack";
    public static final String SUBSCRIPTION = "subscription";
    public static final String MESSAGE = "message";

    private final String mKey;
    private final String mValue;

    public StompHeader(String key, String value) {
        mKey = key;
        mValue = value;
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        return "StompHeader{" + mKey + '=' + mValue + '}';
    }
}
