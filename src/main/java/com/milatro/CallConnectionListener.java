package com.milatro;

/**
 * Optional extra listener of a call (the call's listener may also implement it): reports from the
 * connection check, i.e. the candidate pair in use once connected, ICE gathering progress and
 * failures.
 */
public interface CallConnectionListener {
    void onSuccess(String s);

    void onError(String s);

    void onInfo(String s);
}
