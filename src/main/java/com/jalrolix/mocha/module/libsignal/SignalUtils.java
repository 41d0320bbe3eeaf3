/*
 * Turns a PreKeyBundle into a Base64 string and back, and builds new bundles for an existing
 * store. preKeyBundle2String writes the fields in one fixed order and string2PreKeyBundle reads
 * them in that same order, so any change to one needs the same change in the other. getPreKey
 * repeats the key generation done by SignalEntity, but for a store that already exists. It writes
 * the private records into that store and hands back only the public bundle.
 */
package com.jalrolix.mocha.module.libsignal;

import com.jalrolix.mocha.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.whispersystems.libsignal.IdentityKey;
import org.whispersystems.libsignal.IdentityKeyPair;
import org.whispersystems.libsignal.InvalidKeyException;
import org.whispersystems.libsignal.ecc.Curve;
import org.whispersystems.libsignal.ecc.ECKeyPair;
import org.whispersystems.libsignal.ecc.ECPublicKey;
import org.whispersystems.libsignal.state.PreKeyBundle;
import org.whispersystems.libsignal.state.PreKeyRecord;
import org.whispersystems.libsignal.state.SignedPreKeyRecord;

public class SignalUtils {
    /**
     * These positions 0 to 7 follow the order in which preKeyBundle2String writes the eight bundle
     * fields.
     */
    private static final int REGISTRATION_ID_INDEX = 0;
    private static final int DEVICE_ID_INDEX = 1;
    private static final int PREKEY_ID_INDEX = 2;
    private static final int PREKEY_PUBLIC_INDEX = 3;
    private static final int SIGNED_PREKEY_ID_INDEX = 4;
    private static final int SIGNED_PREKEY_PUBLIC_INDEX = 5;
    private static final int SIGNED_PREKEY_SIGNATURE_INDEX = 6;
    private static final int IDENTITY_KEY_INDEX = 7;

    /**
     * Encode a PreKeyBundle object to a string
     *
     * @param preKeyBundle the object to be encoded
     * @return an string serializes the object
     * @throws IOException
     */
    public static String preKeyBundle2String(PreKeyBundle preKeyBundle) throws IOException {
        // Layout: int registration id, int device id, int pre key id, then length-prefixed pre
        // key, int signed pre key id, then length-prefixed signed pre key, signature and identity
        // key. With 33-byte keys and a 64-byte signature, the buffer holds 8 ints (32 bytes) plus
        // 33 + 33 + 64 + 33 bytes, 195 in total.
        ByteArrayOutputStream bos = null;
        DataOutputStream dos = null;

        try {
            bos = new ByteArrayOutputStream();
            dos = new DataOutputStream(bos);

            dos.writeInt(preKeyBundle.getRegistrationId());
            dos.writeInt(preKeyBundle.getDeviceId());

            dos.writeInt(preKeyBundle.getPreKeyId());
            byte[] preKeyBytes = preKeyBundle.getPreKey().serialize();
            dos.writeInt(preKeyBytes.length);
            dos.write(preKeyBytes);

            dos.writeInt(preKeyBundle.getSignedPreKeyId());
            byte[] signedPreKeyBytes = preKeyBundle.getSignedPreKey().serialize();
            dos.writeInt(signedPreKeyBytes.length);
            dos.write(signedPreKeyBytes);

            byte[] signedPreKeySignature = preKeyBundle.getSignedPreKeySignature();
            dos.writeInt(signedPreKeySignature.length);
            dos.write(signedPreKeySignature);

            byte[] identityKeyBytes = preKeyBundle.getIdentityKey().serialize();
            dos.writeInt(identityKeyBytes.length);
            dos.write(identityKeyBytes);

            byte[] buffer = bos.toByteArray();
            // Base64 turns every 3 bytes into 4 characters, so a 195-byte buffer becomes a
            // 260-character string.
            String preKeyBundleStr = Base64.encodeBytes(buffer);
            return preKeyBundleStr;
        } catch (Exception ex) {
            throw ex;
        } finally {
            if (bos != null) {
                bos.close();
            }

            if (dos != null) {
                dos.close();
            }
        }
    }

    /**
     * Decode an string to a PreKeyBundle object
     *
     * @param preKeyStr an string serializes the object
     * @return equivalent PreKeyBundle object
     * @throws IOException
     * @throws InvalidKeyException
     */
    public static PreKeyBundle string2PreKeyBundle(String preKeyStr) throws IOException, InvalidKeyException {
        PreKeyBundle preKeyBundle;
        DataInputStream dis = null;

        try {
            byte[] buffer = Base64.decode(preKeyStr);
            dis = new DataInputStream(new ByteArrayInputStream(buffer));

            int regId = dis.readInt();
            int deviceId = dis.readInt();

            int preKeyId = dis.readInt();
            // Each length is checked against the bytes left before its array is allocated, so a
            // truncated or corrupt string fails with IOException.
            int preKeySize = checkSize(dis, dis.readInt());
            byte[] preKeyBytes = new byte[preKeySize];
            dis.read(preKeyBytes, 0, preKeySize);

            int signedPreKeyId = dis.readInt();
            int signedPreKeySize = checkSize(dis, dis.readInt());
            byte[] signedPreKeyBytes = new byte[signedPreKeySize];
            dis.read(signedPreKeyBytes, 0, signedPreKeySize);

            int signedPreKeySignatureSize = checkSize(dis, dis.readInt());
            byte[] signedPreKeySignature = new byte[signedPreKeySignatureSize];
            dis.read(signedPreKeySignature, 0, signedPreKeySignatureSize);

            int identityKeySize = checkSize(dis, dis.readInt());
            byte[] identityKeyBytes = new byte[identityKeySize];
            dis.read(identityKeyBytes, 0, identityKeySize);

            // decodePoint reads the key type from the first byte at offset 0 and throws
            // InvalidKeyException for a type it does not know.
            ECPublicKey preKey = Curve.decodePoint(preKeyBytes, 0);
            ECPublicKey signedPreKey = Curve.decodePoint(signedPreKeyBytes, 0);
            IdentityKey identityKey = new IdentityKey(identityKeyBytes, 0);

            // The device id is taken from the string as written, not forced to 1.
            preKeyBundle = new PreKeyBundle(regId, deviceId, preKeyId, preKey, signedPreKeyId, signedPreKey, signedPreKeySignature, identityKey);
        } catch (InvalidKeyException | IOException ex) {
            throw ex;
        } finally {
            if (dis != null) {
                dis.close();
            }
        }

        return preKeyBundle;
    }

    /**
     * Same rule as the check in SignalProtocolStore: a length must be between 0 and the number of
     * unread bytes.
     */
    private static int checkSize(DataInputStream dis, int size) throws IOException {
        if (size < 0 || size > dis.available()) {
            throw new IOException("Invalid length: " + size);
        }
        return size;
    }

    /**
     * Generates new pre key and signed pre key pairs and stores their records, so the store can
     * answer a session started from this bundle. Returns null if signing fails.
     */
    public static PreKeyBundle getPreKey(int preKeyId, int signedPreKeyId, SignalProtocolStore store) {
        // The signature is calculated before anything is stored, so when it throws, the store is
        // left unchanged and null is returned.
        PreKeyBundle preKey = null;

        try {
            IdentityKeyPair identityKey = store.getIdentityKeyPair();
            int registrationId = store.getLocalRegistrationId();
            ECKeyPair preKeyPair = Curve.generateKeyPair();
            ECKeyPair signedPreKeyPair = Curve.generateKeyPair();

            byte[] signedPreKeyPublicSerialized = signedPreKeyPair.getPublicKey().serialize();
            byte[] signedPreKeySignature = Curve.calculateSignature(identityKey.getPrivateKey(), signedPreKeyPublicSerialized);

            store.storePreKey(preKeyId, new PreKeyRecord(preKeyId, preKeyPair));
            store.storeSignedPreKey(signedPreKeyId, new SignedPreKeyRecord(signedPreKeyId, System.currentTimeMillis(), signedPreKeyPair, signedPreKeySignature));

            IdentityKey identityPublicKey = identityKey.getPublicKey();
            ECPublicKey preKeyPublicKey = preKeyPair.getPublicKey();
            ECPublicKey signedPreKeyPublicKey = signedPreKeyPair.getPublicKey();

            // The device id is fixed at 1, the same value SignalEntity uses for its address.
            preKey = new PreKeyBundle(registrationId, 1, preKeyId, preKeyPublicKey, signedPreKeyId, signedPreKeyPublicKey, signedPreKeySignature, identityPublicKey);
        } catch (InvalidKeyException ex) {
            // The exception is only logged, so callers have to check for a null result.
            Log.e("E2E", "E2E--" + ex.getMessage());
        }

        return preKey;
    }
}
