/*
 * Extends libsignal's in-memory store with a binary snapshot of the identity key pair, the
 * registration id, one pre key record and one signed pre key record. serialize writes these in a
 * fixed order, with each byte block preceded by its length as a 4-byte big-endian int, and from
 * reads them back in the same order. The pre key ids are not written into the buffer, so the
 * caller must pass the same two ids to serialize and from. Sessions and saved peer identities kept
 * by the in-memory superclass are not part of the snapshot.
 */
package com.jalrolix.mocha.module.libsignal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.whispersystems.libsignal.IdentityKeyPair;
import org.whispersystems.libsignal.InvalidKeyException;
import org.whispersystems.libsignal.InvalidKeyIdException;
import org.whispersystems.libsignal.state.PreKeyRecord;
import org.whispersystems.libsignal.state.SignedPreKeyRecord;
import org.whispersystems.libsignal.state.impl.InMemorySignalProtocolStore;

public class SignalProtocolStore extends InMemorySignalProtocolStore {
    public SignalProtocolStore(IdentityKeyPair identityKeyPair, int registrationId) {
        super(identityKeyPair,registrationId);
    }

    /**
     * Expects the layout written by serialize: int identity length, identity bytes, int
     * registration id, int pre key length, pre key bytes, int signed pre key length, signed pre
     * key bytes. The rebuilt records are then stored under the ids given here.
     */
    public static SignalProtocolStore from(int preKeyId, int signedPreKeyId, byte[] buffer) throws IOException, InvalidKeyException {
        DataInputStream dis = null;

        try {
            dis = new DataInputStream(new ByteArrayInputStream(buffer));
            // Each length is checked before the array is allocated. A corrupt prefix such as
            // 0x7FFFFFFF with only 40 bytes left throws IOException instead of trying to allocate
            // about 2 GB.
            int ikSize = checkSize(dis, dis.readInt());
            byte[] ikBytes = new byte[ikSize];
            dis.read(ikBytes, 0, ikSize);

            int regId = dis.readInt();

            int preKeySize = checkSize(dis, dis.readInt());
            byte[] preKeyBytes = new byte[preKeySize];
            dis.read(preKeyBytes, 0, preKeySize);

            int signedPreKeySize = checkSize(dis, dis.readInt());
            byte[] signedPreKeyBytes = new byte[signedPreKeySize];
            dis.read(signedPreKeyBytes, 0, signedPreKeySize);

            // Parsing starts only after all blocks are read, and bytes that do not form valid keys
            // or records surface as InvalidKeyException or IOException.
            IdentityKeyPair identityKeyPair = new IdentityKeyPair(ikBytes);
            PreKeyRecord preKeyRecord = new PreKeyRecord(preKeyBytes);
            SignedPreKeyRecord signedPreKeyRecord = new SignedPreKeyRecord(signedPreKeyBytes);

            SignalProtocolStore signalProtocolStore = new SignalProtocolStore(identityKeyPair, regId);
            signalProtocolStore.storePreKey(preKeyId, preKeyRecord);
            signalProtocolStore.storeSignedPreKey(signedPreKeyId, signedPreKeyRecord);

            return signalProtocolStore;
        } catch (InvalidKeyException | IOException ex) {
            throw ex;
        } finally {
            if (dis != null) {
                dis.close();
            }
        }
    }

    /**
     * For a stream over a byte array, available() is the count of unread bytes. With 10 bytes
     * left, a size of 12 or of -1 is rejected and a size of 10 is accepted.
     */
    private static int checkSize(DataInputStream dis, int size) throws IOException {
        if (size < 0 || size > dis.available()) {
            throw new IOException("Invalid length: " + size);
        }
        return size;
    }

    /**
     * loadPreKey and loadSignedPreKey throw InvalidKeyIdException when nothing is stored under the
     * given id, so both records must exist before calling. The result is 4 + N + 4 + 4 + P + 4 + S
     * bytes for block sizes N, P and S.
     */
    public byte[] serialize(int preKeyId, int signedPreKeyId) throws InvalidKeyIdException, IOException {
        byte[] buffer = null;

        IdentityKeyPair identityKeyPair = this.getIdentityKeyPair();
        int regId = this.getLocalRegistrationId();
        PreKeyRecord preKey = this.loadPreKey(preKeyId);
        SignedPreKeyRecord signedPreKey = this.loadSignedPreKey(signedPreKeyId);

        byte[] ikBytes = identityKeyPair.serialize();
        byte[] preKeyBytes = preKey.serialize();
        byte[] signedPreKeyBytes = signedPreKey.serialize();

        ByteArrayOutputStream bos = null;
        DataOutputStream dos = null;

        try {
            bos = new ByteArrayOutputStream();
            dos = new DataOutputStream(bos);

            dos.writeInt(ikBytes.length);
            dos.write(ikBytes);

            // The registration id is written bare, with no length prefix, matching the single
            // readInt in from.
            dos.writeInt(regId);

            dos.writeInt(preKeyBytes.length);
            dos.write(preKeyBytes);

            dos.writeInt(signedPreKeyBytes.length);
            dos.write(signedPreKeyBytes);

            buffer = bos.toByteArray();
        } catch (IOException ex) {
            throw ex;
        } finally {
            if (bos != null) {
                bos.close();
            }
            if (dos != null) {
                dos.close();
            }
        }

        return buffer;
    }
}
