/*
 * Stand-in for the event packet of the app's fork of the Smack 3 XMPP library, which no registry
 * serves: only the members this app calls. A ReengMessagePacket that reports an event (delivered,
 * seen, ...) on a list of message ids.
 */
package org.jivesoftware.smack.packet;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

/**
 * Keeps the event type and the pay status in the flat field store and the message ids in their own
 * list. A parsed ids element replaces that list as a whole. toXML writes the list back as item
 * children through ReengCallPacket's shared list helpers.
 */
public class ReengEventPacket extends ReengMessagePacket {
    private static final String TAG = "ReengEventPacket";

    static final String F_EVENT_TYPE = "eventtype";
    static final String F_STATUS_PAY = "statuspay";
    static final String E_IDS = "ids";

    public enum EventType {
        delivered, seen;

        public static EventType fromString(String name) {
            if (name == null) return null;
            for (EventType t : values()) {
                if (t.name().equalsIgnoreCase(name)) return t;
            }
            return null;
        }
    }

    private final ArrayList<String> mListIdOfEvent = new ArrayList<>();

    public ReengEventPacket() {
    }

    public EventType getEventType() {
        return EventType.fromString(getField(F_EVENT_TYPE));
    }

    public void setEventType(EventType eventType) {
        setField(F_EVENT_TYPE, eventType == null ? null : eventType.name());
    }

    public void addToListIdOfEvent(String packetId) {
        mListIdOfEvent.add(packetId);
    }

    public ArrayList<String> getListIdOfEvent() {
        return mListIdOfEvent;
    }

    public void setStatusPay(String statusPay) {
        setField(F_STATUS_PAY, statusPay);
    }

    public String getStatusPay() {
        return getField(F_STATUS_PAY);
    }

    @Override
    public boolean parseChildElement(XmlPullParser parser, String name) throws Exception {
        if (E_IDS.equals(name)) {
            mListIdOfEvent.clear();
            mListIdOfEvent.addAll(ReengCallPacket.parseStringList(parser, E_IDS));
            return true;
        }
        return false;
    }

    @Override
    protected void appendChildElementsXML(StringBuilder buf) {
        ReengCallPacket.appendStringList(buf, E_IDS, mListIdOfEvent);
    }
}
