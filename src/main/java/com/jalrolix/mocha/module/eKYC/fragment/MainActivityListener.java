package com.jalrolix.mocha.module.eKYC.fragment;

/**
 * Lets an eKYC step hand over to the next one when its result is ready.
 */
public interface MainActivityListener {
    void nextStep();
}
