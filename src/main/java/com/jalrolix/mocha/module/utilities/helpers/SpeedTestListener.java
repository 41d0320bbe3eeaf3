/*
 * Contract for speed-test callbacks, each tagged with a SpeedTestMode; error and completion also
 * carry the challenge response.
 */
package com.jalrolix.mocha.module.utilities.helpers;

import com.jalrolix.mocha.module.utilities.network.response.TestChallengeResponse;

import fr.bmartel.speedtest.model.SpeedTestMode;

public interface SpeedTestListener {
    void onProgress(Double quality, SpeedTestMode mode);

    void onError(String message, SpeedTestMode mode, TestChallengeResponse response, Double quality);

    void onCompleted(Double quality, SpeedTestMode mode, TestChallengeResponse response);
}
