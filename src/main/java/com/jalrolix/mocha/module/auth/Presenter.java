package com.jalrolix.mocha.module.auth;

/**
 * Base contract of the log-in presenters: a view is bound while the screen shows, unbound when it
 * goes, and release() cancels the calls still running.
 */
public interface Presenter<V extends View> {
    void bindView(V view);

    void unBind();

    void release();
}
