/*
 * Stand-in for the XMPP ping IQ (XEP-0199) of the app's fork of the Smack 3 XMPP library, which
 * no registry serves: only the members this app calls.
 */
package org.jivesoftware.smack.packet;

public class Ping extends IQ {
    private static final String TAG = "Ping";
    public static final String NAMESPACE = "urn:xmpp:ping";
    public static final String ELEMENT = "ping";

    public Ping(IQ.Type type) {
        setType(type);
    }

    @Override
    public String getChildElementXML() {
        // a result carries no child
        if (getType() == IQ.Type.RESULT) {
            return null;
        }
        return "<" + ELEMENT + " xmlns=\"" + NAMESPACE + "\"/>";
    }
}
