/*
 * Wraps a libsignal SessionCipher for one friend's address over the given protocol store. The
 * constructor builds a session from the pre-key bundle only when the store has none for that
 * address, then makes the cipher. encryptV2 and decrypt both go through that one cipher, which
 * reads and updates the session kept in the store.
 */
package com.jalrolix.mocha.module.libsignal;

import com.jalrolix.mocha.util.Log;

import org.whispersystems.libsignal.DuplicateMessageException;
import org.whispersystems.libsignal.InvalidKeyException;
import org.whispersystems.libsignal.InvalidKeyIdException;
import org.whispersystems.libsignal.InvalidMessageException;
import org.whispersystems.libsignal.LegacyMessageException;
import org.whispersystems.libsignal.SessionBuilder;
import org.whispersystems.libsignal.SessionCipher;
import org.whispersystems.libsignal.SignalProtocolAddress;
import org.whispersystems.libsignal.UntrustedIdentityException;
import org.whispersystems.libsignal.protocol.CiphertextMessage;
import org.whispersystems.libsignal.protocol.PreKeySignalMessage;
import org.whispersystems.libsignal.state.PreKeyBundle;

import java.nio.charset.StandardCharsets;

/**
 * End-to-end session with one friend's device, built from the friend's pre-key bundle: encrypts
 * text for the friend and decrypts what the friend sent.
 */
public class SignalSession {
    private static final String TAG = SignalSession.class.getSimpleName();

    private final SessionCipher mSessionCipher;

    public SignalSession(SignalProtocolStore store, PreKeyBundle preKeyBundle, SignalProtocolAddress address) {
        // A null bundle, or a session already in the store, skips building, so a stored session is
        // never replaced by a new bundle here.
        if (preKeyBundle != null && !store.containsSession(address)) {
            try {
                new SessionBuilder(store, address).process(preKeyBundle);
            } catch (InvalidKeyException | UntrustedIdentityException e) {
                // A bad key or an untrusted identity is only logged; the cipher is still created,
                // so the failure shows up on later encrypt or decrypt calls.
                Log.e(TAG, "process preKeyBundle", e);
            }
        }
        mSessionCipher = new SessionCipher(store, address);
    }

    /**
     * Encrypts the text as UTF-8; gives null when the friend's identity is not trusted.
     */
    public byte[] encryptV2(String text) {
        if (text == null) return null;
        try {
            CiphertextMessage message = mSessionCipher.encrypt(text.getBytes(StandardCharsets.UTF_8));
            return message.serialize();
        } catch (UntrustedIdentityException e) {
            Log.e(TAG, "encryptV2", e);
            return null;
        }
    }

    public String decrypt(PreKeySignalMessage message) throws DuplicateMessageException, LegacyMessageException,
            InvalidMessageException, InvalidKeyIdException, InvalidKeyException, UntrustedIdentityException {
        // Only PreKeySignalMessage is accepted; every exception passes to the caller unchanged,
        // and the plain bytes are read as UTF-8 to match encryptV2.
        byte[] plain = mSessionCipher.decrypt(message);
        return new String(plain, StandardCharsets.UTF_8);
    }
}
