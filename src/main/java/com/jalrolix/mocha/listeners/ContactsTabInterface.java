/*
 * Lets a contacts tab react to being reselected, to search text and to visibility changes.
 */
package com.jalrolix.mocha.listeners;

public interface ContactsTabInterface {
    void onTabReselected();
    void onSearchChange(String text);
    void onPageStateVisible(boolean visible);
}
