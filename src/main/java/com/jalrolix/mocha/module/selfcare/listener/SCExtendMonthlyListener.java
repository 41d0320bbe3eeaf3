package com.jalrolix.mocha.module.selfcare.listener;

/**
 * Told when the user confirms extending a monthly reward.
 */
public interface SCExtendMonthlyListener {
    void onConfirmExtend();
}
