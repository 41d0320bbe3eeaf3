/*
 * Presenter contract with one method, dispose, and no other members.
 */
package com.jalrolix.mocha.di;

public interface MvpPresenter {

    void dispose();
}
