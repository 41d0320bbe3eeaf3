/*
 * Stand-in for the StompProtocolAndroid library, which no registry serves (JitPack only): only the
 * members this app calls. A small STOMP 1.2 client over the served OkHttp WebSocket, with the
 * library's RxJava 2 interface (CONNECT, SUBSCRIBE, UNSUBSCRIBE, SEND, MESSAGE and heart-beats).
 */
package ua.naiksoftware.stomp.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * One STOMP frame: command, headers and body; compile() writes it and from() reads it.
 */
public class StompMessage {

    private static final String TERMINATE_MESSAGE_SYMBOL = "\u0000";

    private final String mCommand;
    private final List<StompHeader> mHeaders;
    private final String mPayload;

    public StompMessage(String command, List<StompHeader> headers, String payload) {
        mCommand = command;
        mHeaders = headers != null ? headers : new ArrayList<StompHeader>();
        mPayload = payload;
    }

    public String getStompCommand() {
        return mCommand;
    }

    public List<StompHeader> getStompHeaders() {
        return mHeaders;
    }

    public String getPayload() {
        return mPayload;
    }

    public String findHeader(String key) {
        for (StompHeader header : mHeaders) {
            if (header.getKey().equals(key)) {
                return header.getValue();
            }
        }
        return null;
    }

    public String compile() {
        StringBuilder builder = new StringBuilder();
        builder.append(mCommand).append('\n');
        // CONNECT and CONNECTED headers are not escaped (STOMP 1.2).
        boolean escaped = !StompCommand.CONNECT.equals(mCommand) && !StompCommand.CONNECTED.equals(mCommand);
        for (StompHeader header : mHeaders) {
            String key = header.getKey();
            String value = header.getValue() != null ? header.getValue() : "";
            builder.append(escaped ? escape(key) : key).append(':').append(escaped ? escape(value) : value).append('\n');
        }
        builder.append('\n');
        if (mPayload != null) {
            builder.append(mPayload);
        }
        builder.append(TERMINATE_MESSAGE_SYMBOL);
        return builder.toString();
    }

    /**
     * Parses a frame; returns null for a heart-beat (a frame of only end-of-line characters).
     */
    public static StompMessage from(String data) {
        if (data == null || data.trim().isEmpty()) {
            return null;
        }
        String frame = data;
        // Heart-beat end-of-lines may come before the command.
        while (frame.startsWith("\n") || frame.startsWith("\r\n")) {
            frame = frame.substring(frame.charAt(0) == '\r' ? 2 : 1);
        }
        int nul = frame.indexOf(TERMINATE_MESSAGE_SYMBOL);
        if (nul >= 0) {
            frame = frame.substring(0, nul);
        }
        int bodyStart = frame.indexOf("\n\n");
        String head = bodyStart >= 0 ? frame.substring(0, bodyStart) : frame;
        String body = bodyStart >= 0 ? frame.substring(bodyStart + 2) : "";
        String[] lines = head.split("\r?\n");
        String command = lines[0].trim();
        List<StompHeader> headers = new ArrayList<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                headers.add(new StompHeader(unescape(lines[i].substring(0, colon)), unescape(lines[i].substring(colon + 1))));
            }
        }
        return new StompMessage(command, headers, body);
    }

    private static String escape(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("\\", "\\\\").replace("\n", "\\n").replace("\r", "\\r").replace(":", "\\c");
    }

    private static String unescape(String s) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char n = s.charAt(++i);
                switch (n) {
                    case 'n':
                        out.append('\n');
                        break;
                    case 'r':
                        out.append('\r');
                        break;
                    case 'c':
                        out.append(':');
                        break;
                    default:
                        out.append(n);
                        break;
                }
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    @Override
    public String toString() {
        return "StompMessage{command='" + mCommand + "', headers=" + mHeaders + ", payload='" + mPayload + "'}";
    }
}
