package com.jalrolix.mocha.helper.message;

import org.jivesoftware.smack.packet.ReengMessagePacket;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes packet ids that are unique on this device: the packet's kind, the time in milliseconds,
 * a counter and a random part, for example "chat_text_1700000000000_12_5f3a9c".
 */
public class PacketMessageId {
    private static final String TAG = PacketMessageId.class.getSimpleName();
    private static final String[] THREAD_TYPES = {"chat", "groupchat", "offical", "roomchat", "broadcast"};
    private static PacketMessageId mInstance;
    private final AtomicInteger mCounter = new AtomicInteger();
    private final SecureRandom mRandom = new SecureRandom();

    private PacketMessageId() {
    }

    public static synchronized PacketMessageId getInstance() {
        if (mInstance == null) {
            mInstance = new PacketMessageId();
        }
        return mInstance;
    }

    public String genPacketId(String type, String subType) {
        return (type == null ? "msg" : type) + "_" + (subType == null ? "default" : subType) + "_"
                + System.currentTimeMillis() + "_" + mCounter.incrementAndGet() + "_"
                + Integer.toHexString(mRandom.nextInt(0x1000000));
    }

    private static String threadTypeName(int threadType) {
        return threadType >= 0 && threadType < THREAD_TYPES.length ? THREAD_TYPES[threadType] : "chat";
    }

    /** Id of a chat message of the thread type (0 solo, 1 group, 2 official, 3 room, 4 broadcast). */
    public String genMessagePacketId(int threadType, String messageType) {
        return genPacketId(threadTypeName(threadType), messageType);
    }

    /** Id of a message made on the device only, such as a notice. */
    public String genMessagePacketIdDefault() {
        return genPacketId("chat", "default");
    }

    /** Id of a listen-together message; a null sub type is a plain invite. */
    public String genShareMusicPacketId(int threadType, ReengMessagePacket.SubType subType) {
        return genPacketId(threadTypeName(threadType), subType == null ? "music_invite" : subType.toString());
    }
}
