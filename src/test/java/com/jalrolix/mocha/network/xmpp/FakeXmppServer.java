package com.jalrolix.mocha.network.xmpp;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.helper.UrlConfigHelper;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A message server on loopback for tests: it opens the XMPP stream, signs in any account with the
 * plain (non-SASL) jabber:iq:auth exchange, answers other requests with an error, keeps every
 * stanza the app sends, pushes stanzas to the app, and ends the stream when the app goes unavailable.
 */
public class FakeXmppServer implements AutoCloseable {
    private static final Pattern ATTR_ID = Pattern.compile("\\sid=[\"']([^\"']*)[\"']");
    private static final Pattern PASSWORD = Pattern.compile("<password>([^<]*)</password>");

    private final ServerSocket mServerSocket;
    private final List<String> mStanzas = new CopyOnWriteArrayList<>();
    private final List<String> mPasswords = new CopyOnWriteArrayList<>();
    private volatile OutputStream mSignedIn;
    // a part of a request and the child element of the result that answers it
    private final List<String[]> mAnswers = new CopyOnWriteArrayList<>();

    public FakeXmppServer() throws IOException {
        mServerSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(() -> {
            while (!mServerSocket.isClosed()) {
                try {
                    Socket socket = mServerSocket.accept();
                    Thread client = new Thread(() -> serve(socket));
                    client.setDaemon(true);
                    client.start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /**
     * Starts a server, points the app's message domain at it, stores the signed-in account the way
     * the log-in flow does (number, token, active, then the businesses reloaded) and connects the app's session with the token.
     */
    public static FakeXmppServer startSignedIn(String number, String token) throws Exception {
        ApplicationController app = TestSupport.app();
        FakeXmppServer server = new FakeXmppServer();
        UrlConfigHelper.getInstance(app).updateDomainMocha(null, server.getDomain(), null, null, "");
        TestSupport.signIn(number, token);
        // as LoginBusiness does after a log-in: the businesses load the new account's data
        app.recreateBusiness();
        TestSupport.app();
        XMPPResponseCode response = app.getXmppManager().connectByToken(app, number, token, "MM", "test");
        if (response.getCode() != 200) {
            server.close();
            throw new IllegalStateException("sign-in failed: " + response.getCode());
        }
        return server;
    }

    /** A phone number no earlier test used. */
    public static String newNumber() {
        return "09" + (10000000 + (int) (Math.random() * 89999999));
    }

    /** "host:port" as the app stores the message server's domain. */
    public String getDomain() {
        return InetAddress.getLoopbackAddress().getHostAddress() + ":" + mServerSocket.getLocalPort();
    }

    /** Every stanza the app sent after signing in, in order. */
    public List<String> getStanzas() {
        return mStanzas;
    }

    /** The passwords (tokens or codes) the app signed in with. */
    public List<String> getPasswords() {
        return mPasswords;
    }

    public boolean isSignedIn() {
        return mSignedIn != null;
    }

    /** Sends a stanza to the last client that signed in. */
    public void push(String stanza) throws IOException {
        OutputStream out = mSignedIn;
        if (out == null) {
            throw new IOException("no client signed in");
        }
        write(out, stanza);
    }

    /** Answers a request that contains the part with a plain result, not the usual error. */
    public void acceptRequests(String part) {
        answerRequests(part, "");
    }

    /** Answers a request that contains the part with a result holding the child element (a query). */
    public void answerRequests(String part, String child) {
        mAnswers.add(new String[]{part, child});
    }

    /** The first stanza sent that contains all the parts, waiting up to timeoutMs; null if none came. */
    public String awaitStanza(long timeoutMs, String... parts) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        do {
            for (String stanza : mStanzas) {
                boolean all = true;
                for (String part : parts) {
                    all &= stanza.contains(part);
                }
                if (all) {
                    return stanza;
                }
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return null;
    }

    @Override
    public void close() throws IOException {
        mServerSocket.close();
    }

    private static synchronized void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            OutputStream out = s.getOutputStream();
            Reader in = new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8);
            StringBuilder element = new StringBuilder();
            int depth = 0;
            int c;
            while ((c = in.read()) != -1) {
                if (c != '<') {
                    if (depth > 0) element.append((char) c);
                    continue;
                }
                StringBuilder tag = new StringBuilder("<");
                while ((c = in.read()) != -1 && c != '>') {
                    tag.append((char) c);
                }
                tag.append('>');
                String t = tag.toString();
                if (t.startsWith("<?")) {
                    continue;
                }
                if (t.startsWith("<stream:stream")) {
                    write(out, "<?xml version='1.0'?><stream:stream xmlns='jabber:client' "
                            + "xmlns:stream='http://etherx.jabber.org/streams' id='s" + s.getPort()
                            + "' version='1.0'><stream:features></stream:features>");
                    continue;
                }
                if (t.startsWith("</stream:stream")) {
                    write(out, "</stream:stream>");
                    return;
                }
                element.append(t);
                if (t.startsWith("</")) {
                    depth--;
                } else if (!t.endsWith("/>")) {
                    depth++;
                }
                if (depth == 0) {
                    String stanza = element.toString();
                    onStanza(stanza, out);
                    element.setLength(0);
                    if (stanza.startsWith("<presence") && stanza.contains("type=\"unavailable\"")) {
                        // the client leaves: smack 3.2.1's disconnect sends this, then waits on its reader until the
                        // stream ends, and its writer may miss the wake-up that sends </stream:stream>
                        write(out, "</stream:stream>");
                        return;
                    }
                }
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private void onStanza(String stanza, OutputStream out) throws IOException {
        String id = find(ATTR_ID, stanza);
        if (stanza.startsWith("<iq") && stanza.contains("jabber:iq:auth")) {
            if (stanza.contains("type=\"get\"") || stanza.contains("type='get'")) {
                write(out, "<iq type='result' id='" + id + "'><query xmlns='jabber:iq:auth'>"
                        + "<username/><password/><resource/></query></iq>");
            } else {
                mPasswords.add(find(PASSWORD, stanza));
                mSignedIn = out;
                write(out, "<iq type='result' id='" + id + "'/>");
            }
            return;
        }
        mStanzas.add(stanza);
        if (stanza.startsWith("<iq") && (stanza.contains("type=\"get\"") || stanza.contains("type=\"set\""))) {
            for (String[] answer : mAnswers) {
                if (stanza.contains(answer[0])) {
                    write(out, "<iq type='result' id='" + id + "'>" + answer[1] + "</iq>");
                    return;
                }
            }
            write(out, "<iq type='error' id='" + id + "'><error code='501' type='cancel'>"
                    + "<feature-not-implemented xmlns='urn:ietf:params:xml:ns:xmpp-stanzas'/></error></iq>");
        }
    }

    private static String find(Pattern pattern, String text) {
        Matcher m = pattern.matcher(text);
        return m.find() ? m.group(1) : null;
    }
}
