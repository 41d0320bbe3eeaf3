package com.jalrolix.mocha.network.file;

/**
 * Set the Priority for an operation.
 */
public enum Priority {
    /**
     * Declared from lowest to highest, so ordinal order matches urgency.
     */
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE
}
