/*
 * Request body pairing a phone number with a challenge id; the fields have no accessors and are
 * set only in the constructor.
 */
package com.jalrolix.mocha.module.utilities.network.request;

public class ClaimRequest {
    private String phoneNo;
    private String challengeId;

    public ClaimRequest(String phoneNo, String challengeId) {
        this.phoneNo = phoneNo;
        this.challengeId = challengeId;
    }
}
