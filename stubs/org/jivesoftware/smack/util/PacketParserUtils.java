/*
 * Stand-in for PacketParserUtils of the app's fork of the Smack 3 XMPP library, which no registry
 * serves. It replaces the served smack 3.2.1 class on the class path (stubs/ comes first), so it
 * keeps the static methods that Smack's PacketReader calls (parseMessage, parsePresence, parseIQ,
 * parseMechanisms, parseCompressionMethods, parseSASLFailure, parseStreamError) plus parseError
 * and parsePacketExtension, and adds the fork's parseReengMessage. Messages come back as the
 * fork's ReengMessagePacket kinds (picked by the "subtype" attribute), presences as the fork's
 * Presence, and the fork's IQs (IQCall, IQGroup, Ping, IQInfo) next to the stock ones.
 */
package org.jivesoftware.smack.util;

import android.text.TextUtils;

import org.jivesoftware.smack.Connection;
import org.jivesoftware.smack.packet.Authentication;
import org.jivesoftware.smack.packet.Bind;
import org.jivesoftware.smack.packet.DefaultPacketExtension;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.IQCall;
import org.jivesoftware.smack.packet.IQGroup;
import org.jivesoftware.smack.packet.IQInfo;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.packet.Ping;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.ReengCallOutPacket;
import org.jivesoftware.smack.packet.ReengCallPacket;
import org.jivesoftware.smack.packet.ReengEventPacket;
import org.jivesoftware.smack.packet.ReengMessagePacket;
import org.jivesoftware.smack.packet.ReengMusicPacket;
import org.jivesoftware.smack.packet.Registration;
import org.jivesoftware.smack.packet.RosterPacket;
import org.jivesoftware.smack.packet.StreamError;
import org.jivesoftware.smack.packet.XMPPError;
import org.jivesoftware.smack.provider.IQProvider;
import org.jivesoftware.smack.provider.PacketExtensionProvider;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.sasl.SASLMechanism;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PacketParserUtils {
    private static final String TAG = "PacketParserUtils";
    private static final String CLIENT_NS = "jabber:client";
    private static final String STANZA_ERROR_NS = "urn:ietf:params:xml:ns:xmpp-stanzas";

    /**
     * Parses a <message/> stanza; the parser stands on its start tag and is left on its end tag.
     */
    public static Packet parseMessage(XmlPullParser parser) throws Exception {
        String subtype = parser.getAttributeValue("", "subtype");
        String external = parser.getAttributeValue("", "external");
        // Smack's parseMessage returns a Message and reads subject, thread, body and the Smack
        // properties element as such. Here each message becomes a ReengMessagePacket kind picked
        // by its subtype. A subject or thread in jabber:client or no namespace ends up as a flat
        // field through setField. The properties element goes through parsePacketExtension like
        // any other extension.
        return parseReengMessage(parser, ReengMessagePacket.SubType.fromString(subtype), external, subtype);
    }

    /**
     * Parses a <message/> stanza into the packet kind of its sub type. The parser stands on the
     * start tag and is left on the end tag.
     */
    public static Packet parseReengMessage(XmlPullParser parser, ReengMessagePacket.SubType subType,
                                           String external, String subtype) throws Exception {
        ReengMessagePacket message = newMessagePacket(subType);
        message.setSubType(subType);
        message.setPacketID(parser.getAttributeValue("", "id"));
        message.setTo(parser.getAttributeValue("", "to"));
        message.setFrom(parser.getAttributeValue("", "from"));
        message.setType(ReengMessagePacket.Type.fromString(parser.getAttributeValue("", "type")));
        message.setExternal(external);
        message.setNoStore("1".equals(parser.getAttributeValue("", "nostore")));
        message.setTimeReceive(System.currentTimeMillis());
        int depth = parser.getDepth();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                String namespace = namespaceOf(parser);
                if ("body".equals(name)) {
                    message.setBody(readText(parser));
                } else if ("error".equals(name)) {
                    message.setError(parseError(parser));
                } else if (isExtension(namespace)) {
                    message.addExtension(parsePacketExtension(name, namespace, parser));
                } else if (!message.parseChildElement(parser, name)) {
                    message.setField(name, readText(parser));
                }
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        return message;
    }

    private static ReengMessagePacket newMessagePacket(ReengMessagePacket.SubType subType) {
        if (subType == null) {
            return new ReengMessagePacket();
        }
        switch (subType) {
            case call_rtc:
            case call_rtc_2:
            case callgroup:
                return new ReengCallPacket();
            case call_out:
            case call_in:
                return new ReengCallOutPacket();
            case music_action:
            case music_ping:
            case music_pong:
                return new ReengMusicPacket();
            case event:
                return new ReengEventPacket();
            default:
                return new ReengMessagePacket();
        }
    }

    /**
     * Parses a <presence/> stanza; the parser stands on its start tag and is left on its end tag.
     */
    public static Presence parsePresence(XmlPullParser parser) throws Exception {
        Presence.Type type = Presence.Type.available;
        String typeString = parser.getAttributeValue("", "type");
        if (!TextUtils.isEmpty(typeString)) {
            try {
                type = Presence.Type.valueOf(typeString);
            } catch (IllegalArgumentException e) {
                // unknown type: kept as available
            }
        }
        Presence presence = new Presence(type);
        presence.setPacketID(parser.getAttributeValue("", "id"));
        presence.setTo(parser.getAttributeValue("", "to"));
        presence.setFrom(parser.getAttributeValue("", "from"));
        presence.setSubType(Presence.SubType.fromString(parser.getAttributeValue("", "subtype")));
        String language = getLanguageAttribute(parser);
        if (language != null) {
            presence.setLanguage(language);
        }
        int depth = parser.getDepth();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                String namespace = namespaceOf(parser);
                if ("status".equals(name)) {
                    presence.setStatus(readText(parser));
                } else if ("priority".equals(name)) {
                    try {
                        presence.setPriority(Integer.parseInt(readText(parser).trim()));
                    } catch (IllegalArgumentException e) {
                        // invalid priority: left unset
                    }
                } else if ("show".equals(name)) {
                    String mode = readText(parser).trim();
                    try {
                        presence.setMode(Presence.Mode.valueOf(mode));
                    } catch (IllegalArgumentException e) {
                        // unknown mode: left unset
                    }
                } else if ("error".equals(name)) {
                    presence.setError(parseError(parser));
                } else if (isExtension(namespace)) {
                    presence.addExtension(parsePacketExtension(name, namespace, parser));
                } else {
                    // Smack hands every other presence child to parsePacketExtension. Here a child
                    // in jabber:client or no namespace is stored as a flat field of the fork's
                    // Presence instead.
                    presence.setField(name, readText(parser));
                }
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        return presence;
    }

    /**
     * Parses an <iq/> stanza; the parser stands on its start tag and is left on its end tag. A
     * get or set whose child nobody can parse is answered with feature-not-implemented and gives
     * null, as a plain Smack client does.
     */
    public static IQ parseIQ(XmlPullParser parser, Connection connection) throws Exception {
        IQ iqPacket = null;
        String id = parser.getAttributeValue("", "id");
        String to = parser.getAttributeValue("", "to");
        String from = parser.getAttributeValue("", "from");
        IQ.Type type = IQ.Type.fromString(parser.getAttributeValue("", "type"));
        XMPPError error = null;
        int depth = parser.getDepth();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                String namespace = namespaceOf(parser);
                if ("error".equals(name)) {
                    error = parseError(parser);
                } else if ("query".equals(name) && "jabber:iq:auth".equals(namespace)) {
                    iqPacket = parseAuthentication(parser);
                } else if ("query".equals(name) && "jabber:iq:roster".equals(namespace)) {
                    iqPacket = parseRoster(parser);
                } else if ("query".equals(name) && "jabber:iq:register".equals(namespace)) {
                    iqPacket = parseRegistration(parser);
                } else if ("bind".equals(name) && "urn:ietf:params:xml:ns:xmpp-bind".equals(namespace)) {
                    iqPacket = parseResourceBinding(parser);
                } else if (Ping.ELEMENT.equals(name) && Ping.NAMESPACE.equals(namespace)) {
                    iqPacket = new Ping(type);
                    skipElement(parser);
                } else if ("query".equals(name) && IQCall.isCallNamespace(namespace)) {
                    IQCall iqCall = new IQCall(namespace);
                    iqCall.parseQuery(parser);
                    iqPacket = iqCall;
                } else if ("query".equals(name) && IQGroup.NAMESPACE.equals(namespace)
                        && IQGroup.GroupType.fromString(parser.getAttributeValue("", "action")) != null) {
                    // only the call-group config; other group answers (create, info...) are IQInfo
                    IQGroup iqGroup = new IQGroup(IQGroup.GroupType.fromString(parser.getAttributeValue("", "action")),
                            type, parser.getAttributeValue("", "groupid"));
                    iqGroup.parseQuery(parser);
                    iqPacket = iqGroup;
                } else {
                    Object provider = ProviderManager.getInstance().getIQProvider(name, namespace);
                    if (provider instanceof IQProvider) {
                        iqPacket = ((IQProvider) provider).parseIQ(parser);
                    } else if (provider instanceof Class) {
                        iqPacket = (IQ) parseWithIntrospection(name, (Class) provider, parser);
                    } else if ("query".equals(name)) {
                        IQInfo iqInfo = new IQInfo(namespace);
                        iqInfo.parseQuery(parser);
                        iqPacket = iqInfo;
                    } else {
                        skipElement(parser);
                    }
                }
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        if (iqPacket == null) {
            if (IQ.Type.GET == type || IQ.Type.SET == type) {
                // nobody handles this request: tell the sender
                final String errorId = id;
                final String errorTo = from;
                final String errorFrom = to;
                IQ reply = new IQ() {
                    @Override
                    public String getChildElementXML() {
                        return null;
                    }
                };
                reply.setPacketID(errorId);
                reply.setTo(errorTo);
                reply.setFrom(errorFrom);
                reply.setType(IQ.Type.ERROR);
                reply.setError(new XMPPError(XMPPError.Condition.feature_not_implemented));
                if (connection != null) {
                    connection.sendPacket(reply);
                }
                return null;
            }
            iqPacket = new IQ() {
                @Override
                public String getChildElementXML() {
                    return null;
                }
            };
        }
        iqPacket.setPacketID(id);
        iqPacket.setTo(to);
        iqPacket.setFrom(from);
        iqPacket.setType(type);
        iqPacket.setError(error);
        return iqPacket;
    }

    private static Authentication parseAuthentication(XmlPullParser parser) throws Exception {
        Authentication authentication = new Authentication();
        int depth = parser.getDepth();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if ("username".equals(name)) {
                    authentication.setUsername(readText(parser));
                } else if ("password".equals(name)) {
                    authentication.setPassword(readText(parser));
                } else if ("digest".equals(name)) {
                    authentication.setDigest(readText(parser));
                } else if ("resource".equals(name)) {
                    authentication.setResource(readText(parser));
                } else {
                    skipElement(parser);
                }
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        return authentication;
    }

    private static RosterPacket parseRoster(XmlPullParser parser) throws Exception {
        RosterPacket roster = new RosterPacket();
        RosterPacket.Item item = null;
        int depth = parser.getDepth();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                if ("item".equals(parser.getName())) {
                    item = new RosterPacket.Item(parser.getAttributeValue("", "jid"),
                            parser.getAttributeValue("", "name"));
                    item.setItemStatus(RosterPacket.ItemStatus.fromString(parser.getAttributeValue("", "ask")));
                    String subscription = parser.getAttributeValue("", "subscription");
                    RosterPacket.ItemType itemType = RosterPacket.ItemType.none;
                    if (subscription != null) {
                        try {
                            // Smack calls valueOf here without a catch, so an unknown subscription
                            // value throws there. Here it falls back to none.
                            itemType = RosterPacket.ItemType.valueOf(subscription);
                        } catch (IllegalArgumentException e) {
                            // unknown subscription: none
                        }
                    }
                    item.setItemType(itemType);
                    roster.addRosterItem(item);
                } else if ("group".equals(parser.getName()) && item != null) {
                    String group = readText(parser);
                    // Smack skips group names that are blank after trimming. Here only an empty
                    // name is skipped, so a whitespace-only group name is kept.
                    if (!TextUtils.isEmpty(group)) {
                        item.addGroupName(group);
                    }
                }
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        return roster;
    }

    private static Registration parseRegistration(XmlPullParser parser) throws Exception {
        Registration registration = new Registration();
        Map<String, String> fields = new HashMap<>();
        int depth = parser.getDepth();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                String namespace = namespaceOf(parser);
                if (isExtension(namespace) && !"jabber:iq:register".equals(namespace)) {
                    registration.addExtension(parsePacketExtension(name, namespace, parser));
                } else if ("instructions".equals(name)) {
                    registration.setInstructions(readText(parser));
                } else {
                    fields.put(name, readText(parser));
                }
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        registration.setAttributes(fields);
        return registration;
    }

    private static Bind parseResourceBinding(XmlPullParser parser) throws Exception {
        Bind bind = new Bind();
        int depth = parser.getDepth();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                if ("resource".equals(parser.getName())) {
                    bind.setResource(readText(parser));
                } else if ("jid".equals(parser.getName())) {
                    bind.setJid(readText(parser));
                } else {
                    skipElement(parser);
                }
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        return bind;
    }

    /**
     * Names of the SASL mechanisms in <mechanisms/>.
     */
    public static java.util.Collection<String> parseMechanisms(XmlPullParser parser) throws Exception {
        return readChildTexts(parser, "mechanism");
    }

    /**
     * Names of the compression methods in <compression/>.
     */
    public static java.util.Collection<String> parseCompressionMethods(XmlPullParser parser)
            throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        return readChildTexts(parser, "method");
    }

    private static List<String> readChildTexts(XmlPullParser parser, String childName)
            throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        List<String> values = new ArrayList<>();
        int depth = parser.getDepth();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG && childName.equals(parser.getName())) {
                values.add(readText(parser));
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        return values;
    }

    /**
     * Parses <failure/>; the condition is the name of its first child element.
     */
    public static SASLMechanism.Failure parseSASLFailure(XmlPullParser parser) throws Exception {
        String condition = null;
        int depth = parser.getDepth();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                if (condition == null && !"text".equals(parser.getName())) {
                    condition = parser.getName();
                }
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        return new SASLMechanism.Failure(condition);
    }

    /**
     * Parses <stream:error/>; the code is the name of its condition element.
     */
    public static StreamError parseStreamError(XmlPullParser parser)
            throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        String code = null;
        int depth = parser.getDepth();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                if (code == null && !"text".equals(parser.getName())) {
                    code = parser.getName();
                }
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        return new StreamError(code);
    }

    /**
     * Parses a stanza <error/>: code and type attributes, the condition element, the text and any
     * application extensions.
     */
    public static XMPPError parseError(XmlPullParser parser) throws Exception {
        int code = -1;
        String codeString = parser.getAttributeValue("", "code");
        if (!TextUtils.isEmpty(codeString)) {
            try {
                // Smack parses the code without a catch, so a non-numeric code throws there. Here
                // the code stays -1.
                code = Integer.parseInt(codeString.trim());
            } catch (NumberFormatException e) {
                // no code
            }
        }
        XMPPError.Type type = null;
        String typeString = parser.getAttributeValue("", "type");
        if (!TextUtils.isEmpty(typeString)) {
            try {
                type = XMPPError.Type.valueOf(typeString.toUpperCase(java.util.Locale.US));
            } catch (IllegalArgumentException e) {
                // unknown type
            }
        }
        String condition = null;
        String message = null;
        List<PacketExtension> extensions = new ArrayList<>();
        int depth = parser.getDepth();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                String namespace = namespaceOf(parser);
                if ("text".equals(name)) {
                    message = readText(parser);
                } else if (STANZA_ERROR_NS.equals(namespace) || TextUtils.isEmpty(namespace)
                        || CLIENT_NS.equals(namespace)) {
                    if (condition == null) {
                        condition = name;
                    }
                    skipElement(parser);
                } else {
                    extensions.add(parsePacketExtension(name, namespace, parser));
                }
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        return new XMPPError(code, type, condition, message, extensions);
    }

    /**
     * Parses an extension element through its registered provider, or into a
     * DefaultPacketExtension holding its child elements' texts.
     */
    public static PacketExtension parsePacketExtension(String elementName, String namespace, XmlPullParser parser)
            throws Exception {
        Object provider = ProviderManager.getInstance().getExtensionProvider(elementName, namespace);
        if (provider instanceof PacketExtensionProvider) {
            return ((PacketExtensionProvider) provider).parseExtension(parser);
        } else if (provider instanceof Class) {
            return (PacketExtension) parseWithIntrospection(elementName, (Class) provider, parser);
        }
        DefaultPacketExtension extension = new DefaultPacketExtension(elementName, namespace);
        int depth = parser.getDepth();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                // Smack sets a child's value only from the text event right after its start tag,
                // and meets nested children as values of their own. Here a child's value is all
                // the text inside it, nested elements included, and a child with no text gets "".
                extension.setValue(name, readText(parser));
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        return extension;
    }

    /**
     * Makes an instance of the bean class and sets each child element's text through its
     * setter (set + element name, taking a String, int, long or boolean).
     */
    public static Object parseWithIntrospection(String elementName, Class objectClass, XmlPullParser parser)
            throws Exception {
        Object object = objectClass.newInstance();
        int depth = parser.getDepth();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                String text = readText(parser);
                String setterName = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
                // Smack finds the property type through the getter and also decodes float, double
                // and Class values. It throws when the bean has no such property. Here only a
                // one-argument setter taking String, int, long or boolean is used, and an element
                // with no matching setter is skipped without error.
                for (Method method : objectClass.getMethods()) {
                    if (method.getName().equals(setterName) && method.getParameterTypes().length == 1) {
                        Class<?> p = method.getParameterTypes()[0];
                        if (p == String.class) {
                            method.invoke(object, text);
                        } else if (p == int.class) {
                            method.invoke(object, Integer.parseInt(text.trim()));
                        } else if (p == long.class) {
                            method.invoke(object, Long.parseLong(text.trim()));
                        } else if (p == boolean.class) {
                            method.invoke(object, Boolean.parseBoolean(text.trim()));
                        } else {
                            continue;
                        }
                        break;
                    }
                }
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        return object;
    }

    // ---- helpers ----

    /**
     * The element's namespace; with namespace processing off, its xmlns attribute.
     */
    private static String namespaceOf(XmlPullParser parser) {
        String namespace = parser.getNamespace();
        if (TextUtils.isEmpty(namespace)) {
            namespace = parser.getAttributeValue("", "xmlns");
        }
        return namespace == null ? "" : namespace;
    }

    private static boolean isExtension(String namespace) {
        return !TextUtils.isEmpty(namespace) && !CLIENT_NS.equals(namespace);
    }

    private static String getLanguageAttribute(XmlPullParser parser) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            if ("xml:lang".equals(name)
                    || ("lang".equals(name) && "xml".equals(parser.getAttributePrefix(i)))) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * All text inside the current element (nested elements contribute their text); the parser
     * stands on the start tag and is left on its end tag.
     */
    private static String readText(XmlPullParser parser)
            throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        StringBuilder text = new StringBuilder();
        int depth = parser.getDepth();
        while (true) {
            int event = parser.next();
            if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_TAG && parser.getDepth() == depth) {
                break;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                break;
            }
        }
        return text.toString();
    }

    private static void skipElement(XmlPullParser parser)
            throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        readText(parser);
    }
}
