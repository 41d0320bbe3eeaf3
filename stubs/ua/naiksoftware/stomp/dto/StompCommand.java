/*
 * Stand-in for the StompProtocolAndroid library, which no registry serves (JitPack only): only the
 * members this app calls. A small STOMP 1.2 client over the served OkHttp WebSocket, with the
 * library's RxJava 2 interface (CONNECT, SUBSCRIBE, UNSUBSCRIBE, SEND, MESSAGE and heart-beats).
 */
package ua.naiksoftware.stomp.dto;

public final class StompCommand {

    public static final String CONNECT = "CONNECT";
    public static final String CONNECTED = "CONNECTED";
    public static final String SEND = "SEND";
    public static final String MESSAGE = "MESSAGE";
    public static final String SUBSCRIBE = "SUBSCRIBE";
    public static final String UNSUBSCRIBE = "UNSUBSCRIBE";
    public static final String DISCONNECT = "DISCONNECT";
    public static final String ERROR = "ERROR";
    public static final String UNKNOWN = "UNKNOWN";

    private StompCommand() {
    }
}
