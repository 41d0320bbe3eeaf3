/*
 * Stand-in for the generic information IQ of the app's fork of the Smack 3 XMPP library, which no
 * registry serves: only the members this app calls. A <query/> in the given namespace with flat
 * name/value child elements; the parser also uses it for answers in namespaces it has no other
 * class for.
 */
package org.jivesoftware.smack.packet;

import org.jivesoftware.smack.util.StringUtils;
import org.xmlpull.v1.XmlPullParser;

import java.util.LinkedHashMap;
import java.util.Map;

public class IQInfo extends IQ {
    private static final String TAG = "IQInfo";

    private final String mNamespace;
    private final Map<String, String> mElements = new LinkedHashMap<>();

    public IQInfo(String namespace) {
        mNamespace = namespace;
    }

    public String getNamespace() {
        return mNamespace;
    }

    public void addElements(String name, String value) {
        mElements.put(name, value);
    }

    public Map<String, String> getElements() {
        return mElements;
    }

    /**
     * Reads the flat children of <query/>; nested children are read as their text. The parser
     * stands on the start tag and is left on its end tag.
     */
    public void parseQuery(XmlPullParser parser) throws Exception {
        int depth = parser.getDepth();
        String current = null;
        StringBuilder text = new StringBuilder();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG && parser.getDepth() == depth + 1) {
                current = parser.getName();
                text.setLength(0);
            } else if (event == XmlPullParser.TEXT && current != null) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == depth + 1) {
                mElements.put(current, text.toString());
                current = null;
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
    }

    @Override
    public String getChildElementXML() {
        StringBuilder buf = new StringBuilder();
        buf.append("<query xmlns=\"").append(StringUtils.escapeForXML(mNamespace)).append("\"");
        if (mElements.isEmpty()) {
            return buf.append("/>").toString();
        }
        buf.append(">");
        for (Map.Entry<String, String> e : mElements.entrySet()) {
            buf.append("<").append(e.getKey()).append(">")
                    .append(e.getValue() == null ? "" : StringUtils.escapeForXML(e.getValue()))
                    .append("</").append(e.getKey()).append(">");
        }
        buf.append("</query>");
        return buf.toString();
    }
}
