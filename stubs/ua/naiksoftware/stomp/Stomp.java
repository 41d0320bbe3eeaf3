/*
 * Stand-in for the StompProtocolAndroid library, which no registry serves (JitPack only): only the
 * members this app calls. A small STOMP 1.2 client over the served OkHttp WebSocket, with the
 * library's RxJava 2 interface (CONNECT, SUBSCRIBE, UNSUBSCRIBE, SEND, MESSAGE and heart-beats).
 */
package ua.naiksoftware.stomp;

import okhttp3.OkHttpClient;

public class Stomp {

    public enum ConnectionProvider {
        OKHTTP
    }

    public static StompClient over(ConnectionProvider connectionProvider, String uri) {
        return new StompClient(new OkHttpClient(), uri);
    }
}
