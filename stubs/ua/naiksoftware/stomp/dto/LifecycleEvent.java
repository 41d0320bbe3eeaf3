/*
 * Stand-in for the StompProtocolAndroid library, which no registry serves (JitPack only): only the
 * members this app calls. A small STOMP 1.2 client over the served OkHttp WebSocket, with the
 * library's RxJava 2 interface (CONNECT, SUBSCRIBE, UNSUBSCRIBE, SEND, MESSAGE and heart-beats).
 */
package ua.naiksoftware.stomp.dto;

public class LifecycleEvent {

    public enum Type {
        OPENED, CLOSED, ERROR, FAILED_SERVER_HEARTBEAT
    }

    private final Type mType;
    private Exception mException;
    private String mMessage;

    public LifecycleEvent(Type type) {
        mType = type;
    }

    public LifecycleEvent(Type type, Exception exception) {
        mType = type;
        mException = exception;
    }

    public LifecycleEvent(Type type, String message) {
        mType = type;
        mMessage = message;
    }

    public Type getType() {
        return mType;
    }

    public Exception getException() {
        return mException;
    }

    public String getMessage() {
        return mMessage;
    }
}
