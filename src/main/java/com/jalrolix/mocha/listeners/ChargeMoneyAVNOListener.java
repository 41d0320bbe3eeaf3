/*
 * Charge outcome callback: success, or a failure carrying an error code string.
 */
package com.jalrolix.mocha.listeners;

public interface ChargeMoneyAVNOListener {
    void onChargeMoneySuccess();
    void onChargeError(String errorCode);
}
