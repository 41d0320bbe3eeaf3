/*
 * Creates one local libsignal participant with a fresh identity key pair and registration id, held
 * in an in-memory store. It also creates one pre key and one signed pre key. Their private records
 * go into that store, and their public halves are packed into a PreKeyBundle. A peer can start a
 * session from the bundle toward this entity's address, and the store then already holds the
 * private keys needed to answer it.
 */
package com.jalrolix.mocha.module.libsignal;

import org.whispersystems.libsignal.IdentityKey;
import org.whispersystems.libsignal.IdentityKeyPair;
import org.whispersystems.libsignal.InvalidKeyException;
import org.whispersystems.libsignal.SignalProtocolAddress;
import org.whispersystems.libsignal.ecc.Curve;
import org.whispersystems.libsignal.ecc.ECKeyPair;
import org.whispersystems.libsignal.ecc.ECPublicKey;
import org.whispersystems.libsignal.state.PreKeyBundle;
import org.whispersystems.libsignal.state.PreKeyRecord;
import org.whispersystems.libsignal.state.SignedPreKeyRecord;
import org.whispersystems.libsignal.util.KeyHelper;

public class SignalEntity {
    private final SignalProtocolStore store;
    private final PreKeyBundle preKey;
    private final SignalProtocolAddress address;

    public SignalEntity(int preKeyId, int signedPreKeyId, String name) throws InvalidKeyException {
        // The device id 1 here must equal the device id 1 put into the bundle below, so that
        // sessions built from the bundle match this address.
        this.address = new SignalProtocolAddress(name, 1);//Default device id = 1
        this.store = new SignalProtocolStore(KeyHelper.generateIdentityKeyPair(), KeyHelper.generateRegistrationId(false));

        IdentityKeyPair identityKey = this.store.getIdentityKeyPair();
        int registrationId = this.store.getLocalRegistrationId();
        ECKeyPair preKeyPair = Curve.generateKeyPair();
        ECKeyPair signedPreKeyPair = Curve.generateKeyPair();
        long signedPreKeyTimestamp = System.currentTimeMillis();
        byte[] signedPreKeyPublicSerialized = signedPreKeyPair.getPublicKey().serialize();
        // The identity private key signs the serialized signed pre key public key, and a peer
        // checks that signature against the identity public key carried in the same bundle.
        byte[] signedPreKeySignature = Curve.calculateSignature(identityKey.getPrivateKey(), signedPreKeyPublicSerialized);

        IdentityKey identityPublicKey = identityKey.getPublicKey();
        ECPublicKey preKeyPublicKey = preKeyPair.getPublicKey();
        ECPublicKey signedPreKeyPublicKey = signedPreKeyPair.getPublicKey();

        this.preKey = new PreKeyBundle(registrationId, 1, preKeyId, preKeyPublicKey, signedPreKeyId, signedPreKeyPublicKey, signedPreKeySignature, identityPublicKey);

        // The records are stored under the same ids the bundle advertises, so a message naming
        // those ids finds its private keys in the store.
        PreKeyRecord preKeyRecord = new PreKeyRecord(this.preKey.getPreKeyId(), preKeyPair);
        SignedPreKeyRecord signedPreKeyRecord = new SignedPreKeyRecord(signedPreKeyId, signedPreKeyTimestamp, signedPreKeyPair, signedPreKeySignature);

        this.store.storePreKey(preKeyId, preKeyRecord);
        this.store.storeSignedPreKey(signedPreKeyId, signedPreKeyRecord);
    }

    public SignalProtocolStore getStore() {
        return store;
    }

    public PreKeyBundle getPreKey() {
        return preKey;
    }

    public SignalProtocolAddress getAddress() {
        return address;
    }
}
